/*
 * Parses decimal int or long text, turning a NumberFormatException into null instead of throwing.
 */
package app.text;

public final class NumberParsing {
   /**
    * The decimal number, sign allowed, or null when the text is not one or is out of range.
    */
   public static Integer toIntOrNull(String numberText) {
      try {
         // parseInt also throws NumberFormatException for null or empty text, so both give null;
         // "2147483648" overflows int and gives null.
         return Integer.parseInt(numberText);
      } catch (NumberFormatException e) {
         return null;
      }
   }

   public static Long toLongOrNull(String numberText) {
      try {
         return Long.parseLong(numberText);
      } catch (NumberFormatException e) {
         return null;
      }
   }
}
