/*
 * Pairs a nullable list of images with a nullable PreviousTokenDto.
 */
package es.zenvivex.data.api.dto.media

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class ImagesResponseDto(
    val results: List<LaLigaImageDto>?,
    val previousToken: PreviousTokenDto?
)
