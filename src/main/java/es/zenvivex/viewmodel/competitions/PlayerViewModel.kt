/*
 * Exposes a player's details and statistics as two separate read-only StateFlows, each starting
 * from its state's default value. The three use cases are kept as constructor fields.
 */
package es.zenvivex.viewmodel.competitions

import androidx.lifecycle.ViewModel
import player.PlayerState
import playerusecase.GetPlayerByIdUseCase
import playerusecase.GetPlayerStatsUseCase
import playerstats.PlayerStatsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import usecase.GetCountriesUseCase

class PlayerViewModel(
    private val getPlayerByIdUseCase: GetPlayerByIdUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val getPlayerStatsUseCase: GetPlayerStatsUseCase
) : ViewModel() {

    private val _playerState = MutableStateFlow(PlayerState())
    /**
     * The getter returns the mutable flow typed as StateFlow, so callers can read it but cannot
     * assign to it.
     */
    val playerState: StateFlow<PlayerState> get() = _playerState

    private val _statsState = MutableStateFlow(PlayerStatsState())
    val statsState: StateFlow<PlayerStatsState> get() = _statsState
}
