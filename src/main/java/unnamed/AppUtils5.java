/*
 * Gathers Compose-style screen functions, a mapping from a remote text-style DTO onto an SDK text
 * style, HTTP cache-header parsing, Bundle helpers and atomic field-update helpers for a linked
 * queue. The screen functions share one pattern: they open a restart group on the composer, pack
 * each argument's change state into three-bit slots of an int, and run the body only when those
 * bits call for it. They cache lambdas in remembered slots keyed on the relevant arguments, then
 * store a lambda that can rerun the function with the same arguments. RegisterScreen resolves its
 * view models from the current ViewModelStoreOwner, builds two ranking sections and shows
 * BackHandledContent while a remembered flag is true. parseCacheHeaders turns response headers
 * into cache timings through parseHttpDate, and the instance methods wrap the queue's field
 * updaters for subclasses that also implement onFailure.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ixsafen.blazesdk.shared.BlazeSDK;
import com.ixsafen.blazesdk.style.shared.models.BlazeDp;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemTextStyle;
import com.ixsafen.blazesdk.widgets.models.OverridableValueRemoteDto;
import com.ixsafen.blazesdk.widgets.models.WidgetItemTextStyleRemoteDto;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract so that subclasses supply onFailure. The static helpers need no instance, while the
 * queue helpers further down are instance methods.
 */
public abstract class AppUtils5 {
    /**
     * Mutable static slot shared by every user of the class. No method shown here reads or writes
     * it.
     */
    public static StateHolder stateHolder;

    public AppUtils5() {}

    /**
     * Draws a text button whose click runs onDismiss and whose content lambda gets both callbacks.
     * It also launches a remembered coroutine block tied to the navigator and to a boolean read
     * from a composition local. The last argument carries the caller's change bits, three per
     * parameter: onBack in bits 1–3, onDismiss in 4–6 and navigator in 7–9.
     */
    public static final void BackHandledContent(
            final Function0 onBack,
            final Function0 onDismiss,
            final Navigator2 navigator,
            final Composer composer,
            final int i
    ) {
        int i2;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-584224076);

