/*
 * Flow collector that reacts to each emitted UpdateResult. emit hands every value to handleState,
 * which branches on the kind byte set by whichever secondary constructor was used. The primary
 * constructor stores all dependencies in loosely typed fields, and each branch casts them back.
 * Each field must therefore receive the type its branch expects, or a ClassCastException is thrown
 * when a value arrives.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Shared by two screens: kind 0 handles daily game results, kind 1 handles added selections.
 * The fields hold different objects depending on the kind.
 */
@Suppress("UNCHECKED_CAST")
class ResultEffectCollector private constructor(
    private val kind: Byte,
    private val loadingState: MutableState<Any?>,
    private val successState: MutableState<Any?>,
    private val battleProxyService: Any,
    private val onUpdateSuccess: Any,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val showScoresScreen: Any
) : FlowCollector<UpdateResult> {

    /**
     * For kind 0, uiState becomes loadingState, noticeState becomes successState, tracker becomes
     * battleProxyService, viewModel becomes onUpdateSuccess, and scope becomes showScoresScreen.
     */
    constructor(
        tracker: AnalyticsTracker,
        viewModel: GameResultViewModel,
        scope: CoroutineScope,
        uiState: MutableState<*>,
        noticeState: MutableState<*>,
        snackbarHostState: SnackbarHostState,
        context: Context
    ) : this(
        0,
        uiState as MutableState<Any?>,
        noticeState as MutableState<Any?>,
        tracker,
        viewModel,
        snackbarHostState,
        context,
        scope
    )

    /**
     * For kind 1 the arguments keep their field names, and showScoresScreen is a Boolean state
     * that is set to true on error.
     */
    constructor(
        loadingState: MutableState<Boolean>,
        successState: MutableState<Boolean>,
        battleProxyService: RaffleDrawsViewModel,
        onUpdateSuccess: BattleRepositoryService,
        snackbarHostState: SnackbarHostState,
        context: Context,
        showScoresScreen: MutableState<Boolean>
    ) : this(
        1,
        loadingState as MutableState<Any?>,
        successState as MutableState<Any?>,
        battleProxyService,
        onUpdateSuccess,
        snackbarHostState,
        context,
        showScoresScreen
    )

    override suspend fun emit(value: UpdateResult) {
        handleState(value)
    }

    suspend fun handleState(state: UpdateResult) {
        when (kind) {
            0.toByte() -> {
                // In this branch loadingState holds a GameResultUiState. The result event is
                // tracked only when its resultInfo is present and isFinished returns true.
                val resultInfo = (loadingState.value as GameResultUiState).resultInfo
                if (resultInfo != null && resultInfo.isFinished()) {
                    (battleProxyService as AnalyticsTracker).track(
                        TrackingEvent(
                            TrackingSection.MYLEAGUE.toString(),
                            TrackingSection.DAILYGAMES.toString(),
                            GameKind.WHOSWHO.trackingName(),
                            TrackingSection.RESULT.toString()
                        )
                    )
                }
                (onUpdateSuccess as GameResultViewModel).refresh(true)
                // The refresh runs for every emitted value, before any notice. In this branch
                // showScoresScreen holds the coroutine scope, so notices are launched and emit
                // returns without waiting for them.
                val scope = showScoresScreen as CoroutineScope
                // A value that is neither UpdateSuccess nor UpdateError gets only the refresh and
                // no notice.
                if (state is UpdateSuccess) {
                    scope.launch(block = SuccessNoticeLaunch(successState, snackbarHostState, context))
                } else if (state is UpdateError) {
                    scope.launch(
                        block = ErrorNoticeLaunch(successState, snackbarHostState, context, loadingState)
                    )
                }
            }

            else -> {
                // In the kind 1 branch, any UpdateResult other than success or error is ignored.
                when (state) {
                    is UpdateSuccess -> {
                        // Both flags are cleared first, then the draws and the repository reload
                        // before the snackbar appears.
                        loadingState.value = false
                        successState.value = false
                        (battleProxyService as RaffleDrawsViewModel).loadDraws()
                        (onUpdateSuccess as BattleRepositoryService).reload()
                        // showSnackbar suspends until the snackbar is dismissed or its action is
                        // taken, so emit does not return, and the next value is not handled, until
                        // then.
                        snackbarHostState.showSnackbar(
                            context.getString(R.string.bs_selection_added), "Success", duration = SnackbarDuration.Short
                        )
                    }

                    is UpdateError -> {
                        // On error, successState is left unchanged, and only the showScoresScreen
                        // flag records the failure.
                        loadingState.value = false
                        (showScoresScreen as MutableState<Any?>).value = true
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
