package unnamed

internal data class JoinedKey<out L : Any, out R>(
    val left: L,
    val right: R,
) {
    // Enum values on the right hash by their ordinal
    override fun hashCode(): Int {
        // An enum's ordinal does not change between runs, unlike its identity hash.
        val rightHash = when (val value = right) {
            is Enum<*> -> value.ordinal
            null -> 0
            else -> value.hashCode()
        }
        // Example: left hash 5 and ordinal 2 give 5 * 31 + 2 = 157.
        return rightHash + left.hashCode() * 31
    }
}
