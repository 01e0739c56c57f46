/*
 * Back callback registered with an OnBackInvokedDispatcher at a given priority. The constructor
 * only forwards both to BackCallbackBase.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends BackCallbackBase {
   public PredictiveBackCallback(OnBackInvokedDispatcher dispatcher, int priority) {
      super(dispatcher, priority);
   }
}