        // A zero slot means the caller gave no change information, so the argument is compared
        // here: 4 marks it changed and 2 marks it the same. Otherwise the caller's bits are taken
        // as they are.
        if ((i & 6) == 0) {
            if (composerImpl.changedInstance(onBack)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            if (composerImpl.changedInstance(onDismiss)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }

        // Bit 512 in the caller's flags selects an instance comparison for the navigator instead
        // of the ordinary changed check. RegisterScreen sets that bit when it calls this function.
        if ((i & 384) == 0) {
            if ((i & 512) == 0) {
                if (composerImpl.changed(navigator)) {
                    i2 |= 256;
                } else {
                    i2 |= 128;
                }
            } else {
                if (composerImpl.changedInstance(navigator)) {
                    i2 |= 256;
                } else {
                    i2 |= 128;
                }
            }
        }

        // 147 keeps bit 0 plus the low two bits of each slot, and 146 is 2 + 16 + 128, meaning all
        // three slots report the same value. The body is skipped only when that pattern holds and
        // bit 0 is clear.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The effect block is rebuilt when this boolean changes or the navigator slot reports
            // a change (256 within mask 896). Without that rebuild, the launched block would keep
            // a stale navigator or flag.
            boolean z = ((Boolean)composerImpl.consume(Defaults2.defaultSerializer)).booleanValue();
            Boolean boolValue = Boolean.TRUE;

            boolean changed1 = composerImpl.changed(z)
                    | ((i2 & 896) == 256 || (i2 & 512) != 0 && composerImpl.changedInstance(navigator));

            Object rememberedValue = composerImpl.rememberedValue();
            if (changed1 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new BackHandledEffect(z, navigator, null);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            // The coroutine is keyed on the constant TRUE, so the key never changes between runs.
            // Only the remembered block passed in decides what runs.
            AppUtils.rememberCoroutine1(composerImpl, boolValue, (Function2)rememberedValue);

            // Shifting right by 3 moves onDismiss's slot from bits 4–6 down to bits 1–3, which is
            // where textButton expects the change bits of its first argument, the onDismiss click
            // callback.
            int i3 = i2 >> 3;
            int i4 = (i3 & 14) | 3072;

            ButtonHelpers.textButton(
                    onDismiss,
                    null,
                    null,
                    ComposeLambdaFactory.composableLambda(
                            1734915898,
                            new ContentLambda(onDismiss, onBack, (byte)2),
                            composerImpl
                    ),
                    composerImpl,
                    i4,
                    6
            );
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null record means the group can be run again later. The stored lambda keeps the
        // original flags i, not i2, so a rerun recomputes the comparisons itself.
        ScopeUpdateRecord scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            ((ScopeUpdateRecord)scopeUpdate).block = new BackHandledContentLambda(
                    (byte)18, i, onBack, onDismiss, navigator
            );
        }
    }

    /**
     * Fills the remaining weighted space with a surface that has rounded corners and the palette's
     * surface colour, and is tagged for UI tests. The surface's content lambda gets the widget
     * options read from a composition local together with both callbacks.
     */
    public static final void GuestRegisterContent(
            final Function0 onBack,
            final Function0 onDismiss,
            final Composer composer,
            final int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-942087582);

        // Unlike BackHandledContent, this ignores any change bits the caller already supplied and
        // compares both callbacks on every call: onBack gives 4 or 2, onDismiss gives 32 or 16.
        int i2 = (composerImpl.changedInstance(onBack) ? 4 : 2) | i
                | (composerImpl.changedInstance(onDismiss) ? 32 : 16);

        int i3 = i2 & 1;
        // 19 is bit 0 plus the low bits of the two slots, and 18 is the "both unchanged" pattern 2
        // + 16. A result other than 18 makes the body run.
        boolean shouldExec = ((i2 & 19) != 18);
        if (composerImpl.shouldExecute(i3, shouldExec)) {
            ContentOptions options = (ContentOptions)composerImpl.consume(LocalWidgetConfig.local);
            Modifier base = BaseModifier.INSTANCE;
            Modifier weighted = ModifierFactory.weight(base, 1.0F);
            Modifier filled = ModifierFactory.fillMaxSize(weighted);
            // The tag string is what tests locate this component by, so renaming it breaks any
            // lookup that uses it.
            Modifier tagged = TestTagModifiers.withTestTag(filled, "guest_register_component");

            ColorPalette colors = (ColorPalette)composerImpl.consume(LocalColors.local);
            long surfaceColor = colors.surface;

            Surfaces.surface(
                    tagged,
                    CornerRadius.of(8.0F),
                    surfaceColor,
                    0L,
                    0.0F,
                    0.0F,
                    ComposeLambdaFactory.composableLambda(
                            334473511,
                            new ContentLambda(options, onBack, onDismiss),
                            composerImpl
                    ),
                    composerImpl,
                    12582918,
                    120
            );
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateRecord scopeUpdate = composerImpl.endRestartGroup();
        // The rerun lambda captures the callbacks and the original flags, so a later rerun repeats
        // the same comparisons.
        if (scopeUpdate != null) {
            ((ScopeUpdateRecord)scopeUpdate).block = new ContentLambda(
                    onBack, onDismiss, i, (byte)4
            );
        }
    }

    /**
     * Shows the registration screen for two competitions. It resolves the register, telemetry and
     * two ranking view models, collects their flows as state, launches a remembered effect and
     * passes both competitions' data to the shared content renderer. A remembered boolean controls
     * whether BackHandledContent is shown. viewModel and telemetryTrigger are defaults that are
     * replaced from the ViewModelStoreOwner unless the caller's bit 0 asks for the provided values
     * to be kept.
     */
    public static final void RegisterScreen(
            final RegisterViewModel viewModel,
            final TelemetryTrigger telemetryTrigger,
            final Function1 onSubmit,
            final Function0 onBack,
            final Navigator2 navigator,
            final MutableState state,
            final Composer composer,
            final int i
    ) {
        RegisterViewModel registerViewModel;
        TelemetryTrigger telemetryTriggerResolved;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1381855854);

        // 0x12 is 2 | 16, which marks the two view-model slots as unchanged so they never force a
        // run on their own. The other four arguments each take a 3-bit slot starting at bits 7,
        // 10, 13 and 16.
        int bits = i
                | 0x12
                | (composerImpl.changedInstance(onSubmit) ? 256 : 128)
                | (composerImpl.changedInstance(onBack) ? 2048 : 1024)
                | (composerImpl.changedInstance(navigator) ? 16384 : 8192)
                | (composerImpl.changed(state) ? 131072 : 65536);

        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the "all six unchanged" pattern; 74899 adds
        // bit 0. So the body runs if bit 0 is set or any slot shows a change.
        if (composerImpl.shouldExecute(bits & 1, (74899 & bits) != 74898)) {
            composerImpl.startDefaults();

            int maskedBits;
            // When the caller's bit 0 is set and the composer is not skipping, the default block
            // is skipped and the passed-in view models are used as they are. Otherwise both are
            // resolved from the current owner.
            if ((i & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                telemetryTriggerResolved = telemetryTrigger;
                // 0x7e clears bits 1–6, the slots of the two defaulted parameters, so later bit
                // tests see only the remaining arguments.
                maskedBits = bits & ~0x7e;
                registerViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner =
                        ViewModelStoreProvider.current(composerImpl);
                // Without an owner, no view model can be created. The function logs the error and
                // returns before drawing anything.
                if (owner == null) {
                    Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelFactory factory =
                        UiHelpers.createViewModelFactory(
                                SharedHelpers2.defaultViewModelFactory(owner),
                                composerImpl
                        );
                CreationExtras extras =
                        SharedHelpers2.defaultViewModelExtras(owner);

                // Each resolve call uses a fresh owner lookup and a factory built from it. The
                // null key means the default key for the class.
                registerViewModel = (RegisterViewModel)
                        ViewModelResolver.resolveViewModel(
                                ClassReflection.factory.forType(RegisterViewModel.class),
                                owner,
                                null,
                                factory,
                                extras,
                                composerImpl
                        );

                ViewModelStoreOwner owner2 =
                        ViewModelStoreProvider.current(composerImpl);
                if (owner2 == null) {
                    Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelFactory factory2 =
                        UiHelpers.createViewModelFactory(
                                SharedHelpers2.defaultViewModelFactory(owner2),
                                composerImpl
                        );
                CreationExtras extras2 =
                        SharedHelpers2.defaultViewModelExtras(owner2);

                telemetryTriggerResolved = (TelemetryTrigger)
                        ViewModelResolver.resolveViewModel(
                                ClassReflection.factory.forType(TelemetryTrigger.class),
                                owner2,
                                null,
                                factory2,
                                extras2,
                                composerImpl
                        );
                maskedBits = bits & ~0x7e;
            }

            composerImpl.endDefaults();

            ReadOnlyState uiStateCompeteFlow = SupportUtils.collectAsStateDefault(
                    registerViewModel.stateFlow, composerImpl);

            ViewModelStoreOwner owner3 =
                    ViewModelStoreProvider.current(composerImpl);
            if (owner3 == null) {
                Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ViewModelFactory factory3 =
                    UiHelpers.createViewModelFactory(
                            SharedHelpers2.defaultViewModelFactory(owner3),
                            composerImpl
                    );
            CreationExtras extras3 =
                    SharedHelpers2.defaultViewModelExtras(owner3);

            // The key "1" gives competition 1 its own RankingViewModel instance in the store.
            // Reusing one key for both would make the two sections share state.
            RankingViewModel competition1ViewModel = (RankingViewModel)
                    ViewModelResolver.resolveViewModel(
                            ClassReflection.factory.forType(RankingViewModel.class),
                            owner3,
                            "1",
                            factory3,
                            extras3,
                            composerImpl
                    );

            ViewModelStoreOwner owner4 =
                    ViewModelStoreProvider.current(composerImpl);
            if (owner4 == null) {
                Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ViewModelFactory factory4 =
                    UiHelpers.createViewModelFactory(
                            SharedHelpers2.defaultViewModelFactory(owner4),
                            composerImpl
                    );
            CreationExtras extras4 =
                    SharedHelpers2.defaultViewModelExtras(owner4);

            // Key "2" keeps this instance separate from competition 1's, although both use the
            // same class.
            RankingViewModel competition2ViewModel = (RankingViewModel)
                    ViewModelResolver.resolveViewModel(
                            ClassReflection.factory.forType(RankingViewModel.class),
                            owner4,
                            "2",
                            factory4,
                            extras4,
                            composerImpl
                    );

            ReadOnlyState uiStateCompettion1 =
                    SupportUtils.collectAsStateDefault(
                            competition1ViewModel.rankingState, composerImpl);
            ReadOnlyState tabState1 =
                    SupportUtils.collectAsStateDefault(
                            competition1ViewModel.pageState, composerImpl);
            ReadOnlyState favCompetition1 =
                    SupportUtils.collectAsStateDefault(
                            competition1ViewModel.favouriteState, composerImpl);

            ReadOnlyState uiStateCompettion2 =
                    SupportUtils.collectAsStateDefault(
                            competition2ViewModel.rankingState, composerImpl);
            ReadOnlyState tabState2 =
                    SupportUtils.collectAsStateDefault(
                            competition2ViewModel.pageState, composerImpl);

            // Each rememberedValue call reads the next remembered slot in order, so these calls
            // must stay in the same order on every run or the flags would read each other's
            // values. Both start false and are created only once.
            Object stateNav =
                    composerImpl.rememberedValue();
            if (stateNav == ComposerConstants.EMPTY) {
                stateNav = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(stateNav);
            }
            MutableState navBackStackEntry =
                    (MutableState) stateNav;

            Object showDialog = composerImpl.rememberedValue();
            if (showDialog == ComposerConstants.EMPTY) {
                showDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(showDialog);
            }
            MutableState showDialog1
                    = (MutableState) showDialog;

            Unit unit1 = Unit.INSTANCE;

            // The effect is rebuilt when any view model instance or the navigator changes. For the
            // navigator, a slot value of 16384 (the changed marker within mask 0xe000) skips the
            // instance check.
            boolean changed5 =
                    composerImpl.changedInstance(registerViewModel)
                            | composerImpl.changedInstance(competition1ViewModel);
            int navigatorBits = maskedBits & 0xe000;
            boolean changed6 =
                    changed5
                            | (navigatorBits == 16384 || composerImpl.changedInstance(navigator))
                            | composerImpl.changedInstance(competition2ViewModel)
                            | composerImpl.changedInstance(telemetryTriggerResolved);

            Object rememberedBlock =
                    composerImpl.rememberedValue();

            // The block gets both flags, so the effect can set the dialog and navigation states
            // that later steps read.
            if (changed6 || rememberedBlock == ComposerConstants.EMPTY) {
                rememberedBlock = new RegisterEffectBlock(
                        registerViewModel,
                        competition1ViewModel,
                        navigator,
                        competition2ViewModel,
                        telemetryTriggerResolved,
                        showDialog1,
                        navBackStackEntry,
                        null
                );
                composerImpl.updateRememberedValue(rememberedBlock);
            }

            AppUtils.rememberCoroutine1(
                    composerImpl,
                    unit1,
                    (Function2)rememberedBlock
            );

            DividerComposables.divider(0, 1, composerImpl);

            // find competition #1
            Competition2 competition1;
            // Takes the first item whose id is 1, or null when the list has none. The search for
            // id 2 below works the same way over the same list.
            Iterator<Competition2> iterator1 =
                    ((ListState)uiStateCompeteFlow.getValue()).items.iterator();

            while (true) {
                if (!iterator1.hasNext()) {
                    competition1 = null;
                    break;
                }
                Competition2 competition = iterator1.next();
                if (competition.id == 1) {
                    competition1 = competition;
                    break;
                }
            }

            // find competition #2
            Competition2 competition2;
            Iterator<Competition2> iterator2 =
                    ((ListState)uiStateCompeteFlow.getValue()).items.iterator();

            while (true) {
                if (!iterator2.hasNext()) {
                    competition2 = null;
                    break;
                }
                Competition2 competition = iterator2.next();
                if (competition.id == 2) {
                    competition2 = competition;
                    break;
                }
            }

            // A missing competition yields an empty title rather than null, so the renderer always
            // gets a string.
            String title1 =
                    competition1 != null ? competition1.name : "";
            String title2 =
                    competition2 != null ? competition2.name : "";

            TeamSectionParams params1;
            TeamSectionParams params2;

            // competition #1 params
            {
                // Loading state and the three ranking lists come from the ranking flow, while
                // season and team icons come from the page flow's league. A null league gives an
                // empty season.
                boolean loading =
                        ((RankingUiState2)uiStateCompettion1.getValue()).loading;

                LeagueData league =
                        ((PageState)tabState1.getValue()).league;
                String season =
                        league != null ? league.season : "";

                Team team =
                        ((FavouriteTeamState)favCompetition1.getValue()).favouriteTeam;

                LeagueData league2 =
                        ((PageState)tabState1.getValue()).league;
                List icons;
                // A null league or a null team list both fall back to the shared empty list, so
                // the section never receives null icons.
                if (league2 == null || (icons = league2.teams) == null) {
                    icons = EmptyArgs.INSTANCE;
                }

                List playerData1 =
                        ((RankingUiState2)uiStateCompettion1.getValue()).playerRanking;

                List teamData1 =
                        ((RankingUiState2)uiStateCompettion1.getValue()).teamRanking;

                List navigation1 =
                        ((RankingUiState2)uiStateCompettion1.getValue()).rankingNavigation;

                // The second argument is the competition id, matching the id searched for above
                // and the key used for the view model.
                params1 = new TeamSectionParams(
                        loading,
                        1,
                        season,
                        team,
                        icons,
                        playerData1,
                        teamData1,
                        navigation1
                );
            }

            // competition #2 params
            {
                boolean loading =
                        ((RankingUiState2)uiStateCompettion2.getValue()).loading;

                LeagueData league =
                        ((PageState)tabState2.getValue()).league;
                String season =
                        league != null ? league.season : "";

                // The favourite team here is read from the state of the first ranking view model,
                // the same as in the section for competition 1.
                Team team =
                        ((FavouriteTeamState)favCompetition1.getValue()).favouriteTeam;

                LeagueData league2 =
                        ((PageState)tabState2.getValue()).league;
                List icons;
                if (league2 == null || (icons = league2.teams) == null) {
                    icons = EmptyArgs.INSTANCE;
                }

                List playerData2 =
                        ((RankingUiState2)uiStateCompettion2.getValue()).playerRanking;

                List teamData2 =
                        ((RankingUiState2)uiStateCompettion2.getValue()).teamRanking;

                List navigation2 =
                        ((RankingUiState2)uiStateCompettion2.getValue()).rankingNavigation;

                params2 = new TeamSectionParams(
                        loading,
                        2,
                        season,
                        team,
                        icons,
                        playerData2,
                        teamData2,
                        navigation2
                );
            }

            // Moves the caller's change bits into the positions the renderer expects for its own
            // arguments: navigator stays in bits 13–15, state stays in 16–18, and onSubmit moves
            // from bits 7–9 up to 19–21 as its seventh argument.
            int layoutFlags =
                    0x00009200 |
                            navigatorBits |
                            (0x70000 & maskedBits) |
                            ((maskedBits << 12) & 0x380000);

            SdkInternalUtils.registerContent(
                    title1,
                    title2,
                    params1,
                    params2,
                    navigator,
                    state,
                    onSubmit,
                    composerImpl,
                    layoutFlags
            );

            // Each branch opens its own replaceable group with a distinct key, so switching the
            // flag swaps a whole group instead of misaligning the remembered slots inside it.
            if (((Boolean)navBackStackEntry.getValue())
                    .booleanValue()) {

                composerImpl.startReplaceableGroup(-390263889);

                // 7168 masks onBack's slot, and 2048 is its "changed" marker. Together with the
                // telemetry and navigator checks, this decides whether the navigation action must
                // be rebuilt.
                boolean changed15 =
                        composerImpl.changedInstance(telemetryTriggerResolved)
                                | (navigatorBits == 16384 || composerImpl.changedInstance(navigator))
                                | (maskedBits & 7168) == 2048;

                Object blockRef = composerImpl.rememberedValue();
                if (changed15 || blockRef == ComposerConstants.EMPTY) {
                    blockRef = new NavigationTabAction(
                            showDialog1,
                            telemetryTriggerResolved,
                            navigator,
                            onBack
                    );
                    composerImpl.updateRememberedValue(blockRef);
                }
                Function0 navigationAction =
                        (Function0)blockRef;

                // Created once with no keys, because the flag it wraps is itself a remembered
                // state that stays the same object.
                Object closeRef = composerImpl.rememberedValue();
                if (closeRef == ComposerConstants.EMPTY) {
                    closeRef = new ToggleLambda(
                            navBackStackEntry,
                            (byte)27
                    );
                    composerImpl.updateRememberedValue(closeRef);
                }

                // Shifting right by 6 moves navigator's bits from 13–15 to 7–9, its slot in
                // BackHandledContent. 560 adds 48, so onDismiss is not compared again there, and
                // 512, which selects the instance comparison for navigator.
                BackHandledContent(
                        navigationAction,
                        (Function0)closeRef,
                        navigator,
                        composerImpl,
                        ((maskedBits >> 6) & 896) | 560
                );
                composerImpl.endReplaceableGroup(false);

            } else {
                // An empty group keeps the group structure consistent when the flag is false.
                composerImpl.startReplaceableGroup(-389736300);
                composerImpl.endReplaceableGroup(false);
            }

            // Cached once and handed to handleBack with false and the flags 48 and 1. It is never
            // rebuilt because it has no keys.
            Object disposableEffectBlock =
                    composerImpl.rememberedValue();
            if (disposableEffectBlock == ComposerConstants.EMPTY) {
                disposableEffectBlock = new EmptyLambda((byte)5);
                composerImpl.updateRememberedValue(disposableEffectBlock);
            }

            InsertAdapter.handleBack(
                    false,
                    (Function0)disposableEffectBlock,
                    composerImpl,
                    48,
                    1
            );

        } else {
            // When the body is skipped, the original view models are kept, so the rerun lambda
            // below has values to capture.
            composerImpl.skipToGroupEnd();
            registerViewModel = viewModel;
            telemetryTriggerResolved = telemetryTrigger;
        }

        ScopeUpdateRecord updateRecordEndRestartGroup =
                composerImpl.endRestartGroup();

        // The rerun lambda keeps the resolved view models, not the raw defaults, together with the
        // original flags.
        if (updateRecordEndRestartGroup != null) {
            ((ScopeUpdateRecord)updateRecordEndRestartGroup)
                    .block = new ScreenContent(
                    registerViewModel,
                    telemetryTriggerResolved,
                    onSubmit,
                    onBack,
                    navigator,
                    state,
                    i,
                    (byte)5
            );
        }
    }

    /**
     * Draws the three strings through a container with 12 units of padding. Each string is
     * compared by equality, so an equal but different String object does not count as a change.
     */
    public static final void LabelText(
            final String firstText,
            final String secondText,
            final String thirdText,
            final Composer composer,
            final int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1252084318);

        int j = (composerImpl.changed(firstText) ? 4 : 2) | i
                | (composerImpl.changed(secondText) ? 32 : 16)
                | (composerImpl.changed(thirdText) ? 256 : 128);

        if (composerImpl.shouldExecute(j & 1, (j & 147) != 146)) {
            ContentOptions options = (ContentOptions)composerImpl.consume(LocalWidgetConfig.local);

            Modifier base = BaseModifier.INSTANCE;

            Modifier padded = ComposeUtils2.padding(
                    base,
                    12.0F,
                    0.0F,
                    2
            );

            // The content lambda also gets the widget options read from the composition local, so
            // option changes reach the label content.
            AppUtils7.container(
                    padded,
                    null,
                    0L,
                    ComposeLambdaFactory.composableLambda(
                            -978760107,
                            new LabelTextLambda(options, firstText, secondText, thirdText),
                            composerImpl
                    ),
                    composerImpl,
                    3072,
                    6
            );

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateRecord scopeUpdate =
                composerImpl.endRestartGroup();

        if (scopeUpdate != null) {
            // The rerun lambda captures the three strings and the original flags.
            scopeUpdate.block = new LabelTextLambda(firstText, secondText, thirdText, i, (byte)1);
        }
    }

    /**
     * Draws a selection handle for the start or end of a text selection. It builds remembered
     * start and end handlers, finds the horizontal position of the line that holds the handle's
     * offset, and passes everything with a pointer-input modifier to the handle renderer.
     * typeFocused chooses which end of the selection is used.
     */
    public static final void SelectableText(
            final boolean typeFocused,
            final SelectionMode selectionMode,
            final TextLayoutState textLayoutState,
            final Composer composer,
            final int changed
    ) {
        int bits;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1344558920);

        if ((changed & 6) == 0) {
            if (composerImpl.changed(typeFocused)) {
                bits = 4;
            } else {
                bits = 2;
            }
            bits |= changed;
        } else {
            bits = changed;
        }

        if ((changed & 48) == 0) {
            // The enum is compared by its ordinal, so only a different constant counts as a
            // change.
            if (composerImpl.changed(selectionMode.ordinal())) {
                bits |= 32;
            } else {
                bits |= 16;
            }
        }

        if ((changed & 384) == 0) {
            if (composerImpl.changedInstance(textLayoutState)) {
                bits |= 256;
            } else {
                bits |= 128;
            }
        }

        if (composerImpl.shouldExecute(bits & 1, (bits & 147) != 146)) {

            // A value of 4 in this slot means typeFocused was reported changed, which forces both
            // handlers to be rebuilt.
            int focusedBits = bits & 14;

            // start handler
            boolean startKey = focusedBits == 4 | composerImpl.changed(textLayoutState);

            // The start handler is keyed with changed() on textLayoutState, while the end handler
            // below uses changedInstance(). Both are rebuilt when the flag changes.
            Object startHandler = composerImpl.rememberedValue();
            if (startKey || startHandler == ComposerConstants.EMPTY) {
                SelectionStartLambda handler = new SelectionStartLambda(textLayoutState, typeFocused);
                composerImpl.updateRememberedValue(handler);
                startHandler = handler;
            }

            SelectionStartHandler selectionStartHandler =
                    (SelectionStartHandler) startHandler;

            // end handler
            boolean endKey = focusedBits == 4 | composerImpl.changedInstance(textLayoutState);

            // A new end handler captures the current layout state and flag, so the handle follows
            // the latest selection.
            Object endHandler = composerImpl.rememberedValue();
            if (endKey || endHandler == ComposerConstants.EMPTY) {
                SelectionEndLambda handler = new SelectionEndLambda(textLayoutState, typeFocused);
                composerImpl.updateRememberedValue(handler);
                endHandler = handler;
            }

            SelectionEndHandler selectionEndHandler =
                    (SelectionEndHandler) endHandler;

            // The selection is packed into one long: the upper 32 bits hold one end and the lower
            // 32 bits the other. A collapsed range is a plain cursor.
            boolean isCollapsed =
                    TextRangeUtils.isCollapsed(textLayoutState.selection().packed);

            int selectionIndex;
            // typeFocused takes the offset from the upper half and otherwise from the lower half.
            // For example, a packed value of (3 << 32) | 7 gives 3 or 7.
            if (typeFocused) {
                selectionIndex =
                        (int) (textLayoutState.selection().packed >> 32);
            } else {
                selectionIndex =
                        (int) (textLayoutState.selection().packed & 0xFFFFFFFFL);
            }

            // cursor x offset
            float cursorX = 0.0F;

            // cursorX stays 0 when there is no layout holder, no layout info, a negative offset or
            // empty text.
            TextLayoutHolder layoutHolder =
                    textLayoutState.layoutHolder;

            if (layoutHolder != null) {
                LayoutInfo layoutInfo = layoutHolder.getLayoutInfo();

                if (layoutInfo != null) {
                    LayoutData layoutData = layoutInfo.data;

                    if (selectionIndex >= 0) {

                        TextInfo textInfo = layoutData.textInfo;
                        MultiParagraphLayout layout = layoutData.lineLayout;

                        if (textInfo.annotated.text.length() != 0) {

                            int line, lastLine;

                            // Clamps to the last index that is valid for both lines and
                            // paragraphs. For example, 5 lines and 2 paragraphs give 1.
                            int linePlusOne = Math.min(
                                    layout.lineCount - 1,
                                    layout.paragraphCount - 1
                            );

                            line = layout.getLineForOffset(selectionIndex);

                            // An offset past the last usable line is pulled back to it. The check
                            // below then rejects an offset that lies beyond that line's end.
                            lastLine = Math.min(line, linePlusOne);

                            if (selectionIndex <= layout.getLineEnd(lastLine, false)) {

                                layout.ensureParagraph(lastLine);

                                ArrayList paragraphs =
                                        layout.paragraphs;

                                // Maps the global line index to the paragraph that contains it.
                                // ensureParagraph is called first so that the paragraph's layout
                                // is available.
                                ParagraphInfo paragraphInfo =
                                        (ParagraphInfo) paragraphs.get(
                                                ComposeLambdaFactory.findParagraphIndex(
                                                        lastLine,
                                                        paragraphs
                                                )
                                        );

                                Paragraph paragraph =
                                        paragraphInfo.paragraph;

                                int localLine =
                                        lastLine - paragraphInfo.startLineIndex;

                                cursorX =
                                        paragraph.layout.getHorizontalPosition(localLine);
                            }
                        }
                    }
                }
            }

            // The pointer handler wraps the start handler, so it is rebuilt whenever a new start
            // handler is made.
            boolean changed8 = composerImpl.changedInstance(selectionStartHandler);

            Object pointerHandler = composerImpl.rememberedValue();
            if (changed8 || pointerHandler == ComposerConstants.EMPTY) {
                PointerHandler handler =
                        new PointerHandler(selectionStartHandler, (byte)8);
                composerImpl.updateRememberedValue(handler);
                pointerHandler = handler;
            }

            Modifier pointerInput = PointerInputs.pointerInput(
                    BaseModifier.INSTANCE,
                    selectionStartHandler,
                    (PointerInputEventHandler) pointerHandler
            );

            int finalBits = bits;

            // Shifting left by 3 and masking with 1008 moves the typeFocused and selectionMode
            // slots from bits 1–6 to 4–9, their positions as the second and third arguments here.
            IconCache.selectionHandle(
                    selectionEndHandler,
                    typeFocused,
                    selectionMode,
                    isCollapsed,
                    0L,
                    cursorX,
                    pointerInput,
                    composerImpl,
                    ((finalBits << 3) & 1008)
            );

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateRecord scopeUpdate =
                composerImpl.endRestartGroup();

        if (scopeUpdate != null) {
            scopeUpdate.block =
                    new SelectableTextLambda(typeFocused, selectionMode, textLayoutState, changed);
        }
    }

    /**
     * Shows an onboarding screen with a back action, a background from the colour palette and
     * content driven by a search-parameters view model. It launches a remembered effect tied to
     * the navigator, view model and searchId, and registers goBack as the back action.
     * searchParams is a default that is resolved from the ViewModelStoreOwner unless the caller's
     * bit 0 keeps the given one.
     */
    public static final void OnboardingScreen(
            final SearchParams searchParams,
            final String searchId,
            final Function0 goBack,
            final Function1 onSubmit,
            final Navigator2 navigator,
            final Composer composer,
            final int changed
    ) {
        SearchParams searchParams1;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1613167232);

        // OR-ing in 2 marks the searchParams slot as unchanged. The other four arguments occupy
        // slots at bits 4, 7, 10 and 13.
        int j = (((changed | 2) | (composerImpl.changed(searchId) ? 32 : 16))
                | (composerImpl.changedInstance(goBack) ? 256 : 128))
                | (composerImpl.changedInstance(onSubmit) ? 2048 : 1024);

        int k = j | (composerImpl.changedInstance(navigator) ? 16384 : 8192);

        // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five arguments are unchanged. With bit 0
        // included, the mask becomes 9363.
        if (composerImpl.shouldExecute(k & 1, (k & 9363) != 9362)) {
            composerImpl.startDefaults();

            int maskedBits;
            // ~0xe clears bits 1–3, the searchParams slot, once its default has been settled.
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                maskedBits = k & ~0xe;
                searchParams1 = searchParams;
            } else {
                ViewModelStoreOwner owner =
                        ViewModelStoreProvider.current(composerImpl);
                // With no owner, the error is logged and the function returns before drawing.
                if (owner == null) {
                    Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelFactory factory =
                        UiHelpers.createViewModelFactory(
                                SharedHelpers2.defaultViewModelFactory(owner),
                                composerImpl
                        );

                CreationExtras extras =
                        SharedHelpers2.defaultViewModelExtras(owner);

                searchParams1 = (SearchParams)
                        ViewModelResolver.resolveViewModel(
                                ClassReflection.factory.forType(SearchParams.class),
                                owner,
                                null,
                                factory,
                                extras,
                                composerImpl
                        );
                maskedBits = k & ~0xe;
            }

            composerImpl.endDefaults();

            ColorPalette colors = (ColorPalette)composerImpl.consume(LocalColors.local);

            // Collecting the view model's state here makes later runs reflect each new value the
            // flow emits.
            MutableState collectedState = SupportUtils.collectAsStateDefault(
                    searchParams1.state, composerImpl);

            Unit unit = Unit.INSTANCE;

            // 112 masks the searchId slot, where 32 means changed, and 57344 masks navigator's
            // slot, where 16384 means changed. Any of these, or a new view model instance,
            // rebuilds the effect block.
            boolean changedState =
                    (((maskedBits & 112) == 32)
                            | ((((57344 & maskedBits) == 16384) || composerImpl.changedInstance(navigator))
                            | composerImpl.changedInstance(searchParams1)));

            Object stateObject = composerImpl.rememberedValue();

            if (changedState || stateObject == ComposerConstants.EMPTY) {
                Object lambda =
                        new MultiplexedSuspendLambda(
                                navigator,
                                searchParams1,
                                searchId,
                                null,
                                (byte)27
                        );

                composerImpl.updateRememberedValue(lambda);
                stateObject = lambda;
            }

            // Keyed on Unit, so the launch key never changes; only the remembered block decides
            // what runs.
            AppUtils.rememberCoroutine1(
                    composerImpl,
                    unit,
                    (Function2)stateObject
            );

            long backgroundPainter =
                    ((ColorPalette)composerImpl.consume(LocalColors.local))
                            .background;

            // The first lambda wraps goBack for the back control. The second renders the content
            // from the view model, its collected state, searchId, colours, navigator and onSubmit.
            CommonUtils.renderTimedBanner(
                    null,
                    ComposeLambdaFactory.composableLambda(
                            -1627633860,
                            new ActionLambda4(goBack, (byte)21),
                            composerImpl
                    ),
                    null,
                    null,
                    null,
                    0,
                    backgroundPainter,
                    0L,
                    null,
                    ComposeLambdaFactory.composableLambda(
                            -1351768431,
                            new ComposeLambda4(
                                    searchParams1,
                                    collectedState,
                                    searchId,
                                    colors,
                                    navigator,
                                    onSubmit,
                                    (byte)4
                            ),
                            composerImpl
                    ),
                    composerImpl,
                    805306416,
                    445
            );

            // Relies only on the caller's bits: 256 in mask 896 means goBack was reported changed
            // when the flags were computed above.
            boolean changedGoBack =
                    ((maskedBits & 896) == 256);

            Object goBackRef = composerImpl.rememberedValue();

            if (changedGoBack || goBackRef == ComposerConstants.EMPTY) {
                Object lambda =
                        new DismissLambda2(goBack, (byte)10);
                composerImpl.updateRememberedValue(lambda);
                goBackRef = lambda;
            }

            // The remembered lambda wraps goBack and is passed to handleBack with false and flags
            // 0 and 1.
            InsertAdapter.handleBack(
                    false,
                    (Function0)goBackRef,
                    composerImpl,
                    0,
                    1
            );

        } else {
            composerImpl.skipToGroupEnd();
            searchParams1 = searchParams;
        }

        ScopeUpdateRecord scopeUpdate =
                composerImpl.endRestartGroup();

        if (scopeUpdate != null) {
            // The rerun lambda keeps the resolved view model so it is not resolved again.
            scopeUpdate.block =
                    new ScreenContentLambda3(
                            searchParams1,
                            searchId,
                            goBack,
                            onSubmit,
                            navigator,
                            changed,
                            (byte)25
                    );
        }
    }

    /**
     * Copies each field of the remote style DTO onto the SDK style object. A null remote value
     * keeps the existing setting, except for the font, which is handled separately.
     */
    public static final void applyTextStyle(
            final WidgetItemTextStyleRemoteDto dto,
            final BlazeWidgetItemTextStyle behavior
    ) {
        Integer gravity = null;

        OverridableValueRemoteDto<String> fontFile =
                dto.getFontFileName();

        // With no font entry, the font is left as it is. With an entry, a value that is null or
        // not found sets the font to null, because a resource id of 0 means no match.
        if (fontFile != null) {
            String fontName = fontFile.getValue();

            int resId = 0;

            if (fontName != null) {
                Context context = BlazeSDK.INSTANCE.getApplication$blazesdk_release();
                if (context != null) {
                    // Looks the name up as a "font" resource in the application's own package.
                    // getIdentifier returns 0 when nothing matches.
                    resId = context.getResources()
                            .getIdentifier(fontName, "font",
                                    context.getPackageName());
                }
            }

            // An id of 0 is turned into null, so "no font found" is stored as null rather than 0.
            behavior.setFontResId(
                    resId != 0 ? resId : null
            );
        }

        Float letterSpacing = dto.getLetterSpacing();

        behavior.setLetterSpacing(
                letterSpacing != null
                        ? letterSpacing
                        : behavior.getLetterSpacing()
        );

        String textColorHex = dto.getTextColor();

        // The colour string is parsed only when the SDK has an application context. A missing
        // context or a null parse result keeps the current colour.
        if (textColorHex != null) {
            Application application =
                    BlazeSDK.INSTANCE.getApplication$blazesdk_release();

            Integer colorInt = null;

            if (application != null) {
                colorInt = ColorParser.parseColorHex(application, textColorHex);
            }

            behavior.setTextColor(
                    colorInt != null
                            ? colorInt
                            : behavior.getTextColor()
            );
        } else {
            behavior.setTextColor(behavior.getTextColor());
        }

        {
            Float textSizeRemote = dto.getTextSize();

            behavior.setTextSize(
                    textSizeRemote != null
                            ? textSizeRemote
                            : behavior.getTextSize()
            );
        }

        // The remote line height is an integer that is wrapped in BlazeDp. For example, 20 becomes
        // new BlazeDp(20).
        Integer lineHeightInt = dto.getLineHeight();

        BlazeDp lineHeightDp =
                lineHeightInt != null
                        ? new BlazeDp(lineHeightInt)
                        : behavior.getLineHeight();

        behavior.setLineHeight(lineHeightDp);

        Integer maxLinesRemote = dto.getMaxNumberOfLines();

        behavior.setMaxLines(
                maxLinesRemote != null
                        ? maxLinesRemote
                        : behavior.getMaxLines()
        );

        String gravityString = dto.getGravity();

        // Names are matched exactly and are case-sensitive. Any other string reaches the default
        // case and keeps the current gravity.
        if (gravityString != null) {

            // Android Gravity constants
            switch (gravityString) {
                case "BOTTOM":
                    gravity = 80;
                    break;
                case "CLIP_HORIZONTAL":
                    gravity = 8;
                    break;
                case "CLIP_VERTICAL":
                    gravity = 128;
                    break;
                case "CENTER":
                    // 17 is CENTER_HORIZONTAL (1) | CENTER_VERTICAL (16), as in the cases below.
                    // FILL's 119 is likewise 7 | 112.
                    gravity = 17;
                    break;
                case "CENTER_HORIZONTAL":
                    gravity = 1;
                    break;
                case "CENTER_VERTICAL":
                    gravity = 16;
                    break;
                case "END":
                    gravity = 8388613;
                    break;
                case "FILL":
                    gravity = 119;
                    break;
                case "FILL_HORIZONTAL":
                    gravity = 7;
                    break;
                case "FILL_VERTICAL":
                    gravity = 112;
                    break;
                case "LEFT":
                    gravity = 3;
                    break;
                case "NO_GRAVITY":
                    gravity = 0;
                    break;
                case "RIGHT":
                    gravity = 5;
                    break;
                case "START":
                    gravity = 8388611;
                    break;
                case "TOP":
                    gravity = 48;
                    break;
                default:
                    gravity = null;
                    break;
            }

            behavior.setGravity(
                    gravity != null
                            ? gravity
                            : behavior.getGravity()
            );

        } else {
            // A null gravity string re-applies the current value, as the other fields do when
            // their remote value is absent.
            behavior.setGravity(behavior.getGravity());
        }
    }

    /**
     * Returns a union of the two collections, reusing c1 where it can. c2 must be non-null because
     * isEmpty is called on it first, while c1 may be null.
     */
    public static final Collection mergeCollections(
            final Collection c1,
            final Collection c2
    ) {
        // An empty c2 returns c1 unchanged, even when c1 is null.
        if (c2.isEmpty()) {
            return c1;
        }

        if (c1 == null) {
            // With c1 null, c2 itself is returned, not a copy, so later changes to the result also
            // change c2.
            return c2;
        }

        // A LinkedHashSet c1 is modified in place and returned, so the caller's set grows.
        if (c1 instanceof LinkedHashSet) {
            ((LinkedHashSet)c1).addAll(c2);
            return c1;
        }

        // Any other c1 is copied into a new ordered set, which drops duplicates and keeps c1's
        // order followed by new items from c2. For example, the list [a, b] with [b, c] gives {a,
        // b, c}.
        LinkedHashSet set =
                new LinkedHashSet(c1);
        set.addAll(c2);

        return set;
    }

    // Halves both floats packed into the high and low 32 bits.
    public static final long halveSize(final long packed) {
        // For example, a packed (8.0, 4.0) becomes (4.0, 2.0). Each half is decoded from its raw
        // bits, divided, then encoded again.
        float firstHalf =
                Float.intBitsToFloat((int)(packed >> 32)) / 2.0F;

        float secondHalf =
                Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)) / 2.0F;

        long highBits = Float.floatToRawIntBits(firstHalf);
        long lowBits = Float.floatToRawIntBits(secondHalf);

        // Masking the low value to 32 bits stops a negative float's sign extension from
        // overwriting the high half.
        return (lowBits & 0xFFFFFFFFL) | (highBits << 32);
    }

    // Reads a five-bit field starting at the given bit position.
    public static final int extractBits(final int shift, final int bitCount) {
        // The first argument is the value and the second is how far it is shifted. For example,
        // (352, 5) gives 352 >> 5 = 11, and 11 & 31 = 11.
        return (shift >> bitCount) & 0x1F;
    }

    /**
     * Tells whether the cursor offset for the primary or secondary end lies inside the layout's
     * bounds. It returns false when there is no holder or no coordinates yet.
     */
    public static final boolean isPointInText(
            final TextLayoutState state,
            final boolean isPrimary
    ) {
        TextLayoutHolder layoutHolder =
                state.layoutHolder;

        if (layoutHolder == null) {
            return false;
        }

        Coordinates rect = layoutHolder.getCoordinates();
        if (rect == null) {
            return false;
        }

        Rect2 rect2 = RectUtils.toRect(rect);
        // The offset is packed with x in the upper 32 bits and y in the lower 32 bits, decoded as
        // float bits.
        long point = state.getCursorOffset(isPrimary);

        float left = rect2.left;
        float right = rect2.right;
        float x = Float.intBitsToFloat((int)(point >> 32));

        // Both edges are inclusive, so a point exactly on the border counts as inside.
        if (left <= x && x <= right) {
            float top = rect2.top;
            float bottom = rect2.bottom;

            float y = Float.intBitsToFloat((int)(point & 0xFFFFFFFFL));

            if (top <= y && y <= bottom) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the list in order, leaving out null entries and the NullFilter marker. Each element
     * is cast to FilterItem, so the list may hold only that type and nulls.
     */
    public static final FilteredList filterValid(final ArrayList list) {
        FilteredList result = new FilteredList();

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object o = iterator.next();
            FilterItem item = (FilterItem)o;

            // The marker is compared by identity, so only the INSTANCE singleton is removed.
            if (item == null || item == NullFilter.INSTANCE) {
                continue;
            }

            result.add(o);
        }

        return result;
    }

    /**
     * Navigates to the sign-up modal, recording the onboarding-to-modal-signup screen hierarchy
     * and a tracking event for the onboarding placement. actionType and eventName are passed
     * through to the tracking event, and eventName is also passed to navigate.
     */
    public static final void launchSignUpFlow(
            final Navigator2 navigator,
            final String actionType,
            final String eventName
    ) {
        AnalyticsHierarchy analyticsHierarchy =
                new AnalyticsHierarchy(
                        ScreenName.ONBOARDING.toString(),
                        ScreenName.MODALSIGNUP.toString(),
                        (String)null,
                        (String)null,
                        (String)null,
                        60
                );

        String placementName =
                PlacementType.ONBOARD.toString();

        TrackingEvent trackingEvent =
                new TrackingEvent(
                        null,
                        placementName,
                        actionType,
                        eventName,
                        17
                );

        // The trailing numbers passed to the constructors and to navigate come unchanged from this
        // code; each call site passes fixed values.
        Navigator2.navigate(
                navigator,
                analyticsHierarchy,
                eventName,
                trackingEvent,
                null,
                null,
                24
        );
    }

    /**
     * s becomes the action type and the SIGN_UP action name becomes the event name, so every call
     * made this way records a sign-up event.
     */
    public static void launchSignUp(
            final Navigator2 navigator,
            final String s
    ) {
        String s2 = ActionType.SIGN_UP.toString();

        launchSignUpFlow(
                navigator,
                s,
                s2
        );
    }

    /**
     * Builds a cache entry from response headers. It returns null when there are no headers or
     * when Cache-Control forbids caching. softTtl is when the entry should be revalidated and ttl
     * is when it stops being usable. Both are absolute times in milliseconds based on the current
     * clock.
     */
    public static Cursor2 parseCacheHeaders(
            final NetworkResult response
    ) {
        long currentTime = System.currentTimeMillis();

        Map headerMap = response.headers;

        if (headerMap != null) {
            Map map = (Map)headerMap;

            // Header names are looked up exactly as written, so the map must use these spellings.
            String s = (String)map.get("Date");

            long date =
                    s != null
                            ? parseHttpDate(s)
                            : 0L;

            String s2 = (String)map.get("Cache-Control");

            int hasCacheControl = 0;
            int mustRevalidate = 0;

            long maxAge = 0L;
            long staleWhileRevalidate = 0L;

            if (s2 != null) {
                // Each comma-separated directive is trimmed before it is compared, so "max-age=60,
                // no-cache" is still recognised.
                String[] arr = s2.split(",", 0);

                for (int i = 0; i < arr.length; i++) {
                    String s3 = arr[i].trim();

                    // Either directive ends parsing at once, and no entry is returned.
                    if (s3.equals("no-cache") || s3.equals("no-store")) {
                        return null;
                    }

                    // The digits start after the 8-character "max-age=" prefix. A malformed number
                    // leaves the previous value, so a bad header means a max-age of 0. When a
                    // directive repeats, the last valid one wins.
                    if (s3.startsWith("max-age=")) {
                        try {
                            maxAge = Long.parseLong(s3.substring(8));
                        } catch (Exception e) {
                            // a malformed value is ignored
                        }
                    } else if (s3.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = Long.parseLong(s3.substring(23));
                        } catch (Exception e) {
                            // a malformed value is ignored
                        }
                    } else if (s3.equals("must-revalidate") || s3.equals("proxy-revalidate")) {
                        // Either revalidate directive stops the stale window from extending ttl
                        // past softTtl.
                        mustRevalidate = 1;
                    }
                }

                // Set even when no directive was recognised, so a header such as "public" alone
                // gives max-age 0 and a softTtl of now.
                hasCacheControl = 1;
            }

            String s4 = (String)map.get("Expires");

            long serverExpires =
                    s4 != null ? parseHttpDate(s4) : 0L;

            String s5 = (String)map.get("Last-Modified");

            long lastModified =
                    s5 != null ? parseHttpDate(s5) : 0L;

            String s6 = (String)map.get("ETag");

            long softExpire;
            long finalExpire;

            // For example, with "max-age=60, stale-while-revalidate=30" at time T, softTtl is T +
            // 60000 and ttl is T + 90000. Adding must-revalidate makes ttl T + 60000. Expires is
            // ignored whenever Cache-Control is present.
            if (hasCacheControl != 0) {
                softExpire =
                        (maxAge * 1000L) + currentTime;

                if (mustRevalidate != 0) {
                    finalExpire = softExpire;
                } else {
                    finalExpire =
                            (staleWhileRevalidate * 1000L) + softExpire;
                }
            } else {
                // Uses the server's own Expires − Date difference, so a skew between the server
                // clock and the local clock does not matter. For example, a Date of D and Expires
                // of D + 3600000 give now + 3600000. A missing date or an Expires before Date
                // gives 0.
                if (date > 0L && serverExpires >= date) {
                    softExpire =
                            (serverExpires - date) + currentTime;
                } else {
                    softExpire = 0L;
                }
                finalExpire = softExpire;
            }

            // The ETag and Last-Modified values are stored for later conditional requests, with
            // the raw header map and the full header list.
            Cursor2 cursor2 = new Cursor2();
            cursor2.data = response.data;
            cursor2.etag = s6;
            cursor2.softTtl = softExpire;
            cursor2.ttl = finalExpire;
            cursor2.serverDate = date;
            cursor2.lastModified = lastModified;
            cursor2.responseHeaders = headerMap;
            cursor2.allResponseHeaders = response.allHeaders;

            return cursor2;
        } else {
            return null;
        }
    }

    /**
     * Stores obj under the fixed key "value". Double and Long keep their types, and everything
     * else is stored as text, so Integer 5 becomes "5". obj must be non-null, because toString is
     * called on it.
     */
    public static void putBundleValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            String strObj = obj.toString();
            bundle.putString("value", strObj);
        }
    }

