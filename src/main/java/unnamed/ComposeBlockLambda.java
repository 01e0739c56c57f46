/*
 * Packs five composable bodies into one class: four untyped captures and a byte variant decide, in
 * invoke, which body runs and what each capture is cast to. Variant 0 draws a list item as a
 * section header with a cached StepInvoker, 1 emits a column holding a padded box with an
 * expandable card and then a category chip, 2 shows a match screen for a back-stack entry, 3 runs
 * an option's opening and closing content and resets an expanded flag, and any other value draws a
 * voting question card. Cases 0, 3 and default share one changed-flag test, and every cached
 * lambda is read with O() and rebuilt and stored through l0 when a check reports change or the
 * slot holds ComposerConstants.EMPTY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeBlockLambda implements ComposableFunction4 {
    /**
     * Typed Object because their meaning depends on variant: firstCapture is an Analytics for
     * variant 2 but the question List for variant 4, and invoke recasts each one per branch.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    /**
     * 0 to 3 have their own cases in invoke; any other value, including the 4 set by the List
     * constructor, falls to default.
     */
    public final byte variant;

    /**
     * Builds variant 2 with first as analytics, second the scope, third the image loader and
     * fourth the state, matching the casts in case 2.
     */
    public ComposeBlockLambda(Analytics analytics, CoroutineScope2 coroutineScope, MutableState state, ImageLoader imageLoader) {
        this.variant = (byte) 2;
        this.firstCapture = analytics;
        this.thirdCapture = imageLoader;
        this.secondCapture = coroutineScope;
        this.fourthCapture = state;
    }

    /**
     * Builds variant 4 for default: second is later cast to FlowSource, third is the Function1 and
     * fourth the Function0 given to the question card.
     */
    public ComposeBlockLambda(ListHost listHost, List clickHandlers, Function0 clickHandler, Function1 function1) {
        this.variant = (byte) 4;
        this.secondCapture = listHost;
        this.firstCapture = clickHandlers;
        this.fourthCapture = clickHandler;
        this.thirdCapture = function1;
    }

    /**
     * Variants 0, 1 and 3 have no typed constructor, so they can only be built here; the captures
     * must be in the order the matching case casts them, or invoke throws ClassCastException.
     */
    public ComposeBlockLambda(Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture, byte variant) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        byte selector = this.variant;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Becomes 32 in a branch when d(index) is true and is then ORed into the flags; only one
        // branch runs per call.
        int intConstant16 = 16;
        ComposerEmpty emptyComposeValue = ComposerConstants.EMPTY;
        boolean toggleValue = true;
        Object state = this.thirdCapture;
        Object visibilityState = this.fourthCapture;
        // Local names fit no single branch; case 0 casts manager to a List, case 1 to a ClueState.
        Object manager = this.firstCapture;
        Object analytics = this.secondCapture;
        switch (selector) {
            case 0:
                List clickHandlers = (List) manager;
                CoroutineScope2 coroutineScope = (CoroutineScope2) analytics;
                NfeDismissViewModel viewModel = (NfeDismissViewModel) state;
                Function0 clickHandler = (Function0) visibilityState;
                ListItemScope itemScope = (ListItemScope) receiver;
                int index = ((Integer) argument).intValue();
                Composer itemComposer = (Composer) composer;
                int changedFlags = ((Integer) changed).intValue();
                // getClass throws NullPointerException on a null scope before any work; the scope
                // is otherwise unused.
                itemScope.getClass();
                // Only when mask 48 is clear is the index checked: d(index) true adds 32, false
                // adds 16. Example: flags 0 with d true become 32.
                if ((changedFlags & 48) == 0) {
                    if (((ComposerImpl) itemComposer).d(index)) {
                        intConstant16 = 32;
                    }
                    changedFlags |= intConstant16;
                }
                // Mask 145 keeps the values 128, 16 and 1, and the test is false only at exactly
                // 144. Example: flags 32 give 0, so true; flags 144 give false. When R then
                // returns false, U() runs instead of the body.
                boolean changedState = (changedFlags & 145) != 144;
                int changedBits = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) itemComposer;
                if (composerImpl.R(changedBits, changedState)) {
                    // get throws IndexOutOfBoundsException for an index outside clickHandlers.
                    ClickHandler item = (ClickHandler) clickHandlers.get(index);
                    // Non-short-circuit | runs every h and f call even once a term is true; the
                    // first term holds when mask 112 equals 32, as set above when d(index) was
                    // true.
                    boolean paramHash = ((changedFlags & 112) == 32 ? toggleValue : false) | composerImpl.h(coroutineScope) | composerImpl.h(viewModel) | composerImpl.f(clickHandler);
                    Object cacheFactoryResult = composerImpl.O();
                    // Otherwise the instance read by O() is reused as the Function0.
                    if (paramHash || cacheFactoryResult == emptyComposeValue) {
                            StepInvoker stepInvoker = new StepInvoker(index, coroutineScope, clickHandlers, viewModel, clickHandler);
                            composerImpl.l0(stepInvoker);
                            cacheFactoryResult = stepInvoker;
                    }
                    ModifierHelper.SectionHeader(item, coroutineScope, (Function0) cacheFactoryResult, composerImpl, 64);
                    return unit;
                }
                composerImpl.U();
                return unit;
            case 1:
                ClueState clueState = (ClueState) manager;
                UiStateFilters filtersState = (UiStateFilters) analytics;
                Function1 handler = (Function1) state;
                MutableState textState = (MutableState) visibilityState;
                ColumnScope columnScope = (ColumnScope) receiver;
                ((Integer) argument).getClass();
                Composer cardComposer = (Composer) composer;
                int changedFlags2 = ((Integer) changed).intValue();
                columnScope.getClass();
                // Mask 129 keeps 128 and 1; false only when the result is exactly 128, e.g. flags
                // 128 give false and 129 give true. There is no index check, since the argument is
                // unused.
                boolean changedState2 = (changedFlags2 & 129) != 128;
                int changedBits2 = changedFlags2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) cardComposer;
                if (composerImpl2.R(changedBits2, changedState2)) {
                    Modifier modifier3 = BackgroundModifiers.background(DpSizeFactory.fillWidth(companion, 1.0f), ((AppColors) composerImpl2.j(LocalColors.CURRENT)).background, ShapeConstants.DEFAULT_SHAPE);
                    ColumnMeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(AlignmentHolder.COLUMN_ARRANGEMENT, ComposeDefaults.START_ALIGNMENT, composerImpl2, 0);
                    // Read from T before f0() opens the node and stored through SET_COMPOSITE_HASH
                    // after the policy and local map.
                    int columnHash = Long.hashCode(composerImpl2.T);
                    CompositionLocalMap compositionLocalMap2 = composerImpl2.l();
                    Modifier modifier4 = ModifierHelper.materialize(composerImpl2, modifier3);
                    ThemeHolder.NODE_COMPANION.getClass();
                    // Each node follows this order: f0(), then k(LAYOUT_NODE) when S is true or
                    // o0() otherwise, then the policy, local map, hash and modifier setters; the
                    // box below repeats it.
                    composerImpl2.f0();
                    if (composerImpl2.S) {
                        composerImpl2.k(NodeFactories.LAYOUT_NODE);
                    } else {
                        composerImpl2.o0();
                    }
                    ComposerSetter.updateState(composerImpl2, columnPolicy, ComposeSetters.SET_MEASURE_POLICY);
                    ComposerSetter.updateState(composerImpl2, compositionLocalMap2, ComposeSetters.SET_LOCAL_MAP);
                    Integer columnHashValue = Integer.valueOf(columnHash);
                    ComposerSetter.updateState(composerImpl2, columnHashValue, ComposeSetters.SET_COMPOSITE_HASH);
                    ComposerSetter.invalidate(composerImpl2);
                    ComposerSetter.updateState(composerImpl2, modifier4, ComposeSetters.SET_MODIFIER);
                    clueState.getClass();
                    Modifier paddedModifier = PaddingBuilder.padSymmetric(companion, 16.0f, 12.0f);
                    BoxMeasurePolicy boxPolicy = ItemDrawer.boxMeasurePolicy(ComposeDefaults.BOX_ALIGNMENT, false);
                    int boxHash = Long.hashCode(composerImpl2.T);
                    CompositionLocalMap compositionLocalMap4 = composerImpl2.l();
                    Modifier modifier5 = ModifierHelper.materialize(composerImpl2, paddedModifier);
                    composerImpl2.f0();
                    if (composerImpl2.S) {
                        composerImpl2.k(NodeFactories.LAYOUT_NODE);
                    } else {
                        composerImpl2.o0();
                    }
                    ComposerSetter.updateState(composerImpl2, boxPolicy, ComposeSetters.SET_MEASURE_POLICY);
                    ComposerSetter.updateState(composerImpl2, compositionLocalMap4, ComposeSetters.SET_LOCAL_MAP);
                    ComposeNodeHelpers.setCompositeHash(boxHash, composerImpl2, ComposeSetters.SET_COMPOSITE_HASH, composerImpl2);
                    ComposerSetter.updateState(composerImpl2, modifier5, ComposeSetters.SET_MODIFIER);
                    String clueText = (String) textState.getValue();
                    // Created under a fixed integer key, with SlotLambda capturing clueState and
                    // tag 11.
                    ComposableLambda labelContent = ComposableLambdas.rememberLambda(-2079113704, new SlotLambda(clueState, (byte) 11), composerImpl2);
                    boolean paramHash3 = composerImpl2.f(handler);
                    Object cacheFactoryResult2 = composerImpl2.O();
                    // Rebuilt only when f(handler) reports change or the slot is EMPTY; textState
                    // is captured when the lambda is built.
                    if (paramHash3 || cacheFactoryResult2 == emptyComposeValue) {
                            cacheFactoryResult2 = new TextChangeLambda(handler, textState, (byte) 6);
                            composerImpl2.l0(cacheFactoryResult2);
                    }
                    AppUtils3.ExpandableCard(null, clueText, false, null, null, null, labelContent, (Function1) cacheFactoryResult2, StringResources.getString(2131887134, composerImpl2), false, null, composerImpl2, 0, 6, 25597);
                    // One p(true) follows each f0() block: this one comes after the box's card, so
                    // CategoryChip sits between it and the column's p(true).
                    composerImpl2.p(true);
                    AppUtils3.CategoryChip(filtersState, composerImpl2, 8);
                    composerImpl2.p(true);
                    return unit;
                }
                composerImpl2.U();
                return unit;
            case 2:
                Analytics analytics2 = (Analytics) manager;
                ImageLoader imageLoader = (ImageLoader) state;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) analytics;
                MutableState visibilityMode2 = (MutableState) visibilityState;
                ComposeScope composeScope = (ComposeScope) receiver;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) argument;
                Composer routeComposer = (Composer) composer;
                // No changed-flag test or skip path here: after checkParameters sees the flags,
                // scope and entry, the body runs on every call.
                StringBuilderHelper.checkParameters((Integer) changed, composeScope, backStackEntry);
                ComposerImpl composerImpl3 = (ComposerImpl) routeComposer;
                // Only h(imageLoader) triggers a rebuild; visibilityMode2 is captured when
                // MultiActionFunction is built.
                boolean paramHash5 = composerImpl3.h(imageLoader);
                Object cacheFactoryResult4 = composerImpl3.O();
                if (paramHash5 || cacheFactoryResult4 == emptyComposeValue) {
                        cacheFactoryResult4 = new MultiActionFunction(imageLoader, visibilityMode2, (byte) 20);
                        composerImpl3.l0(cacheFactoryResult4);
                }
                MatchUiHelpers2.MatchScreen(null, null, null, analytics2, (Function1) cacheFactoryResult4, coroutineScope2, composerImpl3, 262144);
                return unit;
            case 3:
                ComposableFunction3 bodyContent = (ComposableFunction3) manager;
                ArrayList optionItems = (ArrayList) analytics;
                ClickHandler2 displayedPairState = (ClickHandler2) state;
                MutableState expandedState = (MutableState) visibilityState;
                ListItemScope scopeReceiver = (ListItemScope) receiver;
                int index4 = ((Integer) argument).intValue();
                Composer optionComposer = (Composer) composer;
                int changedFlags5 = ((Integer) changed).intValue();
                scopeReceiver.getClass();
                if ((changedFlags5 & 48) == 0) {
                    if (((ComposerImpl) optionComposer).d(index4)) {
                        intConstant16 = 32;
                    }
                    changedFlags5 |= intConstant16;
                }
                boolean state14 = (changedFlags5 & 145) != 144;
                int changedBits4 = changedFlags5 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) optionComposer;
                if (composerImpl4.R(changedBits4, state14)) {
                    // Opening content comes from the item at displayedPairState.getIndex(), not
                    // index4; index4 only picks the closing content.
                    ComposableSlot openingContent = ((OptionItem) optionItems.get(displayedPairState.getIndex())).openingContent;
                    Integer selectedIndex = displayedPairState.getIndex();
                    Boolean expandedValue2 = (Boolean) expandedState.getValue();
                    expandedValue2.getClass();
                    // bodyContent gets the expanded value read before the reset below; a null
                    // value would already have thrown at getClass.
                    bodyContent.invoke(openingContent, selectedIndex, expandedValue2);
                    Integer zeroFlags = 0;
                    ((OptionItem) optionItems.get(index4)).closingContent.invoke(composerImpl4, zeroFlags);
                    Boolean falseValue = Boolean.FALSE;
                    expandedState.setValue(falseValue);
                    return unit;
                }
                composerImpl4.U();
                return unit;
            default:
                FlowSource flowSource = (FlowSource) analytics;
                List playData = (List) manager;
                Function0 onActionComplete = (Function0) visibilityState;
                Function1 onPlayComplete = (Function1) state;
                ListItemScope questionScope = (ListItemScope) receiver;
                int index5 = ((Integer) argument).intValue();
                Composer questionComposer = (Composer) composer;
                int changedFlags6 = ((Integer) changed).intValue();
                questionScope.getClass();
                if ((changedFlags6 & 48) == 0) {
                    if (((ComposerImpl) questionComposer).d(index5)) {
                        intConstant16 = 32;
                    }
                    changedFlags6 |= intConstant16;
                }
                boolean state15 = (changedFlags6 & 145) != 144;
                int changedBits6 = changedFlags6 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) questionComposer;
                if (composerImpl5.R(changedBits6, state15)) {
                    // Same non-short-circuit test as case 0: f(flowSource) always runs, and the
                    // index term holds when mask 112 equals 32.
                    boolean paramHash6 = composerImpl5.f(flowSource) | ((changedFlags6 & 112) == 32 ? toggleValue : false);
                    Object cacheFactoryResult6 = composerImpl5.O();
                    if (paramHash6 || cacheFactoryResult6 == emptyComposeValue) {
                        // Captures flowSource and index5 with tag 5, and reaches the card only
                        // through GameCard.withCallback on ModifierCompanion.INSTANCE.
                        cacheFactoryResult6 = new ScaleTransformLambda(flowSource, index5, (byte) 5);
                        composerImpl5.l0(cacheFactoryResult6);
                    }
                    // playData.get(index5) must hold a VotingQuestion or the cast throws
                    // ClassCastException.
                    VotingQuestionCard.Content(GameCard.withCallback(companion, (Function1) cacheFactoryResult6), (VotingQuestion) playData.get(index5), onActionComplete, onPlayComplete, composerImpl5, 0, 0);
                } else {
                    composerImpl5.U();
                }
                return unit;
        }
    }
}
