package unnamed;

/** How a sink is drained; Default is the policy a SinkHolder starts with. */
public final class SinkPolicy {
    public static final SinkPolicy Default = new SinkPolicy();

    private SinkPolicy() {
    }
}
