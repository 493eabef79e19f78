/*
 * Static entry points for array helpers. Each method passes its arguments unchanged to a static
 * method of the same name and returns that result: four of them call the ArraysBase superclass,
 * and copyInto calls ArrayCopyKt. Behaviour on empty arrays, null or bad indices is therefore
 * decided in those classes.
 */
package app.collections;

import java.util.Comparator;
import java.util.List;

public final class ArraysKt extends ArraysBase {
   public static Object[] copyInto(Object[] sourceArray, Object[] destination, int destinationOffset, int startIndex, int endIndex, int length, Object copyIntoUnusedParameter) {
      return ArrayCopyKt.copyInto(sourceArray, destination, destinationOffset, startIndex, endIndex, length, copyIntoUnusedParameter);
   }

   public static <T> T elementAt(T[] arrayItems, int index) {
      return ArraysBase.elementAt(arrayItems, index);
   }

   public static char singleChar(char[] characters) {
      return ArraysBase.singleChar(characters);
   }

   public static <T> T firstItem(T[] arrayItems) {
      return ArraysBase.firstItem(arrayItems);
   }

   public static <T> List<T> sortedList(T[] arrayItems, Comparator<? super T> comparator) {
      return ArraysBase.sortedList(arrayItems, comparator);
   }
}
