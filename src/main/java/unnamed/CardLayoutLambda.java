/*
 * Packs twenty-six numbered bodies and one default body behind a single four-argument function,
 * and the byte fixed at construction picks the body. Most bodies read the arguments as a scope, an
 * Integer, a Composer and an Integer flag word. They then either draw fixed-size content through
 * helper calls or ask the composer to skip its group. Bodies that open layout nodes share one
 * order: read the compound key hash, the current local map and the materialized modifier; start a
 * reusable node and create or reuse it; push measure policy, local map, key hash and modifier;
 * emit the children; close with end(true). Case 24 returns a new ContextSession built from all
 * four arguments, case 1 only casts, and every other body returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

// Selects one of several lambda bodies by caseIndex.
public final class CardLayoutLambda implements QuadFunction {
    /**
     * Values 0 to 25 select a numbered body. Any other byte, including every negative one, falls
     * through to the default body.
     */
    public final byte caseIndex;

    /**
     * The index is stored unchecked. An out-of-range value is not rejected here; it simply routes
     * to the default body when invoke runs.
     */
    public CardLayoutLambda(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Argument types differ by body, and a wrong type fails with ClassCastException at the first
     * cast. A null fourth argument fails with NullPointerException when it is unboxed. The result
     * is Unit.INSTANCE in every case except 24, which returns a ContextSession.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // The field is copied once, so the switch and every body see the same index for the whole
        // call.
        byte caseIndex = this.caseIndex;
        // These static layout pieces are read once before the switch, whichever body runs. shared
        // feeds the inner column of case 0 and the row of case 25. row and column back the other
        // rows and columns.
        DimensionSpec shared = ArrangementSpec.shared;
        AlignmentSpec row = ArrangementSpec.row;
        ColumnArrangement column = ArrangementSpec.column;
        // nodeFactory is passed to createNode whenever the composer is inserting rather than
        // reusing an existing node.
        NodeFactory nodeFactory = ContentAlignment.nodeFactory;
        // base starts every modifier chain below. Case 23 and the default body re-read the same
        // Alignment.INSTANCE under the name modifierBase.
        Alignment base = Alignment.INSTANCE;
        switch (caseIndex) {
            // A full-width row 100 high holds a 100-square block beside a padded column of four
            // bars.
            case 0:
                {
                    // Casting first and third up front makes a wrong argument fail before the
                    // composer is touched. The Integer in second is cast and null-checked through
                    // getClass but never read.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    // Bits 0 and 7 of flags decide the change flag, which is false only when bit 7
                    // is set and bit 0 is clear. For flags 128 the masked value is 128, so changed
                    // is false. For 129 the masked value is 129 and for 0 it is 0, and both give
                    // true.
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute receives bit 0 and the change flag. When it returns false,
                    // nothing in this body is emitted and the else branch only calls
                    // skipToGroupEnd.
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        // The outer row modifier fills the width at fraction 1.0 and fixes the
                        // height at 100.
                        Modifier2 modifier = ModifierFactory.height(ModifierFactory.fillWidth(base, 1.0F), 100.0F);
                        // The options value read through this key is only null-checked through
                        // getClass, and nothing from it shapes the layout. The same read repeats
                        // twice more before the inner column is built.
                        LocalKey optionsKey = LocalWidgetConfig.key;
                        ((ContentOptions) composerImpl.consume(optionsKey)).getClass();
                        // 16 and 0 are the two symmetric padding amounts, and the trailing 2 is
                        // passed through as given.
                        Modifier2 paddedModifier = ComposeUtils2.paddingSymmetricDefault(modifier, 16.0F, 0.0F, 2);
                        // The row measure policy comes from the row arrangement with top
                        // alignment. It is built before the node starts because it is pushed into
                        // the node right after creation.
                        ColumnMeasure rowPolicy = BoxLayoutHelper.create(row, ComposeDefaults.rowTop, composerImpl, 0);
                        // Long.hashCode folds the 64-bit key to an int as (v ^ (v >>> 32)). A key
                        // of 5 stays 5, and a key of 0x1_0000_0000 folds to 1.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        // The local map and the materialized modifier are both read before
                        // startReusableNode, the same order every node in this class uses.
                        LayoutNode localMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 materialized = ComposeModifierHelperStub.materialize(composerImpl, paddedModifier);
                        // This line only null-checks the colors singleton; no value from it is
                        // used in this body.
                        AppColors.instance.getClass();
                        // This opens the row node. Each startReusableNode here is matched by one
                        // end(true), and case 0 opens two nodes, so it finishes with two ends.
                        composerImpl.startReusableNode();
                        // inserting chooses between building a fresh node from nodeFactory and
                        // taking over the node already at this position.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ActionInvoker5 setMeasurePolicy = CompositeHelper.setMeasurePolicy;
                        // The four updates push measure policy, local map, key hash and modifier
                        // in that order, and invalidate runs between the key hash and the
                        // modifier. The inner column reuses these same ActionInvoker5 setters.
                        Id3Utils.updateState(composerImpl, rowPolicy, setMeasurePolicy);
                        ActionInvoker5 setLocalMap = CompositeHelper.setLocalMap;
                        Id3Utils.updateState(composerImpl, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        ActionInvoker5 setKeyHash = CompositeHelper.setKeyHash;
                        Id3Utils.updateState(composerImpl, boxedKeyHash, setKeyHash);
                        Id3Utils.invalidate(composerImpl);
                        ActionInvoker5 setModifier = CompositeHelper.setModifier;
                        Id3Utils.updateState(composerImpl, materialized, setModifier);
                        // The first child of the row is a 100-square block, with null and false
                        // passed to squareBlock.
                        ItemDrawer.draw(ButtonFactoryHelper.squareBlock(base, 100.0F, null, false), composerImpl, 0);
                        // fullWidth is a ready-made modifier that the inner column then pads with
                        // 12 and 8.
                        DpSizeFactory fullWidth = ModifierFactory.fullWidth;
                        ((ContentOptions) composerImpl.consume(optionsKey)).getClass();
                        ((ContentOptions) composerImpl.consume(optionsKey)).getClass();
                        Modifier2 columnModifier = ComposeUtils2.paddingSymmetric(fullWidth, 12.0F, 8.0F);
                        // The column policy pairs the shared arrangement with start alignment, and
                        // the trailing 6 is passed unchanged to create.
                        StackMeasure columnPolicy = LayoutFactory.create(shared, ComposeDefaults.columnStart, composerImpl, 6);
                        // The key hash, local map and modifier are read again, after the row node
                        // has started, so the column gets its own values rather than the row's.
                        int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LayoutNode columnLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 columnMaterialized = ComposeModifierHelperStub.materialize(composerImpl, columnModifier);
                        // This is the second node, nested inside the row because the row has not
                        // been ended yet.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Id3Utils.updateState(composerImpl, columnPolicy, setMeasurePolicy);
                        Id3Utils.updateState(composerImpl, columnLocalMap, setLocalMap);
                        // The nested node pushes its key hash through updateKeyHash instead of the
                        // updateState-plus-invalidate pair the outer node uses.
                        ButtonFactoryHelper.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                        Id3Utils.updateState(composerImpl, columnMaterialized, setModifier);
                        // The first bar is 204 by 16. The next three come from spacedWidth, given
                        // 4, 4 and 12 with widths 204, 120 and 94, then sized to heights 16, 16
                        // and 12.
                        ItemDrawer.draw(BundleUtils.sizedBlock(base, 204.0F, 16.0F, null, false), composerImpl, 0);
                        ItemDrawer.draw(ButtonFactoryHelper.heightBlock(BundleUtils.spacedWidth(base, 4.0F, composerImpl, base, 204.0F), 16.0F, null, false), composerImpl, 0);
                        ItemDrawer.draw(ButtonFactoryHelper.heightBlock(BundleUtils.spacedWidth(base, 4.0F, composerImpl, base, 120.0F), 16.0F, null, false), composerImpl, 0);
                        ItemDrawer.draw(ButtonFactoryHelper.heightBlock(BundleUtils.spacedWidth(base, 12.0F, composerImpl, base, 94.0F), 12.0F, null, false), composerImpl, 0);
                        // The first end closes the column and the second closes the row. Removing
                        // either would leave the start and end calls unbalanced.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // This body casts all four arguments and returns Unit.INSTANCE without emitting
            // anything. A wrong type or a null fourth argument still throws.
            case 1:
                {
                    AnimatedScope animatedScope = (AnimatedScope) first;
                    RouteEntry entry = (RouteEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).intValue();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Cases 2, 11, 12, 13, 21 and 22 are identical. After the same flag check,
                    // each renders ListFooter with 0, 1, the composer and a null last argument.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).intValue();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The emitting branch is a single helper call, so no node is opened here and
                    // no end(true) is needed.
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ListFooter.render(0, 1, composerImpl, null);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // This grid item body draws a single block through sizedBlock with 95 and 92.
                    GridItemScope scope = (GridItemScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The gating is the same as in case 0, so an unchanged, non-executing call
                    // only skips the group.
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemDrawer.draw(BundleUtils.sizedBlock(base, 95.0F, 92.0F, null, false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Cases 4, 6 and 19 are identical. Each draws a full-width placeholder 46
                    // high, with null passed to withShape and false to placeholder.
                    GridItemScope scope = (GridItemScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ComposeHelpers2.withShape(ModifierFactory.height(ModifierFactory.fillWidth(base, 1.0F), 46.0F), null), false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Cases 5 and 18 match case 4 except that the height is 24.
                    GridItemScope scope = (GridItemScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ComposeHelpers2.withShape(ModifierFactory.height(ModifierFactory.fillWidth(base, 1.0F), 24.0F), null), false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // This body produces the same output as case 4.
                    GridItemScope scope = (GridItemScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ComposeHelpers2.withShape(ModifierFactory.height(ModifierFactory.fillWidth(base, 1.0F), 46.0F), null), false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // A row holds two 190-square tiles separated by a spacer of width 8. Each tile
                    // is backed by the palette color in the default shape.
                    GridItemScope scope = (GridItemScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        // The row policy uses top alignment, and the row modifier is the bare base
                        // chain, so the row gets no size or padding of its own.
                        ColumnMeasure rowPolicy = BoxLayoutHelper.create(row, ComposeDefaults.rowTop, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LayoutNode localMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 materialized = ComposeModifierHelperStub.materialize(composerImpl, base);
                        AppColors.instance.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Id3Utils.updateState(composerImpl, rowPolicy, CompositeHelper.setMeasurePolicy);
                        Id3Utils.updateState(composerImpl, localMap, CompositeHelper.setLocalMap);
                        // keyHash is autoboxed at the call here, where other bodies box it into a
                        // local first; the pushed value is the same.
                        Id3Utils.updateState(composerImpl, keyHash, CompositeHelper.setKeyHash);
                        Id3Utils.invalidate(composerImpl);
                        Id3Utils.updateState(composerImpl, materialized, CompositeHelper.setModifier);
                        LocalKey colorsKey = LocalColors.key;
                        // The palette color is read here for the first tile. The second tile
                        // consumes the palette again rather than reusing this value.
                        long color = ((ColorPalette) composerImpl.consume(colorsKey)).color;
                        ShapeSpec shape = ColorScheme.defaultShape;
                        // TileFactory.tile receives the background modifier with 190 and 190, plus
                        // null and false.
                        ItemDrawer.draw(TileFactory.tile(BackgroundHelper.background(base, color, shape), 190.0F, 190.0F, null, false), composerImpl, 0);
                        ((ContentOptions) composerImpl.consume(LocalWidgetConfig.key)).getClass();
                        // The options read just above is only null-checked. The spacer of width 8
                        // is then emitted as a sibling between the two tiles.
                        UiUtils3.spacer(composerImpl, ModifierFactory.width(base, 8.0F));
                        ItemDrawer.draw(TileFactory.tile(BackgroundHelper.background(base, ((ColorPalette) composerImpl.consume(colorsKey)).color, shape), 190.0F, 190.0F, null, false), composerImpl, 0);
                        // A single end(true) is enough because this body opens one node.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // This body draws one placeholder, width 150 then height 150, over the palette
                    // color in the default shape.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        // The color is consumed inline inside the modifier chain, so it is read
                        // only when the branch executes.
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ModifierFactory.height(ModifierFactory.width(BackgroundHelper.background(base, ((ColorPalette) composerImpl.consume(LocalColors.key)).color, ColorScheme.defaultShape), 150.0F), 150.0F), false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // This body draws a 48-square placeholder clipped to corners rounded by 8,
                    // with null passed to withShape.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ComposeHelpers2.withShape(ClipHelper.clip(ModifierFactory.size(base, 48.0F), CornerShapes.rounded(8.0F)), null), false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // checkArgs receives the flag Integer, the scope and the entry. MenuRowHelper
                    // then renders with a null first argument and 0. No shouldExecute check is
                    // made in this body, and the composer is never cast to ComposerImpl.
                    AnimatedScope animatedScope = (AnimatedScope) first;
                    RouteEntry entry = (RouteEntry) second;
                    Composer composer = (Composer) third;
                    BundleUtils.checkArgs((Integer) fourth, animatedScope, entry);
                    MenuRowHelper.render(null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Identical to case 2.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).intValue();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ListFooter.render(0, 1, composerImpl, null);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Identical to case 2.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).intValue();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ListFooter.render(0, 1, composerImpl, null);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Identical to case 2.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).intValue();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ListFooter.render(0, 1, composerImpl, null);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // After the usual flag check, this body renders InsertAdapter with 0.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).intValue();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        InsertAdapter.render(0, composerImpl);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // After the usual flag check, this body renders ItemFooter with 0.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).intValue();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemFooter.render(0, composerImpl);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Cases 16 and 17 are identical: each draws a 24-square placeholder clipped to
                    // a circle.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ClipHelper.clip(ModifierFactory.size(base, 24.0F), CornerShapes.circle), false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Identical to case 16.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ClipHelper.clip(ModifierFactory.size(base, 24.0F), CornerShapes.circle), false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Identical to case 5: a full-width placeholder 24 high.
                    GridItemScope scope = (GridItemScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ComposeHelpers2.withShape(ModifierFactory.height(ModifierFactory.fillWidth(base, 1.0F), 24.0F), null), false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Identical to case 4: a full-width placeholder 46 high.
                    GridItemScope scope = (GridItemScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ComposeHelpers2.withShape(ModifierFactory.height(ModifierFactory.fillWidth(base, 1.0F), 46.0F), null), false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // This body draws a placeholder, width 100 then height 40, clipped to a
                    // circle.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ClipHelper.clip(ModifierFactory.height(ModifierFactory.width(base, 100.0F), 40.0F), CornerShapes.circle), false), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Identical to case 2.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).intValue();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ListFooter.render(0, 1, composerImpl, null);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Identical to case 2.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).intValue();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        ListFooter.render(0, 1, composerImpl, null);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        // The column has no modifier of its own: materialize receives the bare
                        // Alignment.INSTANCE.
                        StackMeasure columnPolicy = LayoutFactory.create(column, ComposeDefaults.columnStart, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LayoutNode localMap = composerImpl.currentCompositionLocalMap();
                        Alignment modifierBase = Alignment.INSTANCE;
                        Modifier2 materialized = ComposeModifierHelperStub.materialize(composerImpl, modifierBase);
                        AppColors.instance.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ActionInvoker5 setMeasurePolicy = CompositeHelper.setMeasurePolicy;
                        Id3Utils.updateState(composerImpl, columnPolicy, setMeasurePolicy);
                        ActionInvoker5 setLocalMap = CompositeHelper.setLocalMap;
                        Id3Utils.updateState(composerImpl, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        ActionInvoker5 setKeyHash = CompositeHelper.setKeyHash;
                        Id3Utils.updateState(composerImpl, boxedKeyHash, setKeyHash);
                        Id3Utils.invalidate(composerImpl);
                        ActionInvoker5 setModifier = CompositeHelper.setModifier;
                        Id3Utils.updateState(composerImpl, materialized, setModifier);
                        // The row is padded by 16 on all sides. Its policy uses center alignment,
                        // and 48 is passed to create.
                        Modifier2 rowModifier = ComposeUtils2.paddingAll(modifierBase, 16.0F);
                        ColumnMeasure rowPolicy = BoxLayoutHelper.create(row, ComposeDefaults.rowCenter, composerImpl, 48);
                        // These reads happen after the column node has started, so the row gets
                        // its own key hash, local map and modifier.
                        int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LayoutNode rowLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 rowMaterialized = ComposeModifierHelperStub.materialize(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Id3Utils.updateState(composerImpl, rowPolicy, setMeasurePolicy);
                        Id3Utils.updateState(composerImpl, rowLocalMap, setLocalMap);
                        ButtonFactoryHelper.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        Id3Utils.updateState(composerImpl, rowMaterialized, setModifier);
                        // Both bars go through roundedBlock with corner 4, 12 as the third padding
                        // amount and 11 as the last padding argument. The first bar is 24 square
                        // and the second is 188 wide and 12 high.
                        BundleUtils.roundedBlock(4.0F, ModifierFactory.size(ComposeUtils2.paddingSidesDefault(modifierBase, 0.0F, 0.0F, 12.0F, 0.0F, 11), 24.0F), false, composerImpl, 0);
                        BundleUtils.roundedBlock(4.0F, ModifierFactory.height(ModifierFactory.width(ComposeUtils2.paddingSidesDefault(modifierBase, 0.0F, 0.0F, 12.0F, 0.0F, 11), 188.0F), 12.0F), false, composerImpl, 0);
                        // This closes the row, so the following draw lands directly in the column.
                        composerImpl.end(true);
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ModifierFactory.height(ModifierFactory.fillWidth(modifierBase, 1.0F), 1.0F), false), composerImpl, 0);
                        // This closes the column, which balances the two startReusableNode calls.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // The four arguments are cast, in order, to a coroutine context, an Android
                    // Context, a session config and a callback, then handed to a new
                    // ContextSession. Each invoke of this case builds a fresh session instead of
                    // returning Unit.INSTANCE.
                    CoroutineContext coroutineContext = (CoroutineContext) first;
                    Context context = (Context) second;
                    SessionConfig config = (SessionConfig) third;
                    SessionCallback callback = (SessionCallback) fourth;
                    return new ContextSession(coroutineContext, context, config, callback);
                }
            case 25:
                {
                    // A 140-wide column holds a full-width placeholder 100 high, then a full-width
                    // row padded by 8 and 16 that holds a 68-by-16 block and a 40-square block.
                    ContentScope scope = (ContentScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, changed)) {
                        // Only the width is fixed here, so the column's height comes from its
                        // children.
                        Modifier2 modifier = ModifierFactory.width(base, 140.0F);
                        StackMeasure columnPolicy = LayoutFactory.create(column, ComposeDefaults.columnStart, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LayoutNode localMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 materialized = ComposeModifierHelperStub.materialize(composerImpl, modifier);
                        AppColors.instance.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ActionInvoker5 setMeasurePolicy = CompositeHelper.setMeasurePolicy;
                        Id3Utils.updateState(composerImpl, columnPolicy, setMeasurePolicy);
                        ActionInvoker5 setLocalMap = CompositeHelper.setLocalMap;
                        Id3Utils.updateState(composerImpl, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        ActionInvoker5 setKeyHash = CompositeHelper.setKeyHash;
                        Id3Utils.updateState(composerImpl, boxedKeyHash, setKeyHash);
                        Id3Utils.invalidate(composerImpl);
                        ActionInvoker5 setModifier = CompositeHelper.setModifier;
                        Id3Utils.updateState(composerImpl, materialized, setModifier);
                        ItemDrawer.draw(ComposeHelpers2.placeholder(ComposeHelpers2.withShape(ModifierFactory.height(ModifierFactory.fillWidth(base, 1.0F), 100.0F), null), false), composerImpl, 0);
                        Modifier2 rowModifier = ComposeUtils2.paddingSymmetric(ModifierFactory.fillWidth(base, 1.0F), 8.0F, 16.0F);
                        // This row uses the shared arrangement rather than row, with center
                        // alignment and 54 passed to create.
                        ColumnMeasure rowPolicy = BoxLayoutHelper.create(shared, ComposeDefaults.rowCenter, composerImpl, 54);
                        int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LayoutNode rowLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 rowMaterialized = ComposeModifierHelperStub.materialize(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Id3Utils.updateState(composerImpl, rowPolicy, setMeasurePolicy);
                        Id3Utils.updateState(composerImpl, rowLocalMap, setLocalMap);
                        // As with every nested node here, the key hash goes through updateKeyHash
                        // rather than updateState plus invalidate.
                        ButtonFactoryHelper.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        Id3Utils.updateState(composerImpl, rowMaterialized, setModifier);
                        ItemDrawer.draw(BundleUtils.sizedBlock(base, 68.0F, 16.0F, null, false), composerImpl, 0);
                        ItemDrawer.draw(ButtonFactoryHelper.squareBlock(base, 40.0F, null, false), composerImpl, 0);
                        // The first end closes the row and the second closes the column.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // This body handles every index above 25 and every negative byte. A full-width column
            // of wrapped height holds a bar from fractionBlock, given 1.0 and 140 with 12 as the
            // fourth padding amount. Below it sits a padded box holding two aligned blocks.
            default:
                {
                    GridItemScope scope = (GridItemScope) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int flags = (Integer) fourth;
                    scope.getClass();
                    boolean changed = (flags & 0x81) != 128;
                    // Bit 0 is held in a local before the call, while the numbered bodies pass it
                    // inline; the test is the same.
                    int executeFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(executeFlag, changed)) {
                        Alignment modifierBase = Alignment.INSTANCE;
                        // wrapHeight after fillWidth lets the column's height follow its children
                        // while its width spans the parent.
                        Modifier2 modifier = ModifierFactory.wrapHeight(ModifierFactory.fillWidth(modifierBase, 1.0F));
                        StackMeasure columnPolicy = LayoutFactory.create(column, ComposeDefaults.columnStart, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LayoutNode localMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 materialized = ComposeModifierHelperStub.materialize(composerImpl, modifier);
                        AppColors.instance.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ActionInvoker5 setMeasurePolicy = CompositeHelper.setMeasurePolicy;
                        Id3Utils.updateState(composerImpl, columnPolicy, setMeasurePolicy);
                        ActionInvoker5 setLocalMap = CompositeHelper.setLocalMap;
                        Id3Utils.updateState(composerImpl, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        ActionInvoker5 setKeyHash = CompositeHelper.setKeyHash;
                        Id3Utils.updateState(composerImpl, boxedKeyHash, setKeyHash);
                        Id3Utils.invalidate(composerImpl);
                        ActionInvoker5 setModifier = CompositeHelper.setModifier;
                        Id3Utils.updateState(composerImpl, materialized, setModifier);
                        ItemDrawer.draw(ButtonFactoryHelper.fractionBlock(ComposeUtils2.paddingSidesDefault(modifierBase, 0.0F, 0.0F, 0.0F, 12.0F, 7), 1.0F, 140.0F, null, false), composerImpl, 0);
                        Modifier2 boxModifier = ComposeUtils2.paddingSymmetricDefault(ModifierFactory.fillWidth(modifierBase, 1.0F), 12.0F, 0.0F, 2);
                        // The box takes its measure policy from ItemDrawer.measurePolicy with
                        // start alignment and false, rather than from BoxLayoutHelper or
                        // LayoutFactory as the rows and columns do.
                        ButtonState boxPolicy = ItemDrawer.measurePolicy(ComposeDefaults.boxStart, false);
                        // These are read after the column has started, so the box is keyed inside
                        // the column.
                        int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LayoutNode boxLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 boxMaterialized = ComposeModifierHelperStub.materialize(composerImpl, boxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Id3Utils.updateState(composerImpl, boxPolicy, setMeasurePolicy);
                        Id3Utils.updateState(composerImpl, boxLocalMap, setLocalMap);
                        ButtonFactoryHelper.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                        Id3Utils.updateState(composerImpl, boxMaterialized, setModifier);
                        // A 64-by-16 block is aligned with centerStart and a 16-square block with
                        // centerEnd, both inside the same box.
                        ItemDrawer.draw(ContentHelper.align(BundleUtils.sizedBlock(modifierBase, 64.0F, 16.0F, null, false), ComposeDefaults.centerStart), composerImpl, 0);
                        ItemDrawer.draw(ContentHelper.align(ButtonFactoryHelper.squareBlock(modifierBase, 16.0F, null, false), ComposeDefaults.centerEnd), composerImpl, 0);
                        // The first end closes the box and the second closes the column.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor takes an options argument but, like the one-argument constructor, sets only
     * caseIndex; the options value is not stored.
     */
    public CardLayoutLambda(ContentOptions options, byte caseIndex) {
        this.caseIndex = caseIndex;
    }
}
