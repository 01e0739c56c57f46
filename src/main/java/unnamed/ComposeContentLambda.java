/*
 * Packs the captured values of nine different composable content bodies into one class, where
 * caseId chooses which body invoke runs and the five Object fields are read as different types in
 * each case. Each constructor either fixes a caseId or takes one, and maps its arguments onto
 * content, title, data, extra and onAction in its own order. invoke casts the fields back for the
 * selected case and checks the changed flags. It then either emits layout nodes, remembered
 * callbacks and nested content lambdas through the composer, or skips to the group end. Every case
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import es.zenvivex.domain.model.widget.WidgetMatch;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements ComposableFunction3 {
    // Selects which composable body invoke runs
    public final byte caseId;
    /**
     * Primary captured value, for example the options in cases 0 and 8, the filters in case 2, the
     * game state in case 3 and the default branch, and the item list in case 5.
     */
    public final Object content;
    /**
     * Read as a coroutine scope in cases 0, 1 and the default branch, as a Context in case 7, as a
     * String in cases 4 and 5, and as a callback in cases 2, 3 and 6.
     */
    public final Object data;
    /**
     * Holds a flow, pages state, Context, navigator, String or callback depending on the case;
     * case 6 reads it as the selected index Integer.
     */
    public final Object extra;
    /**
     * Not always a callback: cases 3, 4, 5 and 6 read it as a PanelState, a navigator, a
     * LayoutSpec and a List respectively.
     */
    public final Object onAction;
    /**
     * Only case 1 reads it as display text; other cases keep a callback, team, game, match,
     * controller, form state or the expanded BooleanState here.
     */
    public final Object title;

    /**
     * Builds a case 8 instance; the argument order differs from the field order, so options goes
     * to content, formState to title, contentText to data and navigator to extra, matching the
     * casts in case 8.
     */
    public ComposeContentLambda(ContentOptions options, FormState formState, ContentText contentText, Navigator2 navigator, Function0 onAction) {
        this.caseId = 8;
        this.content = options;
        this.title = formState;
        this.data = contentText;
        this.extra = navigator;
        this.onAction = onAction;
    }

    /**
     * General form with caseId first and onAction last; the caller must put each value in the slot
     * the chosen case casts it from, because a mismatch only surfaces in invoke as a
     * ClassCastException.
     */
    public ComposeContentLambda(byte caseId, Object content, Object title, Object data, Object extra, Function0 onAction) {
        this.caseId = caseId;
        this.content = content;
        this.title = title;
        this.data = data;
        this.onAction = onAction;
        this.extra = extra;
    }

    /**
     * The slot mapping matches case 0 (options in content, callback in onAction, scope in data,
     * flow in extra, title last), but caseId still comes from the caller.
     */
    public ComposeContentLambda(ContentOptions options, Function0 onAction, CoroutineScope2 scope, Flow3 flow, Object title, byte caseId) {
        this.caseId = caseId;
        this.content = options;
        this.onAction = onAction;
        this.data = scope;
        this.extra = flow;
        this.title = title;
    }

    /**
     * Fixes caseId 3; onAction receives the PanelState and data and extra receive the header and
     * panel callbacks, matching the casts in case 3.
     */
    public ComposeContentLambda(GameState gameState, ContentOptions options, PanelState panelState, Team team, Function2 onHeaderAction, Function1 onPanelAction) {
        this.caseId = 3;
        this.content = gameState;
        this.onAction = panelState;
        this.title = team;
        this.data = onHeaderAction;
        this.extra = onPanelAction;
    }

    /**
     * Fixes caseId 2, storing the primary click in onAction and the secondary one in title so case
     * 2 can hand both to the bottom button.
     */
    public ComposeContentLambda(UiStateFilters filters, Function1 onFilterSelected, PagesState pagesState, Function0 onPrimary, Function0 onSecondary) {
        this.caseId = 2;
        this.content = filters;
        this.data = onFilterSelected;
        this.extra = pagesState;
        this.onAction = onPrimary;
        this.title = onSecondary;
    }

    /**
     * Mirrors the caseId-first constructor with a different parameter order (onAction second,
     * caseId last); callers must follow this order exactly, since every slot is an untyped Object.
     */
    public ComposeContentLambda(Object content, Object onAction, Object title, Object data, Object extra, byte caseId) {
        this.caseId = caseId;
        this.content = content;
        this.onAction = onAction;
        this.title = title;
        this.data = data;
        this.extra = extra;
    }

    /**
     * scopeArg is only read by cases 2 and 5, as padding insets and as a widget column scope;
     * every case casts composerArg to UiComposerImpl and changedArg to Integer.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These shared defaults are used by several cases: the top arrangement and node factory
        // for column nodes, an empty modifier as the start of each chain, and the marker that
        // rememberedValue returns when nothing is stored yet.
        VerticalArrangement top = Arrangements.top;
        NodeFactory nodeFactory = ComposeNodes.constructor;
        ModifierFactory modifier = ModifierFactory.EMPTY;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // Each branch recasts the generic fields to the types its constructor stored for that
        // caseId.
        switch (this.caseId) {
            case 0: {
                // Case 0 wraps ScreenContentLambda3 case 4 in a full-size surface with rounded
                // corners of 8 and the theme surface color.
                ContentOptions options = (ContentOptions) this.content;
                Function0 onClick = (Function0) this.onAction;
                CoroutineScope2 scope = (CoroutineScope2) this.data;
                Flow3 flow = (Flow3) this.extra;
                Function0 onTitle = (Function0) this.title;
                int changed = (Integer) changedArg;
                // shouldRun is false only when bit 4 is set and bit 0 is clear. With changed 16,
                // 16 & 0x11 = 16, so the body may be skipped; with 17 or 0 the result is 17 or 0
                // and it runs. Bit 0 is passed to shouldExecute separately.
                boolean shouldRun = (changed & 0x11) != 16;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    FillModifier fill = SizeModifiers.fillMaxSize;
                    CardSurface.surface(fill, RoundedCorners.rounded(8.0F), ((AppColors) composer.consume(LocalAppColors.local)).surface, 0L, 0.0F, 0.0F,
                            ComposableLambdas.remember(402529611, new ScreenContentLambda3(options, onClick, scope, flow, onTitle, (byte) 4), composer), composer, 12582918,
                            120);
                } else {
                    // When the composer does not execute the body, skipToGroupEnd leaves the
                    // previously emitted content in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 builds a column holding a top bar row, with a clickable navigation icon
                // and emphasized title text, followed by a vertically scrolling column with linked
                // content for a remote legal notice URL.
                Function0 onClick = (Function0) this.onAction;
                CoroutineScope2 scope = (CoroutineScope2) this.data;
                Flow3 flow = (Flow3) this.extra;
                String text = (String) this.title;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    HorizontalAlignment start = ComposeDefaults.start;
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
                    // Every node here is set up in the same order: capture the key hash and local
                    // map, materialize the modifier, start the node, create or reuse it, then set
                    // the measure policy, locals, key hash and modifier.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(composer, modifier);
                    composer.startReusableNode();
                    // inserting selects between creating a new node from the factory and reusing
                    // the node already in that position.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Modifier3 setMeasurePolicy = ComposeSetters.setMeasurePolicy;
                    ComposerSetter.set(composer, columnPolicy, setMeasurePolicy);
                    Modifier3 setLocalMap = ComposeSetters.setLocalMap;
                    ComposerSetter.set(composer, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    Modifier3 setKeyHash = ComposeSetters.setKeyHash;
                    ComposerSetter.set(composer, boxedKeyHash, setKeyHash);
                    // Only the outer node calls reconcile between the key hash and modifier
                    // setters; the nested nodes go through ComposeHelpers.setKeyHash instead.
                    ComposerSetter.reconcile(composer);
                    Modifier3 setModifier = ComposeSetters.setModifier;
                    ComposerSetter.set(composer, materialized, setModifier);
                    Modifier2 fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    CompositionLocalKey colorsLocal = LocalAppColors.local;
                    // The row is painted with the theme surface color in a rectangle shape across
                    // the full width.
                    Modifier2 rowModifier = Backgrounds.background(fullWidth, ((AppColors) composer.consume(colorsLocal)).surface, CommonUtils.rectangleShape);
                    VerticalAlignment centerVertically = ComposeDefaults.centerVertically;
                    // The row lays its children out from the start and centers them vertically.
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap rowLocalMap = composer.currentLocalMap();
                    Modifier2 rowMaterialized = ModifierHelper.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, rowPolicy, setMeasurePolicy);
                    ComposerSetter.set(composer, rowLocalMap, setLocalMap);
                    ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposerSetter.set(composer, rowMaterialized, setModifier);
                    Modifier2 iconPadding = PaddingModifiers.symmetric(modifier, 16.0F, 12.0F);
                    // The single | evaluates all three change checks on every pass, where || would
                    // skip the later ones once one is true. The ClickAction is rebuilt when scope,
                    // flow or onClick changes, or when nothing is remembered yet.
                    boolean invalid = composer.changedInstance(scope) | composer.changed(flow) | composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ClickAction(scope, flow, onClick, (byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    // The icon itself is the click target, padded by symmetric values of 16 and 12
                    // before clickable is applied.
                    Modifier2 iconModifier = Clickables.clickable(iconPadding, false, null, (Function0) remembered, 15);
                    IconImage icon = AppIcons.navigation;
                    // The icon's content description comes from a string resource and its tint is
                    // the theme content color.
                    IconViews.icon(icon, StringResources.get(2131887341, composer), iconModifier, ((AppColors) composer.consume(colorsLocal)).content, composer, 0, 0);
                    Modifier2 textModifier = PaddingModifiers.withDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 48.0F, 0.0F, 11);
                    // The title style is the theme body style copied with FontWeights.emphasis as
                    // the weight.
                    TextStyle3 textStyle = TextStyle3.copy(((AppTypography) composer.consume(LocalAppTypography.local)).body, 0L, 0L, FontWeights.emphasis, null, 0L, 0L, null, 16777211);
                    TextViews.text(text, textModifier, ((AppColors) composer.consume(colorsLocal)).content, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                            48, 0, 130040);
                    // Closes the row node, so the scroll column opened next becomes a sibling of
                    // the row inside the outer column.
                    composer.end(true);
                    // The scroll column fills the full size and uses a scroll state from
                    // Scrolls.rememberState.
                    Modifier2 scrollModifier = Scrolls.verticalScroll(SizeModifiers.fillMaxSize, Scrolls.rememberState(composer), true);
                    ColumnPolicy contentPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
                    int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap contentLocalMap = composer.currentLocalMap();
                    Modifier2 contentMaterialized = ModifierHelper.materialize(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, contentPolicy, setMeasurePolicy);
                    ComposerSetter.set(composer, contentLocalMap, setLocalMap);
                    ComposeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
                    ComposerSetter.set(composer, contentMaterialized, setModifier);
                    // Looks up the remote string with the key legal_notice_url_pr, using the
                    // Context taken from the composition locals.
                    String noticeUrl = RemoteStrings.get((Context) composer.consume(AndroidLocals.context), "legal_notice_url_pr", composer);
                    boolean onClickChanged = composer.changed(onClick);
                    Object rememberedClick = composer.rememberedValue();
                    // This CallbackAction depends only on onClick, so it is rebuilt when onClick
                    // changes or on first composition.
                    if (onClickChanged || rememberedClick == empty) {
                        rememberedClick = new CallbackAction(onClick, (byte) 23);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Containers.linkContent((Function0) rememberedClick, noticeUrl, null, null, false, false, null, composer, 24576, 108);
                    // These two ends close the scroll column and then the outer column, balancing
                    // the three startReusableNode calls of this case.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 shows a lazy filter list in a box padded by the incoming insets. A
                // 150-high brush overlay sits at the bottom and holds a button that shows how many
                // filters are selected.
                UiStateFilters filters = (UiStateFilters) this.content;
                Function1 onFilterSelected = (Function1) this.data;
                PagesState pagesState = (PagesState) this.extra;
                Function0 onPrimary = (Function0) this.onAction;
                Function0 onSecondary = (Function0) this.title;
                InsetValues insets = (InsetValues) scopeArg;
                int changed = (Integer) changedArg;
                // When bits 1 and 2 are both clear, the caller has not reported the insets' state,
                // so this code compares them itself: bit 2 if they changed, bit 1 if not.
                if ((changed & 6) == 0) {
                    changed |= ((UiComposerImpl) composerArg).changed(insets) ? 4 : 2;
                }
                // The body is skipped only when bits 1 and 4 are set and bit 0 is clear. Changed
                // 16 with unchanged insets becomes 18, and 18 & 0x13 = 18, so shouldRun is false.
                // With changed insets it becomes 20, and 20 & 0x13 = 16, so the body runs.
                boolean shouldRun = (changed & 0x13) != 18;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    Modifier2 paddedModifier = PaddingModifiers.fromValues(SizeModifiers.fillMaxSize, insets);
                    BoxAlignment topStart = ComposeDefaults.topStart;
                    ItemDrawer boxPolicy = UiUtils2.boxPolicy(topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Modifier3 setMeasurePolicy = ComposeSetters.setMeasurePolicy;
                    ComposerSetter.set(composer, boxPolicy, setMeasurePolicy);
                    Modifier3 setLocalMap = ComposeSetters.setLocalMap;
                    ComposerSetter.set(composer, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    Modifier3 setKeyHash = ComposeSetters.setKeyHash;
                    ComposerSetter.set(composer, boxedKeyHash, setKeyHash);
                    ComposerSetter.reconcile(composer);
                    Modifier3 setModifier = ComposeSetters.setModifier;
                    ComposerSetter.set(composer, materialized, setModifier);
                    // Only the fourth padding value, 100, is non-zero in the list's content
                    // padding.
                    InsetValuesImpl contentPadding = PaddingModifiers.valuesOf(0.0F, 0.0F, 0.0F, 100.0F, 7);
                    // The item builder is rebuilt only when filters or onFilterSelected change, or
                    // when nothing is remembered yet.
                    boolean invalid = composer.changedInstance(filters) | composer.changed(onFilterSelected);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ItemsBuilder(filters, onFilterSelected, (byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    LazyLists.column(null, null, contentPadding, null, null, null, false, null, (Function1) remembered, composer, 384, 507);
                    Modifier2 bottomArea = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 150.0F);
                    BoxAlignment overlay = ComposeDefaults.overlay;
                    // The overlay box is aligned with the overlay alignment inside the outer box,
                    // painted with the overlay brush and emitted after the list in the same box.
                    Modifier2 overlayModifier = Backgrounds.backgroundBrush(BoxScopes.align(bottomArea, overlay), Brushes.overlay);
                    ItemDrawer overlayPolicy = UiUtils2.boxPolicy(topStart, false);
                    int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap overlayLocalMap = composer.currentLocalMap();
                    Modifier2 overlayMaterialized = ModifierHelper.materialize(composer, overlayModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, overlayPolicy, setMeasurePolicy);
                    ComposerSetter.set(composer, overlayLocalMap, setLocalMap);
                    ComposeHelpers.setKeyHash(overlayKeyHash, composer, setKeyHash, composer);
                    ComposerSetter.set(composer, overlayMaterialized, setModifier);
                    Modifier2 buttonAlign = BoxScopes.align(modifier, overlay);
                    composer.consume(LocalContentOptions.local);
                    Modifier2 buttonModifier = PaddingModifiers.all(buttonAlign, 16.0F);
                    // FilterUtils.selected may return null; the button text then formats a count
                    // of 0, otherwise it formats the list size.
                    ArrayList selected = FilterUtils.selected(pagesState, filters, "");
                    String buttonText = StringResources.format(2131887127, new Object[]{selected != null ? selected.size() : 0}, composer);
                    // Both callbacks feed a single DoubleCallbackAction, so a change to either one
                    // rebuilds it.
                    boolean clicksChanged = composer.changed(onPrimary) | composer.changed(onSecondary);
                    Object rememberedClick = composer.rememberedValue();
                    if (clicksChanged || rememberedClick == empty) {
                        rememberedClick = new DoubleCallbackAction(onPrimary, onSecondary, (byte) 1);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Buttons.button(buttonModifier, null, null, 0L, 0.0F, 0.0F, false, buttonText, false, (Function0) rememberedClick, composer, 100663296, 126);
                    // Closes the overlay box, then the outer box.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 shows a header for the game info inside a column. Unless the match status
                // is PreMatch, a collapsible panel follows below it.
                GameState gameState = (GameState) this.content;
                PanelState panelState = (PanelState) this.onAction;
                Team team = (Team) this.title;
                Function2 onHeaderAction = (Function2) this.data;
                Function1 onPanelAction = (Function1) this.extra;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(top, ComposeDefaults.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, columnPolicy, ComposeSetters.setMeasurePolicy);
                    ComposerSetter.set(composer, localMap, ComposeSetters.setLocalMap);
                    ComposerSetter.set(composer, keyHash, ComposeSetters.setKeyHash);
                    ComposerSetter.reconcile(composer);
                    ComposerSetter.set(composer, materialized, ComposeSetters.setModifier);
                    // The header content is Paddings2 case 21, capturing gameState, team and
                    // onHeaderAction.
                    Headers.header(gameState.info, PaddingModifiers.withDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 16.0F, 16.0F, 0.0F, 8),
                            ComposableLambdas.remember(319916258, new Paddings2(gameState, team, onHeaderAction, (byte) 21), composer), composer, 384);
                    // gameState.match.status must be non-null, because equals is called on it
                    // directly and a null would throw a NullPointerException.
                    String status = gameState.match.status;
                    if (!status.equals("PreMatch")) {
                        // Each branch opens a replace group with its own key, and the PreMatch
                        // branch opens an empty one, so a status change swaps the group content
                        // instead of mixing the two layouts.
                        composer.startReplaceGroup(-1704635152);
                        // panelState.state drives the collapsible, and its content is Paddings2
                        // case 22 with panelState, gameState and onPanelAction.
                        Collapsibles.collapsible(panelState.state, 2, false,
                                ComposableLambdas.remember(-636117683, new Paddings2(panelState, gameState, onPanelAction, (byte) 22), composer), composer, 3504, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1703382008);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 shows the ad insert for adsSpace, with a click action built from
                // navigator, game, label, adsSpace and context.
                AdsSpace adsSpace = (AdsSpace) this.content;
                Navigator2 navigator = (Navigator2) this.onAction;
                Game game = (Game) this.title;
                String label = (String) this.data;
                Context context = (Context) this.extra;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // All five inputs are checked with a non-short-circuit |; any change, or a
                    // missing remembered value, creates a new LambdaAction.
                    boolean invalid = composer.changedInstance(navigator) | composer.changedInstance(game) | composer.changed(label)
                            | composer.changedInstance(adsSpace) | composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        LambdaAction action = new LambdaAction(navigator, game, label, adsSpace, context);
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }
                    InsertAdapter.show(adsSpace, (Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 fills a widget column with a weighted full-width header box. When items
                // is non-null and non-empty, a divider 1 high and a padded box listing the items
                // follow.
                List items = (List) this.content;
                LayoutSpec layoutSpec = (LayoutSpec) this.onAction;
                WidgetMatch match = (WidgetMatch) this.title;
                String firstText = (String) this.data;
                String secondText = (String) this.extra;
                WidgetColumnScope columnScope = (WidgetColumnScope) scopeArg;
                int changed = (Integer) changedArg;
                // Bit 3 chooses the comparison: when it is clear, changed is used, and when it is
                // set, changedInstance is used. The result then sets bit 2 (changed) or bit 1
                // (unchanged), as in case 2.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((UiComposerImpl) composerArg).changed(columnScope)
                            : ((UiComposerImpl) composerArg).changedInstance(columnScope)) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    WidgetModifier widgetModifier = WidgetModifier.INSTANCE;
                    Containers.box(WidgetColumnScope.weighted(WidgetSizes.fillMaxWidth(widgetModifier)), 0, 1,
                            ComposableLambdas.remember(353195044, new HeaderContent(match, firstText, secondText, (byte) 10), composer), composer, 3072, 2);
                    // A null list and an empty list take the same empty replace group, so neither
                    // the divider nor the list box is emitted.
                    if (items != null && !items.isEmpty()) {
                        composer.startReplaceGroup(755938006);
                        // A ModifierCallback built from layoutSpec is chained after the divider's
                        // full-width, fixed-height modifier.
                        Dividers.divider(WidgetSizes.height(WidgetSizes.fillMaxWidth(widgetModifier), 1.0F).then(new ModifierCallback(layoutSpec)), composer, 0);
                        Containers.box(AwaitUtils.padding(widgetModifier, 12.0F, 0.0F, 4.0F, 5), 0, 1,
                                ComposableLambdas.remember(1919523241, new ListContent(items, (byte) 0), composer), composer, 3072, 2);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(757018170);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Case 6 shows a loading indicator while state.loading is true; otherwise it shows
                // the main menu titled from state.data.title with the given items.
                ScreenState state = (ScreenState) this.content;
                List items = (List) this.onAction;
                ListController controller = (ListController) this.title;
                Function1 onSelect = (Function1) this.data;
                Integer selectedIndex = (Integer) this.extra;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    if (state.loading) {
                        composer.startReplaceGroup(-1398518110);
                        AwaitUtils.loading(0, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1398414167);
                        // state.data is only dereferenced in the non-loading branch.
                        String menuTitle = state.data.title;
                        // The SelectAction is rebuilt when controller, onSelect, selectedIndex or
                        // the state instance changes.
                        boolean invalid = composer.changed(controller) | composer.changed(onSelect) | composer.changed(selectedIndex) | composer.changedInstance(state);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new SelectAction(controller, onSelect, selectedIndex, state, (byte) 15);
                            composer.updateRememberedValue(remembered);
                        }
                        MainMenuKt.menu(menuTitle, items, (Function0) remembered, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7 wraps ScreenContentLambda3 case 21 in a refreshable container whose
                // refreshing flag is state.loading.
                ScreenState state = (ScreenState) this.content;
                ListController controller = (ListController) this.title;
                Context context = (Context) this.data;
                Function0 onRefresh = (Function0) this.onAction;
                Function1 onSelect = (Function1) this.extra;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    Refreshables.container(state.loading, false,
                            ComposableLambdas.remember(357130007, new ScreenContentLambda3(state, controller, context, onRefresh, onSelect, (byte) 21), composer), composer,
                            432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8 places CardContent inside a card container that is full width, with
                // padding of 16 on all sides.
                ContentOptions options = (ContentOptions) this.content;
                FormState formState = (FormState) this.title;
                ContentText contentText = (ContentText) this.data;
                Navigator2 navigator = (Navigator2) this.extra;
                Function0 onClick = (Function0) this.onAction;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    ModifierHelper.cardContainer(SizeModifiers.fillMaxWidth(PaddingModifiers.all(modifier, 16.0F), 1.0F), null, 0L,
                            ComposableLambdas.remember(-376428848, new CardContent(options, formState, contentText, navigator, onClick), composer), composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch, reached for any caseId outside 0 to 8, shows an expandable
                // view for the game with dismiss and toggle actions.
                GameState gameState = (GameState) this.content;
                BooleanState expandedState = (BooleanState) this.title;
                CoroutineScope2 scope = (CoroutineScope2) this.data;
                Function0 onClick = (Function0) this.onAction;
                Navigator2 navigator = (Navigator2) this.extra;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 0x11) != 16;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // expandedState is read on every run of the body, so the current expanded
                    // value is passed to the expandable view each time.
                    boolean expanded = (Boolean) expandedState.getValue();
                    boolean invalid = composer.changedInstance(scope) | composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    // The dismiss action is rebuilt when scope or onClick changes, or when nothing
                    // is remembered yet.
                    if (invalid || remembered == empty) {
                        remembered = new DismissAction(scope, onClick, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 dismiss = (Function0) remembered;
                    // The toggle is remembered without keys: it is created once and keeps the
                    // expandedState seen on first composition, even if a different state object
                    // arrives later.
                    Object rememberedToggle = composer.rememberedValue();
                    if (rememberedToggle == empty) {
                        rememberedToggle = new ToggleAction(expandedState, (byte) 0);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    // Passes the game, the current expanded value, both actions and the navigator
                    // to Scrolls.expandable.
                    Scrolls.expandable(gameState, expanded, dismiss, (Function0) rememberedToggle, navigator, composer, 35848);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
