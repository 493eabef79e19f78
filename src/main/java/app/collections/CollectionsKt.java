/*
 * Static entry points for list, set and collection helpers. Each method forwards its arguments
 * unchanged to a static method of the same name on SingletonListKt, ListFactory, CollectionSizes,
 * CollectionMutators or the CollectionsBase superclass, and returns that result. checkNotEmpty
 * takes no arguments and returns nothing, so whatever it checks is decided inside ListFactory.
 */
package app.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionsKt extends CollectionsBase {
   public static <T> List<T> listOfItem(T listItem) {
      return SingletonListKt.listOfItem(listItem);
   }

   public static <T> List<T> emptyItems() {
      return ListFactory.emptyItems();
   }

   /**
    * As varargs, a call with no items reaches ListFactory as an empty array, and an explicit null
    * array is passed on as null.
    */
   public static <T> List<T> listOfItems(T... listItems) {
      return ListFactory.listOfItems(listItems);
   }

   public static <T> List<T> listCopy(List<? extends T> list) {
      return ListFactory.listCopy(list);
   }

   public static void checkNotEmpty() {
      ListFactory.checkNotEmpty();
   }

   public static <T> int sizeLimit(Iterable<? extends T> iterableItems, int sizeLimitValue) {
      return CollectionSizes.sizeLimit(iterableItems, sizeLimitValue);
   }

   public static <T> boolean addAllItems(Collection<? super T> target, Iterable<? extends T> source) {
      return CollectionMutators.addAllItems(target, source);
   }

   public static <T> List<T> toMutableItems(Iterable<? extends T> iterableItems) {
      return CollectionsBase.toMutableItems(iterableItems);
   }

   public static <T> Set<T> toItemSet(Iterable<? extends T> iterableItems) {
      return CollectionsBase.toItemSet(iterableItems);
   }
}
