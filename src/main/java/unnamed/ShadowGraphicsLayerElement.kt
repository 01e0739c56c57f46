/*
 * Carries shadow settings (elevation, shape, clip, ambient and spot colors) whose equality and
 * hash cover all five fields. Both e and h build a block with i69(this, 3). h stores that block on
 * the node as U and, when node.d.T is set, also passes it with true through b6f.H(node, 2).b0.
 */
package unnamed

class ShadowGraphicsLayerElement(
    val elevation: rn2,
    val shape: pb9,
    val clip: Boolean,
    val ambientColor: r71,
    val spotColor: r71
) : rt6<wi0>() {

    override fun e() = wi0(i69(this, 3))

    override fun h(node: wi0) {
        val block = i69(this, 3)
        node.U = block
        // Only an attached node has a coordinator whose layer must be refreshed
        if (node.d.T) {
            b6f.H(node, 2).b0?.B1(block, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false

        // Equality covers every field, so an element with unchanged settings compares equal to the
        // one before it.
        return elevation == other.elevation &&
            shape == other.shape &&
            clip == other.clip &&
            ambientColor == other.ambientColor &&
            spotColor == other.spotColor
    }

    /**
     * Combines the same five fields with the usual multiplier 31, which keeps the hash consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShadowGraphicsLayerElement(elevation=$elevation, shape=$shape, clip=$clip, ambientColor=$ambientColor, spotColor=$spotColor)"
    }
}
