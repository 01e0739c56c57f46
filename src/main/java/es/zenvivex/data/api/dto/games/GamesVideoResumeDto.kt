/*
 * Pairs a game identifier with a video identifier; neither can be null.
 */
package es.zenvivex.data.api.dto.games

data class GamesVideoResumeDto(
    val gameId: String,
    val videoId: String
)
