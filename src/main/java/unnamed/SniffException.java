/*
 * Parse exception that keeps an immutable copy of the sniff failures and appends them to its
 * message when there are any.
 */
package unnamed;

/** SniffException encapsulates a sniffing failure. */
@SuppressWarnings("serial")
public final class SniffException extends SteeringParseException {
    public final ImmutableList sniffFailures;

    public SniffException(String message, PathwayList failures) {
        super(message, null, false, 1);
        this.sniffFailures = ImmutableList.copyOf(failures);
    }

    @Override
    public final String getMessage() {
        String msg = super.getMessage();
        var failures = this.sniffFailures;

        // With no failures, the message is returned exactly as the superclass built it.
        if (failures.isEmpty()) {
            return msg;
        }

        return new StringBuilder(msg).append("\nsniff failures: ").append(failures).toString();
    }
}
