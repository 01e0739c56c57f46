/*
 * Bundles unrelated small actions behind one Function0: caseIndex selects a branch, and each
 * branch casts firstArg and secondArg to the types it needs, so a wrong pairing throws
 * ClassCastException at invoke time. Most branches return Unit, while others return a built value
 * such as a slot search result, a packed position, a set of first-time-slide views or a
 * name-to-index map. Branch 25 merges peer settings for a multiplexed connection and queues a
 * DispatchFunction0 with index 26 that hands the merged settings to the connection's listener.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.custom_views.BlazeTextView
import com.ixsafen.blazesdk.custom_views.BlazeTextWithIconButton
import com.ixsafen.blazesdk.first_time_slide.ui.FirstTimeSlideCustomView
import java.io.IOException
import java.util.UUID
import kotlin.collections.CollectionsKt

/**
 * Runs one of several small actions, chosen by [caseIndex], on the two stored arguments.
 */
class DispatchFunction0(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any index not listed, including negative ones, falls through to the else branch that
        // builds the alternative-name map.
        return when (caseIndex.toInt()) {
            0 -> {
                val selectionState = firstArg as ItemCallbacks
                val textFieldSelectionManager = secondArg as ListEntry
                selectionState.onItemSelected.invoke(textFieldSelectionManager)
                Unit
            }
            1 -> {
                val option = firstArg as SelectionOption
                (secondArg as ObservableState).setValue(option.value)
                Unit
            }
            2 -> {
                val initialValue = firstArg as String
                val clearTagOperation = secondArg as WorkManagerHandle
                val workDatabase = clearTagOperation.workDatabase
                // The transaction runs first, and scheduling is called only after runInTransaction
                // returns; index 3 follows the same order with a task built from the handle and
                // the UUID.
                workDatabase.runInTransaction(
                    TransactionRunnable(workDatabase, initialValue, clearTagOperation, 2)
                )
                SchedulerRunner.schedule(
                    clearTagOperation.configuration, workDatabase, clearTagOperation.schedulers
                )
                Unit
            }
            3 -> {
                val cancelWorkRunnable = firstArg as WorkManagerHandle
                val workSpecId = secondArg as UUID
                val workDatabase = cancelWorkRunnable.workDatabase
                workDatabase.runInTransaction(
                    WorkTaskRunnable(cancelWorkRunnable, workSpecId, 13)
                )
                SchedulerRunner.schedule(
                    cancelWorkRunnable.configuration, workDatabase, cancelWorkRunnable.schedulers
                )
                Unit
            }
            4 -> {
                (firstArg as (String?) -> Any?).invoke(secondArg as String?)
                Unit
            }
            5 -> {
                val function1 = firstArg as (Any?) -> Any?
                val blazePluginFailureData = secondArg as PluginFailure
                // Only the failure's details, not the failure object, reach the callback.
                function1.invoke(blazePluginFailureData.details)
                Unit
            }
            6 -> {
                val key = firstArg as EntryKey
                val value = secondArg as EntryValue
                kotlin.collections.a.c(Pair(key, value))
            }
            7 -> {
                val oldEnd = firstArg as SlotSearch
                val newEnd = secondArg
                val wrapper = oldEnd.composer
                val oldPager = wrapper.slotTable
                // The reader is closed in the finally block even when a cast or lookup throws, and
                // the same holds for the second reader opened below.
                val oldPagesCopy = oldPager.openReader()
                var found: SlotPosition? = null
                // Finds the first group or slot that holds the target, directly or wrapped.
                try {
                    var group = 0
                    search@ while (group < oldPager.groupsSize) {
                        if (oldPagesCopy.hasObjectKey(group)) {
                            val page = oldPagesCopy.objectKey(group)
                            // A match is either the exact object (identity, not equals) or a
                            // KeyWrapper whose key is that object; the group's object key is
                            // checked before its slots.
                            if (page === newEnd || (page as? KeyWrapper)?.key === newEnd) {
                                found = SlotPosition(group, null)
                                break
                            }
                        }
                        val groups = oldPagesCopy.groups
                        val dataStart = SlotGroups.dataAnchor(groups, group)
                        val nextGroup = group + 1
                        // The slot count is the value at offset 4 of the next group's five-int
                        // record minus this group's data start, or slotsSize minus it for the last
                        // group; e.g. a data start of 10 and a stored 14 give slots 0 to 3.
                        val slotCount = (if (nextGroup < oldPagesCopy.groupCount) {
                            groups[nextGroup * 5 + 4]
                        } else {
                            oldPagesCopy.slotsSize
                        }) - dataStart
                        for (slot in 0 until slotCount) {
                            val slotValue = oldPagesCopy.slotAt(group, slot)
                            if (slotValue === newEnd || (slotValue as? KeyWrapper)?.key === newEnd) {
                                found = SlotPosition(group, slot)
                                // Breaking the labeled loop keeps the first match in group order,
                                // then slot order.
                                break@search
                            }
                        }
                        group = nextGroup
                    }
                } finally {
                    oldPagesCopy.close()
                }
                val oldIndexAndOffset = found
                // A slot match carries its slot index and a group-key match carries null; either
                // way SlotPaths.collectPath builds the path from a fresh reader, and no match
                // yields the empty list.
                val newIndexAndOffset = if (oldIndexAndOffset != null) {
                    val newIndex = oldIndexAndOffset.group
                    val newOffset = oldIndexAndOffset.slot
                    val newPagesCopy = oldPager.openReader()
                    val newPages = try {
                        SlotPaths.collectPath(newPagesCopy, newIndex, newOffset)
                    } finally {
                        newPagesCopy.close()
                    }
                    CollectionsKt.e0(wrapper.currentPath(), newPages)
                } else {
                    EmptyListObject.instance
                }
                SlotSearchResult(newIndexAndOffset, wrapper.trace)
            }
            8 -> {
                // The supplier is invoked on every call, so the coordinates are read fresh each
                // time.
                val coordinates = (secondArg as () -> Any?).invoke() as NodeCoordinates
                // The position of firstArg relative to those coordinates is rounded into one
                // packed value.
                val packedOffset = OffsetMath.roundToPacked((firstArg as PositionSource).positionIn(coordinates))
                PackedPosition(packedOffset)
            }
            9 -> {
                val transitionDef = firstArg as ActionHandler
                val stateDef = secondArg as ActionTarget
                transitionDef.callback.invoke(stateDef)
                Unit
            }
            10 -> {
                val job = firstArg as CancellableTask
                val cause = secondArg as CancelCause
                job.cancel(cause, false)
                Unit
            }
            11 -> {
                val context = firstArg as Context
                val dialogVisible = (secondArg as ObservableState)
                dialogVisible.setValue(false)

                // API 26 and up opens the per-app notification settings page with the package as
                // an extra; older versions fall back to the app details page addressed by a
                // package: URI.
                val settingsIntent: Intent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    settingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                } else {
                    settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:" + context.getPackageName())
                    settingsIntent.setData(uri)
                }
                context.startActivity(settingsIntent)
                Unit
            }
            12 -> {
                val newTransaction = firstArg as ExpandableItem
                val transactionHistoryState = secondArg as ObservableState
                val currentTransaction =
                    transactionHistoryState.value as ExpandableItem?
                if (currentTransaction != null && currentTransaction.key == newTransaction.key) {
                    transactionHistoryState.setValue(null)
                } else {
                    transactionHistoryState.setValue(newTransaction)
                }
                Unit
            }
            13 -> {
                val context = firstArg as Context
                val container = secondArg as FirstTimeSlideCustomView
                val inflater = LayoutInflater.from(context)
                // Inflated with attachToRoot false and then added explicitly, so rootView is the
                // layout's own root rather than the container.
                val rootView = inflater.inflate(
                    R.layout.blaze_story_view_first_time_slide_layout, container, false
                )
                container.addView(rootView)

                val id = R.id.btn_skip
                // The four required children are checked in the order btn_skip,
                // popular_blaze_list, tvDescription, tvTitle; the first one missing is reported by
                // its resource name through ErrorReporter.fail, and the branch yields null if that
                // call returns.
                val viewById = ViewFinder.findChild(rootView, id)
                val btnSkip = viewById as BlazeTextWithIconButton?
                if (btnSkip != null) {
                    val id1 = R.id.popular_blaze_list
                    val viewById1 = ViewFinder.findChild(rootView, id1)
                    val popularBlazeList = viewById1 as RecyclerView?
                    if (popularBlazeList != null) {
                        val id2 = R.id.tvDescription
                        val viewById2 = ViewFinder.findChild(rootView, id2)
                        val tvDescription = viewById2 as BlazeTextView?
                        if (tvDescription != null) {
                            val id3 = R.id.tvTitle
                            val viewById3 = ViewFinder.findChild(rootView, id3)
                            val tvTitle = viewById3 as BlazeTextView?
                            if (tvTitle != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws.
                                val root = rootView as ConstraintLayout
                                FirstTimeSlideViews(
                                    root,
                                    btnSkip,
                                    popularBlazeList,
                                    tvDescription,
                                    tvTitle
                                )
                            } else {
                                val missingId = rootView.getResources().getResourceName(id3)
                                val message = "Missing required view with ID: $missingId"
                                ErrorReporter.fail(message)
                                null
                            }
                        } else {
                            val missingId = rootView.getResources().getResourceName(id2)
                            val message = "Missing required view with ID: $missingId"
                            ErrorReporter.fail(message)
                            null
                        }
                    } else {
                        val missingId = rootView.getResources().getResourceName(id1)
                        val message = "Missing required view with ID: $missingId"
                        ErrorReporter.fail(message)
                        null
                    }
                } else {
                    val missingId = rootView.getResources().getResourceName(id)
                    val message = "Missing required view with ID: $missingId"
                    ErrorReporter.fail(message)
                    null
                }
            }
            14 -> {
                val targetSizeState = firstArg as ValueRef
                val rect = secondArg as LocalReaderNode
                // Reads the value stored under ScopedKeys.primary on the node and hands it back
                // through the ValueRef; index 16 does the same for a consumer node, and index 15
                // reads the source's current rect.
                val localRect = NodeLocals.read(rect, ScopedKeys.primary)
                targetSizeState.element = localRect
                Unit
            }
            15 -> {
                val callback = firstArg as ValueRef
                val localRectState = secondArg as RectSource
                val rect = localRectState.currentRect()
                callback.element = rect
                Unit
            }
            16 -> {
                val targetSizeState = firstArg as ValueRef
                val rect = secondArg as LocalConsumerNode
                val localRect = NodeLocals.read(rect, ScopedKeys.primary)
                targetSizeState.element = localRect
                Unit
            }
            17 -> {
                val view = firstArg as View
                val value = secondArg as AttachListener
                view.removeOnAttachStateChangeListener(value)
                Unit
            }
            18 -> {
                val function1 = firstArg as (String) -> Any?
                val url9 = secondArg as UrlHolder
                function1.invoke(url9.url.toString())
                Unit
            }
            19 -> {
                val mutableState = firstArg as CallbackTarget
                val callback = secondArg as Function0<*>
                StateCallbacks.register(mutableState, callback)
                Unit
            }
            20 -> {
                val accessibilityQueue = firstArg as NodeQueue
                val accessibilityNode = secondArg as QueuedNode
                accessibilityQueue.process(accessibilityNode)
                Unit
            }
            21 -> {
                val scope = firstArg as TaskScope
                val keyEvent = secondArg as ToggleTarget
                // Indexes 21, 22 and 27 each launch a new task on the given scope, built around
                // the second argument.
                Coroutines.launch(scope, null, null, ToggleTask(keyEvent, null, 0), 3)
                Unit
            }
            22 -> {
                val scope = firstArg as TaskScope
                val keyEvent = secondArg as ScrollTarget
                Coroutines.launch(scope, null, null, SuspendTask(keyEvent, null, 16), 3)
                Unit
            }
            23 -> {
                val searchBar = firstArg as SearchBarState
                val showRecentSearches = secondArg as ObservableState
                searchBar.clear()
                showRecentSearches.setValue(false)
                Unit
            }
            24 -> {
                val connection = firstArg as MultiplexedConnection
                val stream = secondArg as MultiplexedStream
                // A listener IOException is logged with the connection name and answered by
                // closing the stream with PROTOCOL_ERROR; an IOException from that close is
                // swallowed, so the branch still returns Unit.
                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    val name = connection.connectionName
                    PlatformLogger.instance.log(4, "Http2Connection.Listener failure for $name", e)
                    try {
                        stream.close(StreamErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
            25 -> {
                val cause = firstArg as ReaderTask
                val settings = secondArg as PeerSettings
                // The ValueRef starts as 0 and is replaced by the merged settings; index 26 reads
                // it later from the task queue.
                val changed = ValueRef(0)
                val oldValue = cause.owner as MultiplexedConnection
                var value = 0L
                var oldStreams: Array<MultiplexedStream>? = null
                // The writer lock is held across both the settings swap and applyAndAckSettings,
                // while the connection lock covers only the swap and the queued callback.
                synchronized(oldValue.writer) {
                    synchronized(oldValue) {
                        val oldSettings = oldValue.peerSettings
                        val newSettings = PeerSettings()
                        // Bits 0 to 9 of setMask mark which of the ten values are present;
                        // existing values are copied first and the incoming ones then overwrite
                        // per bit, e.g. old bit 4 = 65535 and new bit 4 = 1000 give 1000.
                        for (index in 0 until 10) {
                            if ((oldSettings.setMask and (1 shl index)) != 0) {
                                newSettings.put(index, oldSettings.values[index])
                            }
                        }
                        for (index in 0 until 10) {
                            if ((settings.setMask and (1 shl index)) != 0) {
                                newSettings.put(index, settings.values[index])
                            }
                        }
                        changed.element = newSettings
                        // The delta is the new minus the old initial window size, e.g. 65535 to
                        // 1000 gives -64535; streams are snapshotted only when the delta is
                        // nonzero and streams exist.
                        value = newSettings.initialWindowSize().toLong() - oldSettings.initialWindowSize()
                        if (value != 0L && oldValue.streams.isNotEmpty()) {
                            oldStreams = oldValue.streams.values.toTypedArray()
                        }
                        // The connection's settings are replaced before the listener task is
                        // queued and before the acknowledgment is written.
                        oldValue.peerSettings = changed.element as PeerSettings
                        TaskQueues.execute(
                            oldValue.taskQueue,
                            oldValue.connectionName + " onSettings",
                            DispatchFunction0(oldValue, changed, 26)
                        )
                    }
                    try {
                        oldValue.writer.applyAndAckSettings(changed.element as PeerSettings)
                    } catch (e: IOException) {
                        // A failed acknowledgment fails the whole connection, with PROTOCOL_ERROR
                        // passed for both codes.
                        oldValue.failConnection(StreamErrorCode.PROTOCOL_ERROR, StreamErrorCode.PROTOCOL_ERROR, e)
                    }
                }
                val streamsToUpdate = oldStreams
                if (streamsToUpdate != null) {
                    val length = streamsToUpdate.size
                    // Stream limits are adjusted from the snapshot outside the connection locks,
                    // each under the stream's own monitor; only a positive delta calls notifyAll.
                    for (index in 0 until length) {
                        val StreamItemBadgeView = streamsToUpdate[index]
                        synchronized(StreamItemBadgeView) {
                            StreamItemBadgeView.writeLimit += value
                            if (value > 0L) {
                                (StreamItemBadgeView as Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            26 -> {
                val connection = firstArg as MultiplexedConnection
                val localSettings = secondArg as ValueRef
                // Delivers the merged settings queued by index 25 to the connection's listener.
                connection.listener.onSettings(connection, localSettings.element as PeerSettings)
                Unit
            }
            27 -> {
                val scope = firstArg as TaskScope
                val keyEvent = secondArg as AnimationTarget
                Coroutines.launch(scope, null, null, SuspendTask(keyEvent, null, 17), 3)
                Unit
            }
            28 -> {
                val callback = firstArg as ItemActionHandler
                val mutableState = secondArg as ObservableState
                // The state must hold a non-null MediaEntry, or the cast throws; its id is passed
                // to update together with true.
                val entity = mutableState.value.let { mutableState ->
                    val mediaItem = mutableState as MediaEntry
                    mediaItem.id
                }
                val entityId = entity
                callback.update(entityId, true)
                Unit
            }
            else -> {
                val serialDescriptor = firstArg as ElementDescriptor
                val enumDescriptor = secondArg as JsonCodec
                // Maps every alternative name to the index of the element declaring it; e.g.
                // element 0 naming a and b, then element 1 naming b, throws
                // JsonNameConflictException naming both elements.
                val result = LinkedHashMap<String, Int>()
                val configuration = enumDescriptor.settings
                NameChecks.validate(enumDescriptor, serialDescriptor)
                for (i in 0 until serialDescriptor.elementCount()) {
                    val annotationList = serialDescriptor.elementAnnotations(i)
                    val filteredAnnotations = ArrayList<Any?>()
                    for (annotation in annotationList) {
                        // Only AlternativeNames annotations are kept; the value CollectionsKt.k0
                        // yields from that list, if non-null and with non-null names, supplies the
                        // names.
                        if (annotation is AlternativeNames) filteredAnnotations.add(annotation)
                    }
                    val jsonNamesLast = CollectionsKt.k0(filteredAnnotations) as AlternativeNames?
                    if (jsonNamesLast != null) {
                        val synonyms = jsonNamesLast.names()
                        if (synonyms != null) {
                            for (synonym in synonyms) {
                                val enumTag =
                                    if (serialDescriptor.getKind() == DescriptorKinds.enumKind) "enum value" else "property"
                                if (result.containsKey(synonym)) {
                                    val existedIndex =
                                        (MapLookup.valueFor(synonym, result) as Number).toInt()
                                    // existedIndex is the index stored earlier for the same name,
                                    // so the message names the later element first and the earlier
                                    // one second.
                                    val newElementName = serialDescriptor.elementName(i)
                                    val existedElementName =
                                        serialDescriptor.elementName(existedIndex)
                                    val message = "The suggested name '$synonym' for $enumTag $newElementName is already one of the names for $enumTag $existedElementName in $serialDescriptor"
                                    throw JsonNameConflictException(
                                        ErrorMessages.format(-1, message, null, null, null)
                                    )
                                } else {
                                    result.put(synonym, i)
                                }
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared EmptyMapObject.instance rather than
                // the new map.
                if (result.isEmpty()) EmptyMapObject.instance else result
            }
        }
    }
}
