/*
 * Runs one of several countdowns picked by variant, each pausing on AppUtils.delay(1000L) between
 * ticks. Variants 0 and 1 count whole seconds on a ClickHandler2 and stop early once timerState
 * holds a response. On reaching zero they either log an event and launch a SuspendTask2, or switch
 * the payload to autoplay. Other variants count milliseconds on a Clock toward the active round's
 * end and notify the VotingCoordinator. The Any-typed constructor values are cast per branch, so a
 * mismatched type throws ClassCastException.
 */
package unnamed

import java.util.Date

// Countdown loops that tick once per second; variant 0 = daily quiz, 1 = the list, anything else = timed round
class CountdownCoroutine(
    private val variant: Byte,
    private val scope: Any,           // ClickHandler2 or Clock
    private val payload: Any,         // PlaybackController2 or ErrorResources or ColorPalette
    private val host: Any,            // Navigator2 or VotingCoordinator
    private val doneState: MutableState<Boolean>,
    private val tickState: MutableState<Any?>,
    private val timerState: MutableState<Any?>,
    private val itemsState: MutableState<Any?>,
    private var remainingSeconds: Int
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope2) {
        when (variant.toInt()) {
            0 -> {
                val controller = payload as PlaybackController2
                val clock = scope as ClickHandler2
                // The start value comes from the play's seconds. A missing play gives 0, which
                // zeroes the count and returns without ticking or running any end action.
                remainingSeconds = (timerState.value as DailyQuizState).dailyQuizPlay?.seconds ?: 0
                if (remainingSeconds <= 0) {
                    clock.setCount(0)
                    return
                }
                clock.setCount(remainingSeconds)
                if (clock.getCount() > 0) {
                    while (true) {
                        AppUtils.delay(1000L)
                        clock.setCount(clock.getCount() - 1)
                        // Each pass waits first and then decrements, so with 3 seconds the count
                        // goes 2, 1, 0 and the loop exits after the third second. A non-null
                        // response ends it early with the count still above zero.
                        if ((timerState.value as DailyQuizState).dailyQuizResponse != null || clock.getCount() <= 0) break
                    }
                }
                // Only a count that ran out reaches the end actions, so an answered quiz skips
                // both the task launch and the autoplay fallback.
                if (clock.getCount() <= 0) {
                    // A non-empty list logs a CTA event and launches task code 2, then sets
                    // tickState to true. An empty list enables autoplay and sets doneState to true
                    // instead.
                    if ((itemsState.value as List<*>).isNotEmpty()) {
                        val nav = host as Navigator2
                        val hierarchy = AnalyticsHierarchy(
                            ScreenName.MYLEAGUE.toString(),
                            ScreenName.DAILYGAMES.toString(),
                            "QUIZ".lowercase(),
                            ScreenName.QUESTION.toString()
                        )
                        val cta = ActionType.CTA
                        nav.logEvent(hierarchy, cta.toString(),
                            TrackingParams(placement = PlacementType.IN_APP.toString(), action = TrackingAction2.SOLVE.toKebabName(), value = cta.toString()))
                        MediaUtils.launch(ScopeUtils.scopeOf(controller), block = SuspendTask2(controller, null, 2))
                        tickState.value = true
                    } else {
                        controller.setAutoPlay(true)
                        doneState.value = true
                    }
                }
            }
            1 -> {
                val session = payload as ErrorResources
                val clock = scope as ClickHandler2
                // Same flow as the branch above, but it reads TheListState and uses the challenge
                // hierarchy, the SEND action and task code 12.
                remainingSeconds = (timerState.value as TheListState).theListPlay?.seconds ?: 0
                if (remainingSeconds <= 0) {
                    clock.setCount(0)
                    return
                }
                clock.setCount(remainingSeconds)
                if (clock.getCount() > 0) {
                    while (true) {
                        AppUtils.delay(1000L)
                        clock.setCount(clock.getCount() - 1)
                        if ((timerState.value as TheListState).theListResponse != null || clock.getCount() <= 0) break
                    }
                }
                if (clock.getCount() <= 0) {
                    if ((itemsState.value as List<*>).isNotEmpty()) {
                        val nav = host as Navigator2
                        val hierarchy = AnalyticsHierarchy(
                            ScreenName.MYLEAGUE.toString(),
                            ScreenName.DAILYGAMES.toString(),
                            "CHALLENGE".lowercase(),
                            ScreenName.QUESTION.toString()
                        )
                        val cta = ActionType.CTA
                        nav.logEvent(hierarchy, cta.toString(),
                            TrackingParams(placement = PlacementType.IN_APP.toString(), action = TrackingAction2.SEND.toKebabName(), value = cta.toString()))
                        MediaUtils.launch(ScopeUtils.scopeOf(session), block = SuspendTask2(session, null, 12))
                        tickState.value = true
                    } else {
                        session.setAutoPlay(true)
                        doneState.value = true
                    }
                }
            }
            else -> {
                val palette = payload as ColorPalette
                val clock = scope as Clock
                val items = host as VotingCoordinator
                val round = (itemsState.value as PlayerListState).activeRound
                // With no round, or an inactive one, the method returns at once and the clock and
                // states are left untouched.
                if (round == null || !round.isActive) return
                val currentRound = (itemsState.value as PlayerListState).activeRound
                // Remaining time is the round's end, converted by LayoutHelpers, minus the current
                // wall-clock time. An end five seconds ahead gives about 5000 ms, and a past end
                // gives a negative value.
                clock.setMillis((if (currentRound != null) LayoutHelpers.toMillis(currentRound.endTime) else 0L) - Date().time)
                doneState.value = clock.getMillis() > 0L
                if (LayoutHelpers.isRefreshDue(clock.getMillis())) {
                    StringBuilderHelper.update(palette.values, tickState)
                    StringBuilderHelper.update(palette.values, timerState)
                }
                AppUtils.delay(1000L)
                while (true) {
                    // Each pass subtracts a fixed 1000 ms instead of re-reading Date, so 5000
                    // becomes 4000, then 3000, and keeps going below zero.
                    clock.setMillis(clock.getMillis() - 1000L)
                    if (LayoutHelpers.isRefreshDue(clock.getMillis())) {
                        StringBuilderHelper.update(palette.values, tickState)
                        StringBuilderHelper.update(palette.values, timerState)
                    }
                    // The coordinator is called whenever the sign of the remaining time no longer
                    // matches doneState. Starting at 2000 ms with doneState true, the first call
                    // comes when the clock reaches 0, and it passes the constructor's
                    // remainingSeconds.
                    if (doneState.value != (clock.getMillis() > 0L)) {
                        items.update(remainingSeconds)
                    }
                    AppUtils.delay(1000L)
                }
            }
        }
    }
}
