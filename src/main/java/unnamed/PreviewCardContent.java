/*
 * Emits skeleton placeholder layouts through a composer, one layout per kind. Kind 0 is a column
 * with a card block and two bars. Kind 1 is a fixed card box holding a centered, padded column of
 * two bars. The default is a narrow column with a header row and two repeated item rows whose
 * boxes go through Ac3Util.shimmer. Each branch first checks the changed flags and either emits or
 * skips to the group end. Every node follows the same steps: start, create or reuse, set measure
 * policy, locals, key hash and modifier, emit children, then close.
 */
package unnamed;

import kotlin.Unit;

public final class PreviewCardContent implements ComposableFunction4 {
    /**
     * Passed as the third argument to background for placeholder bars, the slot where card blocks
     * pass ColorScheme.rectangle. In the default branch it is also the second argument to
     * Ac3Util.shimmer.
     */
    public final ContentStyle title;
    /**
     * 0 and 1 pick their own branches, and any other value, including the 2 set by the
     * two-argument constructor, picks the default branch.
     */
    public final byte kind;

    /**
     * Always stores kind 2, so instances made here render the default, shimmer-based layout.
     */
    public PreviewCardContent(final ContentOptions options, final ContentStyle title) {
        this.kind = 2;
        this.title = title;
    }

