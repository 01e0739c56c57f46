/*
 * Holds a token string together with its expiration and creation timestamps. Equality, hashing and
 * toString all use the three fields.
 */
package unnamed;

public final class InstallationTokenResult {
    public final long creationTimestamp;
    public final long expirationTimestamp;
    public final String token;

    /**
     * Arguments arrive as expiration, creation, then token, so swapping the two longs at a call
     * site still compiles.
     */
    public InstallationTokenResult(final long expirationTimestamp, final long creationTimestamp, final String token) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof InstallationTokenResult) {
                final InstallationTokenResult installationTokenResult = (InstallationTokenResult)o;
                // The token is compared with equals, so a null token here throws
                // NullPointerException.
                if (!this.token.equals(installationTokenResult.token) || this.expirationTimestamp != installationTokenResult.expirationTimestamp || this.creationTimestamp != installationTokenResult.creationTimestamp) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long expirationTimestamp = this.expirationTimestamp;
        final long creationTimestamp = this.creationTimestamp;
        // The token hash is XORed with 0xF4243, which is 1000003, then multiplied by 1000003. The
        // folded expiration is XORed in and the result multiplied by 1000003 again, and finally
        // the folded creation is XORed in. Each long is folded by XORing its high and low halves,
        // so 0x100000002 folds to 1 ^ 2 = 3.
        return (int)(creationTimestamp ^ creationTimestamp >>> 32) ^ (((0xF4243 ^ this.token.hashCode()) * 1000003 ^ (int)(expirationTimestamp ^ expirationTimestamp >>> 32)) * 1000003);
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("InstallationTokenResult{token=").append(this.token).append(", tokenExpirationTimestamp=").append(this.expirationTimestamp).append(", tokenCreationTimestamp=");
        // Appends the creation timestamp and then the closing brace.
        return NumericStringHelpers.appendLongAndString(this.creationTimestamp, "}", append);
    }
}
