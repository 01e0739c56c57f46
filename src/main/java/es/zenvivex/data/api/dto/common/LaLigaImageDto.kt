/*
 * Image with original, watermarked and card strings plus a nested ImageResizesDto, all nullable.
 */
package es.zenvivex.data.api.dto.common

data class LaLigaImageDto(
    val name: String?,
    val id: Int?,
    val original: String?,
    val watermarked: String?,
    val card: String?,
    val resizes: ImageResizesDto?
)
