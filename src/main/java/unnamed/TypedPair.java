/*
 * Immutable pair of two ild values, compared component by component. Both components must be
 * non-null, because equals, hashCode and toString call methods on them without checks.
 */
package unnamed;

public final class TypedPair {
    public final ild first;
    public final ild second;

    public TypedPair(ild first, ild second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not just an instance of it.
        if (obj == null || TypedPair.class != obj.getClass()) {
            return false;
        }
        TypedPair other = (TypedPair) obj;
        return this.first.equals(other.first) && this.second.equals(other.second);
    }

    @Override
    public final int hashCode() {
        // Ordered hash: 31 times first plus second, so swapping the two components usually changes
        // the hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String space;
        ild a = this.first;
        String valueStr = a.toString();
        ild b = this.second;
        // Equal components print once, as "[a]"; otherwise the output is "[a, b]".
        if (a.equals(b)) {
            space = "";
        } else {
            space = ", ".concat(b.toString());
        }
        // Sizes the builder ahead of time from the first value's length and the suffix.
        StringBuilder sb = new StringBuilder(BundleUtils.capacity(valueStr.length() + 1, 1, space));
        return StringHelpers.buildString(sb, "[", valueStr, space, "]");
    }
}
