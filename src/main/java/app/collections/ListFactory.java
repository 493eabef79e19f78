/*
 * Builds lists: a shared empty list, read-only copies of varargs or of another list, and a helper
 * that throws for an empty list.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListFactory {
   public static <T> List<T> emptyItems() {
      // Collections.emptyList is immutable, so adding to it throws UnsupportedOperationException.
      return Collections.emptyList();
   }

   public static <T> List<T> listOfItems(T... listItems) {
      // Arrays.asList wraps the varargs array itself, so it goes through listCopy to keep the
      // result apart from an array the caller passed.
      return listCopy(Arrays.asList(listItems));
   }

   /**
    * A read-only copy: later changes to the source list do not reach it.
    */
   public static <T> List<T> listCopy(List<? extends T> list) {
      return Collections.unmodifiableList(new ArrayList<>(list));
   }

   /**
    * Called by a caller that found its list empty.
    */
   public static void checkNotEmpty() {
      // Always throws, with a fixed message, so it never returns normally.
      throw new NoSuchElementException("List is empty.");
   }
}
