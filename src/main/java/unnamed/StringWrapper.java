package unnamed;

/**
 * Adds no state and only hands the message to ErrorInfo.
 */
public final class StringWrapper extends ErrorInfo {
    public StringWrapper(String str) {
        super(str);
    }
}
