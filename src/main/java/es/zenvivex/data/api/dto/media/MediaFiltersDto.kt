/*
 * Keeps separate nullable FilterDto lists for images, videos and news.
 */
package es.zenvivex.data.api.dto.media

import es.zenvivex.data.api.dto.common.FilterDto

data class MediaFiltersDto(
    val images: List<FilterDto>?,
    val videos: List<FilterDto>?,
    val news: List<FilterDto>?
)
