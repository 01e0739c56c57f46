/*
 * Immutable value pairing a boolean flag with a TriggersConfig, with equality, hashing and text
 * all derived from both fields.
 */
package unnamed;

public final class GuestMode {

    public GuestMode(boolean android, TriggersConfig triggersConfig) {
        this.android = android;
        this.triggersConfig = triggersConfig;
    }

    public final boolean android;
    public final TriggersConfig triggersConfig;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof GuestMode)) return false;

        GuestMode castedOther = (GuestMode) other;
        if (this.android != castedOther.android) return false;
        // triggersConfig is dereferenced without a null check here and in hashCode, so a null
        // value throws NullPointerException.
        return this.triggersConfig.equals(castedOther.triggersConfig);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31.
        return (Boolean.hashCode(this.android) * 31) + this.triggersConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "GuestMode(android=" + this.android + ", triggersConfig=" + this.triggersConfig + ")";
    }
}
