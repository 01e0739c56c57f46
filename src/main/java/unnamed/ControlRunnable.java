/*
 * Runnable that runs one of two actions on a StateController, chosen by the action byte: 0 only
 * refreshes, and any other value first hands the controller's state to each listener.
 */
package unnamed;

public final class ControlRunnable implements Runnable {
   public final byte action;
   public final StateController controller;

   public ControlRunnable(StateController controller, byte action) {
      this.action = action;
      this.controller = controller;
   }

   @Override
   public final void run() {
      byte action = this.action;
      StateController controller = this.controller;
      switch(action) {
      case 0:
         controller.refresh();
         return;
      default:
         // Push the current state to every listener before refreshing.
         StateListener[] listeners = controller.listeners;
         for (StateListener listener : listeners) {
            listener.onStateChanged(controller.state);
         }

         // The flag is set only after every listener has returned; a listener that throws leaves
         // it unset and skips the refresh.
         controller.stateDispatched = true;
         controller.refresh();
         return;
      }
   }
}
