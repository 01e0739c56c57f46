/*
 * Carries a non-null list of match commentaries and a nullable expiry string.
 */
package es.zenvivex.data.api.dto.games

data class MatchCommentariesDto(
    val commentaries: List<CommentaryDto>,
    val expires: String?
)
