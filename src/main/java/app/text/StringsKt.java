/*
 * Static entry points for text helpers: replacing, taking substrings by delimiter, trimming,
 * parsing numbers, testing prefixes and suffixes, checking containment and searching for an index.
 * Each method forwards all its arguments, in the same order, to a static method of the same name
 * on StringSearch, NumberParsing or StringAffixes and returns that result unchanged. Defaults,
 * failure values and the handling of null or out-of-range indices therefore belong to those
 * classes. Java has no default parameters, so callers must supply every argument here, including
 * the trailing Object ones.
 */
package app.text;

public final class StringsKt extends TextBase {
   public static String replaceText(String originalTextValue, String oldValue, String newValue, int maxReplacementCount, Object replaceUnusedParameter) {
      return StringSearch.replaceText(originalTextValue, oldValue, newValue, maxReplacementCount, replaceUnusedParameter);
   }

   public static String substringBefore(String textValue, char delimiterValue, String missingDelimiterFallback, int searchStartIndexValue, Object searchUnusedParameter) {
      return StringSearch.substringBefore(textValue, delimiterValue, missingDelimiterFallback, searchStartIndexValue, searchUnusedParameter);
   }

   public static String substringAfter(String textValue, char delimiterValue, String missingDelimiterFallback, int searchStartIndexValue, Object searchUnusedParameter) {
      return StringSearch.substringAfter(textValue, delimiterValue, missingDelimiterFallback, searchStartIndexValue, searchUnusedParameter);
   }

   public static String substringBeforeString(String textValue, String delimiterValue, String missingDelimiterFallback, int searchStartIndexValue, Object searchUnusedParameter) {
      return StringSearch.substringBeforeString(textValue, delimiterValue, missingDelimiterFallback, searchStartIndexValue, searchUnusedParameter);
   }

   public static CharSequence trimText(CharSequence characters) {
      return StringSearch.trimText(characters);
   }

   /**
    * The boxed Integer return lets NumberParsing hand back null; check for null before assigning
    * to an int, because auto-unboxing null throws NullPointerException.
    */
   public static Integer toIntOrNull(String numberText) {
      return NumberParsing.toIntOrNull(numberText);
   }

   /**
    * Same rule as toIntOrNull: a null Long unboxed into a long throws NullPointerException.
    */
   public static Long toLongOrNull(String numberText) {
      return NumberParsing.toLongOrNull(numberText);
   }

   public static boolean startsWith(String textValue, String prefixValue, boolean ignoreCaseMatch, int searchStartIndexValue, Object searchUnusedParameter) {
      return StringAffixes.startsWith(textValue, prefixValue, ignoreCaseMatch, searchStartIndexValue, searchUnusedParameter);
   }

   public static boolean endsWith(String textValue, String suffixValue, boolean ignoreCaseMatch, int searchStartIndexValue, Object searchUnusedParameter) {
      return StringAffixes.endsWith(textValue, suffixValue, ignoreCaseMatch, searchStartIndexValue, searchUnusedParameter);
   }

   /**
    * The fourth argument here is an int count, where the search methods take a start index in
    * third place; it is still passed positionally to StringSearch.
    */
   public static boolean containsText(CharSequence characters, CharSequence characterRun, boolean ignoreCaseFlag, int maxCount, Object searchUnusedParameter) {
      return StringSearch.containsText(characters, characterRun, ignoreCaseFlag, maxCount, searchUnusedParameter);
   }

   public static int indexOfChar(CharSequence characters, char characterValue, int searchStartIndexValue, boolean ignoreCaseFlag, int searchDirectionFlag, Object searchUnusedParameter) {
      return StringSearch.indexOfChar(characters, characterValue, searchStartIndexValue, ignoreCaseFlag, searchDirectionFlag, searchUnusedParameter);
   }

   /**
    * This boolean is named matchCaseValue, while indexOfChar and containsText call theirs
    * ignoreCase. All three are passed through positionally, so StringSearch alone fixes what true
    * means.
    */
   public static int indexOfString(CharSequence characters, String value, int searchStartIndexValue, boolean matchCaseValue, int forwardSearchFlag, Object searchUnusedParameter) {
      return StringSearch.indexOfString(characters, value, searchStartIndexValue, matchCaseValue, forwardSearchFlag, searchUnusedParameter);
   }
}
