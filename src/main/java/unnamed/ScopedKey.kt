/*
 * Pairs a key with a scope: keys match by equals, scopes only by identity, and only objects of
 * exactly this class can be equal.
 */
package unnamed

class ScopedKey(
    val key: KeyDescriptor,
    val scope: KeyScope
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || this.javaClass != other.javaClass -> false
            else -> this.key == (other as ScopedKey).key && this.scope === other.scope
        }
    }

    override fun hashCode(): Int {
        return this.key.hashCode() * 31 + this.scope.hashCode()
    }
}
