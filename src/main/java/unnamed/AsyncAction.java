/*
 * Action contract that can be switched on or off, with execution driven by suspend callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface AsyncAction extends BaseAction {
    public abstract Boolean isEnabled(tq1 continuation);

    public abstract Object execute(ActionSpec action, Function2 function2, SuspendLambda2 provide);
}
