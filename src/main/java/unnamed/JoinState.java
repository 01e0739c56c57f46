package unnamed;

/** The state of a joining collector: the text so far, whether the next part is the first, and the delimiter between parts. */
public final class JoinState {
    public StringBuilder builder;
    public boolean first = true;
    public CharSequence delimiter;
}
