/*
 * Holds a fan's global ranking position and progress, both as nullable integers.
 */
package es.zenvivex.data.api.dto.dsp.fan

data class GlobalRankingDto(
    val pos: Int?,
    val progress: Int?,
)
