/*
 * Mirrors the news response for videos: a nullable video list plus a nullable year/month token.
 */
package es.zenvivex.data.api.dto.media

data class VideosResponseDto(
    val results: List<VideoDto>?,
    val previousToken: PreviousTokenDto?,
)
