/*
 * Immutable news item model; its companion returns a copy with the video cleared and every other
 * field kept.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

data class News(
	val id: Int,
	val title: String,
	val description: String,
	val assetType: String,
	val video: SectionItems?,
	val url: String,
	val publishedAt: String,
	val image: LaLigaImage?,
	val category: NewsCategory?,
	val content: List<NewsContent>?
) {
    companion object {
        fun copyWithoutVideo(news: News): News = news.copy(video = null)
    }
}
