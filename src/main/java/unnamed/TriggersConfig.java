package unnamed;

/** The triggers that a GuestMode applies. */
public final class TriggersConfig {
}
