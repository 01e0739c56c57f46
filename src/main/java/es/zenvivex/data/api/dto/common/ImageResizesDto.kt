package es.zenvivex.data.api.dto.common

import unnamed.d85

/**
 * Each size is nullable; three carry lowercase names on both parameter and property.
 */
data class ImageResizesDto(
    @param:d85(name = "xxlarge")
    @property:d85(name = "xxlarge")
    val xxLarge: String?,
    @param:d85(name = "xlarge")
    @property:d85(name = "xlarge")
    val xLarge: String?,
    val large: String?,
    val medium: String?,
    val small: String?,
    @param:d85(name = "xsmall")
    @property:d85(name = "xsmall")
    val xSmall: String?,
)
