/*
 * Pairs a hit count with a points value, and either one may be null.
 */
package es.zenvivex.data.api.dto.daily_games.the_list

data class ExpectedPointDto(
    val hits: Int?,
    val points: Int?
)
