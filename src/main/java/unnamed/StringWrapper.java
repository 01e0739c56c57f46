package unnamed;

/**
 * Adds no state and only hands the message to NamedItem.
 */
public final class StringWrapper extends NamedItem {
    public StringWrapper(String message) {
        super(message);
    }
}
