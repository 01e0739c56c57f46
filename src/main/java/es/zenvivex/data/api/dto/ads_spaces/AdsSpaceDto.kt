/*
 * Holds one ad space's id, name, image and link, each nullable.
 */
package es.zenvivex.data.api.dto.ads_spaces

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class AdsSpaceDto(
    val id: Int?,
    val name: String?,
    val image: LaLigaImageDto?,
    val url: String?,
)
