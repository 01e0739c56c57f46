/*
 * Anything that exposes a text label.
 */
package unnamed

interface Labeled2 {
    val label: String
}
