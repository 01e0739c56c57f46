/*
 * Implements many small composable bodies and measure lambdas behind one `invoke` entry point,
 * with the byte stored at construction choosing which body runs on every call. Composable variants
 * take a scope, the composer and a packed changed-bits integer, and each decides from those bits
 * whether to emit UI or skip its group. Measure variants 1 to 3 take a measure scope, a measurable
 * and constraints, and they return a layout result instead of `Unit`. Nothing is shared between
 * calls except the fixed variant, so one instance can serve any number of invocations.
 */
package unnamed

import java.util.Locale

/**
 * Composable and layout lambdas of several screens, one class for all of them; [variant] picks the body.
 */
class SwitchableComposable(@JvmField val variant: Byte) : ComposableFunction3 {

    /**
     * Dispatches on `variant` and casts `p1`, `p2` and `p3` to the types that branch expects, so a
     * mismatched argument throws `ClassCastException` before anything is emitted. Measure branches
     * return their layout result directly, and every other branch falls through to return `Unit`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Read once before the switch so each branch that builds a modifier chain can start from
        // the same empty modifier.
        val emptyModifier = EmptyModifier.instance
        when (variant.toInt()) {
            0 -> {
                p1 as SlotScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                // Composing runs only when `shouldCompose` approves; `changed and 0x11` equals 16
                // only when bit 4 is set and bit 0 is clear, so changed=16 passes false as the
                // second argument, while changed=17 gives 17 and passes true.
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    val colorsKey = AppColorsLocal.key
                    // Builds a full-width row filled with the theme background on a rectangle
                    // shape, then applies horizontal padding of 16 through the defaults helper
                    // with mask 2.
                    val rowModifier = PaddingModifiers.paddingWithDefaults(
                        BackgroundModifiers.background(
                            SizeModifiers.fillWidth,
                            (composer.read(colorsKey) as AppColors).background,
                            ShapeConstants.rectangle,
                        ),
                        16.0f,
                        0.0f,
                        2,
                    )
                    // The box policy aligns children to the top start, and the false flag is
                    // passed unchanged to the policy builder.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    // The key hash, the local map and the materialized modifier are all taken from
                    // the composer before the node starts, because the setters below write these
                    // values into the new node.
                    val keyHash = composer.keyHash.hashCode()
                    val localMap = composer.localMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, rowModifier)
                    // Emits the layout node, then applies its policy, locals, key hash and modifier
                    composer.startNode()
                    // On first insertion a fresh layout node is created from the factory; on
                    // recomposition the existing node is reused, so its slot must still be in the
                    // same position.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setPolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    // The commit sits between the key-hash setter and the modifier setter, so the
                    // modifier is always applied after the other three values.
                    NodeUpdater.commit(composer)
                    NodeUpdater.set(composer, materializedModifier, NodeSetters.setModifier)
                    // The icon is centered inside the box and draws the painter resource with the
                    // theme icon tint and the content description "Delete".
                    val iconModifier = AlignModifiers.align(emptyModifier, Alignments.center)
                    IconRenderer.icon(
                        IconResources.painter(2131231206, 0, composer),
                        "Delete",
                        iconModifier,
                        (composer.read(colorsKey) as AppColors).iconTint,
                        composer,
                        56,
                        0,
                    )
                    // Closes the node opened by `startNode`; the two calls must stay paired, or
                    // later emissions would land inside this box.
                    composer.endNode(true)
                } else {
                    // Reached when `shouldCompose` says no; the whole group is skipped and the
                    // previous output is kept.
                    composer.skipGroup()
                }
            }
            1 -> {
                // Widens the child's horizontal room by twice a 10-unit inset and then reports a
                // narrower size. For example, if 10 rounds to 10 px, doubleInset is 20, and a
                // child measuring 120 px wide yields a layout width of 100.
                val measureScope = p1 as MeasureContext
                val measurable = p2 as MeasurableNode
                val constraints = p3 as LayoutConstraints
                val insetPx = measureScope.roundToPixels(10.0f)
                val doubleInset = insetPx * 2
                // The extra inset goes in the horizontal argument of `offset`, with zero in the
                // vertical one, so only the width budget is changed.
                val placeable = measurable.measure(
                    ConstraintsMath.offset(constraints.packed, doubleInset, 0)
                )
                // The byte 1 given to `InsetPlacement` is the only difference from variant 2,
                // which passes 0 and adjusts height instead.
                return MeasureContext.layout(
                    measureScope,
                    placeable.width - doubleInset,
                    placeable.height,
                    InsetPlacement(placeable, insetPx, 1.toByte()),
                )
            }
            2 -> {
                // Mirrors variant 1 on the vertical axis: height is reduced by twice the rounded
                // 10-unit inset, and width passes through unchanged.
                val measureScope = p1 as MeasureContext
                val measurable = p2 as MeasurableNode
                val constraints = p3 as LayoutConstraints
                val insetPx = measureScope.roundToPixels(10.0f)
                val doubleInset = insetPx * 2
                // Zero horizontal and doubleInset vertical; for example, with an inset of 10 px a
                // 60 px tall child reports a height of 40.
                val placeable = measurable.measure(
                    ConstraintsMath.offset(constraints.packed, 0, doubleInset)
                )
                return MeasureContext.layout(
                    measureScope,
                    placeable.width,
                    placeable.height - doubleInset,
                    InsetPlacement(placeable, insetPx, 0.toByte()),
                )
            }
            3 -> {
                // Measures the child with the incoming constraints unchanged and reports exactly
                // the child's width and height.
                val measureScope = p1 as MeasureContext
                val placeable = (p2 as MeasurableNode).measure((p3 as LayoutConstraints).packed)
                // Uses the line-aware layout call and passes a rule selector built from 18 and a
                // placement action built from 3 alongside the placeable.
                return MeasureContext.layoutWithLines(
                    measureScope,
                    placeable.width,
                    placeable.height,
                    RuleSelector(18.toByte()),
                    PlacementAction(placeable, 3.toByte()),
                )
            }
            4 -> {
                p1 as SlotScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                // Uses the same bit-0 and 0x11 test as variant 0, so an input of changed=16 skips
                // this group.
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    val color = (composer.read(AppColorsLocal.key) as AppColors).accent
                    val weight = FontWeights.bold
                    val modifier = PaddingModifiers.padding(emptyModifier, 8.0f, 8.0f)
                    val style = (composer.read(TypographyLocal.key) as AppTypography).titleStyle
                    // Uppercasing with `Locale.ROOT` gives the same result on every device locale,
                    // so a locale such as Turkish cannot change how letters are cased.
                    val label = StringResources.string(2131887316, composer).uppercase(Locale.ROOT)
                    // The label is drawn in the theme accent color, bold, with 8-unit padding on
                    // both axes, in the title style; the trailing integers are passed through
                    // unchanged to the text composable.
                    TextComposable.text(
                        label,
                        modifier,
                        color,
                        0L,
                        weight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        1572864,
                        0,
                        131000,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            5 -> {
                // The lambda is nullable in the cast, but the `!!` below throws
                // `NullPointerException` when it is null and composition runs.
                val content = p1 as Function2<Any?, Any?, Any?>?
                val composer = p2 as UiComposerImpl
                var changed = p3 as Int
                // When neither bit 1 nor bit 2 is set, the parameter's state is unknown, so it is
                // probed: 4 is ORed in if the lambda instance changed, and 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(content)) 4 else 2
                }
                // With changed=16 and an unchanged lambda, the value becomes 18, `18 and 0x13`
                // equals 18, and the group is skipped. With a changed lambda it becomes 20, `20
                // and 0x13` is 16, and the content runs.
                if (composer.shouldCompose(changed and 1, (changed and 0x13) != 18)) {
                    // Forwards only bits 1 to 3 of the changed value; for example, 20 and 0xe
                    // gives 4, so the lambda receives its own parameter state.
                    content!!.invoke(
                        composer,
                        changed and 0xe,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            6 -> {
                // Same steps as variant 5: probe the lambda instance if its bits are unset, then
                // either invoke it with the masked bits or skip the group.
                val content = p1 as Function2<Any?, Any?, Any?>?
                val composer = p2 as UiComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldCompose(changed and 1, (changed and 0x13) != 18)) {
                    content!!.invoke(
                        composer,
                        changed and 0xe,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            7 -> {
                p1 as SlotScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // Shows a resource string at 16 sp in bold, with no modifier and no style
                    // override; the integers after the composer are passed through as given.
                    TextComposable.text(
                        StringResources.string(2131887474, composer),
                        null,
                        0L,
                        TextUnits.sp(16),
                        FontWeights.bold,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597440,
                        0,
                        262062,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            8 -> {
                // Emits nothing even when composition is allowed; only the skip path does
                // anything.
                p1 as CardScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (!composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipGroup()
                }
            }
            9 -> {
                // Unlike variants 5 and 6, this probe uses `changed` rather than
                // `changedInstance`, so it goes by the composer's comparison of the value instead
                // of identity.
                val divider = p1 as DividerStyle?
                val composer = p2 as UiComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(divider)) 4 else 2
                }
                if (composer.shouldCompose(changed and 1, (changed and 0x13) != 18)) {
                    // Builds a full-width bar with vertical padding and height from the divider
                    // defaults, filled with the divider's color. The `!!` throws if the divider is
                    // null when composing.
                    BoxLayouts.box(
                        BackgroundModifiers.background(
                            SizeModifiers.height(
                                SizeModifiers.fillWidthFraction(
                                    PaddingModifiers.paddingWithDefaults(
                                        emptyModifier,
                                        0.0f,
                                        DividerDefaults.verticalPadding,
                                        1,
                                    ),
                                    1.0f,
                                ),
                                DividerDefaults.thickness,
                            ),
                            divider!!.color,
                            ShapeConstants.rectangle,
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            10 -> {
                // Performs only the three casts and emits no UI; a null `p1` or `p2` passes the
                // nullable casts, while a non-`Int` `p3` throws.
                p1 as ListItemScope?
                p2 as UiComposer?
                p3 as Int
            }
            11 -> {
                p1 as SlotScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // The test tag lets UI tests locate this skip label by its fixed string.
                    val modifier = TestTags.tag(emptyModifier, "onboarding_favourite_team_skip")
                    val label = StringResources.string(2131887034, composer).uppercase(Locale.ROOT)
                    // The label is uppercased with `Locale.ROOT`, drawn in the fixed onboarding
                    // text color, and uses a copy of the label style with bold weight. The masks
                    // passed to `copyWith` and `text` are forwarded unchanged.
                    TextComposable.text(
                        label,
                        modifier,
                        FixedColors.onboardingText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyleSpec.copyWith(
                            (composer.read(TypographyLocal.key) as AppTypography).labelStyle,
                            0L,
                            0L,
                            FontWeights.bold,
                            null,
                            0L,
                            0L,
                            null,
                            16777211,
                        ),
                        composer,
                        432,
                        0,
                        131064,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            12 -> {
                // `p1` is cast to a non-null item, so a null argument throws here before any
                // change probe runs.
                val item = p1 as StatusItem
                val composer = p2 as UiComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(item)) 4 else 2
                }
                if (composer.shouldCompose(changed and 1, (changed and 0x13) != 18)) {
                    // Always shows the success color, check icon and "Success" title, whatever the
                    // item's state; only the message comes from the item.
                    StatusBanners.banner(
                        StatusColors.success,
                        AppIcons.check,
                        "Success",
                        item.info.message,
                        null,
                        composer,
                        384,
                        16,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            13 -> {
                val item = p1 as StatusItem
                val composer = p2 as UiComposerImpl
                var changed = p3 as Int
                // The item's info is read before the change probe, so it is fetched on skipped
                // passes as well.
                val info = item.info
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(item)) 4 else 2
                }
                if (composer.shouldCompose(changed and 1, (changed and 0x13) != 18)) {
                    // The comparison is exact and case-sensitive: "Success" selects the success
                    // color, the check icon and the "Success" title. Any other value, including
                    // null or "success", selects failure, warning and "Failure".
                    val succeeded = info.state == "Success"
                    val color = if (succeeded) {
                        StatusColors.success
                    } else {
                        StatusColors.failure
                    }
                    val icon = if (succeeded) {
                        AppIcons.check
                    } else {
                        AppIcons.warning
                    }
                    StatusBanners.banner(
                        color,
                        icon,
                        if (succeeded) "Success" else "Failure",
                        info.message,
                        null,
                        composer,
                        384,
                        16,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            14 -> {
                // Checks that `p1` is a list and emits nothing; the only action is skipping the
                // group when composition is not allowed.
                p1 as List<*>
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (!composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipGroup()
                }
            }
            15 -> {
                p1 as AdSlotScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // Requests an ad card of kind 3 with a banner-format request built from 35;
                    // variant 17 makes the identical call.
                    AdComposables.adCard(
                        3,
                        AdRequests.create(35, "videos", "images", "banner", null),
                        null,
                        composer,
                        6,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            16 -> {
                p1 as AdSlotScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // Differs from variant 15 only in the first argument, 1, and the "mrec" format
                    // in place of "banner".
                    AdComposables.adCard(
                        1,
                        AdRequests.create(35, "videos", "images", "mrec", null),
                        null,
                        composer,
                        6,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            17 -> {
                p1 as AdSlotScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    AdComposables.adCard(
                        3,
                        AdRequests.create(35, "videos", "images", "banner", null),
                        null,
                        composer,
                        6,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            18 -> {
                // The column scope is itself the probed parameter, because its `weight` call feeds
                // the modifier below.
                val columnScope = p1 as ColumnContentScope
                val composer = p2 as UiComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(columnScope)) 4 else 2
                }
                if (composer.shouldCompose(changed and 1, (changed and 0x13) != 18)) {
                    // Takes 0.8 of the column's remaining weight and passes one title string plus
                    // a list of three resource ids in order; variant 19 passes a different title
                    // and two ids.
                    AdComposables.loadingIndicator(
                        0,
                        composer,
                        columnScope.weight(0.8f),
                        StringResources.string(2131886563, composer),
                        Lists.of(arrayOf(2131886560, 2131886561, 2131886562)),
                    )
                } else {
                    composer.skipGroup()
                }
            }
            19 -> {
                val columnScope = p1 as ColumnContentScope
                val composer = p2 as UiComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(columnScope)) 4 else 2
                }
                if (composer.shouldCompose(changed and 1, (changed and 0x13) != 18)) {
                    // Same structure as variant 18 with a shorter two-entry list, so the indicator
                    // receives fewer entries.
                    AdComposables.loadingIndicator(
                        0,
                        composer,
                        columnScope.weight(0.8f),
                        StringResources.string(2131886566, composer),
                        Lists.of(arrayOf(2131886564, 2131886565)),
                    )
                } else {
                    composer.skipGroup()
                }
            }
            20 -> {
                p1 as SlotScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // Variants 20 and 21 are identical apart from the string resource; both
                    // uppercase it with `Locale.ROOT` and use a bold copy of the theme label style
                    // in the theme label color.
                    val label = StringResources.string(2131887356, composer).uppercase(Locale.ROOT)
                    TextComposable.text(
                        label,
                        null,
                        (composer.read(AppColorsLocal.key) as AppColors).label,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyleSpec.copyWith(
                            (composer.read(TypographyLocal.key) as AppTypography).labelStyle,
                            0L,
                            0L,
                            FontWeights.bold,
                            null,
                            0L,
                            0L,
                            null,
                            16777211,
                        ),
                        composer,
                        0,
                        0,
                        131066,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            21 -> {
                p1 as SlotScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    val label = StringResources.string(2131887333, composer).uppercase(Locale.ROOT)
                    // The argument after the composer is 0 here, while variant 11 passes 432, even
                    // though the text setup is similar.
                    TextComposable.text(
                        label,
                        null,
                        (composer.read(AppColorsLocal.key) as AppColors).label,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyleSpec.copyWith(
                            (composer.read(TypographyLocal.key) as AppTypography).labelStyle,
                            0L,
                            0L,
                            FontWeights.bold,
                            null,
                            0L,
                            0L,
                            null,
                            16777211,
                        ),
                        composer,
                        0,
                        0,
                        131066,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            22 -> {
                p1 as SlotScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                // Like variants 8 and 14, this branch has no emitting path and only skips when
                // composition is not allowed.
                if (!composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipGroup()
                }
            }
            23 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // A full-width, 48-unit-tall shimmer box with the shimmer flag set to false;
                    // variant 25 emits the identical box.
                    BoxLayouts.box(
                        Shimmer.shimmer(
                            SizeModifiers.height(SizeModifiers.fillWidthFraction(emptyModifier, 1.0f), 48.0f),
                            false,
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            24 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // Eight calls run in a fixed order with first arguments 1, 4, 4, 2, 2, 4, 4,
                    // 1. Reordering them changes the sequence of emitted groups and so the slot
                    // positions used on recomposition.
                    Placeholders.AnimatedKeyframeComposable(1, 6, composer)
                    Placeholders.AnimatedKeyframeComposable(4, 6, composer)
                    Placeholders.AnimatedKeyframeComposable(4, 6, composer)
                    Placeholders.AnimatedKeyframeComposable(2, 6, composer)
                    Placeholders.AnimatedKeyframeComposable(2, 6, composer)
                    Placeholders.AnimatedKeyframeComposable(4, 6, composer)
                    Placeholders.AnimatedKeyframeComposable(4, 6, composer)
                    Placeholders.AnimatedKeyframeComposable(1, 6, composer)
                } else {
                    composer.skipGroup()
                }
            }
            25 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // Same shimmer placeholder as variant 23, emitted under the same bit test.
                    BoxLayouts.box(
                        Shimmer.shimmer(
                            SizeModifiers.height(SizeModifiers.fillWidthFraction(emptyModifier, 1.0f), 48.0f),
                            false,
                        ),
                        composer,
                        0,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            26 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // Builds a chip with the advert icon and a resource label, leaving the other
                    // optional arguments null, false or zero. The two trailing integers are passed
                    // through unchanged.
                    LabelChips.chip(
                        null,
                        AppIcons.advert,
                        StringResources.string(2131886801, composer),
                        null,
                        false,
                        0L,
                        0L,
                        null,
                        null,
                        composer,
                        196608,
                        985,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            27 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposerImpl
                val changed = p3 as Int
                if (composer.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // Requests an ad card of kind 1 built from 51 with "videos" and "mrec" and two
                    // null formats, unlike variants 15 to 17, which pass 35 and three formats.
                    AdComposables.adCard(
                        1,
                        AdRequests.create(51, "videos", "mrec", null, null),
                        null,
                        composer,
                        6,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            28 -> {
                // Identical to variant 12: probe the item, then show a fixed success banner
                // carrying the item's message.
                val item = p1 as StatusItem
                val composer = p2 as UiComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(item)) 4 else 2
                }
                if (composer.shouldCompose(changed and 1, (changed and 0x13) != 18)) {
                    StatusBanners.banner(
                        StatusColors.success,
                        AppIcons.check,
                        "Success",
                        item.info.message,
                        null,
                        composer,
                        384,
                        16,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            else -> {
                // Every variant not matched above ends here, so unexpected bytes render the same
                // success banner as variants 12 and 28 instead of failing.
                val item = p1 as StatusItem
                val composer = p2 as UiComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(item)) 4 else 2
                }
                if (composer.shouldCompose(changed and 1, (changed and 0x13) != 18)) {
                    StatusBanners.banner(
                        StatusColors.success,
                        AppIcons.check,
                        "Success",
                        item.info.message,
                        null,
                        composer,
                        384,
                        16,
                    )
                } else {
                    composer.skipGroup()
                }
            }
        }
        // Only composable branches reach this point; measure variants 1, 2 and 3 have already
        // returned their layout result.
        return Unit
    }

    /**
     * Ignores the marker and delegates to the primary constructor with the same byte, so both
     * constructors produce identical instances.
     */
    constructor(marker: ConstructorMarker?, b: Byte) : this(b)
}