    /**
     * Parses an RFC 1123 HTTP date into epoch milliseconds and returns 0 when parsing fails. The
     * caller must pass a non-null string, because only ParseException is caught.
     */
    public static long parseHttpDate(String str) {
        try {
            // A new formatter is built for each call because SimpleDateFormat keeps mutable state
            // and cannot be shared across threads. The US locale makes day and month names parse
            // in English.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            // "0" and "-1" are common placeholder values for these headers, so they get only a
            // warning. Any other failure is logged as an error with the exception.
            if ("0".equals(str) || "-1".equals(str)) {
                HttpLog.logWarning("Unable to parse dateStr: %s, falling back to 0", str);
                return 0L;
            }
            Log.e("Volley", HttpLog.format("Unable to parse dateStr: %s, falling back to 0", str), e);
            return 0L;
        }
    }

    /**
     * Returns the value for key when it is of type clazz or a subtype. A missing or null value
     * returns defaultValue.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class clazz, Object defaultValue) {
        Object obj = bundle.get(key);
        if (obj == null) {
            return defaultValue;
        }
        // isAssignableFrom accepts subclasses. For example, an Integer stored under the key is
        // returned when Number.class is asked for, but not when Long.class is asked for.
        if (clazz.isAssignableFrom(obj.getClass())) {
            return obj;
        }
        String clazzName = clazz.getCanonicalName();
        String objClazzName = obj.getClass().getCanonicalName();
        StringBuilder sb = new StringBuilder("Invalid conditional user property field type. '");
        sb.append(key);
        sb.append("' expected [");
        sb.append(clazzName);
        sb.append("] but was [");
        sb.append(objClazzName);
        sb.append("]");
        // On a type mismatch, the error names the key and both types, and null is returned instead
        // of the default.
        Logger3.logError(sb.toString());
        return null;
    }

    /**
     * lazySet writes the thread field without an immediate memory fence; other threads see it
     * after a later ordered write.
     */
    public void setThread(SetNode thread, Thread newThread) {
        QueueUpdaters.threadUpdater.lazySet(thread, newThread);
    }

