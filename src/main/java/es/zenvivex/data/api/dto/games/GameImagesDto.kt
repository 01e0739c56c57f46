/*
 * Bundles a game's optional media entry, image list and expiry string.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.common.LaLigaImageDto
import es.zenvivex.data.api.dto.common.WscMediaDto

/**
 * Only expires is a var, so it can be reassigned after construction.
 */
data class GameImagesDto(
    val wscGameMedia: WscMediaDto?,
    val images: List<LaLigaImageDto>?,
    var expires: String?
)
