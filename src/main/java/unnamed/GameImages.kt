/*
 * Bundles optional game media and an optional image list with a Long expiry value.
 */
package unnamed

data class GameImages(
    val gameMedia: GameMedia?,
    val images: List<Any?>?,
    val expires: Long
)
