/*
 * Compose content block for the player screen. Each pass reads the current player and settings UI
 * state, builds or reuses the callbacks the display needs, and passes all of it to
 * SharedHelpers.DisplaySection. Every callback is stored in the composer through rememberedValue
 * and updateRememberedValue and is recreated only when one of its checked inputs changed, or when
 * the slot still holds ComposeSentinels.EMPTY on first composition. rememberedValue takes no key,
 * so each call reads the next stored value in turn; reordering or dropping one of these calls
 * would pair callbacks with the wrong stored values.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerComposer implements Function2 {
    public final MutableValueHolder stateFlow;
    public final ValueHolder settingsFlow;
    public final ValueRef widgetState;
    public final ContentSource dataSource;
    public final CoroutineScope2 playbackController;
    public final boolean isMuted;
    public final EventChannel eventFlow;
    public final Function1 onEvent;
    public final MutableValueHolder onReady;
    public final int index;
    public final Context context;
    public final ScopeHolder scope;
    public final ArrayList itemList;
    public final String contentId;
    public final AnalyticsSink analyticsSink;
    public final StyleConfig styleConfig;
    public final MutableValueHolder onDismiss;

    public PlayerComposer(MutableValueHolder stateFlow, MutableValueHolder settingsFlow, ValueRef widgetState, ContentSource dataSource, CoroutineScope2 playbackController, boolean isMuted, EventChannel eventFlow, Function1 onEvent, MutableValueHolder onReady, int index, Context context, ScopeHolder scope, ArrayList itemList, String contentId, AnalyticsSinkImpl analyticsSink, StyleConfig styleConfig, MutableValueHolder onDismiss) {
        this.stateFlow = stateFlow;
        this.settingsFlow = settingsFlow;
        this.widgetState = widgetState;
        this.dataSource = dataSource;
        this.playbackController = playbackController;
        this.isMuted = isMuted;
        this.eventFlow = eventFlow;
        this.onEvent = onEvent;
        this.onReady = onReady;
        this.index = index;
        this.context = context;
        this.scope = scope;
        this.itemList = itemList;
        this.contentId = contentId;
        this.analyticsSink = analyticsSink;
        this.styleConfig = styleConfig;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags = (Integer) flagsArg;
        boolean z = (flags & 3) != 2;
        int changedBit = flags & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldCompose(changedBit, z)) {
            ValueHolder state = this.stateFlow;
            // State is read through getValue on every pass, so each recomposition sees the latest
            // player and settings values.
            boolean visible = ((PlayerUiState) state.getValue()).visible;
            ValueHolder settings = this.settingsFlow;
            boolean loading = ((SettingsUiState) settings.getValue()).loading;
            FloatingViewState floatingViewState = ((SettingsUiState) settings.getValue()).floatingViewState;
            PlayerSettings playerSettings = ((PlayerUiState) state.getValue()).settings;
            boolean expanded = ((PlayerUiState) state.getValue()).expanded;
            ItemStyle itemStyle = (ItemStyle) this.widgetState.value;
            // A missing style falls back to a new ItemStyle built from null arguments and 63; that
            // fallback is created anew on each pass.
            if (itemStyle == null) {
                itemStyle = new ItemStyle(null, null, null, null, null, 63);
            }
            boolean settingsEnabled = ((PlayerUiState) state.getValue()).settings.enabled;
            EventChannel eventFlow = this.eventFlow;
            boolean eventChanged = composer.changedInstance(eventFlow);
            Object rememberedEvent = composer.rememberedValue();
            SentinelValue empty = ComposeSentinels.EMPTY;
            // EventForwarder is rebuilt only when eventFlow is a different instance or the slot is
            // still EMPTY.
            if (eventChanged || rememberedEvent == empty) {
                rememberedEvent = new EventForwarder(eventFlow, (byte) 14);
                composer.updateRememberedValue(rememberedEvent);
            }
            Function1 eventCallback = (Function1) rememberedEvent;
            Function1 onEvent = this.onEvent;
            boolean onEventChanged = composer.changed(onEvent);
            Object rememberedTyped = composer.rememberedValue();
            // TypedCallback wraps onEvent and follows the same reuse rule as the event forwarder.
            if (onEventChanged || rememberedTyped == empty) {
                rememberedTyped = new TypedCallback(onEvent, (byte) 26);
                composer.updateRememberedValue(rememberedTyped);
            }
            Function1 typedCallback = (Function1) rememberedTyped;
            CoroutineScope2 playbackController = this.playbackController;
            MutableValueHolder onReady = this.onReady;
            int index = this.index;
            Context context = this.context;
            // Checks are joined with the non-short-circuit |, so every changed call runs on every
            // pass, keeping the sequence of composer calls the same whichever input changed.
            boolean pairChanged = composer.changedInstance(playbackController) | composer.changed(onReady) | composer.changedInt(index) | composer.changedInstance(context) | composer.changed(onEvent);
            Object rememberedPair = composer.rememberedValue();
            if (pairChanged || rememberedPair == empty) {
                // The handler captures exactly the five values checked above; any new captured
                // value needs its own check, or an old handler would keep the old value.
                rememberedPair = new ItemPairHandler(playbackController, onReady, index, context, onEvent, (byte) 0);
                composer.updateRememberedValue(rememberedPair);
            }
            Function2 pairCallback = (Function2) rememberedPair;
            ScopeHolder scope = this.scope;
            ArrayList itemList = this.itemList;
            String contentId = this.contentId;
            AnalyticsSink analyticsSink = this.analyticsSink;
            // The action runner captures eight values and all eight are checked here, in the same
            // order as its constructor arguments.
            boolean actionChanged = composer.changedInstance(playbackController) | composer.changed(onReady) | composer.changedInt(index) | composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(itemList) | composer.changed(contentId) | composer.changed(analyticsSink);
            Object rememberedAction = composer.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new ItemActionRunner(playbackController, onReady, index, context, scope, itemList, contentId, analyticsSink);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 actionCallback = (Function0) rememberedAction;
            // The selection handler depends on the same five inputs as the pair handler, checked
            // in the same order.
            boolean selectionChanged = composer.changedInstance(playbackController) | composer.changed(onReady) | composer.changedInt(index) | composer.changedInstance(context) | composer.changed(onEvent);
            Object rememberedSelection = composer.rememberedValue();
            if (selectionChanged || rememberedSelection == empty) {
                rememberedSelection = new ItemSelectionHandler(playbackController, onReady, index, context, onEvent, (byte) 0);
                composer.updateRememberedValue(rememberedSelection);
            }
            Function1 selectionCallback = (Function1) rememberedSelection;
            StyleConfig styleConfig = this.styleConfig;
            boolean dismissChanged = composer.changed(onReady) | composer.changedInt(index) | composer.changedInstance(playbackController) | composer.changedInstance(styleConfig);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new ItemDismissHandler(onReady, index, playbackController, styleConfig, this.onDismiss, (byte) 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function1 dismissCallback = (Function1) rememberedDismiss;
            SharedHelpers.DisplaySection(visible, loading, this.dataSource, playerSettings, floatingViewState, playbackController, itemStyle, this.isMuted, settingsEnabled, expanded, eventCallback, typedCallback, pairCallback, actionCallback, selectionCallback, dismissCallback, composer, 262144);
        } else {
            // When shouldCompose is false the body is skipped entirely: no state is read and no
            // callback is created or reused.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned to satisfy Function2.
        return Unit.INSTANCE;
    }
}
