/*
 * Function0 that returns the current size of the stored list, boxed as an Integer.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListSizeGetter implements Function0 {
   public final byte kind;
   public final ArrayList items;

   public ListSizeGetter(ArrayList items, byte kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      int size;
      // Every kind, including values outside 0 to 3, yields the same items.size() result.
      switch (kind) {
         case 0 -> size = items.size();
         case 1 -> size = items.size();
         case 2 -> size = items.size();
         case 3 -> size = items.size();
         default -> size = items.size();
      }
      return Integer.valueOf(size);
   }
}
