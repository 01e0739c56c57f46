/*
 * Describes one video item: identity, text, source and manifest strings, publish time as an
 * unparsed string, premium flag, duration, image and category, all nullable.
 */
package es.zenvivex.data.api.dto.media

import es.zenvivex.data.api.dto.common.CategoryDto
import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class VideoDto(
    val id: Int?,
    val name: String?,
    val description: String?,
    val source: String?,
    val manifest: String?,
    val publishedAt: String?,
    val isPremium: Boolean?,
    val duration: Int?,
    val image: LaLigaImageDto?,
    val category: CategoryDto?,
)
