/*
 * Holds a channel whose id and name are required, while image and url are nullable.
 */
package es.zenvivex.data.api.dto.channels

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class ChannelsDto(
    val id: Int,
    val name: String,
    val image: LaLigaImageDto?,
    val url: String?,
)
