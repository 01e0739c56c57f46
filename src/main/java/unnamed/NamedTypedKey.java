/*
 * Immutable key of name, KeyType and label, copied from a KeySpecBuilder; equality and hashing
 * ignore the label.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class NamedTypedKey {
    public final String name;
    public final KeyType type;
    public final String label;

    public NamedTypedKey(KeySpecBuilder builder) {
        this.name = (String)builder.name;
        this.type = (KeyType)builder.type;
        this.label = (String)builder.label;
    }

    /**
     * Locale.ENGLISH keeps the output independent of the device locale; a null type yields
     * "unknown".
     */
    public String typeName() {
        final KeyType type = this.type;
        if (type == null) {
            return "unknown";
        }
        return type.name().toLowerCase(Locale.ENGLISH);
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof NamedTypedKey)) {
            return false;
        }
        final NamedTypedKey namedTypedKey = (NamedTypedKey)o;
        // Two keys match only when their names are equal and both types are non-null and equal.
        return this.name.equals(namedTypedKey.name) && this.type != null && namedTypedKey.type != null && this.type.equals(namedTypedKey.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.type);
    }
}
