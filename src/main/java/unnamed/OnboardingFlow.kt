/*
 * Collects values from one of three flows and reacts by navigating, showing a message, clearing
 * stored data or opening a screen after an update. Each public constructor fixes kind to 0, 1 or 2
 * and fills the same slots with different types. emit and showOnboardingStep cast the slots back
 * according to kind, so a slot's meaning holds only for the constructor that filled it. Kind 1
 * drives the onboarding screens and may launch a single OnboardingStepJob; kinds 0 and 2 react to
 * UpdateResult values. hasStarted is the one state used by all three kinds.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Shared collector for three flows; kind picks the behaviour and what each slot holds.
class OnboardingFlow private constructor(
    private val kind: Int,
    private val stepProvider: Any?,
    private val navigator: Any?,
    private val hasStarted: MutableState<Boolean>,
    private val stateHolder: Any?,
    private val jobHolder: Any?,
    private val scope: Any?,
    private val dialogState: Any?,
    private val onDone: Any?,
) : FlowCollector<Any?> {

    /**
     * Kind 1, used when the flow emits step numbers; emit passes each one to showOnboardingStep.
     */
    constructor(
        stepProvider: FlowCollectorRef,
        navigator: Navigator2,
        hasStarted: MutableState<Boolean>,
        stateHolder: MutableState<Boolean>,
        jobHolder: CoroutineJobHolder,
        scope: CoroutineScope,
        dialogState: NfeDismissViewModel,
        onDone: () -> Unit,
    ) : this(1, stepProvider, navigator, hasStarted, stateHolder, jobHolder, scope, dialogState, onDone)

    /**
     * Kind 2; several arguments land in slots with other names, such as the Context in onDone and
     * the LauncherHost in scope, and emit reads them back from those slots.
     */
    constructor(
        hasStarted: MutableState<Boolean>,
        stepProvider: MutableState<Boolean>,
        onDone: Context,
        scope: LauncherHost,
        stateHolder: Function1<*, *>,
        navigator: State<*>,
        jobHolder: State<*>,
        dialogState: Navigator2,
    ) : this(2, stepProvider, navigator, hasStarted, stateHolder, jobHolder, scope, dialogState, onDone)

    /**
     * Kind 0; the analytics object may be null, and dialogState carries the message text for
     * update errors.
     */
    constructor(
        hasStarted: MutableState<Boolean>,
        stepProvider: Analytics?,
        onDone: () -> Unit,
        scope: CoroutineScope,
        navigator: HomeViewModel2,
        stateHolder: (Boolean) -> Unit,
        jobHolder: MessageHost,
        dialogState: String,
    ) : this(0, stepProvider, navigator, hasStarted, stateHolder, jobHolder, scope, dialogState, onDone)

    suspend fun showOnboardingStep(step: Int) {
        val provider = stepProvider as FlowCollectorRef
        val nav = navigator as Navigator2
        val job = jobHolder as CoroutineJobHolder

        // The screen comes from provider.currentIndex(); an index outside 0..2 navigates nowhere
        // but still waits and may start the job.
        when (provider.currentIndex()) {
            0 -> nav.navigate(ScreenRoute.format(ScreenRoute(ScreenName.ONBOARDING_STEP1, 3.toByte()), ""))
            1 -> nav.navigate(ScreenRoute.format(ScreenRoute(ScreenName.ONBOARDING_STEP2, 3.toByte()), ""))
            2 -> nav.navigate(ScreenRoute.format(ScreenRoute(ScreenName.ONBOARDING_STEP3, 3.toByte()), ""))
        }

        // Waits half a second after navigating before deciding whether to start the step job.
        delay(500)

        // The job starts only when hasStarted is false and stateHolder is true; hasStarted is set
        // first, so later steps skip this block.
        if (!hasStarted.value && (stateHolder as MutableState<Boolean>).value) {
            hasStarted.value = true

            (job.job as Job?)?.cancel()
            // Any previous job in the holder is cancelled before the new one is stored, so the
            // holder keeps at most one OnboardingStepJob.
            job.job = (scope as CoroutineScope).launch {
                OnboardingStepJob(
                    provider,
                    dialogState as NfeDismissViewModel,
                    nav,
                    onDone as () -> Unit,
                    hasStarted
                )()
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                when (value as UpdateResult) {
                    is UpdateSuccess -> {
                        // On success, clears hasStarted, logs the result when analytics is
                        // present, then calls onDone.
                        hasStarted.value = false
                        (stepProvider as Analytics?)?.log(
                            true,
                            "update_success_result"
                        )
                        (onDone as () -> Unit).invoke()
                    }

                    is UpdateError -> {
                        (scope as CoroutineScope).launch {
                            // Runs in its own coroutine on scope, so emit returns without waiting
                            // for the message.
                            ShowMessageTask(
                                jobHolder as MessageHost,
                                dialogState as String,
                                0.toByte()
                            )()
                        }
                    }

                    is UpdateCancelled -> {
                        // On cancellation, clears the view model's user and profile caches, resets
                        // the settings store and SessionTracker, then reports false through
                        // stateHolder.
                        val viewModel = navigator as HomeViewModel2
                        viewModel.userCache.clear()
                        viewModel.profileStore.clear()
                        viewModel.settingsStore.reset()
                        SessionTracker.reset()
                        (stateHolder as (Boolean) -> Unit).invoke(false)
                    }

                    else -> {}
                }
            }

            1 -> {
                // A non-numeric value fails this cast; the number is passed on, but the screen is
                // chosen from the step provider.
                val step = value as Number
                showOnboardingStep(step.toInt())
            }

            else -> {
                // Any kind other than 0 or 1 lands here; only the second constructor creates one.
                val result = value as UpdateResult
                val pairState = jobHolder as State<*>
                val settingsState = navigator as State<*>
                // Only success is handled in this kind; errors and cancellations are ignored.
                if (result is UpdateSuccess) {
                    hasStarted.value = true
                    if ((stepProvider as MutableState<Boolean>).value) {
                        // Runs only when the stepProvider flag is true, and reads both state
                        // values at this moment rather than when the collector was built.
                        ComposeHelpers.openAfterUpdate(
                            onDone as Context,
                            scope as LauncherHost,
                            stateHolder as (Any?) -> Unit,
                            (settingsState.value as SettingsState).primaryValue,
                            (settingsState.value as SettingsState).secondaryValue,
                            (pairState.value as ValuePair).first,
                            (pairState.value as ValuePair).second,
                            dialogState as Navigator2
                        )
                    }
                }
            }
        }
    }
}
