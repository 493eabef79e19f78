/*
 * Text search and cut helpers built around one scanner, indexOfString, which tries
 * String.regionMatches at each start position, moving forward or backward. containsText and
 * indexOfChar translate their own flag conventions into its matchCase and direction arguments. The
 * substring helpers cut around the first delimiter found from a start index and return a fallback
 * when there is none. replaceText uses a quoted regex, so both the old and the new text are taken
 * literally.
 */
package app.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringSearch {
   /**
    * Replaces oldValue left to right, at most maxReplacementCount times when it is above 0.
    */
   public static String replaceText(String originalTextValue, String oldValue, String newValue, int maxReplacementCount, Object replaceUnusedParameter) {
      // Pattern.quote and Matcher.quoteReplacement stop regex metacharacters in oldValue, and $ or
      // backslash in newValue, from being interpreted.
      Matcher matcher = Pattern.compile(Pattern.quote(oldValue)).matcher(originalTextValue);
      StringBuilder result = new StringBuilder();
      // With a cap of 2 on a-a-a, two matches are replaced, then appendTail copies the untouched
      // rest, giving b-b-a.
      for (int count = 0; (maxReplacementCount <= 0 || count < maxReplacementCount) && matcher.find(); count++) {
         matcher.appendReplacement(result, Matcher.quoteReplacement(newValue));
      }
      return matcher.appendTail(result).toString();
   }

   public static String substringBefore(String textValue, char delimiterValue, String missingDelimiterFallback, int searchStartIndexValue, Object searchUnusedParameter) {
      // Searching for the one-character string finds the same index as searching for the char, so
      // both delimiter forms share one cut.
      return substringBeforeString(textValue, String.valueOf(delimiterValue), missingDelimiterFallback, searchStartIndexValue, searchUnusedParameter);
   }

   public static String substringAfter(String textValue, char delimiterValue, String missingDelimiterFallback, int searchStartIndexValue, Object searchUnusedParameter) {
      int index = textValue.indexOf(delimiterValue, searchStartIndexValue);
      // a.b.c searched from index 2 finds the dot at 3 and returns everything after it, c.
      return index < 0 ? missingDelimiterFallback : textValue.substring(index + 1);
   }

   public static String substringBeforeString(String textValue, String delimiterValue, String missingDelimiterFallback, int searchStartIndexValue, Object searchUnusedParameter) {
      int index = textValue.indexOf(delimiterValue, searchStartIndexValue);
      // The cut always starts at 0, so the start index only skips earlier delimiters: a.b.c with a
      // dot from index 2 gives a.b.
      return index < 0 ? missingDelimiterFallback : textValue.substring(0, index);
   }

   public static CharSequence trimText(CharSequence characters) {
      // strip removes Unicode whitespace from both ends and returns a String.
      return characters.toString().strip();
   }

   /**
    * Whether characterRun stands within the first maxCount characters, or anywhere when maxCount is
    * 0 or less.
    */
   public static boolean containsText(CharSequence characters, CharSequence characterRun, boolean ignoreCaseFlag, int maxCount, Object searchUnusedParameter) {
      // The text is cut to its first maxCount characters only when that is shorter; Hello world
      // with 8 searches Hello wo, so world is not found.
      CharSequence searched = maxCount > 0 && maxCount < characters.length() ? characters.subSequence(0, maxCount) : characters;
      // ignoreCaseFlag is inverted into matchCase, and direction 1 from index 0 scans the whole
      // cut text forward.
      return indexOfString(searched, characterRun.toString(), 0, !ignoreCaseFlag, 1, searchUnusedParameter) >= 0;
   }

   /**
    * Searches forward when searchDirectionFlag is 0, backward otherwise.
    */
   public static int indexOfChar(CharSequence characters, char characterValue, int searchStartIndexValue, boolean ignoreCaseFlag, int searchDirectionFlag, Object searchUnusedParameter) {
      // The direction flag is inverted here, so 0 becomes forward. For abcabc, searching B from
      // index 2 with case ignored matches b at 4.
      return indexOfString(characters, String.valueOf(characterValue), searchStartIndexValue, !ignoreCaseFlag, searchDirectionFlag == 0 ? 1 : 0, searchUnusedParameter);
   }

   /**
    * Keeps case when matchCaseValue is true; searches forward when forwardSearchFlag is not 0,
    * backward from searchStartIndexValue when it is 0. -1 when not found.
    */
   public static int indexOfString(CharSequence characters, String value, int searchStartIndexValue, boolean matchCaseValue, int forwardSearchFlag, Object searchUnusedParameter) {
      String text = characters.toString();
      // The last start at which value still fits; it is negative when value is longer than the
      // text, and then the loop never runs.
      int lastStart = text.length() - value.length();
      int step = forwardSearchFlag != 0 ? 1 : -1;
      // A forward search raises negative starts to 0; a backward search lowers the start to
      // lastStart, so searching abc backward from 5 in abcabc begins at 3.
      int index = step > 0 ? Math.max(searchStartIndexValue, 0) : Math.min(searchStartIndexValue, lastStart);
      // An empty value matches at the first position tried, since a zero-length regionMatches is
      // true.
      for (; index >= 0 && index <= lastStart; index += step) {
         if (text.regionMatches(!matchCaseValue, index, value, 0, value.length())) {
            return index;
         }
      }
      return -1;
   }
}
