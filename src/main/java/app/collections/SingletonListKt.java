/*
 * Wraps one item in an immutable one-element list; Collections.singletonList also accepts null as
 * that item.
 */
package app.collections;

import java.util.Collections;
import java.util.List;

public final class SingletonListKt {
   public static <T> List<T> listOfItem(T listItem) {
      return Collections.singletonList(listItem);
   }
}
