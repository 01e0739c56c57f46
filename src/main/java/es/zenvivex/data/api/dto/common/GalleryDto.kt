/*
 * Gallery with a cover image, category, image count and list of images; every field is nullable.
 */
package es.zenvivex.data.api.dto.common

data class GalleryDto(
    val id: Int?,
    val name: String?,
    val description: String?,
    val image: LaLigaImageDto?,
    val numImages: Int?,
    val category: CategoryDto?,
    val publishedAt: String?,
    val images: List<LaLigaImageDto>?
)
