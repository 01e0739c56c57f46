package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

/** The highlighted item of the media home: a gallery, a video or a news item, as type says. */
data class HighlightItem(
    val type: String,
    val gallery: Gallery?,
    val video: SectionItems?,
    val news: News?,
)

data class Gallery(
    val id: Int,
    val name: String,
    val description: String,
    val image: LaLigaImage?,
    val numImages: Int,
    val category: NewsCategory?,
    val publishedAt: String,
    val images: List<LaLigaImage>,
)
