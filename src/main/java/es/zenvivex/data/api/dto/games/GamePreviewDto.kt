/*
 * Gathers pre-game data: each side's form strings, past meetings as GamesDto entries, head-to-head
 * team and player stats, and optional arrival media.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.common.WscMediaDto

/**
 * The list fields are non-null, while the team stats and media may be null.
 */
data class GamePreviewDto(
    val homeTeamForm: List<String>,
    val awayTeamForm: List<String>,
    val headToHead: List<GamesDto>,
    val statTeamHeadToHead: GameTeamStatsDto?,
    val playerRankingHeadToHead: List<GamePlayerStatsDto>,
    val wscArriveAtGame: WscMediaDto?
)
