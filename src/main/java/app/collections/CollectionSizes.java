/*
 * Counts an iterable's items by walking its iterator, stopping early at a cap.
 */
package app.collections;

import java.util.Iterator;

public final class CollectionSizes {
   /**
    * Counts the items, no further than sizeLimitValue when it is above 0.
    */
   public static <T> int sizeLimit(Iterable<? extends T> iterableItems, int sizeLimitValue) {
      int count = 0;
      // The cap is tested before hasNext, so with 4 items and cap 2 the loop stops at 2 without
      // reading further, while cap 0 walks all 4.
      for (Iterator<? extends T> iterator = iterableItems.iterator(); (sizeLimitValue <= 0 || count < sizeLimitValue) && iterator.hasNext(); count++) {
         iterator.next();
      }
      return count;
   }
}
