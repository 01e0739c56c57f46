/*
 * Immutable value pairing a Kind with an int arity. Two instances are equal only when their kinds
 * are equal and their arities are identical.
 */
package unnamed;

public final class KindWithArity {
    public final Kind kind;
    public final int arity;

    public KindWithArity(Kind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof KindWithArity)) {
            return false;
        } else {
            KindWithArity other = (KindWithArity)obj;
            // A null kind makes equals throw NullPointerException, and hashCode too.
            return this.kind.equals(other.kind) && this.arity == other.arity;
        }
    }

    @Override
    public final int hashCode() {
        // Example: kind hash 5 and arity 2 give 5*31+2 = 157.
        return this.kind.hashCode() * 31 + Integer.hashCode(this.arity);
    }

    @Override
    public final String toString() {
        return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ')';
    }
}
