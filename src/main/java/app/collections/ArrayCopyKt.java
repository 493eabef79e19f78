/*
 * Copies a slice of one Object array into another and returns the destination, so a call can be
 * used as an expression.
 */
package app.collections;

public final class ArrayCopyKt {
   /**
    * Copies sourceArray[startIndex, endIndex) into destination from destinationOffset, at most length
    * items when length is above 0.
    */
   public static Object[] copyInto(Object[] sourceArray, Object[] destination, int destinationOffset, int startIndex, int endIndex, int length, Object copyIntoUnusedParameter) {
      // An endIndex below startIndex gives a negative count, which System.arraycopy rejects with
      // IndexOutOfBoundsException.
      int count = endIndex - startIndex;
      // With start 1, end 3 and length 1, the count drops from 2 to 1; a length of 0 or less
      // leaves the full slice.
      if (length > 0) {
         count = Math.min(count, length);
      }
      System.arraycopy(sourceArray, startIndex, destination, destinationOffset, count);
      return destination;
   }
}
