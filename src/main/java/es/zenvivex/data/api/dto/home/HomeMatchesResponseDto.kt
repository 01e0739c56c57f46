/*
 * Wraps per-competition match groups with a nullable expires string; the list itself may be null.
 */
package es.zenvivex.data.api.dto.home

data class HomeMatchesResponseDto(
    val expires: String?,
    val homeMatches: List<HomeMatchesDto>?
)
