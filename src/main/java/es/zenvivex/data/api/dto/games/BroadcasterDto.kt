/*
 * Broadcaster record; every field is nullable, so readers must handle absent values.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class BroadcasterDto(
    val id: Int?,
    val name: String?,
    val image: LaLigaImageDto?,
    val url: String?,
)
