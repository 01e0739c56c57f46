package unnamed

/**
 * Equality compares painter, alpha and colorFilter; colorFilter may be null.
 */
data class ForwardingDrawInfo constructor(
    val painter: PaintSource,
    val alpha: Float,
    val colorFilter: ColorFilter2?,
)
