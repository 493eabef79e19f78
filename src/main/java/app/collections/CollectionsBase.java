/*
 * Copies an iterable into a new mutable list or an insertion-ordered set, both filled through
 * CollectionMutators.addAllItems.
 */
package app.collections;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CollectionsBase {
   public static <T> List<T> toMutableItems(Iterable<? extends T> iterableItems) {
      List<T> items = new ArrayList<>();
      CollectionMutators.addAllItems(items, iterableItems);
      return items;
   }

   /**
    * The items in first-seen order, each once.
    */
   public static <T> Set<T> toItemSet(Iterable<? extends T> iterableItems) {
      // LinkedHashSet keeps the first occurrence's place, so a, b, a, c becomes a, b, c.
      Set<T> items = new LinkedHashSet<>();
      CollectionMutators.addAllItems(items, iterableItems);
      return items;
   }
}
