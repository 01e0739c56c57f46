/*
 * Wraps a value and bases equality, hash and string form on getValue(), which subclasses may
 * override.
 */
package unnamed

abstract class TypedValueHolder2(private val value: Any?) {
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Anything that is not a holder compares as a null value
        val other2 = (other as? TypedValueHolder2)?.getValue()
        return getValue() == other2
    }

    /**
     * A null value hashes to 0, matching equals.
     */
    final override fun hashCode(): Int = getValue()?.hashCode() ?: 0

    override fun toString(): String {
        return getValue().toString()
    }

    open fun getValue(): Any? {
        return value
    }

    open fun resolveType(context: ResolveContext): ResolvedType {
        // Reads the field directly, not getValue(), and the cast throws unless the value is a
        // non-null TypedProvider.
        return (value as TypedProvider).type
    }
}
