/*
 * Static entry points for map helpers. mapCapacity forwards to MapCapacities, and the two
 * pair-based builders forward to MapBuilders; each passes its arguments unchanged and returns the
 * result.
 */
package app.collections;

import java.util.Map;

import app.Pair;

public final class MapsKt extends MapsBase {
   public static int mapCapacity(int expectedSize) {
      return MapCapacities.mapCapacity(expectedSize);
   }

   public static <K, V> Map<K, V> mapOfPairs(Pair<? extends K, ? extends V>... pairs) {
      return MapBuilders.mapOfPairs(pairs);
   }

   public static <K, V> Map<K, V> toMapFromPairs(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
      return MapBuilders.toMapFromPairs(pairs);
   }
}
