package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

/** A video of the media section: its stream (source, manifest), length in seconds and image. */
data class SectionItems(
    val id: Int,
    val name: String,
    val description: String,
    val source: String,
    val manifest: String,
    val publishedAt: String,
    val isPremium: Boolean,
    val duration: Int,
    val image: LaLigaImage?,
    val category: NewsCategory?,
)
