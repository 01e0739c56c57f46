/*
 * Bundles six coroutine bodies into one suspend function object. Each public constructor fixes a
 * case number from 0 to 5 and packs its arguments into eight untyped slots, and invoke casts those
 * slots back and runs the matching branch. Cases 0, 4 and 5 suspend while they collect a flow.
 * Case 1 navigates, refreshes and then launches a follow-up job, and cases 2 and 3 show a message
 * once. Each constructor puts its arguments into different slots, so a constructor and its branch
 * in invoke must be changed together.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Coroutine bodies for several screens; [caseIndex] selects which one runs.
 */
class NotificationActionCoroutine private constructor(
    val caseIndex: Int,
    val holder: Any?,
    val state: Any?,
    val extra: Any?,
    val action: Any?,
    val input: Any?,
    val callback: Any?,
    val host: Any?,
    val argument: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Case 0 puts viewModel in holder and fills state through argument with the other arguments in
     * the order given, which is the order branch 0 casts them back in.
     */
    constructor(
        viewModel: HomeViewModel2,
        shown: MutableState<Boolean>,
        savedState: SavedStateHandle?,
        onDone: () -> Unit,
        scope: CoroutineScope,
        setBarHidden: (Boolean) -> Unit,
        errorHandler: ErrorHandler,
        message: String
    ) : this(0, viewModel, shown, savedState, onDone, scope, setBarHidden, errorHandler, message)

    /**
     * Case 1 leaves holder null and stores its arguments out of parameter order: firstState goes
     * in state, navigator in extra, gamesViewModel in action, scope in input and secondState in
     * callback.
     */
    constructor(
        navigator: DeepLinkNavigator,
        gamesViewModel: GamesViewModel,
        scope: CoroutineScope,
        firstState: MutableState<Boolean>,
        secondState: MutableState<Boolean>,
        errorHandler: ErrorHandler,
        context: Context
    ) : this(1, null, firstState, navigator, gamesViewModel, scope, secondState, errorHandler, context)

    /**
     * Case 2 keeps the visibility in holder. disabledMessage lands in input and enabledMessage in
     * argument, so swapping them here swaps the texts that are shown.
     */
    constructor(
        visibility: State<Boolean?>?,
        shown: MutableState<Boolean>,
        errorHandler: ErrorHandler,
        enabledMessage: String,
        disabledMessage: String,
        savedState: SavedStateHandle?
    ) : this(2, visibility, null, null, shown, disabledMessage, savedState, errorHandler, enabledMessage)

    /**
     * Case 3 mirrors case 2 but keeps visibility in extra instead of holder, and a
     * NavBackStackEntry in callback instead of a SavedStateHandle.
     */
    constructor(
        visibility: State<Boolean?>?,
        shown: MutableState<Boolean>,
        errorHandler: ErrorHandler,
        enabledMessage: String,
        disabledMessage: String,
        backStackEntry: NavBackStackEntry?
    ) : this(3, null, null, visibility, shown, disabledMessage, backStackEntry, errorHandler, enabledMessage)

    /**
     * Case 4 stores flowHolder in holder and onDone in action, and branch 4 hands them to the
     * collector in a different order from the one they arrive in here.
     */
    constructor(
        flowHolder: ChannelFlowHolder,
        navigator: DeepLinkNavigator,
        firstState: MutableState<Boolean>,
        secondState: MutableState<Boolean>,
        resultHandler: ResultHandler,
        scope: CoroutineScope,
        viewHelper: ViewHelper,
        onDone: () -> Unit
    ) : this(4, flowHolder, firstState, navigator, onDone, scope, secondState, resultHandler, viewHelper)

    /**
     * Case 5 leaves holder null. The updates flow given here is kept in action and handed to the
     * collector, while the flow actually collected is model.updates.
     */
    constructor(
        model: ScreenModel,
        resultSink: ResultSink,
        updates: Flow<*>,
        context: Context,
        linkHandler: LinkHandler,
        trackingHelper: TrackingHelper,
        trackingConfig: TrackingConfig
    ) : this(5, null, model, resultSink, updates, context, linkHandler, trackingHelper, trackingConfig)

    /**
     * Runs the body selected by caseIndex with the scope it is invoked with. The primary
     * constructor is private, so caseIndex is only ever 0 to 5, and any value other than 0 to 4
     * runs the last branch. A slot holding the wrong type fails with a ClassCastException at its
     * cast.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val viewModel = holder as HomeViewModel2
                // collect suspends until eventFlowB completes, so this invocation stays active for
                // as long as the flow runs, and the OnboardingFlow collector handles each item.
                viewModel.eventFlowB.collect(
                    OnboardingFlow(
                        state as MutableState<Boolean>,
                        extra as SavedStateHandle?,
                        action as () -> Unit,
                        input as CoroutineScope,
                        viewModel,
                        callback as (Boolean) -> Unit,
                        host as ErrorHandler,
                        argument as String
                    )
                )
            }
            1 -> {
                val navigator = extra as DeepLinkNavigator
                val gamesViewModel = action as GamesViewModel
                // Navigates first, then refreshes, then starts the follow-up job. The target is
                // built from four section or game keys turned into strings.
                navigator.navigate(
                    NavigationTarget(
                        AppSection.MYLEAGUE.toString(),
                        AppSection.DAILYGAMES.toString(),
                        GameType.WHOSWHO.key(),
                        AppSection.DASHBOARD.toString()
                    )
                )
                gamesViewModel.refresh()
                // launch uses the scope passed to invoke, not the input scope, which goes to
                // DailyGamesAction instead. launch does not wait, so invoke returns right after
                // the job starts.
                scope.launch(
                    block = DailyGamesAction(
                        gamesViewModel,
                        navigator,
                        input as CoroutineScope,
                        state as MutableState<Boolean>,
                        callback as MutableState<Boolean>,
                        host as ErrorHandler,
                        argument as Context,
                        null,
                        6.toByte()
                    )
                )
            }
            2 -> {
                // A null state, or a null value inside it, returns without touching the flag, so a
                // later run can still show the message once a value arrives.
                val visibility = holder as State<Boolean?>? ?: return
                val value = visibility.value ?: return
                val attemptedFlag = action as MutableState<Boolean>
                val errorHandler = host as ErrorHandler
                val enabledMessage = argument as String
                val disabledMessage = input as String
                val savedState = callback as SavedStateHandle?
                if (attemptedFlag.value) {
                    return
                }

                // Example: a value of false picks disabledMessage, and a value of true picks
                // enabledMessage.
                val message = if (!value) disabledMessage else enabledMessage
                errorHandler.showMessage(message)
                savedState?.c<Boolean>("notification_remove_result")
                // The flag is set only after the message and saved-state steps, so an exception in
                // either of them leaves it false.
                attemptedFlag.value = true
            }
            3 -> {
                val visibility = extra as State<Boolean?>? ?: return
                val value = visibility.value ?: return
                val attemptedFlag = action as MutableState<Boolean>
                val errorHandler = host as ErrorHandler
                val enabledMessage = argument as String
                val disabledMessage = input as String
                val backStackEntry = callback as NavBackStackEntry?
                if (attemptedFlag.value) {
                    return
                }

                val message = if (!value) disabledMessage else enabledMessage
                // Unlike case 2, this call passes a second argument, "Success", along with the
                // message.
                errorHandler.showMessage(message, "Success")
                // Both nulls are tolerated. With no back stack entry or no savedStateHandle the
                // call is skipped and the flag is still set.
                backStackEntry?.savedStateHandle?.c<Boolean>("notification_remove_result")
                attemptedFlag.value = true
            }
            4 -> {
                val flowHolder = holder as ChannelFlowHolder
                // snapshotFlow emits the value the StateSelector produces and emits again whenever
                // snapshot state read there changes it to a new value. collect keeps this branch
                // suspended while that goes on.
                snapshotFlow(StateSelector(flowHolder, 0.toByte()))
                    .collect(
                        OnboardingFlow(
                            flowHolder,
                            extra as DeepLinkNavigator,
                            state as MutableState<Boolean>,
                            callback as MutableState<Boolean>,
                            host as ResultHandler,
                            input as CoroutineScope,
                            argument as ViewHelper,
                            action as () -> Unit
                        )
                    )
            }
            else -> {
                // model comes from the state slot, where constructor 5 stored it.
                val model = state as ScreenModel

                // Holds the latest value, shared with the collecting block
                val current = Ref.ObjectRef<Any?>()
                // Seeding with model.initialValue means the shared holder has a value even before
                // updates emits.
                current.element = model.initialValue

                val updates = model.updates
                // collectLatest cancels the running CollectAction block when updates emits again,
                // so only the block for the newest emission runs to completion.
                updates.collectLatest(
                    CollectAction(
                        extra as ResultSink,
                        model,
                        current,
                        action as Flow<*>,
                        input as Context,
                        callback as LinkHandler,
                        host as TrackingHelper,
                        argument as TrackingConfig,
                        scope,
                        null
                    )
                )
            }
        }
    }
}
