/*
 * Moshi-mapped settings for a media block; the JSON key "displaylimit" fills displayLimit, and
 * seeAll nests another block of this same type.
 */
package es.zenvivex.data.api.dto.common

import com.squareup.moshi.Json

/**
 * style is the only non-nullable property.
 */
data class WscMediaDto(
    val format: String?,
    val layout: String?,
    val categories: List<String>?,
    val labels: List<List<String>>?,
    val labelsPriority: List<String>?,
    val collectionId: String?,
    val style: String,
    val title: String?,
    val subtitle: String?,
    val text: String?,
    val orderType: String?,
    @Json(name = "displaylimit") val displayLimit: Int?,
    val seeAll: WscMediaDto?,
    val titleIsVisible: Boolean?
)
