/*
 * Handles each update result. An UpdateError leads to the forced-update callback and navigation to
 * the splash screen after a pause. Any other result finishes startup and clears the first-launch
 * flag when it is set. It then passes the view model's startup events to an OnboardingFlow built
 * from the same dependencies.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SettingsCollector(
    private val onForcedUpdate: (route: String) -> Unit,
    private val messenger: Navigator2,
    private val appState: ArticleViewModel,
    private val isFirstLaunch: Boolean,
    private val userProvider: ry6,
    private val sessionProvider: ry6,
    private val context: Context,
    private val repository: AppSession2,
    private val configFlow: xp9,
    private val userFlow: xp9
) : FlowCollector<UpdateResult> {
    override suspend fun emit(value: UpdateResult) {
        when (value) {
            is UpdateError -> {
                // Shows the forced update screen after a short delay, then navigates to the splash screen
                delay(3000L)
                onForcedUpdate("forced_update_screen")
                val screen = AppScreen.SPLASH
                // The splash screen's toString fills both name fields of the view info.
                messenger.navigate(
                    ScreenRoute(screen).build(""),
                    ScreenViewInfo(screen.toString(), null, screen.toString())
                )
            }
            else -> {
                appState.viewModelScope.launch { appState.onComplete() }

                if (isFirstLaunch) {
                    appState.viewModelScope.launch { appState.saveValue() }
                    // apply stores the flag asynchronously; neither it nor saveValue is awaited
                    // before the collection below starts.
                    val editor = appState.preferenceStorage.sharedPreferences.edit()
                    editor.putBoolean("is_first_launch", false)
                    editor.apply()
                }

                // collect keeps this emit suspended until the startup events flow ends, so the
                // next update result is not handled before then.
                appState.startupEvents.collect(
                    OnboardingFlow(
                        userProvider,
                        sessionProvider,
                        context,
                        repository,
                        onForcedUpdate,
                        configFlow,
                        userFlow,
                        messenger
                    )
                )
            }
        }
    }
}
