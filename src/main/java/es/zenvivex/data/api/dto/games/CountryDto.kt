/*
 * Country record with a string id, a nullable timezone list and an image.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class CountryDto(
    val id: String?,
    val timezone: List<String>?,
    val image: LaLigaImageDto?,
)
