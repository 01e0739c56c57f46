package unnamed;

/** A kind of telemetry value. */
public final class TelemetryType {
}
