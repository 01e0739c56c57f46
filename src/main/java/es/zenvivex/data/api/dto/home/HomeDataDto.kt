/*
 * Bundles home data sections, each nullable: a status string, wscStories, wscInside and wscHistory
 * media blocks, video summaries, competition teams and a goal ranking.
 */
package es.zenvivex.data.api.dto.home

import es.zenvivex.data.api.dto.common.WscMediaDto
import es.zenvivex.data.api.dto.media.VideoDto

data class HomeDataDto(
    val status: String?,
    val wscStories: WscMediaDto?,
    val summaries: List<VideoDto>?,
    val wscInside: WscMediaDto?,
    val teams: HomeCompetitionTeamsDto?,
    val rankingGoals: CompetitionPlayerRankingDto?,
    val wscHistory: WscMediaDto?,
    val gameWeek: Int?,
    val roundForStandings: Int?
)
