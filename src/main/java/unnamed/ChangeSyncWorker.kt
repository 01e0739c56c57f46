/*
 * Runs an endless work cycle for a RecompositionLoop, with helpers that flush its shared
 * collections under store.lock. ChangeSyncWorker is a hand-built coroutine: it waits until the
 * loop reports pending work, runs a FrameTask through the FrameClock's withFrame, then drains
 * invalidated content and resets the frame state before waiting again. Its fields hold the loop's
 * locals across suspensions, and the state byte selects where a resume continues. drainPending and
 * releaseAll empty their inputs under the same lock, and forEachFullSlot visits and then clears
 * each SlotSet.
 */
package unnamed

/**
 * Clears buffer, then moves every pendingContent entry into it under the store's lock and empties
 * pendingContent; an entry that is not a ContentReference throws ClassCastException.
 */
fun RecompositionLoop.drainPending(
    buffer: MutableList<Any?>
) {
    buffer.clear()

    synchronized(lock) {
        for (i: Int in pendingContent.indices) {
            buffer.add(pendingContent[i] as ContentReference)
        }
        pendingContent.clear()
    }
}

/**
 * Under the lock, abandons every host in releasedItems, mapA and mapD and records each as failed,
 * marks mapB hosts as applied, and clears mapC without visiting it. All inputs end empty, since
 * forEachFullSlot clears each set it visits.
 */
fun RecompositionLoop.releaseAll(
    pendingList: MutableList<CompositionHost>,
    removedItems: MutableList<CompositionHost>,
    releasedItems: MutableList<CompositionHost>,
    mapA: SlotSet,
    mapB: SlotSet,
    mapC: SlotSet,
    mapD: SlotSet
) {
    synchronized(lock) {
        pendingList.clear()
        removedItems.clear()

        for (i: Int in releasedItems.indices) {
            val item: CompositionHost = releasedItems[i]
            item.abandonChanges()
            recordFailed(item)
        }
        releasedItems.clear()

        mapA.forEachFullSlot { element ->
            val host = element as CompositionHost
            host.abandonChanges()
            recordFailed(host)
        }

        mapB.forEachFullSlot { element ->
            (element as CompositionHost).changesApplied()
        }

        mapC.clear()

        mapD.forEachFullSlot { element ->
            val host = element as CompositionHost
            host.abandonChanges()
            recordFailed(host)
        }
    }
}

/**
 * Visits every occupied slot of the set, then clears it.
 */
private inline fun SlotSet.forEachFullSlot(
    action: (Any?) -> Unit
) {
    // ctrl packs one control byte per slot, eight per word; a byte below 128 marks an occupied
    // slot.
    val occupancyMap: LongArray = ctrl
    val slots: Array<Any?> = slots
    // Fewer than two control words means no scan, only the final clear.
    val lastGroupIndex: Int = occupancyMap.size - 2

    if (lastGroupIndex >= 0) {
        for (groupIndex: Int in 0..lastGroupIndex) {
            val controlWord: Long = occupancyMap[groupIndex]
            // Sets a byte's high bit only when that byte has its high bit set and its low bit
            // clear; a result equal to SLOT_MASK means all eight bytes are like that, and the
            // group is skipped.
            val notEmptyFlags: Long = controlWord.inv() shl 7 and controlWord and SLOT_MASK

            if (notEmptyFlags != SLOT_MASK) {
                // Eight bytes for earlier groups, seven for the last. With last group 1, group 0
                // gives (-1).inv() = 0, which shifts to 0; group 1 gives 0.inv() = -1, which
                // shifts to 1.
                val bitsInCurrentGroup: Int = (8 - (groupIndex - lastGroupIndex).inv().ushr(bitCount = 31))
                var workingControlWord: Long = controlWord

                for (bitIndex: Int in 0..<bitsInCurrentGroup) {
                    if ((workingControlWord and 255) < 128) {
                        // Group 2, byte 3 maps to slot 19.
                        val slotIndex: Int = (groupIndex shl 3) + bitIndex
                        val item: Any? = slots[slotIndex]
                        action(item)
                    }
                    workingControlWord = workingControlWord shr 8
                }
                // Only the last group has fewer than eight bytes, so this ends the scan.
                if (bitsInCurrentGroup != 8) break
            }
            if (groupIndex == lastGroupIndex) break
        }
    }
    clear()
}

