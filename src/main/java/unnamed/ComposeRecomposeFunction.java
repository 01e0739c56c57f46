/*
 * Captures every argument of one Ac3Util.render call so the call can be repeated later with a
 * composer supplied at that time. invoke ignores its own changed argument and instead passes the
 * stored changed value with bit 0 set, run through spreadBits, together with the stored mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeFunction implements Function2 {
   public final Modifier2 modifier;
   public final Team style;
   public final boolean flag1;
   public final boolean flag2;
   public final boolean flag3;
   public final boolean flag4;
   public final Function1 onChange;
   public final boolean flag5;
   public final FavouriteTeamItemTestTag colors;
   public final int changed;
   /**
    * Narrowed to a short, keeping the low 16 bits of the mask passed in.
    */
   public final short mask;

   public ComposeRecomposeFunction(Modifier2 modifier, Team style, boolean flag1, boolean flag2, boolean flag3, boolean flag4, Function1 onChange, boolean flag5, FavouriteTeamItemTestTag colors, int changed, int mask) {
      this.modifier = modifier;
      this.style = style;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.flag3 = flag3;
      this.flag4 = flag4;
      this.onChange = onChange;
      this.flag5 = flag5;
      this.colors = colors;
      this.changed = changed;
      this.mask = (short) mask;
   }

   @Override
   public final Object invoke(Object composer, Object changedArgument) {
      // Bit 0 is forced on before spreading, so a stored value of 6 becomes 7.
      int updatedChanged = ParcelHelper.spreadBits(this.changed | 1);
      Ac3Util.render(this.modifier, this.style, this.flag1, this.flag2, this.flag3, this.flag4, this.onChange, this.flag5, this.colors, (Composer) composer, updatedChanged, this.mask);
      return Unit.INSTANCE;
   }
}
