/*
 * Holds the title and toggle strings for a text row with a switch.
 */
package unnamed

data class TextWithSwitchTestTag(
    val title: String,
    val toggle: String,
)
