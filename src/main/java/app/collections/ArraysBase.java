/*
 * Array helpers for indexed and first-element access, a single-element check on char arrays, and
 * sorting into a new list, none of which change the array.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

public class ArraysBase {
   public static <T> T elementAt(T[] arrayItems, int index) {
      // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access itself.
      return arrayItems[index];
   }

   public static char singleChar(char[] characters) {
      // Empty is tested before crowded, so each case gets its own exception type.
      if (characters.length == 0) {
         throw new NoSuchElementException("Array is empty.");
      }
      if (characters.length > 1) {
         throw new IllegalArgumentException("Array has more than one element.");
      }
      return characters[0];
   }

   public static <T> T firstItem(T[] arrayItems) {
      if (arrayItems.length == 0) {
         throw new NoSuchElementException("Array is empty.");
      }
      return arrayItems[0];
   }

   public static <T> List<T> sortedList(T[] arrayItems, Comparator<? super T> comparator) {
      // Arrays.asList writes through to the array, so sorting it directly would reorder the
      // caller's array; copying into an ArrayList first keeps the source order.
      List<T> sortedItems = new ArrayList<>(Arrays.asList(arrayItems));
      sortedItems.sort(comparator);
      return sortedItems;
   }
}
