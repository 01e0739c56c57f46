/*
 * One three-argument composable body whose variant byte, fixed by the constructor, picks which
 * screen invoke draws. Each constructor stores its captured values in the same six Object fields
 * plus callback in its own order, and invoke casts them back per variant. Every branch reads the
 * change bitmask in the third argument to decide between composing and skipping, builds layout
 * nodes through the composer, and caches click handlers in remembered slots rebuilt only when
 * their inputs change. Branches draw a team list with a bottom button, message and goal cards, a
 * date range form, a team list behind a loading state, and a card.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements ComposableFunction3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final ClickFunction7 callback;
    /**
     * Selects the branch in invoke. Variants 0, 3, 4 and 5 come from their constructors, and the
     * eight-argument constructor passes its own value, which invoke draws as 1 or 2. Any value
     * outside 0 to 4 runs the default card branch.
     */
    public final byte variant;

    /**
     * Variant 4 stores the loading state in third and the options in first, matching the casts in
     * branch 4.
     */
    public ContentLambda4(LoadingState loadingState, ContentOptions options, List teams, Team team, AnalyticsEventDispatcher dispatcher, Context context, Function1 onTeamClick) {
        this.variant = 4;
        this.third = loadingState;
        this.first = options;
        this.second = teams;
        this.fourth = team;
        this.fifth = dispatcher;
        this.sixth = context;
        this.callback = onTeamClick;
    }

    /**
     * Variant 0 keeps the argument order in the fields, with onDismiss in callback.
     */
    public ContentLambda4(ContentOptions options, List list, MutableState firstState, MutableState secondState, Function2 onSubmit, String label, Function0 onDismiss) {
        this.variant = 0;
        this.first = options;
        this.second = list;
        this.third = firstState;
        this.fourth = secondState;
        this.fifth = onSubmit;
        this.sixth = label;
        this.callback = onDismiss;
    }

    /**
     * Caller-supplied variant. invoke reads these fields as message card data for 1 and goal card
     * data for 2, with extra used as a note string or a spinner column.
     */
    public ContentLambda4(String title, String subtitle, Object content, Object extra, Function0 onClose, CoroutineScope2 scope, Flow3 flow, byte variant) {
        this.variant = variant;
        this.sixth = title;
        this.first = subtitle;
        this.second = content;
        this.third = extra;
        this.callback = onClose;
        this.fourth = scope;
        this.fifth = flow;
    }

    /**
     * Variant 3 puts the two picker states in fifth and sixth and onDone in callback.
     */
    public ContentLambda4(Function1 onApply, Context context, MutableState startDate, MutableState endDate, Function0 onDone, MutableState startPickerState, MutableState endPickerState) {
        this.variant = 3;
        this.first = onApply;
        this.second = context;
        this.third = startDate;
        this.fourth = endDate;
        this.callback = onDone;
        this.fifth = startPickerState;
        this.sixth = endPickerState;
    }

    /**
     * Sets variant 5, which invoke handles in its default branch.
     */
    public ContentLambda4(ContentOptions options, DataSource dataSource, List list, AnnotatedString text, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction) {
        this.variant = 5;
        this.first = dataSource;
        this.second = list;
        this.third = text;
        this.callback = firstAction;
        this.fourth = secondAction;
        this.fifth = thirdAction;
        this.sixth = fourthAction;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Fields and shared singletons are copied into locals once, so every branch can cast them
        // to its own types.
        byte variant = this.variant;
        // Layout node factory used whenever a branch creates a node on first composition.
        NodeFactory layoutNode = UiNodeFactories.layoutNode;
        EmptyModifier emptyModifier = EmptyModifier.instance;
        // Marker that a remembered slot holds before its first write; each handler cache compares
        // against it so the handler is built on the first run.
        EmptyMarker empty = ComposerConstants.empty;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        ClickFunction7 callback = this.callback;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean defaultRun = false;
        switch (variant) {
            case 0:
                {
                    ContentOptions options = (ContentOptions) first;
                    List list = (List) second;
                    MutableState firstState = (MutableState) third;
                    MutableState secondState = (MutableState) fourth;
                    Function2 onSubmit = (Function2) fifth;
                    String label = (String) sixth;
                    Function0 onDismiss = (Function0) callback;
                    LevelProvider levelProvider = (LevelProvider) arg0;
                    Composer composerArg = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    // Null-checks the padding provider; a null throws NullPointerException.
                    levelProvider.getClass();
                    // Bits 1 and 2 carry the change state of the first argument. When the caller
                    // left both clear, the composer compares the argument itself and records 4 for
                    // changed or 2 for unchanged.
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composerArg).changed(levelProvider) ? 4 : 2;
                    }
                    // Skipping is allowed only when the masked bits equal 18. For example,
                    // intValue 16 with an unchanged provider becomes 18, and 18 & 0x13 is 18, so
                    // shouldRun is false and the composer may skip. intValue 0 becomes 2, which is
                    // not 18, so the body runs.
                    boolean shouldRun = (intValue & 0x13) != 18;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(intValue & 1, shouldRun)) {
                        // The outer box fills the screen inside the insets from the level provider
                        // and aligns its children top-start.
                        Modifier contentModifier = PaddingModifiers.paddingValues(ModifierFactory.fillMaxSize, levelProvider);
                        BoxAlignment topStart = Alignments.topStart;
                        MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(topStart, false);
                        // Folds the long compound key hash to an int for the composite key setter
                        // on the new node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Modifier materialized = UiNodes.materializeModifier(composer, contentModifier);
                        ComposeNodeInfo.companion.getClass();
                        composer.startReusableNode();
                        // On first composition a fresh layout node is created; on recomposition
                        // the node already in that slot is reused. The setters below apply measure
                        // policy, locals, key hash and modifier to it.
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiSetters.setMeasurePolicy;
                        NodeUpdates.set(composer, boxPolicy, setPolicy);
                        NodeSetter setLocals = UiSetters.setLocals;
                        NodeUpdates.set(composer, locals, setLocals);
                        Integer hash = keyHash;
                        NodeSetter setHash = UiSetters.setCompositeKeyHash;
                        NodeUpdates.set(composer, hash, setHash);
                        NodeUpdates.applyKeyHash(composer);
                        NodeSetter setModifier = UiSetters.setModifier;
                        NodeUpdates.set(composer, materialized, setModifier);
                        // Padding of 100 on the bottom only; the other three sides are 0.
                        PaddingSpec listPadding = PaddingModifiers.paddingOf(0.0F, 0.0F, 0.0F, 100.0F, 7);
                        // The list content lambda is rebuilt when options, the list or firstState
                        // changes, or when its slot is still empty on the first run. Otherwise the
                        // remembered instance is reused, so the lazy column receives the same
                        // callback.
                        boolean listInvalid = composer.changedInstance(options) | composer.changedInstance(list) | composer.changed(firstState);
                        Object listContent = composer.rememberedValue();
                        if (listInvalid || listContent == empty) {
                            listContent = new TeamListCallback(list, options, secondState, firstState, (byte) 1);
                            composer.updateRememberedValue(listContent);
                        }
                        // The lazy column gets the padding and the remembered content lambda; the
                        // other arguments are passed as null or false.
                        TeamTabsComposables.lazyColumn(null, null, listPadding, null, null, null, false, null, (Function1) listContent, composer, 384, 507);
                        // The second box is full width and 150 high, aligned to the bottom centre
                        // of the outer box, with a scrim brush background. It is composed after
                        // the list and hosts the primary button.
                        Modifier bottomModifier = ModifierFactory.height(ModifierFactory.fillMaxWidth(emptyModifier, 1.0F), 150.0F);
                        BoxAlignment bottomCenter = Alignments.bottomCenter;
                        Modifier bottomBackground = BackgroundModifiers.background(BoxAlign.align(bottomModifier, bottomCenter), Brushes.scrim);
                        MeasurePolicy bottomPolicy = BoxLayouts.boxPolicy(topStart, false);
                        int bottomHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap bottomLocals = composer.currentLocals();
                        Modifier bottomMaterialized = UiNodes.materializeModifier(composer, bottomBackground);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, bottomPolicy, setPolicy);
                        NodeUpdates.set(composer, bottomLocals, setLocals);
                        // Same node setup as the outer box, with the hash update folded into one
                        // call.
                        NodeHashes.updateKeyHash(bottomHash, composer, setHash, composer);
                        NodeUpdates.set(composer, bottomMaterialized, setModifier);
                        Modifier buttonAligned = BoxAlign.align(emptyModifier, bottomCenter);
                        ((ContentOptions) composer.consume(LocalWidgetConfig.local)).getClass();
                        Modifier buttonModifier = PaddingModifiers.padding(buttonAligned, 16.0F);
                        // The button label comes from a string resource looked up through the
                        // composer.
                        String buttonText = StringResources.get(2131887125, composer);
                        // The click handler is rebuilt when onSubmit, label, firstState or
                        // onDismiss changes, or on the first run.
                        boolean clickInvalid = composer.changed(onSubmit) | composer.changed(label) | composer.changed(firstState) | composer.changed(onDismiss);
                        Object onClick = composer.rememberedValue();
                        if (clickInvalid || onClick == empty) {
                            onClick = new SwitchedAction(onSubmit, label, firstState, onDismiss, (byte) 13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Primary button with the padded, bottom-centred modifier, the resource
                        // label and the cached click handler.
                        ActionButtons.primary(buttonModifier, null, null, 0L, 0.0F, 0.0F, false, buttonText, false, (Function0) onClick, composer, 100663296, 126);
                        // The first end closes the bottom box and the second closes the outer box;
                        // the order must mirror the two startReusableNode calls.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // The composer reports nothing changed, so the whole group is skipped and
                        // its previous output kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String title = (String) sixth;
                    String subtitle = (String) first;
                    String text = (String) second;
                    String note = (String) third;
                    Function0 onClose = (Function0) callback;
                    // Variants 1 and 2 read fourth and fifth as the coroutine scope and flow for
                    // their close action.
                    CoroutineScope2 scope = (CoroutineScope2) fourth;
                    Flow3 flow = (Flow3) fifth;
                    ModifierFactory2 modifierFactory2 = (ModifierFactory2) arg0;
                    Composer composerArg = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    modifierFactory2.getClass();
                    // There is no inline change check here; skipping needs bits 0x11 to equal 16.
                    // For example, intValue 16 masks to 16 and may skip, while 17 masks to 17 and
                    // runs.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(intValue & 1, shouldRun)) {
                        // The close action combines the coroutine scope, the flow and onClose, and
                        // is rebuilt when any of them changes or on the first run.
                        boolean invalid = composer.changedInstance(scope) | composer.changed(flow) | composer.changed(onClose);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ScopedClickAction(scope, flow, onClose, (byte) 6);
                            composer.updateRememberedValue(onClick);
                        }
                        // The message card gets the title, subtitle, text and note strings with
                        // the remembered click handler.
                        MessageCards.show(title, subtitle, text, note, (Function0) onClick, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String title = (String) sixth;
                    String subtitle = (String) first;
                    List list = (List) second;
                    SpinnerColumn spinnerColumn = (SpinnerColumn) third;
                    Function0 onClose = (Function0) callback;
                    CoroutineScope2 scope = (CoroutineScope2) fourth;
                    Flow3 flow = (Flow3) fifth;
                    ModifierFactory2 modifierFactory2 = (ModifierFactory2) arg0;
                    Composer composerArg = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    modifierFactory2.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(intValue & 1, shouldRun)) {
                        // Same handler caching as the message branch, with a different action
                        // variant for the goal card.
                        boolean invalid = composer.changedInstance(scope) | composer.changed(flow) | composer.changed(onClose);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ScopedClickAction(scope, flow, onClose, (byte) 7);
                            composer.updateRememberedValue(onClick);
                        }
                        GoalCards.ETGoalCard(title, subtitle, list, spinnerColumn, (Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function1 onApply = (Function1) first;
                    Context context = (Context) second;
                    // Start and end dates are only read here, so they are held as ReadableState.
                    ReadableState startDate = (MutableState) third;
                    ReadableState endDate = (MutableState) fourth;
                    Function0 onDone = (Function0) callback;
                    MutableState startPickerState = (MutableState) fifth;
                    MutableState endPickerState = (MutableState) sixth;
                    LevelProvider levelProvider = (LevelProvider) arg0;
                    Composer composerArg = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    levelProvider.getClass();
                    // Same change-bit handling as branch 0, for the level provider.
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composerArg).changed(levelProvider) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int changedFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedFlag, shouldRun)) {
                        HorizontalAlignment centered = Alignments.centerHorizontally;
                        Modifier contentModifier = PaddingModifiers.paddingValues(emptyModifier, levelProvider);
                        VerticalArrangement top = Arrangements.top;
                        // The outer column stacks from the top and centres its children
                        // horizontally inside the level provider insets.
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(top, centered, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        Modifier materialized = UiNodes.materializeModifier(composer, contentModifier);
                        ComposeNodeInfo.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiSetters.setMeasurePolicy;
                        NodeUpdates.set(composer, columnPolicy, setPolicy);
                        NodeSetter setLocals = UiSetters.setLocals;
                        NodeUpdates.set(composer, locals, setLocals);
                        Integer hash = keyHash;
                        NodeSetter setHash = UiSetters.setCompositeKeyHash;
                        NodeUpdates.set(composer, hash, setHash);
                        NodeUpdates.applyKeyHash(composer);
                        NodeSetter setModifier = UiSetters.setModifier;
                        NodeUpdates.set(composer, materialized, setModifier);
                        // The inner column takes full width and weight 1, so it fills the height
                        // left over after the button, with 16 of horizontal padding.
                        Modifier weighted = ModifierFactory.fillMaxWidth(emptyModifier, 1.0F).then(new LayoutWeight(true, 1.0F));
                        CompositionLocalKey widgetConfig = LocalWidgetConfig.local;
                        ((ContentOptions) composer.consume(widgetConfig)).getClass();
                        Modifier fieldsModifier = PaddingModifiers.paddingSymmetric(weighted, 16.0F, 0.0F, 2);
                        ColumnPolicy fieldsPolicy = ColumnLayouts.columnPolicy(top, Alignments.start, composer, 0);
                        int fieldsHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap fieldsLocals = composer.currentLocals();
                        Modifier fieldsMaterialized = UiNodes.materializeModifier(composer, fieldsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, fieldsPolicy, setPolicy);
                        NodeUpdates.set(composer, fieldsLocals, setLocals);
                        NodeHashes.updateKeyHash(fieldsHash, composer, setHash, composer);
                        NodeUpdates.set(composer, fieldsMaterialized, setModifier);
                        // The start field uses the same string resource for its label and hint;
                        // the end field does the same with its own resource.
                        String startLabel = StringResources.get(2131887122, composer);
                        String startHint = StringResources.get(2131887122, composer);
                        // The start date state holds a Long, formatted with the pattern dd MMMM
                        // yyyy: two-digit day, full month name, four-digit year.
                        String startText = UiSetters.formatDate((Long) startDate.getValue(), "dd MMMM yyyy");
                        // Tapping the field runs an action over startPickerState, cached until
                        // that state object changes.
                        boolean startChanged = composer.changed(startPickerState);
                        Object onStartClick = composer.rememberedValue();
                        if (startChanged || onStartClick == empty) {
                            onStartClick = new StateToggleAction(startPickerState, (byte) 0);
                            composer.updateRememberedValue(onStartClick);
                        }
                        // The start field shows the formatted date with its label and hint and
                        // runs the cached action on click.
                        DateFields.field(null, startText, null, null, startLabel, (Function0) onStartClick, startHint, null, composer, 0, 1213);
                        String endLabel = StringResources.get(2131887129, composer);
                        String endHint = StringResources.get(2131887129, composer);
                        String endText = UiSetters.formatDate((Long) endDate.getValue(), "dd MMMM yyyy");
                        boolean endChanged = composer.changed(endPickerState);
                        Object onEndClick = composer.rememberedValue();
                        if (endChanged || onEndClick == empty) {
                            onEndClick = new StateToggleAction(endPickerState, (byte) 1);
                            composer.updateRememberedValue(onEndClick);
                        }
                        DateFields.field(null, endText, null, null, endLabel, (Function0) onEndClick, endHint, null, composer, 0, 1213);
                        // Closes the inner fields column before the button, so the button sits
                        // below it in the outer column.
                        composer.end(true);
                        ((ContentOptions) composer.consume(widgetConfig)).getClass();
                        Modifier buttonModifier = PaddingModifiers.padding(emptyModifier, 16.0F);
                        String buttonText = StringResources.get(2131887125, composer);
                        // The apply handler captures onApply, context, both date states and
                        // onDone, and is rebuilt when any of them changes.
                        boolean clickInvalid = composer.changed(onApply) | composer.changedInstance(context) | composer.changed(startDate) | composer.changed(endDate) | composer.changed(onDone);
                        Object onClick = composer.rememberedValue();
                        if (clickInvalid || onClick == empty) {
                            onClick = new DateRangeAction((byte) 4, onApply, context, startDate, endDate, onDone);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionButtons.primary(buttonModifier, null, null, 0L, 0.0F, 0.0F, false, buttonText, false, (Function0) onClick, composer, 100663296, 126);
                        // Closes the outer column opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    LoadingState loadingState = (LoadingState) third;
                    ContentOptions options = (ContentOptions) first;
                    List list = (List) second;
                    Team team = (Team) fourth;
                    AnalyticsEventDispatcher dispatcher = (AnalyticsEventDispatcher) fifth;
                    Context context = (Context) sixth;
                    Function1 onTeamClick = (Function1) callback;
                    // The first argument is a content scope here and is only null-checked.
                    ContentScope contentScope = (ContentScope) arg0;
                    Composer composerArg = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    contentScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int changedFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedFlag, shouldRun)) {
                        // While loading, only the loading view is drawn and the list branch is not
                        // composed.
                        if (loadingState.loading) {
                            // Each branch opens a replace group with its own key, so the composer
                            // can tell loading and list content apart when the state flips and
                            // replace one with the other.
                            composer.startReplaceGroup(2121623597);
                            LoadingViews.show(options, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(2121746450);
                            // A null or empty list still opens and closes its own keyed group,
                            // leaving nothing drawn under the outer group.
                            if (list != null && !list.isEmpty()) {
                                composer.startReplaceGroup(2121810806);
                                String header = StringResources.get(2131887301, composer);
                                // Header entry built from two fixed string keys and passed to the
                                // sticky list.
                                StickyHeaderEntry headerEntry = new StickyHeaderEntry("other_teams_header_title", "other_teams_item");
                                // The item click handler is rebuilt when the dispatcher, context
                                // or onTeamClick changes, or on the first run.
                                boolean invalid = composer.changed(dispatcher) | composer.changedInstance(context) | composer.changed(onTeamClick);
                                Object onItemClick = composer.rememberedValue();
                                if (invalid || onItemClick == empty) {
                                    onItemClick = new TeamSelectAction(dispatcher, context, onTeamClick, (byte) 0);
                                    composer.updateRememberedValue(onItemClick);
                                }
                                Function2 itemClick = (Function2) onItemClick;
                                // The header click has no inputs, so it is created once while its
                                // slot is empty and reused afterwards.
                                Object onHeaderClick = composer.rememberedValue();
                                if (onHeaderClick == empty) {
                                    onHeaderClick = new NoopAction((byte) 10);
                                    composer.updateRememberedValue(onHeaderClick);
                                }
                                // The selected team is passed alongside the list for the sticky
                                // header list to draw.
                                TeamSections.stickyHeaderList(header, list, null, team, false, itemClick, (Function0) onHeaderClick, null, headerEntry, composer, 1597440,
                                        132);
                                // Each startReplaceGroup is matched by an end(false) before the
                                // branch returns, keeping the composer's group stack balanced.
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(2123330705);
                                composer.end(false);
                            }
                            // Closes the outer non-loading group after the inner keyed group.
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch reads the variant 5 constructor layout: first is the data
                    // source and callback is the first action.
                    DataSource dataSource = (DataSource) first;
                    List list = (List) second;
                    AnnotatedString text = (AnnotatedString) third;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) fourth;
                    Function0 thirdAction = (Function0) fifth;
                    Function0 fourthAction = (Function0) sixth;
                    ContentScope contentScope = (ContentScope) arg0;
                    Composer composerArg = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    contentScope.getClass();
                    // Same 0x11 rule as the message branch, written so that the skip case yields
                    // defaultRun, which is false.
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : defaultRun;
                    int changedFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedFlag, shouldRun)) {
                        // The card takes full width with 16 of padding. Its content is a
                        // composable lambda with a fixed key that wraps a NavigationRouter holding
                        // the data source, list, text and four actions.
                        UiNodes.card(ModifierFactory.fillMaxWidth(PaddingModifiers.padding(emptyModifier, 16.0F), 1.0F), null, 0L,
                                ComposeLambdaFactory.composableLambda(-1627776487, new NavigationRouter(dataSource, list, text, firstAction, secondAction, thirdAction, fourthAction),
                                composer), composer, 3072, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
