/*
 * Nullable commentary entry with a numeric type, team, text, period, and minute/second timing.
 */
package es.zenvivex.data.api.dto.games

data class CommentaryDto(
    val id: Int?,
    val type: Int?,
    val teamId: Int?,
    val description: String?,
    val content: String?,
    val period: String?,
    val time: Int?,
    val minute: Int?,
    val second: Int?,
)
