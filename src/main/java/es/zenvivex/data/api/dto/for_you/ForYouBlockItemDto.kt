/*
 * Moshi-parsed shape of one for-you block, with layout, style, nested label groups, titles, an
 * optional display cap and see-all media.
 */
package es.zenvivex.data.api.dto.for_you

import es.zenvivex.data.api.dto.common.WscMediaDto
import com.squareup.moshi.Json

/**
 * Only style is non-nullable, and the JSON key displaylimit fills displayLimit.
 */
data class ForYouBlockItemDto(
    val layout: String?,
    val labels: List<List<String>>?,
    val labelsPriority: List<String>?,
    val style: String,
    val title: String?,
    val subtitle: String?,
    @Json(name = "displaylimit") val displayLimit: Int?,
    val titleIsVisible: Boolean?,
    val orderType: String?,
    val seeAll: WscMediaDto?,
    val forYou: Boolean?,
)
