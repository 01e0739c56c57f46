package es.zenvivex.data.api.dto.for_you

import unnamed.JsonName

/**
 * The block list comes from the JSON key "wscForyou" and is non-nullable.
 */
data class ForYouBlocksDto(
    val trending: Boolean?,
    @JsonName(name = "wscForyou") val items: List<ForYouBlockItemDto>
)
