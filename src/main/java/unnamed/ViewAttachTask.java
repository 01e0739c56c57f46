/*
 * A Runnable that performs one of three steps on a pending operation of an EffectsController,
 * chosen by the kind byte: run the operation, apply its final state to the target view, or remove
 * it from the pending and running lists.
 */
package unnamed;

import android.view.View;

public final class ViewAttachTask implements Runnable {
    public final byte kind;
    public final EffectsController owner;
    public final PendingOperation item;

    public ViewAttachTask(EffectsController controller, PendingOperation operation, byte b) {
        this.kind = b;
        this.owner = controller;
        this.item = operation;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        PendingOperation operation = this.item;
        EffectsController controller = this.owner;
        switch (kind) {
            case 0:
                controller.runOperation(operation);
                return;
            case 1:
                // The state is applied only while the operation is still pending, so an operation
                // that has already been removed leaves the view untouched.
                if (controller.pendingOperations.contains(operation)) {
                    int state = operation.finalState;
                    View view = operation.target.view;
                    // A null target view throws NullPointerException here, before any state is
                    // applied.
                    view.getClass();
                    ViewStateApplier.applyState(state, view, controller.container);
                    return;
                }
                return;
            default:
                // Any kind other than 0 or 1 removes the operation from both lists; removing one
                // that is absent changes nothing.
                controller.pendingOperations.remove(operation);
                controller.runningOperations.remove(operation);
                return;
        }
    }
}
