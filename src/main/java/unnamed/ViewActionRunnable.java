/*
 * Runnable that, when run, passes the stored view object to the stored function and ignores the
 * function's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewActionRunnable implements Runnable {
    public final Function1 action;
    public final androidx.recyclerview.widget.g view;

    public ViewActionRunnable(Function1<androidx.recyclerview.widget.g, Unit> action, androidx.recyclerview.widget.g view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        this.action.invoke(this.view);
    }
}
