/*
 * Two composable entry points for label-driven video widgets. WidgetScaffold reads context, widget
 * config and colors from composition locals. It remembers a default click handler, a boolean
 * state, a tracking task and a back callback, then draws a divider and a timed banner whose
 * content lambda gets every widget argument. WidgetGrid picks a moments grid or a stories grid
 * from widgetType and builds its layout, player style, label data source and delegate before
 * drawing it. Both compare each argument with the previous pass, skip the body when nothing
 * changed, and register an updater so the composer can rerun them alone.
 */
package unnamed;

import android.content.Context;

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType;
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel;
import com.ixsafen.blazesdk.features.moments.widgets.compose.BlazeComposeWidgetMomentsStateHandler;
import com.ixsafen.blazesdk.features.moments.widgets.compose.grid.BlazeComposeMomentsWidgetGridViewKt;
import com.ixsafen.blazesdk.features.stories.widgets.compose.BlazeComposeWidgetStoriesStateHandler;
import com.ixsafen.blazesdk.features.stories.widgets.compose.grid.BlazeComposeStoriesWidgetGridViewKt;
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle;
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BannerContent {
    /**
     * Bit 0 of defaults marks modifier as omitted by the caller. flags carries the change bits of
     * the first ten parameters and extraFlags those of onEvent and coroutineScope.
     */
    public static final void WidgetGrid(
            UiModifier modifier,
            Context context,
            ClueState widgetConfig,
            AppColors colors,
            String widgetType,
            boolean darkMode,
            List mustIncludeLabels,
            List singleLabels,
            String displayMode,
            Integer maxItems,
            Function1 onEvent,
            CoroutineScope2 coroutineScope,
            UiComposer composer,
            int flags,
            int extraFlags,
            int defaults
    ) {
        // Each getClass call throws NullPointerException at once on a null required argument.
        // widgetType and displayMode are not checked here, but they are dereferenced when the body
        // renders.
        context.getClass();
        widgetConfig.getClass();
        colors.getClass();
        onEvent.getClass();
        coroutineScope.getClass();

        UiComposerImpl composerImpl = (UiComposerImpl) composer;

        composerImpl.beginRestartGroup(1387266656);
        // When modifier was omitted, its slot is forced to 6 so no change check runs for it, and
        // the body swaps in ModifierCompanion.instance.
        boolean shouldApply = (defaults & 1) != 0;

        // Change-tracking bits: each parameter owns a slot of three bits
        int dirty;
        if (shouldApply) {
            dirty = flags | 6;
        } else if ((flags & 6) == 0) {
            // A slot the caller left at zero is unknown, so the composer is asked: changed sets
            // the slot's upper bit (4) and unchanged its lower bit (2). Parameter i's slot starts
            // at bit 1 + 3i, so context uses 16/32, widgetConfig 128/256 and so on.
            dirty = (composerImpl.hasChanged(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composerImpl.hasInstanceChanged(context) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            // When the slot's third bit (512 here) is set, hasInstanceChanged compares identity
            // instead of hasChanged. The label lists and coroutineScope use the same pattern with
            // their own bits.
            dirty |= ((flags & 512) == 0
                    ? composerImpl.hasChanged(widgetConfig)
                    : composerImpl.hasInstanceChanged(widgetConfig)) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composerImpl.hasChanged(colors) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composerImpl.hasChanged(widgetType) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            dirty |= composerImpl.hasBooleanChanged(darkMode) ? 131072 : 65536;
        }
        if ((flags & 1572864) == 0) {
            dirty |= ((flags & 2097152) == 0
                    ? composerImpl.hasChanged(mustIncludeLabels)
                    : composerImpl.hasInstanceChanged(mustIncludeLabels)) ? 1048576 : 524288;
        }
        if ((flags & 12582912) == 0) {
            dirty |= ((flags & 16777216) == 0
                    ? composerImpl.hasChanged(singleLabels)
                    : composerImpl.hasInstanceChanged(singleLabels)) ? 8388608 : 4194304;
        }
        if ((flags & 100663296) == 0) {
            dirty |= composerImpl.hasChanged(displayMode) ? 67108864 : 33554432;
        }
        if ((flags & 805306368) == 0) {
            dirty |= composerImpl.hasChanged(maxItems) ? 536870912 : 268435456;
        }
        // The second word continues the numbering, with onEvent at 16/32 and coroutineScope at
        // 128/256.
        int dirtyExtra = extraFlags;
        if ((extraFlags & 48) == 0) {
            dirtyExtra |= composerImpl.hasInstanceChanged(onEvent) ? 32 : 16;
        }
        if ((extraFlags & 384) == 0) {
            dirtyExtra |= ((extraFlags & 512) == 0
                    ? composerImpl.hasChanged(coroutineScope)
                    : composerImpl.hasInstanceChanged(coroutineScope)) ? 256 : 128;
        }

        // 306783378 is the sum of the unchanged bit of all ten slots (2 + 16 + 128 + ... +
        // 268435456), and the mask adds bit 0. The body can be skipped only when bit 0 is clear,
        // every slot reads unchanged, and the second word masks to 144, meaning onEvent and
        // coroutineScope are unchanged. shouldRun still makes the final call.
        boolean shouldRender = composerImpl.shouldRun(
                dirty & 1,
                (dirty & 306783379) != 306783378 || (dirtyExtra & 145) != 144
        );

        UiModifier effectiveModifier = modifier;

        if (shouldRender) {
            if (shouldApply) {
                effectiveModifier = ModifierCompanion.instance;
            }

            // Only these exact strings match, so any other widgetType, including a differently
            // cased one, renders an empty group.
            boolean isMomentsGrid = widgetType.equals("momentsGrid");

            if (isMomentsGrid) {
                // Each branch opens a replace group with its own key, so moments, stories and
                // empty content stay distinct groups when widgetType changes between passes.
                composerImpl.beginReplaceGroup(1886092809);

                UiModifier gridModifier = effectiveModifier.andThen(DpSizeFactory.fillSize);

                BlazeMomentsPlayerStyle momentsStyle = StyleFactoryKt.momentsPlayerStyle(colors, false);

                String lowerDisplayMode = displayMode.toLowerCase(Locale.ROOT);
                lowerDisplayMode.getClass();

                BlazeWidgetLayout widgetLayout = MatchUiHelpers2.createSquareWidgetLayout(
                        lowerDisplayMode,
                        widgetConfig,
                        colors,
                        widgetType,
                        darkMode,
                        false,
                        112
                );

                // mustIncludeLabels becomes one at-least-one-of label built from the converted
                // list. singleLabels is converted on its own, and maxItems goes into the same data
                // source.
                BlazeDataSourceType.Labels labelsDataSource =
                        new BlazeDataSourceType.Labels(
                                BlazeWidgetLabel.Companion.atLeastOneOf(
                                        (BlazeWidgetLabel[]) WidgetRendererKt.toWidgetLabels(mustIncludeLabels)
                                                .toArray(new BlazeWidgetLabel[0])
                                ),
                                WidgetRendererKt.singleLabels(singleLabels),
                                null,
                                null,
                                maxItems,
                                null,
                                44,
                                null
                        );

                BlazeCachingLevel cachingLevel = BlazeCachingLevel.DEFAULT;

                // The delegate is built from the scope, context and onEvent. It and the state
                // handler are created anew on each pass that runs the body.
                BlazeWidgetDelegateImpl delegate = new BlazeWidgetDelegateImpl(coroutineScope, context, onEvent);

                BlazeComposeWidgetMomentsStateHandler momentsStateHandler =
                        new BlazeComposeWidgetMomentsStateHandler(
                                "live-moments-widget-grid-compose",
                                widgetLayout,
                                momentsStyle,
                                labelsDataSource,
                                cachingLevel,
                                false,
                                delegate,
                                null, null, null, null,
                                1952,
                                null
                        );

                BlazeComposeMomentsWidgetGridViewKt.BlazeComposeMomentsWidgetGridView(
                        gridModifier,
                        momentsStateHandler,
                        composerImpl,
                        BlazeComposeWidgetMomentsStateHandler.$stable << 3
                );

                // This closeGroup pairs with the beginReplaceGroup that opened the branch.
                // Dropping either one unbalances the composer's group structure.
                composerImpl.closeGroup(false);
            } else {
                boolean isStoriesGrid = widgetType.equals("storiesGrid");

                if (isStoriesGrid) {
                    composerImpl.beginReplaceGroup(1887205833);

                    UiModifier gridModifier1 = effectiveModifier.andThen(DpSizeFactory.fillSize);

                    // Unlike the moments branch, the stories style takes only colors and the
                    // layout uses the non-square builder. The label source is built the same way.
                    BlazeStoryPlayerStyle storiesStyle = StyleFactoryKt.storyPlayerStyle(colors);

                    String lowerDisplayMode1 = displayMode.toLowerCase(Locale.ROOT);
                    lowerDisplayMode1.getClass();

                    BlazeWidgetLayout widgetLayout1 = MatchUiHelpers2.createWidgetLayout(
                            lowerDisplayMode1,
                            widgetConfig,
                            colors,
                            widgetType,
                            darkMode,
                            false
                    );

                    BlazeDataSourceType.Labels labelsDataSource1 =
                            new BlazeDataSourceType.Labels(
                                    BlazeWidgetLabel.Companion.atLeastOneOf(
                                            (BlazeWidgetLabel[]) WidgetRendererKt.toWidgetLabels(mustIncludeLabels)
                                                    .toArray(new BlazeWidgetLabel[0])
                                    ),
                                    WidgetRendererKt.singleLabels(singleLabels),
                                    null,
                                    null,
                                    maxItems,
                                    null,
                                    44,
                                    null
                            );

                    BlazeCachingLevel cachingLevel1 = BlazeCachingLevel.DEFAULT;

                    BlazeWidgetDelegateImpl delegate1 = new BlazeWidgetDelegateImpl(coroutineScope, context, onEvent);

                    BlazeComposeWidgetStoriesStateHandler storiesStateHandler =
                            new BlazeComposeWidgetStoriesStateHandler(
                                    "live-stories-widget-grid-compose",
                                    widgetLayout1,
                                    storiesStyle,
                                    null,
                                    labelsDataSource1,
                                    cachingLevel1,
                                    delegate1,
                                    null,
                                    false,
                                    null,
                                    null,
                                    1928,
                                    null
                            );

                    BlazeComposeStoriesWidgetGridViewKt.BlazeComposeStoriesWidgetGridView(
                            gridModifier1,
                            storiesStateHandler,
                            composerImpl,
                            BlazeComposeWidgetStoriesStateHandler.$stable << 3
                    );

                    composerImpl.closeGroup(false);
                } else {
                    // Unmatched types still open and close a group with their own key, so this
                    // position always holds exactly one group.
                    composerImpl.beginReplaceGroup(1888250626);
                    composerImpl.closeGroup(false);
                }
            }
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composerImpl.skipGroup();
        }

        // A non-null scope means this call can be rerun alone. The updater keeps every argument
        // and the original flag words. When the default modifier was swapped in, it holds
        // ModifierCompanion.instance while defaults still marks it as omitted.
        ScopeUpdate scopeUpdate = composerImpl.finishRestartGroup();
        if (scopeUpdate != null) {
            WidgetGridUpdater updater =
                    new WidgetGridUpdater(
                            effectiveModifier,
                            context,
                            widgetConfig,
                            colors,
                            widgetType,
                            darkMode,
                            mustIncludeLabels,
                            singleLabels,
                            displayMode,
                            maxItems,
                            onEvent,
                            coroutineScope,
                            flags,
                            extraFlags,
                            defaults
                    );

            scopeUpdate.block = updater;
        }
    }

    /**
     * onItemClick may be null, in which case a remembered default handler takes its place.
     * changedFlags seeds the change bits for the first ten parameters.
     */
    public static final void WidgetScaffold(
            String title,
            String trackingName,
            String widgetType,
            List mustIncludeLabels,
            List singleLabels,
            boolean darkMode,
            String displayMode,
            Integer maxItems,
            Function0 onBack,
            Function1 onItemClick,
            boolean enabled,
            CoroutineScope2 coroutineScope,
            UiComposer composer,
            int changedFlags
    ) {
        // Only onBack and coroutineScope are null-checked up front. The other reference arguments
        // go straight to change checks and lambdas.
        onBack.getClass();
        coroutineScope.getClass();

        UiComposerImpl composerImpl = (UiComposerImpl) composer;

        composerImpl.beginRestartGroup(-329592238);

        // Unlike WidgetGrid, every argument is checked whatever changedFlags says, and the results
        // are ORed over it. onItemClick's slot (bits 25-27) is never queried, so the skip test
        // below can pass only when changedFlags itself supplies its unchanged bit 33554432.
        int flags = changedFlags
                | (composerImpl.hasChanged(title) ? 4 : 2)
                | (composerImpl.hasChanged(trackingName) ? 32 : 16)
                | (composerImpl.hasChanged(widgetType) ? 256 : 128)
                | (composerImpl.hasChanged(mustIncludeLabels) ? 2048 : 1024)
                | (composerImpl.hasChanged(singleLabels) ? 16384 : 8192)
                | (composerImpl.hasBooleanChanged(darkMode) ? 131072 : 65536)
                | (composerImpl.hasChanged(displayMode) ? 1048576 : 524288)
                | (composerImpl.hasChanged(maxItems) ? 8388608 : 4194304)
                | (composerImpl.hasInstanceChanged(onBack) ? 536870912 : 268435456);

        // 0x236 fixes the low bits, and coroutineScope adds 128 or 256. Traced: unchanged gives
        // 694, and 694 & 147 = 146, which allows a skip; changed gives 822, and 822 & 147 = 18,
        // which forces the body to run.
        int handlerFlags = 0x236 | (composerImpl.hasInstanceChanged(coroutineScope) ? 256 : 128);

        Function1 itemClickHandler;

        boolean isStable = composerImpl.shouldRun(
                flags & 1,
                (flags & 306783379) != 306783378 || (handlerFlags & 147) != 146
        );

        if (isStable) {
            // Remembered values are read back in the order they were written, so the sequence of
            // readRemembered calls here must stay the same on every pass. The empty marker means
            // nothing was stored yet.
            Object cachedHandler = composerImpl.readRemembered();
            EmptyMarker emptyMarker = ComposerConstants.empty;

            if (cachedHandler == emptyMarker) {
                ByteTagState eventHandler = new ByteTagState((byte) 6);
                composerImpl.writeRemembered(eventHandler);
                cachedHandler = eventHandler;
            }

            // A caller-supplied onItemClick wins. Otherwise the ByteTagState created once and
            // remembered stands in.
            itemClickHandler = onItemClick != null ? onItemClick : (Function1) cachedHandler;

            // These three values come from composition locals rather than arguments, so they are
            // not part of the flag words above.
            Context currentContext = (Context) composerImpl.readLocal(AndroidLocals.localContext);
            ClueState widgetConfig = (ClueState) composerImpl.readLocal(LocalWidgetConfig.local);
            AppColors colors = (AppColors) composerImpl.readLocal(LocalColors.local);

            Object cachedState = composerImpl.readRemembered();
            if (cachedState == emptyMarker) {
                // The state starts at false, is kept across passes, and is handed to the banner's
                // content lambda.
                Object createdState = StateFactory.newState(Boolean.FALSE);
                composerImpl.writeRemembered(createdState);
                cachedState = createdState;
            }

            ValueState boxedState = (ValueState) cachedState;
            Boolean isVisible = Boolean.TRUE;

            // (flags & 112) == 32 only when trackingName's slot holds just the changed bit. A new
            // trackingName gives 32 and so 1; an equal one gives 16 and so 0. widgetType works the
            // same with mask 896 and value 256.
            int trackingNameChanged = (flags & 112) == 32 ? 1 : 0;
            int widgetTypeChanged = (flags & 896) == 256 ? 1 : 0;

            boolean shouldRecompose = (handlerFlags & 896) == 256
                    || composerImpl.hasInstanceChanged(coroutineScope);

            int compositeChanged = trackingNameChanged | widgetTypeChanged;
            int finalChanged = compositeChanged | (shouldRecompose ? 1 : 0);

            Object existingRemember = composerImpl.readRemembered();
            // The tracking task is rebuilt when trackingName, widgetType or coroutineScope
            // changed, or when nothing is stored yet. Otherwise rememberCoroutine1 receives the
            // same stored object.
            if (finalChanged != 0 || existingRemember == emptyMarker) {
                CoroutineTask2 lifecycleTask =
                        new CoroutineTask2(trackingName, widgetType, coroutineScope, null, (byte) 13);
                composerImpl.writeRemembered(lifecycleTask);
                existingRemember = lifecycleTask;
            }

            Function2 rememberLifecycle = (Function2) existingRemember;

            EffectsUtils.rememberCoroutine1(composerImpl, isVisible, rememberLifecycle);

            composerImpl.beginReplaceGroup(-585980723);
            DividerComposables.draw(0, 1, composerImpl);

            // The first lambda captures title and onBack. The second carries every widget argument
            // plus the remembered state and the resolved click handler. Each is passed through
            // rememberLambda with its own key.
            CommonUtils.renderTimedBanner(
                    null,
                    ComposableLambdas.rememberLambda(
                            20827761,
                            new ClickLambda(title, onBack, (byte) 10),
                            composerImpl
                    ),
                    null, null, null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdas.rememberLambda(
                            -1185906180,
                            new SponsorBannerLambda(
                                    boxedState,
                                    currentContext,
                                    widgetConfig,
                                    colors,
                                    widgetType,
                                    darkMode,
                                    mustIncludeLabels,
                                    singleLabels,
                                    displayMode,
                                    maxItems,
                                    itemClickHandler,
                                    coroutineScope
                            ),
                            composerImpl
                    ),
                    composerImpl,
                    805306416,
                    509
            );

            composerImpl.closeGroup(false);

            Object dismissKey = composerImpl.readRemembered();
            // 0x70000000 covers onBack's slot (bits 28-30). It equals 536870912 only when
            // hasInstanceChanged reported a new onBack.
            int dismissChanged = (flags & 0x70000000) == 536870912 ? 1 : 0;
            boolean onBackChanged = dismissChanged != 0;
            boolean dismissStale = dismissKey == emptyMarker;
            boolean dismissInvalid = onBackChanged | dismissStale;

            Object dismissCallback = dismissKey;
            if (dismissInvalid) {
                // The dismiss callback is rebuilt when onBack is a new instance or nothing is
                // stored yet, so the back handler gets the current onBack.
                DismissLambda2 dismissLambda = new DismissLambda2(onBack, (byte) 18);
                composerImpl.writeRemembered(dismissLambda);
                dismissCallback = dismissLambda;
            }

            InsertAdapter.handleBack(false, (Function0) dismissCallback, composerImpl, 0, 1);

            // After a full pass the updater reruns with enabled set to true, whatever was passed
            // in.
            enabled = true;
        } else {
            composerImpl.skipGroup();
            // On a skip the updater gets the raw onItemClick, which may be null, instead of the
            // default handler.
            itemClickHandler = onItemClick;
        }

        // The updater receives the original changedFlags, not the computed word, so a rerun
        // repeats every change check.
        ScopeUpdate scopeUpdate = composerImpl.finishRestartGroup();
        if (scopeUpdate != null) {
            WidgetScaffoldUpdater updater =
                    new WidgetScaffoldUpdater(
                            title,
                            trackingName,
                            widgetType,
                            mustIncludeLabels,
                            singleLabels,
                            darkMode,
                            displayMode,
                            maxItems,
                            onBack,
                            itemClickHandler,
                            enabled,
                            coroutineScope,
                            changedFlags
                    );
            scopeUpdate.block = updater;
        }
    }
}
