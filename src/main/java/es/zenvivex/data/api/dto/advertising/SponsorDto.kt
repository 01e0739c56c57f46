/*
 * Holds a sponsor's id, name, image and link, each nullable.
 */
package es.zenvivex.data.api.dto.advertising

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class SponsorDto(
    val id: Int?,
    val name: String?,
    val image: LaLigaImageDto?,
    val url: String?,
)
