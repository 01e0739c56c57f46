/*
 * Groups a fan's score, prestige, ranking and inbox summaries, each of which may be null.
 */
package es.zenvivex.data.api.dto.dsp.fan

data class FanUserInfoDto(
    val score: UserScoreDto?,
    val prestige: PrestigeDto?,
    val ranking: UserRankingDto?,
    val inbox: InboxDto?
)
