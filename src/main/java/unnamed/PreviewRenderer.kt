/*
 * Renders one of sixteen fixed composable layouts chosen by the byte variant: icon images,
 * uppercase text labels, a success or failure status banner, and several placeholder skeletons
 * built from empty boxes. Every branch casts the untyped scope, changed flags and composer to
 * concrete types. It then asks the composer whether the body must run, and otherwise skips to the
 * group end. Layout branches open a node, write the measure policy, locals, composition hash and
 * modifier into it, emit children, then close the node. Each start therefore needs its matching
 * endNode.
 */
package unnamed

import java.util.Locale

/**
 * Composable slot content; [variant] selects which of the fixed layouts is emitted.
 */
class PreviewRenderer(
    options: ContentOptions,
    @JvmField val variant: Byte
) : ComposableFunction3 {

    /**
     * Dispatches on variant and returns Unit in every case. The three parameters arrive untyped,
     * so each branch casts them first, and an argument of the wrong type raises ClassCastException
     * before anything is emitted.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // Any variant value outside 0 to 14, including negative bytes, falls to the else branch
        // and renders its label.
        when (variant) {
            // Variant 0 draws an image from IconSet.Primary with a padded modifier. The scope is
            // only checked by the cast and is never read afterwards.
            0.toByte() -> {
                scope as SlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                // Skip when the parameters are unchanged and the group can be skipped
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Only the third side value is non-zero here (12), and the trailing 11 is
                    // forwarded unchanged to PaddingUtil3.
                    val padding = PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 12.0f, 0.0f, 11)
                    // The drawable is loaded from IconSet.Primary at index 0 through the same
                    // composer. The second argument is null, and the other null and zero slots,
                    // plus 56 and 120, are forwarded as given.
                    ImageComposable.image(
                        IconResources.loadDrawableResource(IconSet.Primary, 0, composerImpl),
                        null,
                        padding,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        56,
                        120
                    )
                } else {
                    // Reached when shouldExecute returns false, so the composer moves past this
                    // group without emitting anything new.
                    composerImpl.skipToGroupEnd()
                }
                // Unit comes back on both paths, so the caller sees the same result whether or not
                // the body ran.
                return Unit
            }

            // Variant 1 mirrors variant 0, but uses IconSet.Secondary and puts the 12 padding on
            // the first side instead of the third.
            1.toByte() -> {
                scope as SlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The mask argument is 14 here against 11 in variant 0, matching the different
                    // side that carries the non-zero value.
                    val padding = PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 12.0f, 0.0f, 0.0f, 0.0f, 14)
                    ImageComposable.image(
                        IconResources.loadDrawableResource(IconSet.Secondary, 0, composerImpl),
                        null,
                        padding,
                        null,
                        null,
                        0.0f,
                        null,
                        composerImpl,
                        56,
                        120
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 2 shows one resource string in the bodySmall style and the theme's secondary
            // text colour, padded 16 on every side.
            2.toByte() -> {
                scope as SlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val padding = PaddingUtil3.padAll(EmptyModifier.instance, 16.0f)
                    // The label text is resolved through TextComposable with the composer, from a
                    // fixed resource id.
                    val text = TextComposable.stringResource(2131887306, composerImpl)
                    // Typography and colours are read from composition locals through consume. The
                    // casts to AppTypography and AppColors fail if a different type is provided.
                    val bodyStyle = (composerImpl.consume(LocalTypography.local) as AppTypography).bodySmall
                    // Only the text, modifier, colour and style are set. The other slots receive
                    // zero, null or false, and the last three ints are forwarded unchanged.
                    ThemedText.text(
                        text,
                        padding,
                        (composerImpl.consume(LocalColors.local) as AppColors).textSecondary,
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
                        bodyStyle,
                        composerImpl,
                        0,
                        0,
                        131064
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 3 builds a column skeleton of four bars. Each bar is an empty box whose
            // modifier has a fourth-side padding of 12, or 16 on the last bar.
            3.toByte() -> {
                scope as ListItemScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The measure policy is computed before the node starts, so it is ready for
                    // the first state update after the node exists.
                    val columnMeasurePolicy = LayoutFactory.columnMeasurePolicy(
                        ArrangementSpec.columnArrangement,
                        ColorPalette3.defaultPolicy,
                        composerImpl,
                        0
                    )
                    // The compositionKey hash, the current locals and the composed modifier are
                    // gathered up front. All three are written into the node once it is created or
                    // reused.
                    val hashCode = composerImpl.compositionKey.hashCode()
                    val currentLocalMap = composerImpl.currentLocalMap()
                    val composeModifier = AppUtils7.composeModifier(composerImpl, EmptyModifier.instance)
                    // Begins the group that endNode(true) closes, and every child emitted until
                    // then belongs to this column.
                    composerImpl.startReplaceableGroup()
                    // While the composer is inserting, a fresh node is made from
                    // ContentAlignment.nodeFactory. Otherwise the existing node is reused, and the
                    // same state updates follow in both cases.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The updates run in a fixed sequence: measure policy, locals and composition
                    // hash, then invalidate, then the modifier. The same sequence is repeated in
                    // the other node-building branches.
                    Id3Utils.updateState(composerImpl, columnMeasurePolicy, CompositeHelper.SET_MEASURE_POLICY)
                    Id3Utils.updateState(composerImpl, currentLocalMap, CompositeHelper.BYTE_EIGHT)
                    Id3Utils.updateState(composerImpl, hashCode, CompositeHelper.SET_COMPOSITION_HASH)
                    Id3Utils.invalidate(composerImpl)
                    Id3Utils.updateState(composerImpl, composeModifier, CompositeHelper.BYTE_SEVEN)
                    // The four bars are emitted in this order, with withAlpha fractions 1.0, 0.9,
                    // 0.85 and 0.85 and second values 16, 16, 12 and 12.
                    BoxComposable.emptyBox(
                        StringFormat.withAlpha(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                            1.0f,
                            16.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // The second bar keeps the 16 value but drops the fraction to 0.9.
                    BoxComposable.emptyBox(
                        StringFormat.withAlpha(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                            0.9f,
                            16.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // From here the second withAlpha value shrinks to 12, giving the last two bars
                    // a different size from the first two.
                    BoxComposable.emptyBox(
                        StringFormat.withAlpha(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                            0.85f,
                            12.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // The last bar differs from the third only in its fourth padding value, 16
                    // instead of 12.
                    BoxComposable.emptyBox(
                        StringFormat.withAlpha(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 16.0f, 7),
                            0.85f,
                            12.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // Closes the column node opened above. Without this call the group stays open,
                    // and later content would be emitted inside it.
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 4 renders a status banner for the entry carried by the ScopedKey scope.
            // Unlike the other branches, it also checks whether the scope itself changed.
            4.toByte() -> {
                val statusScope = scope as ScopedKey
                var flags = changed as Int
                val entry = statusScope.key
                val composerImpl = composer as ComposerImpl
                // When neither bit 1 nor bit 2 is set, the change state is unknown, so the
                // composer is asked: 4 marks the scope changed and 2 marks it unchanged. Example:
                // flags 16 with an unchanged scope becomes 18.
                if ((flags and 6) == 0) {
                    flags = flags or if (composerImpl.changed(statusScope)) 4 else 2
                }
                // Mask 0x13 includes the change bits. Flags 18 (unchanged, bit 4 set, bit 0 clear)
                // gives false. Flags 20, a changed scope, gives 20 and 0x13 equal to 16, which is
                // not 18, so the body runs.
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Only the exact, case-sensitive string Success counts. Any other status,
                    // including a lowercase spelling or null, is shown as a failure.
                    val isSuccess: Boolean = entry.status == "Success"
                    val containerColor = if (isSuccess) ColorPalette2.colorSample11 else ColorPalette2.colorSample26
                    val icon = if (isSuccess) IconSet.successIcon else IconSet.failureIcon
                    // Colour, icon and title all follow the single isSuccess choice. The message
                    // is passed through as is, and the corners use a uniform radius of 2.
                    VideoItem2.statusBanner(
                        containerColor,
                        icon,
                        if (isSuccess) "Success" else "Failure",
                        entry.message,
                        CornerRadius.uniform(2.0f),
                        composerImpl,
                        384,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 5 is a second column skeleton of four bars, with withAlpha fractions 0.25,
            // 1.0, 1.0 and 0.7.
            5.toByte() -> {
                scope as ListItemScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val columnMeasurePolicy = LayoutFactory.columnMeasurePolicy(
                        ArrangementSpec.columnArrangement,
                        ColorPalette3.defaultPolicy,
                        composerImpl,
                        0
                    )
                    val hashCode = composerImpl.compositionKey.hashCode()
                    val currentLocalMap = composerImpl.currentLocalMap()
                    val composeModifier = AppUtils7.composeModifier(composerImpl, EmptyModifier.instance)
                    composerImpl.startReplaceableGroup()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Id3Utils.updateState(composerImpl, columnMeasurePolicy, CompositeHelper.SET_MEASURE_POLICY)
                    Id3Utils.updateState(composerImpl, currentLocalMap, CompositeHelper.BYTE_EIGHT)
                    Id3Utils.updateState(composerImpl, hashCode, CompositeHelper.SET_COMPOSITION_HASH)
                    Id3Utils.invalidate(composerImpl)
                    Id3Utils.updateState(composerImpl, composeModifier, CompositeHelper.BYTE_SEVEN)
                    // The first bar is the narrowest at fraction 0.25, unlike variant 3 where the
                    // first bar is full.
                    BoxComposable.emptyBox(
                        StringFormat.withAlpha(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                            0.25f,
                            16.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    BoxComposable.emptyBox(
                        StringFormat.withAlpha(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                            1.0f,
                            16.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    BoxComposable.emptyBox(
                        StringFormat.withAlpha(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                            1.0f,
                            16.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // The last bar carries a fourth padding value of 120 instead of 12, which sets
                    // it far apart from the bars above.
                    BoxComposable.emptyBox(
                        StringFormat.withAlpha(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 120.0f, 7),
                            0.7f,
                            16.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // Closes the column node, so the four bars above are its only children.
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 6 emits one placeholder block 140 wide and 12 high, with 4 as the first
            // argument.
            6.toByte() -> {
                scope as SlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The symmetric padding of 16 and 12 enters the modifier chain before the
                    // width and height are applied.
                    SpacerComposable.placeholderBlock(
                        4.0f,
                        SizeModifiers.height(
                            SizeModifiers.width(
                                PaddingUtil3.padSymmetric(EmptyModifier.instance, 16.0f, 12.0f),
                                140.0f
                            ),
                            12.0f
                        ),
                        false,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 7 is a row skeleton inside 16 padding: a 16 square block, a 12-wide spacer,
            // then an 80 by 12 block.
            7.toByte() -> {
                scope as SlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val paddedModifier = PaddingUtil3.padAll(EmptyModifier.instance, 16.0f)
                    // The row policy takes 48 as its last argument where the column branches pass
                    // 0, and the value is forwarded unchanged.
                    val rowMeasurePolicy = BoxLayoutHelper.rowMeasurePolicy(
                        ArrangementSpec.rowArrangement,
                        ColorPalette3.defaultAlignment,
                        composerImpl,
                        48
                    )
                    val hashCode = composerImpl.compositionKey.hashCode()
                    val currentLocalMap = composerImpl.currentLocalMap()
                    // Unlike the column branches, the padded modifier rather than EmptyModifier is
                    // composed into the node, so the 16 padding wraps the whole row.
                    val composeModifier = AppUtils7.composeModifier(composerImpl, paddedModifier)
                    composerImpl.startReplaceableGroup()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Id3Utils.updateState(composerImpl, rowMeasurePolicy, CompositeHelper.SET_MEASURE_POLICY)
                    Id3Utils.updateState(composerImpl, currentLocalMap, CompositeHelper.BYTE_EIGHT)
                    Id3Utils.updateState(composerImpl, hashCode, CompositeHelper.SET_COMPOSITION_HASH)
                    Id3Utils.invalidate(composerImpl)
                    Id3Utils.updateState(composerImpl, composeModifier, CompositeHelper.BYTE_SEVEN)
                    // The leading block is sized with a single value of 16, so both of its
                    // dimensions come from the same number.
                    SpacerComposable.placeholderBlock(
                        4.0f,
                        SizeModifiers.size(EmptyModifier.instance, 16.0f),
                        false,
                        composerImpl,
                        0
                    )
                    // The spacer separates the two blocks. UiUtils3.spacer takes the composer
                    // first, which is the reverse of the other calls.
                    UiUtils3.spacer(
                        composerImpl,
                        SizeModifiers.width(EmptyModifier.instance, 12.0f)
                    )
                    // The trailing block is 80 wide and 12 high, the same height as variant 6's
                    // placeholder.
                    SpacerComposable.placeholderBlock(
                        4.0f,
                        SizeModifiers.height(SizeModifiers.width(EmptyModifier.instance, 80.0f), 12.0f),
                        false,
                        composerImpl,
                        0
                    )
                    // Closes the row node, so the block, spacer and block above are its three
                    // children.
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 8 is a column holding a single fixedBlock 180 by 24, with the usual
            // fourth-side padding of 12.
            8.toByte() -> {
                scope as ListItemScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val columnMeasurePolicy = LayoutFactory.columnMeasurePolicy(
                        ArrangementSpec.columnArrangement,
                        ColorPalette3.defaultPolicy,
                        composerImpl,
                        0
                    )
                    val hashCode = composerImpl.compositionKey.hashCode()
                    val currentLocalMap = composerImpl.currentLocalMap()
                    val composeModifier = AppUtils7.composeModifier(composerImpl, EmptyModifier.instance)
                    composerImpl.startReplaceableGroup()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Id3Utils.updateState(composerImpl, columnMeasurePolicy, CompositeHelper.SET_MEASURE_POLICY)
                    Id3Utils.updateState(composerImpl, currentLocalMap, CompositeHelper.BYTE_EIGHT)
                    Id3Utils.updateState(composerImpl, hashCode, CompositeHelper.SET_COMPOSITION_HASH)
                    Id3Utils.invalidate(composerImpl)
                    Id3Utils.updateState(composerImpl, composeModifier, CompositeHelper.BYTE_SEVEN)
                    BoxComposable.emptyBox(
                        SizeCell2.fixedBlock(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                            180.0f,
                            24.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // Closes the single-child column.
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 9 draws a full-width area of height 164, then a card column with the surface
            // colour and 12 padding. The card holds three bars and a nested full-width box.
            9.toByte() -> {
                scope as ColumnSlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // This box is emitted before any node is opened, so it is a sibling of the
                    // card column rather than its child. Its wrappers receive null and false.
                    BoxComposable.emptyBox(
                        ComposeHelpers2.alpha(
                            ComposeHelpers2.withPaddingValues(
                                SizeModifiers.height(
                                    SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f),
                                    164.0f
                                ),
                                null
                            ),
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // Modifier chain: full width, then a background in the surface colour with
                    // ShapeSet.plain, then 12 padding on all sides. The result is composed into
                    // the outer column node.
                    val cardModifier = PaddingUtil3.padAll(
                        AppHelpers2.withBackgroundColor(
                            SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f),
                            (composerImpl.consume(LocalColors.local) as AppColors).surface,
                            ShapeSet.plain
                        ),
                        12.0f
                    )
                    // The column policy is the same one used by variants 3, 5 and 8.
                    val columnMeasurePolicy = LayoutFactory.columnMeasurePolicy(
                        ArrangementSpec.columnArrangement,
                        ColorPalette3.defaultPolicy,
                        composerImpl,
                        0
                    )
                    val hashCode = composerImpl.compositionKey.hashCode()
                    val currentLocalMap = composerImpl.currentLocalMap()
                    val composeModifier = AppUtils7.composeModifier(composerImpl, cardModifier)
                    composerImpl.startReplaceableGroup()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Id3Utils.updateState(composerImpl, columnMeasurePolicy, CompositeHelper.SET_MEASURE_POLICY)
                    Id3Utils.updateState(composerImpl, currentLocalMap, CompositeHelper.BYTE_EIGHT)
                    Id3Utils.updateState(composerImpl, hashCode, CompositeHelper.SET_COMPOSITION_HASH)
                    Id3Utils.invalidate(composerImpl)
                    Id3Utils.updateState(composerImpl, composeModifier, CompositeHelper.BYTE_SEVEN)
                    // The first and third bars are fixedBlocks of 88 by 16, and the middle one is
                    // a withAlpha bar at fraction 1.0.
                    BoxComposable.emptyBox(
                        SizeCell2.fixedBlock(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                            88.0f,
                            16.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    BoxComposable.emptyBox(
                        StringFormat.withAlpha(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                            1.0f,
                            16.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    BoxComposable.emptyBox(
                        SizeCell2.fixedBlock(
                            PaddingUtil3.padFourSidesOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                            88.0f,
                            16.0f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // A second node opens inside the column, so the two blocks below belong to
                    // this inner box, not directly to the column.
                    val fullWidthModifier = SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f)
                    // The box policy uses ColorPalette3.boxAlignment with false.
                    val boxMeasurePolicy = BoxComposable.boxMeasurePolicy(ColorPalette3.boxAlignment, false)
                    val hashCode2 = composerImpl.compositionKey.hashCode()
                    val currentLocalMap2 = composerImpl.currentLocalMap()
                    val composeModifier2 = AppUtils7.composeModifier(composerImpl, fullWidthModifier)
                    composerImpl.startReplaceableGroup()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Id3Utils.updateState(composerImpl, boxMeasurePolicy, CompositeHelper.SET_MEASURE_POLICY)
                    Id3Utils.updateState(composerImpl, currentLocalMap2, CompositeHelper.BYTE_EIGHT)
                    // Here the hash is written through StringFormat.updateHash, and no separate
                    // invalidate call follows, unlike the outer column.
                    StringFormat.updateHash(hashCode2, composerImpl, CompositeHelper.SET_COMPOSITION_HASH, composerImpl)
                    Id3Utils.updateState(composerImpl, composeModifier2, CompositeHelper.BYTE_SEVEN)
                    // The first inner block is sized 120 by 40.
                    BoxComposable.emptyBox(
                        SpacerComposable.sizedBlock(EmptyModifier.instance, 120.0f, 40.0f, null, false),
                        composerImpl,
                        0
                    )
                    // The second block is 88 by 16, with ItemDecorator.applyStyle and
                    // ColorPalette3.iconPadding layered on top of its size.
                    BoxComposable.emptyBox(
                        ItemDecorator.applyStyle(
                            SpacerComposable.sizedBlock(EmptyModifier.instance, 88.0f, 16.0f, null, false),
                            ColorPalette3.iconPadding
                        ),
                        composerImpl,
                        0
                    )
                    // The two endNode calls close in reverse order: first the inner box, then the
                    // outer card column. Removing either leaves the nesting unbalanced.
                    composerImpl.endNode(true)
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variants 10 to 14 and the else branch share one template: an uppercase resource
            // label in titleMedium with FontWeight2.Emphasized. They differ in colour, padding,
            // resource id and a few forwarded ints.
            10.toByte() -> {
                scope as RowSlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = (composerImpl.consume(LocalColors.local) as AppColors).textPrimary
                    val fontWeight = FontWeight2.Emphasized
                    // padSymmetricOrDefault receives 0 for the first value and 8 for the second,
                    // with mask 1. The muted variants use padSymmetric with 8 and 8 instead.
                    val padding = PaddingUtil3.padSymmetricOrDefault(EmptyModifier.instance, 0.0f, 8.0f, 1)
                    val labelStyle = (composerImpl.consume(LocalTypography.local) as AppTypography).titleMedium
                    // Uppercasing uses Locale.ROOT, so the result does not depend on the default
                    // locale; under a Turkish default, for example, a lowercase i would otherwise
                    // become a dotted capital.
                    val label = TextComposable.stringResource(2131887432, composerImpl).uppercase(Locale.ROOT)
                    // Variant 10 passes 1 in the eleventh slot and the int tail 1572864, 24576,
                    // 114616. Variants 11, 12, 14 and else pass 0 there with 1572864, 0, 131000.
                    ThemedText.text(
                        label,
                        padding,
                        textColor,
                        0L,
                        fontWeight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        labelStyle,
                        composerImpl,
                        1572864,
                        24576,
                        114616
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 11 uses the muted text colour, symmetric padding of 8 on both axes, and the
            // zero eleventh argument.
            11.toByte() -> {
                scope as RowSlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = (composerImpl.consume(LocalColors.local) as AppColors).textMuted
                    val fontWeight = FontWeight2.Emphasized
                    val padding = PaddingUtil3.padSymmetric(EmptyModifier.instance, 8.0f, 8.0f)
                    val labelStyle = (composerImpl.consume(LocalTypography.local) as AppTypography).titleMedium
                    // Only this resource id separates variant 11 from variant 12.
                    val label = TextComposable.stringResource(2131887448, composerImpl).uppercase(Locale.ROOT)
                    ThemedText.text(
                        label,
                        padding,
                        textColor,
                        0L,
                        fontWeight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composerImpl,
                        1572864,
                        0,
                        131000
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 12 is identical to variant 11 except for the resource id.
            12.toByte() -> {
                scope as RowSlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = (composerImpl.consume(LocalColors.local) as AppColors).textMuted
                    val fontWeight = FontWeight2.Emphasized
                    val padding = PaddingUtil3.padSymmetric(EmptyModifier.instance, 8.0f, 8.0f)
                    val labelStyle = (composerImpl.consume(LocalTypography.local) as AppTypography).titleMedium
                    val label = TextComposable.stringResource(2131887371, composerImpl).uppercase(Locale.ROOT)
                    ThemedText.text(
                        label,
                        padding,
                        textColor,
                        0L,
                        fontWeight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composerImpl,
                        1572864,
                        0,
                        131000
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 13 repeats variant 10's primary colour, padding and trailing arguments with
            // a different resource id.
            13.toByte() -> {
                scope as RowSlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = (composerImpl.consume(LocalColors.local) as AppColors).textPrimary
                    val fontWeight = FontWeight2.Emphasized
                    val padding = PaddingUtil3.padSymmetricOrDefault(EmptyModifier.instance, 0.0f, 8.0f, 1)
                    val labelStyle = (composerImpl.consume(LocalTypography.local) as AppTypography).titleMedium
                    val label = TextComposable.stringResource(2131886483, composerImpl).uppercase(Locale.ROOT)
                    ThemedText.text(
                        label,
                        padding,
                        textColor,
                        0L,
                        fontWeight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        labelStyle,
                        composerImpl,
                        1572864,
                        24576,
                        114616
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 14 repeats variant 11's muted styling with another resource id.
            14.toByte() -> {
                scope as RowSlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = (composerImpl.consume(LocalColors.local) as AppColors).textMuted
                    val fontWeight = FontWeight2.Emphasized
                    val padding = PaddingUtil3.padSymmetric(EmptyModifier.instance, 8.0f, 8.0f)
                    val labelStyle = (composerImpl.consume(LocalTypography.local) as AppTypography).titleMedium
                    val label = TextComposable.stringResource(2131886486, composerImpl).uppercase(Locale.ROOT)
                    ThemedText.text(
                        label,
                        padding,
                        textColor,
                        0L,
                        fontWeight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composerImpl,
                        1572864,
                        0,
                        131000
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // The fallback label uses the primary colour with symmetric padding of 8 and 12,
                // and the same trailing arguments as the muted variants.
                scope as RowSlotScope
                val flags = changed as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = (composerImpl.consume(LocalColors.local) as AppColors).textPrimary
                    val fontWeight = FontWeight2.Emphasized
                    val padding = PaddingUtil3.padSymmetric(EmptyModifier.instance, 8.0f, 12.0f)
                    val labelStyle = (composerImpl.consume(LocalTypography.local) as AppTypography).titleMedium
                    val label = TextComposable.stringResource(2131887051, composerImpl).uppercase(Locale.ROOT)
                    ThemedText.text(
                        label,
                        padding,
                        textColor,
                        0L,
                        fontWeight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composerImpl,
                        1572864,
                        0,
                        131000
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
