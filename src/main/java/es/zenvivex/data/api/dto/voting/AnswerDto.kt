/*
 * Describes one voting answer; the player and team ids and the order are strings, and every field
 * may be null.
 */
package es.zenvivex.data.api.dto.voting

data class AnswerDto(
    val id: Int?,
    val playerId: String?,
    val teamId: String?,
    val order: String?,
    val title: String?,
    val description: String?,
    val imageURL: String?,
    val videoURL: String?,
)
