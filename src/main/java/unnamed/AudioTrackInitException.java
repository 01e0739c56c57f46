/*
 * Exception for a failed AudioTrack setup whose message packs the state, three integers, the
 * config and the recoverable flag into one string. The flag is also kept as a public field, so
 * callers can test it without parsing the message.
 */
package unnamed;

public final class AudioTrackInitException extends Exception
{
    public final boolean recoverable;

    public AudioTrackInitException(int state, final int value1, final int value2, final int value3, final yo3 config, final boolean recoverable, final d10 cause) {
        super(message(state, value1, value2, value3, config, recoverable), cause);
        this.recoverable = recoverable;
    }

    /**
     * Builds the message from the state, the three integers and the config's string form. The "
     * (recoverable)" suffix is added only when recoverable is true, so a non-recoverable failure
     * ends right after the config text.
     */
    private static String message(int state, int value1, int value2, int value3, yo3 config, boolean recoverable) {
        StringBuilder builder = StringHelpers.newBuilder(state, value1, "AudioTrack init failed 0 Config(", ", ", ", ");
        StringHelpers.appendInts(value2, value3, ", ", ") ", builder);
        return builder.append(config).append(recoverable ? " (recoverable)" : "").toString();
    }
}
