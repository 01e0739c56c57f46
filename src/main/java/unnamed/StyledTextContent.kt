/*
 * Renders a text label inside a centered box as composable content, with caseId choosing the
 * layout. Case 0 uses a fixed-size box and the primary colors from settings. Any other caseId
 * fills the parent and uses the secondary colors. Each branch checks whether it must run, then
 * opens a layout node, creating it on insert and reusing it otherwise. It sets the node's measure
 * policy, locals, key hash and modifier, remembers a modifier lambda, animates the text color
 * toward a target derived from the state flags and emits the text; when nothing needs recomposing
 * it skips to the group end.
 */
package unnamed

class StyledTextContent(
    val text: String,
    val settings: DurationSettings,
    val isSelected: Boolean,
    val isPressed: Boolean,
    val isEnabled: Boolean,
    val caseId: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a ComposeContextImpl and p2 a Number carrying change bits, or the casts below
     * throw ClassCastException; both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = ComposeSlots.EMPTY
        val nodeConstructor = LayoutNodeFactories.nodeConstructor
        val modifier = BaseModifier.instance
        when (caseId.toInt()) {
            0 -> {
                val changed = (p2 as Number).toInt()
                // False only when the low two bits of changed equal 2: changed = 6 gives 6 and 3 =
                // 2, so false, while changed = 7 gives 3, so true.
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as ComposeContextImpl
                if (composer.shouldExecute(changed and 1, shouldCompose)) {
                    // Case 0 sizes the box to the fixed StyledTextDimensions width and height,
                    // unlike the other branch, which fills the parent.
                    val boxModifier = SizeModifiers.fixedSize(modifier, StyledTextDimensions.boxWidth, StyledTextDimensions.boxHeight)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                    val keyHash = ComposeKeys.currentKeyHash(composer)
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    // On first insertion a node is built with nodeConstructor; on later passes the
                    // existing node is reused, so the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the stored value
                    // differs, which skips a redundant update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // The slot holds EMPTY only on first composition, when PropertyLambda(15) is
                    // stored; later passes get the same instance back for textModifier.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = PropertyLambda(15)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<*, *>
                    val textModifier = LambdaModifier(function)
                    // Text color depends on the pressed, selected and enabled state
                    val targetColor = when {
                        // Pressed wins over selected, and selected counts only when enabled:
                        // isPressed = false, isSelected = true, isEnabled = false falls through to
                        // primaryDisabled.
                        isPressed && isEnabled -> settings.primaryPressed
                        isPressed && !isEnabled -> settings.primaryPressedDisabled
                        isSelected && isEnabled -> settings.primarySelected
                        isEnabled -> settings.primaryEnabled
                        else -> settings.primaryDisabled
                    }
                    // The color animation sits in its own replace group, closed by end(false)
                    // right after it, so the start and end must stay paired around animateColor.
                    composer.startReplaceGroup(-969417610)
                    val colorState = ColorAnimations.animateColor(
                        targetColor,
                        MotionTokens.resolveSpec(MotionSpecKey.DefaultEffects, composer),
                        composer
                    )
                    composer.end(false)
                    // The animation's current value is drawn, not targetColor itself, so the color
                    // moves toward the target over the DefaultEffects spec instead of switching at
                    // once.
                    val color = (colorState.value as ColorValue).packed
                    val alignment = TextAlignment(3)
                    TextComposables.text(
                        text, textModifier, color, 0L, null, 0L, alignment, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 261112
                    )
                    composer.end(true)
                } else {
                    // Nothing to recompose, so the previously emitted box and text are left as
                    // they are.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val changed = (p2 as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val composer = p1 as ComposeContextImpl
                if (composer.shouldExecute(changed and 1, shouldCompose)) {
                    // Other caseId values fill the parent at fraction 1.0f instead of using fixed
                    // dimensions.
                    val boxModifier = SizeModifiers.fill(modifier, 1.0f)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                    val keyHash = ComposeKeys.currentKeyHash(composer)
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        // Same remember-once pattern as case 0, but with PropertyLambda(17).
                        remembered = PropertyLambda(17)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<*, *>
                    val textModifier = LambdaModifier(function)
                    // Uses case 0's state precedence with the secondary colors, animated inline
                    // without a separate replace group.
                    val color = (ColorAnimations.animateColor(
                        when {
                            isPressed && isEnabled -> settings.secondaryPressed
                            isPressed && !isEnabled -> settings.secondaryPressedDisabled
                            isSelected && isEnabled -> settings.secondarySelected
                            isEnabled -> settings.secondaryEnabled
                            else -> settings.secondaryDisabled
                        },
                        MotionTokens.resolveSpec(MotionSpecKey.DefaultEffects, composer),
                        composer
                    ).value as ColorValue).packed
                    val alignment = TextAlignment(3)
                    TextComposables.text(
                        text, textModifier, color, 0L, null, 0L, alignment, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 261112
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
