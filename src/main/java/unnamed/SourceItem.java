package unnamed;

/** An item that a label is taken from. */
public final class SourceItem {
    public String label;
}
