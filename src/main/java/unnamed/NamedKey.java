/*
 * Key that is compared and hashed by its name. The hash also mixes in the hash of q9d.b, which is
 * the same for every instance, so it never changes which keys are equal.
 */
package unnamed;

public final class NamedKey {
    public final String name;

    public NamedKey(final String name) {
        final q9d variant = q9d.b;
        this.name = name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof NamedKey) {
            final NamedKey namedKey = (NamedKey)o;
            final q9d variant = q9d.b;
            // The name is compared with equals, so a key with a null name throws
            // NullPointerException here.
            if (!this.name.equals(namedKey.name)) {
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return q9d.b.hashCode() ^ this.name.hashCode();
    }
}
