/*
 * Emits skeleton-style placeholder layouts into a composer, and the kind byte fixed at
 * construction chooses the layout. invoke casts its four arguments to a content scope, an Integer,
 * the ComposerImpl and an int of flags, then either builds nodes or skips to the end of the group.
 * Every layout node follows one order: read the key hash, the current node and the materialized
 * modifier, call startNode, create or reuse the node, apply the measure policy, locals, key hash
 * and modifier, emit the children, then call endNode. Kinds 0 and default build a padded row of
 * three clipped placeholders, kinds 1 and 3 build one square, and kind 2 builds nested columns.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeShadowLambda implements QuadFunction {
    /**
     * Bytes 0 to 3 have their own cases; any other byte, negative ones included, takes the default
     * branch, which differs from kind 0 only in using an 8-unit corner shape instead of the full
     * one.
     */
    public final byte kind;
    /**
     * Each branch that builds content calls getClass() on this owner, so a null owner throws
     * NullPointerException only when the body runs, not when the group is skipped.
     */
    public final ContentOptions owner;

    public ComposeShadowLambda(ContentOptions options, byte b) {
        this.kind = b;
        this.owner = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        HorizontalArrangement rowArrangement = ArrangementSpec.rowArrangement;
        Alignment alignment = Alignment.base;
        HandlerConfig nodeFactory = ContentAlignment.nodeFactory;
        ContentOptions options = this.owner;
        switch (kind) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                ((Integer) obj2).getClass();
                ComposerImpl composer = (ComposerImpl) obj3;
                int intValue = (Integer) obj4;
                contentScope.getClass();
                // The body runs only when shouldExecute agrees: with flags 128 the second argument
                // is false, and with flags 129 or 0 it is true, since (129 & 129) and (0 & 129)
                // both differ from 128.
                if (composer.shouldExecute(intValue & 1, (intValue & 129) != 128)) {
                    options.getClass();
                    Alignment alignment2 = Alignment.base;
                    Modifier2 padded = ComposeUtils2.paddingSymmetric(alignment2, 8.0f, 16.0f);
                    MeasurePolicy policy = LayoutFactory.createMeasurePolicy(rowArrangement, ColorPalette3.rowAlignment, composer, 54);
                    // The key hash, the current node and the materialized modifier are all read
                    // before startNode, and they are applied to the node only after it has been
                    // created or reused.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LayoutNode layoutNode = composer.currentNode();
                    Modifier2 modifier = ModifierMaterializer.materialize(composer, padded);
                    ThemeHolder.companion.getClass();
                    composer.startNode();
                    // While the composer is inserting, a fresh node is built through nodeFactory;
                    // otherwise the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order, with invalidate placed between the key
                    // hash and the modifier; later blocks in this class use the same order.
                    Id3Utils.updateState(composer, policy, CompositeHelper.setMeasurePolicy);
                    Id3Utils.updateState(composer, layoutNode, CompositeHelper.setLocals);
                    Id3Utils.updateState(composer, Integer.valueOf(hashCode), CompositeHelper.setKeyHash);
                    Id3Utils.invalidate(composer);
                    Id3Utils.updateState(composer, modifier, CompositeHelper.setModifier);
                    CornerShape shape = CornerRadius.full;
                    // Three placeholders make up the row: a 72 by 72 square, a 76 by 10 bar with
                    // 4-unit padding on two edges, and a 54 by 10 bar, all clipped to the full
                    // corner shape.
                    BundleUtils.drawPlaceholder(4.0f, Ac3Util.clip(ModifierFactory.height(ModifierFactory.width(alignment2, 72.0f), 72.0f), shape), false, composer, 0);
                    BundleUtils.drawPlaceholder(4.0f, Ac3Util.clip(ModifierFactory.height(ModifierFactory.width(ComposeUtils2.paddingEdges(alignment2, 0.0f, 4.0f, 0.0f, 4.0f, 5), 76.0f), 10.0f), shape), false, composer, 0);
                    BundleUtils.drawPlaceholder(4.0f, Ac3Util.clip(ModifierFactory.height(ModifierFactory.width(alignment2, 54.0f), 10.0f), shape), false, composer, 0);
                    // This closes the row node opened by startNode above; every startNode in this
                    // class needs exactly one matching endNode(true).
                    composer.endNode(true);
                } else {
                    // On skip, no nodes are started, so no endNode is called either.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                ContentScope contentScope2 = (ContentScope) obj;
                ((Integer) obj2).getClass();
                ComposerImpl composer2 = (ComposerImpl) obj3;
                int intValue2 = (Integer) obj4;
                contentScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 129) != 128)) {
                    options.getClass();
                    // A single 72 by 72 placeholder, not clipped, is emitted straight into the
                    // caller's scope without a wrapping node.
                    BundleUtils.drawPlaceholder(4.0f, ModifierFactory.height(ModifierFactory.width(alignment, 72.0f), 72.0f), false, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 2:
                ContentScope contentScope3 = (ContentScope) obj;
                ((Integer) obj2).getClass();
                ComposerImpl composer3 = (ComposerImpl) obj3;
                int intValue3 = (Integer) obj4;
                contentScope3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 129) != 128)) {
                    Arrangement columnAlignment = ColorPalette3.columnAlignment;
                    VerticalArrangement columnArrangement = ArrangementSpec.columnArrangement;

                    // Case 2 opens three nested nodes, an outer column, an inner padded column and
                    // a header box, and closes them in reverse order.
                    MeasurePolicy outerPolicy = LayoutFactory.createMeasurePolicy(columnArrangement, columnAlignment, composer3, 0);
                    int outerHash = Long.hashCode(composer3.compoundKeyHash);
                    LayoutNode outerNode = composer3.currentNode();
                    Modifier2 outerModifier = ModifierMaterializer.materialize(composer3, alignment);
                    ThemeHolder.companion.getClass();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // The four setters are held in locals so that all three nested nodes apply the
                    // same ones.
                    ActionInvoker5 setMeasurePolicy = CompositeHelper.setMeasurePolicy;
                    Id3Utils.updateState(composer3, outerPolicy, setMeasurePolicy);
                    ActionInvoker5 setLocals = CompositeHelper.setLocals;
                    Id3Utils.updateState(composer3, outerNode, setLocals);
                    Integer outerHashValue = Integer.valueOf(outerHash);
                    ActionInvoker5 setKeyHash = CompositeHelper.setKeyHash;
                    Id3Utils.updateState(composer3, outerHashValue, setKeyHash);
                    Id3Utils.invalidate(composer3);
                    ActionInvoker5 setModifier = CompositeHelper.setModifier;
                    Id3Utils.updateState(composer3, outerModifier, setModifier);

                    Modifier2 fullWidth = ModifierFactory.fillWidth(alignment, 1.0f);
                    options.getClass();
                    // The inner column fills the full width and takes 16 units of padding on every
                    // side.
                    Modifier2 innerPadded = ComposeUtils2.paddingAll(fullWidth, 16.0f);
                    MeasurePolicy innerPolicy = LayoutFactory.createMeasurePolicy(columnArrangement, columnAlignment, composer3, 0);
                    int innerHash = Long.hashCode(composer3.compoundKeyHash);
                    LayoutNode innerNode = composer3.currentNode();
                    Modifier2 innerModifier = ModifierMaterializer.materialize(composer3, innerPadded);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Id3Utils.updateState(composer3, innerPolicy, setMeasurePolicy);
                    Id3Utils.updateState(composer3, innerNode, setLocals);
                    // For the inner and header nodes, the key hash goes through
                    // StringFormat.updateKeyHash instead of the updateState and invalidate pair
                    // used for the outer node.
                    StringFormat.updateKeyHash(innerHash, composer3, setKeyHash, composer3);
                    Id3Utils.updateState(composer3, innerModifier, setModifier);

                    Modifier2 headerPadded = ComposeUtils2.paddingEdges(ModifierFactory.fillWidth(alignment, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    // The header uses a box measure policy, so its two placeholders are laid out
                    // within one box rather than in sequence.
                    RowColumnMeasure boxPolicy = ItemDrawer.boxMeasurePolicy(ColorPalette3.boxAlignment, false);
                    int headerHash = Long.hashCode(composer3.compoundKeyHash);
                    LayoutNode headerNode = composer3.currentNode();
                    Modifier2 headerModifier = ModifierMaterializer.materialize(composer3, headerPadded);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Id3Utils.updateState(composer3, boxPolicy, setMeasurePolicy);
                    Id3Utils.updateState(composer3, headerNode, setLocals);
                    StringFormat.updateKeyHash(headerHash, composer3, setKeyHash, composer3);
                    Id3Utils.updateState(composer3, headerModifier, setModifier);
                    // The header holds a 64 by 16 bar and a 40 by 12 bar, and the second one is
                    // placed by childAlignment.
                    BundleUtils.drawPlaceholder(8.0f, ModifierFactory.height(ModifierFactory.width(alignment, 64.0f), 16.0f), false, composer3, 0);
                    BundleUtils.drawPlaceholder(8.0f, AlignUtils.align(ModifierFactory.height(ModifierFactory.width(alignment, 40.0f), 12.0f), ColorPalette3.childAlignment), false, composer3, 0);
                    // This closes the header box, so the next placeholders belong to the inner
                    // column.
                    composer3.endNode(true);
                    // Below the header come a 190 by 16 bar with 12 units of padding on one edge
                    // and a bar as wide as its parent, 16 high.
                    BundleUtils.drawPlaceholder(8.0f, ComposeUtils2.paddingEdges(ModifierFactory.height(ModifierFactory.width(alignment, 190.0f), 16.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7), false, composer3, 0);
                    BundleUtils.drawPlaceholder(8.0f, ModifierFactory.height(ModifierFactory.fillWidth(alignment, 1.0f), 16.0f), false, composer3, 0);
                    // This closes the inner column, so the divider after it becomes the last child
                    // of the outer column.
                    composer3.endNode(true);
                    UiHelpers.renderDivider(0L, 0.0f, composer3, 0, 3);
                    // This closes the outer column and balances the first startNode of case 2.
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 3:
                ContentScope contentScope4 = (ContentScope) obj;
                ((Integer) obj2).getClass();
                ComposerImpl composer4 = (ComposerImpl) obj3;
                int intValue4 = (Integer) obj4;
                contentScope4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 129) != 128)) {
                    options.getClass();
                    // This is the same as case 1, but the square is 32 by 32.
                    BundleUtils.drawPlaceholder(4.0f, ModifierFactory.height(ModifierFactory.width(alignment, 32.0f), 32.0f), false, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                ContentScope contentScope5 = (ContentScope) obj;
                ((Integer) obj2).getClass();
                ComposerImpl composer5 = (ComposerImpl) obj3;
                int intValue6 = (Integer) obj4;
                contentScope5.getClass();
                if (composer5.shouldExecute(intValue6 & 1, (intValue6 & 129) != 128)) {
                    options.getClass();
                    Alignment alignment3 = Alignment.base;
                    Modifier2 padded2 = ComposeUtils2.paddingSymmetric(alignment3, 8.0f, 16.0f);
                    MeasurePolicy policy2 = LayoutFactory.createMeasurePolicy(rowArrangement, ColorPalette3.rowAlignment, composer5, 54);
                    int hashCode2 = Long.hashCode(composer5.compoundKeyHash);
                    LayoutNode layoutNode2 = composer5.currentNode();
                    Modifier2 modifier2 = ModifierMaterializer.materialize(composer5, padded2);
                    ThemeHolder.companion.getClass();
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    Id3Utils.updateState(composer5, policy2, CompositeHelper.setMeasurePolicy);
                    Id3Utils.updateState(composer5, layoutNode2, CompositeHelper.setLocals);
                    Id3Utils.updateState(composer5, Integer.valueOf(hashCode2), CompositeHelper.setKeyHash);
                    Id3Utils.invalidate(composer5);
                    Id3Utils.updateState(composer5, modifier2, CompositeHelper.setModifier);
                    // Each placeholder gets its own CornerRadius.of(8.0f) shape, where case 0
                    // shares one full-corner shape.
                    BundleUtils.drawPlaceholder(4.0f, Ac3Util.clip(ModifierFactory.height(ModifierFactory.width(alignment3, 72.0f), 72.0f), CornerRadius.of(8.0f)), false, composer5, 0);
                    BundleUtils.drawPlaceholder(4.0f, Ac3Util.clip(ModifierFactory.height(ModifierFactory.width(ComposeUtils2.paddingEdges(alignment3, 0.0f, 4.0f, 0.0f, 4.0f, 5), 76.0f), 10.0f), CornerRadius.of(8.0f)), false, composer5, 0);
                    BundleUtils.drawPlaceholder(4.0f, Ac3Util.clip(ModifierFactory.height(ModifierFactory.width(alignment3, 54.0f), 10.0f), CornerRadius.of(8.0f)), false, composer5, 0);
                    composer5.endNode(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
