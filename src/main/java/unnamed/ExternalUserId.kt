package unnamed

/**
 * Wraps a nullable id string, compared by value; a null value hashes to 0.
 */
class ExternalUserId(val value: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalUserId) return false
        return other.value == value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0
}
