package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import es.zenvivex.data.api.ApiClient
import es.zenvivex.data.api.retrofit.IsoCodeApi
import es.zenvivex.gi.main.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * The main screen's state and the one-off events that MainActivity reacts to. The device's country
 * comes from the content API (the widgets_api_base_url setting); the home's content is the home
 * ViewModel's, which loads it each time a content load is handed on here.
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

    /**
     * How many content loads were asked for and how many were handed on to the home once the
     * country was known; the country the device is in (null until the first geo check answers)
     * and when each check ran.
     */
    data class State(
        val contentLoads: Int = 0,
        val contentRequests: Int = 0,
        val country: String? = null,
        val geoBlockingCheckedAt: Long? = null,
        val streamLimitsCheckedAt: Long? = null,
    )

    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    private val preferences = AppPreferences(application)

    private val store = PreferenceStoreImpl(application)
    private val baseUrl = application.getString(R.string.widgets_api_base_url)
    private val isoCodes = IsoCodeLoader(IsoCodeRepository(ApiClient.create<IsoCodeApi>(baseUrl)), store)
    private var geoCheck: Job? = null

    /**
     * Looks up the country the device is in (the API's iso-code) and stores it as ISO_CODE, which
     * the content requests carry; a failed lookup keeps the stored one.
     */
    fun checkGeoBlocking() {
        _state.update { it.copy(geoBlockingCheckedAt = System.currentTimeMillis()) }
        geoCheck = viewModelScope.launch {
            val result = isoCodes.loadIsoCode()
            if (result is Success) _state.update { it.copy(country = (result.data as IsoCode).country) }
        }
    }

    fun checkStreamLimits() {
        _state.update { it.copy(streamLimitsCheckedAt = System.currentTimeMillis()) }
    }

    /** Asks the home for its content (latest news and videos) once the geo check has found the country. */
    fun loadContent() {
        _state.update { it.copy(contentLoads = it.contentLoads + 1) }
        viewModelScope.launch {
            // The activity checks the country when it resumes, right after it asks for content.
            yield()
            geoCheck?.join()
            _state.update { it.copy(contentRequests = it.contentRequests + 1) }
        }
    }

    /** The first-launch content has been shown: later launches show the normal content. */
    fun onFirstLaunchShown() {
        preferences.sharedPreferences.edit().putBoolean("is_first_launch", false).apply()
    }
}
