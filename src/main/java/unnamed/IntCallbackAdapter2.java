/*
 * Int callback for CompetitionScreen. Type 0 loads the page at the given index with 4 as the last
 * argument, and any other type passes the index to the retry counter. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAdapter2 implements Function1 {
   public final byte type;
   public final CompetitionScreen owner;

    public IntCallbackAdapter2(CompetitionScreen owner, byte type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object index) {
      byte type = this.type;
      CompetitionScreen owner = this.owner;
      // The argument must be a non-null Integer, or the cast and unboxing throw.
      int index2 = (Integer)index;
      switch (type) {
         case 0:
            CompetitionScreen.loadPageAt(owner, index2, 4);
            return Unit.INSTANCE;
         default:
            owner.retryCounter.update(index2);
            return Unit.INSTANCE;
      }
   }
}