    public PreviewCardContent(ContentStyle title, byte kind) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object receiver, Object modifier, Object composer, Object changed) {
        // Values used by all branches are read once up front: the root modifier every chain starts
        // from, the top column arrangement, and the factory passed to createNode.
        byte kind = this.kind;
        InitializationHooks companionAlignment = InitializationHooks.root;
        ColumnArrangement centerVerticalArrangement = ArrangementSpec.top;
        HandlerConfig constructMetricsFunction = ContentAlignment.nodeFactory;
        ContentStyle textStyle = this.title;
        switch (kind) {
            case 0: {
                ContentScope receiver2 = (ContentScope) receiver;
                ((Integer) modifier).intValue();
                Composer composer2 = (Composer) composer;
                // Unboxing throws NullPointerException on null and ClassCastException if this is
                // not an Integer.
                int changedValue = (Integer) changed;
                receiver2.getClass();
                // Masks bits 0 and 7 and is false only when bit 7 alone is set. For example, 128
                // gives 128 and so false, while 129 gives 129 and 0 gives 0, both true.
                boolean changed2 = (changedValue & 0x81) != 128;

                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // When shouldExecute returns false, nothing is emitted and skipToGroupEnd keeps
                // the group's previous output.
                if (composerImpl.shouldExecute(changedValue & 1, changed2)) {
                    MeasurePolicy centerVerticalColumnPolicy = LayoutFactory.column(centerVerticalArrangement, ComposeDefaults.start, composerImpl, 0);
                    // Computed before the node is started, so the hash and locals describe this
                    // call's position rather than a child's.
                    int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composerImpl.currentLocals();
                    Modifier2 composedModifier = AppUtils7.materialize(composerImpl, companionAlignment);
                    ThemeHolder.companion.getClass();

                    // A node must be started and then either created (while inserting, as on first
                    // composition) or reused before the setters below. Otherwise the values would
                    // land on the wrong node.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructMetricsFunction);
                    } else {
                        composerImpl.useNode();
                    }

                    // Measure policy, locals and key hash are set before the flush, and the
                    // modifier after it. Later nodes keep this order, with
                    // StringFormat.applyKeyHash in place of the key-hash set and flush.
                    Id3Utils.set(composerImpl, centerVerticalColumnPolicy, CompositeHelper.measurePolicy);
                    Id3Utils.set(composerImpl, compositionLocals, CompositeHelper.locals);

                    Id3Utils.set(composerImpl, compositeKeyHash, CompositeHelper.keyHash);
                    Id3Utils.flush(composerImpl);
                    Id3Utils.set(composerImpl, composedModifier, CompositeHelper.modifier);

                    CompositionKey colors = LocalColors.current;
                    // Card block: cardColor on a rectangle shape, sized 290 wide by 160 tall.
                    ItemDrawer.box(HashUtils.sized(AppHelpers2.background(companionAlignment, ((ColorPalette) composerImpl.consume(colors)).cardColor, ColorScheme.rectangle), 290.0f, 160.0f, null, false), composerImpl, 0);

                    // A 12-unit vertical gap separates the card from the bars.
                    UiUtils3.spacer(composerImpl, ModifierFactory.height(companionAlignment, 12.0f));

                    // First bar: placeholderColor with the title style as shape, 230 by 16.
                    ItemDrawer.box(HashUtils.sized(AppHelpers2.background(companionAlignment, ((ColorPalette) composerImpl.consume(colors)).placeholderColor, textStyle), 230.0f, 16.0f, null, false), composerImpl, 0);

                    // The second bar's width comes from spacedWidth with 4 and 88, and its height
                    // is 16.
                    ItemDrawer.box(StringFormat.sizedHeight(BundleUtils.spacedWidth(companionAlignment, 4.0f, composerImpl, companionAlignment, 88.0f), 16.0f, null, false),
                            composerImpl, 0);

                    // Closes the single column node opened in this branch.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentScope receiver3 = (ContentScope) receiver;
                ((Integer) modifier).intValue();
                Composer composer3 = (Composer) composer;
                int changedValue = (Integer) changed;
                receiver3.getClass();
                boolean changed2 = (changedValue & 0x81) != 128;

                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(changedValue & 1, changed2)) {
                    // Preview card
                    CompositionKey colors = LocalColors.current;
                    // Outer card: cardColor on a rectangle, width 290, height 240, clipped. It is
                    // built before the node starts so materialize can use it.
                    Modifier2 cardModifier = ComposeHelpers2.clipped(ModifierFactory.height(ModifierFactory.width(AppHelpers2.background(companionAlignment, ((ColorPalette) composerImpl2.consume(colors)).cardColor, ColorScheme.rectangle), 290.0f), 240.0f), false);

                    AlignmentSpec startAlignment = ComposeDefaults.topStart;
                    BoxMeasurePolicy boxPolicy = ItemDrawer.boxPolicy(startAlignment, false);
                    int keyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionLocalMap cLocals = composerImpl2.currentLocals();
                    Modifier2 cModifier = AppUtils7.materialize(composerImpl2, cardModifier);
                    ThemeHolder.companion.getClass();

                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructMetricsFunction);
                    } else {
                        composerImpl2.useNode();
                    }
                    // The four setters are kept in locals so the two nested nodes below reuse them
                    // in the same order.
                    ActionInvoker5 measurePolicySetter = CompositeHelper.measurePolicy;
                    Id3Utils.set(composerImpl2, boxPolicy, measurePolicySetter);
                    ActionInvoker5 localsSetter = CompositeHelper.locals;
                    Id3Utils.set(composerImpl2, cLocals, localsSetter);
                    Integer keyHashValue = keyHash;
                    ActionInvoker5 keyHashSetter = CompositeHelper.keyHash;
                    Id3Utils.set(composerImpl2, keyHashValue, keyHashSetter);
                    Id3Utils.flush(composerImpl2);
                    ActionInvoker5 modifierSetter = CompositeHelper.modifier;
                    Id3Utils.set(composerImpl2, cModifier, modifierSetter);


                    // The second box is aligned to the center of the card box it sits in.
                    Modifier2 principalBoxModifier = PaddingHelper.align(companionAlignment, ComposeDefaults.center);
                    BoxMeasurePolicy boxPolicy2 = ItemDrawer.boxPolicy(startAlignment, false);
                    int keyHash2 = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionLocalMap cLocals2 = composerImpl2.currentLocals();
                    Modifier2 cModifier2 = AppUtils7.materialize(composerImpl2, principalBoxModifier);

                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructMetricsFunction);
                    } else {
                        composerImpl2.useNode();
                    }
                    Id3Utils.set(composerImpl2, boxPolicy2, measurePolicySetter);
                    Id3Utils.set(composerImpl2, cLocals2, localsSetter);
                    StringFormat.applyKeyHash(keyHash2, composerImpl2, keyHashSetter, composerImpl2);
                    Id3Utils.set(composerImpl2, cModifier2, modifierSetter);

                    // Innermost column, padded 16 on all sides, with children stacked from the top
                    // and aligned to the start.
                    Modifier2 centeredColumnModifier = ComposeUtils2.padAll(companionAlignment, 16.0f);
                    MeasurePolicy centerColumnPolicy = LayoutFactory.column(centerVerticalArrangement, ComposeDefaults.start, composerImpl2, 0);
                    int keyHash3 = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionLocalMap cLocals3 = composerImpl2.currentLocals();
                    Modifier2 cModifier3 = AppUtils7.materialize(composerImpl2, centeredColumnModifier);

                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructMetricsFunction);
                    } else {
                        composerImpl2.useNode();
                    }
                    Id3Utils.set(composerImpl2, centerColumnPolicy, measurePolicySetter);
                    Id3Utils.set(composerImpl2, cLocals3, localsSetter);
                    StringFormat.applyKeyHash(keyHash3, composerImpl2, keyHashSetter, composerImpl2);
                    Id3Utils.set(composerImpl2, cModifier3, modifierSetter);

                    // Placeholder title
                    ItemDrawer.box(ModifierFactory.height(ModifierFactory.width(AppHelpers2.background(companionAlignment, ((ColorPalette) composerImpl2.consume(colors)).placeholderColor, textStyle), 230.0f), 16.0f), composerImpl2, 0);

                    // A 4-unit gap separates the 230-wide title bar from the 88-wide subtitle bar.
                    UiUtils3.spacer(composerImpl2, ModifierFactory.height(companionAlignment, 4.0f));

                    // Placeholder subtitle
                    ItemDrawer.box(ModifierFactory.height(ModifierFactory.width(AppHelpers2.background(companionAlignment, ((ColorPalette) composerImpl2.consume(colors)).placeholderColor, textStyle), 88.0f), 16.0f), composerImpl2, 0);

                    // Three nodes are opened in this branch (card box, centered box, padded
                    // column), and none is ended by endNode. This call is the branch's only
                    // closing step, so a new nested node here would also need closing.
                    NodeGroups.endNodes(composerImpl2, true, true, true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch keeps the rectangle scheme and the four setters in locals,
                // because the loop below reuses them for every node.
                ColorSchemeHolder currentColorScheme = ColorScheme.rectangle;
                ActionInvoker5 placeholderModifier = CompositeHelper.modifier;
                ActionInvoker5 keyHasher = CompositeHelper.keyHash;
                ActionInvoker5 masterColumnBuilder = CompositeHelper.locals;
                ActionInvoker5 composerProvidable = CompositeHelper.measurePolicy;
                ContentScope receiver4 = (ContentScope) receiver;
                ((Integer) modifier).intValue();
                Composer composer4 = (Composer) composer;
                int changedValue = (Integer) changed;
                RowAlignment rowAlignment = ComposeDefaults.centerVertically;
                receiver4.getClass();
                boolean changed2 = (changedValue & 0x81) != 128;
                int skipFlag = changedValue & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute(skipFlag, changed2)) {
                    InitializationHooks card = companionAlignment;
                    // Outer column: 140 wide and clipped.
                    Modifier2 paddedSurface = ComposeHelpers2.clipped(ModifierFactory.width(card, 140.0f), false);
                    ColumnAlignment columnAlignment = ComposeDefaults.start;
                    MeasurePolicy stubContainer = LayoutFactory.column(centerVerticalArrangement, columnAlignment, composerImpl3, 0);
                    int compositeHash = Long.hashCode(composerImpl3.compoundKeyHash);
                    CompositionLocalMap containerLocals = composerImpl3.currentLocals();
                    Modifier2 nestedScope = AppUtils7.materialize(composerImpl3, paddedSurface);
                    ThemeHolder.companion.getClass();

                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructMetricsFunction);
                    } else {
                        composerImpl3.useNode();
                    }
                    Id3Utils.set(composerImpl3, stubContainer, composerProvidable);
                    Id3Utils.set(composerImpl3, containerLocals, masterColumnBuilder);
                    StringFormat.applyKeyHash(compositeHash, composerImpl3, keyHasher, composerImpl3);
                    Id3Utils.set(composerImpl3, nestedScope, placeholderModifier);

                    // The inner column gets pad values 8, 8, 8 and 0 before its node is started.
                    Modifier2 innerPaddingModifier = ComposeUtils2.pad(card, 8.0f, 8.0f, 8.0f, 0.0f, 8);
                    MeasurePolicy verticalLayout = LayoutFactory.column(centerVerticalArrangement, columnAlignment, composerImpl3, 0);
                    int verticalHash = Long.hashCode(composerImpl3.compoundKeyHash);
                    CompositionLocalMap verticalLocals = composerImpl3.currentLocals();
                    Modifier2 verticalScope = AppUtils7.materialize(composerImpl3, innerPaddingModifier);

                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructMetricsFunction);
                    } else {
                        composerImpl3.useNode();
                    }
                    Id3Utils.set(composerImpl3, verticalLayout, composerProvidable);
                    Id3Utils.set(composerImpl3, verticalLocals, masterColumnBuilder);
                    StringFormat.applyKeyHash(verticalHash, composerImpl3, keyHasher, composerImpl3);
                    Id3Utils.set(composerImpl3, verticalScope, placeholderModifier);

                    // Header row: full width with the spaceBetween arrangement, children centered
                    // vertically.
                    Modifier2 fillModifier = ModifierFactory.fillWidth(card, 1.0f);
                    SpacingSpec endSpacing = ArrangementSpec.spaceBetween;
                    RowMeasure fillingRow = BoxLayoutHelper.row(endSpacing, rowAlignment, composerImpl3, 54);
                    int fillHash = Long.hashCode(composerImpl3.compoundKeyHash);
                    CompositionLocalMap fillLocals = composerImpl3.currentLocals();
                    Modifier2 fillScope = AppUtils7.materialize(composerImpl3, fillModifier);

                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructMetricsFunction);
                    } else {
                        composerImpl3.useNode();
                    }
                    Id3Utils.set(composerImpl3, fillingRow, composerProvidable);
                    Id3Utils.set(composerImpl3, fillLocals, masterColumnBuilder);
                    StringFormat.applyKeyHash(fillHash, composerImpl3, keyHasher, composerImpl3);
                    Id3Utils.set(composerImpl3, fillScope, placeholderModifier);

                    // Title placeholder row
                    Modifier2 titlePadded = ModifierFactory.height(ModifierFactory.width(card, 70.0f), 16.0f);
                    // The colors key is consumed again for each box, so every box reads the
                    // current palette's placeholderColor.
                    CompositionKey colors = LocalColors.current;
                    // Header title bar: 70 by 16 on the rectangle shape, then passed to shimmer
                    // with the title style.
                    ItemDrawer.box(Ac3Util.shimmer(AppHelpers2.background(titlePadded, ((ColorPalette) composerImpl3.consume(colors)).placeholderColor, currentColorScheme), textStyle), composerImpl3, 0);

                    UiUtils3.spacer(composerImpl3, ModifierFactory.width(card, 4.0f));

                    // Second header bar: 40 by 16, built the same way.
                    Modifier2 reducedPadded = ModifierFactory.height(ModifierFactory.width(card, 40.0f), 16.0f);
                    ItemDrawer.box(Ac3Util.shimmer(AppHelpers2.background(reducedPadded, ((ColorPalette) composerImpl3.consume(colors)).placeholderColor, currentColorScheme), textStyle), composerImpl3, 0);
                    // Closes only the header row, so the next spacer and rows are children of the
                    // inner column.
                    composerImpl3.endNode(true);

                    UiUtils3.spacer(composerImpl3, ModifierFactory.height(card, 8.0f));
                    // Wraps the repeated rows in a replace group with a fixed literal key.
                    composerImpl3.startReplaceGroup(70267195);

                    // Placeholder rows
                    int repeat = 2;
                    // The bound is fixed at 2, so exactly two identical item rows are emitted.
                    for (int iteration = 0; iteration < repeat; iteration++) {
                        Modifier2 segmentModifier = ModifierFactory.fillWidth(card, 1.0f);
                        RowMeasure segmentRow = BoxLayoutHelper.row(endSpacing, rowAlignment, composerImpl3, 54);
                        int segmentHash = Long.hashCode(composerImpl3.compoundKeyHash);
                        CompositionLocalMap segmentLocals = composerImpl3.currentLocals();
                        Modifier2 segmentScope = AppUtils7.materialize(composerImpl3, segmentModifier);
                        ThemeHolder.companion.getClass();

                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(constructMetricsFunction);
                        } else {
                            composerImpl3.useNode();
                        }
                        Id3Utils.set(composerImpl3, segmentRow, composerProvidable);
                        Id3Utils.set(composerImpl3, segmentLocals, masterColumnBuilder);
                        StringFormat.applyKeyHash(segmentHash, composerImpl3, keyHasher, composerImpl3);
                        Id3Utils.set(composerImpl3, segmentScope, placeholderModifier);

                        // The weight must be positive and is capped at Float.MAX_VALUE. With 5
                        // neither check changes it, so FixedSpacing gets (true, 5.0).
                        float weight = 5.0f;
                        if (!(5.0f > 0.0)) {
                            Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        Modifier2 rowModifier = ComposeUtils2.pad(new FixedSpacing(true, weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight), 0.0f,
                                0.0f, 4.0f, 0.0f, 11);
                        // The weighted inner row lays out its children from the start, aligned to
                        // the top.
                        RowMeasure rowLayout = BoxLayoutHelper.row(ArrangementSpec.start, ComposeDefaults.top, composerImpl3, 0);
                        int rowHash = Long.hashCode(composerImpl3.compoundKeyHash);
                        CompositionLocalMap rowLocals = composerImpl3.currentLocals();
                        Modifier2 rowScope = AppUtils7.materialize(composerImpl3, rowModifier);

                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(constructMetricsFunction);
                        } else {
                            composerImpl3.useNode();
                        }
                        Id3Utils.set(composerImpl3, rowLayout, composerProvidable);
                        Id3Utils.set(composerImpl3, rowLocals, masterColumnBuilder);
                        StringFormat.applyKeyHash(rowHash, composerImpl3, keyHasher, composerImpl3);
                        Id3Utils.set(composerImpl3, rowScope, placeholderModifier);

                        CompositionKey rowColors = LocalColors.current;
                        // Leading 40 by 40 square with shimmer.
                        ItemDrawer.box(Ac3Util.shimmer(ModifierFactory.size(AppHelpers2.background(card, ((ColorPalette) composerImpl3.consume(rowColors)).placeholderColor, currentColorScheme), 40.0f), textStyle), composerImpl3, 0);

                        UiUtils3.spacer(composerImpl3, ModifierFactory.width(card, 8.0f));

                        // A 40 by 18 bar with a centerVertically alignment modifier after the
                        // background.
                        ItemDrawer.box(Ac3Util.shimmer(ModifierFactory.height(ModifierFactory.width(AppHelpers2.background(card, ((ColorPalette) composerImpl3.consume(rowColors)).placeholderColor, currentColorScheme).then(new AlignedModifier(rowAlignment)), 40.0f),
                                18.0f), textStyle), composerImpl3, 0);

                        // Closes the weighted inner row, so the next box is a sibling of it inside
                        // the outer row.
                        composerImpl3.endNode(true);

                        // Trailing box: background, pad values with 16 in the third slot, width
                        // 0.2 and height 22.
                        ItemDrawer.box(Ac3Util.shimmer(ModifierFactory.height(ModifierFactory.width(ComposeUtils2.pad(AppHelpers2.background(card, ((ColorPalette) composerImpl3.consume(rowColors)).placeholderColor, currentColorScheme), 0.0f, 0.0f, 16.0f, 0.0f, 11),
                                0.2f), 22.0f), textStyle), composerImpl3, 0);

                        // Closes this iteration's full-width row, so each pass ends both rows it
                        // started.
                        composerImpl3.endNode(true);
                        // Each row is followed by an 8-unit gap, so the column ends with a spacer.
                        UiUtils3.spacer(composerImpl3, ModifierFactory.height(card, 8.0f));
                    }

                    // After the loop, the replace group from before the loop and both columns are
                    // still open; this is the branch's final closing call.
                    NodeGroups.endNodes(composerImpl3, false, true, true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
