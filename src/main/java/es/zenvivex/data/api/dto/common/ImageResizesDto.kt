/*
 * Holds one nullable string per image size, from xxLarge down to xSmall.
 */
package es.zenvivex.data.api.dto.common

import com.squareup.moshi.Json

data class ImageResizesDto(
    @param:Json(name = "xxlarge")
    @property:Json(name = "xxlarge")
    val xxLarge: String?,
    @param:Json(name = "xlarge")
    @property:Json(name = "xlarge")
    val xLarge: String?,
    val large: String?,
    val medium: String?,
    val small: String?,
    @param:Json(name = "xsmall")
    @property:Json(name = "xsmall")
    val xSmall: String?,
)
