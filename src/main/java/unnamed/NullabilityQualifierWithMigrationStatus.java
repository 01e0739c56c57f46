/*
 * Immutable value that pairs a nullability qualifier with a flag marking it as warning-only.
 * Equality and hashing use both fields, and copy$default builds a new instance that mixes the
 * given values with this one's. The one-argument constructor leaves the flag false.
 */
package unnamed;

public final class NullabilityQualifierWithMigrationStatus {
    public final boolean isForWarningOnly;
    public final NullabilityQualifier qualifier;

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier) {
        this(qualifier, false);
    }

    // Bits of the mask select which values are taken over from the original instance.
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus, NullabilityQualifier nullabilityQualifier, boolean z, int i) {
        // Example: mask 1 with a new flag keeps the original qualifier and uses the given flag.
        // Mask 3 gives an equal copy, whatever the other arguments are.
        if ((i & 1) != 0) {
            nullabilityQualifier = nullabilityQualifierWithMigrationStatus.qualifier;
        }
        if ((i & 2) != 0) {
            z = nullabilityQualifierWithMigrationStatus.isForWarningOnly;
        }
        return new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) other;
        // Qualifiers are compared by reference, not with equals.
        return this.qualifier == nullabilityQualifierWithMigrationStatus.qualifier && this.isForWarningOnly == nullabilityQualifierWithMigrationStatus.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        // The hash is the qualifier's hash times 31, plus 1 when warning-only. A null qualifier
        // throws here, though equals accepts it.
        int iHashCode = this.qualifier.hashCode() * 31;
        boolean z = this.isForWarningOnly;
        int i = z ? 1 : 0;
        return iHashCode + i;
    }

    @Override
    public final String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean z) {
        this.qualifier = qualifier;
        this.isForWarningOnly = z;
    }
}
