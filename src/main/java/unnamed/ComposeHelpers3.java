/*
 * Collects shared constants and static helpers for a Jetpack Compose based UI: several composable
 * screens and widgets, modifier shortcuts, a type-projection routine, integer math and Android
 * view setup. The composable functions share one shape. Each opens a restart group and folds
 * per-parameter change checks into a dirty bitmask. It runs its body only when something may have
 * changed, keeps objects in the composer's remembered slots, then attaches a re-run block to the
 * returned scope. ProvideModal hands off to ModalContainer, which uses rememberViewCallback;
 * ObserveLifecycleState feeds BindLifecycleObserver; toProjectedType relies on
 * projectTypeArgument.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract and holding only static members, so it is used through the class name and
 * never instantiated.
 */
public abstract class ComposeHelpers3 {
    /**
     * Set to zero in the static block rather than inline, so unlike DEFAULT_MODE and DEFAULT_FLAGS
     * it is not a compile-time constant, and other classes read it through a field load.
     */
    public static final int DEFAULT_STATE;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * One shared zero-length array; being empty it has no elements that any holder could change,
     * so a single instance can be handed out everywhere.
     */
    public static final EntryValue[] EMPTY_ENTRIES;
    public static final ComposableLambda2 DEFAULT_CONTENT;
    public static final ComposableLambda2 SECONDARY_CONTENT;
    public static final ResolverLambda DEFAULT_RESOLVER;
    public static final IntRangeSpec RANGE_1_2;
    public static final IntRangeSpec RANGE_2_3;
    public static final IntRangeSpec RANGE_3_4;
    public static final IntRangeSpec RANGE_4_5;
    public static final IntRangeSpec RANGE_5_6;
    public static final String[] FORM_ELEMENT_TAGS;
    public static final SizeSpec SMALL_PADDING;
    public static final SizeSpec TINY_PADDING;
    public static final SizeSpec MEDIUM_PADDING;
    public static final SizeSpec LARGE_PADDING;
    public static final DefaultHandlerLambda DEFAULT_HANDLER;
    public static final AdsCounterFlag CRASH_WITHOUT_WRITE_RESET_COUNT;
    public static final AdsCounterFlag INIT_WITHOUT_WRITE_RESET_COUNT;

    static {
        DEFAULT_STATE = 0;
        EMPTY_ENTRIES = new EntryValue[0];
        DefaultContentLambda defaultContent = new DefaultContentLambda((byte) 10);
        DEFAULT_CONTENT = new ComposableLambda2(-1092249270, defaultContent, false);
        SecondaryContentLambda secondaryContent = new SecondaryContentLambda((byte) 11);
        SECONDARY_CONTENT = new ComposableLambda2(1739207429, secondaryContent, false);
        DEFAULT_RESOLVER = new ResolverLambda((byte) 25);
        // Five adjacent one-step ranges, from 1 to 2 up to 5 to 6, built once and shared.
        RANGE_1_2 = new IntRangeSpec(1, 2, (byte) 10);
        RANGE_2_3 = new IntRangeSpec(2, 3, (byte) 11);
        RANGE_3_4 = new IntRangeSpec(3, 4, (byte) 12);
        RANGE_4_5 = new IntRangeSpec(4, 5, (byte) 13);
        RANGE_5_6 = new IntRangeSpec(5, 6, (byte) 14);
        // Five lowercase tag names in one shared array; a caller comparing with equals must supply
        // lowercase input to match, since string equality is case-sensitive.
        FORM_ELEMENT_TAGS = new String[]{"input", "keygen", "object", "select", "textarea"};
        // These four SizeSpec instances back withPaddingSmall, withPaddingTiny, withPaddingMedium
        // and withPaddingLarge; each helper wraps its shared instance in a fresh ActionLambda2 on
        // every call.
        SMALL_PADDING = new SizeSpec((byte) 9);
        TINY_PADDING = new SizeSpec((byte) 10);
        MEDIUM_PADDING = new SizeSpec((byte) 11);
        LARGE_PADDING = new SizeSpec((byte) 12);
        DEFAULT_HANDLER = new DefaultHandlerLambda((byte) 16);
        // Both ads counter flags share this boxed -1L and the same integer argument; they differ
        // only in their key strings.
        Long resetValue = -1L;
        CRASH_WITHOUT_WRITE_RESET_COUNT = new AdsCounterFlag("gads:crash_without_write_reset_v3:count", 2, resetValue);
        INIT_WITHOUT_WRITE_RESET_COUNT = new AdsCounterFlag("gads:init_without_write_reset_v3:count", 2, resetValue);
    }

    /**
     * Writes two values into the slots of the innermost open group in one call. The base is
     * slotsSize minus the start recorded in the top entry of groupStack, and indices count from
     * that base: with slotsSize 10 and a top group starting at 4, the base is 6 and indices 1 and
     * 2 land in slots 7 and 8. groupDepth must be at least 1, or the read at index -1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void writeStackSlots(StackSlots stackSlots, int firstIndex, Object firstValue, int secondIndex, Object secondValue) {
        int base = stackSlots.slotsSize - stackSlots.groupStack[stackSlots.groupDepth - 1].start;
        Object[] slots = stackSlots.slots;
        slots[firstIndex + base] = firstValue;
        slots[base + secondIndex] = secondValue;
    }

    /**
     * Returns the chain with the shared TINY_PADDING spec attached via then; the other withPadding
     * helpers differ only in which SizeSpec they wrap.
     */
    public static final Modifier2 withPaddingTiny(Modifier2 modifier2) {
        return modifier2.then(new ActionLambda2(TINY_PADDING));
    }

    public static final Modifier2 withPaddingSmall(Modifier2 modifier2) {
        return modifier2.then(new ActionLambda2(SMALL_PADDING));
    }

    /**
     * Builds a new map from the provided entries alone: the builder starts from
     * LocalValueMap.EMPTY, so nothing in firstNode or secondNode is copied over. An entry is
     * written when it may override or when firstNode has no value for its key. The stored value
     * comes from the key's updatedStateOf, given the entry and whatever secondNode holds for that
     * key, which may be null. An empty propertyArray yields an empty map.
     */
    public static final LocalValueMap mergeWithDefaults(ProvidedEntry[] propertyArray, LocalValueMap firstNode, LocalValueMap secondNode) {
        LocalValueMap empty = LocalValueMap.EMPTY;
        LocalValueMapBuilder builder = new LocalValueMapBuilder(empty);
        builder.original = empty;
        for (ProvidedEntry entry : propertyArray) {
            LocalKey localKey = entry.key;
            if (entry.canOverride || !firstNode.containsKey(localKey)) {
                // The cast requires secondNode's values to be ValueFactory instances; any other
                // type fails here with ClassCastException.
                builder.put(localKey, localKey.updatedStateOf(entry, (ValueFactory) secondNode.get(localKey)));
            }
        }
        return builder.build();
    }

