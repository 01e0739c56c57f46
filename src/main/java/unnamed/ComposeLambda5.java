/*
 * Runs one of several jobs picked by the kind byte, each driven by the stored int value. Layout
 * kinds measure the item with its constraints passed through ConstraintOffsets.offset using twice
 * the value, then lay it out with a PlacementLambda whose kind depends on this kind. Content kinds
 * 1, 5, 8 and 13 build, cache and reuse a layout instance of this same class (kinds 2, 6, 9 and
 * 14) and attach it to the modifier handed to ItemDrawer.draw. Kind 11 draws a badge only for a
 * positive value, and the badge content is a kind 12 instance that renders the value as text.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda5 implements ComposableFunction3 {
    /**
     * Selects the branch in invoke; every value outside 0 to 15 falls to the default layout
     * branch.
     */
    public final byte kind;
    /**
     * Feeds every branch: doubled as the offset in layout kinds, passed to impl.d before reusing a
     * cached lambda in content kinds, compared with zero in kind 11 and printed by kind 12.
     */
    public final int value;

    public ComposeLambda5(int value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    public ComposeLambda5(ClueState state, int value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        // A slot from impl.O() that is this same sentinel object forces a new layout lambda to be
        // built in the content branches.
        SentinelValue empty = Sentinels.EMPTY;
        int value = this.value;
        switch (kind) {
            case 0: {
                // The casts fix the call contract: first must be a LayoutContext, second a
                // PlaceableItem and third a bo1, or a ClassCastException is thrown.
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                // getClass is called only for its side effect: a null context or item throws
                // NullPointerException here, before any measuring.
                context.getClass();
                item.getClass();
                // Passes twice value as the second offset argument and 0 as the third, so value 8
                // gives offset(constraints.a, 16, 0).
                yo7 placeable = item.measure(ConstraintOffsets.offset(constraints.a, value * 2, 0));
                // Size arguments come from placeable.d and placeable.e, and placement goes to a
                // PlacementLambda of kind 5. The layout kinds differ only in that kind and in
                // whether the third offset is also doubled.
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 5));
            }
            case 1: {
                ContentScope scope = (ContentScope) first;
                wg1 composer = (wg1) second;
                int changed = (Integer) third;
                scope.getClass();
                // Masking changed with 0x11 yields 16 only when bit 4 is set and bit 0 is clear.
                // So changed 16 gives false, while 0, 1 or 17 give true.
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                fx3 impl = (fx3) composer;
                // shouldRun and the low bit go to impl.R; when it returns false the body is
                // skipped and impl.U is called instead.
                if (impl.R(force, shouldRun)) {
                    ModifierChain modifier = ComposeUtils2.padFourSidesOrDefault(gt6.b, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    // A new kind 2 instance is built only when impl.d(value) returns true or the
                    // slot is still the EMPTY sentinel, and is then stored through impl.l0.
                    // Otherwise the instance read from impl.O() is reused as is.
                    boolean valueChanged = impl.d(value);
                    Object cached = impl.O();
                    if (valueChanged || cached == empty) {
                        cached = new ComposeLambda5(value, (byte) 2);
                        impl.l0(cached);
                    }
                    // Applies, from the innermost call out, withTouchHandler with the cached
                    // lambda, fillWidth 1.0, fixedHeight 205, withPaddingValues null and alphaFor
                    // false, then passes the result to ItemDrawer.draw.
                    ItemDrawer.draw(ComposeHelpers2.alphaFor(ComposeHelpers2.withPaddingValues(DpSizeFactory.fixedHeight(DpSizeFactory.fillWidth(ComposeHelpers2.withTouchHandler(modifier, (ComposableFunction3) cached), 1.0F), 205.0F), null), false), impl, 0);
                } else {
                    impl.U();
                }

                // Content branches return Unit.INSTANCE whether or not the body ran.
                return Unit.INSTANCE;
            }
            // Same as kind 0 except that both offset arguments receive twice value, so value 6
            // gives offset(packed, 12, 12); placement uses PlacementLambda kind 6.
            case 2: {
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                context.getClass();
                item.getClass();
                long packed = constraints.a;
                int doubled = value * 2;
                yo7 placeable = item.measure(ConstraintOffsets.offset(packed, doubled, doubled));
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 6));
            }
            // Identical to kind 0 apart from the PlacementLambda kind, 7.
            case 3: {
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                context.getClass();
                item.getClass();
                yo7 placeable = item.measure(ConstraintOffsets.offset(constraints.a, value * 2, 0));
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 7));
            }
            // Identical to kind 0 apart from the PlacementLambda kind, 10.
            case 4: {
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                context.getClass();
                item.getClass();
                yo7 placeable = item.measure(ConstraintOffsets.offset(constraints.a, value * 2, 0));
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 10));
            }
            // Same body as kind 1, but the cached layout lambda is kind 6, the variant that
            // doubles both offsets.
            case 5: {
                ContentScope scope = (ContentScope) first;
                wg1 composer = (wg1) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                fx3 impl = (fx3) composer;
                if (impl.R(force, shouldRun)) {
                    ModifierChain modifier = ComposeUtils2.padFourSidesOrDefault(gt6.b, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    boolean valueChanged = impl.d(value);
                    Object cached = impl.O();
                    if (valueChanged || cached == empty) {
                        cached = new ComposeLambda5(value, (byte) 6);
                        impl.l0(cached);
                    }
                    ItemDrawer.draw(ComposeHelpers2.alphaFor(ComposeHelpers2.withPaddingValues(DpSizeFactory.fixedHeight(DpSizeFactory.fillWidth(ComposeHelpers2.withTouchHandler(modifier, (ComposableFunction3) cached), 1.0F), 205.0F), null), false), impl, 0);
                } else {
                    impl.U();
                }

                return Unit.INSTANCE;
            }
            // Both-offset layout cached by kind 5; placement uses PlacementLambda kind 11.
            case 6: {
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                context.getClass();
                item.getClass();
                long packed = constraints.a;
                int doubled = value * 2;
                yo7 placeable = item.measure(ConstraintOffsets.offset(packed, doubled, doubled));
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 11));
            }
            // Single-offset layout like kind 0, placing through kind 23.
            case 7: {
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                context.getClass();
                item.getClass();
                yo7 placeable = item.measure(ConstraintOffsets.offset(constraints.a, value * 2, 0));
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 23));
            }
            // Content variant whose cached layout lambda is kind 9.
            case 8: {
                ContentScope scope = (ContentScope) first;
                wg1 composer = (wg1) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                fx3 impl = (fx3) composer;
                if (impl.R(force, shouldRun)) {
                    ModifierChain modifier = ComposeUtils2.padFourSidesOrDefault(gt6.b, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    boolean valueChanged = impl.d(value);
                    Object cached = impl.O();
                    if (valueChanged || cached == empty) {
                        cached = new ComposeLambda5(value, (byte) 9);
                        impl.l0(cached);
                    }
                    ItemDrawer.draw(ComposeHelpers2.alphaFor(ComposeHelpers2.withPaddingValues(DpSizeFactory.fixedHeight(DpSizeFactory.fillWidth(ComposeHelpers2.withTouchHandler(modifier, (ComposableFunction3) cached), 1.0F), 205.0F), null), false), impl, 0);
                } else {
                    impl.U();
                }

                return Unit.INSTANCE;
            }
            // Both-offset layout cached by kind 8, placing through kind 24.
            case 9: {
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                context.getClass();
                item.getClass();
                long packed = constraints.a;
                int doubled = value * 2;
                yo7 placeable = item.measure(ConstraintOffsets.offset(packed, doubled, doubled));
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 24));
            }
            // Single-offset layout placing through kind 25.
            case 10: {
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                context.getClass();
                item.getClass();
                yo7 placeable = item.measure(ConstraintOffsets.offset(constraints.a, value * 2, 0));
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 25));
            }
            // Here first must be an ItemScope rather than a ContentScope; the same changed-bit
            // test and impl.R decide whether the body runs.
            case 11: {
                ItemScope scope = (ItemScope) first;
                wg1 composer = (wg1) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                fx3 impl = (fx3) composer;
                if (impl.R(force, shouldRun)) {
                    // Only a positive value draws the badge. Zero or a negative value takes the
                    // other branch, which still pairs impl.b0 with impl.p(false) but draws nothing
                    // between them.
                    if (value > 0) {
                        impl.b0(-159771293);
                        // The same outline value is used for withBorder and as the badge's third
                        // argument, while the second comes from the ColorPalette read through
                        // impl.j(LocalColors.KEY).
                        long outline = Color3.OUTLINE;
                        CornerShape shape = xs8.a;
                        MiscUtils.ColoredBadge(UiHelpers4.withBorder(gt6.b, 1.0F, outline, shape), ((ColorPalette) impl.j(LocalColors.KEY)).background, outline,
                                ComposableLambdas.composable(743148776, new ComposeLambda5(value, (byte) 12), impl), impl, 3456);
                        impl.p(false);
                    } else {
                        impl.b0(-158834318);
                        impl.p(false);
                    }
                } else {
                    impl.U();
                }

                return Unit.INSTANCE;
            }
            case 12: {
                // Badge content built by kind 11. The value goes through String.valueOf, so value
                // 3 shows as "3", styled as bodySmall from the LocalTypography entry copied with
                // FontWeight2.BOLD.
                InnerScope scope = (InnerScope) first;
                wg1 composer = (wg1) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                fx3 impl = (fx3) composer;
                if (impl.R(force, shouldRun)) {
                    TextComposable.text(String.valueOf(value), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyle3.copy(((Typography2) impl.j(LocalTypography.KEY)).bodySmall, 0L, 0L, FontWeight2.BOLD, null, 0L, 0L, null, 16777211), impl, 0, 0,
                            131070);
                } else {
                    impl.U();
                }

                return Unit.INSTANCE;
            }
            // Content variant whose cached layout lambda is kind 14.
            case 13: {
                ContentScope scope = (ContentScope) first;
                wg1 composer = (wg1) second;
                int changed = (Integer) third;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                fx3 impl = (fx3) composer;
                if (impl.R(force, shouldRun)) {
                    ModifierChain modifier = ComposeUtils2.padFourSidesOrDefault(gt6.b, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    boolean valueChanged = impl.d(value);
                    Object cached = impl.O();
                    if (valueChanged || cached == empty) {
                        cached = new ComposeLambda5(value, (byte) 14);
                        impl.l0(cached);
                    }
                    ItemDrawer.draw(ComposeHelpers2.alphaFor(ComposeHelpers2.withPaddingValues(DpSizeFactory.fixedHeight(DpSizeFactory.fillWidth(ComposeHelpers2.withTouchHandler(modifier, (ComposableFunction3) cached), 1.0F), 205.0F), null), false), impl, 0);
                } else {
                    impl.U();
                }

                return Unit.INSTANCE;
            }
            // Both-offset layout cached by kind 13, placing through kind 27.
            case 14: {
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                context.getClass();
                item.getClass();
                long packed = constraints.a;
                int doubled = value * 2;
                yo7 placeable = item.measure(ConstraintOffsets.offset(packed, doubled, doubled));
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 27));
            }
            // Single-offset layout placing through kind 28.
            case 15: {
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                context.getClass();
                item.getClass();
                yo7 placeable = item.measure(ConstraintOffsets.offset(constraints.a, value * 2, 0));
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 28));
            }
            // Catches kind 16 and above and every negative kind, placing like kind 0 but through
            // kind 29.
            default: {
                LayoutContext context = (LayoutContext) first;
                PlaceableItem item = (PlaceableItem) second;
                bo1 constraints = (bo1) third;
                context.getClass();
                item.getClass();
                yo7 placeable = item.measure(ConstraintOffsets.offset(constraints.a, value * 2, 0));
                return LayoutContext.layout(context, placeable.d, placeable.e, new PlacementLambda(placeable, (byte) 29));
            }
        }
    }
}
