/*
 * Groups global, country and region rankings, and any of the three may be null.
 */
package es.zenvivex.data.api.dto.dsp.fan

data class UserRankingDto(
    val global: GlobalRankingDto?,
    val country: CountryRankingDto?,
    val region: RegionRankingDto?
)
