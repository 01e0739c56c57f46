/*
 * A filter option with a key of any type and optional image or icon.
 */
package unnamed

data class PlayerTransferFilter(
    val key: Any,
    val value: String?,
    val image: String? = null,
    val icon: Int? = null,
) {
    /**
     * A String or any other non-Int key yields null.
     */
    fun keyAsInt(): Int? {
        if (key is Int) {
            return key
        }

        return null
    }
}
