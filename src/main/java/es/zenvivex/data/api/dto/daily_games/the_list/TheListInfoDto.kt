/*
 * Describes one game with its list of ExpectedPointDto entries, point totals, timeout and dates.
 */
package es.zenvivex.data.api.dto.daily_games.the_list

/**
 * The dates are kept as raw strings, and nothing here parses them.
 */
data class TheListInfoDto(
    val name: String?,
    val description: String?,
    val imgURL: String?,
    val canParticipate: Boolean?,
    val expectedPoints: List<ExpectedPointDto>?,
    val participationPoints: Int?,
    val achievedPoints: Int?,
    val timeout: Int?,
    val nextDate: String?,
    val endDate: String?
)
