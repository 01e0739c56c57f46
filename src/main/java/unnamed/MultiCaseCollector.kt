/*
 * Acts as a flow collector whose behaviour on each emitted value depends on caseId, with the four
 * untyped fields cast differently in each case. Cases 0 to 6 are handled inline, and any other id
 * treats the value as an update result. Case 0 keeps at most one running block per holder by
 * cancelling and joining the previous job before launching the next. Case 4 keeps press, hover and
 * focus counters in shared holders, and case 6 keeps the last version array in its holder. Both
 * compare against that stored state across calls, so each holder must be reused for one stream.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MultiCaseCollector(
    @JvmField val source: Any?,
    @JvmField val args: Any?,
    @JvmField val state: Any?,
    @JvmField val action: Any?,
    // Selects which of the collector behaviours below emit runs
    @JvmField val caseId: Byte
) : FlowCollector<Any?> {

    /**
     * Builds the case-6 table-change collector: the holder becomes source, the table names args,
     * the table ids state, and the downstream action.
     */
    constructor(
        holder: CoroutineJobHolder,
        downstream: FlowCollector<*>,
        tableNames: Array<String>,
        tableIds: IntArray
    ) : this(holder, tableNames, tableIds, downstream, 6)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The fields must hold the types the chosen case casts them to; otherwise the cast throws
        // when a value arrives.
        when (caseId.toInt()) {
            0 -> {
                val holder = source as CoroutineJobHolder
                // Cancel the block started for the previous value before starting a new one
                val previous = holder.value as Job?
                if (previous != null) {
                    previous.cancel(ScopedFlowCancellationException("Child of the scoped flow was cancelled"))
                    // join waits until the cancelled block has finished, so the old and new blocks
                    // never run together for this holder.
                    previous.join()
                }
                val block = LatestValueBlock(state as TransformLatestFlow, action as FlowCollector<Any?>, value, null)
                // UNDISPATCHED runs the new block in the caller's thread up to its first
                // suspension before launch returns; the Job is stored so the next value can cancel
                // it.
                holder.value = (args as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = block as suspend CoroutineScope.() -> Unit
                )
            }

            1 -> {
                val enabled = value as Boolean
                val settings = state as ShareSettings
                val session = source as ShareSession
                // Sharing starts only for a true value with an active session; a false value or an
                // inactive session stops it.
                if (enabled && session.isActive()) {
                    ShareController.start(args as ShareHost, session, settings.content(), action as ShareListener, settings.flags)
                } else {
                    ShareController.stop(session)
                }
            }

            2 -> {
                val scope = args as CoroutineScope
                val result = value as UpdateResult
                val context = action as Context
                val handler = state as QuizResultHandler
                val tracker = source as EventTracker
                // The event is tracked for every result before its type is checked; results that
                // are neither completed nor an error launch nothing.
                tracker.track(
                    TrackingEvent(
                        AnalyticsLabel.MYLEAGUE.toString(),
                        AnalyticsLabel.DAILYGAMES.toString(),
                        "QUIZ".lowercase(),
                        AnalyticsLabel.RESULT.toString()
                    )
                )
                if (result is UpdateCompleted) {
                    // The task gets 0 for a completed update and 1 for an error.
                    scope.launch(block = QuizResultTask(handler, context, null, 0) as suspend CoroutineScope.() -> Unit)
                } else if (result is UpdateError) {
                    scope.launch(block = QuizResultTask(handler, context, null, 1) as suspend CoroutineScope.() -> Unit)
                }
            }

            3 -> {
                val pager = source as MonthPager
                // The pager index counts months from the first year of the range
                val yearOffset = pager.currentIndex() / 12
                // The index counts months across years, e.g. index 14 gives yearOffset 1 and month
                // 3, the third month of the year after the range's first.
                val month = pager.currentIndex() % 12 + 1
                val onSelected = args as (Long) -> Unit
                // The year is the range start plus the offset, and the month's start time in
                // milliseconds goes to the callback.
                val millis = (state as MonthCalendar).monthOf((action as IntRange).first + yearOffset, month).startMillis
                onSelected(millis)
            }

            4 -> {
                val interaction = value as InteractionEvent
                val focusCount = state as IndexHolder
                val hoverCount = args as IndexHolder
                val pressCount = source as IndexHolder

                // Each start raises its counter and each end or cancel lowers it, so overlapping
                // interactions of one kind keep the state on until all have ended; other event
                // types leave the counters unchanged.
                when (interaction) {
                    is PressStart -> pressCount.count++
                    is PressRelease -> pressCount.count--
                    is PressCancel -> pressCount.count--
                    is HoverEnter -> hoverCount.count++
                    is HoverExit -> hoverCount.count--
                    is FocusGain -> focusCount.count++
                    is FocusLoss -> focusCount.count--
                }
                // A state is on while its counter is above zero, e.g. two PressStart then one
                // PressRelease leave a count of 1, still pressed.
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0

                val node = action as InteractionStateNode
                var changed = false

                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    changed = true
                }
                // At most one redraw per value, and only when a flag actually changed.
                if (changed) {
                    NodeInvalidation.redraw(node)
                }
            }

            5 -> {
                val index = (value as Number).toInt()
                val match = state as MatchInfo?
                if (index != 0) {
                    if (index == 1) {
                        val tracker = args as EventTracker
                        // With a null match both ids are null, and the tracked strings then
                        // contain the text "null".
                        val competitionId: Int? = if (match != null) match.competition.id else null
                        val matchId: Int? = if (match != null) match.id else null
                        tracker.track(
                            TrackingEvent(
                                AnalyticsLabel.COMPETITION.toString(),
                                competitionId.toString(),
                                "${AnalyticsLabel.MATCH}$matchId",
                                action as String,
                                AnalyticsLabel.PREVIOUSPLAYERS.toString()
                            )
                        )
                    }
                } else {
                    (source as () -> Any?)()
                }
            }

            6 -> emitChangedTables(value as IntArray)

            else -> handleUpdate(value as UpdateResult)
        }
    }

    /**
     * A ResultEvent shows its message only when the context check passes. An UpdateError clears
     * both stores and resets the session and analytics helper before calling action with false.
     * Any other result is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun handleUpdate(result: UpdateResult) {
        if (result !is ResultEvent) {
            if (result is UpdateError) {
                val holder = state as JsonParserHolder
                holder.secondaryStore.clear()
                holder.primaryStore.clear()
                holder.session.reset()
                AnalyticsHelper.reset()
                (action as (Boolean) -> Unit)(false)
            }
            return
        }
        val context = source as Context
        if (ContextChecks.isEnabled(context)) {
            (args as ToastRepository).show(result.messageId)
        }
    }

    /**
     * Emits the set of table names whose versions differ from the previous call; the holder keeps
     * that previous array between calls.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitChangedTables(versions: IntArray) {
        val tableNames = args as Array<String>
        val downstream = action as FlowCollector<Set<String>>
        val holder = source as CoroutineJobHolder

        // A null holder value means no array is stored yet; the array is stored after every call,
        // including this first one.
        if (holder.value == null) {
            // First emission, every name counts as changed
            downstream.emit(tableNames.toSet())
        } else {
            val tableIds = state as IntArray
            val changed = ArrayList<String>()
            tableNames.forEachIndexed { index, name ->
                val previous = checkNotNull(holder.value) as IntArray
                val tableId = tableIds[index]
                // Versions are indexed by table id, not by name position. E.g. with ids [3, 0],
                // previous [1, 0, 0, 5] and versions [2, 0, 0, 5], the first name (id 3) is
                // unchanged and the second (id 0) changed.
                if (previous[tableId] != versions[tableId]) {
                    changed.add(name)
                }
            }

            // Nothing is emitted when no table changed.
            if (changed.isNotEmpty()) {
                downstream.emit(changed.toSet())
            }
        }
        // Keep the versions for the next comparison
        holder.value = versions
    }
}