// High bit of every control byte in a group.
private const val SLOT_MASK: Long = -0x7f7f7f7f7f7f7f80L

/**
 * A three-argument job whose private fields mirror invokeSuspend's locals so that they survive
 * suspension.
 */
class ChangeSyncWorker(
    private val store: RecompositionLoop,
    completion: Continuation<*>?
) : SyntheticJob(3, completion), TriFunction<Any?, Any?, Any?, Any?> {

    private var owner: FrameClock? = null
    /**
     * 0 starts fresh, 1 resumes after waiting for work, and 2 resumes after withFrame; any other
     * value logs an illegal state and returns null.
     */
    private var state: Byte = 0

    private var pendingList: MutableList<CompositionHost>? = null
    private var removedItems: MutableList<CompositionHost>? = null
    private var releasedItems: MutableList<CompositionHost>? = null
    private var mapA: SlotSet? = null
    private var mapB: SlotSet? = null
    private var mapC: SlotSet? = null
    private var snapshot: SlotSet? = null
    private var pending: Set<Any?>? = null

    /**
     * Creates a new worker for each call, seeds its clock and starts it. invokeSuspend only leaves
     * its endless loop by suspending, so COROUTINE_SUSPENDED is returned.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as CoroutineScope2
        val clock = p2 as FrameClock
        val job = ChangeSyncWorker(
            store = store, completion = p3 as Continuation<*>
        )
        job.owner = clock
        job.invokeSuspend(result = Unit)
        return SuspendState.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspendedResult = SuspendState.COROUTINE_SUSPENDED

        var snapshotMap: SlotSet? = null
        var resumedSnapshot: SlotSet? = null
        val pendingView: Set<Any?>
        val third: SlotSet
        val second: SlotSet
        val first: SlotSet
        val released: MutableList<CompositionHost>
        val removed: MutableList<CompositionHost>
        val pendingItems: MutableList<CompositionHost>
        val clock: FrameClock
        var step: Int

        when (state) {
            0.toByte() -> {
                MediaUtils.throwIfFailure(result)
                clock = owner!!
                pendingItems = ArrayList()
                removed = ArrayList()
                released = ArrayList()
                first = SlotSet()
                second = SlotSet()
                third = SlotSet()
                // pendingView is built over third, the same set later stored in mapC.
                pendingView = SlotSetView(third)
                snapshotMap = SlotSet()
                step = 0
            }

            // Restores the saved locals, then rethrows any failure carried by the resume result.
            1.toByte() -> {
                resumedSnapshot = snapshot
                pendingView = pending!!
                third = mapC!!
                second = mapB!!
                first = mapA!!
                released = releasedItems!!
                removed = removedItems!!
                pendingItems = pendingList!!
                clock = owner!!
                MediaUtils.throwIfFailure(result)
                step = 1
            }

            2.toByte() -> {
                snapshotMap = snapshot
                pendingView = pending!!
                third = mapC!!
                second = mapB!!
                first = mapA!!
                released = releasedItems!!
                removed = removedItems!!
                pendingItems = pendingList!!
                clock = owner!!
                MediaUtils.throwIfFailure(result)
                step = 2
            }

            else -> {
                Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            when (step) {
                0 -> {
                    synchronized(store.lock) {}

                    // Saves every local and sets state 1 before a possible suspension, so a resume
                    // restores them and continues at step 1.
                    owner = clock
                    pendingList = pendingItems
                    removedItems = removed
                    releasedItems = released
                    mapA = first
                    mapB = second
                    mapC = third
                    pending = pendingView
                    snapshot = snapshotMap
                    state = 1

                    // Suspend until the loop reports pending work.
                    val waitResult: Any? = if (!store.hasPendingWork()) {
                        val continuation = SuspendedContinuation(1, ContinuationUtils.intercepted(this))
                        continuation.initCancellability()
                        // Rechecks under the lock: work that arrived after the first check resumes
                        // the continuation at once, and otherwise the continuation is parked in
                        // workContinuation for the loop to resume.
                        val toResume: SuspendedContinuation? = synchronized(store.lock) {
                            if (store.hasPendingWork()) {
                                continuation
                            } else {
                                store.workContinuation = continuation
                                null
                            }
                        }
                        toResume?.resumeWith(Unit)
                        var outcome: Any? = continuation.getResult()
                        // Anything other than the suspension marker counts as completion and
                        // becomes Unit.
                        if (outcome != SuspendState.COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                        outcome
                    } else {
                        Unit
                    }
                    if (waitResult == suspendedResult) {
                        return suspendedResult
                    }
                    resumedSnapshot = snapshotMap
                    step = 1
                }

                1 -> {
                    // With no frame to run, the cycle returns to waiting.
                    if (store.shouldRunFrame()) {
                        val frameTask = FrameTask(
                            store,
                            third,
                            resumedSnapshot,
                            pendingItems,
                            removed,
                            first,
                            released,
                            second,
                            pendingView,
                            1.toByte()
                        )
                        snapshotMap = resumedSnapshot

                        owner = clock
                        pendingList = pendingItems
                        removedItems = removed
                        releasedItems = released
                        mapA = first
                        mapB = second
                        mapC = third
                        pending = pendingView
                        snapshot = snapshotMap
                        // State 2 is set before withFrame so that a resume after the frame lands
                        // at step 2.
                        state = 2

                        if (clock.withFrame(frameTask, this) == suspendedResult) {
                            return suspendedResult
                        }
                        step = 2
                    } else {
                        snapshotMap = resumedSnapshot
                        step = 0
                    }
                }

                else -> {
                    // Under the lock, snapshots and clears invalidatedContent, clears both content
                    // maps and pendingStates, pairs each snapshotted reference with the value
                    // removed from contentValues, then clears contentValues. With nothing
                    // invalidated, the shared EMPTY list is used.
                    val memories: ItemList = synchronized(store.lock) {
                        if (store.invalidatedContent.isNotEmpty()) {
                            val longSnapshot = CollectionUtils.toItemList(store.invalidatedContent)

                            store.invalidatedContent.clear()
                            val contentMaps = store.contentMaps
                            (contentMaps.primary as ClearableMap).clear()
                            (contentMaps.secondary as ClearableMap).clear()
                            store.pendingStates.clear()

                            val collected = ItemList(longSnapshot.size)
                            val elements = longSnapshot.content
                            val count = longSnapshot.size
                            for (index in 0 until count) {
                                val element = elements[index] as ContentReference
                                val o = store.contentValues.remove(element)
                                collected.add(Pair(element, o))
                            }
                            store.contentValues.clear()
                            collected
                        } else {
                            EmptyLists.EMPTY
                        }
                    }

                    val pairs = memories.content
                    val pairCount = memories.size
                    for (index in 0 until pairCount) {
                        val pair = pairs[index] as Pair<*, *>
                        val stateObject = pair.first as ContentReference
                        val contentState = pair.second as ContentState
                    }

                    // Resets the frame counter to 0 and offers PendingState(2) on the channel; the
                    // cycle then waits again.
                    val master = store.frameState
                    (master.counter as AtomicCounter).set(0)
                    (master.channel as StateChannel).trySend(PendingState(2))

                    step = 0
                }
            }
        }
    }
}
