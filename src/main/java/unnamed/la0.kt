/*
 * Node element that builds and updates a qa0 from a color, an optional brush and a shape. e()
 * fills a new node, h() refreshes an existing one, and equals and hashCode compare those same
 * three values.
 */
package unnamed

private class la0(
    val color: Long = r71.i,
    val brush: tm0? = null,
    val shape: pb9
) : rt6<qa0>() {
    override fun e(): qa0 {
        val node = qa0()
        node.U = color
        node.V = brush
        node.W = 1f
        node.X = shape
        node.Y = 9205357640488583168L
        return node
    }

    override fun h(node: qa0) {
        node.U = color
        node.V = brush
        node.W = 1f
        // Only a changed shape triggers qq8.g on the node, while c64.t runs on every update.
        if (node.X != shape) {
            node.X = shape
            qq8.g(node)
        }
        c64.t(node)
    }

    override fun equals(other: Any?): Boolean {
        val l = other as? la0
        return l != null &&
            color == l.color &&
            brush == l.brush &&
            shape == l.shape
    }

    override fun hashCode(): Int {
        var e = color.hashCode() * 31
        val b = brush
        e = (e + (b?.hashCode() ?: 0)) * 31
        val result = (e + 1.0f.hashCode()) * 31
        return result + shape.hashCode()
    }
}
