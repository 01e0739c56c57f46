/*
 * Carries one country's ranking entry; every field is nullable, so readers must null-check each.
 */
package es.zenvivex.data.api.dto.dsp.fan

data class CountryRankingDto(
    val pos: Int?,
    val region: String?,
    val countryCode: String?,
    val progress: Int?
)