    /**
     * Returns a copy of a parameterized extension whose type arguments have each been passed
     * through projectTypeArgument with the type parameter at the same position; any other
     * extension point is wrapped in an ExtensionWrapper. The getClass calls serve only as null
     * checks and throw NullPointerException on null input.
     */
    public static ExtensionPoint toProjectedType(ExtensionPoint extensionPoint) {
        extensionPoint.getClass();
        if (extensionPoint instanceof ParameterizedExtension) {
            ParameterizedExtension parameterizedExtension = (ParameterizedExtension) extensionPoint;
            TypeParam[] typeParameters = parameterizedExtension.parameters;
            Projection[] types = parameterizedExtension.arguments;
            types.getClass();
            typeParameters.getClass();
            // Arguments and parameters are zipped up to the shorter length: with three arguments
            // and two parameters only the first two arguments survive, so the rebuilt argument
            // array can be shorter than the original.
            int min = Math.min(types.length, typeParameters.length);
            ArrayList pairs = new ArrayList<>(min);
            for (int index = 0; index < min; index++) {
                Projection type = types[index];
                TypeParam typeParameter = typeParameters[index];
                pairs.add(new Pair(type, typeParameter));
            }
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(pairs, 10));
            for (Pair pair : (ArrayList<Pair>) pairs) {
                list.add(projectTypeArgument((Projection) pair.getFirst(), (TypeParam) pair.getSecond()));
            }
            Projection[] projections = (Projection[]) list.toArray(new Projection[0]);
            // The original parameter array is reused, while the argument array is the freshly
            // projected one; the copy is built with true as its third argument.
            return new ParameterizedExtension(typeParameters, projections, true);
        }
        // Non-parameterized points are not inspected at all; they are wrapped whole, with byte
        // argument 0.
        return new ExtensionWrapper(extensionPoint, (byte) 0);
    }

    /**
     * Remembers a ViewBindingLambda built from the current View, a pixel size and the flag, and
     * registers it through AppUtils.rememberCallback3 keyed by those three values. In the dirty
     * mask each parameter owns a three-bit slot starting at bit 1. The lower code (2, 16, 128, and
     * so on) marks a value as unchanged and the doubled code (4, 32, 256) marks it as changed. Bit
     * 0 carries the caller's force flag. Here slot 0 is preset to 6 and the flag sits in slot 1.
     */
    public static final void bindViewFlag(boolean enabled, ComposerHandle composerHandle, int changed) {
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(1360122815);
        int dirty = changed | 6 | (composer.changedBoolean(enabled) ? 32 : 16);
        boolean isTrue = true;
        // The masked value equals 18 only when bit 0 is clear and both slot 0 and slot 1 show
        // their unchanged bit, so the second argument is false exactly then and the body may be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            View view = (View) composer.consume(AndroidLocals.localView);
            // The size is converted from 0 dp, yet it is still compared with changedInt below, so
            // a different rounded result from the density counts as a key change.
            int px = ((ScreenDensity) composer.consume(DensityLocals.localDensity)).roundToPx(0.0F);
            Integer pxValue = px;
            Boolean enabledValue = enabled;
            // (dirty & 0x70) == 32 means the flag's slot reports changed; a new View instance, a
            // new px or that bit each force a new lambda.
            boolean invalid = composer.changedInstance(view) | composer.changedInt(px) | ((dirty & 0x70) != 32 ? false : isTrue);
            Object rememberedValue = composer.rememberedValue();
            // On the first run the slot holds the ComposerConstants.empty sentinel, which is why
            // that sentinel forces creation even when nothing changed; the same test recurs in
            // every remember step in this class.
            if (invalid || rememberedValue == ComposerConstants.empty) {
                rememberedValue = new ViewBindingLambda(view, px, enabled);
                composer.updateRememberedValue(rememberedValue);
            }
            // The boxed px and flag act as keys together with the view; the remembered lambda is
            // the callback registered for them.
            AppUtils.rememberCallback3(view, pxValue, enabledValue, (Function1) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when a scope exists, its block captures the original
        // flag and change mask so the group can be invoked again with the same inputs.
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ViewFlagUpdate(enabled, changed, (byte) 0);
        }
    }

    /**
     * Renders styled text whose modifier gets a pointer-input handler for onClick, and keeps the
     * last layout result in a remembered state shared by the click and layout handlers. Defaults
     * bit 1 marks the modifier as unspecified, bit 4 overflow, bit 5 maxLines and bit 6
     * onTextLayout. These fall back to ModifierRoot.INSTANCE, 1, Integer.MAX_VALUE and a
     * remembered StringArgBuilder. Dirty slots run text 0, modifier 1, style 2, softWrap 3,
     * overflow 4, maxLines 5, onTextLayout 6, onClick 7.
     */
    public static final void TextFieldWithModifier(StyledText text, Modifier2 modifier, TextStyle3 style, boolean softWrap, int overflow,
            int maxLines, Function1 onTextLayout, Function1 onClick, ComposerHandle composerHandle, int changed, int defaults) {
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(-246609449);
        int dirty;
        // When the caller already filled slot 0 (changed & 6 nonzero) its bits are kept as given;
        // otherwise the composer compares text against its stored value.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 actualModifier;
        // A defaulted modifier gets both bits of its slot, 0x30, without asking the composer,
        // since the value actually used is only chosen later inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        // softWrap is never compared; its slot 3 is set to 0xc00 outright.
        int dirtyAll = dirty | 0xc00;
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            // dirtyAll is rebuilt from dirty here instead of being or-ed, which gives the same
            // result because dirtyAll had only gained 0xc00 and 0x6c00 already contains it.
            dirtyAll = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changedInt(overflow) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirtyAll |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changedInt(maxLines) ? 131072 : 65536;
        }
        int layoutDefault = defaults & 0x40;
        if (layoutDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(onTextLayout) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        int isTrue = 1;
        Function1 layoutCallback;
        // 0x492493 keeps bit 0 plus the lower bit of slots 0 to 7, and 4793490 is that same
        // pattern without bit 0, so the body is skipped only when every slot shows unchanged and
        // nothing forces a run.
        if (composer.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            Modifier2 root = ModifierRoot.INSTANCE;
            // Defaults are applied only inside the executing branch; on the skip path the incoming
            // values are kept and go into the restart block as they came.
            if (modifierDefault != 0) {
                actualModifier = root;
            }
            if (overflowDefault != 0) {
                overflow = 1;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            EmptyMarker empty = ComposerConstants.empty;
            if (layoutDefault != 0) {
                // The default layout callback is created once and reused, so later runs with
                // onTextLayout still defaulted see the same instance.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new StringArgBuilder((byte) 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                layoutCallback = (Function1) rememberedValue;
            } else {
                layoutCallback = onTextLayout;
            }
            // Holds the latest text layout result, starting as null; the pointer handler and the
            // layout handler both receive this same state object. Successive rememberedValue calls
            // with no key return different stored objects, so each call reads the next remembered
            // slot, and the order of these remember steps must stay fixed.
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = StateFactory.create(null);
                composer.updateRememberedValue(stateValue);
            }
            ObservableState layoutResult = (ObservableState) stateValue;
            // (0x1c00000 & dirtyAll) == 8388608 is slot 7 reporting that onClick changed; only
            // then, or on the first run, is the pointer handler rebuilt, because layoutResult
            // never changes after creation.
            int clickChanged = (0x1c00000 & dirtyAll) == 8388608 ? 1 : 0;
            Object pointerHandler = composer.rememberedValue();
            if (clickChanged != 0 || pointerHandler == empty) {
                pointerHandler = new PointerCaptureLambda(layoutResult, onClick, (byte) 0);
                composer.updateRememberedValue(pointerHandler);
            }
            // The pointer input is built on a fresh ModifierRoot chain with onClick passed
            // alongside the handler, and that chain is attached after the caller's modifier
            // through then.
            Modifier2 clickableModifier = actualModifier.then(PointerInputs.pointerInput(root, onClick, (PointerInputEventHandler) pointerHandler));
            // Slot 6 equal to 1048576 means onTextLayout changed; the layout handler then wraps
            // the possibly defaulted callback together with the shared state.
            int layoutChanged = (dirtyAll & 0x380000) != 1048576 ? 0 : isTrue;
            Object layoutHandler = composer.rememberedValue();
            if (layoutChanged != 0 || layoutHandler == empty) {
                layoutHandler = new ClickHandler(layoutResult, layoutCallback, (byte) 0);
                composer.updateRememberedValue(layoutHandler);
            }
            // The mask is repacked for the callee's parameter order. 0xe38e keeps slots 0, 2 and 4
            // (text, style, overflow) in place, << 6 moves softWrap's slot 3 to slot 5, and << 3
            // moves maxLines from slot 5 to slot 6. The modifier and layout handler slots are not
            // carried over.
            TextFieldContent.renderTextField(text, clickableModifier, style, (Function1) layoutHandler, overflow, true, maxLines, 0, null, composer,
                    0xe38e & dirtyAll | 0x70000 & dirtyAll << 6 | 0x380000 & dirtyAll << 3, 0, 1920);
            // The render call was given true in softWrap's place, and setting softWrap to true
            // makes the restart block record that same value.
            softWrap = true;
        } else {
            composer.skipToGroupEnd();
            layoutCallback = onTextLayout;
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextFieldUpdate(text, actualModifier, style, softWrap, overflow, maxLines, layoutCallback, onClick, changed, defaults);
        }
    }

    /**
     * Shows the daily games list for a view model that is either used as passed, when earlier
     * defaults are reused, or resolved from the current ViewModelStoreOwner. It collects the view
     * model's state and launches two effects: one tying navigator and view model together, and one
     * keyed on whether any games exist. It then hands remembered click and refresh handlers to
     * ContentRenderer2Host.renderContent. Slot 0 is preset to 2 and never compared; onBack,
     * onGameClick and navigator occupy slots 1 to 3.
     */
    public static final void ViewModelScreen(ViewModelAction viewModelAction, Function0 onBack, Function1 onGameClick, Navigator2 navigator,
            ComposerHandle composerHandle, int changed) {
        // getClass on each required argument throws NullPointerException at once for null, before
        // any group is opened.
        onBack.getClass();
        onGameClick.getClass();
        navigator.getClass();
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(1866479822);
        int dirty = changed | 2 | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onGameClick) ? 256 : 128)
                | (composer.changedInstance(navigator) ? 2048 : 1024);
        ViewModelAction actualViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int dirtyResolved;
            // When the caller sets bit 0 and the composer reports defaults still valid, the
            // defaults block is skipped and the passed view model is used as is; otherwise it is
            // resolved again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyResolved = dirty & ~0xe;
                actualViewModel = viewModelAction;
            } else {
                // With no store owner the error is logged and the method returns straight away.
                StoreOwner owner = StoreOwnerLocals.current(composer);
                if (owner == null) {
                    Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ClientProvider viewModelFactory = UiHelpers.createViewModelFactory(ViewModelSupport.defaultFactory(owner), composer);
                ExtrasBundle extras = ViewModelSupport.defaultExtras(owner);
                actualViewModel = (ViewModelAction) ViewModelResolver.resolve(KClassLookup.INSTANCE.classOf(ViewModelAction.class), owner, null,
                        viewModelFactory, extras, composer);
                // Both branches clear the slot 0 bits, so later checks never read the incoming
                // view model's change bits.
                dirtyResolved = dirty & ~0xe;
            }
            composer.endDefaults();
            ObservableState state = SupportUtils.collectAsStateDefault(actualViewModel.state, composer);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (rememberedValue == empty) {
                // One coroutine scope is created on the first run and kept from then on; it is
                // handed to the refresh handler built below.
                rememberedValue = AppUtils.createScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScopeHandle scope = (CoroutineScopeHandle) rememberedValue;
            Unit unit = Unit.INSTANCE;
            int navigatorBits = dirtyResolved & 0x1c00;
            // navigatorBits equal to 2048 means slot 3 already reported that the navigator
            // changed; only when it did not is the composer asked with changedInstance. A new
            // navigator or view model instance rebuilds the block.
            boolean launchChanged = (navigatorBits == 2048 || composer.changedInstance(navigator)) | composer.changedInstance(actualViewModel);
            Object launchEffect = composer.rememberedValue();
            if (launchChanged || launchEffect == empty) {
                launchEffect = new ActionBlock(navigator, actualViewModel, null, (byte) 29);
                composer.updateRememberedValue(launchEffect);
            }
            // The key here is the constant Unit.INSTANCE; only the remembered block varies between
            // runs.
            AppUtils.rememberCoroutine1(composer, unit, (Function2) launchEffect);
            Collection games = ((DailyGamesState) state.getValue()).games;
            // hasGames is false for a null or empty collection and true otherwise: an empty list
            // gives false, a list with one game gives true. It serves as the key of the tracking
            // effect.
            Boolean hasGames = !(games == null || games.isEmpty());
            boolean trackChanged = composer.changed(state) | (navigatorBits == 2048 || composer.changedInstance(navigator));
            Object trackEffect = composer.rememberedValue();
            if (trackChanged || trackEffect == empty) {
                trackEffect = new EventTrackingCoroutine(state, navigator, null, (byte) 0);
                composer.updateRememberedValue(trackEffect);
            }
            AppUtils.rememberCoroutine1(composer, hasGames, (Function2) trackEffect);
            DailyGamesState dailyGamesState = (DailyGamesState) state.getValue();
            // The click handler is rebuilt when onGameClick's slot 2 reports changed
            // ((dirtyResolved & 0x380) == 256) or when the navigator changed.
            int clickChanged = ((dirtyResolved & 0x380) == 256 ? 1 : 0) | (navigatorBits != 2048 && !composer.changedInstance(navigator) ? 0 : 1);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new NavigationTracker(onGameClick, navigator, (byte) 0);
                composer.updateRememberedValue(clickHandler);
            }
            Function1 onClick = (Function1) clickHandler;
            boolean refreshChanged = composer.changedInstance(scope) | composer.changedInstance(actualViewModel);
            Object refreshHandler = composer.rememberedValue();
            if (refreshChanged || refreshHandler == empty) {
                refreshHandler = new ScopeLambda(scope, actualViewModel, (byte) 0);
                composer.updateRememberedValue(refreshHandler);
            }
            // dirtyResolved & 0x70 keeps onBack's slot 1, which is also onBack's position in
            // renderContent; the constant 8 is added to it.
            ContentRenderer2Host.renderContent(dailyGamesState, onBack, onClick, (Function0) refreshHandler, composer, dirtyResolved & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
            actualViewModel = viewModelAction;
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentRenderer2Update(actualViewModel, onBack, onGameClick, navigator, changed);
        }
    }

    /**
     * Draws a full-width title bar with the palette's title background, padding of 16 and the
     * title in upper case at 22 sp, tagged for tests with the same upper-cased text. Only title is
     * compared, in slot 0; mask 3 against 2 skips when bit 0 is clear and that slot shows
     * unchanged.
     */
    public static final void renderTeamCompetitionTitle(String title, ComposerHandle composerHandle, int changed) {
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(-1269150216);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier2 fullWidth = SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F);
            DefaultHandler colors = LocalColors.palette;
            Modifier2 withBackground = AppHelpers2.background(fullWidth, ((ColorPalette) composer.consume(colors)).titleBackground, ShapeConstants.RECTANGLE);
            ((ContentOptions) composer.consume(LocalWidgetConfig.options)).getClass();
            Modifier2 padded = ComposeUtils2.padding(withBackground, 16.0F);
            // Locale.ROOT keeps upper-casing independent of the device language, so an i never
            // turns into a dotted capital under a Turkish locale; for example "Finals" yields the
            // tag teams_competition_title_FINALS.
            Locale locale = Locale.ROOT;
            String tagSuffix = title.toUpperCase(locale);
            tagSuffix.getClass();
            Modifier2 tagged = LabelSource.testTag(padded, "teams_competition_title_".concat(tagSuffix));
            String upperTitle = title.toUpperCase(locale);
            upperTitle.getClass();
            // Copies the theme's title style, overriding the font size with 22 sp.
            TextStyle3 textStyle = TextStyle3.copyOf(((Typography2) composer.consume(LocalTypography.typography)).titleStyle, 0L, SharedUtils2.sp(22),
                    null, null, 0L, 0L, null, 16777213);
            TextComposable.render(upperTitle, tagged, ((ColorPalette) composer.consume(colors)).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TitleLambda(title, changed, (byte) 0);
        }
    }

    /**
     * Wraps LazyListLayout.render and fills in unspecified arguments. Defaults bit 1 gives a
     * remembered list state, bit 2 zero padding on all sides, bit 4 the TOP arrangement and bit 5
     * START alignment. Dirty slots are modifier 0, listState 1, padding 2, a preset slot 3,
     * arrangement 4, alignment 5, fling 6, userScrollEnabled 7 and content 8.
     */
    public static final void ScrollableList(Modifier2 modifier, ListState listState, PaddingSpec contentPadding, ItemArrangement arrangement,
            HorizontalAlign alignment, FlingSpec flingSpec, boolean userScrollEnabled, Function1 content, ComposerHandle composerHandle,
            int changed, int defaults) {
        // Only content is null-checked up front; the other references are passed on as given.
        content.getClass();
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(-194964376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ListState actualState;
        if ((changed & 0x30) == 0) {
            int stateBits;
            // A defaulted list state is marked unchanged (16) without comparing it, because a
            // remembered state replaces it inside the body.
            if ((defaults & 2) == 0) {
                actualState = listState;
                if (composer.changed(listState)) {
                    stateBits = 32;
                } else {
                    stateBits = 16;
                }
            } else {
                actualState = listState;
                stateBits = 16;
            }
            dirty |= stateBits;
        } else {
            actualState = listState;
        }
        int paddingDefault = defaults & 4;
        PaddingSpec actualPadding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            actualPadding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            actualPadding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            actualPadding = contentPadding;
        }
        int dirtyAll = dirty | 0xc00;
        ItemArrangement actualArrangement;
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                actualArrangement = arrangement;
                if (composer.changed(arrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                actualArrangement = arrangement;
                arrangementBits = 8192;
            }
            dirtyAll |= arrangementBits;
        } else {
            actualArrangement = arrangement;
        }
        int alignmentDefault = defaults & 0x20;
        HorizontalAlign actualAlignment;
        if (alignmentDefault != 0) {
            dirtyAll |= 0x30000;
            actualAlignment = alignment;
        } else if ((0x30000 & changed) == 0) {
            actualAlignment = alignment;
            dirtyAll |= composer.changed(alignment) ? 131072 : 65536;
        } else {
            actualAlignment = alignment;
        }
        // If the caller left slot 6 empty it is marked unchanged with 0x80000, and slot 7 is
        // forced to 0xc00000, so neither flingSpec nor userScrollEnabled is ever compared.
        int dirtyFull = ((0x180000 & changed) == 0 ? dirtyAll | 0x80000 : dirtyAll) | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            dirtyFull |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        FlingSpec actualFling;
        // 0x2492493 covers bit 0 and the lower bit of slots 0 to 8; 38347922 is the same pattern
        // without bit 0.
        if (composer.shouldExecute(dirtyFull & 1, (0x2492493 & dirtyFull) != 38347922)) {
            composer.startDefaults();
            int dirtyResolved;
            // When earlier defaults are reused, the slots of a defaulted list state and
            // arrangement are cleared and slot 6 is always cleared, but the values themselves stay
            // as passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirtyFull &= ~0x70;
                }
                dirtyResolved = ((defaults & 0x10) != 0 ? dirtyFull & ~0xe000 : dirtyFull) & ~0x380000;
                actualFling = flingSpec;
            } else {
                if ((defaults & 2) != 0) {
                    // The slot 1 bits are cleared because the remembered list state, not the
                    // argument, is now in use.
                    actualState = ListStates.remember(0, 3, composer);
                    dirtyFull &= ~0x70;
                }
                actualPadding = paddingDefault != 0 ? new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F) : actualPadding;
                if ((defaults & 0x10) != 0) {
                    dirtyFull &= ~0xe000;
                    actualArrangement = ItemArrangements.TOP;
                }
                if (alignmentDefault != 0) {
                    actualAlignment = AlignDefaults.START;
                }
                // The fling spec is remembered and rebuilt only when the decay spec changes. On
                // this path the fling spec always comes from that DefaultFlingSpec and scrolling
                // is enabled, whatever was passed in.
                DecaySpec decaySpec = DecaySpecs.remember(composer);
                boolean decayChanged = composer.changed(decaySpec);
                Object rememberedValue = composer.rememberedValue();
                if (decayChanged || rememberedValue == ComposerConstants.empty) {
                    rememberedValue = new DefaultFlingSpec(decaySpec);
                    composer.updateRememberedValue(rememberedValue);
                }
                DefaultFlingSpec defaultFling = (DefaultFlingSpec) rememberedValue;
                dirtyResolved = dirtyFull & ~0x380000;
                actualFling = defaultFling;
                userScrollEnabled = true;
            }
            composer.endDefaults();
            // The last mask passes slots 0 to 7 through and moves content's bits from slot 8 up to
            // slot 9.
            LazyListLayout.render(modifier, actualState, actualPadding, actualArrangement, actualAlignment, actualFling, userScrollEnabled, null,
                    content, composer, 0x1fffffe & dirtyResolved | dirtyResolved << 3 & 0x70000000, 256);
        } else {
            composer.skipToGroupEnd();
            actualFling = flingSpec;
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScrollableListUpdate(modifier, actualState, actualPadding, actualArrangement, actualAlignment, actualFling,
                    userScrollEnabled, content, changed, defaults);
        }
    }

    /**
     * Creates a LifecycleBridge over the lifecycle owner's lifecycle, renewed whenever key,
     * secondKey or the owner changes, and hands it with onEvent to BindLifecycleObserver.
     * lifecycleOwner sits in slot 2 but is never compared here. That slot is preset to 0x80, and
     * unless earlier defaults are reused the value is replaced by LifecycleLocals.current.
     */
    public static final void ObserveLifecycleState(Boolean key, Object secondKey, LifecycleHost lifecycleOwner, Function1 onEvent,
            ComposerHandle composerHandle, int changed) {
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(secondKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                lifecycleOwner = (LifecycleHost) composer.consume(LifecycleLocals.current);
            }
            // Slot 2 is cleared because the owner in use may differ from the one passed in.
            int dirtyResolved = dirty & ~0x380;
            composer.endDefaults();
            boolean invalid = composer.changed(key) | composer.changed(secondKey) | composer.changed(lifecycleOwner);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerConstants.empty) {
                // The bridge reads the owner's lifecycle only when it is created; a different
                // owner instance leads to a new bridge through the check above.
                rememberedValue = new LifecycleBridge(lifecycleOwner.getLifecycle());
                composer.updateRememberedValue(rememberedValue);
            }
            // >> 3 & 0x380 moves onEvent's bits from slot 3 to slot 2, its position in
            // BindLifecycleObserver; the owner and bridge slots stay empty there, so the callee
            // compares them itself.
            BindLifecycleObserver(lifecycleOwner, (LifecycleBridge) rememberedValue, onEvent, composer, dirtyResolved >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives the owner as resolved above, or as passed in when the body
        // was skipped.
        LifecycleHost owner = lifecycleOwner;
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ObserveUpdate(key, secondKey, owner, onEvent, changed, (byte) 10);
        }
    }

    /**
     * Registers a LambdaDispatcher2 built from owner, bridge and onEvent through
     * AppUtils.rememberCallback2, keyed by owner and bridge. The dispatcher is rebuilt when either
     * instance changes or onEvent's slot 2 reports changed ((dirty & 0x380) == 256), so a new
     * onEvent reaches the callback without any change of keys.
     */
    public static final void BindLifecycleObserver(LifecycleHost lifecycleOwner, LifecycleBridge lifecycleBridge, Function1 onEvent,
            ComposerHandle composerHandle, int changed) {
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(228371534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(lifecycleOwner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(lifecycleBridge) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        boolean isFalse = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean invalid = composer.changedInstance(lifecycleBridge) | ((dirty & 0x380) == 256 ? true : isFalse)
                    | composer.changedInstance(lifecycleOwner);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerConstants.empty) {
                rememberedValue = new LambdaDispatcher2(lifecycleOwner, lifecycleBridge, onEvent, (byte) 29);
                composer.updateRememberedValue(rememberedValue);
            }
            // Owner and bridge are the keys; the remembered dispatcher is the callback registered
            // for them.
            AppUtils.rememberCallback2(lifecycleOwner, lifecycleBridge, (Function1) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ObserverUpdate((byte) 16, changed, lifecycleOwner, lifecycleBridge, onEvent);
        }
    }

    /**
     * Resolves a list view model and a config view model from the current ViewModelStoreOwner,
     * copies the latest config into the list view model on each executing pass, and launches a
     * selection effect keyed by selectedId. It then renders a timed-banner layout whose top bar
     * gets onBack and whose content uses the options, UI state, context and onItemClick. Last, it
     * attaches a refresh block bound to the list view model.
     */
    public static final void CompetitionScreen(ListViewModel listViewModel, ConfigViewModel configViewModel, int selectedId, Function1 onItemClick,
            Function0 onBack, ComposerHandle composerHandle, int changed) {
        onItemClick.getClass();
        onBack.getClass();
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(-1485842615);
        // 0x12 marks both view model slots as unchanged up front; selectedId, onItemClick and
        // onBack occupy slots 2 to 4.
        int dirty = changed | 0x12 | (composer.changedInt(selectedId) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192);
        boolean isTrue = true;
        ConfigViewModel actualConfigViewModel;
        ListViewModel actualListViewModel;
        // 0x2493 against 9362 checks bit 0 and the lower bits of slots 0 to 4.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            int dirtyResolved;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualConfigViewModel = configViewModel;
                dirtyResolved = dirty & ~0x7e;
                actualListViewModel = listViewModel;
            } else {
                StoreOwner owner = StoreOwnerLocals.current(composer);
                if (owner == null) {
                    Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ClientProvider viewModelFactory = UiHelpers.createViewModelFactory(ViewModelSupport.defaultFactory(owner), composer);
                ExtrasBundle extras = ViewModelSupport.defaultExtras(owner);
                KClassFactory classes = KClassLookup.INSTANCE;
                actualListViewModel = (ListViewModel) ViewModelResolver.resolve(classes.classOf(ListViewModel.class), owner, null,
                        viewModelFactory, extras, composer);
                // The owner is looked up a second time for the config view model, with its own
                // factory and extras and the same early return when it is missing.
                StoreOwner configOwner = StoreOwnerLocals.current(composer);
                if (configOwner == null) {
                    Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ClientProvider configFactory = UiHelpers.createViewModelFactory(ViewModelSupport.defaultFactory(configOwner), composer);
                ExtrasBundle configExtras = ViewModelSupport.defaultExtras(configOwner);
                actualConfigViewModel = (ConfigViewModel) ViewModelResolver.resolve(classes.classOf(ConfigViewModel.class), configOwner, null,
                        configFactory, configExtras, composer);
                dirtyResolved = dirty & ~0x7e;
            }
            composer.endDefaults();
            ContentOptions contentOptions = (ContentOptions) composer.consume(LocalWidgetConfig.options);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            ReadableState configState = SupportUtils.collectAsStateDefault(actualConfigViewModel.config, composer);
            ObservableState uiState = SupportUtils.collectAsStateDefault(actualListViewModel.uiState, composer);
            AppConfig config = (AppConfig) configState.getValue();
            // A null config throws NullPointerException here, before it is stored on the view
            // model.
            config.getClass();
            // This write happens during composition on every executing pass, so the list view
            // model always carries the most recently collected config.
            actualListViewModel.config = config;
            Integer selectedValue = selectedId;
            // (dirtyResolved & 0x380) == 256 means selectedId changed; a new view model instance
            // also rebuilds the effect block.
            boolean selectionChanged = composer.changedInstance(actualListViewModel) | ((dirtyResolved & 0x380) != 256 ? false : isTrue);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (selectionChanged || rememberedValue == empty) {
                rememberedValue = new SelectionEffect(actualListViewModel, selectedId, null, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            AppUtils.rememberCoroutine1(composer, selectedValue, (Function2) rememberedValue);
            long background = ((ColorPalette) composer.consume(LocalColors.palette)).screenBackground;
            CommonUtils.renderTimedBanner(null, ComposeLambdaFactory.create(-1390909947, new TopBarLambda(onBack, (byte) 6), composer), null, null,
                    null, 0, background, 0L, null,
                    ComposeLambdaFactory.create(1550848730, new ListContentLambda(contentOptions, uiState, context, onItemClick, (byte) 4), composer),
                    composer, 805306416, 445);
            boolean viewModelChanged = composer.changedInstance(actualListViewModel);
            Object refreshHandler = composer.rememberedValue();
            if (viewModelChanged || refreshHandler == empty) {
                refreshHandler = new RefreshLambda(actualListViewModel, (byte) 24);
                composer.updateRememberedValue(refreshHandler);
            }
            // The refresh block is rebuilt only when the list view model instance changes.
            EffectHost.attach(null, (Function2) refreshHandler, composer, 0);
        } else {
            composer.skipToGroupEnd();
            actualListViewModel = listViewModel;
            actualConfigViewModel = configViewModel;
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ObserveUpdate(actualListViewModel, actualConfigViewModel, selectedId, onItemClick, onBack, changed);
        }
    }

    /**
     * Shows a placeholder box and then a list whose content is an OptionsLambda over the given
     * options. The lambda is rebuilt on the first run or when the options' slot 0 reports changed
     * ((dirty & 0xe) == 4).
     */
    public static final void ProgressPlaceholder(ContentOptions contentOptions, ComposerHandle composerHandle, int changed) {
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(-998388797);
        int dirty = (composer.changed(contentOptions) ? 4 : 2) | changed;
        int isFalse = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The box modifier applies padding of 16 first, then a width of 120, then a height of
            // 16, in that call order.
            Placeholders.box(4.0F, SizeModifiers.height(SizeModifiers.width(ComposeUtils2.padding(ModifierRoot.INSTANCE, 16.0F), 120.0F), 16.0F),
                    false, composer, 0);
            int optionsChanged = (dirty & 0xe) == 4 ? 1 : isFalse;
            Object rememberedValue = composer.rememberedValue();
            if (optionsChanged != 0 || rememberedValue == ComposerConstants.empty) {
                rememberedValue = new OptionsLambda(contentOptions, (byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            AppHelpers2Modal.renderList(null, null, null, null, null, null, false, false, (Function1) rememberedValue, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PlaceholderUpdate(contentOptions, changed, (byte) 6);
        }
    }

    /**
     * Lays out the scoreboard screen. A timed-banner scaffold has a top bar that gets onBack and
     * the filter flag, and a body that shows the pages with a refresh state. Then come a filter
     * sheet and a confirmation dialog, each when its remembered flag is set, and finally a back
     * handler. Three states live across runs: filtersVisible and dialogVisible start false and the
     * search query starts empty. The first ten parameters use dirtyFirst slots 0 to 9, the last
     * six dirtyLast slots 0 to 5.
     */
    public static final void ScoreboardContent(PagesState pagesState, UiStateFilters uiStateFilters, List teams, List countries,
            Function1 onRefresh, Function1 onTeamSelected, Function1 onCountrySelected, Function1 onSortSelected, Function1 onPositionSelected,
            Function1 onLeagueSelected, Function2 onRangeChanged, Function0 onClearFilters, Function0 onApplyFilters, Function0 onResetFilters,
            Function0 onOpenSearch, Function0 onBack, ComposerHandle composerHandle, int changed, int changed1) {
        pagesState.getClass();
        uiStateFilters.getClass();
        teams.getClass();
        countries.getClass();
        onRefresh.getClass();
        onTeamSelected.getClass();
        onCountrySelected.getClass();
        onSortSelected.getClass();
        onPositionSelected.getClass();
        onLeagueSelected.getClass();
        onRangeChanged.getClass();
        onClearFilters.getClass();
        onApplyFilters.getClass();
        onResetFilters.getClass();
        onOpenSearch.getClass();
        onBack.getClass();
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(1277380671);
        // For the first ten parameters the composer is always asked, whatever changed already
        // says; the incoming bits are only or-ed in.
        int dirtyState = changed | (composer.changedInstance(pagesState) ? 4 : 2);
        boolean filtersChanged = composer.changedInstance(uiStateFilters);
        int unchangedBit16 = 16;
        int dirtyFilters = dirtyState | (filtersChanged ? 32 : 16);
        boolean teamsChanged = composer.changed(teams);
        int unchangedBit128 = 128;
        int dirtyTeams = dirtyFilters | (teamsChanged ? 256 : 128);
        boolean countriesChanged = composer.changed(countries);
        int unchangedBit1024 = 1024;
        int dirtyCountries = dirtyTeams | (countriesChanged ? 2048 : 1024);
        boolean refreshChanged = composer.changedInstance(onRefresh);
        int unchangedBit8192 = 8192;
        int dirtyRefresh = dirtyCountries | (refreshChanged ? 16384 : 8192);
        boolean teamSelectedChanged = composer.changedInstance(onTeamSelected);
        int unchangedBit65536 = 65536;
        int dirtyFirst = dirtyRefresh | (teamSelectedChanged ? 131072 : 65536) | (composer.changedInstance(onCountrySelected) ? 1048576 : 524288)
                | (composer.changedInstance(onSortSelected) ? 8388608 : 4194304)
                | (composer.changedInstance(onPositionSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(onLeagueSelected) ? 536870912 : 268435456);
        int dirtySecond;
        if ((changed1 & 6) == 0) {
            dirtySecond = changed1 | (composer.changedInstance(onRangeChanged) ? 4 : 2);
        } else {
            dirtySecond = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtySecond |= composer.changedInstance(onClearFilters) ? 32 : unchangedBit16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtySecond |= composer.changedInstance(onApplyFilters) ? 256 : unchangedBit128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtySecond |= composer.changedInstance(onResetFilters) ? 2048 : unchangedBit1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtySecond |= composer.changedInstance(onOpenSearch) ? 16384 : unchangedBit8192;
        }
        int dirtyLast = (changed1 & 0x30000) == 0 ? dirtySecond | (composer.changedInstance(onBack) ? 131072 : unchangedBit65536) : dirtySecond;
        // The body is skipped only when bit 0 of both masks is clear and all sixteen slots show
        // unchanged; 306783378 and 74898 are the masks 0x12492493 and 0x12493 without bit 0.
        if (composer.shouldExecute(dirtyFirst & 1, (dirtyFirst & 0x12492493) != 306783378 || (dirtyLast & 0x12493) != 74898)) {
            ContentOptions contentOptions = (ContentOptions) composer.consume(LocalWidgetConfig.options);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (rememberedValue == empty) {
                // filtersVisible starts false and is shared by the top-bar lambda, the country
                // handler and the dismiss handler.
                rememberedValue = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            ObservableState filtersVisible = (ObservableState) rememberedValue;
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            ObservableState dialogVisible = (ObservableState) rememberedDialog;
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                // The query starts empty and is shared by the body lambda and the clear-filters
                // handler.
                rememberedQuery = StateFactory.create("");
                composer.updateRememberedValue(rememberedQuery);
            }
            ObservableState query = (ObservableState) rememberedQuery;
            PlayerTransferFilter filter = uiStateFilters.filter;
            Object filterValue;
            if (filter != null) {
                filterValue = filter.value;
            } else {
                filterValue = null;
            }
            Integer filterId;
            if (filterValue instanceof Integer) {
                filterId = (Integer) filterValue;
            } else {
                filterId = null;
            }
            int selectedId;
            // selectedId is the filter's value when that value is an Integer, else 0: no filter, a
            // null value or a string value all give 0, while a value of 7 gives 7.
            if (filterId != null) {
                selectedId = filterId;
            } else {
                selectedId = 0;
            }
            boolean refreshing = pagesState.refreshing;
            // onRefresh's slot 4 equal to 16384, or a new selectedId, rebuilds the refresh
            // callback, so it always holds the current id.
            boolean refreshInvalid = (dirtyFirst & 0xe000) == 16384 | composer.changedInt(selectedId);
            Object refreshCallback = composer.rememberedValue();
            if (refreshInvalid || refreshCallback == empty) {
                refreshCallback = new ContentItemLambda(onRefresh, selectedId, (byte) 4);
                composer.updateRememberedValue(refreshCallback);
            }
            RefreshState refreshState = RefreshTriggers.rememberRefresh(refreshing, (Function0) refreshCallback, composer, 0);
            long background = ((ColorPalette) composer.consume(LocalColors.palette)).screenBackground;
            CommonUtils.renderTimedBanner(null, ComposeLambdaFactory.create(-1692585981, new ObserveLambda(onBack, filtersVisible), composer), null,
                    null, null, 0, background, 0L, null,
                    ComposeLambdaFactory.create(784017166, new SurveyScreenLambda(pagesState, refreshState, onOpenSearch, contentOptions,
                            onTeamSelected, uiStateFilters, query, dialogVisible), composer),
                    composer, 805306416, 445);
            // Each branch opens a replace group with its own key, and the false branch opens an
            // empty one, so flipping the flag swaps whole groups instead of mixing their contents.
            if ((Boolean) filtersVisible.getValue()) {
                composer.startReplaceGroup(1043424128);
                // Countries are kept in their original order when at least one transfer carries
                // the same country code; a duplicate country is kept each time it appears, and a
                // null transfers list keeps none.
                ArrayList matchingCountries = new ArrayList<>();
                Iterator iterator = countries.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    FanCountry country = (FanCountry) item;
                    Iterable transfers = pagesState.transfers;
                    PlayerTransfer match;
                    if (transfers != null) {
                        Iterator transferIterator = transfers.iterator();
                        // Linear search for the first matching transfer; candidate becomes null
                        // when the iterator runs out, so the test below only checks presence. The
                        // work grows with countries times transfers.
                        while (true) {
                            Object candidate;
                            if (transferIterator.hasNext()) {
                                candidate = transferIterator.next();
                                if (!((PlayerTransfer) candidate).countryCode.equals(country.code)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            match = (PlayerTransfer) candidate;
                            break;
                        }
                    } else {
                        match = null;
                    }
                    if (match != null) {
                        matchingCountries.add(item);
                    }
                }
                List primaryTeams = pagesState.primaryTeams;
                List secondaryTeams = pagesState.secondaryTeams;
                // dirtyFirst slot 6 equal to 1048576 means onCountrySelected changed.
                int countryChanged = (0x380000 & dirtyFirst) == 1048576 ? 1 : 0;
                Object countryHandler = composer.rememberedValue();
                if (countryChanged != 0 || countryHandler == empty) {
                    countryHandler = new ClickHandler(filtersVisible, onCountrySelected, (byte) 7);
                    composer.updateRememberedValue(countryHandler);
                }
                Function1 onCountryClick = (Function1) countryHandler;
                // Rebuilt when onClearFilters (dirtyLast slot 1) or onTeamSelected (dirtyFirst
                // slot 5) changed; the query state is the same object each time.
                int clearChanged = ((dirtyLast & 0x70) == 32 ? 1 : 0) | ((dirtyFirst & 0x70000) == 131072 ? 1 : 0);
                Object clearHandler = composer.rememberedValue();
                if (clearChanged != 0 || clearHandler == empty) {
                    clearHandler = new TeamFilterLambda(onClearFilters, onTeamSelected, query);
                    composer.updateRememberedValue(clearHandler);
                }
                Function0 onClear = (Function0) clearHandler;
                // Built only once, since it captures nothing but the remembered filtersVisible
                // state.
                Object dismissHandler = composer.rememberedValue();
                if (dismissHandler == empty) {
                    dismissHandler = new ClearStateLambda(filtersVisible, (byte) 25);
                    composer.updateRememberedValue(dismissHandler);
                }
                // The first mask forwards dirtyFirst slots 0 to 2 and 7 to 9 in place and adds
                // constant bits; the second forwards dirtyLast slots 0, 2 and 3 and a constant for
                // slot 4. The positions left out receive values built inside this method.
                MatchUiHelpers2.renderFilterSheet(pagesState, uiStateFilters, teams, matchingCountries, primaryTeams, secondaryTeams, onCountryClick,
                        onSortSelected, onPositionSelected, onLeagueSelected, onRangeChanged, onClear, onApplyFilters, onResetFilters,
                        (Function0) dismissHandler, composer,
                        dirtyFirst & 0xe | 0x48 | dirtyFirst & 0x70 | dirtyFirst & 0x380 | 0x1c00000 & dirtyFirst | 0xe000000 & dirtyFirst
                        | 0x70000000 & dirtyFirst, dirtyLast & 0xe | 0x6000 | dirtyLast & 0x380 | dirtyLast & 0x1c00);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1044534083);
                composer.endReplaceGroup(false);
            }
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(1044580552);
                // Dialog texts come from string resources; the confirm label is upper-cased with
                // Locale.ROOT and then null-checked.
                String dialogTitle = StringResources.stringResource(2131887133, composer);
                String dialogMessage = StringResources.stringResource(2131887132, composer);
                String confirmLabel = StringResources.stringResource(2131887371, composer).toUpperCase(Locale.ROOT);
                confirmLabel.getClass();
                Object confirmHandler = composer.rememberedValue();
                // Both dialog callbacks are created once and capture only dialogVisible; they
                // differ in the byte passed to ClearStateLambda.
                if (confirmHandler == empty) {
                    confirmHandler = new ClearStateLambda(dialogVisible, (byte) 26);
                    composer.updateRememberedValue(confirmHandler);
                }
                Function0 onConfirm = (Function0) confirmHandler;
                Object closeHandler = composer.rememberedValue();
                if (closeHandler == empty) {
                    closeHandler = new ClearStateLambda(dialogVisible, (byte) 27);
                    composer.updateRememberedValue(closeHandler);
                }
                UiUtils2.renderDialogLayout(dialogTitle, dialogMessage, null, confirmLabel, null, false, onConfirm, (Function0) closeHandler, null,
                        composer, 113246208, 620);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1045006275);
                composer.endReplaceGroup(false);
            }
            // dirtyLast slot 5 equal to 131072 means onBack changed.
            int backChanged = (dirtyLast & 0x70000) == 131072 ? 1 : 0;
            Object backHandler = composer.rememberedValue();
            if (backChanged != 0 || backHandler == empty) {
                backHandler = new ResetLambda(onBack, (byte) 14);
                composer.updateRememberedValue(backHandler);
            }
            BackHandlers.handle(false, (Function0) backHandler, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentRenderer2Update2(pagesState, uiStateFilters, teams, countries, onRefresh, onTeamSelected,
                    onCountrySelected, onSortSelected, onPositionSelected, onLeagueSelected, onRangeChanged, onClearFilters, onApplyFilters,
                    onResetFilters, onOpenSearch, onBack, changed, changed1);
        }
    }

    /**
     * Renders a card with rounded corners of 4 for one game. It gives the card body the options,
     * modifier, game, text colour, formatted start date, selected team and an optional winner
     * summary. The summary exists only when the game has a winnerId; home and away ids become null
     * when that team is missing, and scores and penalty counts go along as stored. The date uses
     * the pattern "EEE dd MMM": abbreviated weekday, two-digit day and short month.
     */
    public static final void MatchCard(Game game, Team selectedTeam, Modifier2 modifier, ComposerHandle composerHandle, int changed) {
        game.getClass();
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(1062966030);
        int dirty = changed | (composer.changedInstance(game) ? 4 : 2) | (composer.changedInstance(selectedTeam) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ContentOptions contentOptions = (ContentOptions) composer.consume(LocalWidgetConfig.options);
            Integer winnerId = game.winnerId;
            WinnerInfo winnerInfo;
            if (winnerId != null) {
                int winnerValue = winnerId;
                Team homeTeam = game.homeTeam;
                Integer homeId = homeTeam != null ? Integer.valueOf(homeTeam.id) : null;
                Team awayTeam = game.awayTeam;
                winnerInfo = MatchUiHelpers2.winnerInfo(winnerValue, homeId, awayTeam != null ? Integer.valueOf(awayTeam.id) : null, game.homeScore,
                        game.awayScore, game.homePenalties, game.awayPenalties);
            } else {
                winnerInfo = null;
            }
            String date = CommonSupport.formatDate(10, game.startTime, "EEE dd MMM", null);
            long textColor = ((ColorPalette) composer.consume(LocalColors.palette)).primaryText;
            contentOptions.getClass();
            ContentRenderer2Host.renderCard(null, RoundedShapes.of(4.0F), 0L,
                    ComposeLambdaFactory.create(2046434491, new MatchCardLambda(contentOptions, modifier, game, textColor, date, selectedTeam,
                            winnerInfo), composer), composer, 3072, 5);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeLambda2((byte) 9, changed, game, selectedTeam, modifier);
        }
    }

    /**
     * Forwards to ModalContainer inside its own group. dirty << 3 & 0x380 moves content's bits
     * from slot 1 to slot 2, where ModalContainer reads content; slot 0 keeps the modifier bits;
     * 0x30 fills slot 1, which ModalContainer uses for its constant null argument.
     */
    public static final void ProvideModal(Modifier2 modifier, ComposableLambda2 content, ComposerHandle composerHandle, int changed) {
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModalContainer(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposableUpdate(modifier, content, changed, (byte) 0);
        }
    }

    /**
     * Keeps a remembered modal state that starts null, a dismiss callback over that state and a
     * ViewCallbackState from rememberViewCallback. It then provides that state through
     * ModalLocals.CALLBACK while rendering a ModalContent built from the modifier, modal state and
     * content. Slot 1 is checked with a constant null argument.
     */
    public static final void ModalContainer(Modifier2 modifier, ComposableLambda2 content, ComposerHandle composerHandle, int changed) {
        AnchorHandler composer = (AnchorHandler) composerHandle;
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (rememberedValue == empty) {
                // Created once with a null value and the default policy; the dismiss handler and
                // the modal content both hold this same object.
                CommonSupport policy = CommonSupport.DEFAULT_POLICY;
                SnapshotState snapshotState = new SnapshotState(null, policy);
                composer.updateRememberedValue(snapshotState);
                rememberedValue = snapshotState;
            }
            ObservableState modalState = (ObservableState) rememberedValue;
            Object dismissHandler = composer.rememberedValue();
            if (dismissHandler == empty) {
                dismissHandler = new ClickCallback(modalState, (byte) 0);
                composer.updateRememberedValue(dismissHandler);
            }
            ViewCallbackState viewCallbackState = rememberViewCallback((Function0) dismissHandler, composer, 0);
            AppHelpers2Modal.provide(ModalLocals.CALLBACK.provides(viewCallbackState),
                    ComposeLambdaFactory.create(-291176396, new ModalContent(modifier, modalState, content, (byte) 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposableUpdate(modifier, content, changed, (byte) 1);
        }
    }

    /**
     * Adjusts a tab strip and pager found under view. The TabLayout is put in scrollable mode,
     * each tab loses its minimum width and gets horizontalPadding at start and end, and the strip
     * is shown or made fully transparent. The ViewPager2 keeps as many offscreen pages as its
     * adapter has items. Either view may be absent; each part is skipped when its lookup returns
     * null.
     */
    public static final void configureTabs(View view, int horizontalPadding, boolean visible) {
        TabLayout tabLayout = (TabLayout) view.findViewById(2131362139);
        if (tabLayout != null) {
            // Mode 0 is TabLayout.MODE_SCROLLABLE; the setter is called only when the current mode
            // differs.
            if (tabLayout.getTabMode() != 0) {
                tabLayout.setTabMode(0);
            }
            // Tab views are taken from the strip's first child, and only when that child is a
            // ViewGroup; any other child type is left alone.
            View child = tabLayout.getChildAt(0);
            ViewGroup viewGroup = (ViewGroup) ((child instanceof ViewGroup) ? child : null);
            if (viewGroup != null) {
                Iterator iterator = new ViewGroupIterable(viewGroup).iterator();
                while (((ViewGroupIterator) iterator).hasNext()) {
                    View tab = (View) ((ViewGroupIterator) iterator).next();
                    if (tab.getMinimumWidth() != 0) {
                        tab.setMinimumWidth(0);
                    }
                    // horizontalPadding is in pixels, as setPaddingRelative expects, and top and
                    // bottom padding are kept; each setter runs only when the value differs, so
                    // unchanged tabs are left untouched.
                    if (tab.getPaddingStart() != horizontalPadding || tab.getPaddingEnd() != horizontalPadding) {
                        tab.setPaddingRelative(horizontalPadding, tab.getPaddingTop(), horizontalPadding, tab.getPaddingBottom());
                    }
                }
            }
            float alpha;
            // Hiding uses alpha 0, so the strip keeps its space in the layout and can still
            // receive touches; only its drawing becomes transparent.
            if (visible) {
                alpha = 1.0f;
            } else {
                alpha = 0.0f;
            }
            if (tabLayout.getAlpha() != alpha) {
                tabLayout.setAlpha(alpha);
            }
        }
        ViewPager2 viewPager2 = (ViewPager2) view.findViewById(2131362138);
        if (viewPager2 != null) {
            RecyclerView.Adapter adapter = viewPager2.getAdapter();
            int itemCount;
            if (adapter != null) {
                itemCount = adapter.getItemCount();
            } else {
                itemCount = 0;
            }
            // Keep every page alive so switching tabs does not rebuild them
            if (itemCount > 0 && viewPager2.getOffscreenPageLimit() < itemCount) {
                // itemCount is positive here, which matters because setOffscreenPageLimit rejects
                // 0; with an adapter of 4 items and a limit of 1, the limit becomes 4.
                viewPager2.setOffscreenPageLimit(itemCount);
            }
        }
    }

    /**
     * Adds in long arithmetic and casts back; when the cast changes the value the int sum
     * overflowed, and an ArithmeticException names both operands. Integer.MAX_VALUE + 1 is
     * 2147483648 as a long but -2147483648 as an int, so it throws, while 5 + -3 returns 2.
     */
    public static int checkedAdd(int a, int b) {
        long sum = (long) a + b;
        int result = (int) sum;
        if (sum != result) {
            throw new ArithmeticException(ConcatHelpers.concatIntsAndStrings(a, b, "overflow: checkedAdd(", ", ", ")"));
        }
        return result;
    }

    /**
     * Converts one type argument for its matching parameter. The projection is returned untouched
     * when there is no parameter or it is invariant. When its variance equals the parameter's
     * declared variance, a star projection becomes a lazily computed descriptor from the shared
     * cache, and any other becomes a wrapper of its own type. A mismatched variance yields a
     * CapturedConstructor over the projection inside a ProjectionHelper with empty attributes.
     */
    public static final Projection projectTypeArgument(Projection projection, TypeParam typeParam) {
        if (typeParam != null && projection.getVariance() != ProjectionVariance.INVARIANT) {
            if (typeParam.getTypeVariance() == projection.getVariance()) {
                if (projection.isStarProjection()) {
                    TypeCache cache = TypeDescriptors.cache;
                    cache.getClass();
                    CapturedLambda capturedLambda = new CapturedLambda(projection, (byte) 7);
                    LazyDescriptor lazyDescriptor = new LazyDescriptor(cache, capturedLambda);
                    return new ProjectionWrapper(lazyDescriptor);
                }
                DescriptorName type = projection.getType();
                return new ProjectionWrapper(type);
            }
            CapturedConstructor capturedConstructor = new CapturedConstructor(projection);
            // Reading Companion serves only as a null check; the empty attribute set itself comes
            // from AttributeSet.EMPTY.
            AttributeSet.Companion.getClass();
            AttributeSet emptyAttributes = AttributeSet.EMPTY;
            ProjectionHelper projectionHelper = new ProjectionHelper(projection, capturedConstructor, false, emptyAttributes);
            return new ProjectionWrapper(projectionHelper);
        }
        return projection;
    }

    // Integer division rounded toward positive infinity
    public static int divide(int dividend, int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        // A divisor of 0 throws before any division. Java division truncates toward zero, so the
        // remainder carries the dividend's sign and is nonzero exactly when the quotient is
        // inexact.
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            boolean isTrue = true;
            // signum is 1 when dividend and divisor have the same sign and -1 otherwise: the xor's
            // sign bit shifted arithmetically gives 0 or -1, and | 1 turns those into 1 or -1.
            int signum = (dividend ^ divisor) >> 31 | 1;
            switch (mode) {
                case UNNECESSARY:
                    MathChecks.check(remainder != 0 ? false : isTrue);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                // With CEILING a positive inexact quotient is raised by one, while a negative one
                // is already the ceiling. 7 / 2 gives quotient 3, remainder 1 and signum 1, so the
                // result is 4; -7 / 2 gives -3, remainder -1 and signum -1, so -3 is returned.
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int abs = Math.abs(remainder);
                        int difference = abs - (Math.abs(divisor) - abs);
                        if (difference == 0) {
                            RoundingMode halfUp = RoundingMode.HALF_UP;
                            RoundingMode halfEven = RoundingMode.HALF_EVEN;
                            return quotient;
                        }
                        if (difference > 0) {
                            break;
                        }
                        return quotient;
                    }
                default:
                    Unreachable.fail();
                    return 0;
            }
            // Breaking out of the switch moves the truncated quotient one step away from zero, in
            // the direction of the true result's sign.
            quotient += signum;
        }
        return quotient;
    }

    public static final int dpToPx(float value, ComposerHandle composerHandle) {
        DefaultHandler density = DensityLocals.localDensity;
        // Converts with toPx and truncates toward zero through the int cast, so 2.9 px becomes 2
        // rather than being rounded.
        return (int) ((ScreenDensity) ((AnchorHandler) composerHandle).consume(density)).toPx(value);
    }

    public static NavigationDestination findStartDestination(NavigationGraph navGraph) {
        // Walks the graph with the given dispatcher and returns the first element yielded, cast to
        // a destination.
        return (NavigationDestination) FirstElementUtils.firstElement(GraphTraversal.walk(navGraph, new OpDispatcher((byte) 26)));
    }

    public static ResolvedBinding bind(KeyedSource source, Receiver receiver) {
        source.getClass();
        // Every binding built here shares the single DEFAULT_RESOLVER instance.
        return new ResolvedBinding(source, receiver, DEFAULT_RESOLVER);
    }

    public static final Modifier2 withPaddingMedium(Modifier2 modifier2) {
        return modifier2.then(new ActionLambda2(MEDIUM_PADDING));
    }

    // Base-2 logarithm of a positive power of two
    public static int log2(int value) {
        // With the mode fixed to UNNECESSARY, the input is expected to be an exact power of two.
        // MathChecks.check receives whether value - 1 & value is zero, which holds only when a
        // single bit is set. The answer is that bit's index, 31 minus the leading zeros: 8 has 28
        // leading zeros, giving 3. For 12, 11 & 12 is 8, so the check receives false.
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (value > 0) {
            boolean isTrue = true;
            switch (mode) {
                case UNNECESSARY:
                    MathChecks.check(value > 0 & ((value - 1 & value) != 0 ? false : isTrue));
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(value - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int leadingZeros = Integer.numberOfLeadingZeros(value);
                        return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - value) >>> 31);
                    }
                default:
                    Unreachable.fail();
                    return 0;
            }
            return 31 - Integer.numberOfLeadingZeros(value);
        }
        // Zero and negative inputs go to Logger3.fail with a message naming the value.
        Logger3.fail(ConcatHelpers.concatIntAndStrings(value, "x (", ") must be > 0"));
        return 0;
    }

    public static final Modifier2 withPaddingLarge(Modifier2 modifier2) {
        return modifier2.then(new ActionLambda2(LARGE_PADDING));
    }

    /**
     * Creates a ViewCallbackState for the current View and onDismiss, renewed only when the View
     * changes, so a new onDismiss alone keeps the earlier state. A ViewCallbackLambda over that
     * state is registered with AppUtils.rememberCallback1, keyed by the state. The state is
     * returned for callers such as ModalContainer to provide.
     */
    public static final ViewCallbackState rememberViewCallback(Function0 onDismiss, ComposerHandle composerHandle, int changed) {
        DefaultHandler viewLocal = AndroidLocals.localView;
        AnchorHandler composer = (AnchorHandler) composerHandle;
        View view = (View) composer.consume(viewLocal);
        boolean viewChanged = composer.changed(view);
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.empty;
        if (viewChanged || rememberedValue == empty) {
            rememberedValue = new ViewCallbackState(view, null, onDismiss);
            composer.updateRememberedValue(rememberedValue);
        }
        ViewCallbackState viewCallbackState = (ViewCallbackState) rememberedValue;
        boolean stateChanged = composer.changedInstance(viewCallbackState);
        Object rememberedValue2 = composer.rememberedValue();
        if (stateChanged || rememberedValue2 == empty) {
            rememberedValue2 = new ViewCallbackLambda(viewCallbackState, (byte) 3);
            composer.updateRememberedValue(rememberedValue2);
        }
        AppUtils.rememberCallback1(viewCallbackState, (Function1) rememberedValue2, composer);
        return viewCallbackState;
    }

    /**
     * Looks the key up in the map and falls back to the key's default holder when it is absent;
     * either holder then produces the value from readValue, which receives the whole map.
     */
    public static final Object readLocal(LocalValueMap locals, LocalKey localKey) {
        localKey.getClass();
        Object value = locals.get(localKey);
        return ((ValueFactory) (value == null ? localKey.defaultValueHolder() : value)).readValue(locals);
    }

    /**
     * Single-value form of writeStackSlots with the same base arithmetic, so index is relative to
     * slotsSize minus the top group's start, and groupDepth must be at least 1.
     */
    public static final void writeStackSlot(StackSlots stackSlots, int index, Object value) {
        stackSlots.slots[stackSlots.slotsSize - stackSlots.groupStack[stackSlots.groupDepth - 1].start + index] = value;
    }
}
