package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The main screen's state and the one-off events that MainActivity reacts to.
 */
class MainScreenViewModel(application: Application) : AndroidViewModel(application) {

    sealed class UiEvent {
        data class ShowSnackBar(val message: String) : UiEvent()
        data class Navigate(val route: String) : UiEvent()
        data object OpenItems : UiEvent()
        data object ShowPlayer : UiEvent()
        data object PlayerFullScreen : UiEvent()
        data object PlayerChromeCast : UiEvent()
        data object PlayerChromeCastInitialize : UiEvent()
        data object BackButtonHandler : UiEvent()
        data object ShowGDPRDialog : UiEvent()
        data object DismissGDPRDialog : UiEvent()
        data object ShowPermissionDialog : UiEvent()
        data object DismissPermissionDialog : UiEvent()
        data class SendMatchType(val kind: String) : UiEvent()
    }

    /** When each check last ran and how many content loads were asked for. */
    data class State(
        val contentLoads: Int = 0,
        val geoBlockingCheckedAt: Long? = null,
        val streamLimitsCheckedAt: Long? = null,
    )

    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    private val preferences = AppPreferences(application)

    fun checkGeoBlocking() {
        _state.update { it.copy(geoBlockingCheckedAt = System.currentTimeMillis()) }
    }

    fun checkStreamLimits() {
        _state.update { it.copy(streamLimitsCheckedAt = System.currentTimeMillis()) }
    }

    fun loadContent() {
        _state.update { it.copy(contentLoads = it.contentLoads + 1) }
    }

    /** The first-launch content has been shown: later launches show the normal content. */
    fun onFirstLaunchShown() {
        preferences.sharedPreferences.edit().putBoolean("is_first_launch", false).apply()
    }
}
