package unnamed;

/**
 * Reports one fixed telemetry event name, identical for every instance.
 */
public final class TraceEventCountForeground extends Ac3Util {
    // Event name string for telemetry event
    private static final String EVENT_NAME = "com.google.firebase.perf.TraceEventCountForeground";

    // Singleton instance
    public static TraceEventCountForeground instance;

    @Override
    public final String getEventName() {
        // Return the event name constant
        return EVENT_NAME;
    }
}
