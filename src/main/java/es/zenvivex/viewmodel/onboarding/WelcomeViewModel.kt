/*
 * Holds the welcome screen state in a WelcomeState flow and offers a one-shot event channel,
 * alongside the injected login URL use case.
 */
package es.zenvivex.viewmodel.onboarding

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import sv.WelcomeState
import yq.GetLoginUrlUseCase

class WelcomeViewModel(private val getLoginUrlUseCase: GetLoginUrlUseCase) : ViewModel() {

    private val channel = Channel<Event>()
    val events = channel.receiveAsFlow()

    val uiState = MutableStateFlow(WelcomeState())

    sealed class Event

}
