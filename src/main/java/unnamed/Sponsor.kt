/*
 * Value type for a sponsor with an id, an optional image, a name and a url. Equality covers all
 * four fields.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

class Sponsor(val id: Int, val image: LaLigaImage?, val name: String, val url: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sponsor) return false
        return id == other.id && name == other.name && image == other.image && url == other.url
    }

    /**
     * Combines id, name, image and url in that order, multiplying by 31 between steps. A null
     * image adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode() * 31
        result = (result + name.hashCode()) * 31
        result = (result + (image?.hashCode() ?: 0)) * 31
        return url.hashCode() + result
    }

    override fun toString(): String =
        "Sponsor(id=$id, name=$name, image=$image, url=$url)"
}
