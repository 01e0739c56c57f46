/*
 * Holds a bullet's style, nesting level and start offset within text.
 */
package unnamed

data class BulletSpanWithLevel(val bullet: BulletStyle, val indentationLevel: Int, val start: Int)
