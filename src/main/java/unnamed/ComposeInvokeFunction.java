/*
 * Defers a call to one of three composable renderers. The constructor used fixes kind, which
 * selects the renderer and how the three stored objects are cast. Each path passes on the composer
 * given to invoke, a change value from spreadBits on a fixed constant, and the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeFunction implements Function2 {
   /**
    * Set to 0, 1 or 2 by the constructor used, and 2 falls through to the default branch.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Narrowed to a byte, so only the low 8 bits of the int flags are kept.
    */
   public final byte flags;

   public ComposeInvokeFunction(ComposableLambda2 first, Modifier2 second, ComposableLambda2 third, int changed, int flags) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = (byte) flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            MiscUtils.AnchoredBadge((ComposableLambda2) this.first, (Modifier2) this.second, (ComposableLambda2) this.third, (Composer) composer, ParcelHelper.spreadBits(391), this.flags);
            return Unit.INSTANCE;
         case 1:
            CodecNalUtil.renderOptionalBox((ItemMapper) this.third, (Gravity) this.second, (ComposableLambda2) this.first, (Composer) composer, ParcelHelper.spreadBits(385), this.flags);
            return Unit.INSTANCE;
         default:
            ContentRenderer.renderContent((Modifier2) this.second, (ContentSpec) this.first, (Function1) this.third, (Composer) composer, ParcelHelper.spreadBits(1), this.flags);
            return Unit.INSTANCE;
      }
   }

   public ComposeInvokeFunction(ItemMapper third, Gravity second, ComposableLambda2 first, int changed, int flags) {
      this.kind = 1;
      this.third = third;
      this.second = second;
      this.first = first;
      this.flags = (byte) flags;
   }

   public ComposeInvokeFunction(Modifier2 second, ContentSpec first, Function1 third, int changed, int flags) {
      this.kind = 2;
      this.second = second;
      this.first = first;
      this.third = third;
      this.flags = (byte) flags;
   }
}
