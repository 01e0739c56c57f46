/*
 * Carries a teammate's ids, name and image; every field accepts null.
 */
package es.zenvivex.data.api.dto.player

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class TeammatesDto(
    val playerId: Int?,
    val optaId: String?,
    val name: String?,
    val image: LaLigaImageDto?
)
