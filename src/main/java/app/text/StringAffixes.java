/*
 * Prefix and suffix tests at a given position, with optional case folding, both done by
 * String.regionMatches; endsWith reduces to startsWith at the position where the suffix would
 * begin.
 */
package app.text;

public final class StringAffixes {
   /**
    * Whether prefixValue stands at searchStartIndexValue.
    */
   public static boolean startsWith(String textValue, String prefixValue, boolean ignoreCaseMatch, int searchStartIndexValue, Object searchUnusedParameter) {
      // regionMatches returns false instead of throwing when the offset is negative or the prefix
      // would run past the end.
      return textValue.regionMatches(ignoreCaseMatch, searchStartIndexValue, prefixValue, 0, prefixValue.length());
   }

   /**
    * Whether the text ends with suffixValue and the suffix starts at or after searchStartIndexValue.
    */
   public static boolean endsWith(String textValue, String suffixValue, boolean ignoreCaseMatch, int searchStartIndexValue, Object searchUnusedParameter) {
      // For report.pdf and .pdf, suffixStart is 10 - 4 = 6, so a start index of 6 passes and 7
      // fails.
      int suffixStart = textValue.length() - suffixValue.length();
      return suffixStart >= searchStartIndexValue && startsWith(textValue, suffixValue, ignoreCaseMatch, suffixStart, searchUnusedParameter);
   }
}
