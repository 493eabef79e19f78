/*
 * Static entry points for int and long min/max, clamping and range creation. Each calls the
 * MathBase method of the same name with the same arguments, so argument order and how coerceIn
 * treats a minimum above its maximum are decided there.
 */
package app.math;

public final class MathKt extends MathBase {
   public static int minInt(int a, int b) {
      return MathBase.minInt(a, b);
   }

   public static long minLong(long a, long b) {
      return MathBase.minLong(a, b);
   }

   public static int maxInt(int a, int b) {
      return MathBase.maxInt(a, b);
   }

   public static long maxLong(long a, long b) {
      return MathBase.maxLong(a, b);
   }

   public static int coerceIn(int value, int minimumValue, int maximumValue) {
      return MathBase.coerceIn(value, minimumValue, maximumValue);
   }

   public static IntRange intRange(int start, int end) {
      return MathBase.intRange(start, end);
   }
}
