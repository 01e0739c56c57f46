/*
 * Dispatches each call to one of thirty bodies chosen by kind: kinds 0 to 28 each have a branch,
 * and every other value falls to the else branch. Each body takes first and second as its captured
 * pair and the call argument as its input, and casts all of them without checks. Some kinds build
 * others: kind 4 creates a kind 5 drawer, and kind 14 creates a kind 16 function bound to the
 * current thread. Many effect bodies return DisposeAction, SimpleDisposal or HostDisposal objects
 * tagged with their own kind bytes. The bodies cover selection and tracking, zoom anchoring, link
 * styling and clipping, position recording, player setup and SQLite writes.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.sqlite.SQLiteConnection
import com.ixsafen.blazesdk.features.videos.players.ui.VideosPlayerActivity
import kotlin.math.min

/**
 * A single-argument function bound to two captured values; [kind] selects
 * which body runs when it is invoked.
 */
class ArgBoundFunction(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Discards its first argument and builds the same function from the remaining three.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Any?, first: Any?, second: Any?, kind: Byte) : this(first, second, kind)

    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 records a new key, restarts the selection task for it, then reports a tracking
        // event. The value must be a String.
        0.toByte() -> {
            val vm = first as SelectionViewModel
            val callback = second as EventTracker
            val id = value as String
            // The tracking event below reads the key back from state, so the key must be written
            // before the event is built.
            vm.selectedKey.value = id
            val selectedId = vm.selectedId.getInt()
            Coroutines.launch(
                ViewModelScopes.scopeOf(vm),
                vm.dispatcher,
                null,
                SelectionTask(vm, selectedId, id, null, 8.toByte()),
                2,
            )
            // The event's fourth field is the key with underscores removed, so "a_b" becomes "ab".
            // The id is read from state again rather than reused from above.
            EventTracker.track(
                callback,
                TrackingEvent(
                    EventLabel.STATS.toString(),
                    vm.selectedId.getInt().toString(),
                    EventLabel.RANKINGTEAMS.toString(),
                    (vm.selectedKey.value as String).replace("_", ""),
                    null,
                    48,
                ),
                null,
                14,
            )
            Unit
        }
        // Kind 1 stores the item's id, passes the item to the reporter and launches a refresh.
        1.toByte() -> {
            val vm = first as SelectionViewModel
            val reporter = second as (Any?) -> Any?
            val report = value as SelectionItem
            val id = report.id
            // An id of 0 is ignored: nothing is stored, reported or refreshed.
            if (id != 0) {
                vm.selectedId.setInt(id)
                // The reporter receives the item only after its id has been stored.
                reporter.invoke(report)
                Coroutines.launch(
                    ViewModelScopes.scopeOf(vm),
                    null,
                    null,
                    RefreshTask(vm, false, null, 2.toByte()),
                    3,
                )
            }
            Unit
        }
        // Kind 2 maps the selected id to a target id through the cached snapshot and opens that
        // target.
        2.toByte() -> {
            val vm = first as WritableState
            val onNotAvailable = second as MappingViewModel
            val data = value as IdSelection
            val cacheData = vm.value as MappingSnapshot
            // find returns the first mapping whose sourceId matches, so later duplicates are never
            // used. When nothing matches, nothing is launched.
            val sportData = cacheData.mappings.find { (it as IdMapping).sourceId == data.id } as IdMapping?
            sportData?.let {
                val sportId = it.targetId
                Coroutines.launch(
                    ViewModelScopes.scopeOf(onNotAvailable),
                    null,
                    null,
                    OpenTargetTask(onNotAvailable, sportId, null, 2.toByte()),
                    3,
                )
            }
            Unit
        }
        // Kind 3 keeps the anchor equal to the new size multiplied by the current zoom.
        3.toByte() -> {
            val vm = first as ReadableState
            val anchorCoords = second as WritableState
            val newSize = value as PackedSize
            val currentZoom = (vm.value as Number).toFloat()
            // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
            val anchorX = java.lang.Float.intBitsToFloat(((anchorCoords.value as PackedSize).bits shr 32).toInt()).toFloat()
            val anchorY = java.lang.Float.intBitsToFloat((anchorCoords.value as PackedSize).bits.toInt()).toFloat()
            val originalX = java.lang.Float.intBitsToFloat((newSize.bits shr 32).toInt()).toFloat()
            val originalY = java.lang.Float.intBitsToFloat(newSize.bits.toInt()).toFloat()
            val zoomedX = originalX * currentZoom
            val zoomedY = originalY * currentZoom
            // The anchor is written only when it differs. For example, size (100, 50) with zoom 2
            // gives (200, 100), and an anchor already at (200, 100) is left unchanged.
            if (anchorX != zoomedX || anchorY != zoomedY) {
                // Both floats are packed into one long: x in the high half, y in the low half
                anchorCoords.value = PackedSize(
                    (java.lang.Float.floatToRawIntBits(zoomedX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(zoomedY).toLong() and 0xFFFFFFFFL),
                )
            }
            Unit
        }
        // Kind 4 creates the outline from the target's size and layout direction. It returns
        // whatever onDraw returns when given a kind 5 drawer.
        4.toByte() -> {
            val vm = first as OutlineShape
            val state = second as ColorSource
            val opts = value as DrawCacheScope
            val previous = vm.createOutline(opts.target.size(), opts.target.layoutDirection, opts)
            // The kind 5 instance captures the outline and the color source. The color is
            // therefore read each time that drawer is invoked, not here.
            val dropdownCallback = ArgBoundFunction(previous, state, 5.toByte())
            opts.onDraw(FunctionAdapter(dropdownCallback, 27.toByte()))
        }
        5.toByte() -> {
            val vm = first as ShapeOutline
            val state = second as ColorSource
            OutlineDrawing.drawOutline(value as PaintScope, vm, state.color())
            Unit
        }
        // Kind 6 does nothing on entry; it only returns a kind 11 DisposeAction over the same
        // pair.
        6.toByte() -> {
            val vm = first as WritableState
            val data = second as StateOwner
            val composer = value as EffectScope
            DisposeAction(vm, data, 11.toByte())
        }
        // Kind 7 runs prepare first, then closes the handle unless the optional check returns
        // false.
        7.toByte() -> {
            val prepare = first as Function0<*>
            val showErrorCallback = second as Function0<*>?
            val provider = value as ClosableHandle
            prepare.invoke()
            // When the check is null it counts as true, so the handle is closed.
            val isError = showErrorCallback?.let { it.invoke() as Boolean } ?: true
            if (isError) provider.close()
            Unit
        }
        // Kind 8 picks link styles by flag bits (1 focused, 2 hovered, 4 pressed), chains them
        // together and applies the result to the builder.
        8.toByte() -> {
            val provider = first as AnnotatedRange
            val flags = (second as LinkInteraction).stateFlags
            val opts = value as StyleScope
            val globalData = provider.item as LinkItem
            val globalLabels = globalData.styles()?.base
            // Each non-null earlier result is merged with the next style. With flags 5, base is
            // merged with focused, that result is merged with null for hovered, and then with
            // pressed. A null earlier result leaves the next style unmerged.
            var labelsContrast = if (flags.getInt() and 1 != 0) globalData.styles()?.focused else null
            globalLabels?.let { gl -> labelsContrast = gl.merge(labelsContrast) }
            var surfaceTextColors = if (flags.getInt() and 2 != 0) globalData.styles()?.hovered else null
            labelsContrast?.let { lc -> surfaceTextColors = lc.merge(surfaceTextColors) }
            var primitiveColors = if (flags.getInt() and 4 != 0) globalData.styles()?.pressed else null
            surfaceTextColors?.let { sc -> primitiveColors = sc.merge(primitiveColors) }
            // The cursor starts at 0 and is handed to the StyleApplier for the whole transform.
            val cursor = RangeCursor(0)
            opts.result = opts.builder.transform(StyleApplier(cursor, provider, primitiveColors, 29.toByte()))
            Unit
        }
        // Kind 9 clips the canvas to the path of the link's range, but only when the current
        // layout was built from the same text.
        9.toByte() -> {
            val state = first as LinkHighlight
            val drawScope = second as AnnotatedRange
            val canvas = value as ClipScope
            val itemView = state.text
            val layoutState = state.layout
            val lffcValueHolder = layoutState.value as LayoutResult?
            val firstSpan = lffcValueHolder?.input?.text
            var path: ShapePath? = null
            // A layout built from other text gives no path, so neither shape nor clip is set.
            if (itemView == firstSpan) {
                val layout = layoutState.value as LayoutResult?
                if (layout != null) {
                    val paragraphs = layout.paragraphs
                    val range = LinkHighlight.rangeInLayout(drawScope, layout)
                    if (range != null) {
                        val end = range.end
                        val start = range.start
                        val rangePath = layout.pathFor(start, end)
                        val drawInfo = layout.boundsAt(start)
                        val lastIndex = end - 1
                        val previousDrawInfo = layout.boundsAt(lastIndex)
                        // Within one line, the path starts at the smaller left edge of the first
                        // and last characters; across lines it starts at 0. For example, range 3
                        // to 7 compares characters 3 and 6.
                        val left = if (paragraphs.lineOf(start) == paragraphs.lineOf(lastIndex)) {
                            min(previousDrawInfo.left, drawInfo.left)
                        } else {
                            0.0f
                        }
                        val top = drawInfo.top
                        // Shift the path by the negated (left, top) offset
                        rangePath.translate(
                            ((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL)) xor
                                0x8000000080000000UL.toLong(),
                        )
                        path = rangePath
                    }
                }
            }
            // Shape and clip are set together, and only when a path was built.
            if (path != null) {
                val outline = PathOutline(path)
                canvas.setShape(outline)
                canvas.setClip(true)
            }
            Unit
        }
        // Kind 10 records every reset with its stored bits first, then every property with its
        // factory's result. Either list may be null.
        10.toByte() -> {
            val resets = first as List<Pair<*, *>>?
            val properties = second as List<Pair<*, *>>?
            val slice = value as PositionRecorder
            resets?.forEach { reset ->
                val key = reset.first as PositionKey
                val ref = reset.second as PackedOffset
                PositionRecorder.record(slice, key, ref.bits)
            }
            properties?.forEach { entry ->
                val key = entry.first as PositionKey
                val factory = entry.second as Function0<*>?
                val packed = factory?.let { (it.invoke() as PackedOffset).bits } ?: 0L
                PositionRecorder.record(slice, key, packed)
            }
            Unit
        }
        // Kind 11 starts ObserveTask with LaunchMode.UNDISPATCHED and returns a kind 4
        // SimpleDisposal.
        11.toByte() -> {
            val scope = first as TaskScope
            val setup = second as TrackedNode
            val composer = value as EffectScope
            Coroutines.launch(scope, null, LaunchMode.UNDISPATCHED, ObserveTask(setup, null), 1)
            SimpleDisposal(4.toByte())
        }
        // Kind 12 adds the listener to the node and returns a kind 15 DisposeAction for that pair.
        12.toByte() -> {
            val runner = first as TrackedNode
            val input = second as NodeListener
            val composer = value as EffectScope
            runner.listeners.add(input)
            DisposeAction(runner, input, 15.toByte())
        }
        // Kind 13 adds the child node and returns a kind 13 DisposeAction for that pair.
        13.toByte() -> {
            val runner = first as TrackedNode
            val inputs = second as TrackedNode
            val composer = value as EffectScope
            runner.children.add(inputs)
            DisposeAction(runner, inputs, 13.toByte())
        }
        // Kind 14 installs a runner whose kind 16 function is bound to the thread running this
        // body, then returns a kind 14 HostDisposal.
        14.toByte() -> {
            val patcher = first as CallbackHost
            val ctx = second as TaskScope
            val composer = value as EffectScope
            val snapshotThread = Thread.currentThread()
            val snapshotInit = ArgBoundFunction(snapshotThread, ctx, 16.toByte())
            val snapshotImpl = UiTreeSnapshotTaker2(snapshotInit)
            (patcher as RunnerHost).setRunner(snapshotImpl)
            HostDisposal(patcher, 14.toByte())
        }
        // Kind 15 does nothing on entry; it only returns a kind 14 DisposeAction over the node and
        // attachment.
        15.toByte() -> {
            val runner = first as TrackedNode
            val request = second as NodeAttachment
            val composer = value as EffectScope
            DisposeAction(runner, request, 14.toByte())
        }
        // In kind 16, first is the thread captured by kind 14. It is compared by identity and
        // never cast.
        16.toByte() -> {
            val initThread = first
            val ctx = second as TaskScope
            val snapshotCallback = value as Function0<*>
            // Run directly on the captured thread, otherwise hand the call to the scope
            if (initThread === Thread.currentThread()) {
                snapshotCallback.invoke()
            } else {
                Coroutines.launch(ctx, null, null, InvokeTask(snapshotCallback, null, 6.toByte()), 3)
            }
            Unit
        }
        // Kind 17 updates the map while holding its lock, so put and remove never interleave with
        // other holders of the same lock.
        17.toByte() -> {
            val composition = first as GuardedMap
            val marker = second as EntryKey
            val abandonEntry = value as EntryState
            val abandonLock = composition.lock as MonitorLock
            synchronized(abandonLock) {
                if (abandonEntry.isPresent()) {
                    (composition.entries as KeyedEntries).put(marker, abandonEntry)
                } else {
                    (composition.entries as KeyedEntries).remove(marker)
                }
                Unit
            }
        }
        // Kind 18 resets the pending delta to 0 before calling back. Any delta added during the
        // callback is therefore kept for the next call.
        18.toByte() -> {
            val controller = first as DeltaAccumulator
            val callback = second as Function1<Float, Unit>
            val registerId = value as Long
            val previousSample = controller.pending
            controller.pending = 0.0f
            callback.invoke(previousSample)
            Unit
        }
        // Kind 19 adds player content to the container only when none exists yet, and it always
        // returns the container.
        19.toByte() -> {
            val activity = first as VideosPlayerActivity
            val savedState = second as Bundle?
            val ctx = value as Context
            if (activity.playerContent == null) {
                val root = (activity.binding() as PlayerActivityBinding).container
                // When createContent returns null, nothing is added.
                activity.createContent(savedState)?.let(root::addView)
            }
            (activity.binding() as PlayerActivityBinding).container
        }
        // Kind 20 stores the result first, then reads its payload back from state and passes it to
        // the consumer with false.
        20.toByte() -> {
            val source = first as ResultConsumer
            val sourceRef = second as WritableState
            val newResult = value as SelectionResult
            sourceRef.value = newResult
            source.accept((sourceRef.value as SelectionResult).payload, false)
            Unit
        }
        // Kind 21 registers the listener on the player and returns a kind 16 DisposeAction for
        // that pair. The cast requires the player to be a PlayerEngine.
        21.toByte() -> {
            val player = first as ExoPlayer
            val listener = second as PlaybackListener
            val composer = value as EffectScope
            val impl = player as PlayerEngine
            impl.addPlaybackListener(listener)
            DisposeAction(impl, listener, 16.toByte())
        }
        // Kind 22 attaches the player to the view and returns the view itself.
        22.toByte() -> {
            val playerView = first as PlayerView
            val exoPlayer = second as ExoPlayer
            val withListener = value as Context
            playerView.setPlayer(exoPlayer)
            playerView.setBackgroundColor(ColorValues.backgroundColor.hashCode())
            playerView
        }
        // Kind 23 attaches the view and returns a kind 17 DisposeAction for that pair.
        23.toByte() -> {
            val observer = first as ViewAttacher
            val target = second as View
            val composer = value as EffectScope
            observer.attach(target)
            DisposeAction(observer, target, 17.toByte())
        }
        // Kinds 24, 25 and 27 and the else branch each insert their one captured record through
        // the store's insert adapter on the given connection.
        24.toByte() -> {
            val migration = first as RecordStore
            val record = second as StoredRecord
            val db = value as SQLiteConnection
            migration.insertAdapter.insert(db, record)
            Unit
        }
        25.toByte() -> {
            val converter = first as EntryStore
            val entry = second as StoredEntry
            val db = value as SQLiteConnection
            converter.insertAdapter.insert(db, entry)
            Unit
        }
        // Kind 26 sets the state code of the workspec row with the given id. It returns the
        // changed row count, read before the statement is closed.
        26.toByte() -> {
            val state = first as JobState
            val workId = second as String
            val db = value as SQLiteConnection
            val statement = db.prepare("UPDATE workspec SET state=? WHERE id=?")
            // The finally block closes the statement even when binding or stepping throws.
            try {
                // Parameters are 1-based: index 1 is the state code and index 2 is the id.
                statement.bindLong(1, StateCodes.codeOf(state).toLong())
                statement.bindText(2, workId)
                statement.step()
                ConnectionStats.changedRowCount(db)
            } finally {
                statement.close()
            }
        }
        27.toByte() -> {
            val converter = first as RelationStore
            val relation = second as StoredRelation
            val db = value as SQLiteConnection
            converter.insertAdapter.insert(db, relation)
            Unit
        }
        // Kind 28 writes the serialized output bytes to the row with the given id and returns
        // Unit.
        28.toByte() -> {
            val serializer = first as OutputData
            val snapshotId = second as String
            val db = value as SQLiteConnection
            val statement = db.prepare("UPDATE workspec SET output=? WHERE id=?")
            try {
                statement.bindBlob(1, OutputSerializer.toBytes(serializer))
                statement.bindText(2, snapshotId)
                statement.step()
                Unit
            } finally {
                statement.close()
            }
        }
        else -> {
            val converter = first as InfoStore
            val info = second as StoredInfo
            val db = value as SQLiteConnection
            converter.insertAdapter.insert(db, info)
            Unit
        }
    }
}
