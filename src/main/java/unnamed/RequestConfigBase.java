package unnamed;

/** A network request configuration: its user agent and its connection and read timeouts. */
public abstract class RequestConfigBase {
    public abstract ConfigValue getUserAgent();

    public abstract ConfigValue getConnectionTimeoutMs();

    public abstract ConfigValue getReadTimeoutMs();
}
