/*
 * Immutable value holding a user agent plus connection and read timeouts, compared by value
 * against any RequestConfigBase.
 */
package unnamed;

public final class NetworkRequestConfig extends RequestConfigBase {
    public final ConfigValue userAgent;
    public final ConfigValue connectionTimeoutMs;
    public final ConfigValue readTimeoutMs;

    public NetworkRequestConfig(ConfigValue userAgent, ConfigValue connectionTimeoutMs, ConfigValue readTimeoutMs) {
        this.userAgent = userAgent;
        this.connectionTimeoutMs = connectionTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }

    @Override
    public final ConfigValue getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final ConfigValue getConnectionTimeoutMs() {
        return this.connectionTimeoutMs;
    }

    @Override
    public final ConfigValue getReadTimeoutMs() {
        return this.readTimeoutMs;
    }

    public final boolean equals(Object obj) {
        // Compares through the other object's getters, so a different RequestConfigBase subclass
        // with equal values counts as equal.
        return obj == this || ((obj instanceof RequestConfigBase) && this.userAgent.equals(((RequestConfigBase) obj).getUserAgent()) && this.connectionTimeoutMs.equals(((RequestConfigBase) obj).getConnectionTimeoutMs()) && this.readTimeoutMs.equals(((RequestConfigBase) obj).getReadTimeoutMs()));
    }

    public final int hashCode() {
        // Mixes the three hashes with the multiplier 1000003 in field order: ((ua ^ 1000003) *
        // 1000003 ^ connect) * 1000003 ^ read. Equal configs therefore hash equally.
        return ((((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.connectionTimeoutMs.hashCode()) * 1000003) ^ this.readTimeoutMs.hashCode();
    }

    public final String toString() {
        String userAgentText = this.userAgent.toString();
        int length = userAgentText.length();
        String connectionTimeoutText = this.connectionTimeoutMs.toString();
        int length2 = connectionTimeoutText.length();
        String readTimeoutText = this.readTimeoutMs.toString();
        int length3 = readTimeoutText.length();
        // Presizes exactly: 53 covers the 31-character prefix plus the 22-character connection
        // label, 16 the read label and 1 the closing brace.
        StringBuilder sb = new StringBuilder(length + 53 + length2 + 16 + length3 + 1);
        sb.append("NetworkRequestConfig{userAgent=");
        sb.append(userAgentText);
        sb.append(", connectionTimeoutMs=");
        sb.append(connectionTimeoutText);
        sb.append(", readTimeoutMs=");
        sb.append(readTimeoutText);
        sb.append("}");
        return sb.toString();
    }
}
