/*
 * Measures children in one of two ways chosen by mode. Mode 0 fills the maximum constraints and
 * places every child at the origin with the incoming constraints, so children overlap; any other
 * mode sizes itself around a single text child.
 */
package unnamed

class LayoutMeasurePolicy(
    private val contentLambda: @Composable (() -> Unit)?,
    private val mode: Byte,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        return when (mode) {
            0.toByte() -> layout(
                width = constraints.maxWidth,
                height = constraints.maxHeight
            ) {
                measurables.forEach {

                    // Place the children correctly by setting their position.

                    val placeable: Placeable = it.measure(constraints)
                    placeable.placeRelative(x = 0, y = 0)
                }
            }

            else -> {
                val textPlaceable = contentLambda?.let {
                    // Finds the child whose extractResultValue() is text; first throws if no child
                    // matches.
                    val textMeasurable = measurables.first { it.extractResultValue() == "text" }
                    // Minimum height is dropped so the text keeps its own height; the minimum is
                    // enforced on the total below.
                    val textConstraints = constraints.copy(minHeight = 0)
                    textMeasurable.measure(textConstraints)
                }

                var totalWidth = 0
                var totalHeight = 0

                val minHeightPx = RuntimeDpValues.minHeight.roundToPx()
                val topSpacingPx = 0

                val w1 = textPlaceable?.width ?: 0
                val h1 = textPlaceable?.height ?: 0
                totalHeight += h1

                totalWidth = maxOf(totalWidth, w1)
                // Height is the padded text height, at least minHeight: with a 48 px minimum and
                // 16 px padding, 40 px of text gives 56 and 20 px gives 48.
                totalHeight = maxOf(minHeightPx, totalHeight + RuntimeDpValues.verticalPadding.roundToPx())

                val firstLineBaseline = textPlaceable?.get(FirstBaseline)
                val secondLineBaseline = textPlaceable?.get(LastBaseline)

                layout(
                    width = totalWidth,
                    height = totalHeight,
                    alignmentLines = mapOf()
                ) {
                    val text = textPlaceable

                    text?.placeRelative(x = 0, y = topSpacingPx)
                }
            }
        }
    }
}
