/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The mode byte fixed at
 * construction picks a branch in invoke. base is the captured object, which the branch casts to
 * the type it expects, and value is the call argument. The branches include lazy caching of a
 * click-sound action, walking up view parents for a tag, consuming scroll deltas for list and grid
 * states, compare-and-set updates of UI state flows and describing text edit commands for a log.
 * Any mode not listed, including negative ones, falls into the last, toggle-state branch, and a
 * base that does not match its mode makes that branch's cast throw.
 */
package unnamed

import android.graphics.Path
import android.graphics.RectF
import android.util.Log
import android.view.View
import android.view.ViewParent

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStoreImpl

import com.ixsafen.blazesdk.ads.ima.exo_player.ImaPresenterActivity

import es.zenvivex.ui.view.main.MainActivity

/**
 * base may be null only where its branch allows it; mode 25 treats a null base as a filter that
 * accepts everything.
 */
class DispatchLambda3(val base: Any?, val mode: Byte) : Function1<Any?, Any?> {

    /**
     * processor is not stored; the command becomes base under mode 9, so it is the one that branch
     * compares each logged command against.
     */
    constructor(command: TextCommand, processor: CommandProcessor) : this(command, 9)

    /**
     * Side-effect branches return Unit. Mode 1 returns null when no tag is found, mode 17 returns
     * null after WhenBranches.noMatch() for an unmatched outline, and mode 28 returns null after
     * Logger3.invalid for an odd-length list.
     */
    override fun invoke(value: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val owner = base as ClickSoundHost
                var action = owner.clickSoundAction
                // The action is created on the first call and stored on the owner, so later calls
                // return that same instance.
                if (action == null) {
                    action = ClickSoundAction(owner.source)
                    owner.clickSoundAction = action
                }
                return action
            }
            1 -> {
                val tagLookup = base as ViewTagLookup
                val locals = value as LocalValueMap
                val key = CompositionLocals.localView
                // The walk starts from the view read out of the composition local map passed as
                // value.
                var view: View? = (CompositionLocalReads.read(locals, key) as LocalViewHolder).view
                var found: Any? = null
                // Walks up the view hierarchy until a view carries the tag.
                while (view != null) {
                    // The nearest tagged view wins; for example, a tag on the grandparent is
                    // returned only if neither the view nor its parent carries one.
                    val tag = view.getTag(tagLookup.tagId())
                    if (tag != null) {
                        found = tag
                        break
                    }
                    val parent: ViewParent? = ViewParents.parentOf(view)
                    // A parent that is not a View, such as the one above the root, ends the loop
                    // with found still null.
                    view = if (parent is View) parent else null
                }
                return found
            }
            2 -> {
                val controller = base as PlaybackController2
                val answers = arrayOf(value as PollAnswer)
                // Reads the held list and writes back a new one; with [a, b] held and answer c,
                // the flow ends up holding [a, b, c].
                val stateFlow = controller.stateFlow
                @Suppress("UNCHECKED_CAST")
                val existing = (stateFlow.value as Collection<PollAnswer>).toList()
                // Appends the new answer to the answers already held by the flow.
                stateFlow.value = existing + answers
                return Unit
            }
            3 -> return DataStoreImpl.b(base as DataStoreImpl<*>, value as Throwable)
            4 -> {
                val pair = base as Pair<*, *>
                // Sends the pair's first element, which must be a String, to the receiver passed
                // as value; the second element is not used.
                TextReceivers.send(value as TextReceiver, pair.first as String)
                return Unit
            }
            // Only sets the tracker's flag; the argument is ignored.
            5 -> {
                (base as IoErrorTracker).ioErrorSeen = true
                return Unit
            }
            6 -> {
                val scope = base as TraversalScope
                val node = value as TraversalNode
                val action: TraversalDecision
                // A detached node makes the traversal skip its subtree, and its active links are
                // left unchanged.
                if (!node.node.isAttached) {
                    action = TraversalDecision.SkipSubtreeAndContinueTraversal
                } else {
                    val child = node.activeChild
                    if (child != null) {
                        // Recursion reuses mode 6 with the same scope: the child is cleared first,
                        // and its descendants are traversed only if that call returns
                        // ContinueTraversal.
                        val visitor = DispatchLambda3(scope, 6)
                        if (visitor.invoke(child) == TraversalDecision.ContinueTraversal) {
                            TraversalUtils.traverseDescendants(child, visitor)
                        }
                    }
                    // This node's links are cleared only after the active chain below it has been
                    // handled.
                    node.activeChild = null
                    node.activeTarget = null
                    action = TraversalDecision.ContinueTraversal
                }
                return action
            }
            // Runs the captured callback and ignores the argument.
            7 -> {
                (base as Callback).invoke()
                return Unit
            }
            8 -> {
                val predicate = base as NodePredicate
                val item = value as TreeItem
                // Items that are not LayoutElement pass without a check; LayoutElement items go to
                // the predicate, whose result must be a Boolean.
                return if (item is LayoutElement) predicate.invoke(item) as Boolean else true
            }
            9 -> {
                // Describes a command for the batch error log; the failed command is marked with " > ".
                val failedCommand = base as TextCommand
                val command = value as TextCommand
                // The marker is decided by identity, not equals, so an equal but separate command
                // gets the blank prefix; both prefixes are three characters wide, so the lines
                // stay aligned.
                val prefix = if (failedCommand === command) " > " else "   "
                val description: String
                if (command is CommitTextCommand) {
                    // Text-bearing commands log only the text length and the new cursor position,
                    // never the text itself.
                    description = StringJoins.join(command.text.text.length, command.newCursorPosition, "CommitTextCommand(text.length=", ", newCursorPosition=", ")")
                } else if (command !is SetComposingTextCommand) {
                    if (command is DeleteSurroundingTextInCodePointsCommand) {
                        description = command.toString()
                    } else if (command is DeleteSurroundingTextCommand) {
                        description = command.toString()
                    } else if (command is SetSelectionCommand) {
                        description = command.toString()
                    } else if (command is SelfDescribingCommand) {
                        description = command.toString()
                    } else if (command is FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()"
                    } else if (command is DeleteAllCommand) {
                        description = "DeleteAllCommand()"
                    } else {
                        // Command types with no branch are reported by their simple class name, or
                        // by a fixed placeholder when the name is null.
                        val name = ClassNames.factory.classOf(command.javaClass).simpleName()
                        description = "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                } else {
                    // SetComposingTextCommand reaches this branch through the negated type check
                    // and is formatted the same way as CommitTextCommand.
                    description = StringJoins.join(command.text.text.length, command.newCursorPosition, "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")")
                }
                return prefix + description
            }
            10 -> {
                val holder = base as SessionDataStoreHolder
                val exception = value as CorruptionException
                // When the stored session data is corrupted, a warning is logged and a fresh
                // record is returned as the replacement. Its id comes from the holder's factory
                // called with null, and its other two fields are null.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                return SessionRecord(holder.sessionIdFactory.create(null), null, null)
            }
            11 -> {
                val resolver = base as FontResolver
                val request = value as FontRequest
                val fontWeight = request.fontWeight
                val fontStyle = request.fontStyle
                val fontSynthesis = request.fontSynthesis
                val cacheKey = request.cacheKey
                // Resolves a copy of the request with its first field set to null, keeping weight,
                // style, synthesis and cache key, and returns the value of the resolved result.
                return resolver.resolve(FontRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).value
            }
            12 -> {
                val viewModel = base as ScreenViewModel
                val enabled = value as Boolean
                val uiState = viewModel.uiState
                // The compare-and-set loop retries whenever another write lands between the read
                // and the write, so concurrent changes to other fields are kept. Only the enabled
                // flag comes from the argument; the other arguments to withChanges are fixed.
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, UiState.withChanges(current as UiState, false, null, enabled, false, 46))) {
                        break
                    }
                }
                return Unit
            }
            13 -> {
                val sink: UnitSink = base as SignalSource
                // The guard is a shared static flag. The call that flips it from false to true
                // offers Unit, and while the flag stays true every later call does nothing.
                if (OneShotGuard.fired.compareAndSet(false, true)) {
                    sink.offer(Unit)
                }
                return Unit
            }
            14 -> {
                val renderer = base as LayerRenderer
                val scope = value as LayerDrawScope
                val canvas = scope.drawContext().canvas()
                val drawBlock = renderer.drawBlock
                // Nothing is drawn when the renderer has no draw block; otherwise the block gets
                // the canvas and the layer, both taken from the same draw context.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, scope.drawContext().layer as LayerHandle)
                }
                return Unit
            }
            15 -> {
                val notifier = base as ValueChangeNotifier
                val event = value as ValueEvent
                // The notifier is updated before the optional listener runs, so a listener that
                // reads the notifier sees the state after the update.
                notifier.update(event)
                val listener = notifier.onValueChange
                if (listener != null) {
                    listener.invoke(event)
                }
                return Unit
            }
            16 -> {
                val activity: BindingActivity = base as ImaPresenterActivity
                ImaPresenterActivity.M
                var muted = 0
                // Mutes the player when the device stream volume is zero and sets full volume
                // otherwise; for example, a stream volume of 0 sets the player volume to 0.0f.
                if (DeviceVolume.streamVolume(activity) == 0) {
                    muted = 1
                }
                val player = (activity.binding() as PresenterBinding).playerView.player
                // When no player is attached, nothing changes.
                if (player != null) {
                    player.setVolume(if (muted == 0) 1.0f else 0.0f)
                }
                return Unit
            }
            17 -> {
                val node = base as FeatureEntryViewModel
                val scope = value as FloatingHeaderScope
                // The band thickness is the cached dimension multiplied by density, so 2 at
                // density 3 gives 6 px.
                val thickness = (node.cacheState.current() as DimensionValue).value
                val thicknessPx = scope.density() * thickness
                val outlinePath = ShapePaths.create()
                val style = node.playerStyle
                // Uses the node's own style when it is set; otherwise it resolves the medium shape
                // from the current shape tokens.
                val outline = (style ?: ShapeTokens.resolve(NodeLocals.currentValueOf(node, ShapeTokens.key) as ShapeStyle, ShapeDefaults.medium))
                    .createOutline(scope.drawParams.size(), scope.drawParams.getLayoutDirection(), scope)
                // Whatever its kind, the outline is copied into one path so it can be combined
                // with the band.
                if (outline is RectangleOutline) {
                    ShapePath.addRect(outlinePath, outline.rect)
                } else if (outline is RoundedOutline) {
                    ShapePath.addRoundRect(outlinePath, outline.roundRect)
                } else {
                    if (outline !is GenericOutline) {
                        WhenBranches.noMatch()
                        return null
                    }
                    ShapePath.addPath(outlinePath, outline.path)
                }
                // Band of the given thickness along the bottom edge, intersected with the outline.
                val bandPath = ShapePaths.create()
                // The size packs two float bit patterns into a Long, with width in the high 32
                // bits and height in the low 32. A 100x40 size with 6 px thickness gives a band
                // from y 34 to y 40 across the full width.
                val top = Float.fromBits((scope.drawParams.size() and 0xffffffffL).toInt()) - thicknessPx
                val right = Float.fromBits((scope.drawParams.size() shr 32).toInt())
                val bottom = Float.fromBits((0xffffffffL and scope.drawParams.size()).toInt())
                // A NaN in any computed edge is reported through ShapePaths.invalid.
                if (0.0f.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                    ShapePaths.invalid("Invalid rectangle, make sure no value is NaN")
                }
                // The band path creates its RectF on first use and reuses it after that.
                var rect = bandPath.rect
                if (rect == null) {
                    rect = RectF()
                    bandPath.rect = rect
                }
                rect.set(0.0f, top, right, bottom)
                val path: Path = bandPath.path
                val bounds = bandPath.rect
                path.addRect(bounds!!, Path.Direction.CCW)
                val combined = ShapePaths.create()
                combined.op(bandPath, outlinePath, 1)
                // The combined path and the node are captured in a content-draw lambda, so the
                // drawing happens later with these values.
                return scope.onDrawWithContent(ContentDrawLambda(combined, node, 13))
            }
            18 -> {
                val registry = base as ConnectionRegistry
                val entry = value as ConnectionEntry
                val connection = entry.connection
                // The entry's connection is closed and cleared before the entry is removed; an
                // entry with a null connection skips this step.
                if (connection != null) {
                    connection.closeConnection()
                    entry.connection = null
                }
                val entries = registry.entries
                val content = entries.content
                val size = entries.size
                var index = 0
                // Linear search by equals, giving -1 when the entry is absent. Only the first
                // match is removed, so a duplicate entry stays in the list.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if ((content[index] as ConnectionItem) == entry) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    entries.removeAt(index)
                }
                // onEmpty fires whenever the list is empty after this call, including when the
                // entry was not found and the list was already empty.
                if (entries.size == 0) {
                    registry.onEmpty.invoke()
                }
                return Unit
            }
            // Returns the item at the Int index passed as value.
            19 -> return (base as IndexedSource).itemAt(value as Int)
            20 -> {
                val state = base as ListScrollState
                var consumed = 0.0f
                // The drag delta is negated into a scroll delta, and the consumed amount is
                // negated back on return; a drag of +10 becomes a scroll of -10.
                var delta = -(value as Float)
                // A delta toward an edge the list cannot move past is consumed as zero; a zero
                // delta passes both checks.
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // Any remainder left from the previous drag must be at most half a pixel; a
                    // larger one is reported as an illegal state.
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        Preconditions.illegalState("entered drag with non-zero pending scroll")
                    }
                    state.scrollToBeConsumed += delta
                    // The list moves only once the accumulated amount exceeds half a pixel: 0.3
                    // stays pending, while 0.3 + 0.4 = 0.7 is rounded to 1.
                    if (Math.abs(state.scrollToBeConsumed) > 0.5f) {
                        val pending = state.scrollToBeConsumed
                        val rounded = MathHelpers.fastRoundToInt(pending)
                        // When the current result and, if present, the approach result can both be
                        // shifted by the rounded amount, the shifted result is applied directly;
                        // otherwise a remeasure is forced.
                        val shifted = (state.layoutInfoState.value as ListMeasureResult).shifted(rounded, !state.lookahead)
                        var result: ListMeasureResult? = null
                        if (shifted != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                val approachShifted = approach.shifted(rounded, true)
                                if (approachShifted != null) {
                                    state.approachLayoutInfo = approachShifted
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        if (result != null) {
                            state.applyMeasureResult(result, state.lookahead, true)
                            state.remeasureTrigger.value = Unit
                            // pending minus what is still unconsumed is the distance actually
                            // scrolled in this step, and that distance is passed to prefetching.
                            state.notifyPrefetch(pending - state.scrollToBeConsumed, result)
                        } else {
                            val remeasurement = state.remeasurement
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure()
                            }
                            state.notifyPrefetch(pending - state.scrollToBeConsumed, state.layoutInfo())
                        }
                    }
                    // Any leftover is dropped and subtracted from the delta: a 10 px scroll with 4
                    // px still pending reports 6 px consumed.
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            // Wraps the handle in a scoped action; the argument is not used.
            21 -> return ScopedAction(base as ListStateHandle, 8)
            22 -> return ScopedAction(base as GridStateHandle, 10)
            23 -> {
                val provider = base as ItemContentProvider
                // Builds content for the index from the provider's own source.
                return provider.contentFor(value as Int, provider.source)
            }
            24 -> {
                val state = base as GridScrollState
                var consumed = 0.0f
                var delta = -(value as Float)
                // Follows the same flow as mode 20 but for grids, with two differences: it marks
                // the scroll as in progress, and it rounds with Math.round instead of
                // fastRoundToInt.
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        Preconditions.illegalState("entered drag with non-zero pending scroll")
                    }
                    // The in-progress flag is set only after both edge checks have passed.
                    state.scrollInProgress = true
                    state.scrollToBeConsumed += delta
                    if (Math.abs(state.scrollToBeConsumed) > 0.5f) {
                        val pending = state.scrollToBeConsumed
                        val rounded = Math.round(pending)
                        val shifted = (state.layoutInfoState.value as GridMeasureResult).shifted(rounded, !state.lookahead)
                        var result: GridMeasureResult? = null
                        if (shifted != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                val approachShifted = approach.shifted(rounded, true)
                                if (approachShifted != null) {
                                    state.approachLayoutInfo = approachShifted
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        if (result != null) {
                            state.applyMeasureResult(result, state.lookahead, true)
                            state.remeasureTrigger.value = Unit
                            state.notifyPrefetch(pending - state.scrollToBeConsumed, result)
                        } else {
                            val remeasurement = state.remeasurement
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure()
                            }
                            state.notifyPrefetch(pending - state.scrollToBeConsumed, state.layoutInfo())
                        }
                    }
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            25 -> {
                // A null filter accepts every value.
                val filter = base as ItemFilter?
                return if (filter != null) filter.accepts(value) else true
            }
            26 -> {
                // Registers the captured observer with the registry passed as value.
                val observer = base as ChangeObserver
                (value as ObserverRegistry).add(observer)
                return Unit
            }
            27 -> {
                val activity = base as MainActivity
                val options = value as NavigationOptions
                // Pops back to the graph's start destination, removing that destination too,
                // without saving state, and launches as single top.
                val startId = activity.navHostController.controller.graph().startNode.id
                options.popUpTo(startId)
                options.popUpToInclusive = true
                options.popUpToSaveState = false
                options.launchSingleTop = true
                return Unit
            }
            28 -> {
                // Turns a flat [key, value, key, value, ...] list into a map.
                val factory = base as MapConsumer
                val list = value as List<*>
                val map = LinkedHashMap<String, Any?>()
                var result: Any? = null
                // Odd-length lists cannot be paired; they are reported, and the branch returns
                // null. For example, [a, 1, b, 2] becomes {a=1, b=2}, which is passed to the
                // consumer, and the consumer's result is returned.
                if (list.size % 2 == 0) {
                    var index = 0
                    while (index < list.size) {
                        // Keys must be Strings. A repeated key keeps the later value but holds its
                        // first insertion position in the LinkedHashMap.
                        map.put(list[index] as String, list[index + 1])
                        index += 2
                    }
                    result = factory.invoke(map)
                } else {
                    Logger3.invalid("non-zero remainder")
                }
                return result
            }
            else -> {
                // Fallback for every other mode: updates the toggle UI state with the same
                // compare-and-set retry as mode 12, taking the enabled flag from the argument.
                val viewModel = base as ToggleViewModel
                val enabled = value as Boolean
                val uiState = viewModel.uiState
                while (true) {
                    val current = uiState.value
                    if (uiState.compareAndSet(current, ToggleUiState.withChanges(current as ToggleUiState, false, null, enabled, 0L, 11))) {
                        break
                    }
                }
                return Unit
            }
        }
    }
}
