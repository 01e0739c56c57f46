/*
 * Pairs a country with a broadcaster, and either side may be null.
 */
package es.zenvivex.data.api.dto.games

data class BroadcastersDto(
    val country: CountryDto?,
    val broadcaster: BroadcasterDto?,
)
