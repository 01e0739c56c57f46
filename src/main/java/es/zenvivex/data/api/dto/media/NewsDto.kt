/*
 * Describes one news item with every field nullable, including its optional video, image, category
 * and content blocks.
 */
package es.zenvivex.data.api.dto.media

import es.zenvivex.data.api.dto.common.CategoryDto
import es.zenvivex.data.api.dto.common.LaLigaImageDto

/**
 * publishedAt is kept as a raw String rather than a parsed date type.
 */
data class NewsDto(
    val id: Int?,
    val title: String?,
    val description: String?,
    val assetType: String?,
    val video: VideoDto?,
    val url: String?,
    val publishedAt: String?,
    val image: LaLigaImageDto?,
    val category: CategoryDto?,
    val content: List<NewsContentDto>?
)
