/*
 * Function0 callback that completes a pending continuation with a message result: action 0 resumes
 * it with Dismissed and returns Boolean.TRUE, and any other action resumes it with ActionPerformed
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissResultCallback implements Function0 {
   public final byte action;
   public final ScopedKey host;

   public DismissResultCallback(ScopedKey host, byte action) {
      this.action = action;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      byte action = this.action;
      ScopedKey host = this.host;
      switch(action) {
      case 0: {
         PendingContinuation scope = host.scope;
         // Resumes only while the state is an IncompleteState, so a repeated or late call just
         // returns its value.
         if (scope.getState() instanceof IncompleteState) {
            ResultHolderCompanion companion = ResultHolder.COMPANION;
            scope.resumeWith(MessageResult.Dismissed);
         }

         return Boolean.TRUE;
      }
      default: {
         PendingContinuation scope = host.scope;
         if (scope.getState() instanceof IncompleteState) {
            ResultHolderCompanion companion = ResultHolder.COMPANION;
            scope.resumeWith(MessageResult.ActionPerformed);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