    /**
     * Also a lazy, ordered write, used on the node's link field.
     */
    public void setNext(SetNode next, SetNode newNext) {
        QueueUpdaters.nextUpdater.lazySet(next, newNext);
    }

    /**
     * Swaps the head only if it still equals expected. The loop retries only while the current
     * value still matches expected and returns false once another thread has changed it.
     */
    public boolean casHead(QueueHead head, SetNode expected, SetNode update) {
        AtomicReferenceFieldUpdater updater = QueueUpdaters.headUpdater;
        while (!updater.compareAndSet(head, expected, update)) {
            if (updater.get(head) != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same retry rule as casHead, applied to the state field.
     */
    public boolean casState(QueueState state, SetState expected, SetState update) {
        AtomicReferenceFieldUpdater updater = QueueUpdaters.stateUpdater;
        while (!updater.compareAndSet(state, expected, update)) {
            if (updater.get(state) != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Atomically removes the head and leaves TOMBSTONE in its place, returning what was there.
     * After this, a compareAndSet that expects a live node can no longer succeed.
     */
    public SetNode takeHead(QueueState state) {
        return (SetNode)QueueUpdaters.headUpdater.getAndSet(state, SetNode.TOMBSTONE);
    }

    /**
     * Swaps in the TOMBSTONE state and returns the previous one, so it can be acted on exactly
     * once.
     */
    public SetState takeState(QueueState state) {
        return (SetState)QueueUpdaters.stateUpdater.getAndSet(state, SetState.TOMBSTONE);
    }

    /**
     * Same compareAndSet retry pattern, used on the value field.
     */
    public boolean casValue(QueueHead head, Object expected, Object update) {
        AtomicReferenceFieldUpdater e = QueueUpdaters.valueUpdater;
        while (!e.compareAndSet(head, expected, update)) {
            if (e.get(head) != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each subclass decides how an I/O failure is reported or recovered from.
     */
    public abstract void onFailure(IOException e);

    /**
     * The int argument is ignored; this builds the same empty instance as the no-argument
     * constructor.
     */
    public AppUtils5(int i) {}
}
