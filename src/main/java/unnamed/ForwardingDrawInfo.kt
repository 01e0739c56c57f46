/*
 * Value holder pairing a painter with the alpha and optional color filter to draw it with.
 */
package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

data class ForwardingDrawInfo constructor(
    val painter: Painter,
    val alpha: Float,
    val colorFilter: ColorFilter?,
)
