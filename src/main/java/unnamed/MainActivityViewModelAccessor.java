/*
 * Gives a MainActivity's lazy view-model lookups one shared Function0: the kind byte picks which
 * of the activity's three view-model accessors invoke returns. Kinds 0 and 3 yield the default
 * provider factory, 1 and 4 the view-model store, and 2 and every other value the default creation
 * extras.
 */
package unnamed;

import es.zenvivex.ui.view.main.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityViewModelAccessor implements Function0 {
   public final byte kind;
   public final MainActivity activity$inlined;

   public MainActivityViewModelAccessor(final MainActivity activity$inlined, final byte kind) {
      this.kind = kind;
      this.activity$inlined = activity$inlined;
   }

   @Override
   public final Object invoke() {
      final byte kind = this.kind;
      final MainActivity activity$inlined = this.activity$inlined;
      switch (kind) {
         // Though listed first, default handles only kinds no case matches, e.g. 5 or -1.
         default: {
            return activity$inlined.getDefaultViewModelCreationExtras();
         }
         case 4: {
            return activity$inlined.getViewModelStore();
         }
         case 3: {
            return activity$inlined.getDefaultViewModelProviderFactory();
         }
         case 2: {
            return activity$inlined.getDefaultViewModelCreationExtras();
         }
         case 1: {
            return activity$inlined.getViewModelStore();
         }
         case 0: {
            return activity$inlined.getDefaultViewModelProviderFactory();
         }
      }
   }
}
