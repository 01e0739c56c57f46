/*
 * Gathers unrelated static helpers: two Compose screens and two small composables, ad DTO-to-model
 * conversion, a suspend-block starter, a database-closed check, ASCII case and UTF-16 utilities,
 * FLAC frame-header matching and JSON parsing. The class keeps no shared state, so each helper
 * stands on its own, with a few exceptions. The ASCII lowercase helper relies on the uppercase
 * test. The FLAC matcher calls the block-size decoder and must read header fields from the reader
 * in a fixed order. The suspend starter rethrows through the private unchecked rethrow. Each
 * composable opens a restart group, compares its arguments, then either skips or emits, and
 * finally registers a block that re-runs it with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto;
import com.ixsafen.blazesdk.ads.models.dto.AdProviderDto;
import com.ixsafen.blazesdk.ads.models.ui.AdInfoType;
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel;
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdProvider;
import com.ixsafen.blazesdk.app_configurations.models.ads.AdsConfigurationsDto;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MiscHelpers {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Emits one node whose factory wraps a no-op action and whose state is refreshed from mapper.
     * The node's content depends only on mapper and the caller's flags, so those are the only
     * values the restart block keeps.
     */
    public static final void RememberedContent(ItemMapper mapper, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1380468206);
        // Bit 1 of the argument set means "mapper unchanged". With flags zero and mapper equal to
        // the last call, the expression is (2 | 0) & 3 = 2, so the body is skipped if the composer
        // allows skipping. If bit 0 of flags is set, the result is 3 and the body always runs.
        if ((((composerImpl.changed(mapper) ? 4 : 2) | flags) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1849434622);
            Object rememberedValue = composerImpl.rememberedValue();
            // The no-op action is stored once on first composition and read back on later passes.
            // The node factory below therefore always receives the same instance.
            if (rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = ActionNoop.INSTANCE;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ActionFunction action = (ActionFunction) rememberedValue;
            composerImpl.endGroup(false);
            Function0 emittable = (Function0) action;
            composerImpl.startReplaceableGroup(-1115894518);
            composerImpl.startReplaceableGroup(1886828752);
            // Node emission needs an applier of the expected type. Any other applier goes to the
            // invalid-applier helper, and the explicit throw ends the method either way.
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeSectionUtils.throwInvalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // On first insertion a new node is built around the remembered action. On
            // recomposition the existing node is reused and only its state is updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(new ActionWrapper(emittable, (byte) 1));
            } else {
                composerImpl.useNode();
            }
            // The update runs on both paths, so a changed mapper reaches a reused node without
            // rebuilding it.
            Id3Utils.updateState(composerImpl, mapper, new MergeFunction((byte) 17));
            // Three group ends close, in reverse order, the node group and the two replaceable
            // groups opened above. The order must match or the slot table groups are misaligned.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        // A non-null record means this scope can be invalidated. Storing the block lets the
        // runtime call this function again later with the same mapper and flags.
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new DispatchingLambda3(mapper, flags, (byte) 10);
        }
    }

    /**
     * Renders a title text component with specific styling and background color.
     *
     * @param str The text content to be displayed.
     * @param composer The composer instance used for UI composition.
     * @param i Composition flags for state management.
     */
    public static final void TitleText(String str, Composer composer, int i) {
        // Fails with a NullPointerException for a null str before any group is opened.
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1458849037);
        // str's change state goes into bits 1–3: 4 when it differs from the previous composition,
        // 2 when not. These bits are passed on to the text call below.
        int skipping = i | (composerImpl.changed(str) ? 4 : 2);
        // Composition runs when bit 0 forces it or when the low two bits are not exactly the
        // "unchanged" pattern 2. Otherwise the whole group is skipped.
        if (composerImpl.shouldExecute(skipping & 1, (skipping & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ColorPalette4 colorPalette = LocalColors.key;
            // The container fills the width, is sized 24 by the size modifier, and takes the
            // palette's surface colour as its background with the default shape.
            Modifier withColor = AppHelpers2.withBackgroundColor(
                ModifierFactory.size(ModifierFactory.fillMaxWidth(modifier, 1.0f), 24.0f), 
                ((ColorPalette) composerImpl.consume(colorPalette)).surfaceColor, 
                ShapeConstants.defaultShape
            );

            // A box measure policy with the palette's box alignment. The second argument is false,
            // and it is applied to the layout node created below.
            MeasurePolicy measurePolicy = ItemDrawer.boxMeasurePolicy(ColorPalette3.boxAlignment, false);
            int keyHash = Long.hashCode(composerImpl.keyHash);
            CompositionLocalValues compositionLocalMap = composerImpl.compositionLocalMap();
            Modifier composeModifierRestart = ModifierHelper.composeModifierRestart(composerImpl, withColor);
            ThemeHolder.instance.getClass();
            // Each property is captured before the node is started, so the update calls below can
            // push it into either a new or a reused node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ContentAlignment.layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals and key hash are written first, then the node
            // is invalidated, and the modifier is set last.
            Id3Utils.updateState(composerImpl, measurePolicy, CompositeHelper.setMeasurePolicy);
            Id3Utils.updateState(composerImpl, compositionLocalMap, CompositeHelper.setCompositionLocalMap);
            Id3Utils.updateState(composerImpl, keyHash, CompositeHelper.setKeyHash);
            Id3Utils.invalidate(composerImpl);
            Id3Utils.updateState(composerImpl, composeModifierRestart, CompositeHelper.setModifier);
            ((ContentOptions) composerImpl.consume(LocalWidgetConfig.key)).getClass();
            
            // The text gets symmetric padding of 16 on one axis and 0 on the other, wrapped with
            // the palette's content padding.
            Modifier contentPadding = ModifierWrapper.wrap(
                ComposeUtils2.padSymmetricOrDefault(modifier, 16.0f, 0.0f, 2), 
                ColorPalette3.contentPadding
            );

            // Starts from the theme's bodySmall style and overrides only the font weight to
            // Normal. The trailing mask tells the copy which arguments to keep from the original.
            TextStyle3 textStyle = TextStyle3.copyStyle(
                ((Typography2) composerImpl.consume(LocalTypography.key)).bodySmall, 
                0L, 
                0L, 
                FontWeight2.Normal, 
                null, 
                0L, 
                0L, 
                null, 
                16777211
            );

            // Masking with 14 forwards only str's three change bits. str is the first parameter
            // both here and in the text call, so its bits line up without shifting.
            TextComposable.text(
                str, 
                contentPadding, 
                ((ColorPalette) composerImpl.consume(colorPalette)).textColor, 
                0L, 
                null, 
                0L, 
                new TextOverflowPolicy(3),
                0L, 
                0, 
                false, 
                0, 
                0, 
                null, 
                textStyle, 
                composerImpl, 
                skipping & 14, 
                0, 
                130040
            );

            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Registers a block that re-runs TitleText with the same str and the original flags i, not
        // the derived skipping value.
        ScopeUpdateRecord endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitleTextUpdate(str, i, (byte) 2);
        }
    }

    /**
     * Screen that resolves its view model when none is given, shows a scaffold with a
     * filter sheet and handles back presses.
     */
    public static final void AdSelectionScreen(
            int adsType,
            String title,
            ContentViewModel viewModel,
            Function1 onAdSelected,
            Function0 onBackClick,
            Navigator2 navigator,
            Composer composer,
            int flags) {

        // Each of the three required callbacks fails at once with a NullPointerException if null.
        // title and viewModel are not checked here.
        onAdSelected.getClass();
        onBackClick.getClass();
        navigator.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(380791469);
        // Each parameter owns three bits: the lower set bit means unchanged, the higher one means
        // changed. For example, an unchanged title adds 16 and a changed one adds 32. The
        // viewModel slot is fixed at 0x80, so it is never compared.
        int combinedFlags = flags |
                (composerImpl.changed(adsType) ? 4 : 2) |
                (composerImpl.changed(title) ? 32 : 16) |
                0x80 |
                (composerImpl.changedInstance(onAdSelected) ? 2048 : 1024) |
                (composerImpl.changedInstance(onBackClick) ? 16384 : 8192) |
                (composerImpl.changedInstance(navigator) ? 131072 : 65536);

        // 0x12493 keeps bit 0 and the "unchanged" bit of all six slots. If every argument is
        // unchanged, the masked value is 2+16+128+1024+8192+65536 = 74898, and the body may be
        // skipped. Any changed argument clears one of those bits and forces execution.
        if (composerImpl.shouldExecute(combinedFlags & 1, (0x12493 & combinedFlags) != 74898)) {
            composerImpl.startDefaults();

            int resolvedFlags;
            // With bit 0 set and defaults still valid, the default-resolution group is skipped and
            // the passed viewModel is kept.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedFlags = combinedFlags & ~896;
            } else {
                // The view model is looked up through the current store owner. Without an owner,
                // the method logs and returns at once.
                ViewModelStoreHolder current = LocalViewStoreOwner.current(composerImpl);
                if (current == null) {
                    Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                // In this branch the passed viewModel is replaced by the one held by the store
                // owner, created through the default factory and extras if needed.
                ClientProvider factory = UiHelpers.createViewModelFactory(SharedHelpers2.defaultViewModelFactory(current), composerImpl);
                ExternalUserId extras = SharedHelpers2.defaultViewModelExtras(current);
                viewModel = (ContentViewModel) ViewModelHelpers.get(
                        ReflectionFactory.instance.kotlinClass(ContentViewModel.class),
                        current,
                        null,
                        factory,
                        extras,
                        composerImpl);

                // Both branches clear the viewModel's three slot bits (896 = 0x380), so later
                // checks never read stale change information for it.
                resolvedFlags = combinedFlags & ~896;
            }

            composerImpl.endDefaults();
            // The coroutine scope is created on first composition and kept across recompositions.
            // Launches from the header lambda below therefore share one scope.
            Object rememberedCoroutineScope = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (rememberedCoroutineScope == emptyMarker) {
                rememberedCoroutineScope = AppUtils.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedCoroutineScope);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) rememberedCoroutineScope;

            Object[] keys = new Object[0];
            Object rememberedRefreshTrigger = composerImpl.rememberedValue();
            if (rememberedRefreshTrigger == emptyMarker) {
                rememberedRefreshTrigger = new StateInitializer((byte) 13);
                composerImpl.updateRememberedValue(rememberedRefreshTrigger);
            }
            // Two independent states, a refresh trigger and the last action, are remembered with
            // no keys. They are created once and survive recomposition.
            MutableState refreshTrigger = (MutableState) VoteCard.remember(keys, (Function0) rememberedRefreshTrigger, composerImpl, 48);

            Object[] keysForAction = new Object[0];
            Object rememberedLastAction = composerImpl.rememberedValue();
            if (rememberedLastAction == emptyMarker) {
                rememberedLastAction = new StateInitializer((byte) 14);
                composerImpl.updateRememberedValue(rememberedLastAction);
            }
            MutableState lastAction = (MutableState) VoteCard.remember(keysForAction, (Function0) rememberedLastAction, composerImpl, 48);

            // The view model's three flows are collected as state, so any emission on them
            // recomposes this function.
            MutableState adsContent = SupportUtils.collectAsStateDefault(viewModel.contentState, composerImpl);
            ReadOnlyState pageState = SupportUtils.collectAsStateDefault(viewModel.pageState, composerImpl);
            MutableState overlayState = SupportUtils.collectAsStateDefault(viewModel.overlayState, composerImpl);
            // The ads list is read from the current page state on every composition. Everything
            // below that depends on it is recomputed from this value.
            java.util.List availableAds = ((ListState) pageState.getValue()).items;

            // Visibility of the filter sheet, false at first. It is shared by the header lambda,
            // which can open the sheet, and by the dismiss handler.
            Object rememberedDialogVisibility = composerImpl.rememberedValue();
            if (rememberedDialogVisibility == emptyMarker) {
                rememberedDialogVisibility = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedDialogVisibility);
            }
            MutableState isDialogVisible = (MutableState) rememberedDialogVisibility;

            Object[] keysForFilter = new Object[0];
            // adsType's change bits: 4 means changed and 2 means unchanged. This is why the filter
            // is rebuilt only when the value equals 4 or nothing has been stored yet.
            int adsTypeFlags = resolvedFlags & 14;
            boolean adsTypeChanged = adsTypeFlags == 4;
            Object rememberedFilter = composerImpl.rememberedValue();
            if (adsTypeChanged || rememberedFilter == emptyMarker) {
                rememberedFilter = new IndexLambda(adsType, (byte) 4);
                composerImpl.updateRememberedValue(rememberedFilter);
            }
            CompetitionRepository adFilterRepository = (CompetitionRepository) VoteCard.remember(keysForFilter, (Function0) rememberedFilter, composerImpl, 0);

            // The selection is recomputed when the repository's selected id or the ads list
            // changes. Otherwise the previously found ad is reused without scanning.
            boolean shouldUpdateSelection = composerImpl.changed(adFilterRepository.selectedId()) | composerImpl.changed(availableAds);
            Object rememberedSelectedAd = composerImpl.rememberedValue();
            if (shouldUpdateSelection || rememberedSelectedAd == emptyMarker) {
                // Linear scan that takes the first ad whose id equals the selected id. For an
                // empty list, or when no id matches, the remembered selection becomes null.
                Iterator iterator = availableAds.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        rememberedSelectedAd = null;
                        break;
                    }
                    Object candidate = iterator.next();
                    Competition2 ad = (Competition2) candidate;
                    if (ad.id == adFilterRepository.selectedId()) {
                        rememberedSelectedAd = candidate;
                        break;
                    }
                }
                composerImpl.updateRememberedValue(rememberedSelectedAd);
            }
            Competition2 selectedAd = (Competition2) rememberedSelectedAd;

            // The selection handler is bound to the filter repository. It is rebuilt whenever the
            // repository instance changes, so it never writes to a replaced repository.
            boolean repositoryChanged = composerImpl.changed(adFilterRepository);
            Object rememberedAdSelectionHandler = composerImpl.rememberedValue();
            if (repositoryChanged || rememberedAdSelectionHandler == emptyMarker) {
                rememberedAdSelectionHandler = new SelectionLambda(adFilterRepository, (byte) 4);
                composerImpl.updateRememberedValue(rememberedAdSelectionHandler);
            }
            Function1 newAdSelectionHandler = (Function1) rememberedAdSelectionHandler;

            ContentViewModel viewModelDelegate = viewModel;
            // The loader object is rebuilt when the view model instance changes or when adsType
            // changes, using the same "equals 4" test as above.
            boolean shouldLoadFilters = composerImpl.changedInstance(viewModelDelegate) | adsTypeFlags == 4;
            Object filterLoader = composerImpl.rememberedValue();
            if (shouldLoadFilters || filterLoader == emptyMarker) {
                filterLoader = new ViewModelEffect(viewModelDelegate, adsType, null, (byte) 6);
                composerImpl.updateRememberedValue(filterLoader);
            }
            // The loading effect is keyed on Unit and receives the currently remembered loader.
            AppUtils.rememberCoroutine1(composerImpl, Unit.INSTANCE, (Function2) filterLoader);

            Function1 adSelectionCallback = newAdSelectionHandler;
            // The ads-list effect exists only while the page has items. Each branch opens its own
            // movable group, so state remembered in one branch is not reused by the other.
            if (!availableAds.isEmpty()) {
                composerImpl.startMovableGroup(1151356501);
                // The four checks are joined with a non-short-circuit OR, so every one runs and
                // records its value in the slot table. This keeps slot positions stable between
                // compositions.
                boolean shouldRenderAds =
                        composerImpl.changedInstance(viewModelDelegate) |
                                composerImpl.changedInstance(availableAds) |
                                composerImpl.changed(adSelectionCallback) |
                                composerImpl.changed(refreshTrigger);

                Object rememberedAdsListRenderer = composerImpl.rememberedValue();
                if (shouldRenderAds || rememberedAdsListRenderer == emptyMarker) {
                    rememberedAdsListRenderer = new SuspendTask3(
                            viewModelDelegate,
                            availableAds,
                            adSelectionCallback,
                            refreshTrigger,
                            null,
                            (byte) 16);
                    composerImpl.updateRememberedValue(rememberedAdsListRenderer);
                }
                AppUtils.rememberCoroutine1(composerImpl, Unit.INSTANCE, (Function2) rememberedAdsListRenderer);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startMovableGroup(1151787029);
                composerImpl.endGroup(false);
            }

            // The overlay effect is composed only while the overlay state holds an error. It
            // receives both shared states, the overlay state and the title.
            if (((PageState) overlayState.getValue()).error != null) {
                composerImpl.startMovableGroup(1151851571);
                // The last term uses title's change bits: a value of 32 in the 0x70 slot means
                // title changed since the previous composition.
                boolean shouldRenderOverlay =
                        composerImpl.changed(refreshTrigger) |
                                composerImpl.changed(lastAction) |
                                composerImpl.changed(overlayState) |
                                (resolvedFlags & 0x70) == 32;

                Object rememberedOverlayRenderer = composerImpl.rememberedValue();
                if (shouldRenderOverlay || rememberedOverlayRenderer == emptyMarker) {
                    rememberedOverlayRenderer = new ErrorLambda(
                            refreshTrigger,
                            lastAction,
                            overlayState,
                            title,
                            null,
                            (byte) 1);
                    composerImpl.updateRememberedValue(rememberedOverlayRenderer);
                }
                AppUtils.rememberCoroutine1(composerImpl, Unit.INSTANCE, (Function2) rememberedOverlayRenderer);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startMovableGroup(1152161013);
                composerImpl.endGroup(false);
            }

            // Builds the scaffold from two composable lambdas. The first uses dialog visibility,
            // the selected ad, the remembered scope and the back callback. The second uses the
            // overlay, last action and content states together with the view model, navigator and
            // onAdSelected.
            CommonUtils.renderTimedBanner(null,
                    ComposableLambdaFactory.composableLambda(-352210575, new ScreenHeaderLambda(isDialogVisible, selectedAd, coroutineScope, onBackClick, (byte) 5), composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.composableLambda(655212988, new ComposeLambda4(overlayState, lastAction, adsContent, viewModelDelegate, navigator, onAdSelected, (byte) 3), composerImpl),
                    composerImpl, 805306416, 509);

            // While the sheet is visible, only ads whose id passes the ended-status check are
            // offered. The currently selected id is passed in so the sheet can mark it.
            if (((Boolean) isDialogVisible.getValue()).booleanValue()) {
                composerImpl.startMovableGroup(1154319109);
                String defaultMessage = CommunicationHelpers.stringResource(2131886322, composerImpl);

                // The filtered list is built anew on every composition in which the sheet is
                // shown. It is not remembered.
                Iterable<Competition2> adList = availableAds;
                ArrayList endedAds = new ArrayList();
                for (Object ad : adList) {
                    if (MatchUiHelpers2.isEndedStatus(((Competition2) ad).id)) {
                        endedAds.add(ad);
                    }
                }

                // Read again here rather than reused from the selection scan, so the sheet always
                // gets the repository's current value.
                Integer selectedAdId = adFilterRepository.selectedId();
                boolean shouldUpdateAdSelectionHandler =
                        composerImpl.changedInstance(viewModelDelegate) |
                                composerImpl.changed(adSelectionCallback);

                // The sheet's selection lambda pairs the view model with the selection handler. It
                // is rebuilt when either of them changes.
                Object rememberedAdSelectionLambda = composerImpl.rememberedValue();
                if (shouldUpdateAdSelectionHandler || rememberedAdSelectionLambda == emptyMarker) {
                    rememberedAdSelectionLambda = new ArgBoundFunction(viewModelDelegate, adSelectionCallback, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedAdSelectionLambda);
                }
                Function1 adSelectionLambda = (Function1) rememberedAdSelectionLambda;

                Object rememberedMessageRenderer = composerImpl.rememberedValue();
                if (rememberedMessageRenderer == emptyMarker) {
                    rememberedMessageRenderer = new NoOpLambda((byte) 3);
                    composerImpl.updateRememberedValue(rememberedMessageRenderer);
                }

                // Dismissing the sheet closes it through the visibility state. The handler depends
                // on nothing else, so it is created once.
                Object rememberedDismissHandler = composerImpl.rememberedValue();
                if (rememberedDismissHandler == emptyMarker) {
                    rememberedDismissHandler = new DialogDismissLambda(isDialogVisible, (byte) 3);
                    composerImpl.updateRememberedValue(rememberedDismissHandler);
                }
                ContentCaptureTranslation.FilterSheet(defaultMessage, endedAds, selectedAdId, adSelectionLambda,
                        (Function1) rememberedMessageRenderer,
                        (Function0) rememberedDismissHandler,
                        composerImpl, 221184);

                composerImpl.endGroup(false);
            } else {
                composerImpl.startMovableGroup(1154980277);
                composerImpl.endGroup(false);
            }

            // A value of 16384 in the 0xe000 slot means onBackClick changed. In that case the back
            // handler is rebuilt around the new callback.
            boolean backButtonChanged = (resolvedFlags & 0xe000) == 16384;
            Object rememberedBackHandler = composerImpl.rememberedValue();
            if (backButtonChanged || rememberedBackHandler == emptyMarker) {
                rememberedBackHandler = new BackClickLambda(onBackClick, (byte) 6);
                composerImpl.updateRememberedValue(rememberedBackHandler);
            }
            InsertAdapter.BackHandler(false, (Function0) rememberedBackHandler, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // The restart block gets the resolved viewModel, not the one originally passed in,
        // together with the original flags.
        ScopeUpdateRecord endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AdSelectionUpdateLambda(adsType, title, viewModel, onAdSelected, onBackClick, navigator, flags, (byte) 6);
        }
    }

    /**
     * Composes the page content in a scaffold, with an optional summary overlay, an optional
     * confirmation dialog and back handling.
     */
    public static final void AdPlayerContent(TheListState pageState,
                                             List adItems,
                                             int selectedIndex,
                                             boolean showSummaryOverlay,
                                             boolean isAutoPlaying,
                                             boolean showErrorDialog,
                                             String screenTitle,
                                             ErrorHandler errorHandler,
                                             Navigator2 navController,
                                             Function0 onClose,
                                             Function1 onAdClick,
                                             Function0 onRetryPlayback,
                                             Function0 onConfirmAction,
                                             Function0 onCancelAction,
                                             Function0 onDismissAction,
                                             Function0 onSummaryDismiss,
                                             Composer composer,
                                             int flags) {

        // All parameters except the three primitive-like ones, the two booleans and screenTitle
        // fail fast with a NullPointerException when null.
        pageState.getClass();
        adItems.getClass();
        errorHandler.getClass();
        navController.getClass();
        onClose.getClass();
        onAdClick.getClass();
        onRetryPlayback.getClass();
        onConfirmAction.getClass();
        onCancelAction.getClass();
        onDismissAction.getClass();
        onSummaryDismiss.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(576951118);

        int adjustedFlags = flags;

        // Bits in the caller's flags that are already set for a slot are trusted as given. Only
        // slots left at zero are compared here. Bit 8 picks instance comparison for pageState
        // instead of equality.
        if ((flags & 6) == 0) {
            adjustedFlags |= (flags & 8) == 0
                    ? (composerImpl.changed(pageState) ? 4 : 2)
                    : (composerImpl.changedInstance(pageState) ? 4 : 2);
        }

        // Same pattern for adItems: bit 64 selects instance comparison, and the result is 32 for
        // changed or 16 for unchanged.
        if ((flags & 48) == 0) {
            adjustedFlags |= (flags & 64) == 0
                    ? (composerImpl.changed(adItems) ? 32 : 16)
                    : (composerImpl.changedInstance(adItems) ? 32 : 16);
        }

        if ((flags & 384) == 0) {
            adjustedFlags |= composerImpl.changed(selectedIndex) ? 256 : 128;
        }

        if ((flags & 3072) == 0) {
            adjustedFlags |= composerImpl.changed(showSummaryOverlay) ? 2048 : 1024;
        }

        if ((flags & 24576) == 0) {
            adjustedFlags |= composerImpl.changed(isAutoPlaying) ? 16384 : 8192;
        }

        if ((flags & 196608) == 0) {
            adjustedFlags |= composerImpl.changed(showErrorDialog) ? 131072 : 65536;
        }

        if ((flags & 1572864) == 0) {
            adjustedFlags |= composerImpl.changed(screenTitle) ? 1048576 : 524288;
        }

        if ((flags & 12582912) == 0) {
            adjustedFlags |= composerImpl.changed(errorHandler) ? 8388608 : 4194304;
        }

        // navController uses the highest bit, 134217728, to choose between instance comparison and
        // equality.
        if ((flags & 100663296) == 0) {
            adjustedFlags |= (flags & 134217728) == 0
                    ? (composerImpl.changed(navController) ? 67108864 : 33554432)
                    : (composerImpl.changedInstance(navController) ? 67108864 : 33554432);
        }

        if ((flags & 805306368) == 0) {
            adjustedFlags |= composerImpl.changedInstance(onClose) ? 536870912 : 268435456;
        }

        // The second flag word covers the trailing callbacks. 3456 sets both bits of the confirm
        // and cancel slots in advance, so those two callbacks are never compared.
        int extendedFlags = 3456;
        extendedFlags |= composerImpl.changedInstance(onAdClick) ? 4 : 2;
        extendedFlags |= composerImpl.changedInstance(onRetryPlayback) ? 32 : 16;
        extendedFlags |= composerImpl.changedInstance(onDismissAction) ? 16384 : 8192;
        extendedFlags |= composerImpl.changedInstance(onSummaryDismiss) ? 131072 : 65536;

        // Runs when bit 0 forces it or when any of the ten primary or six extended slots is not in
        // the "unchanged" pattern. 306783378 and 74898 are the values produced when every compared
        // slot reports unchanged.
        if (composerImpl.shouldExecute(adjustedFlags & 1,
                (adjustedFlags & 0x12492493) != 306783378 || (extendedFlags & 0x12493) != 74898)) {
            Context context = (Context) composerImpl.consume(LocalContext.key);
            ContentOptions contentOptions = (ContentOptions) composerImpl.consume(LocalWidgetConfig.key);
            DensityScope density = (DensityScope) composerImpl.consume(LocalDensity.key);

            contentOptions.getClass();
            // Converts 16 dp to whole pixels with the current density. The content lambda receives
            // it as a pixel height.
            int heightPx = density.dpToPx(16.0f);

            long scaffoldBackground = ColorPalette2.colorSample31;

            // The scaffold receives four composable lambdas: a title bar with the close callback,
            // a retry-aware section, an error-handler section, and the main content, which
            // receives pageState, context, pixel height, background, selection and click handler.
            CommonUtils.renderTimedBanner(
                    null,
                    ComposableLambdaFactory.composableLambda(-678195438, new ClickLambda(screenTitle, onClose, (byte) 8), composerImpl),
                    ComposableLambdaFactory.composableLambda(
                            -1743162669,
                            new ComposeLambda7(pageState, selectedIndex, scaffoldBackground, adItems, contentOptions, onRetryPlayback, (byte) 2),
                            composerImpl),
                    ComposableLambdaFactory.composableLambda(1486837396, new ErrorHandlerLambda(errorHandler, contentOptions, (byte) 3), composerImpl),
                    null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.composableLambda(-1253724899,
                            new ContentLambda(pageState, contentOptions, context, heightPx, scaffoldBackground, selectedIndex, adItems, onAdClick),
                            composerImpl),
                    composerImpl, 805309872, 497);

            // The summary overlay is drawn over the scaffold only when requested. Its
            // participation points fall back to 0 when the page state has no list info.
            if (showSummaryOverlay) {
                composerImpl.startMovableGroup(-498830899);

                ListResponse theListResponse = pageState.theListResponse;
                TheListInfo theListInfo = pageState.theListInfo;

                // Change bits are moved into the callee's layout. isAutoPlaying's bits 13–15 shift
                // left by 3 to 16–18. onSummaryDismiss's extended bits 16–18 move to 19–21.
                // navController's bits 25–27 shift right by 3 to 22–24.
                TextAndUiUtils.ShowSummaryContent(null,
                        theListResponse,
                        theListInfo != null ? theListInfo.participationPoints : 0,
                        pageState.user,
                        pageState.userInfo,
                        isAutoPlaying,
                        onSummaryDismiss,
                        navController,
                        composerImpl,
                        ((adjustedFlags << 3) & 0x70000) | ((extendedFlags << 3) & 0x380000) | 16777216
                                | ((adjustedFlags >> 3) & 29360128));

                composerImpl.endGroup(false);
            } else {
                composerImpl.startMovableGroup(-498455148);
                composerImpl.endGroup(false);
            }

            // The confirmation dialog uses four string resources for title, message, confirm and
            // cancel text. Its visibility depends only on showErrorDialog.
            if (showErrorDialog) {
                composerImpl.startMovableGroup(-498411810);

                String dialogTitle = CommunicationHelpers.stringResource(2131886350, composerImpl);
                String dialogMessage = CommunicationHelpers.stringResource(2131886349, composerImpl);
                DialogIconSet iconSet = DialogIconSet.defaultIcon;
                String confirmText = CommunicationHelpers.stringResource(2131886347, composerImpl);
                String cancelText = CommunicationHelpers.stringResource(2131886348, composerImpl);

                int dialogVisibilityFlags = (extendedFlags << 15) & 0x7fc00000;

                UiUtils2.renderDialogLayout(
                        dialogTitle, dialogMessage, iconSet,
                        confirmText, cancelText,
                        false, onConfirmAction, onCancelAction,
                        onDismissAction, composerImpl,
                        dialogVisibilityFlags, 72);

                composerImpl.endGroup(false);
            } else {
                composerImpl.startMovableGroup(-497867884);
                composerImpl.endGroup(false);
            }

            // A value of 536870912 in the 0x70000000 slot means onClose changed. In that case the
            // back handler is rebuilt so that back presses reach the current callback.
            boolean backNavChanged = (adjustedFlags & 0x70000000) == 536870912;
            Object rememberedBackClick = composerImpl.rememberedValue();
            if (backNavChanged || rememberedBackClick == ComposerConstants.EMPTY) {
                rememberedBackClick = new BackClickLambda(onClose, (byte) 17);
                composerImpl.updateRememberedValue(rememberedBackClick);
            }
            InsertAdapter.BackHandler(false, (Function0) rememberedBackClick, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Registers a block that re-runs this function with every argument and the caller's
        // original flags, not the adjusted ones.
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new ContentUpdate(
                    pageState,
                    adItems,
                    selectedIndex,
                    showSummaryOverlay,
                    isAutoPlaying,
                    showErrorDialog,
                    screenTitle,
                    errorHandler,
                    navController,
                    onClose,
                    onAdClick,
                    onRetryPlayback,
                    onConfirmAction,
                    onCancelAction,
                    onDismissAction,
                    onSummaryDismiss,
                    flags);
        }
    }

    /**
     * Converts an [AdInfoDto] to a [BlazeAdInfoModel] if valid.
     *
     * Returns `null` if required fields are missing based on [AdInfoType].
     *
     * @param adInfoDto [AdInfoDto] instance containing the ad data.
     * @return [BlazeAdInfoModel] with appropriate ad metadata, or `null` if mandatory fields are not provided.
     */
    public static final BlazeAdInfoModel toAdInfoModel(AdInfoDto adInfoDto) {
        // Fails with a NullPointerException for a null DTO.
        adInfoDto.getClass();

        AdInfoType type = adInfoDto.getType();
        // Maps the type through its ordinal. A null type becomes -1 and falls through to the final
        // null return. Only mapped values 1 and 2 produce a model.
        int i = type == null ? -1 : WhenMappings.$SwitchMap$com$blaze$blazesdk$ads$models$ui$AdInfoType[type.ordinal()];

        // Mapping 1 needs the ad manager id, ad unit id and format id. Mapping 2 needs a tag. A
        // missing required field returns null.
        if (i != 1) {
            if (i == 2) {
                if (adInfoDto.getTag() == null) {
                    return null;
                } else {
                    AdInfoType type2 = adInfoDto.getType();
                    String tag = adInfoDto.getTag();
                    Map context = adInfoDto.getContext();
                    // A missing context becomes the shared empty map, so the model never holds a
                    // null context.
                    if (context == null) {
                        context = EmptyMaps.instance;
                        context.getClass();
                    }

                    // Null entries are dropped before the configuration list is handed on, so the
                    // builder only sees non-null DTOs.
                    Iterable configDto = kotlin.collections.a.c(adInfoDto.getConfiguration());
                    ArrayList resultDto = new ArrayList();
                    for (Object object : (Iterable<AdsConfigurationsDto>) configDto) {
                        AdsConfigurationsDto adsConfigurationsDto = (AdsConfigurationsDto) object;
                        if (adsConfigurationsDto != null) {
                            resultDto.add(adsConfigurationsDto);
                        }
                    }
                    com.ixsafen.blazesdk.app_configurations.models.ads.c blazeAdsConfiguration =
                            com.ixsafen.blazesdk.app_configurations.models.ads.k.b(resultDto);
                    AdProviderDto adProvider = adInfoDto.getAdProvider();

                    // A null provider leaves the model's provider null.
                    BlazeAdProvider blazeAdProvider = null;
                    if (adProvider != null) {
                        // ANIVIEW is the only provider mapped. Any other constant goes to
                        // throwNoWhenBranchMatched.
                        switch (adProvider) {
                            case ANIVIEW: {
                                blazeAdProvider = BlazeAdProvider.ANIVIEW;
                                break;
                            }
                            default: {
                                Unreachable.throwNoWhenBranchMatched();
                                return null;
                            }
                        }
                    }

                    String backofficeCampaignData = adInfoDto.getBackofficeCampaignData();
                    return new BlazeAdInfoModel(null, null, null, context, type2, tag, blazeAdsConfiguration, blazeAdProvider, backofficeCampaignData, 7, null);
                }
            }
            return null;
        } else if (adInfoDto.getGoogleAdManagerId() != null && adInfoDto.getAdUnitId() != null && adInfoDto.getFormatId() != null) {
            // The ad-manager branch builds the model from the three ids, the context, the type and
            // the filtered configuration. The tag and provider are null here.
            AdInfoType type3 = adInfoDto.getType();
            String googleAdManagerId = adInfoDto.getGoogleAdManagerId();
            String adUnitId = adInfoDto.getAdUnitId();
            String formatId = adInfoDto.getFormatId();
            Map context = adInfoDto.getContext();
            if (context == null) {
                context = EmptyMaps.instance;
                context.getClass();
            }

            Iterable configurationDto = kotlin.collections.a.c(adInfoDto.getConfiguration());
            ArrayList resultConfigDto = new ArrayList();
            for (Object object : (Iterable<AdsConfigurationsDto>) configurationDto) {
                AdsConfigurationsDto adsConfigurationsDto = (AdsConfigurationsDto) object;
                if (adsConfigurationsDto != null) {
                    resultConfigDto.add(adsConfigurationsDto);
                }
            }

            com.ixsafen.blazesdk.app_configurations.models.ads.c configuration =
                    com.ixsafen.blazesdk.app_configurations.models.ads.k.b(resultConfigDto);
            String backofficeCampaignData2 = adInfoDto.getBackofficeCampaignData();
            return new BlazeAdInfoModel(googleAdManagerId, adUnitId, formatId, context, type3, null, configuration, null, backofficeCampaignData2, 160, null);
        } else {
            return null;
        }
    }


    /**
     * Checks whether the [StateScope2] of the given [StateHolder3] contains [SpecKeys.FLAG].
     *
     * @param holder The object containing the [StateScope2].
     * @return `true` if the [StateScope2] contains the flag, `false` otherwise.
     */
    public static final boolean checkFlag(StateHolder3 holder) {
        // Reads the holder's state and reports whether its flag set contains the FLAG key. The
        // holder and its state must be non-null.
        StateScope2 state = holder.getState();
        Spec2 flagToken = SpecKeys.FLAG;
        return state.flags.contains(flagToken);
    }


    /**
     * Runs a suspending block right away with the given context as its completion.
     * Returns the block's result once the context completes, or the suspended marker
     * if the block suspended or the context has not completed yet.
     *
     * @param context The context the block completes into
     * @param catchExceptions When false, a cancellation caused by this context yields the block's own result
     * @param receiver The receiver passed to the block
     * @param block The suspending block to execute
     * @return The block's result, or the suspended marker
     */
    public static final Object runSuspendBlock(SuspendContext context, boolean catchExceptions, Object receiver, Function2 block) {
        // The outer try only rethrows, unchanged, whatever escapes the body below.
        try {
            Object result;
            try {
                // Lets the catch clause below name this exception type
                if (false) {
                    throw (CoroutineInterrupt) null;
                }
                // A block that is not a BaseContinuationImpl is started through
                // createCoroutineUnintercepted. Otherwise its arity is marked and it is invoked
                // directly with the receiver and context.
                if (!(block instanceof BaseContinuationImpl)) {
                    result = Intrinsic.createCoroutineUnintercepted(block, receiver, context);
                } else {
                    CoroutineIntrinsics.markArity(2, block);
                    result = ((Function2) block).invoke(receiver, context);
                }
            } catch (CoroutineInterrupt interrupt) {
                // An interrupt completes the context with its cause as a failure, then rethrows
                // that cause instead of the interrupt wrapper.
                Throwable cause;
                context.completeWith(new ResultWrapper(cause = interrupt.cause, false));
                throw cause;
            } catch (Throwable t) {
                // Wrap any other exception in a failure result
                result = new ResultWrapper(t, false);
            }

            // A suspended block leaves completion to the context. The marker is returned at once
            // without touching the context's state.
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != coroutineSuspended) {
                // The context decides what the immediate result becomes. UNDECIDED means it has
                // not completed yet, and the suspended marker is returned as well.
                Object finalResult = context.handleResult(result);

                // Finishing happens only after the context has produced a decided value, so a
                // pending context is never finished early.
                if (finalResult != ResultMarkers.UNDECIDED) {
                    context.finish();

                    if (finalResult instanceof ResultWrapper) {
                        // With catchExceptions false, a cancellation owned by this very context
                        // does not win. The block's own result is returned instead, or its
                        // exception is thrown if it failed.
                        if (!catchExceptions) {
                            Throwable failure = ((ResultWrapper) finalResult).exception;
                            // Cancellation caused by this context itself
                            if (failure instanceof CancellationCause && ((CancellationCause) failure).owner == context) {
                                if (result instanceof ResultWrapper) {
                                    throw ((ResultWrapper) result).exception;
                                }
                                return result;
                            }
                        }

                        // Any other failure, or any failure when catchExceptions is true, is
                        // thrown as the decided exception.
                        throw ((ResultWrapper) finalResult).exception;
                    }

                    // A successful decided value is unwrapped before it is returned to the caller.
                    return ResultMarkers.unwrap(finalResult);
                }
            }

            return coroutineSuspended;
        } catch (Throwable thrown) {
            // The declared type parameter lets checked throwables pass through a method that
            // declares none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Reports an error if the database of the given [Provider4] has been closed.
     */
    public static final void throwIfClosed(Provider4 provider4) {
        // Reads the closed flag atomically. An open database returns at once.
        if (!provider4.getCloseBarrier$room_runtime().closed.get()) {
            return;
        }
        // A closed database only produces a log entry, and the method returns normally in both
        // cases.
        Logger3.logError("Database is closed");
    }


    /**
     * Returns the value from {1, 2, 3} whose zero-based position equals {@code i},
     * or 1 if there is none.
     *
     * @param i The zero-based position.
     * @return The matching value, or 1.
     */
    public static int lookupOneBasedIndex(int i) {
        // For example, i = 1 matches value 2 because 2 - 1 = 1, and i = 2 returns 3.
        int[] iArr = {1, 2, 3};
        for (int j = 0; j < 3; j++) {
            int value = iArr[j];
            int zeroBased = value + (-1);
            if (value == 0) {
                throw null;
            }
            if (zeroBased == i) {
                return value;
            }
        }
        // Any i outside 0–2, negatives included, falls back to 1, which is the same result as i =
        // 0.
        return 1;
    }


    /**
     * Converts the input string to lowercase using ASCII-specific rules.
     *
     * This function checks for uppercase ASCII characters in the input string
     * and converts them to their lowercase equivalents. If no uppercase characters
     * are found, the original string is returned unchanged.
     *
     * @param str The input string to be converted to lowercase.
     * @return The lowercase version of the string if any uppercase characters are found,
     *         otherwise the original string.
     */
    public static String toLowerAscii(String str) {
        // An empty string skips the loop and is returned as is.
        int length = str.length();

        // Check if there is any uppercase character in the input
        for (int i = 0; i < length; i++) {
            // Characters before i hold no uppercase letters, so conversion starts at the first
            // hit. Earlier characters are copied unchanged by toCharArray.
            if (isAsciiUppercase(str.charAt(i))) {
                int length2 = str.length();
                char[] charArray = str.toCharArray();
                
                // Convert uppercase characters to lowercase
                for (int j = i; j < length2; j++) {
                    char ch = charArray[j];
                    if (isAsciiUppercase(ch)) {
                        // Flipping bit 0x20 turns an ASCII uppercase letter into its lowercase
                        // form: 'A' (65) XOR 32 = 97, which is 'a'. Non-ASCII letters are never
                        // changed.
                        charArray[j] = (char) (ch ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }

        // If no uppercase characters, return the original string
        return str;
    }


    /**
     * Throws an IllegalArgumentException if the given expression is false.
     *
     * @param expression Expression to be evaluated
     * @param errorMessageFormat Format string for the exception message
     * @param errorMessageArgs Optional arguments to format into the message
     */
    public static void checkArgument(boolean expression, String errorMessageFormat, Object... errorMessageArgs) {
        // The message is formatted only on failure, so a passing check costs nothing for the
        // arguments. A malformed format string raises a format error instead of
        // IllegalArgumentException.
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageFormat, errorMessageArgs));
        }
    }


    /**
     * Returns true if this string is valid UTF-16, meaning that every lead surrogate is followed by a
     * trail one, and every trail surrogate follows a lead one.
     */
    public static boolean isValidUtf16(String str) {
        // An empty string is valid. Each step consumes either one non-surrogate char or a
        // lead–trail pair.
        char currentChar;
        int currentPos = 0;
        int length = str.length();
        
        while (currentPos != length) {
            currentChar = str.charAt(currentPos);
            currentPos++;
            
            // Ordinary chars are accepted one at a time.
            if (!Character.isSurrogate(currentChar)) {
                continue;
            }
            
            // A trail surrogate reached here has no lead before it, because a valid pair is
            // consumed as a whole.
            if (Character.isLowSurrogate(currentChar)) {
                return false;
            }
            
            // A lead surrogate as the last char has no trail after it.
            if (currentPos == length) {
                return false;
            }
            
            if (!Character.isLowSurrogate(str.charAt(currentPos))) {
                return false;
            }
            // Skips over the trail just checked, so it is not examined again as a lone surrogate.
            currentPos++;
        }
        return true;
    }

    /**
     * Reads a FLAC frame header from the current position of {@code packetReader} and checks it
     * against the stream metadata. The final byte of the header is ignored in the calculation of the CRC.
     *
     * @param packetReader The reader positioned at the frame start.
     * @param flacStreamMetadata The stream to which the frame belongs.
     * @param frameStartMagicNumber What the frame start should look like.
     * @param outputFlacFrameHeader The parsed sample number is written here.
     * @return Whether parsing the header succeeded.
     */
    public static boolean matchFlacFrameHeader(PacketReader packetReader,
                                               FlacStreamInfo flacStreamMetadata,
                                               int frameStartMagicNumber,
                                               FlacFrameHeader outputFlacFrameHeader) {
        // The start position is kept for the CRC pass below. The reader is not rewound on any
        // return, so it stays past whatever was read.
        int frameHeaderStartPosition = packetReader.position;

        // Read the frame start magic number and blocking strategy
        long frameStartAndBlockingStrategy = ((long) packetReader.readUnsignedShort() << 16) | packetReader.readUnsignedShort();
        // The top 16 bits of the 32 bits read must equal frameStartMagicNumber exactly, or the
        // method returns false.
        long frameStartAndBlockingStrategyShifted = frameStartAndBlockingStrategy >>> 16;

        if (frameStartAndBlockingStrategyShifted != frameStartMagicNumber) {
            return false;
        }

        // Extract blocking strategy and other header fields
        boolean isVariableBlockSize = (frameStartAndBlockingStrategyShifted & 0b1) == 0b1;
        // Each field below is taken by shifting the 32-bit value and masking, so the masks decide
        // which bits actually count.
        long blockSizeAndSampleRate = frameStartAndBlockingStrategy >> 12;
        long sampleRateAndChannelAssignment = frameStartAndBlockingStrategy >> 8;
        long channelAssignmentAndSampleSize = frameStartAndBlockingStrategy >> 1;
        long sampleSizeAndPadding = frameStartAndBlockingStrategy & 0b1;

        // A code of 0–7 means channels = code + 1. For example, a code of 1 requires 2 channels.
        // Codes 8–10 require stereo, and anything from 11 up is rejected.
        int channelAssignment = (int) ((frameStartAndBlockingStrategy >> 4) & 0xF);
        if (channelAssignment <= 7) {
            if (channelAssignment != (flacStreamMetadata.channels - 1)) {
                return false;
            }
        } else if (channelAssignment <= 10) {
            if (flacStreamMetadata.channels != 2) {
                return false;
            }
        } else {
            return false;
        }

        // Bits 1–3. Zero means "take it from the stream", so only a nonzero code must match the
        // stream's bits-per-sample code.
        int sampleSizeKey = (int) (channelAssignmentAndSampleSize & 7);
        if (sampleSizeKey != 0 && sampleSizeKey != flacStreamMetadata.bitsPerSampleCode) {
            return false;
        }

        // Bit 0 must be clear, or the header is rejected.
        if (sampleSizeAndPadding == 1) {
            return false;
        }

        long frameNumberOrSampleNumber;
        try {
            // The next bytes hold a variable-length number. A malformed encoding is reported as
            // NumberFormatException and turned into false.
            frameNumberOrSampleNumber = packetReader.readUtf8Number();
        } catch (NumberFormatException e) {
            return false;
        }

        long sampleNumber = frameNumberOrSampleNumber;
        // With a fixed block size the number counts frames, so it is scaled to samples. For
        // example, frame 10 with a maxBlockSize of 4096 becomes sample 40960.
        if (!isVariableBlockSize) {
            sampleNumber *= flacStreamMetadata.maxBlockSize;
        }

        // A total of zero means the length is unknown, so the range check is skipped.
        if (flacStreamMetadata.totalSamples != 0 && sampleNumber > flacStreamMetadata.totalSamples) {
            return false;
        }

        // The sample number is written before the remaining checks, so a later false can leave it
        // set on the output.
        outputFlacFrameHeader.number = sampleNumber;
        // The block-size code is taken from bits 12–15. It must be decoded before the sample rate,
        // because codes 6 and 7 consume bytes that come before the sample-rate bytes.
        int blockSizeKey = (int) (blockSizeAndSampleRate & 0xF);
        
        int blockSize = blockSizeFromCode(blockSizeKey, packetReader);
        long totalSamples = flacStreamMetadata.totalSamples;

        // -1 marks a reserved code, here code 0.
        if (blockSize == -1) {
            return false;
        }

        boolean isLastBlock = false;
        // The last block, or any block of a stream with unknown length, is allowed to be shorter
        // than the minimum. Every block, the last included, must still fit within the maximum.
        if (totalSamples == 0 || (sampleNumber + blockSize) >= totalSamples) {
            isLastBlock = true;
        }

        if (!isLastBlock) {
            if (blockSize < flacStreamMetadata.minBlockSize) {
                return false;
            }
        }
        if (blockSize > flacStreamMetadata.maxBlockSize) {
            return false;
        }

        int streamSampleRate = flacStreamMetadata.sampleRate;
        int sampleRateKey = (int) (sampleRateAndChannelAssignment & 0xF);

        // Codes 1–11 must equal the stream's code. Code 12 reads one byte in kHz, so 44 × 1000 =
        // 44000. Codes 13 and 14 read two bytes, with 14 scaled by 10. Code 15 is rejected.
        if (sampleRateKey != 0) { // 0: no sample rate to check in the frame header
            if (sampleRateKey <= 11) {
                if (sampleRateKey != flacStreamMetadata.sampleRateCode) {
                    return false;
                }
            } else if (sampleRateKey == 12) {
                if (packetReader.readUnsignedByte() * 1000 != streamSampleRate) {
                    return false;
                }
            } else {
                if (sampleRateKey > 14) {
                    return false;
                }
                int sampleRate = packetReader.readUnsignedShort();
                if ((sampleRateKey == 14 ? sampleRate * 10 : sampleRate) != streamSampleRate) {
                    return false;
                }
            }
        }

        // The CRC byte is the last header byte. Reading it fixes the end of the checked range.
        int frameCrc = packetReader.readUnsignedByte();
        int frameHeaderLastPosition = packetReader.position;

        int tempCrc = 0; // initial value of CRC
        // The range stops one byte short of the current position, which excludes the CRC byte just
        // read. Because & binds tighter than ^, each step indexes the table with crc ^ (byte &
        // 0xFF).
        for (int i = frameHeaderStartPosition; i < frameHeaderLastPosition - 1; i++) {
            tempCrc = AudioConstants.CRC8_TABLE[tempCrc ^ packetReader.data[i] & 0xFF];
        }

        // Any mismatch between the stored and computed CRC rejects the frame.
        if (frameCrc != tempCrc) {
            return false;
        }

        // When more data follows, the first subframe header byte is checked as well. This read
        // also advances the reader.
        if (packetReader.remaining() != 0) {
            int firstSubframeType = packetReader.readByte();
            // The top bit of the subframe header must be zero.
            if ((firstSubframeType & 0x80) != 0) {
                return false;
            }
            // Bits 1–6 hold the subframe type, for example 0x02 → 1 and 0x10 → 8. Types 2–7 and
            // 13–31 are reserved, and such a frame is logged and rejected.
            firstSubframeType = (firstSubframeType & 0x7E) >> 1;
            if ((firstSubframeType >= 2 && firstSubframeType <= 7)
                || (firstSubframeType >= 13 && firstSubframeType <= 31)) {
                AppUtils6.info("FlacFrameReader", "Ignoring frame where"
                    + " first subframe has a reserved type: " + firstSubframeType);
                return false;
            }
        }

        // Reaching here means every field agreed with the stream metadata and the CRC matched.
        return true;
    }


    /**
     * Converts the input string to uppercase using ASCII-specific rules.
     *
     * This function checks for lowercase ASCII characters in the input string
     * and converts them to their uppercase equivalents. If no lowercase characters
     * are found, the original string is returned unchanged.
     *
     * @param str The input string to be converted to uppercase.
     * @return The uppercase version of the string if any lowercase characters are found,
     *         otherwise the original string.
     */
    public static String toUpperAscii(String str) {
        // An empty string, or one with no 'a'–'z', is returned as the same instance.
        int length = str.length();

        // Check if there is any lowercase character in the input
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            // Only ASCII a–z count. Characters before i need no change, so conversion begins at
            // the first lowercase letter.
            if (ch >= 'a' && ch <= 'z') {
                int length2 = str.length();
                char[] charArray = str.toCharArray();
                
                // Convert lowercase characters to uppercase
                for (int j = i; j < length2; j++) {
                    char ch2 = charArray[j];
                    if (ch2 >= 'a' && ch2 <= 'z') {
                        // Clearing bit 0x20 by XOR: 'a' (97) XOR 32 = 65, which is 'A'.
                        charArray[j] = (char) (ch2 ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }

        // If no lowercase characters, return the original string
        return str;
    }


    /**
     * Parses the given string into a [JsonElement].
     *
     * @param str the string to be parsed
     * @return the parsed [JsonElement]
     */
    public static JsonElement parseFromString(String str) throws IOException {
        // A number the reader cannot parse surfaces as NumberFormatException and is rethrown as
        // IOException. Other runtime exceptions pass through unchanged.
        try {
            return JsonParser.parse(new JsonReader(new StringReader(str)));
        } catch (NumberFormatException e) {
            throw new IOException(e);
        }
    }


    /**
     * Calculates the block size based on the given code and frame information.
     *
     * @param code The block size code, which determines how the block size is calculated.
     * @param frame The audio frame reader used to read additional data if needed.
     * @return The calculated block size, or -1 if the code is reserved.
     */
    public static int blockSizeFromCode(int code, PacketReader frame) {
        // Handle special cases based on the block size code
        switch (code) {
            // Code 0 falls to the default branch and yields -1.
            case 1:
                return 192;
            default:
                // Codes 2–5 double from 576: code 3 gives 576 << 1 = 1152.
                if (code >= 2 && code <= 5) {
                    // 576 multiplied by 2^(code-2).
                    return 576 << (code - 2);
                } else if (code == 6) {
                    // Codes 6 and 7 read the size minus one from the reader: a byte of 255 gives
                    // 256, and a short of 4095 gives 4096. These reads advance the shared reader.
                    return frame.readUnsignedByte() + 1;
                } else if (code == 7) {
                    // Codes 8–15 double from 256: code 12 gives 256 << 4 = 4096.
                    return frame.readUnsignedShort() + 1;
                } else if (code >= 8 && code <= 15) {
                    // 256 multiplied by 2^(code-8).
                    return 256 << (code - 8);
                } else {
                    // Return -1 if the code is reserved or invalid.
                    return -1;
                }
        }
    }

    /**
     * Checks if the given character is an uppercase ASCII letter.
     *
     * This function compares the character to the uppercase ASCII range ('A' to 'Z')
     * and returns `true` if the character falls within this range.
     *
     * @param ch The character to check.
     * @return `true` if the character is an uppercase ASCII letter, `false` otherwise.
     */
    public static boolean isAsciiUppercase(char ch) {
        // Only 'A' through 'Z' count. Accented or other non-ASCII capitals return false.
        return ch >= 'A' && ch <= 'Z';
    }

    /**
     * Compares two strings, ignoring case considerations.
     *
     * This method checks if the two strings are equal, ignoring differences in case.
     * The comparison is performed character by character using ASCII values, and it handles
     * both uppercase and lowercase letters in the same position by converting them to a
     * common representation.
     * It also ensures that the strings have the same length, and it does not allocate
     * any temporary buffers.
     *
     * @param charSequenceToCompare The first string to compare.
     * @param other The second string to compare
     * @return `true` if the strings are equal ignoring case, `false` otherwise.
     */
    public static boolean equalsIgnoreCase(CharSequence charSequenceToCompare, String other) {
        // other is read first, so a null other throws even when both arguments are null.
        int length = other.length();
        // The same object short-circuits to true without any per-character work.
        if (other == charSequenceToCompare) {
            return true;
        } else if (length != charSequenceToCompare.length()) {
            return false;
        } else {
            for (int i = 0; i < length; i++) {
                char c = other.charAt(i);
                char c2 = charSequenceToCompare.charAt(i);
                if (c != c2) {
                    // Setting bit 0x20 folds both cases together, and subtracting 'a' gives 0–25
                    // for letters. Non-letters wrap around in char arithmetic to large values, for
                    // example '@' gives 65535.
                    char letterIndex = (char) ((c | ' ') - 'a');
                    // Differing chars are accepted only when the first is a letter and both fold
                    // to the same index. For example, 'Q' and 'q' both give 16, while '[' and '{'
                    // fold together but are rejected because their index is 26.
                    if (letterIndex >= 26 || letterIndex != (char) ((c2 | ' ') - 'a')) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is and the
        // declared return type is never produced.
        throw (T) thrown;
    }
}
