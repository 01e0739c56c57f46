/*
 * Bundles the arguments for one of seven UI sections into a single two-argument Kotlin function
 * object, so the section can be stored and run later with a composer and an integer flag value.
 * Each of the seven constructors records its own stateIndex and spreads its arguments over eight
 * untyped slots. invoke switches on that index and casts the slots back to the types that
 * constructor stored. Indexes 0, 1, 2, 4 and 5 hand the values to another render function, while
 * indexes 3 and 6 build their layout inline. The inline bodies open nested nodes on the composer
 * and must close them in reverse order, and they cache click and list callbacks in the composer's
 * remembered values.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Each instance is bound to one body when it is constructed. Since every field is final, repeated
 * invoke calls on the same object always run the same branch with the same captured arguments.
 */
public final class ScreenComposable implements Function2 {
    // Selects which composable body invoke runs; set by the constructor that was used.
    public final byte stateIndex;
    /**
     * The eight slots are shared by all constructors and hold different types depending on
     * stateIndex. For example, argFive holds a Function1 for indexes 0, 1, 4, 5 and 6, a String
     * for 2, and a FanUserInfo for 3. invoke casts each slot to the type its constructor stored
     * there, so a slot holding any other type makes the cast throw ClassCastException.
     */
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;
    public final Object argFour;
    public final Object argFive;
    public final Object argSix;
    public final Object argSeven;
    public final Object argEight;

