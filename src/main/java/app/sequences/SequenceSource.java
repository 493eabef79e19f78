/*
 * Wraps an existing iterator as a Sequence; every iterator() call returns that same iterator, so
 * the sequence can be walked only once.
 */
package app.sequences;

import java.util.Iterator;

public final class SequenceSource {
   @SuppressWarnings("unchecked")
   public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
      return () -> (Iterator<T>) iterator;
   }
}
