/*
 * Top-level for-you response, holding a trending flag and the blocks read from the JSON key
 * wscForyou.
 */
package es.zenvivex.data.api.dto.for_you

import com.squareup.moshi.Json

data class ForYouBlocksDto(
    val trending: Boolean?,
    @Json(name = "wscForyou") val items: List<ForYouBlockItemDto>
)
