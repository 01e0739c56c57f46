/*
 * Pairs annotated text with the offset mapping used for it.
 */
package unnamed

data class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)
