/*
 * Pairs a type string with gallery, video and news payloads, all nullable; nothing here ties type
 * to which payload is set.
 */
package es.zenvivex.data.api.dto.home

import es.zenvivex.data.api.dto.common.GalleryDto
import es.zenvivex.data.api.dto.media.NewsDto
import es.zenvivex.data.api.dto.media.VideoDto

data class HighlightDto(
    val type: String?,
    val gallery: GalleryDto?,
    val video: VideoDto?,
    val news: NewsDto?
)
