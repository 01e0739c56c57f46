/*
 * Pairs one optional highlight with an optional list of latest news items.
 */
package es.zenvivex.data.api.dto.team

import es.zenvivex.data.api.dto.home.HighlightDto
import es.zenvivex.data.api.dto.media.NewsDto

data class TeamDetailsHighlightDto(
    val highlight: HighlightDto?,
    val latestNews: List<NewsDto>?
)
