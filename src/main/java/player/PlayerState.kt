package player

import es.zenvivex.data.api.dto.player.PlayerDetailsDto

/** A player's details. */
data class PlayerState(val isLoading: Boolean = false, val player: PlayerDetailsDto? = null)
