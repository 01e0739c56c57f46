/*
 * Loads the feed and the profiles once each. It then builds a UI state whenever a new username
 * list is emitted, keeping the newest result in a StateFlow that starts at InitialUiState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.zip

class StateFlowViewModel : ViewModel() {

    val repository = AppRepository
    /**
     * Eager sharing with a replay of 1 starts each load when the view model is created and keeps
     * the loaded value. Every restarted zip therefore receives it again.
     */
    val feedState = flow { emit(repository.loadFeed()) }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    val profileState = flow { emit(repository.loadProfiles()) }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    /**
     * With no replay, a list emitted while uiState's collector is not subscribed is lost.
     */
    val usernames = MutableSharedFlow<List<String>>()

    // Each new username list restarts pairing the feed with the profiles
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = usernames.transformLatest { usernameList ->
        emitAll(feedState.zip(profileState) { feed, profiles ->
            repository.buildUiState(feed, profiles, usernameList)
        })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, InitialUiState)
}
