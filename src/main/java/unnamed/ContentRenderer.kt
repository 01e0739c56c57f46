/*
 * Emits one of many small composable bodies, chosen by the variant byte fixed at construction:
 * sized items, loading blocks and indicators, column-based placeholder lines and cards, status
 * banners built from a ScopedKey's message, upper-case header labels, and channel icons loaded
 * from a URL with a local fallback. Every call goes through invoke, which casts its three
 * arguments to what the chosen branch expects: the scope or data, the composer, and the Int change
 * flags. Most branches run their body only when shouldExecute agrees and otherwise call
 * skipToGroupEnd; the channel-icon branches have no such test. Column branches start a reusable
 * node, configure it through the ComposeSetters, draw the children and close it with end(true).
 * The only state is variant, and nothing else carries over between calls.
 */
package unnamed

import android.content.Context
import es.zenvivex.domain.model.channels.Channels
import java.util.Locale

/**
 * Composable body shared by several screens; [variant] selects which content is emitted.
 */
class ContentRenderer(
    @JvmField val variant: Byte
) : TriFunction {

    /**
     * Forwards only variant to the primary constructor; the ClueState argument is not stored, so
     * an instance built this way behaves exactly like one built from the same variant alone.
     */
    constructor(config: ClueState, variant: Byte) : this(variant)

    /**
     * Each branch casts arg1 to the type it expects (ColumnScope, ContentScope, HeaderScope, List,
     * ScopedKey or Channels), arg2 to Composer and then ComposerImpl, and arg3 to Int. A caller
     * that passes a type that does not match the variant gets a ClassCastException from these
     * casts before anything is emitted. Every branch returns Unit.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ): Any? {
        // variant is a Byte, so toInt yields a value from -128 to 127. Values 0 to 28 have their
        // own branches, and every other value, including negative ones, falls into else.
        when (variant.toInt()) {
            0 -> {
                // arg1 is cast only to check its type; the ColumnScope is not used afterwards in
                // this body.
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                // This is the skip test used by branches whose first argument is not compared.
                // changed and 0x11 equals 16 only when bit 4 is set and bit 0 is clear. For
                // changed = 16 the second argument is false, while for 17 or 0 it is true. Bit 0
                // is also passed on its own as the first argument.
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Emits a single item sized 40 from the empty modifier; variant 23 does the
                    // same with size 16.
                    ItemDrawer.draw(DpSizeFactory.size(ModifierCompanion.empty, 40f), composerImpl, 0)
                } else {
                    // Each branch takes exactly one of two paths on every call: it either emits
                    // its content or calls skipToGroupEnd.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Reads the ClueState from the composition local LocalWidgetConfig.local; the
                    // cast throws if the provided value has another type. Variant 13 makes the
                    // identical call with the same 16 and empty modifier.
                    StringBuilderHelper.loadingBlock(
                        composerImpl.consume(LocalWidgetConfig.local) as ClueState,
                        ModifierCompanion.empty,
                        16f,
                        composerImpl
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Emits the circular indicator with the fixed arguments 0, 1 and 0L; nothing
                    // from the scope or flags reaches it.
                    LoadingIndicators.circular(0, 1, 0L, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                arg1 as List<*>
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                // Variant 3 casts arg1 to List but emits no content on either path. When
                // shouldExecute is true nothing is called, and otherwise only skipToGroupEnd runs.
                if (!composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4, 5, 6 -> {
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Variants 4, 5 and 6 share this body, so all three produce the same
                    // placeholder from UiHelpers.emptyPlaceholder.
                    UiHelpers.emptyPlaceholder(0, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Has the same shape as variants 4 to 6 but emits
                    // ComposeSectionUtils.sectionPlaceholder instead.
                    ComposeSectionUtils.sectionPlaceholder(0, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8, 10 -> {
                arg1 as List<*>
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                // Variants 8 and 10 behave like variant 3: they emit nothing when shouldExecute is
                // true and only skip otherwise.
                if (!composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val scopedKey = arg1 as ScopedKey
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // Record whether the scoped key changed since the last composition.
                if ((changed and 6) == 0) {
                    // A value of zero in mask 6 (bits 1 and 2) means the caller gave no verdict on
                    // arg1, so the composer's own comparison then ORs in 4 or 2. For example,
                    // changed = 16 with an unchanged key becomes 18, and with a changed key
                    // becomes 20.
                    changed = changed or if ((composer as ComposerImpl).changed(scopedKey)) 4 else 2
                }
                val composerImpl = composer as ComposerImpl
                // Mask 0x13 covers bits 0, 1 and 4. With changed = 18 the masked value is 18, so
                // shouldExecute gets false. With 20 the masked value is 16, which is not 18, so it
                // gets true. A set bit 0 always makes the masked value differ from 18.
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Only message.text is read from the ScopedKey here, so this variant always
                    // shows the success color, icon and title whatever the message status is.
                    val color = ColorPalette2.colorSample11
                    val icon = AppIcons.successIcon
                    // Passes null as the fifth argument, where variant 17 passes a rounded shape,
                    // and ends with the ints 384 and 16.
                    ThemedContainer.statusBanner(
                        color,
                        icon,
                        "Success",
                        scopedKey.message.text,
                        null,
                        composerImpl,
                        384,
                        16
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val scopedKey = arg1 as ScopedKey
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // message is read before the change check, so scopedKey.message is evaluated on
                // every call, including calls that go on to skip.
                val message = scopedKey.message
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(scopedKey)) 4 else 2
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The comparison is exact and case-sensitive. Only the text "Success" selects
                    // the success styling, and any other value, including "success" in lower case,
                    // gets the failure color, icon and title.
                    val isSuccess = message.status == "Success"
                    // Color, icon and title are all picked by the same isSuccess flag, so they
                    // always agree with each other.
                    val color = if (isSuccess) ColorPalette2.colorSample11 else ColorPalette2.colorSample26
                    val icon = if (isSuccess) AppIcons.successIcon else AppIcons.failureIcon
                    // Color, icon and title depend on the status. The other arguments are the same
                    // as in variant 9.
                    ThemedContainer.statusBanner(
                        color,
                        icon,
                        if (isSuccess) "Success" else "Failure",
                        message.text,
                        null,
                        composerImpl,
                        384,
                        16
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The resource string is fetched through the composer and upper-cased with
                    // Locale.ROOT, so the casing does not change with the rules of the device
                    // locale.
                    val label = JsonStreamUtils.string(2131886807, composerImpl)
                        .uppercase(Locale.ROOT)
                    // Passes colorSample24 as the color argument and 222 as the last int; every
                    // other argument is zero or null.
                    MiscUtils.LabeledText(
                        label,
                        0f,
                        0L,
                        null,
                        ColorPalette2.colorSample24,
                        null,
                        null,
                        composerImpl,
                        0,
                        222
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to variant 1: the ClueState comes from LocalWidgetConfig.local and
                    // is passed with the empty modifier and 16.
                    StringBuilderHelper.loadingBlock(
                        composerImpl.consume(LocalWidgetConfig.local) as ClueState,
                        ModifierCompanion.empty,
                        16f,
                        composerImpl
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Emits ComposableLambdas.placeholder; nothing from the ColumnScope reaches
                    // it.
                    ComposableLambdas.placeholder(0, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Has the same shape as variant 7 but calls listPlaceholder instead of
                    // sectionPlaceholder.
                    ComposeSectionUtils.listPlaceholder(0, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                arg1 as ContentScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The column measure policy is built from the shared column arrangement and
                    // alignment before the node starts, because the node receives it as its first
                    // setting right after it is created or reused.
                    val measurePolicy = LayoutFactory.columnMeasurePolicy(
                        AlignmentHolder.columnArrangement,
                        ComposeDefaults.columnAlignment,
                        composerImpl,
                        0
                    )
                    // The key hash, the current composition local map and the materialized
                    // modifier are captured before startReusableNode. They describe this column's
                    // position in the composition and are stored on the node by the setters below.
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = ModifierCompanion.empty
                    // The empty modifier kept in modifier is also the base for each child line's
                    // padding, so the column and its children all start from the same empty
                    // modifier.
                    val materialized = ModifierHelper.materialize(composerImpl, modifier)
                    // Emit the column layout node.
                    composerImpl.startReusableNode()
                    // When the composer is inserting, a new node is created from
                    // ContentAlignment.nodeFactory. Otherwise the existing node is reused, and
                    // only its properties are updated by the setters.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The settings are applied in a fixed order: measure policy, composition
                    // locals and key hash, then applyPending, and the modifier last. Variants 18,
                    // 19 and 20 follow the same sequence.
                    ComposerSetter.set(composerImpl, measurePolicy, ComposeSetters.setMeasurePolicy)
                    ComposerSetter.set(composerImpl, localMap, ComposeSetters.setCompositionLocals)
                    ComposerSetter.set(composerImpl, keyHash, ComposeSetters.setCompositeKeyHash)
                    ComposerSetter.applyPending(composerImpl)
                    ComposerSetter.set(composerImpl, materialized, ComposeSetters.setModifier)
                    // Four placeholder lines follow. Across them, the first float passed to
                    // placeholderLine runs 1, 0.9, 0.85, 0.85, and the second runs 16, 16, 12, 12.
                    // The float passed to padding runs 12, 12, 12, 16, with 16 only on the last
                    // line.
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            1f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            0.9f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            0.85f,
                            12f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 16f, 7),
                            0.85f,
                            12f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // Closes the node opened by startReusableNode, so the four lines drawn in
                    // between become its children. Each startReusableNode in this class is matched
                    // by exactly one end(true).
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Uses the same status logic as variant 11, but the banner gets
            // CornerShapes.rounded(2f) as its fifth argument and 0 as its last int, where variant
            // 11 passes null and 16.
            17 -> {
                val scopedKey = arg1 as ScopedKey
                val composer = arg2 as Composer
                var changed = arg3 as Int
                val message = scopedKey.message
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(scopedKey)) 4 else 2
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val isSuccess = message.status == "Success"
                    val color = if (isSuccess) ColorPalette2.colorSample11 else ColorPalette2.colorSample26
                    val icon = if (isSuccess) AppIcons.successIcon else AppIcons.failureIcon
                    ThemedContainer.statusBanner(
                        color,
                        icon,
                        if (isSuccess) "Success" else "Failure",
                        message.text,
                        CornerShapes.rounded(2f),
                        composerImpl,
                        384,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Builds the same kind of column node as variant 16 with a different set of lines;
            // variant 20 repeats this body exactly.
            18 -> {
                arg1 as ContentScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val measurePolicy = LayoutFactory.columnMeasurePolicy(
                        AlignmentHolder.columnArrangement,
                        ComposeDefaults.columnAlignment,
                        composerImpl,
                        0
                    )
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = ModifierCompanion.empty
                    val materialized = ModifierHelper.materialize(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerSetter.set(composerImpl, measurePolicy, ComposeSetters.setMeasurePolicy)
                    ComposerSetter.set(composerImpl, localMap, ComposeSetters.setCompositionLocals)
                    ComposerSetter.set(composerImpl, keyHash, ComposeSetters.setCompositeKeyHash)
                    ComposerSetter.applyPending(composerImpl)
                    ComposerSetter.set(composerImpl, materialized, ComposeSetters.setModifier)
                    // The first line uses 0.25 as its first float, the next two use 1, and the
                    // last uses 0.7. All four use 16 as their second float.
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            0.25f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            1f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            1f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    // The float passed to padding here is 120, where the three lines above use 12.
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 120f, 7),
                            0.7f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Identical to variant 16: the same column node and the same four lines with the same
            // numbers.
            19 -> {
                arg1 as ContentScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val measurePolicy = LayoutFactory.columnMeasurePolicy(
                        AlignmentHolder.columnArrangement,
                        ComposeDefaults.columnAlignment,
                        composerImpl,
                        0
                    )
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = ModifierCompanion.empty
                    val materialized = ModifierHelper.materialize(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerSetter.set(composerImpl, measurePolicy, ComposeSetters.setMeasurePolicy)
                    ComposerSetter.set(composerImpl, localMap, ComposeSetters.setCompositionLocals)
                    ComposerSetter.set(composerImpl, keyHash, ComposeSetters.setCompositeKeyHash)
                    ComposerSetter.applyPending(composerImpl)
                    ComposerSetter.set(composerImpl, materialized, ComposeSetters.setModifier)
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            1f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            0.9f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            0.85f,
                            12f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 16f, 7),
                            0.85f,
                            12f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Identical to variant 18, including the 0.25, 1, 1, 0.7 sequence and the 120 padding
            // on the last line.
            20 -> {
                arg1 as ContentScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val measurePolicy = LayoutFactory.columnMeasurePolicy(
                        AlignmentHolder.columnArrangement,
                        ComposeDefaults.columnAlignment,
                        composerImpl,
                        0
                    )
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = ModifierCompanion.empty
                    val materialized = ModifierHelper.materialize(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ContentAlignment.nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerSetter.set(composerImpl, measurePolicy, ComposeSetters.setMeasurePolicy)
                    ComposerSetter.set(composerImpl, localMap, ComposeSetters.setCompositionLocals)
                    ComposerSetter.set(composerImpl, keyHash, ComposeSetters.setCompositeKeyHash)
                    ComposerSetter.applyPending(composerImpl)
                    ComposerSetter.set(composerImpl, materialized, ComposeSetters.setModifier)
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            0.25f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            1f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 12f, 7),
                            1f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    ItemDrawer.draw(
                        StringFormat.placeholderLine(
                            PaddingBuilder.padding(modifier, 0f, 0f, 0f, 120f, 7),
                            0.7f,
                            16f,
                            null,
                            false
                        ),
                        composerImpl,
                        0
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                arg1 as HeaderScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Takes the accent color from LocalColors.local and, below, the labelStyle
                    // from LocalTypography.local; either cast throws if the provided local has
                    // another type.
                    val color = (composerImpl.consume(LocalColors.local) as AppColors).accent
                    val weight = FontWeight2.bold
                    // Uses symmetric padding of 8 and 8. Variant 28 uses 0 and 8, and the else
                    // branch uses 0 and 4, both through paddingSymmetricWithDefaults.
                    val modifier = PaddingBuilder.paddingSymmetric(
                        ModifierCompanion.empty,
                        8f,
                        8f
                    )
                    val typography = (composerImpl.consume(LocalTypography.local) as Typography2).labelStyle
                    val text = JsonStreamUtils.string(2131886491, composerImpl)
                        .uppercase(Locale.ROOT)
                    // Only the text, modifier, color, weight and typography vary. The trailing
                    // ints 1572864, 0 and 131000 are passed as they stand, and variant 28 passes
                    // the same three.
                    TextRenderer.text(
                        text, modifier, color, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null,
                        typography, composerImpl, 1572864, 0, 131000
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val channels = arg1 as Channels
                val composer = arg2 as Composer
                // The change flags are cast but never tested, so this branch has no skip path and
                // emits the image on every invocation; variants 24, 25 and 26 do the same.
                arg3 as Int
                val composerImpl = composer as ComposerImpl
                val context = composerImpl.consume(AndroidLocals.context) as Context
                // The safe calls make iconUrl null when image or resizes is null, and that null is
                // handed to buildCachedClient unchanged.
                val iconUrl = channels.image?.resizes?.iconUrl
                // The string is in HTTP Cache-Control max-age form: 604800 seconds is 7 × 24 ×
                // 3600, or seven days.
                val request =
                    GenericTypeUtils.buildCachedClient(context, iconUrl, "max-age=604800")
                // The fallback painter comes from AppIcons.channelFallback and is passed next to
                // the request, so the image call receives both the remote source and a local
                // painter.
                val fallback = IconResources.painter(AppIcons.channelFallback, 0, composerImpl)
                // The image modifier is built inside out. First comes a padding with 4 in its
                // third float slot, then size 24, then widthIn with 0 and 60. "Channel Icon" is
                // passed as the second argument.
                ApkSigUtil.drawImageWithPlaceholder(
                    request,
                    "Channel Icon",
                    DpSizeFactory.widthIn(
                        DpSizeFactory.size(
                            PaddingBuilder.padding(ModifierCompanion.empty, 0f, 0f, 4f, 0f, 11),
                            24f
                        ),
                        0f,
                        60f,
                        1
                    ),
                    fallback,
                    null,
                    null,
                    null,
                    ImageScaling.defaultScale,
                    null,
                    composerImpl,
                    4144,
                    31728
                )
                return Unit
            }
            23 -> {
                arg1 as ContentScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Emits one item sized 16. Unlike variant 0, the scope is a ContentScope and
                    // the size is 16 rather than 40.
                    ItemDrawer.draw(DpSizeFactory.size(ModifierCompanion.empty, 16f), composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val channels = arg1 as Channels
                val composer = arg2 as Composer
                arg3 as Int
                val composerImpl = composer as ComposerImpl
                val context = composerImpl.consume(AndroidLocals.context) as Context
                val iconUrl = channels.image?.resizes?.iconUrl
                val request =
                    GenericTypeUtils.buildCachedClient(context, iconUrl, "max-age=604800")
                val fallback = IconResources.painter(AppIcons.channelFallback, 0, composerImpl)
                // Same as variant 22 in every argument, including size 24 and widthIn from 0 to
                // 60.
                ApkSigUtil.drawImageWithPlaceholder(
                    request,
                    "Channel Icon",
                    DpSizeFactory.widthIn(
                        DpSizeFactory.size(
                            PaddingBuilder.padding(ModifierCompanion.empty, 0f, 0f, 4f, 0f, 11),
                            24f
                        ),
                        0f,
                        60f,
                        1
                    ),
                    fallback,
                    null,
                    null,
                    null,
                    ImageScaling.defaultScale,
                    null,
                    composerImpl,
                    4144,
                    31728
                )
                return Unit
            }
            25 -> {
                val channels = arg1 as Channels
                val composer = arg2 as Composer
                arg3 as Int
                val composerImpl = composer as ComposerImpl
                val context = composerImpl.consume(AndroidLocals.context) as Context
                val iconUrl = channels.image?.resizes?.iconUrl
                val request =
                    GenericTypeUtils.buildCachedClient(context, iconUrl, "max-age=604800")
                val fallback = IconResources.painter(AppIcons.channelFallback, 0, composerImpl)
                // Same as variant 22 except that the inner size is 20 instead of 24; the widthIn
                // bounds of 0 and 60 are unchanged.
                ApkSigUtil.drawImageWithPlaceholder(
                    request,
                    "Channel Icon",
                    DpSizeFactory.widthIn(
                        DpSizeFactory.size(
                            PaddingBuilder.padding(ModifierCompanion.empty, 0f, 0f, 4f, 0f, 11),
                            20f
                        ),
                        0f,
                        60f,
                        1
                    ),
                    fallback,
                    null,
                    null,
                    null,
                    ImageScaling.defaultScale,
                    null,
                    composerImpl,
                    4144,
                    31728
                )
                return Unit
            }
            26 -> {
                val channels = arg1 as Channels
                val composer = arg2 as Composer
                arg3 as Int
                val composerImpl = composer as ComposerImpl
                val context = composerImpl.consume(AndroidLocals.context) as Context
                val iconUrl = channels.image?.resizes?.iconUrl
                val request =
                    GenericTypeUtils.buildCachedClient(context, iconUrl, "max-age=604800")
                val fallback = IconResources.painter(AppIcons.channelFallback, 0, composerImpl)
                // Identical to variants 22 and 24.
                ApkSigUtil.drawImageWithPlaceholder(
                    request,
                    "Channel Icon",
                    DpSizeFactory.widthIn(
                        DpSizeFactory.size(
                            PaddingBuilder.padding(ModifierCompanion.empty, 0f, 0f, 4f, 0f, 11),
                            24f
                        ),
                        0f,
                        60f,
                        1
                    ),
                    fallback,
                    null,
                    null,
                    null,
                    ImageScaling.defaultScale,
                    null,
                    composerImpl,
                    4144,
                    31728
                )
                return Unit
            }
            27 -> {
                // The four setter references are read once into locals and reused for every card
                // and row node created in the loops below.
                val setModifier = ComposeSetters.setModifier
                val setCompositeKeyHash = ComposeSetters.setCompositeKeyHash
                val setCompositionLocals = ComposeSetters.setCompositionLocals
                val setMeasurePolicy = ComposeSetters.setMeasurePolicy
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Two placeholder cards, each with a title bar and five rows.
                    for (card in 0 until 2) {
                        // Each card is a column 290 wide with padding 16 on all sides.
                        val cardModifier = PaddingBuilder.paddingAll(
                            DpSizeFactory.width(ModifierCompanion.empty, 290f),
                            16f
                        )
                        val columnPolicy = LayoutFactory.columnMeasurePolicy(
                            AlignmentHolder.columnArrangement,
                            ComposeDefaults.columnAlignment,
                            composerImpl,
                            0
                        )
                        // The key hash, locals and materialized modifier are recomputed for each
                        // card inside the loop, since the composer's current position differs from
                        // one card to the next.
                        val cardKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val cardLocals = composerImpl.currentCompositionLocalMap
                        val cardMaterialized = ModifierHelper.materialize(composerImpl, cardModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ContentAlignment.nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposerSetter.set(composerImpl, columnPolicy, setMeasurePolicy)
                        ComposerSetter.set(composerImpl, cardLocals, setCompositionLocals)
                        // The key hash is applied through StringFormat.setCompositeKeyHash, which
                        // receives the composer twice, instead of through ComposerSetter.set. No
                        // separate applyPending call appears in this variant.
                        StringFormat.setCompositeKeyHash(
                            cardKeyHash,
                            composerImpl,
                            setCompositeKeyHash,
                            composerImpl
                        )
                        ComposerSetter.set(composerImpl, cardMaterialized, setModifier)
                        // This is the card's title bar: a placeholder box 290 by 20, matching the
                        // card width.
                        ItemDrawer.draw(
                            StringBuilderHelper.placeholderBox(ModifierCompanion.empty, 290f, 20f, null, false),
                            composerImpl,
                            0
                        )
                        // Opens a replaceable group with a fixed key around the row loop. It is
                        // closed by end(false) after the loop, before end(true) closes the card
                        // node, so the group sits inside the card node.
                        composerImpl.startReplaceGroup(-876954481)
                        // Five rows per card means the two cards emit 10 row nodes and 10 dividers
                        // in total.
                        for (row in 0 until 5) {
                            // Each row fills the full width with padding 16 on all sides. Its
                            // measure policy comes from the shared row arrangement and
                            // ComposeDefaults.rowAlignment, with 54 as the int argument.
                            val rowModifier = PaddingBuilder.paddingAll(
                                DpSizeFactory.fillMaxWidth(ModifierCompanion.empty, 1f),
                                16f
                            )
                            val rowAlignment = ComposeDefaults.rowAlignment
                            val rowPolicy = BoxLayoutHelper.rowMeasurePolicy(
                                AlignmentHolder.rowArrangement,
                                rowAlignment,
                                composerImpl,
                                54
                            )
                            val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                            val rowLocals = composerImpl.currentCompositionLocalMap
                            val rowMaterialized = ModifierHelper.materialize(composerImpl, rowModifier)
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(ContentAlignment.nodeFactory)
                            } else {
                                composerImpl.useNode()
                            }
                            ComposerSetter.set(composerImpl, rowPolicy, setMeasurePolicy)
                            ComposerSetter.set(composerImpl, rowLocals, setCompositionLocals)
                            StringFormat.setCompositeKeyHash(
                                rowKeyHash,
                                composerImpl,
                                setCompositeKeyHash,
                                composerImpl
                            )
                            ComposerSetter.set(composerImpl, rowMaterialized, setModifier)
                            // Each row holds a 120 by 16 box followed by a circle of 28.
                            ItemDrawer.draw(
                                StringBuilderHelper.placeholderBox(ModifierCompanion.empty, 120f, 16f, null, false),
                                composerImpl,
                                0
                            )
                            ItemDrawer.draw(
                                StringFormat.placeholderCircle(ModifierCompanion.empty, 28f, null, false),
                                composerImpl,
                                0
                            )
                            // The row node is closed before the divider, so the divider is a
                            // sibling of the row inside the card column and not a child of the
                            // row.
                            composerImpl.end(true)
                            UiHelpers.divider(0L, 0f, composerImpl, 0, 3)
                        }
                        // end(false) closes the replace group opened before the row loop, and
                        // end(true) then closes the card node. This order mirrors the order in
                        // which they were opened.
                        composerImpl.end(false)
                        composerImpl.end(true)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                arg1 as HeaderScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The label is upper-cased with Locale.ROOT like variant 21, but from a
                    // different string resource.
                    val text = JsonStreamUtils.string(2131887150, composerImpl)
                        .uppercase(Locale.ROOT)
                    // Padding here is 0 and 8 through paddingSymmetricWithDefaults, with 1 as its
                    // int argument.
                    val modifier = PaddingBuilder.paddingSymmetricWithDefaults(
                        ModifierCompanion.empty,
                        0f,
                        8f,
                        1
                    )
                    val typography = (composerImpl.consume(LocalTypography.local) as Typography2).labelStyle
                    val weight = FontWeight2.bold
                    // The accent color is read from LocalColors.local inline. The bold weight,
                    // labelStyle and trailing ints are the same as in variant 21.
                    TextRenderer.text(
                        text, modifier, (composerImpl.consume(LocalColors.local) as AppColors).accent,
                        0L, weight, 0L, null, 0L, 0, false, 0, 0, null,
                        typography, composerImpl, 1572864, 0, 131000
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Handles every variant value not matched above, which includes 29 to 127 and all
                // negative bytes.
                arg1 as HeaderScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val color = (composerImpl.consume(LocalColors.local) as AppColors).accent
                    val weight = FontWeight2.bold
                    // Padding is 0 and 4, half the 8 that variant 28 passes in the same slot.
                    val modifier = PaddingBuilder.paddingSymmetricWithDefaults(
                        ModifierCompanion.empty,
                        0f,
                        4f,
                        1
                    )
                    val typography = (composerImpl.consume(LocalTypography.local) as Typography2).labelStyle
                    // Unlike variants 21 and 28, this text is not upper-cased. It passes
                    // TextOverflowPolicy(3) where those pass null, and ends with 129976 instead of
                    // 131000.
                    TextRenderer.text(
                        JsonStreamUtils.string(2131887182, composerImpl), modifier, color,
                        0L, weight, 0L, TextOverflowPolicy(3), 0L, 0, false, 0, 0, null,
                        typography, composerImpl, 1572864, 0, 129976
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
