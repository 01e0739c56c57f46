package unnamed

class EntityKey(
    val key: EntityIdentity,
    val owner: EntityOwner?
) {
    // Only the key takes part in equality
    override fun equals(other: Any?): Boolean {
        // A different owner never prevents equality.
        if (other is EntityKey && key == other.key) {
            return true
        }
        return false
    }

    /**
     * hashCode must stay derived from key alone to stay consistent with equals.
     */
    override fun hashCode(): Int = key.hashCode()
}
