/*
 * Composable content callback whose branch is fixed by the mode byte given at construction. Any
 * mode other than 0 shows a loading placeholder driven by the screen state's isLoading flag. As
 * that placeholder's content it passes a new instance of this class in mode 0, carrying the same
 * captured values. Mode 0 renders the settings list when the screen has items, and remembers two
 * callbacks built from the captured scope, pending flag, index, context and action. Both branches
 * return Unit and skip their work when the composer reports that nothing needs to run.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 renders the list, and every other value wraps a mode-0 copy
     * in the loading placeholder.
     */
    public final byte mode;
    public final State stateHolder;
    public final MutableState settingsState;
    public final ViewState options;
    public final CoroutineScope2 scope;
    public final MutableState pendingFlag;
    public final int index;
    public final Context context;
    public final Function1 onAction;

    public ContentSlotLambda(State stateHolder, MutableState settingsState, ViewState viewState, CoroutineScope2 coroutineScope2, MutableState mutableState, int i, Context context, Function1 function1, byte mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.settingsState = settingsState;
        this.options = viewState;
        this.scope = coroutineScope2;
        this.pendingFlag = mutableState;
        this.index = i;
        this.context = context;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        boolean defaultFlag = false;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the int argument read 2 when the caller reports no change,
                // and any other value forces the body to run; bit 0 is passed to shouldExecute
                // separately.
                boolean shouldCompose = (intValue & 3) != 2;
                int i = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, shouldCompose)) {
                    State state = this.stateHolder;
                    if (!((SettingsScreenState) state.getValue()).content.items.isEmpty()) {
                        // Each branch opens a replaceable group with its own key, so switching
                        // between an empty and a non-empty list replaces the previous group's
                        // content instead of reusing it.
                        composerImpl.startReplaceableGroup(-2054392443);
                        MutableState state2 = this.settingsState;
                        boolean enabled = ((SettingsState) state2.getValue()).enabled;
                        List list = ((SettingsScreenState) state.getValue()).content.items;
                        SettingsItem settingsItem = ((SettingsState) state2.getValue()).item;
                        boolean selected = ((SettingsState) state2.getValue()).item.selected;
                        Boolean valueOf = enabled;
                        CoroutineScope2 coroutineScope2 = this.scope;
                        // The five captured values are compared with the previous pass, and if any
                        // differs the remembered callback is rebuilt so it never keeps stale
                        // captures.
                        boolean changed = composerImpl.changedInstance(coroutineScope2);
                        MutableState mutableState = this.pendingFlag;
                        changed = changed | composerImpl.changed(mutableState);
                        int i2 = this.index;
                        changed = changed | composerImpl.changed(i2);
                        Context context = this.context;
                        changed = changed | composerImpl.changedInstance(context);
                        Function1 function1 = this.onAction;
                        changed = changed | composerImpl.changed(function1);
                        Object rememberedValue = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposerConstants.EMPTY;
                        // EMPTY marks a slot that was never written, so on the first pass the
                        // callback is created even when no change was reported.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new SettingsActionLambda(coroutineScope2, mutableState, i2, context, function1, (byte) 1);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function2 function2 = (Function2) rememberedValue;
                        // The same change checks are repeated because each rememberedValue call
                        // reads the next slot in order, so these two remember blocks must stay in
                        // this sequence.
                        boolean changed2 = composerImpl.changedInstance(coroutineScope2) | composerImpl.changed(mutableState)
                                | composerImpl.changed(i2) | composerImpl.changedInstance(context) | composerImpl.changed(function1);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new SettingsStateLambda(coroutineScope2, mutableState, i2, context, function1, (byte) 1);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        Function1 settingsStateLambda = (Function1) rememberedValue2;
                        // SettingsList receives the enabled flag, the current item and its
                        // selected state, the item list, the view options and both remembered
                        // callbacks; the trailing ints are constant flag words.
                        SizeModifiers.SettingsList(null, valueOf, settingsItem, selected, list, options,
                                true, function2, settingsStateLambda, null, composerImpl, 1572864, 513);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-2050598694);
                        composerImpl.endGroup(false);
                    }
                } else {
                    // When nothing changed, skipToGroupEnd keeps what was emitted on the last
                    // pass.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean shouldCompose2 = (intValue2 & 3) != 2 ? true : defaultFlag;
                int i3 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(i3, shouldCompose2)) {
                    State state3 = this.stateHolder;
                    // isLoading is read from the state holder on each run of this branch, and the
                    // content lambda is registered under a fixed key with this instance's captures
                    // and the mode forced to 0, so it takes the list branch.
                    ComposerSetter.LoadingPlaceholder(
                            ((SettingsScreenState) state3.getValue()).isLoading, 0, 0, 0.0f,
                            ComposableLambdas.composableLambda(-343049304, new ContentSlotLambda(state3, this.settingsState, options,
                                    this.scope, this.pendingFlag, index, context, onAction, (byte) 0), composerImpl2),
                            composerImpl2, 24576, 14);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
