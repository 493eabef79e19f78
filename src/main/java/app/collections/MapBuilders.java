/*
 * Builds insertion-ordered maps from Pair objects, taking each pair's first value as the key and
 * its second as the value.
 */
package app.collections;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import app.Pair;

public final class MapBuilders {
   public static <K, V> Map<K, V> mapOfPairs(Pair<? extends K, ? extends V>... pairs) {
      return toMapFromPairs(Arrays.asList(pairs));
   }

   /**
    * A map in the pairs' order; a later pair's value wins for the same key.
    */
   public static <K, V> Map<K, V> toMapFromPairs(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
      // LinkedHashMap keeps a key's first position when it is put again: pairs b=1, a=2, b=3 give
      // key order b, a, with b mapped to 3.
      Map<K, V> map = new LinkedHashMap<>();
      for (Pair<? extends K, ? extends V> pair : pairs) {
         map.put(pair.getFirst(), pair.getSecond());
      }
      return map;
   }
}
