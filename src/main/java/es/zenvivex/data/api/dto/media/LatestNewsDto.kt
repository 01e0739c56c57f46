/*
 * A plain class holding two nullable news lists, so Kotlin generates no equals, hashCode or copy
 * for it.
 */
package es.zenvivex.data.api.dto.media

class LatestNewsDto (
    val latestNews: List<NewsDto>?,
    val otherNews: List<NewsDto>?
)
