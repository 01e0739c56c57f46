/*
 * Renders one of several Compose UI pieces from a single two-argument callback. Each constructor
 * stores up to four captured values and a kind code, and invoke casts those fields back to the
 * types its branch expects before drawing. Every branch treats the first argument as the composer
 * and the second as an Integer of change flags. Kinds 3, 4, 5 and 7 build their content inline,
 * using the flags to skip work and caching callbacks in composer slots. The other kinds forward to
 * one composable with a fixed flag constant.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Holds the captured values of several composable lambdas; kind selects which content invoke renders.
public final class ga8 implements Function2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 9 have their own case, and any other value
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * The four captured values are typed Object and are checked only by the casts in invoke. A
     * constructor that stores them under the wrong kind causes a ClassCastException at invoke
     * time, not at construction.
     */
    public final Object owner;
    public final Object state;
    public final Object action;
    public final Object content;

    /**
     * Fixes kind at 7 and stores the details source, the tp value, the navigator and the callback
     * in the fields that case 7 reads them back from.
     */
    public ga8(ContentOptions provider, DetailsSource loadPlayerPulse, tp fetchPlayerAlert, Navigator2 rosterRepository, Function0 ProvidePlayerEvents) {
        this.kind = 7;
        this.owner = loadPlayerPulse;
        this.state = fetchPlayerAlert;
        this.content = rosterRepository;
        this.action = ProvidePlayerEvents;
    }

    /**
     * Fixes kind at 1. Case 1 reads the string from content and the callback from action, so these
     * assignments must keep that pairing.
     */
    public ga8(Modifier2 onSave, ConfigRecord2 sizeLimits, String mediaOptions, Function0 modifier, int $changed) {
        this.kind = 1;
        this.owner = onSave;
        this.state = sizeLimits;
        this.content = mediaOptions;
        this.action = modifier;
    }

    /**
     * Takes kind from the caller, so the four objects must already have the types that the chosen
     * case casts them to. Config lands in owner and request in content.
     */
    public ga8(Object config, Object speechConfigMapper, Object voicesLabel, Object request, int $dirty, byte id) {
        this.kind = id;
        this.owner = config;
        this.state = speechConfigMapper;
        this.action = voicesLabel;
        this.content = request;
    }

    /**
     * Puts the first argument in content rather than owner, which is where cases 3 and 5 read
     * their ry6 value.
     */
    public ga8(ry6 bottomSheetState, Object scope, Object whatsapp, Object result, byte id) {
        this.kind = id;
        this.owner = scope;
        this.state = whatsapp;
        this.action = result;
        this.content = bottomSheetState;
    }

    /**
     * Fixes kind at 4. Owner holds the section title, state the option list, action the toggle
     * composable and content the selected list.
     */
    public ga8(String str, List strArr, ContentOptions cs, ComposableFunction3 ComboButton, ArrayList tv_progress) {
        this.kind = 4;
        this.owner = str;
        this.state = strArr;
        this.action = ComboButton;
        this.content = tv_progress;
    }

    /**
     * Takes kind from the caller, like the generic constructor. The callback goes to action and
     * the navigator to content.
     */
    public ga8(ClickListenerHolder onClickListenerHolder, Function0 packageName, AlignmentHolder navController, Navigator2 context, int id, byte kind) {
        this.kind = kind;
        this.owner = onClickListenerHolder;
        this.action = packageName;
        this.state = navController;
        this.content = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // These shared values are used only by the branches that build nodes, modifiers or cached
        // slots themselves.
        NodeFactory nodeFactory = LayoutNodeFactories.layoutNode;
        VerticalArrangement arrangement = Arrangements.alignItemsCenter;
        ModifierOrigin modifierOrigin = ModifierOrigin.INSTANCE;
        SlotMarker emptySlot = SlotMarkers.empty;
        switch (b) {
            case 0: {
                RaffleDrawsViewModel viewModel = (RaffleDrawsViewModel) this.owner;
                PlayerStatsRepository gameText = (PlayerStatsRepository) this.state;
                Function0 onBackClick = (Function0) this.action;
                Navigator2 navController = (Navigator2) this.content;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).intValue();
                // Passes a fixed flag constant to the callee rather than the incoming flags.
                GameScreenComposables.showDraws(viewModel, gameText, onBackClick, navController, $composer, ParcelHelper.changedFlags(4097));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier2 modifier = (Modifier2) this.owner;
                ConfigRecord2 currentItem = (ConfigRecord2) this.state;
                String selectedId = (String) this.content;
                Function0 config = (Function0) this.action;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).intValue();
                MenuUtils.menuItem(modifier, currentItem, selectedId, config, $composer, ParcelHelper.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                fj7 awaitResume = (fj7) this.owner;
                ArrayList teams = (ArrayList) this.state;
                TextStyle3 bgColor = (TextStyle3) this.action;
                Function1 spellCheck = (Function1) this.content;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).intValue();
                WireUtils.GameDetailsTeamsRow(awaitResume, teams, bgColor, spellCheck, $composer, ParcelHelper.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope2 resetAttempt = (CoroutineScope2) this.owner;
                ViewState matchView = (ViewState) this.state;
                UiState liveStatsRepository = (UiState) this.action;
                ry6 loading = (ry6) this.content;
                wg1 $composer = (wg1) obj;
                int $force = (Integer) obj2;
                // The low two flag bits and bit 0 decide, through shouldCompose, whether this body
                // runs or the group is skipped. For example, flags 2 give shouldRun false, while
                // flags 3 give true.
                boolean shouldRun = ($force & 3) != 2;
                ComposerState composer = (ComposerState) $composer;
                if (composer.shouldCompose($force & 1, shouldRun)) {
                    Unit key = Unit.INSTANCE;
                    boolean changed = composer.hasChangedInstance(resetAttempt);
                    // The handler is cached in the next composer slot. It is rebuilt only when
                    // resetAttempt is a different instance or the slot is still empty, so
                    // recompositions hand the same object to pointerInput.
                    Object handler = composer.readSlot();
                    if (changed || handler == emptySlot) {
                        handler = new LeagueHandler(resetAttempt, (byte) 11);
                        composer.writeSlot(handler);
                    }
                    // The Unit key never changes, so the pointer modifier varies only with the
                    // cached handler. Items and the config flag are read from the UI state on each
                    // recomposition.
                    SharedUtils.ShowTimeline(ForegroundChecker.pointerInput(modifierOrigin, key, (PointerInputEventHandler) handler), matchView, liveStatsRepository.items, liveStatsRepository.config.flag, loading, composer, 0);
                } else {
                    // skipGroup keeps the previously composed content when this body does not run.
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // These setters are applied to every node built below, the outer column and each
                // row alike.
                NodeSetter setModifier = ComposeSetters.BYTE_SEVEN;
                NodeSetter setKeyHash = ComposeSetters.SETTER_N;
                NodeSetter setLocals = ComposeSetters.BYTE_EIGHT;
                NodeSetter setPolicy = ComposeSetters.SETTER_M;
                String title = (String) this.owner;
                List groups = (List) this.state;
                ComposableFunction3 options = (ComposableFunction3) this.action;
                ArrayList selected = (ArrayList) this.content;
                wg1 $composer = (wg1) obj;
                int $force = (Integer) obj2;
                boolean shouldRun = ($force & 3) != 2;
                ComposerState composer = (ComposerState) $composer;
                if (composer.shouldCompose($force & 1, shouldRun)) {
                    // Builds the outer column node. The measure policy, locals and key hash are
                    // gathered before beginNode and then written to the node once it is inserted
                    // or reused.
                    t81 columnPolicy = ColorPalette3.measurePolicy(arrangement, Alignments.PRIMARY, composer, 0);
                    int keyHash = Long.hashCode(composer.keyHash);
                    bo7 locals = composer.currentLocals();
                    Modifier2 columnModifier = ModifierHelper.composeModifierRestart(composer, modifierOrigin);
                    composer.beginNode();
                    // isInserting decides between creating a fresh node with the factory and
                    // reusing the node already at this position.
                    if (composer.isInserting) {
                        composer.insertNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    Id3Utils.updateState(composer, columnPolicy, setPolicy);
                    Id3Utils.updateState(composer, locals, setLocals);
                    Id3Utils.updateState(composer, keyHash, setKeyHash);
                    Id3Utils.invalidate(composer);
                    Id3Utils.updateState(composer, columnModifier, setModifier);
                    // Locale.ROOT makes the uppercase title independent of the device language.
                    String text = title.toUpperCase(Locale.ROOT);
                    // The title uses the theme's titleLarge style, copied with a bold weight.
                    TextUtils.LabeledText(text, 0.0f, 0L, TextStyle3.copy(((Typography2) composer.readLocal(LocalTypography.current)).titleLarge, 0L, 0L, FontWeight2.BOLD, null, 0L, 0L, null, 16777211), 0L, null, null, composer, 0, 238);
                    // Opens the group that wraps the whole loop. It is closed by the first
                    // closeGroup after the loop.
                    composer.openGroup(834598453);
                    Iterator execute = groups.iterator();
                    int index = 0;
                    while (execute.hasNext()) {
                        Object next = execute.next();
                        int nextIndex = index + 1;
                        // index turns negative only after wrapping past Integer.MAX_VALUE items.
                        // That case calls indexOverflow before any row is built for the element.
                        if (index < 0) {
                            ViewBounds.indexOverflow();
                            throw null;
                        }
                        // Every element of groups must be a NotificationOption, or this cast
                        // throws.
                        NotificationOption option = (NotificationOption) next;
                        // Each option gets its own row node, set up the same way as the column
                        // above.
                        t81 rowPolicy = ColorPalette3.measurePolicy(arrangement, Alignments.SECONDARY, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.keyHash);
                        bo7 rowLocals = composer.currentLocals();
                        Modifier2 rowModifier = ModifierHelper.composeModifierRestart(composer, modifierOrigin);
                        composer.beginNode();
                        if (composer.isInserting) {
                            composer.insertNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        Id3Utils.updateState(composer, rowPolicy, setPolicy);
                        Id3Utils.updateState(composer, rowLocals, setLocals);
                        Id3Utils.updateState(composer, rowKeyHash, setKeyHash);
                        Id3Utils.invalidate(composer);
                        Id3Utils.updateState(composer, rowModifier, setModifier);
                        // Inlined default argument: the toggle tag resolves to the notifications one.
                        ToggleTestTags testTags = new ToggleTestTags("test_title",
                                (1 & 2) != 0 ? "test_toggle" : "notifications_option_item_toggle");
                        Modifier2 itemModifier = ModifierTags.withTestTag(SizeModifiers.fillWidth(PaddingModifiers.paddingSymmetric(modifierOrigin, 16.0f, 8.0f), 1.0f), "notifications_option_item");
                        String optionTitle = option.title;
                        boolean enabled = option.enabled;
                        // The toggle callback captures options, the current option and the
                        // selected list. It is rebuilt when any of them reports a change or the
                        // slot is empty; otherwise the cached callback is reused.
                        boolean changed = composer.hasChanged(options) | composer.hasChangedInstance(option) | composer.hasChangedInstance(selected);
                        Object onToggle = composer.readSlot();
                        if (changed || onToggle == emptySlot) {
                            onToggle = new TripleCaptureAction(options, option, selected, (byte) 27);
                            composer.writeSlot(onToggle);
                        }
                        UiHelpers3.optionToggle(optionTitle, enabled, itemModifier, null, (Function1) onToggle, testTags, composer, 0, 8);
                        // A divider follows every row except the last. With three options, indexes
                        // 0 and 1 get one and index 2 does not.
                        if (index < groups.size() - 1) {
                            composer.openGroup(-1257227052);
                            HomeUtils.divider(0L, 1.0f, composer, 48, 1);
                            composer.closeGroup(false);
                        } else {
                            // Opens and closes an empty group, so the last row still has a group
                            // at this position, under a key of its own.
                            composer.openGroup(-1257118459);
                            composer.closeGroup(false);
                        }
                        // Closes the row node opened for this option.
                        composer.closeGroup(true);
                        index = nextIndex;
                    }
                    composer.closeGroup(false);
                    // This closeGroup(true) ends the column node opened before the title.
                    composer.closeGroup(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Competition2 config2 = (Competition2) this.owner;
                CoroutineScope2 scrollToTop = (CoroutineScope2) this.state;
                Function0 onBackClick2 = (Function0) this.action;
                ry6 bottomSheetState = (ry6) this.content;
                wg1 $composer = (wg1) obj;
                int $force = (Integer) obj2;
                boolean shouldRun = ($force & 3) != 2;
                int $dirty_ = $force & 1;
                ComposerState composer = (ComposerState) $composer;
                if (composer.shouldCompose($dirty_, shouldRun)) {
                    // The first header text comes from a string resource. The name falls back to
                    // an empty string when config2 is null.
                    String text3 = StringLookup.string(2131887279, composer);
                    String text4 = config2 != null ? config2.name : "";
                    LaLigaImage f;
                    ImageResizes resizes;
                    String text5;
                    // The image URL falls back to null when config2, its image or the image's
                    // resizes are null, so a missing part yields no URL instead of an exception.
                    if (config2 != null && (f = config2.image) != null && (resizes = f.getResizes()) != null) {
                        text5 = resizes.resizedUrl;
                    } else {
                        text5 = null;
                    }
                    // This action captures both scrollToTop and bottomSheetState. It is rebuilt
                    // only when scrollToTop is a different instance or the slot is empty.
                    boolean scopeChanged = composer.hasChangedInstance(scrollToTop);
                    Object obj4 = composer.readSlot();
                    if (scopeChanged || obj4 == emptySlot) {
                        obj4 = new DoubleCaptureAction(scrollToTop, bottomSheetState, (byte) 2);
                        composer.writeSlot(obj4);
                    }
                    Function0 provideAnimation = (Function0) obj4;
                    // The back action is checked with hasChanged rather than the instance check.
                    // onBackClick2 is wrapped in a new action only when that check reports a
                    // change or the slot is empty.
                    boolean backChanged = composer.hasChanged(onBackClick2);
                    Object provider = composer.readSlot();
                    if (backChanged || provider == emptySlot) {
                        provider = new SingleCaptureAction(onBackClick2, (byte) 7);
                        composer.writeSlot(provider);
                    }
                    CompetitionComposables.CompetitionHeader(text3, null, text4, text5, 0, provideAnimation, (Function0) provider, 0L, 0L, composer, 0, 1614);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiUtils sharer = (UiUtils) this.owner;
                String inTransition2 = (String) this.state;
                Function0 transitionCoded = (Function0) this.action;
                Navigator2 image = (Navigator2) this.content;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).intValue();
                // Uses a flag constant different from the one passed by cases 0, 8, 9 and the
                // default branch.
                UiUtils3.showStoryOverlay(sharer, inTransition2, transitionCoded, image, $composer, ParcelHelper.changedFlags(4105));
                return Unit.INSTANCE;
            }
            case 7: {
                DetailsSource details = (DetailsSource) this.owner;
                tp tvSerie = (tp) this.state;
                Navigator2 navController2 = (Navigator2) this.content;
                Function0 config3 = (Function0) this.action;
                wg1 $composer = (wg1) obj;
                int $force = (Integer) obj2;
                boolean shouldRun = ($force & 3) != 2;
                int $dirty_ = $force & 1;
                ComposerState composer = (ComposerState) $composer;
                if (composer.shouldCompose($dirty_, shouldRun)) {
                    // The column is built as in case 4, but its modifier chain starts from a
                    // padded modifier instead of the bare origin.
                    Modifier2 paddedModifier = PaddingModifiers.paddingWithDefaults(modifierOrigin, 0.0f, 12.0f, 1);
                    t81 columnPolicy = ColorPalette3.measurePolicy(arrangement, Alignments.PRIMARY, composer, 0);
                    int keyHash = Long.hashCode(composer.keyHash);
                    bo7 locals = composer.currentLocals();
                    Modifier2 columnModifier = ModifierHelper.composeModifierRestart(composer, paddedModifier);
                    composer.beginNode();
                    if (composer.isInserting) {
                        composer.insertNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    Id3Utils.updateState(composer, columnPolicy, ComposeSetters.SETTER_M);
                    Id3Utils.updateState(composer, locals, ComposeSetters.BYTE_EIGHT);
                    Id3Utils.updateState(composer, keyHash, ComposeSetters.SETTER_N);
                    Id3Utils.invalidate(composer);
                    Id3Utils.updateState(composer, columnModifier, ComposeSetters.BYTE_SEVEN);
                    // The section reads details.details, so details must be non-null when this
                    // branch runs.
                    ParcelHelper.GameDetailsSection(details.details, tvSerie, composer, 0);
                    String hideLabel = StringLookup.string(2131887429, composer);
                    // The label's click action is cached against both the navigator instance and
                    // config3, and is rebuilt when either changes.
                    boolean z2 = composer.hasChangedInstance(navController2) | composer.hasChanged(config3);
                    Object obj5 = composer.readSlot();
                    if (z2 || obj5 == emptySlot) {
                        obj5 = new PairCaptureAction(navController2, config3, (byte) 3);
                        composer.writeSlot(obj5);
                    }
                    MatchUiHelpers2.LabelText(null, hideLabel, 0L, null, false, (Function0) obj5, composer, 0, 29);
                    // closeGroup(true) ends the column node opened above.
                    composer.closeGroup(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Feedback dialogSupport = (Feedback) this.owner;
                // The callback comes from action and the Function1 from state, matching the fields
                // the constructor stored them in.
                Function0 config4 = (Function0) this.action;
                Function1 serverUrl = (Function1) this.state;
                Navigator2 sender = (Navigator2) this.content;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).intValue();
                SupportUtils.supportDialog(dialogSupport, config4, serverUrl, sender, $composer, ParcelHelper.changedFlags(4097));
                return Unit.INSTANCE;
            }
            case 9: {
                ErrorReporter screen = (ErrorReporter) this.owner;
                Function0 provider2 = (Function0) this.action;
                Function0 localProvider = (Function0) this.state;
                Navigator2 activityResult = (Navigator2) this.content;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).intValue();
                ModifierHelper.errorReporterContent(screen, provider2, localProvider, activityResult, $composer, ParcelHelper.changedFlags(4097));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 9 ends up here, including values passed to the kind-taking
            // constructors.
            default: {
                sm0 wrapper = (sm0) this.owner;
                String key = (String) this.state;
                Function0 custom3DataSourceFactory = (Function0) this.action;
                Navigator2 request2 = (Navigator2) this.content;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).intValue();
                DependencyScreens.showDependencies(wrapper, key, custom3DataSourceFactory, request2, $composer, ParcelHelper.changedFlags(4097));
                return Unit.INSTANCE;
            }
        }
    }
}
