/*
 * Static entry points that forward to SequenceSource.asSequence and to SequenceOps.toList,
 * inherited through the superclass, and return their results unchanged.
 */
package app.sequences;

import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends SequenceOps {
   public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
      return SequenceSource.asSequence(iterator);
   }

   public static <T> List<T> toList(Sequence<? extends T> sequence) {
      return SequenceOps.toList(sequence);
   }
}
