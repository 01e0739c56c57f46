/*
 * Holds one broadcaster's id, name, optional image and url, and compares, hashes and prints
 * instances by all four values.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

class BroadcasterItem(
    val broadcasterId: Int,
    val image: LaLigaImage?,
    val broadcasterName: String,
    val url: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BroadcasterItem) return false
        return broadcasterId == other.broadcasterId &&
            broadcasterName == other.broadcasterName &&
            image == other.image &&
            url == other.url
    }

    /**
     * Mixes the same four fields that equals checks, using a multiplier of 31, so equal items get
     * equal hashes; a null image adds 0.
     */
    override fun hashCode(): Int {
        var result = broadcasterId.hashCode()
        result = result * 31 + broadcasterName.hashCode()
        result = result * 31 + (image?.hashCode() ?: 0)
        return result * 31 + url.hashCode()
    }

    override fun toString(): String =
        "BroadcasterItem(broadcasterId=$broadcasterId, broadcasterName=$broadcasterName, image=$image, url=$url)"
}
