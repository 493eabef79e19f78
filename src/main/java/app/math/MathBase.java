/*
 * Integer helpers: min and max for int and long, clamping into a range, and turning a half-open
 * span into an IntRange.
 */
package app.math;

public class MathBase {
   public static int minInt(int a, int b) {
      return Math.min(a, b);
   }

   public static long minLong(long a, long b) {
      return Math.min(a, b);
   }

   public static int maxInt(int a, int b) {
      return Math.max(a, b);
   }

   public static long maxLong(long a, long b) {
      return Math.max(a, b);
   }

   public static int coerceIn(int value, int minimumValue, int maximumValue) {
      // Equal bounds pass this check and then always return that bound.
      if (minimumValue > maximumValue) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
      }
      // Clamps the high side first, then the low side: 12 in 0..10 gives min(12, 10) = 10, and -1
      // gives max(0, -1) = 0.
      return Math.max(minimumValue, Math.min(value, maximumValue));
   }

   /**
    * From start to end - 1: end is excluded, as in String.substring.
    */
   public static IntRange intRange(int start, int end) {
      // intRange(2, 5) gives first 2 and last 4; an end of Integer.MIN_VALUE would wrap around to
      // Integer.MAX_VALUE.
      return new IntRange(start, end - 1);
   }
}
