/*
 * Builds suspend blocks that run in a coroutine scope when they are invoked. They apply an initial
 * selection, log sponsor impressions and screen views, prune a weight table down to the selected
 * item's key, and derive drawing entry counts. Each block reads its inputs once, writes results
 * into the state holders it is given, and returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun initialSelectionEffect(
    items: List<SelectableItem>,
    model: SelectionModel,
    selectionApplied: ValueState<Boolean>,
    initialId: Int?,
    onSelect: (SelectableItem) -> Unit,
    currentId: IntValueState
): suspend CoroutineScope.() -> Unit = {
    val pending = model.pendingId
    if (items.isNotEmpty()) {
        val value = pending.value
        val current = currentId.intValue
        // The block reselects when the selection is not yet applied, when the model is not
        // restored, or when a nonzero pending id differs from the current id. For example, pending
        // 5 with current 3 forces a reselection.
        if (!selectionApplied.value || !model.restored || value != null && value != 0 && value != current) {
            // The target is chosen in this order: a nonzero pending id, then initialId, then the
            // first item's id.
            val targetId = if (value != null && value != 0) value else initialId ?: items.first().id
            // If no item has the target id, the first item is used, so a stale id still selects
            // something.
            val item = items.firstOrNull { it.id == targetId } ?: items.first()
            onSelect(item)
            model.select(item.id)
            selectionApplied.value = true
            // Clearing the pending id means a later run only reselects on one of the other
            // conditions.
            pending.value = null
        }
    }
}

/**
 * onShown runs every time, but the impression event is only sent when both sponsor and match exist
 * and the competition id is 1 or 2.
 */
fun sponsorImpressionEffect(
    onShown: (String) -> Unit,
    matchKey: String,
    sponsor: Sponsor?,
    match: Match?,
    tracker: AnalyticsTracker,
    source: String
): suspend CoroutineScope.() -> Unit = {
    onShown(matchKey)
    if (sponsor != null && match != null && (match.competition.id == 1 || match.competition.id == 2)) {
        val screen = ScreenInfo(
            ScreenSection.COMPETITION.toString(),
            match.competition.id.toString(),
            "${ScreenSection.MATCH}${match.id}",
            source,
            matchKey
        )
        tracker.trackEvent(
            screen,
            EventKind.CTA.toString(),
            EventDetail(
                origin = EventOrigin.IN_APP.toString(),
                label = "sponsorbar-" + sponsor.name,
                action = EventKind.IMPRESSION.toString()
            )
        )
    }
}

/**
 * The block runs only when the pager's current item is the selected one, and either nothing is
 * pending or the selection equals this item. It then registers every listed entry and removes all
 * weights keyed differently from the selected item.
 */
fun weightCleanupEffect(
    pageTracker: PageTracker,
    listState: ItemListState,
    item: ListItem,
    weights: WeightMap,
    items: ObservedValue<List<ListItem>>,
    registry: ItemRegistry
): suspend CoroutineScope.() -> Unit = {
    val current = pageTracker.source.currentItem()
    val selected = pageTracker.selected
    if (current == selected.value && (listState.holder.pending() == null || selected.value == item)) {
        for (entry in items.value) {
            registry.store().add(entry)
        }
        // Drops every weight whose key is not the selected item's key.
        val occupiedMask = -9187201950435737472L
        val metadata = weights.metadata
        // Each metadata Long packs eight one-byte slot states. A size below 2 makes lastIndex
        // negative, so the scan is skipped.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = metadata[groupIndex]
                // This check skips a whole group without looking at its bytes one by one.
                if (((slot.inv() shl 7) and slot and occupiedMask) != occupiedMask) {
                    // The count is 8 for groups before lastIndex and 7 for the last group. When
                    // groupIndex is below lastIndex, the difference is negative, its inverse is
                    // non-negative, and shifting right by 31 gives 0. When they are equal, the
                    // inverse is -1, giving 1.
                    val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A byte below 128 marks a slot that holds an entry; only those slots are
                        // compared.
                        if ((slot and 0xffL) < 128L) {
                            val index = (groupIndex shl 3) + j
                            val key = weights.keys[index]
                            // This cast assumes a non-null ListItem is selected.
                            if (key as String? != (selected.value as ListItem).key) {
                                weights.entryCount--
                                val meta = weights.metadata
                                val capacity = weights.capacity
                                val group = index shr 3
                                val shift = (index and 7) shl 3
                                // The slot's byte is set to 254. Because that is not below 128,
                                // the check above treats the slot as empty on later scans.
                                meta[group] = (meta[group] and (255L shl shift).inv()) or (254L shl shift)
                                // The updated word is also written at the group derived from
                                // ((index - 7) and capacity) + (capacity and 7), keeping that copy
                                // in step.
                                meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = meta[group]
                                weights.keys[index] = null
                            }
                        }
                        // Shifting right by 8 brings the next slot's byte into the low position.
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        // A count below 8 means the last group was just handled, so the scan ends.
                        break
                    }
                }
                if (groupIndex == lastIndex) {
                    break
                }
                groupIndex++
            }
        }
    }
}

/**
 * The block logs the drawing detail screen, with an empty title when there is no drawing, and then
 * derives entry state from the wallet points.
 */
fun drawingDetailEffect(
    tracker: AnalyticsTracker,
    drawing: Drawing?,
    availableEntries: IntValueState,
    userInfo: FanUserInfo,
    canParticipate: ValueState<Boolean>,
    entryMode: IntValueState
): suspend CoroutineScope.() -> Unit = {
    tracker.trackScreen(
        ScreenInfo(
            ScreenSection.MYLEAGUE.toString(),
            ScreenSection.DRAWINGS.toString(),
            ScreenSection.DETAIL.toString(),
            if (drawing != null) drawing.title else ""
        )
    )
    val points = userInfo.wallet?.points ?: 0
    availableEntries.intValue = points / (drawing?.entryCost ?: 1)
    canParticipate.value = availableEntries.intValue != 0 &&
        drawing != null && drawing.status == "Activo" && !drawing.closed
    entryMode.intValue = if (availableEntries.intValue == 0) 0 else 1
}

/**
 * Nothing runs unless a season exists and matches is non-empty. Both the screen view and the
 * impression use the first match's round number.
 */
fun calendarEffect(
    season: Season?,
    matches: List<Match>,
    tracker: AnalyticsTracker,
    visibleState: ValueState<Boolean>,
    sponsor: Sponsor?,
    competitionId: Int
): suspend CoroutineScope.() -> Unit = {
    if (season != null && matches.isNotEmpty()) {
        val section = ScreenSection.COMPETITION
        val calendar = ScreenSection.CALENDAR
        tracker.trackScreen(
            ScreenInfo(
                section.toString(),
                matches.first().competition.id.toString(),
                calendar.toString(),
                matches.first().round.number.toString()
            )
        )
        // visibleState is cleared whether or not a sponsor exists.
        visibleState.value = false
        // Unlike the screen view, which takes its id from the first match, the sponsor check and
        // the impression use the competitionId argument.
        if (sponsor != null && (competitionId == 1 || competitionId == 2)) {
            val screen = ScreenInfo(
                section.toString(),
                competitionId.toString(),
                calendar.toString(),
                matches.first().round.number.toString()
            )
            tracker.trackEvent(
                screen,
                EventKind.CTA.toString(),
                EventDetail(
                    origin = EventOrigin.IN_APP.toString(),
                    label = "sponsorbar-" + sponsor.name,
                    action = EventKind.IMPRESSION.toString()
                )
            )
        }
    }
}
