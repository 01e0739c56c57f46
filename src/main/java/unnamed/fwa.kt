/*
 * Holds two floats and copies them into the U and V of a gwa, either a new one created by e or an
 * existing one through h.
 */
package unnamed

private class fwa(
    val b: Float,
    val c: Float
) : rt6<gwa>() {
    override fun e(): gwa {
        val node = gwa()
        node.U = b
        node.V = c
        return node
    }

    override fun update(node: gwa) = h(node)

    override fun h(node: gwa) {
        node.U = b
        node.V = c
    }

    override fun equals(other: Any?): Boolean {
        if (other !is fwa) return false
        return rn2.b(b, other.b)
                && rn2.b(c, other.c)
    }

    override fun hashCode(): Int {
        var result = b.hashCode()
        result = 31 * result + c.hashCode()
        return result
    }
}
