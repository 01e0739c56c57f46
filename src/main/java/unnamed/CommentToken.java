/*
 * Markup comment token that collects characters in a buffer and prints them between <!-- and -->.
 * Resetting empties the buffer and sets both positions to -1.
 */
package unnamed;

public final class CommentToken extends MarkupToken {
    public final TextAccumulator buffer;

    public CommentToken() {
        super(4);
        this.buffer = new TextAccumulator((byte) 6, false);
    }

    @Override
    public final void reset() {
        this.startPos = -1;
        this.endPos = -1;
        this.buffer.clear();
    }

    public final void appendChar(char c) {
        this.buffer.append(c);
    }

    @Override
    public final String toString() {
        return "<!--" + this.buffer.contents() + "-->";
    }
}
