/*
 * Sizing helper for hash maps: 12 gives ceil(16.0) = 16, and 13 gives ceil(17.33) = 18.
 */
package app.collections;

public final class MapCapacities {
   /**
    * The HashMap capacity that holds expectedSize entries at the default load factor 0.75 without
    * growing.
    */
   public static int mapCapacity(int expectedSize) {
      return (int) Math.ceil(expectedSize / 0.75);
   }
}
