/*
 * Measures a child at its full intrinsic width when that width does not fit. It then reports a
 * width capped at the incoming maximum and places the child at the origin, so any extra width runs
 * past the right edge.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

data class HorizontalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?
) : LayoutModifier {


    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child's max intrinsic width is queried at the maximum height. Only a width strictly
        // below maxWidth keeps the incoming constraints; an equal or larger width lifts the width
        // limit.
        val childConstraints = if (measurable.maxIntrinsicWidth(constraints.maxHeight) < constraints.maxWidth) {
            constraints
        } else {
            constraints.copy(maxWidth = Integer.MAX_VALUE)
        }
        val placeable = measurable.measure(childConstraints)
        // Example: the child measures 500 wide and maxWidth is 300, so the layout reports 300 and
        // the child still spans 500 from x = 0.
        return layout(min(placeable.width, constraints.maxWidth), placeable.height) {
            placeable.place(0, 0)
        }
    }
}
