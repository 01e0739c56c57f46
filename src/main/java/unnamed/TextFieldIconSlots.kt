/*
 * Lays out a leading icon, a label and a trailing icon inside one outer layout node, which takes
 * its minimum height from paddingDp and its padding from contentPadding. Four motion specs are
 * resolved once, and a single IconSlotsMeasurePolicy is remembered for the outer node. The leading
 * slot animates in from the start edge with expand and fade transitions, the label content sits in
 * a row, and the trailing slot animates from the end edge. Each slot is tagged with a layout id
 * string.
 */
package unnamed

class TextFieldIconSlots(
    val paddingDp: Float,
    val contentPadding: PaddingSpec,
    val leadingTint: Long,
    val label: SlotContent,
    val trailingTint: Long
) : Function2<Any?, Any?, Any?> {

    /**
     * Runs the body only when shouldExecute accepts the change bits, where low two bits other than
     * 2 count as needing composition; otherwise it skips, and it always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val changed = (p2 as Number).toInt()
        val shouldCompose = (changed and 3) != 2
        val composer = p1 as ComposeContextImpl
        if (composer.shouldExecute(changed and 1, shouldCompose)) {
            // Resolved once and shared by both icon slots, so the leading and trailing transitions
            // use identical timing.
            val slowEffects = MotionTokens.resolveSpec(MotionSpecKey.SlowEffects, composer)
            val fastEffects = MotionTokens.resolveSpec(MotionSpecKey.FastEffects, composer)
            val fastSpatial = MotionTokens.resolveSpec(MotionSpecKey.FastSpatial, composer)
            val defaultEffects = MotionTokens.resolveSpec(MotionSpecKey.DefaultEffects, composer)
            val minHeight = paddingDp
            val modifier = BaseModifier.instance
            // paddingDp is used as the minimum height, not as padding; for example, paddingDp = 56
            // keeps the node at least 56 tall, and contentPadding follows the size constraint in
            // the modifier chain.
            val rootModifier = PaddingModifiers.padding(SizeModifiers.minSize(modifier, 0.0f, minHeight, 1), contentPadding)
            // Remembered values are read by position: the slot is EMPTY only on first composition,
            // when a new IconSlotsMeasurePolicy is stored, and later passes reuse that same
            // instance.
            var remembered = composer.rememberedValue()
            if (remembered === ComposeSlots.EMPTY) {
                remembered = IconSlotsMeasurePolicy()
                composer.updateRememberedValue(remembered)
            }
            val measurePolicy = remembered as IconSlotsMeasurePolicy

            // Outer layout node holding the three slots
            val keyHash = ComposeKeys.currentKeyHash(composer)
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, rootModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeConstructor = LayoutNodeFactories.nodeConstructor
            if (inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // These setters are kept in locals and reused for the label row node below.
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composer, materialized, setModifier)

            // Leading icon slot
            val leadingModifier = LayoutIdModifiers.layoutId(modifier, "leadingIcon")
            val start = Alignments.start
            // Enter grows from the start edge using fastSpatial plus a slowEffects fade-in; exit
            // shrinks toward the start using defaultEffects plus a fastEffects fade-out.
            VisibilityAnimations.animatedVisibility(
                false,
                leadingModifier,
                Transitions.expandIn(fastSpatial, start).plus(Transitions.fadeIn(slowEffects, 2)),
                Transitions.shrinkOut(defaultEffects, start).plus(Transitions.fadeOut(fastEffects, 2)),
                null,
                ComposableLambdas.remember(687705959, SlotContentLambda(leadingTint, 4), composer),
                composer,
                196656,
                16
            )

            // Label row
            val labelId = LayoutIdModifiers.layoutId(modifier, "label")
            val labelModifier = PaddingModifiers.symmetricPadding(labelId, 8.0f, 0.0f, 2)
            // The label row places children from the start, centers them vertically and gets its
            // own reusable node, opened while the outer node is still open.
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 54)
            val rowKeyHash = ComposeKeys.currentKeyHash(composer)
            val rowLocalMap = composer.currentLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(composer, labelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            // Emits the caller's label content inside the row node.
            ComposeHelpers.invokeContent(0, label, composer, true)

            // Trailing icon slot
            val trailingModifier = LayoutIdModifiers.layoutId(modifier, "trailingIcon")
            val end = Alignments.end
            // Mirrors the leading slot, anchored to the end edge, with content tinted by
            // trailingTint.
            VisibilityAnimations.animatedVisibility(
                false,
                trailingModifier,
                Transitions.expandIn(fastSpatial, end).plus(Transitions.fadeIn(slowEffects, 2)),
                Transitions.shrinkOut(defaultEffects, end).plus(Transitions.fadeOut(fastEffects, 2)),
                null,
                ComposableLambdas.remember(1905252304, SlotContentLambda(trailingTint, 5), composer),
                composer,
                196656,
                16
            )
            composer.end(true)
        } else {
            // With unchanged inputs, the existing three-slot layout is left as it is.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
