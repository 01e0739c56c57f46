/*
 * Carries a nullable list of news items plus a nullable year/month token.
 */
package es.zenvivex.data.api.dto.media

data class NewsResponseDto(
    val results: List<NewsDto>?,
    val previousToken: PreviousTokenDto?,
)
