/*
 * Wraps every group's standings with a live flag; only expires is reassignable.
 */
package es.zenvivex.data.api.dto.competition

data class StandingsResponseDto(
    val live: Boolean? = false,
    val standings: List<StandingsDto>?,
    var expires: String?
)
