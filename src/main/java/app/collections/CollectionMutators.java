/*
 * Adds each source item to the target and reports true if any single add changed it; |= keeps
 * adding past a rejected duplicate.
 */
package app.collections;

import java.util.Collection;

public final class CollectionMutators {
   public static <T> boolean addAllItems(Collection<? super T> target, Iterable<? extends T> source) {
      boolean changed = false;
      for (T item : source) {
         changed |= target.add(item);
      }
      return changed;
   }
}
