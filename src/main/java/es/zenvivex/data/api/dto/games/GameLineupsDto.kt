/*
 * Holds each side's formation string and lineup list, all nullable, plus a reassignable expiry
 * string.
 */
package es.zenvivex.data.api.dto.games

data class GameLineupsDto(
    val homeFormation: String?,
    val awayFormation: String?,
    val homeLineups: List<LineupDto>?,
    val awayLineups: List<LineupDto>?,
    var expires: String?
)