    /**
     * Builds the index-0 variant. The parameters fill argOne to argEight in order, and case 0
     * casts them back in that same order before calling MatchesKt.render.
     */
    public ScreenComposable(CompetitionScreen competitionScreen, ChatController chatController,
            HomeViewModel homeViewModel, FilterStore filterStore, Function1 function1, MutableStateHolder firstState,
            MutableStateHolder secondState, Navigator2 navigator, int flags) {
        stateIndex = 0;
        this.argOne = competitionScreen;
        this.argTwo = chatController;
        this.argThree = homeViewModel;
        this.argFour = filterStore;
        this.argFive = function1;
        argSix = firstState;
        argSeven = secondState;
        argEight = navigator;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every field is copied into a local once, before the switch. Each case then casts only
        // the locals its constructor filled.
        byte b = stateIndex;
        // These four shared values are used only by the inline bodies of case 3 and the default
        // case. nodeFactory creates new nodes, top and start set the column and row arrangements,
        // and empty marks a value that has not been remembered yet.
        EmptyMarker nodeFactory = LayoutNodes.nodeFactory;
        VerticalArrangement top = Alignment2.top;
        HorizontalArrangement start = Alignment2.start;
        EmptyValue empty = ComposerDefaults.empty;
        Object argFive = this.argFive;
        Object argEight = this.argEight;
        Object argFour = this.argFour;
        Object argThree = this.argThree;
        Object argSeven = this.argSeven;
        Object argSix = this.argSix;
        Object argTwo = this.argTwo;
        Object argOne = this.argOne;
        // The switch has explicit cases for 0 to 5. The constructors only ever set stateIndex to a
        // value from 0 through 6, so the default branch runs for index 6.
        switch (b) {
            case 0:
                {
                    // These casts mirror the index-0 constructor, one slot per parameter in
                    // declaration order.
                    CompetitionScreen competitionScreen = (CompetitionScreen) argOne;
                    ChatController chatController = (ChatController) argTwo;
                    HomeViewModel homeViewModel = (HomeViewModel) argThree;
                    FilterStore filterStore = (FilterStore) argFour;
                    Function1 function1 = (Function1) argFive;
                    MutableStateHolder mutableState = (MutableStateHolder) argSix;
                    MutableStateHolder mutableState2 = (MutableStateHolder) argSeven;
                    Navigator2 navigator2 = (Navigator2) argEight;
                    // p0 must be a UiComposer. The unnumbered line after it requires p1 to be a
                    // non-null Integer: a null p1 throws NullPointerException, and any other type
                    // throws ClassCastException.
                    UiComposer composer = (UiComposer) p0;
                    ((Integer) p1).getClass();
                    // Only the type of p1 is checked, and its value is never forwarded. The last
                    // argument comes from ParcelHelper.spreadBits with a fixed constant instead.
                    MatchesKt.render(competitionScreen, chatController, homeViewModel, filterStore, function1,
                            mutableState, mutableState2, navigator2, composer, ParcelHelper.spreadBits(16777217));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The index-1 constructor stores its Function1 in argFive rather than argTwo,
                    // so these casts read the slots out of parameter order to restore the order
                    // ItemRenderer.render expects.
                    Long n = (Long) argOne;
                    Function1 function1 = (Function1) argFive;
                    ConfigProvider configProvider = (ConfigProvider) argTwo;
                    IntRange intRange = (IntRange) argThree;
                    ScreenParams screenParams = (ScreenParams) argFour;
                    Formatter formatter = (Formatter) argSix;
                    DurationSettings durationSettings = (DurationSettings) argSeven;
                    PickerState pickerState = (PickerState) argEight;
                    UiComposer composer = (UiComposer) p0;
                    ((Integer) p1).getClass();
                    // This uses the same forwarding pattern as case 0, with a different fixed
                    // spreadBits argument.
                    ItemRenderer.render(n, function1, configProvider, intRange, screenParams, formatter,
                            durationSettings, pickerState, composer, ParcelHelper.spreadBits(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The index-2 constructor stores the navigator in argEight and the second
                    // Function0 in argSeven. The casts below read those two slots in that swapped
                    // order, so MatchDetailScreen gets them in its own parameter order.
                    PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder) argOne;
                    TelemetryTrigger telemetryTrigger = (TelemetryTrigger) argTwo;
                    String str = (String) argThree;
                    Function0 function0 = (Function0) argFour;
                    String str2 = (String) argFive;
                    String str3 = (String) argSix;
                    Navigator2 navigator2 = (Navigator2) argEight;
                    Function0 function02 = (Function0) argSeven;
                    UiComposer composer = (UiComposer) p0;
                    ((Integer) p1).getClass();
                    // As in the other forwarding cases, p1 is checked only for its type and is not
                    // passed on.
                    MatchDetailViews.MatchDetailScreen(playbackStateHolder, telemetryTrigger, str, function0, str2, str3,
                            navigator2, function02, composer, ParcelHelper.spreadBits(2097153));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // These casts mirror the index-3 constructor. onClose comes from argSeven and
                    // the title string from argEight.
                    ListState listState = (ListState) argOne;
                    ContentOptions contentOptions = (ContentOptions) argTwo;
                    String query = (String) argThree;
                    List list = (List) argFour;
                    FanUserInfo fanUserInfo = (FanUserInfo) argFive;
                    Context context = (Context) argSix;
                    Function0 onClose = (Function0) argSeven;
                    String title = (String) argEight;
                    UiComposer composer = (UiComposer) p0;
                    // Unlike the forwarding cases, this body reads p1 as bits that decide whether
                    // it runs at all.
                    int intValue = (Integer) p1;
                    // changed is false only when the two low bits equal 2. For example, p1 = 2
                    // gives changed false with the low bit 0, while p1 = 0 or p1 = 3 gives changed
                    // true. shouldExecute combines both values to decide whether to run the body
                    // or skip it.
                    boolean changed = (intValue & 3) != 2;
                    // The body uses UiComposerImpl members such as inserting, compoundKeyHash and
                    // the node calls. The composer passed in must therefore be that
                    // implementation, or this cast throws.
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    // When shouldExecute returns false, skipToGroupEnd is called instead, and no
                    // node or remembered value is touched on that pass.
                    if (impl.shouldExecute(intValue & 1, changed)) {
                        // For the outer column, the measure policy, local map, key hash and
                        // materialized modifier are all gathered before the node is opened. They
                        // are then written through the four setters in that order.
                        ColumnPolicy columnPolicy = AppHelpers.columnPolicy(top, ColorPalette3.start, impl, 0);
                        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)).
                        // For v = 0x1_0000_0002, that is 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalValueMap localMap = impl.currentLocalMap();
                        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                        Modifier2 materialized = AppUtils7.materialize(impl, modifierCompanion);
                        ThemeHolder.INSTANCE.getClass();
                        // Every node is opened the same way. startReusableNode comes first, then
                        // createNode with nodeFactory while the composer is inserting, otherwise
                        // useNode. Each node opened like this is later closed with end(true).
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        // The same four setters are used for every node in this body. The policy,
                        // local map, key hash and modifier therefore always go through their
                        // matching setter.
                        Setter setter = CompositeHelper.setPolicy;
                        Id3Utils.updateState(impl, columnPolicy, setter);
                        Setter setter2 = CompositeHelper.setLocalMap;
                        Id3Utils.updateState(impl, localMap, setter2);
                        Integer keyHash = hashCode;
                        Setter setter3 = CompositeHelper.setKeyHash;
                        Id3Utils.updateState(impl, keyHash, setter3);
                        // invalidate runs between the key-hash and modifier updates of the outer
                        // node. The nested row instead uses KeyHashHelper.applyKeyHash in place of
                        // the separate updateState and invalidate pair.
                        Id3Utils.invalidate(impl);
                        Setter setter4 = CompositeHelper.setModifier;
                        Id3Utils.updateState(impl, materialized, setter4);
                        // The header row fills the width and is painted in the palette's surface
                        // color with a rectangle shape.
                        Modifier2 fullWidth = ModifierFactory.fillWidth(modifierCompanion, 1.0F);
                        LocalKey paletteLocal = PaletteLocals.current;
                        // The palette is read through impl.consume each time a color is needed,
                        // rather than being kept in a local.
                        Modifier2 headerModifier = AppHelpers2.background(fullWidth,
                                ((ColorPalette) impl.consume(paletteLocal)).surface, BasicShapes.rectangle);
                        // The row uses the start arrangement and vertical centering. Its key hash,
                        // local map and modifier are read next, from inside the already open
                        // column.
                        ColumnMeasure rowPolicy = BoxLayoutHelper.rowPolicy(start, ColorPalette3.centerVertically,
                                impl, 48);
                        int rowHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValueMap rowMap = impl.currentLocalMap();
                        Modifier2 rowMaterialized = AppUtils7.materialize(impl, headerModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        Id3Utils.updateState(impl, rowPolicy, setter);
                        Id3Utils.updateState(impl, rowMap, setter2);
                        KeyHashHelper.applyKeyHash(rowHash, impl, setter3, impl);
                        Id3Utils.updateState(impl, rowMaterialized, setter4);
                        // The close control is a clickable area with 16 and 12 of padding around
                        // the icon.
                        Modifier2 closePadding = ComposeUtils2.padding(modifierCompanion, 16.0F, 12.0F);
                        // The click callback is rebuilt only when onClose changed or nothing has
                        // been remembered yet (the value equals empty). Otherwise the MenuActions
                        // object from the previous pass is reused, so clickable receives the same
                        // instance across passes.
                        boolean closeChanged = impl.changed(onClose);
                        Object closeAction = impl.rememberedValue();
                        if (closeChanged || closeAction == empty) {
                            closeAction = new MenuActions(onClose, (byte) 11);
                            impl.updateRememberedValue(closeAction);
                        }
                        Modifier2 closeModifier = MatchDetailViews.testTag(
                                Clickables.clickable(closePadding, false, null, (Function0) closeAction, 15),
                                "close_menu");
                        IconPainterValue closeIcon = AppIcons.close;
                        // getClass throws NullPointerException if the close icon is null, so a
                        // missing icon fails here before anything is drawn.
                        closeIcon.getClass();
                        // The icon's description is a string resource resolved through the
                        // composer. Its tint is the palette's content color.
                        IconRenderer.icon(closeIcon, JsonStreamUtils.string(2131887341, impl), closeModifier,
                                ((ColorPalette) impl.consume(paletteLocal)).content, impl, 0, 0);
                        // The title fills the width but reserves 48 on one edge through
                        // paddingEdges, with the other three edges left at 0.
                        Modifier2 titleModifier = ComposeUtils2.paddingEdges(
                                ModifierFactory.fillWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 48.0F, 0.0F, 11);
                        // The title style is the theme's body style copied with a bold weight. The
                        // other copy arguments are left at zero or null.
                        TextStyle3 titleStyle = TextStyle3.copy(
                                ((Typography2) impl.consume(TypographyLocals.current)).body, 0L, 0L, FontWeight2.bold,
                                null, 0L, 0L, null, 16777211);
                        TextComposable.text(title, titleModifier, ((ColorPalette) impl.consume(paletteLocal)).content,
                                0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, titleStyle, impl,
                                48, 0, 130040);
                        // end(true) closes the header row. The outer column stays open and
                        // receives the list next.
                        impl.end(true);
                        // The list uses an item spacing of 2 and 16 of padding on all four sides.
                        ItemSpacing itemSpacing = new ItemSpacing(2);
                        EdgePadding edgePadding = new EdgePadding(16.0F, 16.0F, 16.0F, 16.0F);
                        // The bitwise | evaluates every changed and changedInstance call on each
                        // pass, whereas || would stop at the first true. query is compared with
                        // changed, and the four object arguments use changedInstance.
                        boolean itemsChanged = impl.changedInstance(contentOptions) | impl.changed(query)
                                | impl.changedInstance(list) | impl.changedInstance(fanUserInfo)
                                | impl.changedInstance(context);
                        Object itemsContent = impl.rememberedValue();
                        // If any of the five inputs changed, a new DispatchFunction3 capturing all
                        // of them is built and remembered. For example, passing a new List
                        // instance alone is enough to rebuild it; otherwise the previous function
                        // is handed to lazyColumn.
                        if (itemsChanged || itemsContent == empty) {
                            itemsContent = new DispatchFunction3(list, contentOptions, query, fanUserInfo, context,
                                    (byte) 8);
                            impl.updateRememberedValue(itemsContent);
                        }
                        // lazyColumn receives the ListState from argOne, so that state object
                        // belongs to whoever constructed this instance, not to this body.
                        Ac3Util.lazyColumn(null, listState, itemSpacing, edgePadding, null, null, false, false,
                                (Function1) itemsContent, impl, 0, 497);
                        // This end(true) closes the outer column, matching the first
                        // startReusableNode of this case.
                        impl.end(true);
                    } else {
                        // When the body is skipped, the composer jumps past the whole column
                        // group, including the header row and the list.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The index-4 constructor stores its second Function0 in argFour and its
                    // Function1 in argFive. That is why function05 is read from argFour here.
                    PagesState pagesState = (PagesState) argOne;
                    UiStateFilters uiStateFilters = (UiStateFilters) argTwo;
                    Function0 function04 = (Function0) argThree;
                    Function1 function12 = (Function1) argFive;
                    Function0 function05 = (Function0) argFour;
                    Function0 function06 = (Function0) argSix;
                    Function0 function07 = (Function0) argSeven;
                    Navigator2 navigator23 = (Navigator2) argEight;
                    UiComposer composer = (UiComposer) p0;
                    ((Integer) p1).getClass();
                    // This is the same forwarding pattern as case 0, ending with its own fixed
                    // spreadBits argument.
                    AppUtils6.ButtonsPanel(pagesState, uiStateFilters, function04, function12, function05, function06,
                            function07, navigator23, composer, ParcelHelper.spreadBits(16777289));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Index 5 uses a mixed slot order. The first MutableStateHolder sits in
                    // argSix, the second in argSeven, and the Function0 and Function1 in argFour
                    // and argFive, matching its constructor.
                    ScreenHolder screenHolder = (ScreenHolder) argOne;
                    MutableStateHolder mutableState = (MutableStateHolder) argSix;
                    ScreenState screenState = (ScreenState) argTwo;
                    String str = (String) argThree;
                    MutableStateHolder mutableState2 = (MutableStateHolder) argSeven;
                    Navigator2 navigator2 = (Navigator2) argEight;
                    Function0 function0 = (Function0) argFour;
                    Function1 function1 = (Function1) argFive;
                    UiComposer composer = (UiComposer) p0;
                    ((Integer) p1).getClass();
                    SdkInternalUtils.content(screenHolder, mutableState, screenState, str, mutableState2, navigator2,
                            function0, function1, composer, ParcelHelper.spreadBits(1859593));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This is the index-6 body. Its casts follow the index-6 constructor: both
                    // state holders from argSix and argSeven, both clocks from argThree and
                    // argEight, the Context from argFour and the action callback from argFive.
                    ShapeSpec rectangle = BasicShapes.rectangle;
                    ContentOptions contentOptions = (ContentOptions) argOne;
                    VotingQuestion votingQuestion = (VotingQuestion) argTwo;
                    // outlineState and accentState are read through getValue and cast to Color3
                    // each time a border or accent color is drawn. Both holders must therefore
                    // contain Color3 values.
                    StateHolder outlineState = (MutableStateHolder) argSix;
                    StateHolder accentState = (MutableStateHolder) argSeven;
                    Clock clock = (Clock) argThree;
                    Context context = (Context) argFour;
                    Clock clock2 = (Clock) argEight;
                    Function1 onAction = (Function1) argFive;
                    UiComposer composer = (UiComposer) p0;
                    int intValue = (Integer) p1;
                    BoxAlignment badgeCorner = ColorPalette3.badgeCorner;
                    VerticalAlignment centerVertically = ColorPalette3.centerVertically;
                    // The same bit test as case 3 applies: p1 = 2 gives changed false and forced
                    // 0, so shouldExecute decides between building the card and skipping it.
                    boolean changed = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, changed)) {
                        HorizontalAlignment startAlignment = ColorPalette3.start;
                        // The outer column of the card stays open from here until the final
                        // endNodes call.
                        ColumnPolicy columnPolicy = AppHelpers.columnPolicy(top, startAlignment, impl, 0);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        LocalValueMap localMap = impl.currentLocalMap();
                        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                        Modifier2 materialized = AppUtils7.materialize(impl, modifierCompanion);
                        ThemeHolder.INSTANCE.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        Setter setter = CompositeHelper.setPolicy;
                        Id3Utils.updateState(impl, columnPolicy, setter);
                        Setter setter2 = CompositeHelper.setLocalMap;
                        Id3Utils.updateState(impl, localMap, setter2);
                        Integer keyHash = hashCode;
                        Setter setter3 = CompositeHelper.setKeyHash;
                        Id3Utils.updateState(impl, keyHash, setter3);
                        Id3Utils.invalidate(impl);
                        Setter setter4 = CompositeHelper.setModifier;
                        Id3Utils.updateState(impl, materialized, setter4);
                        // The header box fills the width at a fixed height of 164, with topStart
                        // alignment. The image and the state badge are both placed inside it.
                        Modifier2 headerModifier = ModifierFactory.height(
                                ModifierFactory.fillWidth(modifierCompanion, 1.0F), 164.0F);
                        BoxAlignment topStart = ColorPalette3.topStart;
                        Alignment4 headerPolicy = ItemDrawer.boxPolicy(topStart, false);
                        int headerHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValueMap headerMap = impl.currentLocalMap();
                        Modifier2 headerMaterialized = AppUtils7.materialize(impl, headerModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        Id3Utils.updateState(impl, headerPolicy, setter);
                        Id3Utils.updateState(impl, headerMap, setter2);
                        KeyHashHelper.applyKeyHash(headerHash, impl, setter3, impl);
                        Id3Utils.updateState(impl, headerMaterialized, setter4);
                        // contextLocal is kept in a local because the sponsor image further down
                        // reads the same composition local again.
                        LocalKey contextLocal = ContextLocals.context;
                        Context localContext = (Context) impl.consume(contextLocal);
                        // imageUrl, voted and deadline are read once from votingQuestion. deadline
                        // and voted then decide both whether the deadline row appears and which
                        // action button is shown.
                        String imageUrl = votingQuestion.imageUrl;
                        boolean voted = votingQuestion.voted;
                        String deadline = votingQuestion.deadline;
                        // max-age is the standard HTTP cache directive. 604800 seconds is 7 × 24 ×
                        // 3600, which is one week.
                        ImageSource imageSource = ImageRequests.build(localContext, imageUrl, "max-age=604800");
                        BoxAlignment imageAlignment = ColorPalette3.imageAlignment;
                        int placeholder = AppIcons.placeholder;
                        // The same placeholder resource is loaded twice, once as the loading
                        // painter and once as the error painter. The loading and failure states
                        // therefore show the same image.
                        ImagePainter placeholderPainter = PainterResources.load(placeholder, 0, impl);
                        ImagePainter errorPainter = PainterResources.load(placeholder, 0, impl);
                        Modifier2 imageModifier = ModifierFactory.fillWidth(modifierCompanion, 1.0F);
                        BoxAlignment centered = ColorPalette3.centered;
                        // The header image fills the width, is centered, is cropped to the box,
                        // and uses Voting as its description.
                        ApkSigUtil.imageWithPlaceholders(imageSource, "Voting",
                                ColorDefaults2.align(imageModifier, centered), placeholderPainter, errorPainter, null,
                                imageAlignment, PlaceholderPainter.crop, null, impl, 805343280, 31200);
                        // state() selects the badge: 0 and 1 show a countdown, 2 shows a fixed
                        // label, and any other value shows nothing. Every branch opens a replace
                        // group with its own key and ends it with end(false), including the empty
                        // one.
                        int state = votingQuestion.state();
                        if (state == 0) {
                            impl.startReplaceGroup(-273009335);
                            contentOptions.getClass();
                            // The badge is wrapped to its content size and aligned to badgeCorner
                            // inside the header box. It is clipped to a circle, filled with the
                            // surface color, and outlined by a 1-wide border in the outline
                            // state's color.
                            Modifier2 badge = ModifierFactory.wrapContentSize(ColorDefaults2.align(
                                    ComposeUtils2.padding(modifierCompanion, 12.0F, 8.0F), badgeCorner));
                            RoundShape pill = RoundShapes.circle;
                            Modifier2 badgeRow = ComposeUtils2.padding(UiHelpers4.border(
                                    AppHelpers2.background(Ac3Util.clip(badge, pill),
                                            ((ColorPalette) impl.consume(PaletteLocals.current)).surface, rectangle),
                                    1.0F, ((Color3) outlineState.getValue()).value, pill), 8.0F, 4.0F);
                            // The badge row uses the start arrangement and vertical centering, the
                            // same as the header row in case 3.
                            ColumnMeasure rowPolicy = BoxLayoutHelper.rowPolicy(start, centerVertically, impl, 48);
                            int rowHash = Long.hashCode(impl.compoundKeyHash);
                            LocalValueMap rowMap = impl.currentLocalMap();
                            Modifier2 rowMaterialized = AppUtils7.materialize(impl, badgeRow);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            Id3Utils.updateState(impl, rowPolicy, setter);
                            Id3Utils.updateState(impl, rowMap, setter2);
                            KeyHashHelper.applyKeyHash(rowHash, impl, setter3, impl);
                            Id3Utils.updateState(impl, rowMaterialized, setter4);
                            // The countdown icon is sized 16, with 4 of padding on one edge, and
                            // tinted with the accent state's color.
                            IconPainterValue chronoIcon = WidgetMappers.resolveIcon(AppIcons.chrono, impl);
                            chronoIcon.getClass();
                            IconRenderer.icon(chronoIcon, "Chrono", ModifierFactory.size(
                                    ComposeUtils2.paddingEdges(modifierCompanion, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F),
                                    ((Color3) accentState.getValue()).value, impl, 48, 0);
                            // State 0 formats clock2, the Clock stored in argEight, using the
                            // captured context argument. The state-1 branch below formats clock
                            // from argThree instead.
                            String remaining = AppAdjust.formatRemaining(clock2.remaining(), context);
                            TextStyle3 remainingStyle = TextStyle3.copy(
                                    ((Typography2) impl.consume(TypographyLocals.current)).caption, 0L, 0L,
                                    FontWeight2.bold, null, 0L, 0L, null, 16777211);
                            TextComposable.text(remaining, null, ((Color3) accentState.getValue()).value, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, remainingStyle, impl, 0, 0, 131066);
                            // end(true) closes the badge row node, and end(false) then closes the
                            // replace group opened for this state.
                            impl.end(true);
                            impl.end(false);
                        } else if (state == 1) {
                            // State 1 repeats the state-0 badge exactly, apart from the Clock it
                            // formats and its replace-group key.
                            impl.startReplaceGroup(-275246140);
                            contentOptions.getClass();
                            Modifier2 badge = ModifierFactory.wrapContentSize(ColorDefaults2.align(
                                    ComposeUtils2.padding(modifierCompanion, 12.0F, 8.0F), badgeCorner));
                            RoundShape pill = RoundShapes.circle;
                            Modifier2 badgeRow = ComposeUtils2.padding(UiHelpers4.border(
                                    AppHelpers2.background(Ac3Util.clip(badge, pill),
                                            ((ColorPalette) impl.consume(PaletteLocals.current)).surface, rectangle),
                                    1.0F, ((Color3) outlineState.getValue()).value, pill), 8.0F, 4.0F);
                            ColumnMeasure rowPolicy = BoxLayoutHelper.rowPolicy(start, centerVertically, impl, 48);
                            int rowHash = Long.hashCode(impl.compoundKeyHash);
                            LocalValueMap rowMap = impl.currentLocalMap();
                            Modifier2 rowMaterialized = AppUtils7.materialize(impl, badgeRow);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            Id3Utils.updateState(impl, rowPolicy, setter);
                            Id3Utils.updateState(impl, rowMap, setter2);
                            KeyHashHelper.applyKeyHash(rowHash, impl, setter3, impl);
                            Id3Utils.updateState(impl, rowMaterialized, setter4);
                            IconPainterValue chronoIcon = WidgetMappers.resolveIcon(AppIcons.chrono, impl);
                            chronoIcon.getClass();
                            IconRenderer.icon(chronoIcon, "Chrono", ModifierFactory.size(
                                    ComposeUtils2.paddingEdges(modifierCompanion, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F),
                                    ((Color3) accentState.getValue()).value, impl, 48, 0);
                            String remaining = AppAdjust.formatRemaining(clock.remaining(), context);
                            TextStyle3 remainingStyle = TextStyle3.copy(
                                    ((Typography2) impl.consume(TypographyLocals.current)).caption, 0L, 0L,
                                    FontWeight2.bold, null, 0L, 0L, null, 16777211);
                            TextComposable.text(remaining, null, ((Color3) accentState.getValue()).value, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, remainingStyle, impl, 0, 0, 131066);
                            impl.end(true);
                            impl.end(false);
                        } else if (state != 2) {
                            impl.startReplaceGroup(-269338718);
                            impl.end(false);
                        } else {
                            // State 2 draws a badge without an icon. It uses a highlight
                            // background, a muted border and muted text from the palette, with
                            // vertical padding of 7 instead of 4.
                            impl.startReplaceGroup(-270797237);
                            contentOptions.getClass();
                            Modifier2 badge = ModifierFactory.wrapContentSize(ColorDefaults2.align(
                                    ComposeUtils2.padding(modifierCompanion, 12.0F, 8.0F), badgeCorner));
                            RoundShape pill = RoundShapes.circle;
                            Modifier2 clipped = Ac3Util.clip(badge, pill);
                            LocalKey paletteLocal = PaletteLocals.current;
                            Modifier2 badgeRow = ComposeUtils2.padding(UiHelpers4.border(
                                    AppHelpers2.background(clipped,
                                            ((ColorPalette) impl.consume(paletteLocal)).highlight, rectangle),
                                    1.0F, ((ColorPalette) impl.consume(paletteLocal)).muted, pill), 8.0F, 7.0F);
                            ColumnMeasure rowPolicy = BoxLayoutHelper.rowPolicy(start, centerVertically, impl, 48);
                            int rowHash = Long.hashCode(impl.compoundKeyHash);
                            LocalValueMap rowMap = impl.currentLocalMap();
                            Modifier2 rowMaterialized = AppUtils7.materialize(impl, badgeRow);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            Id3Utils.updateState(impl, rowPolicy, setter);
                            Id3Utils.updateState(impl, rowMap, setter2);
                            KeyHashHelper.applyKeyHash(rowHash, impl, setter3, impl);
                            Id3Utils.updateState(impl, rowMaterialized, setter4);
                            // The label is a string resource resolved through the composer and
                            // styled as a bold caption.
                            String closedLabel = JsonStreamUtils.string(2131887436, impl);
                            TextStyle3 closedStyle = TextStyle3.copy(
                                    ((Typography2) impl.consume(TypographyLocals.current)).caption, 0L, 0L,
                                    FontWeight2.bold, null, 0L, 0L, null, 16777211);
                            TextComposable.text(closedLabel, null, ((ColorPalette) impl.consume(paletteLocal)).muted,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, closedStyle, impl, 0, 0, 131066);
                            impl.end(true);
                            impl.end(false);
                        }
                        // This closes the header box. Everything after it goes into the outer
                        // column, below the header.
                        impl.end(true);
                        // The body column has a surface background across the full width, with 12
                        // of padding on every side.
                        Modifier2 bodyBackground = AppHelpers2.background(
                                ModifierFactory.fillWidth(modifierCompanion, 1.0F), ThemeAccess.palette(impl).surface,
                                rectangle);
                        // getClass makes a null contentOptions throw here even when the state
                        // branch drew no badge and so did not check it.
                        contentOptions.getClass();
                        Modifier2 bodyModifier = ComposeUtils2.paddingAll(bodyBackground, 12.0F);
                        ColumnPolicy bodyPolicy = AppHelpers.columnPolicy(top, startAlignment, impl, 0);
                        int bodyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValueMap bodyMap = impl.currentLocalMap();
                        Modifier2 bodyMaterialized = AppUtils7.materialize(impl, bodyModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        Id3Utils.updateState(impl, bodyPolicy, setter);
                        Id3Utils.updateState(impl, bodyMap, setter2);
                        KeyHashHelper.applyKeyHash(bodyHash, impl, setter3, impl);
                        Id3Utils.updateState(impl, bodyMaterialized, setter4);
                        // The deadline row is shown while voting is open, or after it closed for voters.
                        if (AppAdjust.parseTime(deadline) > com.appsflyer.internal.e.a()
                                || (AppAdjust.parseTime(deadline) < com.appsflyer.internal.e.a() && voted)) {
                            // The row branch and the empty else branch use different replace-group
                            // keys, and both end with end(false).
                            impl.startReplaceGroup(-608184605);
                            Modifier2 deadlineModifier = ComposeUtils2.paddingDefaults(modifierCompanion, 0.0F, 12.0F,
                                    1);
                            ColumnMeasure deadlinePolicy = BoxLayoutHelper.rowPolicy(start, centerVertically, impl,
                                    48);
                            int deadlineHash = Long.hashCode(impl.compoundKeyHash);
                            LocalValueMap deadlineMap = impl.currentLocalMap();
                            Modifier2 deadlineMaterialized = AppUtils7.materialize(impl, deadlineModifier);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            Id3Utils.updateState(impl, deadlinePolicy, setter);
                            Id3Utils.updateState(impl, deadlineMap, setter2);
                            KeyHashHelper.applyKeyHash(deadlineHash, impl, setter3, impl);
                            Id3Utils.updateState(impl, deadlineMaterialized, setter4);
                            // The deadline icon is sized 16, with 4 of padding on one edge, and
                            // tinted in the palette's muted color. Its description comes from a
                            // string resource.
                            IconPainterValue deadlineIcon = WidgetMappers.resolveIcon(AppIcons.deadline, impl);
                            deadlineIcon.getClass();
                            IconRenderer.icon(deadlineIcon, JsonStreamUtils.string(2131886734, impl),
                                    ModifierFactory.size(ComposeUtils2.paddingEdges(modifierCompanion, 0.0F, 0.0F,
                                            4.0F, 0.0F, 11), 16.0F),
                                    ThemeAccess.palette(impl).muted, impl, 0, 0);
                            Object[] formatArgs = new Object[1];
                            // The text shows votingQuestion.resultDate, formatted by formatDate
                            // and passed as the single argument of a format string resource. It
                            // does not show the deadline string tested above.
                            formatArgs[0] = MatchUiHelpers2.formatDate(votingQuestion.resultDate);
                            String deadlineText = JsonStreamUtils.formatString(2131887453, formatArgs, impl);
                            TextStyle3 deadlineStyle = TextStyle3.copy(ThemeAccess.typography(impl).body, 0L, 0L,
                                    FontWeight2.bold, null, 0L, 0L, null, 16777211);
                            TextComposable.text(deadlineText, null, ThemeAccess.palette(impl).muted, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, deadlineStyle, impl, 0, 0, 131066);
                            // The row node is closed first, then its replace group.
                            impl.end(true);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(-606817102);
                            impl.end(false);
                        }
                        // The question title uses the theme's title style, copied with a bold
                        // weight and a font size of 16 from SharedUtils2.fontSize.
                        String title = votingQuestion.title;
                        TextStyle3 titleBase = ThemeAccess.typography(impl).title;
                        FontWeight2 bold = FontWeight2.bold;
                        TextStyle3 titleStyle = TextStyle3.copy(titleBase, 0L, SharedUtils2.fontSize(16), bold, null,
                                0L, 0L, null, 16777209);
                        TextComposable.text(title, null, ThemeAccess.palette(impl).content, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, titleStyle, impl, 0, 0, 131066);
                        // The sponsor image uses the same one-week cache directive as the header
                        // image, at a height of 48 with 16 of padding, centered and fit rather
                        // than cropped. It reads the Context from the composition local, not the
                        // Context argument.
                        ApkSigUtil.image(ImageRequests.build((Context) impl.consume(contextLocal),
                                votingQuestion.sponsorImageUrl, "max-age=604800"), "Sponsor",
                                ModifierFactory.height(ComposeUtils2.paddingDefaults(modifierCompanion, 0.0F, 16.0F, 1),
                                        48.0F),
                                centered, PlaceholderPainter.fit, null, impl, 1769520, 1944);
                        // The action box fills the width with topStart alignment. It stays open
                        // through the footer text, which is drawn inside it.
                        Modifier2 actionModifier = ModifierFactory.fillWidth(modifierCompanion, 1.0F);
                        Alignment4 actionPolicy = ItemDrawer.boxPolicy(topStart, false);
                        int actionHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValueMap actionMap = impl.currentLocalMap();
                        Modifier2 actionMaterialized = AppUtils7.materialize(impl, actionModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        Id3Utils.updateState(impl, actionPolicy, setter);
                        Id3Utils.updateState(impl, actionMap, setter2);
                        KeyHashHelper.applyKeyHash(actionHash, impl, setter3, impl);
                        Id3Utils.updateState(impl, actionMaterialized, setter4);
                        // Tracing the button choice: a deadline earlier than e.a() with voted true
                        // gives the filled button with tag 8, and with voted false the outlined
                        // button with tag 9. A deadline equal to or later than e.a() falls to the
                        // else branch with tag 10. Equality therefore shows a button, while it
                        // hides the deadline row.
                        if (AppAdjust.parseTime(deadline) < com.appsflyer.internal.e.a()) {
                            // This outer group wraps an inner replace group for the voted or
                            // not-voted choice, and each is closed with its own end(false).
                            impl.startReplaceGroup(-655927426);
                            if (voted) {
                                impl.startReplaceGroup(-655917847);
                                Modifier2 buttonModifier = AppHelpers2.background(modifierCompanion,
                                        ThemeAccess.palette(impl).surface, rectangle);
                                String label = JsonStreamUtils.string(2131887450, impl);
                                // Each of the three ActionLambda callbacks is rebuilt only when
                                // onAction or the votingQuestion instance changed, or nothing has
                                // been remembered yet. The three differ only in their byte tag.
                                boolean actionChanged = impl.changed(onAction) | impl.changedInstance(votingQuestion);
                                Object action = impl.rememberedValue();
                                if (actionChanged || action == empty) {
                                    action = new ActionLambda(onAction, votingQuestion, (byte) 8);
                                    impl.updateRememberedValue(action);
                                }
                                // The filled button has a surface background and a label from a
                                // string resource, and it runs the remembered action when clicked.
                                ListCopies.actionButton(buttonModifier, null, null, 0L, 0.0F, 0.0F, false, label, false,
                                        (Function0) action, impl, 100663296, 126);
                                impl.end(false);
                            } else {
                                impl.startReplaceGroup(-655312200);
                                ((ContentOptions) impl.consume(LocalWidgetConfig.current)).getClass();
                                // The outlined button uses rounded(2), a 2-wide stroke in the
                                // palette's outline color, and button colors built from the
                                // surface and outline colors.
                                RoundShape buttonShape = RoundShapes.rounded(2.0F);
                                StrokeSpec stroke = Borders.stroke(2.0F, ThemeAccess.palette(impl).outline);
                                EdgePadding contentPadding = ButtonStyles.contentPadding;
                                ButtonColorSet colors = ButtonStyles.colors(ThemeAccess.palette(impl).surface,
                                        ThemeAccess.palette(impl).outline, impl);
                                boolean actionChanged = impl.changed(onAction) | impl.changedInstance(votingQuestion);
                                Object action = impl.rememberedValue();
                                if (actionChanged || action == empty) {
                                    action = new ActionLambda(onAction, votingQuestion, (byte) 9);
                                    impl.updateRememberedValue(action);
                                }
                                // The button content is a ContentLambda over contentOptions,
                                // remembered through ComposableLambdas.remember under a fixed key.
                                OutlinedButtons.button((Function0) action, null, false, buttonShape, colors, null,
                                        stroke, null,
                                        ComposableLambdas.remember(1309090181,
                                                new ContentLambda(contentOptions, (byte) 18), impl),
                                        impl, 805306368, 422);
                                impl.end(false);
                            }
                            // This closes the past-deadline group after the inner voted or
                            // not-voted group has already been closed.
                            impl.end(false);
                        } else {
                            // The open-deadline case has a single replace group containing the
                            // filled button with tag 10 and its own label resource.
                            impl.startReplaceGroup(-653956105);
                            Modifier2 buttonModifier = AppHelpers2.background(modifierCompanion,
                                    ThemeAccess.palette(impl).surface, rectangle);
                            String label = JsonStreamUtils.string(2131887458, impl);
                            boolean actionChanged = impl.changed(onAction) | impl.changedInstance(votingQuestion);
                            Object action = impl.rememberedValue();
                            if (actionChanged || action == empty) {
                                action = new ActionLambda(onAction, votingQuestion, (byte) 10);
                                impl.updateRememberedValue(action);
                            }
                            ListCopies.actionButton(buttonModifier, null, null, 0L, 0.0F, 0.0F, false, label, false,
                                    (Function0) action, impl, 102236160, 62);
                            impl.end(false);
                        }
                        // The footer shows votingQuestion.votes through a format string resource.
                        // It is aligned to footerCorner inside the still-open action box, in the
                        // muted bold caption style.
                        Modifier2 footerModifier = ColorDefaults2.align(modifierCompanion, ColorPalette3.footerCorner);
                        String footer = JsonStreamUtils.formatString(2131887451, new Object[]{votingQuestion.votes},
                                impl);
                        TextStyle3 footerStyle = TextStyle3.copy(ThemeAccess.typography(impl).caption, 0L, 0L, bold,
                                null, 0L, 0L, null, 16777211);
                        TextComposable.text(footer, footerModifier, ThemeAccess.palette(impl).muted, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, footerStyle, impl, 0, 0, 131064);
                        // Three nodes are still open here: the action box, the body column and the
                        // outer column. endNodes receives one true flag for each.
                        ImageUtils.endNodes(impl, true, true, true);
                    } else {
                        // When the body is skipped, the composer jumps past the whole card group,
                        // so none of the state, deadline or vote checks run.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the index-6 variant run by the default branch. The parameters fill the slots out of
     * order, with both state holders placed in argSix and argSeven before the clocks, and invoke
     * reads them back from those same slots.
     */
    public ScreenComposable(ContentOptions contentOptions, VotingQuestion votingQuestion,
            MutableStateHolder outlineState, MutableStateHolder accentState, Clock clock, Context context,
            Clock clock2, Function1 onAction) {
        stateIndex = 6;
        this.argOne = contentOptions;
        this.argTwo = votingQuestion;
        argSix = outlineState;
        argSeven = accentState;
        this.argThree = clock;
        this.argFour = context;
        argEight = clock2;
        this.argFive = onAction;
    }

    /**
     * Builds the index-2 variant. It writes the navigator to argEight before the second Function0
     * goes to argSeven, matching the reads in case 2.
     */
    public ScreenComposable(PlaybackStateHolder playbackStateHolder, TelemetryTrigger telemetryTrigger, String str,
            Function0 function0, String str2, String str3, Navigator2 navigator, Function0 function02, int flags) {
        stateIndex = 2;
        this.argOne = playbackStateHolder;
        this.argTwo = telemetryTrigger;
        this.argThree = str;
        this.argFour = function0;
        this.argFive = str2;
        argSix = str3;
        argEight = navigator;
        argSeven = function02;
    }

    /**
     * Builds the index-3 variant, whose body is built inline. It is the one constructor whose
     * slots follow its parameter order exactly with no trailing int.
     */
    public ScreenComposable(ListState listState, ContentOptions contentOptions, String query, List list,
            FanUserInfo fanUserInfo, Context context, Function0 onClose, String title) {
        stateIndex = 3;
        this.argOne = listState;
        this.argTwo = contentOptions;
        this.argThree = query;
        this.argFour = list;
        this.argFive = fanUserInfo;
        argSix = context;
        argSeven = onClose;
        argEight = title;
    }

    /**
     * Builds the index-4 variant. The second Function0 goes to argFour and the Function1 to
     * argFive, matching the casts in case 4.
     */
    public ScreenComposable(PagesState pagesState, UiStateFilters uiStateFilters, Function0 function0,
            Function1 function1, Function0 function02, Function0 function03, Function0 function04,
            Navigator2 navigator, int flags) {
        stateIndex = 4;
        this.argOne = pagesState;
        this.argTwo = uiStateFilters;
        this.argThree = function0;
        this.argFive = function1;
        this.argFour = function02;
        argSix = function03;
        argSeven = function04;
        argEight = navigator;
    }

    /**
     * Builds the index-5 variant. The first state holder goes to argSix and the title string to
     * argThree, as case 5 expects.
     */
    public ScreenComposable(ScreenHolder screenHolder, MutableStateHolder mutableState, ScreenState screenState,
            String str, MutableStateHolder mutableState2, Navigator2 navigator, Function0 function0,
            Function1 function1, int flags) {
        stateIndex = 5;
        this.argOne = screenHolder;
        argSix = mutableState;
        this.argTwo = screenState;
        this.argThree = str;
        argSeven = mutableState2;
        argEight = navigator;
        this.argFour = function0;
        this.argFive = function1;
    }

    /**
     * Builds the index-1 variant. A boxed Long occupies argOne, which is the only place a number
     * is stored in a slot.
     */
    public ScreenComposable(Long n, Function1 function1, ConfigProvider configProvider, IntRange intRange,
            ScreenParams screenParams, Formatter formatter, DurationSettings durationSettings,
            PickerState pickerState, int flags) {
        stateIndex = 1;
        this.argOne = n;
        this.argFive = function1;
        this.argTwo = configProvider;
        this.argThree = intRange;
        this.argFour = screenParams;
        argSix = formatter;
        argSeven = durationSettings;
        argEight = pickerState;
    }
}
