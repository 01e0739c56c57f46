/*
 * Acts as the composable body of a pressable box. It builds a modifier chain in a fixed order: a
 * color resolved from border and shape, elevation converted to pixels, padding from
 * PressableStyling, a remembered semantics block, and a remembered pointer handler. It then emits
 * a Box layout node with that chain and places content inside it. The composer reads remembered
 * slots in call order, so the two remember steps must keep their order across recompositions. When
 * the composer reports nothing to do, the whole group is skipped.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PressableBoxContent(
    @JvmField val action: Modifier2,
    @JvmField val checked: BorderShape,
    @JvmField val border: Long,
    @JvmField val shape: Float,
    @JvmField val borderStroke: BorderStrokeSpec,
    @JvmField val elevation: Float,
    @JvmField val content: Function2<Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, i: Any?): Any? {
        val changed = (i as Number).toInt()
        // Only low bits equal to exactly 2 mark the parameters as unchanged. For example,
        // changed=2 gives false and changed=3 gives true.
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        val composer = (p1 as UiComposer) as UiComposerImpl
        if (composer.shouldExecute(flags, parametersChanged)) {
            val color: Long = PressableStyling.resolveColor(border, shape, composer)
            val density = composer.consume(CompositionLocals.localDensity)
            // Converts elevation to pixels with the density currently provided to the composition.
            val pxOrNull: Float = (density as DensityScale).toPx(elevation)
            val pressableBorder: Modifier2 = PressableStyling.withPadding(action, checked, color, borderStroke, pxOrNull)
            var semanticsBlock = composer.rememberedValue()
            val empty: EmptySlot = ComposerSlots.empty
            // On first composition the slot is empty, so a PropertyLambda is created and stored.
            // Later passes reuse it.
            if (semanticsBlock === empty) {
                semanticsBlock = PropertyLambda(13.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            val withSemantics: Modifier2 = SemanticsModifiers.semantics(pressableBorder, false, semanticsBlock as Function1<Any?, Any?>)
            var pointerHandler = composer.rememberedValue()
            if (pointerHandler === empty) {
                pointerHandler = PointerHandlers.defaultHandler
                composer.updateRememberedValue(pointerHandler)
            }
            val withPointerInput: Modifier2 = PointerInputModifiers.pointerInput(withSemantics, Unit, pointerHandler as PointerInputEventHandler)
            val measurePolicy: MeasurePolicyRef = BoxLayout.measurePolicy(Alignments.contentAlignment, true)
            val keyHash: Int = ComposerKeys.compositeKeyHash(composer)
            val localMap: LocalValueMap = composer.currentLocalMap()
            val materialized: Modifier2 = ModifierMaterializer.materialize(composer, withPointerInput)
            // Emit the box layout node, then place the content inside it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash: KeyHashSetter = NodeSetters.setCompositeKeyHash
            // The key hash is written only for a new node or when the stored hash differs from the
            // current one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeKeyUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
            // The content lambda is invoked with changed flags of 0.
            content.invoke(composer, 0)
            composer.end(true)
        } else {
            // Skipping leaves the previously emitted node and its content untouched.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
