/*
 * Holds one competition's id, name, type, domestic-league flag and up to three optional images,
 * with value equality from the data class.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

data class Competition2 (
    val id: Int,
    val name: String,
    val type: String,
    val domesticLeague: Boolean,

    val image: LaLigaImage?,
    val secondaryImage: LaLigaImage?,
    val thirdImage: LaLigaImage?
) {
    override fun toString(): String =
        "Competition(id=$id, name=$name, type=$type, domesticLeague=$domesticLeague, image=$image" +
            ", secondaryImage=$secondaryImage, thirdImage=$thirdImage)"
}
