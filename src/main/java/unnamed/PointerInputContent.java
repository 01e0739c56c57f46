/*
 * Compose content lambda that, when its group must run, builds a pointer-input modifier and five
 * callback lambdas and passes them with the captured state to CursorColumnUtil.render. Six
 * remembered slots follow one pattern. The inputs are compared with the composer's change checks,
 * then the slot is read. The value is rebuilt and stored only if an input changed or the slot
 * still holds the ComposerConstants.EMPTY marker. The slots are read in a fixed order, so the
 * sequence of rememberedValue calls must stay the same on every pass. When the composer reports
 * nothing to execute, the group is skipped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerInputContent implements Function2 {
    /**
     * Values captured from the calling composable; all are final and invoke only reads them.
     */
    public final MatchMediaState state;
    public final CoroutineScope2 key;
    public final GameState layout;
    public final Function1 onTap;
    public final ViewState scope;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final Function1 onChange;
    public final Function1 onFocus;
    public final ArrayList items;
    public final String text;
    public final FlowCollectorRef value;
    public final Navigator2 theme;
    public final int count;
    public final String tag;
    public final Context context;
    public final Function0 onClick;
    public final Function1 onLongPress;
    public final StateRef modifiers;

    public PointerInputContent(MatchMediaState matchMediaState, CoroutineScope2 coroutineScope2, GameState gameState, Function1 onTap, ViewState viewState, boolean enabled, int minLines, int maxLines, Function1 onChange, Function1 onFocus, ArrayList items, String text, FlowCollectorRef flowCollectorRef, Navigator2 navigator2, int count, String tag, Context context, Function0 onClick, Function1 onLongPress, StateRef stateRef) {
        this.state = matchMediaState;
        this.key = coroutineScope2;
        this.layout = gameState;
        this.onTap = onTap;
        this.scope = viewState;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.items = items;
        this.text = text;
        this.value = flowCollectorRef;
        this.theme = navigator2;
        this.count = count;
        this.tag = tag;
        this.context = context;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.modifiers = stateRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer uiComposer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // Looks at the low two bits of the change mask. shouldCompose is false only when they
        // equal 2: a mask of 6 (binary 110) gives 2, while 7 gives 3.
        boolean shouldCompose = (intValue & 3) != 2;
        UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
        // shouldExecute takes bit 0 and the compose decision; when it returns false the else
        // branch skips to the group end.
        if (composerImpl.shouldExecute(intValue & 1, shouldCompose)) {
            MatchMediaState matchMediaState = this.state;
            boolean isLoading = matchMediaState.isLoading;
            GameImages gameImages = matchMediaState.gameImages;
            CoroutineScope2 coroutineScope2 = this.key;
            boolean scopeChanged = composerImpl.changedInstance(coroutineScope2);
            Object handlerValue = composerImpl.rememberedValue();
            EmptyMarker composer = ComposerConstants.EMPTY;
            // A new handler is made when the scope instance differs or the slot is still EMPTY on
            // first composition; otherwise the stored handler is reused.
            if (scopeChanged || handlerValue == composer) {
                handlerValue = new PointerHandlerLambda(coroutineScope2, (byte) 3);
                composerImpl.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handlerValue;
            // The key is Unit.INSTANCE, which never changes; only the handler instance varies
            // between passes.
            Modifier2 modifier2 = PointerInputs.pointerInput(RootModifier.EMPTY, Unit.INSTANCE, pointerInputEventHandler);
            GameState gameState = this.layout;
            boolean z = gameState.emptyWscGameMedia;
            Function1 function1 = this.onTap;
            boolean tapChanged = composerImpl.changed(function1);
            Object tapValue = composerImpl.rememberedValue();
            // The ForwardingLambda around onTap is rebuilt only when onTap changes.
            if (tapChanged || tapValue == composer) {
                tapValue = new ForwardingLambda(this.onTap, (byte) 22);
                composerImpl.updateRememberedValue(tapValue);
            }
            Function1 function12 = (Function1) tapValue;
            int minLines = this.minLines;
            boolean minChanged = composerImpl.changedInt(minLines);
            int maxLines = this.maxLines;
            // The bitwise | runs every change check on each pass instead of stopping at the first
            // true one.
            boolean linesChanged = composerImpl.changedInt(maxLines) | minChanged;
            Function1 function13 = this.onChange;
            boolean rangeChanged = composerImpl.changed(function13) | linesChanged;
            Object rangeValue = composerImpl.rememberedValue();
            if (rangeChanged || rangeValue == composer) {
                // RangeLambda captures minLines, maxLines and onChange, so a change in any of the
                // three rebuilds it.
                rangeValue = new RangeLambda(minLines, maxLines, function13, (byte) 0);
                composerImpl.updateRememberedValue(rangeValue);
            }
            Function0 function0 = (Function0) rangeValue;
            boolean scopeChanged2 = composerImpl.changedInstance(coroutineScope2);
            ArrayList arrayList = this.items;
            boolean itemsChanged = composerImpl.changedInstance(arrayList) | scopeChanged2;
            String str = this.text;
            boolean textChanged = composerImpl.changed(str) | itemsChanged;
            FlowCollectorRef flowCollectorRef = this.value;
            boolean itemsLambdaChanged = composerImpl.changed(flowCollectorRef) | textChanged;
            Object itemsValue = composerImpl.rememberedValue();
            if (itemsLambdaChanged || itemsValue == composer) {
                // ItemsLambda is rebuilt when the scope, the items list instance, the text or the
                // flow collector changes.
                itemsValue = new ItemsLambda(coroutineScope2, arrayList, str, flowCollectorRef, (byte) 0);
                composerImpl.updateRememberedValue(itemsValue);
            }
            Function0 function02 = (Function0) itemsValue;
            Navigator2 navigator2 = this.theme;
            // gameState is checked here because OpenLambda captures it.
            boolean themeChanged = composerImpl.changedInstance(navigator2) | composerImpl.changedInstance(gameState);
            int count = this.count;
            boolean countChanged = themeChanged | composerImpl.changedInt(count);
            String str2 = this.tag;
            boolean tagChanged = countChanged | composerImpl.changed(str2);
            Context context = this.context;
            // function1 is the raw onTap, not the wrapped function12, so OpenLambda receives the
            // original callback.
            boolean openChanged = tagChanged | composerImpl.changedInstance(context) | composerImpl.changed(function1);
            Object openValue = composerImpl.rememberedValue();
            if (openChanged || openValue == composer) {
                openValue = new OpenLambda(navigator2, gameState, count, str2, context, function1);
                composerImpl.updateRememberedValue(openValue);
            }
            Function0 function03 = (Function0) openValue;
            // ActionLambda depends on theme, onClick, onLongPress and modifiers, and a change to
            // any of them rebuilds it.
            boolean clickChanged = composerImpl.changedInstance(navigator2) | composerImpl.changed(this.onClick);
            Function1 function14 = this.onLongPress;
            boolean longPressChanged = clickChanged | composerImpl.changed(function14);
            StateRef stateRef = this.modifiers;
            boolean actionChanged = longPressChanged | composerImpl.changed(stateRef);
            Object actionValue = composerImpl.rememberedValue();
            if (actionChanged || actionValue == composer) {
                actionValue = new ActionLambda(this.theme, this.onClick, function14, stateRef, (byte) 1);
                composerImpl.updateRememberedValue(actionValue);
            }
            // Passes the remembered lambdas in place of their raw inputs, while scope, enabled,
            // onFocus and theme go through as stored.
            CursorColumnUtil.render(isLoading, function12, gameImages, modifier2, this.scope, this.enabled, z, function0, this.onFocus, function02, function03, (Function1) actionValue, this.theme, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit.INSTANCE is returned on both paths.
        return Unit.INSTANCE;
    }
}
