/*
 * Runs one of two TeamContent renders for the TeamInfo and Item captured at construction, chosen
 * by the id that each constructor sets. With id 0, R is checked and nothing is rendered when teams
 * is null. With id 1, renderContent is called directly with fe8.n(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {
   // Selects which of the two lambda bodies invoke() runs.
   public final byte id;
   public final TeamInfo teams;
   public final Item player;

   public ComposableLambda4(TeamInfo teams, Item player) {
      this.id = 0;
      this.teams = teams;
      this.player = player;
   }

   public ComposableLambda4(TeamInfo teams, Item player, int variant) {
      // id is fixed to 1 whatever value the variant argument holds; that argument only selects
      // this constructor.
      this.id = 1;
      this.teams = teams;
      this.player = player;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      byte id = this.id;
      Item player = this.player;
      TeamInfo teams = this.teams;
      wg1 composer = (wg1) composerObj;
      Integer changed = (Integer) changedObj;
      switch (id) {
         case 0: {
            int changedValue = changed;
            // Worked case: changed = 2 makes parametersChanged false, while 0, 1 or 3 make it
            // true. Bit 0 alone goes to R as flags.
            boolean parametersChanged = (changedValue & 3) != 2;
            int flags = changedValue & 1;
            fx3 impl = (fx3) composer;
            if (impl.R(flags, parametersChanged)) {
               if (teams != null) {
                  impl.b0(-120992695);
                  TeamContent.renderContent(teams, player, impl, 0);
                  impl.p(false);
               } else {
                  impl.b0(544328293);
                  impl.p(false);
               }
            } else {
               impl.U();
            }

            return Unit.INSTANCE;
         }
         default: {
            TeamContent.renderContent(teams, player, composer, fe8.n(1));
            return Unit.INSTANCE;
         }
      }
   }
}
