/*
 * Builds UI pieces through a shared composer and adds small standalone helpers: a team row with a
 * switch, a content list screen, a video player screen, a voting bottom sheet and an answer result
 * panel, plus mappers, file helpers, text and string utilities and argument checks. Each
 * composable opens a restart group and folds per-parameter change bits into a dirty mask. The mask
 * decides whether the body runs or is skipped. Callback lambdas are cached in remembered slots and
 * rebuilt only when the values they capture change. The composables must run inside composition,
 * and every node they start is ended before the restart group closes. The non-UI helpers keep no
 * state between calls.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;

import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerDto;
import com.ixsafen.blazesdk.features.shared.models.shared_models.ContentDto;
import com.ixsafen.blazesdk.features.shared.models.shared_models.RenditionsDto;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType;

import es.zenvivex.data.api.dto.common.LaLigaImageDto;
import es.zenvivex.data.api.dto.socialmedia.SocialMediaDto;
import es.zenvivex.domain.model.common.LaLigaImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every member is static and no field is declared, so the methods share nothing except what
 * callers pass in; the class is abstract and is never instantiated here.
 */
public abstract class MediaUtils {
    /**
     * Emits one row: a clickable full-width surface holding a 48-unit circular image box, a
     * favourite badge, the item name, a filler spacer and a trailing switch. Clicking the row or
     * toggling the switch hands function2, item and checked to the remembered action objects.
     * After endRestartGroup, a restart lambda holding the same arguments is stored so the row can
     * be recomposed on its own.
     */
    public static final void MediaItemCard(Modifier2 modifier, Team item, boolean checked, boolean isFavourite,
            Function2 function2, UiComposer composer, int configFlags) {
        // The getClass calls act as null checks, so a null item or function2 throws
        // NullPointerException before startRestartGroup and no group is left open.
        item.getClass();
        LaLigaImage shield = item.shield;
        function2.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-322829278);
        // Each parameter takes a three-bit slot and records the higher value when the composer
        // reports a change. For example, item gives 32 if changed and 16 if not, checked gives 256
        // or 128, and isFavourite gives 2048 or 1024. The OR with 6 forces the first slot, and the
        // function2 slot comes only from configFlags.
        int dirty = configFlags | 6 | (composerImpl.changedInstance(item) ? 32 : 16)
                | (composerImpl.changedBoolean(checked) ? 256 : 128)
                | (composerImpl.changedBoolean(isFavourite) ? 2048 : 1024);
        Modifier2 restartModifier;
        // The body is skipped only when the masked bits equal 9362 (0x2492), meaning bit 0 is
        // clear and bits 1, 4, 7, 10 and 13 are all set. If item changes, 32 replaces 16, bit 4 is
        // cleared and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ContentOptions options = (ContentOptions) composerImpl.consume(Tracker.OPTIONS);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 fullWidth = ModifierFactory.fillMaxWidth(root, 1.0F);
            CompositionKey colorsKey = ThemeHolder.COLORS;
            Modifier2 container = AppHelpers2.withBackgroundColor(fullWidth,
                    ((ColorPalette) composerImpl.consume(colorsKey)).surface, StyleDefaults.RECTANGLE);
            // The click action captures item and checked, so it is rebuilt when the item instance
            // changes or the checked slot reads 256 (changed). Otherwise a stale lambda would
            // report the old checked value.
            boolean itemChanged = composerImpl.changedInstance(item);
            int checkedFlags = dirty & 0x380;
            boolean clickChanged = itemChanged | checkedFlags == 256;
            Object clickAction = composerImpl.rememberedValue();
            EmptyMarker empty = ActionInvoker5.EMPTY;
            // A slot still holding the EMPTY marker means nothing has been remembered yet, as on
            // the first composition, so the action is created and stored in that case too.
            if (clickChanged || clickAction == empty) {
                clickAction = new WidgetUpdateTask(function2, item, checked, (byte) 5);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier2 clickable = ComposeHelpers2.withClickAction(container, false, null, (Function0) clickAction, 15);
            options.getClass();
            Modifier2 rowModifier = UiHelpers4.padSymmetricOrDefault(clickable, 0.0F, 8.0F, 1);
            AlignmentSpec centerVertically = ComposerDefaults.CENTER_VERTICALLY;
            ColumnMeasure rowPolicy = BoxLayoutHelper.rowPolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap rowLocals = composerImpl.currentLocalMap();
            Modifier2 rowMaterialized = ModifierHelper.composeModifierRestart(composerImpl, rowModifier);
            NodeCompanion.INSTANCE.getClass();
            // The row node is created when the composer is inserting and reused otherwise. The
            // setters that follow (measure policy, local map, key hash, then modifier) apply to
            // whichever node is current, so they must come after this choice.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ContentAlignment.NODE_FACTORY;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = CompositeHelper.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = CompositeHelper.SET_LOCAL_MAP;
            NodeUpdates.set(composerImpl, rowLocals, setLocalMap);
            Integer keyHash = rowKeyHash;
            NodeSetter setKeyHash = CompositeHelper.SET_KEY_HASH;
            NodeUpdates.set(composerImpl, keyHash, setKeyHash);
            NodeUpdates.refresh(composerImpl);
            NodeSetter setModifier = CompositeHelper.SET_MODIFIER;
            NodeUpdates.set(composerImpl, rowMaterialized, setModifier);
            // The image box is 48 units square with padding of 16 and 8 on two sides. A second
            // reusable node is opened inside the row, so everything up to the end(true) call below
            // is placed in this box.
            Modifier2 imageBoxModifier = ModifierFactory.size(
                    UiHelpers4.padFourSidesOrDefault(root, 16.0F, 0.0F, 8.0F, 0.0F, 10), 48.0F);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposerDefaults.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap boxLocals = composerImpl.currentLocalMap();
            Modifier2 boxMaterialized = ModifierHelper.composeModifierRestart(composerImpl, imageBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, boxLocals, setLocalMap);
            KeyHashUpdates.apply(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(composerImpl, boxMaterialized, setModifier);
            Context androidContext = (Context) composerImpl.consume(AndroidLocals.CONTEXT);
            ImageResizes resizes;
            String imagePath;
            // The URL is null when the item has no shield or the shield has no resizes, and the
            // image request is still built with that null path.
            if (shield != null && (resizes = shield.getResizes()) != null) {
                imagePath = resizes.url;
            } else {
                imagePath = null;
            }
            // The standard HTTP cache directive max-age=604800 lets a cached shield stay fresh for
            // 604800 seconds, which is seven days.
            CachedImageRequest imageRequest = GenericTypeUtils.buildCachedClient(androidContext, imagePath,
                    "max-age=604800");
            int placeholderResource = Drawables.IMAGE_PLACEHOLDER;
            // The same placeholder drawable is loaded three times to serve as the placeholder,
            // error and fallback painters, so a missing or failed image looks like an image that
            // is still loading.
            ImagePainter placeholderPainter = ComposeUiKt.loadDrawableResource(placeholderResource, 0, composerImpl);
            ImagePainter errorPainter = ComposeUiKt.loadDrawableResource(placeholderResource, 0, composerImpl);
            ImagePainter fallbackPainter = ComposeUiKt.loadDrawableResource(placeholderResource, 0, composerImpl);
            // The shield name, or null, becomes the image's description.
            String shieldName = shield != null ? shield.getName() : null;
            Modifier2 imageSize = ModifierFactory.size(root, 48.0F);
            StrokeSpec stroke = StrokeFactory.of(1.0F, ((ColorPalette) composerImpl.consume(colorsKey)).divider);
            CornerShape circle = ShapeFactory.CIRCLE;
            // The image is sized to 48, given a 1-unit border in the palette's divider colour, and
            // clipped to the same circle shape, so the border and the clip share one outline.
            ApkSigUtil.drawImageWithPlaceholder(imageRequest, shieldName,
                    NavHostRegistry.clip(BorderModifiers.withBorderBrush(imageSize, stroke.width, stroke.brush, circle),
                            circle),
                    placeholderPainter, errorPainter, fallbackPainter, null, PlaceholderPainter.DEFAULT_SCALE, null,
                    composerImpl, 299008, 31680);
            // Each branch opens a replace group with its own key. The group structure then stays
            // stable when isFavourite flips, and the badge's slots are not confused with the empty
            // branch.
            if (isFavourite) {
                composerImpl.startReplaceGroup(-2054537528);
                // The 16-unit favourite badge is aligned to ICON_CORNER inside the image box
                // because it is emitted before that box is closed.
                SharedUtils.ShowIconText(ComposeUiKt.loadDrawableResource(Drawables.FAVOURITE, 0, composerImpl),
                        "Favourite",
                        AlignModifiers.align(ModifierFactory.size(root, 16.0F), ComposerDefaults.ICON_CORNER), null,
                        null, 0.0F, null, composerImpl, 56, 120);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2054183446);
                composerImpl.end(false);
            }
            // Closes the image box. The name text, spacer and switch that follow are added to the
            // row instead.
            composerImpl.end(true);
            String name = item.name;
            // Copies the body style with only the weight changed to semi-bold. The mask 16777211
            // tells copy which arguments to keep as given.
            TextStyle3 nameStyle = TextStyle3.copy(
                    ((Typography2) composerImpl.consume(TypographyLocals.TYPOGRAPHY)).body, 0L, 0L,
                    FontWeight2.SEMI_BOLD, null, 0L, 0L, null, 16777211);
            TextComposable.text(name, null, ((ColorPalette) composerImpl.consume(colorsKey)).onSurface, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 0, 0, 131066);
            UiUtils3.spacer(composerImpl, new TextStyleConfig(true, 1.0F));
            SwitchColorSet switchColors = StyleDefaults.switchColors(
                    ((ColorPalette) composerImpl.consume(colorsKey)).primary, composerImpl);
            Modifier2 switchModifier = UiHelpers4.padFourSidesOrDefault(root, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            // The toggle callback uses the same keys as the click action, since it also captures
            // item and checked.
            boolean toggleChanged = composerImpl.changedInstance(item) | checkedFlags == 256;
            Object toggleAction = composerImpl.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new PlayerVisibilityLambda(function2, item, checked, (byte) 5);
                composerImpl.updateRememberedValue(toggleAction);
            }
            // Shifting dirty right by 6 and masking with 0xe moves the checked slot (bits 7 to 9)
            // down to bits 1 to 3, so 256 becomes 4 for the switch's own first slot.
            SwitchComposable.toggle(checked, (Function1) toggleAction, switchModifier, false, switchColors,
                    composerImpl, dirty >> 6 & 0xe, 40);
            // Closes the row node that was opened before the image box.
            composerImpl.end(true);
            // After a full run the restart lambda receives root, and after a skip it receives the
            // incoming modifier.
            restartModifier = root;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        MediaSourceParser restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.update = new PlayerRankingCard(restartModifier, item, checked, isFavourite, function2,
                    configFlags, (byte) 7);
        }
    }

    /**
     * Collects the view model's state into a list state, launches one navigation-related effect,
     * and renders contentList with a click action. The action is built from appNavigator,
     * function1 and headerMediaVariant. A restart lambda with the same arguments is stored after
     * the group ends.
     */
    public static final void ContentScreen(ErrorResources mediaHomeViewModel, String headerMediaVariant,
            Function0 function0, Function1 function1, Navigator2 appNavigator, UiComposer composer,
            int configFlags) {
        function0.getClass();
        function1.getClass();
        appNavigator.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(2006225115);
        // Five slots record change bits: the view model (4/2), headerMediaVariant by equality
        // (32/16), then function0, function1 and appNavigator by instance.
        int dirty = configFlags | (composerImpl.changedInstance(mediaHomeViewModel) ? 4 : 2)
                | (composerImpl.changed(headerMediaVariant) ? 32 : 16)
                | (composerImpl.changedInstance(function0) ? 256 : 128)
                | (composerImpl.changedInstance(function1) ? 2048 : 1024)
                | (composerImpl.changedInstance(appNavigator) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The defaults section is skipped when bit 0 of configFlags is set and the composer
            // reports the defaults as still valid. No parameter here has a computed default, so
            // only the group bookkeeping differs.
            composerImpl.startDefaults();
            if ((configFlags & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ReadOnlyState listState = SupportUtils.collectAsStateDefault(mediaHomeViewModel.state, composerImpl);
            Unit unit = Unit.INSTANCE;
            int navigatorFlags = dirty & 0xe000;
            // The effect is rebuilt when the navigator slot reads 16384 or the navigator instance
            // changed. It is also rebuilt when the view model slot reads 4, or is neither 2 nor 4
            // and the composer reports a new instance.
            int effectChanged = (navigatorFlags != 16384 && !composerImpl.changedInstance(appNavigator) ? 0 : 1)
                    | ((dirty & 0xe ^ 6) > 4 && composerImpl.changedInstance(mediaHomeViewModel)
                            || (dirty & 6) == 4 ? 1 : 0);
            Object effect = composerImpl.rememberedValue();
            EmptyMarker empty = ActionInvoker5.EMPTY;
            if (effectChanged != 0 || effect == empty) {
                effect = new MultiStateCoroutine(appNavigator, mediaHomeViewModel, null, (byte) 17);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on the constant Unit, so its key never changes between
            // compositions. Only the remembered effect object itself is swapped when its captures
            // change.
            AppUtils.rememberCoroutine1(composerImpl, unit, (Function2) effect);
            TheListState state = (TheListState) listState.getValue();
            // The click action captures the navigator, function1 and headerMediaVariant, so a
            // change in any of their slots (16384, 2048 or 32) rebuilds it.
            int clickChanged = (navigatorFlags != 16384 && !composerImpl.changedInstance(appNavigator) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            int variantFlags = dirty & 0x70;
            int clickChangedAll = clickChanged | (variantFlags == 32 ? 1 : 0);
            Object clickAction = composerImpl.rememberedValue();
            if (clickChangedAll != 0 || clickAction == empty) {
                clickAction = new ContentClickAction(appNavigator, function1, headerMediaVariant, (byte) 2);
                composerImpl.updateRememberedValue(clickAction);
            }
            // Forwards the function0 slot (dirty & 0x380) and the headerMediaVariant slot, plus a
            // fixed 8, as contentList's change flags.
            MediaScreens.contentList(state, headerMediaVariant, function0, (Function0) clickAction, composerImpl,
                    dirty & 0x380 | (8 | variantFlags));
        } else {
            composerImpl.skipToGroupEnd();
        }
        MediaSourceParser restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.update = new ScreenContentLambda3(mediaHomeViewModel, headerMediaVariant, function0,
                    function1, appNavigator, configFlags, (byte) 24);
        }
    }

    /**
     * Resolves three view models when they are not supplied, keeps local states for the name, ad,
     * error, fullscreen, playing flag and current second, and reads a resume position from
     * guestProfile. It launches effects keyed on the name and the item list, shows an interstitial
     * while the ad flag is true, and renders videoPlayer. The callbacks passed in are rebuilt only
     * when their captures change.
     */
    public static final void VideoScreen(VideosManagementViewModel videosManagementViewModel,
            TimeoutWatcher feedTrackingViewModel, TelemetryTrigger videoTrackingViewModel, String headerMediaVariant,
            Navigator2 appNavigator, GuestProfile guestProfile, Function0 function0, Function1 function1,
            Function0 function02, UiComposer composer, int configFlags, int configFlags2) {
        appNavigator.getClass();
        function0.getClass();
        function1.getClass();
        function02.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(238899444);
        // OR-ing 0x92 sets 2, 16 and 128, the unchanged values of the first three slots, because
        // the three view models are never compared here. Only headerMediaVariant and appNavigator
        // are checked at this point.
        int dirty = configFlags | 0x92 | (composerImpl.changed(headerMediaVariant) ? 2048 : 1024)
                | (composerImpl.changedInstance(appNavigator) ? 16384 : 8192);
        // Bit 0x20 of configFlags2 means guestProfile was left at its default. Its slot is then
        // marked 0x30000 without asking the composer, and the profile becomes null once defaults
        // are computed.
        int guestProfileDefault = configFlags2 & 0x20;
        int dirtyWithProfile;
        GuestProfile guestProfile2;
        if (guestProfileDefault != 0) {
            dirtyWithProfile = dirty | 0x30000;
            guestProfile2 = guestProfile;
        } else {
            guestProfile2 = guestProfile;
            dirtyWithProfile = dirty | (composerImpl.changedInstance(guestProfile) ? 131072 : 65536);
        }
        int dirty2 = dirtyWithProfile | (composerImpl.changedInstance(function0) ? 1048576 : 524288)
                | (composerImpl.changedInstance(function1) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(function02) ? 67108864 : 33554432);
        TelemetryTrigger videoTrackingViewModel2;
        TimeoutWatcher feedTrackingViewModel2;
        VideosManagementViewModel videosManagementViewModel2;
        if (composerImpl.shouldExecute(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            composerImpl.startDefaults();
            int dirty3;
            // When the defaults are still valid, the passed-in view models are kept as they are.
            // Otherwise each one is resolved from the current store owner below.
            if ((configFlags & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                videosManagementViewModel2 = videosManagementViewModel;
                feedTrackingViewModel2 = feedTrackingViewModel;
                videoTrackingViewModel2 = videoTrackingViewModel;
                dirty3 = dirty2 & ~0x3fe;
            } else {
                // Each resolution looks up the store owner again. If any lookup finds none, the
                // problem is reported and the method returns at once, before the rest of the
                // screen is emitted.
                VideoPlayerListener storeOwner = ViewModelHelpers.currentOwner(composerImpl);
                if (storeOwner == null) {
                    Logger3.reportMissing("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ClientProvider viewModelFactory = UiHelpers.createViewModelFactory(
                        AnimationUtilsKt.defaultViewModelFactory(storeOwner), composerImpl);
                ViewModelExtras creationExtras = AnimationUtilsKt.defaultViewModelExtras(storeOwner);
                TypeFactory typeFactory = ClassRefs.FACTORY;
                videosManagementViewModel2 = (VideosManagementViewModel) ViewModelResolver.resolve(
                        typeFactory.forType(VideosManagementViewModel.class), storeOwner, null, viewModelFactory,
                        creationExtras, composerImpl);
                VideoPlayerListener storeOwner2 = ViewModelHelpers.currentOwner(composerImpl);
                if (storeOwner2 == null) {
                    Logger3.reportMissing("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ClientProvider viewModelFactory2 = UiHelpers.createViewModelFactory(
                        AnimationUtilsKt.defaultViewModelFactory(storeOwner2), composerImpl);
                ViewModelExtras creationExtras2 = AnimationUtilsKt.defaultViewModelExtras(storeOwner2);
                feedTrackingViewModel2 = (TimeoutWatcher) ViewModelResolver.resolve(
                        typeFactory.forType(TimeoutWatcher.class), storeOwner2, null, viewModelFactory2,
                        creationExtras2, composerImpl);
                VideoPlayerListener storeOwner3 = ViewModelHelpers.currentOwner(composerImpl);
                if (storeOwner3 == null) {
                    Logger3.reportMissing("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ClientProvider viewModelFactory3 = UiHelpers.createViewModelFactory(
                        AnimationUtilsKt.defaultViewModelFactory(storeOwner3), composerImpl);
                ViewModelExtras creationExtras3 = AnimationUtilsKt.defaultViewModelExtras(storeOwner3);
                videoTrackingViewModel2 = (TelemetryTrigger) ViewModelResolver.resolve(
                        typeFactory.forType(TelemetryTrigger.class), storeOwner3, null, viewModelFactory3,
                        creationExtras3, composerImpl);
                // Clearing bits 1 to 9 (~0x3fe) drops the three view model slots, since those
                // values now come from resolution rather than from the caller.
                dirty3 = dirty2 & ~0x3fe;
                if (guestProfileDefault != 0) {
                    guestProfile2 = null;
                }
            }
            composerImpl.endDefaults();
            Context androidContext = (Context) composerImpl.consume(AndroidLocals.CONTEXT);
            Object nameValue = composerImpl.rememberedValue();
            EmptyMarker empty = ActionInvoker5.EMPTY;
            if (nameValue == empty) {
                // The name state is seeded from headerMediaVariant only when the slot is empty. A
                // later headerMediaVariant passed to this function does not reset it.
                nameValue = StateFactory.create(headerMediaVariant);
                composerImpl.updateRememberedValue(nameValue);
            }
            MutableValueState nameState = (MutableValueState) nameValue;
            Object adValue = composerImpl.rememberedValue();
            if (adValue == empty) {
                // The ad flag starts true, so the interstitial branch runs on the first
                // composition until the flag changes.
                adValue = StateFactory.create(Boolean.TRUE);
                composerImpl.updateRememberedValue(adValue);
            }
            MutableValueState adLibHasBeenShown = (MutableValueState) adValue;
            Object errorValue = composerImpl.rememberedValue();
            if (errorValue == empty) {
                errorValue = StateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(errorValue);
            }
            MutableValueState hasMediaError = (MutableValueState) errorValue;
            Object fullscreenValue = composerImpl.rememberedValue();
            if (fullscreenValue == empty) {
                fullscreenValue = StateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(fullscreenValue);
            }
            MutableValueState fullscreen = (MutableValueState) fullscreenValue;
            Object[] playingInputs = new Object[0];
            Object playingInitializer = composerImpl.rememberedValue();
            if (playingInitializer == empty) {
                // Empty input arrays mean the playing and second states depend on no keys. Their
                // initialisers are remembered so the same objects are reused on every composition.
                playingInitializer = new InitialValueFactory((byte) 26);
                composerImpl.updateRememberedValue(playingInitializer);
            }
            ReadOnlyState isPlaying = (MutableValueState) VoteCard.remember(playingInputs,
                    (Function0) playingInitializer, composerImpl, 48);
            Object[] secondInputs = new Object[0];
            Object secondInitializer = composerImpl.rememberedValue();
            if (secondInitializer == empty) {
                secondInitializer = new InitialValueFactory((byte) 27);
                composerImpl.updateRememberedValue(secondInitializer);
            }
            MutableValueState videoSecond = (MutableValueState) VoteCard.remember(secondInputs,
                    (Function0) secondInitializer, composerImpl, 48);
            VideosDetailState state = (VideosDetailState) FlowStates
                    .collectAsState(videosManagementViewModel2.state, composerImpl).getValue();
            ReadOnlyState feedUiState = FlowStates.collectAsState(feedTrackingViewModel2.uiState, composerImpl);
            Float startSecond;
            float timeWatched;
            // The resume point is read under "startSecond-" followed by the video id, for example
            // "startSecond-42" for id 42. A null profile or a missing key gives 0.
            if (guestProfile2 != null
                    && (startSecond = (Float) guestProfile2.get("startSecond-" + state.video.id)) != null) {
                timeWatched = startSecond;
            } else {
                timeWatched = 0.0F;
            }
            Object currentName = nameState.getValue();
            boolean viewModelChanged = composerImpl.changedInstance(videosManagementViewModel2);
            int navigatorFlags = dirty3 & 0xe000;
            // The name effect captures the management view model, the name state and the
            // navigator. It is relaunched with the current name as its key, and rebuilt when the
            // view model or navigator changes.
            boolean nameEffectChanged = viewModelChanged
                    | (navigatorFlags == 16384 || composerImpl.changedInstance(appNavigator));
            Object nameEffect = composerImpl.rememberedValue();
            if (nameEffectChanged || nameEffect == empty) {
                nameEffect = new VideoNameEffect(videosManagementViewModel2, nameState, appNavigator, null, (byte) 12);
                composerImpl.updateRememberedValue(nameEffect);
            }
            AppUtils.rememberCoroutine1(composerImpl, currentName, (Function2) nameEffect);
            List items = state.items;
            // The list effect captures the whole state and the feed view model and is keyed on
            // state.items. A new state instance rebuilds it even when the list is the same.
            boolean listEffectChanged = composerImpl.changedInstance(state)
                    | composerImpl.changedInstance(feedTrackingViewModel2);
            Object listEffect = composerImpl.rememberedValue();
            if (listEffectChanged || listEffect == empty) {
                listEffect = new VideoListEffect(state, feedTrackingViewModel2, null, (byte) 29);
                composerImpl.updateRememberedValue(listEffect);
            }
            AppUtils.rememberCoroutine1(composerImpl, items, (Function2) listEffect);
            // A separate replace group is used for each branch, so the remembered dismiss callback
            // keeps its own slot only while the flag is true.
            if ((Boolean) adLibHasBeenShown.getValue()) {
                composerImpl.startReplaceGroup(294232633);
                String adUnitPath = LayoutHelpers.buildAdUnitPath(3, "videos", "videos", "full", "interstitial");
                Object adDismissed = composerImpl.rememberedValue();
                if (adDismissed == empty) {
                    // The dismiss callback holds the ad flag state, so whatever it does to that
                    // state decides whether this branch runs again.
                    adDismissed = new FlagResetAction(adLibHasBeenShown, (byte) 25);
                    composerImpl.updateRememberedValue(adDismissed);
                }
                ActivityDialogHelper.completePending(androidContext, adUnitPath, (Function0) adDismissed);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(294560334);
                composerImpl.end(false);
            }
            Object trackedName = nameState.getValue();
            boolean trackingChanged = composerImpl.changedInstance(videoTrackingViewModel2);
            Object trackingEffect = composerImpl.rememberedValue();
            if (trackingChanged || trackingEffect == empty) {
                // The tracking effect shares the error and fullscreen states with the navigation
                // action below, and it is relaunched whenever the name value changes.
                trackingEffect = new TaskContinuation2(videoTrackingViewModel2, hasMediaError, fullscreen, null,
                        (byte) 1);
                composerImpl.updateRememberedValue(trackingEffect);
            }
            AppUtils.rememberCoroutine1(composerImpl, trackedName, (Function2) trackingEffect);
            // The function0 slot (bits 19 to 21) reads 1048576 when the caller's back callback
            // changed, and only then is the back action rebuilt.
            int backFlags = dirty3 & 0x380000;
            int backChanged = backFlags == 1048576 ? 1 : 0;
            Object backAction = composerImpl.rememberedValue();
            if (backChanged != 0 || backAction == empty) {
                backAction = new BackAction(function0, (byte) 28);
                composerImpl.updateRememberedValue(backAction);
            }
            InsertAdapter.backHandler(false, (Function0) backAction, composerImpl, 0, 1);
            boolean playing = (Boolean) isPlaying.getValue();
            // The flag passed as shouldShowEpisodeBottomSheet is read from the hasMediaError
            // state, which errorReset below also receives.
            boolean shouldShowEpisodeBottomSheet = (Boolean) hasMediaError.getValue();
            FilterState selectedFilter = ((UiStateMediaHome) feedUiState.getValue()).filter;
            // With no selected filter in the feed UI state, the episode list is null.
            List episodesList = selectedFilter != null ? selectedFilter.items : null;
            Object nameUpdater = composerImpl.rememberedValue();
            if (nameUpdater == empty) {
                nameUpdater = new VideoScreenNav(nameState, (byte) 29);
                composerImpl.updateRememberedValue(nameUpdater);
            }
            Function1 onNameChanged = (Function1) nameUpdater;
            // The navigation action is rebuilt when the tracking view model changes, when the
            // navigator changes, or when the function02 slot (bits 25 to 27) reads 67108864.
            boolean navigationChanged = composerImpl.changedInstance(videoTrackingViewModel2)
                    | (navigatorFlags == 16384 || composerImpl.changedInstance(appNavigator))
                    | (dirty3 & 0xe000000) == 67108864;
            Object navigationAction = composerImpl.rememberedValue();
            if (navigationChanged || navigationAction == empty) {
                NavigationTabAction tabAction = new NavigationTabAction(videoTrackingViewModel2, appNavigator,
                        function02, fullscreen, (byte) 6);
                composerImpl.updateRememberedValue(tabAction);
                navigationAction = tabAction;
            }
            Function0 onNavigate = (Function0) navigationAction;
            Object errorReset = composerImpl.rememberedValue();
            if (errorReset == empty) {
                errorReset = new FlagResetAction(hasMediaError, (byte) 26);
                composerImpl.updateRememberedValue(errorReset);
            }
            // Forwards the function0 and function1 slots unchanged. dirty3 >> 9 & 0x70 moves the
            // navigator slot from bits 13 to 15 down to bits 4 to 6, so 16384 becomes 32.
            MediaScreens.videoPlayer(state, playing, videoSecond, timeWatched, shouldShowEpisodeBottomSheet,
                    episodesList, function0, function1, onNameChanged, onNavigate, (Function0) errorReset,
                    appNavigator, composerImpl, 0x6000008 | backFlags | dirty3 & 0x1c00000, 0x46 | dirty3 >> 9 & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
            videosManagementViewModel2 = videosManagementViewModel;
            videoTrackingViewModel2 = videoTrackingViewModel;
            feedTrackingViewModel2 = feedTrackingViewModel;
        }
        MediaSourceParser restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the resolved view models and the possibly nulled
            // profile, so a restart reuses these instead of the caller's originals.
            restartScope.update = new VideoScreenLambda(videosManagementViewModel2, feedTrackingViewModel2,
                    videoTrackingViewModel2, headerMediaVariant, appNavigator, guestProfile2, function0, function1,
                    function02, configFlags, configFlags2);
        }
    }

    /**
     * Turns a layer DTO into a player source that pairs the layer type with a content model. A
     * null layer, missing content or missing renditions all lead to a content model built from an
     * empty list and the given format.
     */
    public static final VideoSourceList toPlayerSource(BaseLayerDto baseLayerDto, VideoFormat videoFormat) {
        // videoFormat must not be null: this check throws NullPointerException before any work is
        // done.
        videoFormat.getClass();
        List renditionList = null;
        BaseLayerType type = baseLayerDto != null ? baseLayerDto.getType() : null;
        ContentDto content;
        if (baseLayerDto != null) {
            content = baseLayerDto.getContent();
        } else {
            content = null;
        }
        if (content != null) {
            List<RenditionsDto> renditions = content.getRenditions();
            if (renditions != null) {
                renditionList = CollectionsKt.O(renditions);
            }
        }
        // Normalises a missing rendition list to the shared empty instance, so the branch below
        // never handles null.
        if (renditionList == null) {
            renditionList = EmptyArgs.INSTANCE;
        }
        ContentModel contentModel;
        if (renditionList.isEmpty()) {
            EmptyArgs emptyList = EmptyArgs.INSTANCE;
            contentModel = new ContentModel(emptyList, videoFormat);
        } else {
            // Prefer HLS, then DASH, then MP4
            contentModel = com.ixsafen.blazesdk.features.shared.models.shared_models.a.a(renditionList,
                    RenditionsDto.FileTypeDto.HLS);
            // A null result from each lookup moves to the next file type. Only when all three
            // return null is the helper's list from the whole rendition list wrapped with
            // videoFormat.
            if (contentModel == null) {
                contentModel = com.ixsafen.blazesdk.features.shared.models.shared_models.a.a(renditionList,
                        RenditionsDto.FileTypeDto.DASH);
                if (contentModel == null) {
                    contentModel = com.ixsafen.blazesdk.features.shared.models.shared_models.a.a(renditionList,
                            RenditionsDto.FileTypeDto.MP4);
                    if (contentModel == null) {
                        List fallbackList = com.ixsafen.blazesdk.features.shared.models.shared_models.c
                                .a(renditionList);
                        contentModel = new ContentModel(fallbackList, videoFormat);
                    }
                }
            }
        }
        // The type stays null when baseLayerDto is null, even though a content model is always
        // built.
        return new VideoSourceList(type, contentModel);
    }

    /**
     * Shows a modal bottom sheet for voting. The coroutine scope is remembered once, and the sheet
     * state's callback captures that scope and onVoteSecond. A tracking effect is launched from
     * the navigator and numberOfOptions, and the sheet content is a lambda capturing every input.
     * onVoteSecond is also the sheet's dismiss callback.
     */
    public static final void ObserveEffect(Modifier2 configModifier, VotingResponse votes,
            Item userCardBackgroundType, FanUserInfo userPoll, AnalyticsHierarchy numberOfOptions,
            Function0 onVoteFirst, Function0 onVoteSecond, Navigator2 appNavigator, UiComposer composer,
            int changedFlags) {
        onVoteFirst.getClass();
        onVoteSecond.getClass();
        appNavigator.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1758188298);
        // The first slot is forced to 6. Each later slot is filled only when the caller left its
        // bits at zero, so a value the caller already decided is kept.
        int dirty = changedFlags | 6;
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(votes) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(userCardBackgroundType) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(userPoll) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // For numberOfOptions and appNavigator, a set high bit (0x8000 or 0x1000000) in the
            // caller's flags chooses instance comparison; otherwise the composer compares by
            // equality.
            dirty |= ((changedFlags & 0x8000) == 0 ? composerImpl.changed(numberOfOptions)
                    : composerImpl.changedInstance(numberOfOptions)) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onVoteFirst) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onVoteSecond) ? 1048576 : 524288;
        }
        int dirty2 = (0xc00000 & changedFlags) == 0
                ? dirty | (((changedFlags & 0x1000000) == 0 ? composerImpl.changed(appNavigator)
                        : composerImpl.changedInstance(appNavigator)) ? 8388608 : 4194304)
                : dirty;
        Modifier2 restartModifier;
        if (composerImpl.shouldExecute(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            Object scopeValue = composerImpl.rememberedValue();
            EmptyMarker empty = ActionInvoker5.EMPTY;
            // The scope is created only while the slot is empty, so it is never replaced by later
            // compositions and the sheet keeps launching into the same scope.
            if (scopeValue == empty) {
                scopeValue = AppUtils.createScope(kotlin.coroutines.g.d, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) scopeValue;
            ContentOptions options = (ContentOptions) composerImpl.consume(Tracker.OPTIONS);
            // The sheet callback is rebuilt when the scope instance changes or the onVoteSecond
            // slot reads 1048576.
            boolean stateChanged = composerImpl.changedInstance(coroutineScope) | (dirty2 & 0x380000) == 1048576;
            Object stateCallback = composerImpl.rememberedValue();
            if (stateChanged || stateCallback == empty) {
                stateCallback = new SheetStateCallback(coroutineScope, onVoteSecond, (byte) 18);
                composerImpl.updateRememberedValue(stateCallback);
            }
            Flow3 sheetState = Layout3.rememberSheetState(6, 0, composerImpl, (Function1) stateCallback);
            Unit unit = Unit.INSTANCE;
            // The tracking effect is rebuilt when the navigator slot reads 8388608 or, under
            // instance comparison, reports a new instance, and likewise for numberOfOptions with
            // 16384.
            int trackingChanged = ((dirty2 & 0x1c00000) != 8388608
                    && ((dirty2 & 0x1000000) == 0 || !composerImpl.changedInstance(appNavigator)) ? 0 : 1)
                    | ((0xe000 & dirty2) != 16384
                            && ((dirty2 & 0x8000) == 0 || !composerImpl.changedInstance(numberOfOptions)) ? 0 : 1);
            Object trackingEffect = composerImpl.rememberedValue();
            if (trackingChanged != 0 || trackingEffect == empty) {
                trackingEffect = new ScreenTrackingEffect(appNavigator, numberOfOptions, null, (byte) 2);
                composerImpl.updateRememberedValue(trackingEffect);
            }
            AppUtils.rememberCoroutine1(composerImpl, unit, (Function2) trackingEffect);
            CompositionKey colorsKey = ThemeHolder.COLORS;
            long surface = ((ColorPalette) composerImpl.consume(colorsKey)).surface;
            ShapeSpec rectangle = StyleDefaults.RECTANGLE;
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 containerWhite = AppHelpers2.withBackgroundColor(root, surface, rectangle);
            options.getClass();
            // Only two corners get a radius of 8. The mask 12 selects which of the four corner
            // arguments are used.
            CornerShape sheetShape = ShapeFactory.roundedCorners(8.0F, 8.0F, 12);
            // The scrim is the onSurface colour at 50 percent alpha.
            long scrimColor = Color3.withAlpha(0.5F, ((ColorPalette) composerImpl.consume(colorsKey)).onSurface);
            long containerColor = ((ColorPalette) composerImpl.consume(colorsKey)).surface;
            ComposableLambda3 dragHandle = MessagingHelpers.SHEET_HANDLE;
            ComposableLambda3 sheetContent = ComposableLambdas.create(308266072,
                    new VotingSheetContent(votes, userCardBackgroundType, userPoll, onVoteFirst, coroutineScope,
                            sheetState, onVoteSecond, appNavigator, numberOfOptions),
                    composerImpl);
            // dirty2 >> 18 & 0xe moves the onVoteSecond slot (bits 19 to 21) to bits 1 to 3, for
            // example 1048576 becomes 4, because onVoteSecond is the sheet's first argument.
            Layout3.modalSheet(onVoteSecond, containerWhite, sheetState, 0.0F, false, sheetShape, containerColor, 0L,
                    scrimColor, dragHandle, null, null, sheetContent, composerImpl, dirty2 >> 18 & 0xe, 6552);
            restartModifier = root;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = configModifier;
        }
        MediaSourceParser restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.update = new VotingSheetRestart(restartModifier, votes, userCardBackgroundType, userPoll,
                    numberOfOptions, onVoteFirst, onVoteSecond, appNavigator, changedFlags);
        }
    }

    /**
     * Renders the post-vote result: a close button over a centred column with a title, a selection
     * image, a headline, a body line, a points row, a hint, a profile card and two full-width
     * buttons. The first button runs the confirm action, which captures onClose and onContinue,
     * and the second calls onSecondary directly.
     */
    public static final void AnswerContent(VotingResponse votingResponse, Item item, FanUserInfo fanUserInfo,
            Function0 onContinue, Function0 onClose, Function0 onSecondary, UiComposer composer, int changedFlags) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2018868954);
        // The first three slots are always compared. The three callback slots are compared only
        // when the caller's flags leave them at zero.
        int dirty = (composerImpl.changedInstance(votingResponse) ? 4 : 2) | changedFlags
                | (composerImpl.changedInstance(item) ? 32 : 16) | (composerImpl.changedInstance(fanUserInfo) ? 256 : 128);
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onContinue) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onSecondary) ? 131072 : 65536;
        }
        // The body is skipped only when the masked bits equal 74898 (0x12492): bit 0 clear and the
        // unchanged bit set in each of the six slots.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ContentOptions options = (ContentOptions) composerImpl.consume(Tracker.OPTIONS);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 boxModifier = AppHelpers2.withBackgroundColor(ModifierFactory.fillMaxWidth(root, 1.0F),
                    ThemeAccess.colors(composerImpl).surface, StyleDefaults.RECTANGLE);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposerDefaults.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap boxLocals = composerImpl.currentLocalMap();
            Modifier2 boxMaterialized = ModifierHelper.composeModifierRestart(composerImpl, boxModifier);
            NodeCompanion.INSTANCE.getClass();
            // The outer box is the first node. The close button placed next is aligned inside it
            // at CLOSE_CORNER, above the column emitted afterwards.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ContentAlignment.NODE_FACTORY;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = CompositeHelper.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = CompositeHelper.SET_LOCAL_MAP;
            NodeUpdates.set(composerImpl, boxLocals, setLocalMap);
            Integer keyHash = boxKeyHash;
            NodeSetter setKeyHash = CompositeHelper.SET_KEY_HASH;
            NodeUpdates.set(composerImpl, keyHash, setKeyHash);
            NodeUpdates.refresh(composerImpl);
            NodeSetter setModifier = CompositeHelper.SET_MODIFIER;
            NodeUpdates.set(composerImpl, boxMaterialized, setModifier);
            options.getClass();
            // dirty >> 12 & 0xe moves the onClose slot from bits 13 to 15 down to bits 1 to 3,
            // matching the button's first parameter.
            LayoutHelpers.iconButton(onClose,
                    AlignModifiers.align(UiHelpers4.padAll(root, 12.0F), ComposerDefaults.CLOSE_CORNER), false, null,
                    null, MessagingHelpers.CLOSE_ICON, composerImpl, dirty >> 12 & 0xe | 0x180000, 60);
            Modifier2 columnModifier = UiHelpers4.padFourSidesOrDefault(root, 0.0F, 56.0F, 0.0F, 0.0F, 13);
            HorizontalAlignmentSpec centerHorizontally = ComposerDefaults.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = MeasureHelpers.columnPolicy(Arrangements.TOP, centerHorizontally,
                    composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap columnLocals = composerImpl.currentLocalMap();
            Modifier2 columnMaterialized = ModifierHelper.composeModifierRestart(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, columnLocals, setLocalMap);
            KeyHashUpdates.apply(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(composerImpl, columnMaterialized, setModifier);
            // The texts are read by resource id through the composer, so they follow the current
            // configuration's resources.
            String title = JsonStreamUtils.getString(2131887461, composerImpl);
            TextStyle3 titleStyle = TextStyle3.copy(ThemeAccess.typography(composerImpl).body, 0L, 0L,
                    FontWeight2.SEMI_BOLD, null, 0L, 0L, null, 16777211);
            TextComposable.text(title, null, ThemeAccess.colors(composerImpl).onSurface, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
            SharedUtils.ShowIconText(ComposeUiKt.loadDrawableResource(Drawables.ANSWER_SELECTED, 0, composerImpl),
                    "AnswerSelected", ModifierFactory.size(UiHelpers4.padAll(root, 12.0F), 96.0F), null, null, 0.0F,
                    null, composerImpl, 56, 120);
            Modifier2 headlinePadding = UiHelpers4.padSymmetricOrDefault(root, 0.0F, 12.0F, 1);
            String headline = JsonStreamUtils.getString(2131887459, composerImpl);
            FontCollection fontFamily = FontFamilies.PRIMARY;
            FontWeight2 boldWeight = FontWeight2.BOLD;
            long headlineSize = SharedUtils2.packInt(26);
            // The headline style is built from scratch at size 26 in bold with the primary family.
            // The mask 16777177 marks which constructor arguments are set.
            TextStyle3 headlineStyle = new TextStyle3(0L, headlineSize, boldWeight, fontFamily, 0L, 0, 0L, 16777177);
            TextComposable.text(headline, headlinePadding, ThemeAccess.colors(composerImpl).onSurface, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl, 0, 0, 131064);
            Modifier2 bodyPadding = UiHelpers4.padFourSidesOrDefault(root, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            String body = JsonStreamUtils.getString(2131887462, composerImpl);
            TextStyle3 bodyStyle = ThemeAccess.typography(composerImpl).body;
            TextComposable.text(body, bodyPadding, ThemeAccess.colors(composerImpl).onSurfaceVariant, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131064);
            Modifier2 rowModifier = UiHelpers4.padFourSidesOrDefault(root, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            AlignmentSpec alignmentSpec = ComposerDefaults.CENTER_VERTICALLY;
            ColumnMeasure rowPolicy = BoxLayoutHelper.rowPolicy(Arrangements.START, alignmentSpec, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap rowLocals = composerImpl.currentLocalMap();
            Modifier2 rowMaterialized = ModifierHelper.composeModifierRestart(composerImpl, rowModifier);
            // The points row is nested in the column and is closed by the first end(true) below,
            // before the hint text.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, rowLocals, setLocalMap);
            KeyHashUpdates.apply(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(composerImpl, rowMaterialized, setModifier);
            VectorIcon pointsIcon = KotlinHelpers.loadVector(Drawables.POINTS_ICON, composerImpl);
            pointsIcon.getClass();
            IconRenderer.icon(pointsIcon, JsonStreamUtils.getString(2131886734, composerImpl),
                    ModifierFactory.size(UiHelpers4.padFourSidesOrDefault(root, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F),
                    ThemeAccess.colors(composerImpl).onSurfaceVariant, composerImpl, 0, 0);
            // A null voting response shows 0 points. Otherwise gameXP is formatted with thousands
            // grouping.
            String points = MatchUiHelpers2.formatThousands(votingResponse != null ? votingResponse.gameXP : 0);
            FontWeight2 mediumWeight = FontWeight2.MEDIUM;
            long pointsSize = SharedUtils2.packInt(34);
            TextStyle3 pointsStyle = new TextStyle3(0L, pointsSize, mediumWeight, fontFamily, 0L, 0, 0L, 16777177);
            TextComposable.text(points, null, ThemeAccess.colors(composerImpl).onSurfaceVariant, 0L, null, 0L,
                    new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, pointsStyle, composerImpl, 0, 0, 130042);
            composerImpl.end(true);
            Modifier2 hintPadding = UiHelpers4.padSymmetricOrDefault(root, 0.0F, 12.0F, 1);
            String hint = JsonStreamUtils.getString(2131887433, composerImpl);
            TextStyle3 hintStyle = ThemeAccess.typography(composerImpl).body;
            TextComposable.text(hint, hintPadding, ThemeAccess.colors(composerImpl).onSurfaceVariant, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 0, 0, 131064);
            // dirty & 0x3f0 forwards the item and fanUserInfo slots (bits 4 to 9) in the same
            // positions the card expects for its second and third arguments.
            UiUtils.drawUserProfileCard(null, item, fanUserInfo, composerImpl, dirty & 0x3f0);
            ButtonDefaultsHolder buttonDefaults = ButtonDefaults2.DEFAULTS;
            ButtonColorSet filledColors = ButtonDefaults2.filledColors(ThemeAccess.colors(composerImpl).primary, 0L,
                    0L, 0L, composerImpl, 14);
            CornerShape firstShape = ShapeFactory.rounded(2.0F);
            Modifier2 firstButtonModifier = ModifierFactory.fillMaxWidth(UiHelpers4.padSymmetric(root, 16.0F, 8.0F),
                    1.0F);
            // The confirm action is rebuilt when the onClose slot reads 16384 or the onContinue
            // slot reads 2048, since it captures both.
            int confirmChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object confirmAction = composerImpl.rememberedValue();
            if (confirmChanged != 0 || confirmAction == ActionInvoker5.EMPTY) {
                confirmAction = new AnswerConfirmAction(onClose, onContinue, (byte) 3);
                composerImpl.updateRememberedValue(confirmAction);
            }
            ContentOptions labelOptions;
            // Both button labels are drawn by lambdas that receive the same options object
            // consumed at the top of the body.
            TeamTabsComposables.button((Function0) confirmAction, firstButtonModifier, false, firstShape, filledColors,
                    null, null, null,
                    ComposableLambdas.create(-316086510, new PreviewRenderer(labelOptions = options, (byte) 10),
                            composerImpl),
                    composerImpl, 805306368, 484);
            CornerShape secondShape = ShapeFactory.rounded(2.0F);
            StrokeSpec outlineStroke = StrokeFactory.of(2.0F, ThemeAccess.colors(composerImpl).outline);
            ButtonColorSet outlinedColors = ButtonDefaults2.outlinedColors(ThemeAccess.colors(composerImpl).surface,
                    ThemeAccess.colors(composerImpl).outline, composerImpl);
            TeamTabsComposables.button(onSecondary,
                    ModifierFactory.fillMaxWidth(UiHelpers4.padFourSides(root, 16.0F, 8.0F, 16.0F, 28.0F), 1.0F), false,
                    secondShape, outlinedColors, null, outlineStroke, null,
                    ComposableLambdas.create(744406153, new PreviewRenderer(labelOptions, (byte) 11), composerImpl),
                    composerImpl, dirty >> 15 & 0xe | 0x30000000, 420);
            // These two calls close the column and then the outer box, in reverse order of
            // opening.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        MediaSourceParser restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.update = new AnswerContentRestart(votingResponse, item, fanUserInfo, onContinue, onClose,
                    onSecondary, changedFlags, (byte) 6);
        }
    }

    /**
     * Opens a raw resource and copies it into dest through copyStreamToFile, returning that
     * method's result. The input stream is closed here even when the copy throws, and an error
     * during close is ignored. A missing resource id throws from openRawResource, since nothing
     * here catches it.
     */
    public static boolean copyResourceToFile(File dest, Resources resources, int id) {
        InputStream is = null;
        try {
            InputStream is2 = resources.openRawResource(id);
            is = is2;
            return copyStreamToFile(dest, is2);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Copies the stream to dest in 1024-byte chunks, replacing any existing contents, and returns
     * true only if every read and write succeeds. The source stream is left open for the caller to
     * close.
     */
    public static boolean copyStreamToFile(File dest, InputStream source) {
        FileOutputStream os = null;
        // Disk writes are allowed for this thread only during the copy. The saved policy is
        // restored in the finally block on both success and failure.
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskWrites();
        try {
            try {
                os = new FileOutputStream(dest, false);
                byte[] buf = new byte[1024];
                while (true) {
                    int read = source.read(buf);
                    if (read == -1) {
                        break;
                    }
                    os.write(buf, 0, read);
                }
                return true;
            } catch (IOException e) {
                // On an IOException the error message is logged and false is returned. Any bytes
                // already written stay in dest.
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
                return false;
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e2) {
                }
            }
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }

    /**
     * Makes a new empty file in the cache directory and returns it, or null when there is no cache
     * directory or every attempt fails. The caller owns the file and must delete it.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix includes the process and thread ids, so names made by different threads start
        // differently before the index is combined in.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Up to 100 indexed names are tried. createNewFile returns false when a name already
        // exists, and an IOException also just moves on to the next index.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, HashCombiner.combine(i, prefix));
            try {
                boolean created = file.createNewFile();
                if (created) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Maps the whole content behind the URI read-only into memory, or returns null when the
     * resolver gives no descriptor or any IOException occurs.
     */
    public static MappedByteBuffer mapFileFromUri(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // Both the descriptor and the stream are closed by try-with-resources. Under java.nio a
        // mapped buffer stays valid after its channel is closed, so the returned buffer can still
        // be read.
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r", null)) {
            if (fd == null) {
                return null;
            }
            try (FileInputStream inputStream = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel channel = inputStream.getChannel();
                long size = channel.size();
                // The mapping covers bytes 0 up to the channel's size at this moment. An empty
                // file gives a zero-length buffer.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Wraps a throwable so it can travel as an ordinary value. A null throwable fails the getClass
     * check with NullPointerException.
     */
    public static final ResultFailure wrapFailure(Throwable th) {
        th.getClass();
        return new ResultFailure(th);
    }

    /**
     * Any value other than a ResultFailure passes through silently. A failure has its stored
     * exception thrown unchanged, checked exceptions included.
     */
    public static final void throwIfFailure(Object obj) {
        if (obj instanceof ResultFailure) {
            throw MediaUtils.<RuntimeException>sneakyThrow(((ResultFailure) obj).exception);
        }
    }

    /**
     * Maps the DTO to a link model. Null name, url and play store url become empty strings, while
     * a missing primary or secondary image stays null.
     */
    public static final SocialMediaLink toSocialMedia(SocialMediaDto socialMediaDto) {
        socialMediaDto.getClass();
        String name = socialMediaDto.getName();
        if (name == null) {
            name = "";
        }
        LaLigaImageDto image = socialMediaDto.getImage();
        LaLigaImage secondaryLaLigaImage = null;
        LaLigaImage primaryLaLigaImage = image != null ? IconCache.toLaLigaImage(image) : null;
        LaLigaImageDto secondaryImage = socialMediaDto.getSecondaryImage();
        if (secondaryImage != null) {
            secondaryLaLigaImage = IconCache.toLaLigaImage(secondaryImage);
        }
        String str = socialMediaDto.getUrl();
        String urlStr = str == null ? "" : str;
        String str2 = socialMediaDto.getPlayStoreUrl();
        return new SocialMediaLink(primaryLaLigaImage, secondaryLaLigaImage, name, urlStr, str2 == null ? "" : str2);
    }

    /**
     * Returns the index plus one for 0 to 4 and 0 for anything else. For example 4 gives 5, while
     * 5 and -1 both give 0.
     */
    public static int shiftIndex(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Picks the text direction for a cursor offset. For empty text, or for an offset whose
     * neighbours on both sides sit on other lines, the paragraph direction is used.
     */
    public static final TextDirectionKind resolveCursorOffset(TextLayoutSnapshot layout, int i) {
        TextLayoutInputInfo layoutInput = layout.layoutInput;
        ParagraphSet paragraphs = layout.paragraphs;
        if (layoutInput.text.content.length() != 0) {
            int line = paragraphs.lineForOffset(i);
            // Offsets inside a line use the bidi run direction
            if (i != 0 && line == paragraphs.lineForOffset(i - 1)
                    || i != layoutInput.text.content.length() && line == paragraphs.lineForOffset(i + 1)) {
                return layout.bidiRunDirection(i);
            }
        }
        return layout.paragraphDirection(i);
    }

    /**
     * Alternates characters from the two strings, starting with str, which must be equal in length
     * to str2 or exactly one longer. For example "ace" and "bd" give "abcde".
     */
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        // When str2 is longer, or str exceeds it by two or more, the problem is reported and null
        // is returned.
        if (length < 0 || length > 1) {
            Logger3.reportInvalidInput("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            // When str is one longer, its last character is appended with no partner.
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Escapes bytes into a printable string. Bytes 7 to 13 use their letter escapes, quotes and
     * backslash get a backslash, other bytes from 32 to 126 are copied, and everything else
     * becomes a three-digit octal escape.
     */
    public static String escapeBytes(byte[] input) {
        // The capacity is only a starting size; escaped bytes grow the builder beyond input.length
        // as needed.
        StringBuilder result = new StringBuilder(input.length);
        for (byte b : input) {
            switch (b) {
                case 7:
                    result.append("\\a");
                    break;
                case 8:
                    result.append("\\b");
                    break;
                case 9:
                    result.append("\\t");
                    break;
                case 10:
                    result.append("\\n");
                    break;
                case 11:
                    result.append("\\v");
                    break;
                case 12:
                    result.append("\\f");
                    break;
                case 13:
                    result.append("\\r");
                    break;
                case '\"':
                    result.append("\\\"");
                    break;
                case '\'':
                    result.append("\\'");
                    break;
                case '\\':
                    result.append("\\\\");
                    break;
                default:
                    // Bytes are signed, so values from 0x80 up arrive negative and fail the b >
                    // 126 test as well as b < 32.
                    if (b < 32 || b > 126) {
                        result.append('\\');
                        // The three octal digits come from bits 6 to 7, 3 to 5 and 0 to 2. Byte 27
                        // gives 0, 3, 3, so "\033"; byte -1 is promoted to int -1 and gives
                        // "\377".
                        result.append((char) (((b >>> 6) & 3) + 48));
                        result.append((char) (((b >>> 3) & 7) + 48));
                        result.append((char) ((b & 7) + 48));
                        break;
                    } else {
                        result.append((char) b);
                        break;
                    }
            }
        }
        return result.toString();
    }

    /**
     * Throws IllegalArgumentException naming the value. For example ("count", -1) gives "count
     * cannot be negative but was: -1", while zero is accepted.
     */
    public static void checkNotNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
    }

    /**
     * Passes silently when both key and value are present. Otherwise it reports which half of the
     * entry is null.
     */
    public static void checkEntryNotNull(Object obj, Object obj2) {
        if (obj != null) {
            if (obj2 != null) {
                return;
            }
            String key = obj.toString();
            int length = key.length();
            // The builder is sized to the key length plus 26, which is the 21 characters of the
            // prefix and the 5 of "=null".
            NullReports.report(MethodKind.appendAll(new StringBuilder(length + 26), "null value in entry: ", key,
                    "=null"));
            return;
        }
        // A null key is reported with the value's text appended. String.valueOf makes a null value
        // read "null".
        NullReports.report("null key in entry: null=".concat(String.valueOf(obj2)));
    }

    /**
     * Records the event at the current elapsed-realtime clock. A null event makes this a no-op,
     * and the strings are passed to the recorder as they are.
     */
    public static void recordEvent(EventRecorder eventRecorder, TrackedEvent event, String... strArr) {
        if (event == null) {
            return;
        }
        // Fails with NullPointerException if the shared time source is missing, even though the
        // timestamp below comes straight from SystemClock.
        AppServices.TIME_SOURCE.getClass();
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so timestamps do
        // not jump when the wall clock changes.
        eventRecorder.record(event, SystemClock.elapsedRealtime(), strArr);
    }

    /**
     * For i equal to 1 the prompt shows only while the flag is unset. For any other i it also
     * shows when the flag is set and its current value is true.
     */
    public static boolean shouldShowPrompt(int i) {
        return i - 1 != 0 ? !PromptFlags.isSet() || PromptFlags.currentValue().booleanValue() : !PromptFlags.isSet();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast performs no runtime check and the original throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw in front of
        // the call to satisfy the compiler.
        throw (T) thrown;
    }
}
