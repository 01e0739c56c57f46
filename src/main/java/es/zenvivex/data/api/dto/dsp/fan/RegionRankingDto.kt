/*
 * Holds one region's ranking entry (position, region name, flag and progress), with every field
 * nullable.
 */
package es.zenvivex.data.api.dto.dsp.fan

data class RegionRankingDto(
    val pos: Int?,
    val region: String?,
    val flag: String?,
    val progress: Int?
)
