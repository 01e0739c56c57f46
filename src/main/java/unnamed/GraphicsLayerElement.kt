/*
 * Describes a graphics layer's transform, shadow, clip, colour and blending settings as an
 * immutable element that creates or updates a GraphicsLayerNode. create copies every value into a
 * fresh node and gives that node a layerBlock bound to it. update copies the values again onto an
 * existing node and, while the node is attached, hands that same block back to the wrapped
 * coordinator. equals and hashCode cover the same nineteen fields, so elements with equal values
 * compare equal and hash alike.
 */
package unnamed

internal class GraphicsLayerElement(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: TransformOrigin,
    val shape: Shape,
    val clip: Boolean,
    val ambientShadowColor: Color,
    val spotShadowColor: Color,
    val compositingStrategy: CompositingStrategy,
    val blendMode: BlendMode,
    val colorFilter: ColorFilter?,
    val outsets: Outsets
) : ModifierNodeElement<GraphicsLayerNode>() {

    /**
     * Each call builds a new node, while objects such as shape and colorFilter are passed on by
     * reference.
     */
    override fun create(): GraphicsLayerNode {
        val node = GraphicsLayerNode()
        node.scaleX = scaleX
        node.scaleY = scaleY
        node.alpha = alpha
        node.translationX = translationX
        node.translationY = translationY
        node.shadowElevation = shadowElevation
        node.rotationX = rotationX
        node.rotationY = rotationY
        node.rotationZ = rotationZ
        node.cameraDistance = cameraDistance
        node.transformOrigin = transformOrigin
        node.shape = shape
        node.clip = clip
        node.ambientShadowColor = ambientShadowColor
        node.spotShadowColor = spotShadowColor
        node.compositingStrategy = compositingStrategy
        node.blendMode = blendMode
        node.colorFilter = colorFilter
        node.outsets = outsets
        // The layerBlock is made once here and tied to this node; update keeps it rather than
        // creating a new one.
        node.layerBlock = NodeCallback(node, 4.toByte())
        return node
    }

    /**
     * All fields are written before the block is handed on, so the new values are already on the
     * node when the coordinator receives it.
     */
    override fun update(node: GraphicsLayerNode) {
        node.scaleX = scaleX
        node.scaleY = scaleY
        node.alpha = alpha
        node.translationX = translationX
        node.translationY = translationY
        node.shadowElevation = shadowElevation
        node.rotationX = rotationX
        node.rotationY = rotationY
        node.rotationZ = rotationZ
        node.cameraDistance = cameraDistance
        node.transformOrigin = transformOrigin
        node.shape = shape
        node.clip = clip
        node.ambientShadowColor = ambientShadowColor
        node.spotShadowColor = spotShadowColor
        node.compositingStrategy = compositingStrategy
        node.blendMode = blendMode
        node.colorFilter = colorFilter
        node.outsets = outsets
        val layerBlock = node.layerBlock
        // While detached only the fields change. When attached, the existing block is passed with
        // true to the wrapped coordinator, and a null wrapped skips the call.
        if (node.node.isAttached) {
            val wrapped = DelegatableNodes.requireCoordinator(node, 2).wrapped
            wrapped?.updateLayerBlock(layerBlock, true)
        }
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 step; for two fields a and b
     * the result would be 31*hash(a)+hash(b). The nullable colorFilter adds 0 when null, and Float
     * hashes follow bit patterns, matching the compareTo checks in equals.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + shadowElevation.hashCode()
        result = 31 * result + rotationX.hashCode()
        result = 31 * result + rotationY.hashCode()
        result = 31 * result + rotationZ.hashCode()
        result = 31 * result + cameraDistance.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        // slot without a value hashes as zero
        result = 31 * result
        result = 31 * result + ambientShadowColor.hashCode()
        result = 31 * result + spotShadowColor.hashCode()
        result = 31 * result + compositingStrategy.hashCode()
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + outsets.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement) return false

        // Floats use compareTo instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, which
        // keeps equals in step with hashCode.
        if (scaleX.compareTo(other.scaleX) != 0) return false
        if (scaleY.compareTo(other.scaleY) != 0) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        if (translationX.compareTo(other.translationX) != 0) return false
        if (translationY.compareTo(other.translationY) != 0) return false
        if (shadowElevation.compareTo(other.shadowElevation) != 0) return false
        if (rotationX.compareTo(other.rotationX) != 0) return false
        if (rotationY.compareTo(other.rotationY) != 0) return false
        if (rotationZ.compareTo(other.rotationZ) != 0) return false
        if (cameraDistance.compareTo(other.cameraDistance) != 0) return false
        // The remaining fields use their own equals; two null colorFilters count as equal.
        if (transformOrigin != other.transformOrigin) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (ambientShadowColor != other.ambientShadowColor) return false
        if (spotShadowColor != other.spotShadowColor) return false
        if (compositingStrategy != other.compositingStrategy) return false
        if (blendMode != other.blendMode) return false
        if (colorFilter != other.colorFilter) return false
        if (outsets != other.outsets) return false

        return true
    }

    /**
     * Lists every field by name in declaration order, with a fixed renderEffect=null entry after
     * clip.
     */
    override fun toString(): String =
        "GraphicsLayerElement(" +
            "scaleX=$scaleX, " +
            "scaleY=$scaleY, " +
            "alpha=$alpha, " +
            "translationX=$translationX, " +
            "translationY=$translationY, " +
            "shadowElevation=$shadowElevation, " +
            "rotationX=$rotationX, " +
            "rotationY=$rotationY, " +
            "rotationZ=$rotationZ, " +
            "cameraDistance=$cameraDistance, " +
            "transformOrigin=${transformOrigin.toString()}, " +
            "shape=$shape, " +
            "clip=$clip, " +
            "renderEffect=null, " +
            "ambientShadowColor=${ambientShadowColor.toString()}, " +
            "spotShadowColor=${spotShadowColor.toString()}, " +
            "compositingStrategy=$compositingStrategy, " +
            "blendMode=${blendMode.toString()}, " +
            "colorFilter=$colorFilter, " +
            "outsets=$outsets)"
}
