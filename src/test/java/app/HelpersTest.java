/*
 * Unit tests for the collection, map, math, sequence and text helpers, called through ArraysKt,
 * CollectionsKt, MapsKt, MathKt, SequencesKt and StringsKt, with results compared against plain
 * JDK values. Several tests reuse one list or array across steps, so later assertions depend on
 * earlier changes to it.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.collections.ArraysKt;
import app.collections.CollectionsKt;
import app.collections.MapsKt;
import app.math.IntRange;
import app.math.MathKt;
import app.sequences.SequencesKt;
import app.text.StringsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Test;

public class HelpersTest {
   @Test
   public void arraysPickSortAndCopy() {
      String[] words = {"pear", "fig", "apple"};
      assertEquals("fig", ArraysKt.elementAt(words, 1));
      assertEquals("pear", ArraysKt.firstItem(words));
      assertEquals('x', ArraysKt.singleChar(new char[] {'x'}));
      assertEquals(List.of("apple", "fig", "pear"), ArraysKt.sortedList(words, Comparator.naturalOrder()));
      // sortedList must leave the source array in its original order.
      assertArrayEquals(new String[] {"pear", "fig", "apple"}, words);
      Object[] destination = {"a", "b", "c", "d"};
      // Copies indexes 1 and 2 into destination positions 1 and 2; length 0 means no cap.
      assertArrayEquals(new Object[] {"a", "fig", "apple", "d"}, ArraysKt.copyInto(words, destination, 1, 1, 3, 0, null));
      // Length 1 limits the copy to pear alone; fig and apple remain from the previous call on the
      // same array.
      assertArrayEquals(new Object[] {"pear", "fig", "apple", "d"}, ArraysKt.copyInto(words, destination, 0, 0, 3, 1, null));
   }

   @Test
   public void arraysRejectEmptyAndCrowdedInput() {
      assertThrows(NoSuchElementException.class, () -> ArraysKt.singleChar(new char[0]));
      assertThrows(IllegalArgumentException.class, () -> ArraysKt.singleChar(new char[] {'a', 'b'}));
      assertThrows(NoSuchElementException.class, () -> ArraysKt.firstItem(new String[0]));
   }

   @Test
   public void collectionsBuildCountAndCopy() {
      assertEquals(List.of("one"), CollectionsKt.listOfItem("one"));
      assertEquals(List.of(), CollectionsKt.emptyItems());
      assertEquals(List.of("a", "b"), CollectionsKt.listOfItems("a", "b"));
      List<String> source = new ArrayList<>(List.of("a", "b", "a"));
      List<String> copy = CollectionsKt.listCopy(source);
      // Added after the copy is made, so the copy must not contain c.
      source.add("c");
      assertEquals(List.of("a", "b", "a"), copy);
      // The copy must be read-only.
      assertThrows(UnsupportedOperationException.class, () -> copy.add("d"));
      assertEquals(List.of("a", "b", "a", "c"), CollectionsKt.toMutableItems(source));
      // The duplicate a is dropped and first-seen order is kept.
      assertEquals(List.of("a", "b", "c"), new ArrayList<>(CollectionsKt.toItemSet(source)));
      // source now holds four items, so cap 2 stops at 2 and cap 0 counts all four.
      assertEquals(2, CollectionsKt.sizeLimit(source, 2));
      assertEquals(4, CollectionsKt.sizeLimit(source, 0));
      Set<String> set = CollectionsKt.toItemSet(source);
      // a is already in the set, so nothing changes; in the next call, z alone is enough to give
      // true.
      assertFalse(CollectionsKt.addAllItems(set, List.of("a")));
      assertTrue(CollectionsKt.addAllItems(set, List.of("a", "z")));
      // checkNotEmpty must throw with its fixed message.
      NoSuchElementException empty = assertThrows(NoSuchElementException.class, CollectionsKt::checkNotEmpty);
      assertEquals("List is empty.", empty.getMessage());
   }

   @Test
   public void mapsKeepPairOrderAndLetLaterValuesWin() {
      // b is given twice, so it keeps its first position and its last value.
      Map<String, Integer> map = MapsKt.mapOfPairs(new Pair<>("b", 1), new Pair<>("a", 2), new Pair<>("b", 3));
      assertEquals(List.of("b", "a"), new ArrayList<>(map.keySet()));
      assertEquals(Integer.valueOf(3), map.get("b"));
      assertEquals(Map.of("k", "v"), MapsKt.toMapFromPairs(List.of(new Pair<>("k", "v"))));
      // 12 / 0.75 is exactly 16; 13 / 0.75 is 17.33, rounded up to 18.
      assertEquals(16, MapsKt.mapCapacity(12));
      assertEquals(18, MapsKt.mapCapacity(13));
   }

   @Test
   public void mathBoundsAndRanges() {
      assertEquals(2, MathKt.minInt(2, 5));
      assertEquals(5L, MathKt.maxLong(2L, 5L));
      assertEquals(-3L, MathKt.minLong(-3L, 5L));
      assertEquals(7, MathKt.maxInt(7, 5));
      assertEquals(10, MathKt.coerceIn(12, 0, 10));
      assertEquals(0, MathKt.coerceIn(-1, 0, 10));
      assertEquals(4, MathKt.coerceIn(4, 0, 10));
      // Bounds in the wrong order must be rejected, not clamped.
      assertThrows(IllegalArgumentException.class, () -> MathKt.coerceIn(4, 10, 0));
      // End 5 is excluded, so the last value is 4.
      IntRange range = MathKt.intRange(2, 5);
      assertEquals(2, range.getFirst());
      assertEquals(4, range.getLast());
   }

   @Test
   public void sequencesListTheIteratorsItems() {
      assertEquals(List.of(1, 2, 3), SequencesKt.toList(SequencesKt.asSequence(List.of(1, 2, 3).iterator())));
   }

   @Test
   public void stringsReplaceCutAndParse() {
      // A cap of 2 leaves the third a in place; a cap of 0 replaces all three.
      assertEquals("b-b-a", StringsKt.replaceText("a-a-a", "a", "b", 2, null));
      assertEquals("b-b-b", StringsKt.replaceText("a-a-a", "a", "b", 0, null));
      // A search from index 2 skips the first dot: before the dot at 3 is a.b, after it is c.
      assertEquals("a.b", StringsKt.substringBefore("a.b.c", '.', "none", 2, null));
      assertEquals("c", StringsKt.substringAfter("a.b.c", '.', "none", 2, null));
      // With no delimiter, the fallback comes back.
      assertEquals("none", StringsKt.substringAfter("abc", '.', "none", 0, null));
      assertEquals("key", StringsKt.substringBeforeString("key=>value", "=>", "none", 0, null));
      assertEquals("none", StringsKt.substringBeforeString("key", "=>", "none", 0, null));
      // Tabs and newlines are stripped as well, and the inner space is kept.
      assertEquals("a b", StringsKt.trimText(" \ta b\n").toString());
      assertEquals(Integer.valueOf(-12), StringsKt.toIntOrNull("-12"));
      // A leading plus sign is accepted.
      assertEquals(Integer.valueOf(12), StringsKt.toIntOrNull("+12"));
      assertNull(StringsKt.toIntOrNull("12a"));
      // 2147483648 is one past the int maximum, so it fails as an int but parses as a long; the
      // last case is one past the long maximum.
      assertNull(StringsKt.toIntOrNull("2147483648"));
      assertEquals(Long.valueOf(2147483648L), StringsKt.toLongOrNull("2147483648"));
      assertNull(StringsKt.toLongOrNull("9223372036854775808"));
   }

   @Test
   public void stringSearchesFollowTheirFlags() {
      // The prefix is tested at index 2, and only the ignore-case call matches Hello.
      assertTrue(StringsKt.startsWith("xxHello", "hello", true, 2, null));
      assertFalse(StringsKt.startsWith("xxHello", "hello", false, 2, null));
      // The suffix starts at 6, so start 6 passes and start 7 fails.
      assertTrue(StringsKt.endsWith("report.PDF", ".pdf", true, 6, null));
      assertFalse(StringsKt.endsWith("report.pdf", ".pdf", false, 7, null));
      // containsText's flag means ignore case; cap 8 cuts the text to Hello wo, so world is
      // missed.
      assertTrue(StringsKt.containsText("Hello world", "WORLD", true, 0, null));
      assertFalse(StringsKt.containsText("Hello world", "world", false, 8, null));
      assertFalse(StringsKt.containsText("Hello world", "WORLD", false, 0, null));
      // For indexOfChar, direction 0 is forward and 1 is backward: forward from 2 finds b at 4,
      // backward from 3 finds b at 1.
      assertEquals(4, StringsKt.indexOfChar("abcabc", 'B', 2, true, 0, null));
      assertEquals(1, StringsKt.indexOfChar("abcabc", 'b', 3, false, 1, null));
      assertEquals(-1, StringsKt.indexOfChar("abcabc", 'B', 0, false, 0, null));
      // For indexOfString, the flag means match case and direction 1 is forward; backward from 5
      // starts at the last fit, 3.
      assertEquals(3, StringsKt.indexOfString("abcABC", "ABC", 0, true, 1, null));
      assertEquals(0, StringsKt.indexOfString("abcABC", "ABC", 0, false, 1, null));
      assertEquals(3, StringsKt.indexOfString("abcabc", "abc", 5, true, 0, null));
      assertEquals(-1, StringsKt.indexOfString("abcabc", "abd", 5, true, 0, null));
   }
}
