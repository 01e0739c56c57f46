/*
 * Ball record whose id, name and image are all non-null.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class BallDto(
    val id: Int,
    val name: String,
    val image: LaLigaImageDto,
)
