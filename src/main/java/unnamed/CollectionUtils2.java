/*
 * Static helpers that add items to collections and remove items from lists in place; the bare
 * getClass() calls act as null checks that throw NullPointerException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class CollectionUtils2 extends BaseCollectionUtils {
   public CollectionUtils2() {
      super(0);
   }

   public static void addAllTo(Iterable iterable, AbstractCollection abstractCollection) {
      abstractCollection.getClass();
      iterable.getClass();
      // A Collection is added with one addAll call, while any other iterable is walked item by
      // item.
      if (iterable instanceof Collection) {
         abstractCollection.addAll((Collection)iterable);
      } else {
         for (Object item : iterable) {
            abstractCollection.add(item);
         }
      }

   }

   public static void addArrayTo(Collection collection, Object[] array) {
      collection.getClass();
      array.getClass();
      List list = Arrays.asList(array);
      list.getClass();
      collection.addAll(list);
   }

   /**
    * Keeps the items the predicate rejects, in their order, then trims the tail. For [a,b,c,d]
    * with b removed, c and d move to slots 1 and 2, the kept count becomes 3, and slot 3 is
    * removed, giving [a,c,d]. An empty list is left untouched.
    */
   public static void removeIf(ArrayList arrayList, Function1 predicate) {
      arrayList.getClass();
      int n = arrayList.size() - 1;
      int index = 0;
      if (n >= 0) {
         int writeIndex = 0;
         // Compact the kept items to the front of the list
         while(true) {
            Object item = arrayList.get(index);
            if (!((Boolean)predicate.invoke(item)).booleanValue()) {
               if (writeIndex != index) {
                  arrayList.set(writeIndex, item);
               }

               ++writeIndex;
            }

            // At the last item the read index is reused to hold the kept count, which is where
            // trimming starts.
            if (index == n) {
               index = writeIndex;
               break;
            }

            ++index;
         }
      }

      // Removes from the end backward, so no remaining element has to shift.
      if (index < arrayList.size()) {
         int lastIndex = arrayList.size() - 1;
         if (index <= lastIndex) {
            while(true) {
               arrayList.remove(lastIndex);
               if (lastIndex == index) {
                  return;
               }

               --lastIndex;
            }
         }
      }

   }

   /**
    * On an empty list it calls ExceptionHelpers.noSuchElement with a message instead of removing
    * anything.
    */
   public static Object removeFirstOrThrow(ArrayList arrayList) {
      if (!arrayList.isEmpty()) {
         return arrayList.remove(0);
      } else {
         ExceptionHelpers.noSuchElement("List is empty.");
         return null;
      }
   }

   public static Object removeLastOrThrow(List list) {
      list.getClass();
      if (!list.isEmpty()) {
         return list.remove(list.size() - 1);
      } else {
         ExceptionHelpers.noSuchElement("List is empty.");
         return null;
      }
   }

   /**
    * Returns null for an empty list instead of failing.
    */
   public static Object removeLastOrNull(AbstractList abstractList) {
      abstractList.getClass();
      return abstractList.isEmpty() ? null : abstractList.remove(abstractList.size() - 1);
   }

   public CollectionUtils2(int mode) {
      super(0);
   }
}
