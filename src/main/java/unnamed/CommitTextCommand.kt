/*
 * Replaces the active composition, or the selection when no composition is open, with the
 * committed text, then collapses the selection to a single cursor offset from the resulting
 * position. Equality and hashing use only the plain text and the cursor offset, so styling is
 * ignored.
 */
package unnamed

public class CommitTextCommand(public val text: StyledText, public val newCursorPosition: Int) : TextEditCommand {
  public constructor(text: String, newCursorPosition: Int) : this(StyledText(text), newCursorPosition)

  override fun applyTo(buffer: EditBuffer) {
    if (buffer.compositionStart != -1) {
      buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text)
    } else {
      buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text)
    }
    // -1 when the selection is not collapsed
    val cursor = if (buffer.selectionStart == buffer.selectionEnd) buffer.selectionEnd else -1
    // A positive offset counts from cursor minus one, otherwise back past the text length: cursor
    // 5 with offset 1 gives 5, while offset 0 with three characters gives 2.
    val newCursor = if (newCursorPosition > 0) cursor + newCursorPosition - 1
    else cursor + newCursorPosition - text.text.length

    // Clamping keeps the cursor inside the content, so -1 from an uncollapsed selection with
    // offset 1 becomes 0.
    newCursor.coerceIn(0, buffer.content.length).let { coercedNewCursor -> buffer.setSelection(coercedNewCursor, coercedNewCursor) }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommitTextCommand) return false
    if (text.text != other.text.text) return false
    if (newCursorPosition != other.newCursorPosition) return false
    return true
  }

  override fun hashCode(): Int {
    var result = text.text.hashCode()
    result = 31 * result + newCursorPosition
    return result
  }

  override fun toString(): String = "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
}
