/*
 * Ties one game and its country to a list of channels that may be null.
 */
package es.zenvivex.data.api.dto.channels

import es.zenvivex.data.api.dto.games.CountryDto

data class GamesBroadcastersDto(
    val gameId: Int,
    val channels: List<ChannelsDto>?,
    val country: CountryDto,
)
