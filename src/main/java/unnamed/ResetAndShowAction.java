/*
 * Four-argument composable lambda. For either variant it applies the bundle arguments through
 * BundleUtils.applyBundle, sets stateHolder to false, gets or creates a DismissLambda around
 * resetState and shows a sheet. Variant 0 shows ButtonRow for buttons.datesSelected with
 * DismissLambda kind 21, and any other variant shows FilterSheet for buttons.signingTypeSelected
 * with kind 20. Both pass onAction, the dismiss callback, scope and 4096.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAndShowAction implements ComposableFunction4 {
    public final byte variant;
    public final ry6 stateHolder;
    public final UiStateFilters buttons;
    public final Function1 onAction;
    public final l17 resetState;
    public final CoroutineScope2 scope;

    public ResetAndShowAction(ry6 mutableState, UiStateFilters uiStateFilters, Function1 function1, l17 resetState, CoroutineScope2 coroutineScope2, byte variant) {
        this.variant = variant;
        this.stateHolder = mutableState;
        this.buttons = uiStateFilters;
        this.onAction = function1;
        this.resetState = resetState;
        this.scope = coroutineScope2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        EmptyMarker emptyMarker = ComposerConstants.empty;
        ComposeScope composeScope = (ComposeScope) obj;
        r07 backStackEntry = (r07) obj2;
        wg1 composer = (wg1) obj3;
        // Runs before the switch, so it applies to both variants.
        BundleUtils.applyBundle((Integer) obj4, composeScope, backStackEntry);
        switch (variant) {
            case 0:
                {
                    // The flag is set to false on every invocation, before the sheet is shown.
                    this.stateHolder.setValue(Boolean.FALSE);
                    ConfigAccessor configAccessor = this.buttons.datesSelected;
                    fx3 composerImpl = (fx3) composer;
                    boolean changedInstance = composerImpl.h(this.resetState);
                    Object objRememberedValue = composerImpl.O();
                    // A new DismissLambda is built only when h(resetState) returns true or O()
                    // returns ComposerConstants.empty; otherwise the stored object is cast and
                    // used.
                    if (changedInstance || objRememberedValue == emptyMarker) {
                        objRememberedValue = new DismissLambda(this.resetState, (byte) 21);
                        composerImpl.l0(objRememberedValue);
                    }
                    ButtonRow.show(configAccessor, this.onAction, (Function0) objRememberedValue, this.scope, composerImpl, 4096);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0, not only 1, takes this branch.
            default:
                {
                    this.stateHolder.setValue(Boolean.FALSE);
                    PlayerTransferFilter playerTransferFilter = this.buttons.signingTypeSelected;
                    fx3 composerImpl2 = (fx3) composer;
                    boolean changedInstance2 = composerImpl2.h(this.resetState);
                    Object objRememberedValue2 = composerImpl2.O();
                    if (changedInstance2 || objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new DismissLambda(this.resetState, (byte) 20);
                        composerImpl2.l0(objRememberedValue2);
                    }
                    FilterSheet.show(playerTransferFilter, this.onAction, (Function0) objRememberedValue2, this.scope, composerImpl2, 4096);
                    return Unit.INSTANCE;
                }
        }
    }
}
