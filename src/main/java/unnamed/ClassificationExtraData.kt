/*
 * Holds four nullable Int values, and toString prints each one by name, with null fields shown as
 * null.
 */
package unnamed

data class ClassificationExtraData(val wonHalf: Int?, val drawntHalf: Int?, val lostHalf: Int?, val fairplay: Int?) {
    override fun toString(): String {
        return "ClassificationExtraData(wonHalf=$wonHalf, drawntHalf=$drawntHalf, lostHalf=$lostHalf, fairplay=$fairplay)"
    }
}
