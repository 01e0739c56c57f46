/*
 * Composable lambda that, when invoked with a Composer, renders either a clickable chip for kind 0
 * or a player ranking item for any other kind, using the stored target, argument, number and
 * callback.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
   public final byte kind;
   public final Object target;
   public final Object argument;
   public final long number;
   public final Function0 callback;

   public LambdaInvoker(Object target, Object argument, long number, Function0 callback, int flags, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.number = number;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      byte kind = this.kind;
      Object argument = this.argument;
      Object target = this.target;
      // target and argument must have the types the kind expects, Modifier2 and String for kind 0
      // and DetailInfo and List otherwise, or the casts throw ClassCastException.
      switch(kind) {
         case 0: {
            Modifier2 modifier = (Modifier2)target;
            String text = (String)argument;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            // The second argument is only unboxed as a null check, and the flags passed on are
            // always the spread of 1.
            int updatedFlags = ParcelHelper.spreadBits(1);
            ChipComposables.ClickableChip(modifier, text, this.number, this.callback, composer, updatedFlags);
            break;
         }
         default: {
            DetailInfo detail = (DetailInfo)target;
            List items = (List)argument;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int updatedFlags = ParcelHelper.spreadBits(1);
            RankingComposables.PlayerRankingItem(detail, items, this.number, this.callback, composer, updatedFlags);
         }
      }

      return Unit.INSTANCE;
   }
}
