/*
 * Keeps app-wide user and startup state for the main screen and passes limit-add-track events to
 * the UI through a channel read as a flow. The private state flows start from fixed values until
 * something replaces them.
 */
package es.zenvivex.viewmodel.main

import androidx.lifecycle.ViewModel
import ir.GetRoutesUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import pp.UserLoggedPreferences
import yq.GetLocalFanUserUseCase
import zq.GetIsLimitAddTrackEnabledChangeUseCase
import zq.GetIsLimitAddTrackEnabledUseCase
import zq.GetLocalGuestUseCase
import zq.PutGetGuestUserUseCase
import tv.StartupState
import pv.UserState

class MainViewModel(
    private val userLoggedPreferences: UserLoggedPreferences,
    private val getRoutesUseCase: GetRoutesUseCase,
    private val getLocalFanUserUseCase: GetLocalFanUserUseCase,
    private val putGetGuestUserUseCase: PutGetGuestUserUseCase,
    private val getLocalGuestUseCase: GetLocalGuestUseCase,
    private val getIsLimitAddTrackEnabledChangeUseCase: GetIsLimitAddTrackEnabledChangeUseCase,
    private val getIsLimitAddTrackEnabledUseCase: GetIsLimitAddTrackEnabledUseCase

) : ViewModel() {

    /**
     * The element type is nullable, so null can itself be sent as an event.
     */
    private val limitAddTrackEvents = Channel<LimitAddTrackEvent?>()
    val limitAddTrackEventsFlow = limitAddTrackEvents.receiveAsFlow()

    /**
     * All five user fields start as null, and the startup state starts with its flag set to true.
     */
    private val _userState = MutableStateFlow(UserState(null, null, null, null, null))
    private val _startupState = MutableStateFlow(StartupState(true))

    /**
     * Returns null both when no local guest is stored and when the stored guest has no token.
     */
    private suspend fun fetchGuestToken(): String? = getLocalGuestUseCase()?.token
}
