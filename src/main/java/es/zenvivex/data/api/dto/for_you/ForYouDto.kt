/*
 * One for-you section with the same fields as ForYouBlockItemDto, minus the label priority, title
 * visibility, order type and forYou flag.
 */
package es.zenvivex.data.api.dto.for_you

import es.zenvivex.data.api.dto.common.WscMediaDto
import com.squareup.moshi.Json

data class ForYouDto(
    val layout: String?,
    val labels: List<List<String>>?,
    val style: String,
    val title: String?,
    val subtitle: String?,
    @Json(name = "displaylimit") val displayLimit: Int?,
    val seeAll: WscMediaDto?
)
