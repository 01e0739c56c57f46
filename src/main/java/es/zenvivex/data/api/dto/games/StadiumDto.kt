/*
 * Describes a stadium; coordinates are nullable strings, so numeric use needs parsing first.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class StadiumDto(
    val id: Int?,
    val name: String?,
    val address: String?,
    val city: String?,
    val longitude: String?,
    val latitude: String?,
    val image: LaLigaImageDto?,
)
