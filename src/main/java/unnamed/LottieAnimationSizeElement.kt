/*
 * Holds a width and height and copies them into the U and V fields of an l36 node, both when e
 * creates one and when h updates one.
 */
package unnamed

data class LottieAnimationSizeElement(
    val width: Int,
    val height: Int
) : rt6() {

    override fun e(): it6 {
        return l36().also {
            it.U = width
            it.V = height
        }
    }

    /**
     * The node passed in must be an l36, or the cast throws ClassCastException.
     */
    override fun h(node: it6) {
        (node as l36).also {
            it.U = width
            it.V = height
        }
    }
}
