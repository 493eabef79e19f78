/*
 * Drains a sequence's iterator into a new ArrayList in iteration order.
 */
package app.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceOps {
   public static <T> List<T> toList(Sequence<? extends T> sequence) {
      List<T> items = new ArrayList<>();
      // Asks for a single iterator, so a sequence over a one-shot iterator is used up by this
      // call.
      for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
         items.add(iterator.next());
      }
      return items;
   }
}
