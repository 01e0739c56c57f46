/*
 * Bundles many unrelated one-argument callbacks into one class: each instance holds a receiver, an
 * argument and a byte actionId, and invoke casts those two fields and the passed value to the
 * types the chosen branch expects before acting on them. The branches cover swapping a lifecycle
 * observer, resuming a pending target, placing measured items at fixed or computed offsets,
 * filling lazy lists, updating screen state with compare-and-set loops, writing rows through
 * SQLite connections, drawing an indicator ring and building navigation routes. Instances share no
 * state. If actionId and the field types do not match, the first failing cast throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import es.zenvivex.domain.model.common.LaLigaImage
import java.util.concurrent.CancellationException

/** One-argument callback shared by many call sites; [actionId] selects the behaviour. */
@Suppress("UNCHECKED_CAST")
class MultiActionFunction(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val actionId: Byte,
) : Function1<Any?, Any?> {

    /**
     * Any actionId outside 0 to 28 reaches the else branch, so a wrong id only fails once a cast
     * in that branch fails.
     */
    override fun invoke(value: Any?): Any? {
        val kind = actionId
        // Used only by the else branch, as the limit written into the route when grid.limit is
        // null.
        val defaultLimit = 0
        when (kind.toInt()) {
            0 -> {
                val host = receiver as NavigatorHost
                val owner = argument as LifecycleHolder
                val navigator = host.navigator
                val observer = navigator.lifecycleObserver
                // The observer is moved only when the owner changes. It is removed from the
                // previous owner's lifecycle, when there is one, before it is added to the new
                // owner, so this path does not leave it registered on both.
                if (owner != navigator.lifecycleOwner) {
                    val previous = navigator.lifecycleOwner
                    if (previous != null) {
                        val lifecycle = previous.getLifecycle()
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    // The new owner is stored before addObserver runs, so the next call compares
                    // against it.
                    navigator.lifecycleOwner = owner
                    owner.getLifecycle().addObserver(observer)
                }
                return DisposableAction(3.toByte())
            }
            1 -> {
                val job = receiver as PendingJob
                val target = argument as ResumeTarget
                val outcome = value as Outcome
                // The job is cancelled first, so it is already cancelled by the time the target
                // continues with the received outcome.
                job.cancel(null)
                (target as ResumeTargetImpl).resumeWith(outcome)
                return Unit
            }
            2 -> {
                val controller = receiver as ItemController
                val selected = argument as MutableValue
                val entry = value as ItemEntry
                // The selection is stored before update runs, so the controller sees the new
                // entry.
                selected.setValue(entry)
                controller.update(entry.id, false)
                return Unit
            }
            3 -> {
                val node = receiver as OffsetNode
                val placeable = argument as MeasuredItem
                val scope = value as PlacementContext
                // rtlAware selects placeRelative over place. Both receive x and y after conversion
                // through scope.toPixels.
                val rtlAware = node.rtlAware
                val x = node.x
                if (rtlAware) {
                    PlacementContext.placeRelative(scope, placeable, scope.toPixels(x), scope.toPixels(node.y))
                } else {
                    PlacementContext.place(scope, placeable, scope.toPixels(x), scope.toPixels(node.y))
                }
                return Unit
            }
            4 -> {
                val node = receiver as OffsetLambdaNode
                val placeable = argument as MeasuredItem
                val scope = value as PlacementContext
                // The packed long carries x in its high 32 bits and y in its low 32 bits. For
                // example, (5L shl 32) or 7 gives x 5 and y 7, and low bits of 0xFFFFFFFF give y
                // -1 through toInt.
                val packed = (node.offsetProvider.invoke(scope) as PackedOffset).packedValue
                if (node.rtlAware) {
                    PlacementContext.placeRelativeAt(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                } else {
                    // The layer argument is null on this path. The trailing 12 is passed as given.
                    PlacementContext.placeWithLayer(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }
            5 -> {
                val node = receiver as AlignNode
                val placeable = argument as MeasuredItem
                val scope = value as PlacementContext
                // Uses the same placement rule as branch 3, reading the offsets from an AlignNode.
                val rtlAware = node.rtlAware
                val x = node.x
                if (rtlAware) {
                    PlacementContext.placeRelative(scope, placeable, scope.toPixels(x), scope.toPixels(node.y))
                } else {
                    PlacementContext.place(scope, placeable, scope.toPixels(x), scope.toPixels(node.y))
                }
                return Unit
            }
            6 -> {
                val callback = receiver as Function2<Any?, Any?, Any?>
                val host = argument as LayoutHost
                // The callback receives the event's position first and the host's current snapshot
                // bounds second.
                callback.invoke((value as PositionEvent).position, host.snapshot().bounds)
                return Unit
            }
            7 -> {
                val state: ReadableValue = receiver as MutableValue
                val items = argument as ArrayList<*>
                val scope = value as PlacementContext
                val action = ListAction(items, 3.toByte())
                // The flag is true only while ListAction places the items, so placements made
                // inside it see it set and later placements do not.
                scope.frameOfReferencePlacement = true
                action.invoke(scope)
                scope.frameOfReferencePlacement = false
                state.getValue()
                return Unit
            }
            8 -> {
                val lifecycle = receiver as LifecycleRef
                val listener = argument as LifecycleListener
                // The returned PairAction holds the same lifecycle and listener that were just
                // registered.
                lifecycle.addObserver(listener)
                return PairAction(lifecycle, listener, 10.toByte())
            }
            9 -> {
                val viewModel = receiver as RankingViewModel
                val tracker = argument as AnalyticsTracker
                val filter = value as String
                val selectedFilter = viewModel.selectedFilter
                // The filter is stored before the load is launched and before the analytics read
                // it back, so both see the new filter.
                selectedFilter.setValue(filter)
                val competition = viewModel.competitionId
                val competitionId = competition.getInt()
                // Starts the player ranking load for the current competition id and filter on the
                // view model's scope and dispatcher.
                Launcher.launch(ScopeProvider.scopeOf(viewModel), viewModel.dispatcher, null, PlayerRankingTask(viewModel, competitionId, filter, null, 7.toByte()), 2)
                val section = AnalyticsSection.STATS.toString()
                val competitionText = competition.getInt().toString()
                val subsection = AnalyticsSection.RANKINGPLAYERS.toString()
                val current = selectedFilter.getValue() as String
                val marker = TextDefaults.marker
                // Underscores are removed for the tracked name, so "a_b" becomes "ab".
                val filterName = current.replace("_", "", false)
                // The screen hierarchy is STATS, the competition id as text, RANKINGPLAYERS, then
                // the cleaned filter name.
                AnalyticsTracker.trackScreen(tracker, ScreenHierarchy(section, competitionText, subsection, filterName, null, 48), null, 14)
                return Unit
            }
            10 -> {
                val viewModel = receiver as RankingViewModel
                val onSelected = argument as Function1<Any?, Any?>
                val competition = value as Competition
                val id = competition.id
                // An id of 0 is ignored. The stored id is not changed, the callback is not called
                // and no refresh is launched.
                if (id != 0) {
                    viewModel.competitionId.setInt(id)
                    onSelected.invoke(competition)
                    Launcher.launch(ScopeProvider.scopeOf(viewModel), null, null, RankingRefreshTask(viewModel, false, null, 1.toByte()), 3)
                }
                return Unit
            }
            11 -> {
                val competitions: Iterable<*> = receiver as List<*>
                val season = argument as IntValue
                val scope = value as LazyItems
                val capacity = CollectionSizes.sizeOrDefault(competitions, 10)
                val options = ArrayList<Any?>(capacity)
                for (competition in competitions as Iterable<Competition>) {
                    val competitionId: Int? = competition.id
                    val name = competition.name
                    val image: LaLigaImage? = competition.image
                    // A competition without an image, or whose image has a null original, gets an
                    // empty string.
                    val original: String = image?.original ?: ""
                    options.add(FilterOption(competitionId, name, original, null, 8))
                }
                val size = options.size
                val keys = ItemKeys(options, 4.toByte())
                val content = FilterItemContent(options, season, options)
                // Adds one lazy item per option, with keys and content taken from the same list.
                scope.items(size, null, keys, ComposableBlock(2039820996, content, true))
                return Unit
            }
            12 -> {
                val state = receiver as FilterScreenState
                val onEvent = argument as Function1<Any?, Any?>
                val scope = value as LazyItems
                // The six sections are added in the order of content bytes 3, 4, 5, 0, 1, 2, each
                // wrapped in its own ComposableBlock.
                val firstSection = FilterSectionContent(state, onEvent, 3.toByte())
                LazyItems.addItem(scope, ComposableBlock(-807383010, firstSection, true))
                val secondSection = FilterSectionContent(state, onEvent, 4.toByte())
                LazyItems.addItem(scope, ComposableBlock(173779349, secondSection, true))
                val thirdSection = FilterSectionContent(state, onEvent, 5.toByte())
                LazyItems.addItem(scope, ComposableBlock(2091154774, thirdSection, true))
                val fourthSection = FilterSectionContent(state, onEvent, 0.toByte())
                LazyItems.addItem(scope, ComposableBlock(-286437097, fourthSection, true))
                val fifthSection = FilterSectionContent(state, onEvent, 1.toByte())
                LazyItems.addItem(scope, ComposableBlock(1630938328, fifthSection, true))
                val sixthSection = FilterSectionContent(state, onEvent, 2.toByte())
                LazyItems.addItem(scope, ComposableBlock(-746653543, sixthSection, true))
                return Unit
            }
            13 -> {
                val viewModel = receiver as FilterViewModel
                val context = argument as Context
                val selectedId = value as Int?
                val state = viewModel.state
                if (selectedId != null) {
                    // Both paths loop until compareAndSet succeeds against the exact snapshot they
                    // read. If another writer changes the state in between, the loop reads again,
                    // so that change is not overwritten.
                    val label = FilterLabels.labelFor(selectedId)
                    var previous: Any?
                    var current: FilterScreenState
                    var title: String
                    var iconRes: Int?
                    do {
                        val snapshot = state.getValue()
                        previous = snapshot
                        current = snapshot as FilterScreenState
                        // Requires labelFor to return a label that has a title resource. Otherwise
                        // one of the `!!` operators throws NullPointerException. The title is
                        // resolved again on each retry.
                        val titleRes: Int? = if (label != null) label.titleRes else null
                        title = context.getString(titleRes!!)
                        iconRes = label!!.iconRes
                    } while (!state.compareAndSet(previous,
                            FilterScreenState.copy(current, null, null, FilterOption(selectedId, title, null, iconRes, 4), null, null, null,
                            123)))
                } else {
                    while (true) {
                        val snapshot = state.getValue()
                        // With a null id, the state is replaced by a copy of the snapshot built
                        // with every optional argument null.
                        if (state.compareAndSet(snapshot, FilterScreenState.copy(snapshot as FilterScreenState, null, null, null, null, null, null, 123))) {
                            break
                        }
                    }
                }
                return Unit
            }
            14 -> {
                val filter = receiver as PointerFilter
                val handler = argument as PointerInteropHandler
                val event = value as MotionEvent
                // actionMasked 0 is MotionEvent.ACTION_DOWN. Only on a down event does the
                // handler's Boolean result set dispatchState. For all other events the result is
                // ignored.
                if (event.actionMasked == 0) {
                    filter.dispatchState = if ((handler.currentHandler() as EventHandler).invoke(event) as Boolean) DispatchState.Dispatching
                            else DispatchState.NotDispatching
                } else {
                    (handler.currentHandler() as EventHandler).invoke(event)
                }
                return Unit
            }
            15 -> {
                val dao = receiver as CachedItemDao
                val item = argument as CachedItem
                val connection = value as SQLiteConnection
                // The row is written through the DAO's entity adapter on the connection the caller
                // supplies.
                dao.entityAdapter.insertItem(connection, item)
                return Unit
            }
            16 -> {
                val data = receiver as SectionData
                val actions = argument as SectionActions
                val scope = value as LazyItems
                // The section content is built from both the data and the actions and added as one
                // section.
                val content = SectionContent(data, actions)
                LazyItems.addSection(scope, 3, ComposableBlock(-1374197495, content, true))
                return Unit
            }
            17 -> {
                val color = receiver as ReadableValue
                val width = argument as ReadableValue
                val canvas = value as DrawingScope
                // The ring's radius is half the indicator size minus half the stroke, so the
                // stroke's outer edge stays inside the indicator. For example, with toPx as the
                // identity, a size of 20 and a stroke of 2 give radius 9, and the ring covers 8 to
                // 10.
                val strokeWidth = canvas.toPx(2.0f)
                val argb = (color.getValue() as ColorValue).argb
                val radius = canvas.toPx(Sizes.indicatorSize / 2.0f)
                val halfStroke = strokeWidth / 2.0f
                DrawingScope.drawCircle(canvas, argb, radius - halfStroke, 0L, StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108)
                // The filled inner circle is drawn only when width is above 0. Its radius is the
                // width in pixels minus half the stroke.
                if (DpValue.compare((width.getValue() as DpValue).value, 0.0f) > 0) {
                    DrawingScope.drawCircle(canvas, (color.getValue() as ColorValue).argb, canvas.toPx((width.getValue() as DpValue).value) - halfStroke, 0L, FillStyle.INSTANCE, 108)
                }
                return Unit
            }
            18 -> {
                val task = receiver as CancellableTask
                val handler = argument as CompletionHandler?
                task.onCancellation(value)
                if (handler != null) {
                    handler.handle(value)
                }
                return Unit
            }
            19 -> {
                val runner = receiver as RecompositionRunner
                var cause = argument as Throwable?
                var error = value as Throwable?
                synchronized(runner.stateLock) {
                    if (cause != null) {
                        if (error != null) {
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                ExceptionUtils.addSuppressed(cause, error)
                            }
                        }
                    } else {
                        cause = null
                    }
                    runner.closeCause = cause
                    val runState = runner.runState
                    val shutDown = RunState.ShutDown
                    runState.updateState(null, shutDown)
                }
                return Unit
            }
            20 -> {
                val host = receiver as NavigatorHost
                val showIntro = argument as MutableValue
                val done = value as Boolean
                // The app navigates to the main graph before the onboarding graph is removed. The
                // intro flag is set only when done is false.
                NavigatorHost.navigateTo(host, "main_graph")
                NavigatorHost.removeRoute(host, "onboarding_graph")
                if (!done) {
                    showIntro.setValue(true)
                }
                return Unit
            }
            21 -> {
                val dao = receiver as RouteDao
                val routes: Iterable<*>? = argument as List<*>?
                val connection = value as SQLiteConnection
                val binder = dao.routeAdapter
                // A null list writes nothing. The single prepared statement is reused: each
                // non-null route is bound, stepped and reset, and null entries are skipped.
                if (routes != null) {
                    // INSERT OR REPLACE overwrites a row whose key conflicts, and nullif stores an
                    // id bound as 0 as NULL.
                    val statement: SQLiteStatement = connection.prepare("INSERT OR REPLACE INTO `RouteTable` (`id`,`alias`,`path`,`refreshTime`) VALUES (nullif(?, 0),?,?,?)")
                    try {
                        for (route in routes) {
                            if (route != null) {
                                binder.bind(statement, route)
                                statement.step()
                                statement.reset()
                            }
                        }
                    } catch (error: Throwable) {
                        // On failure the statement is closed together with the error before the
                        // error propagates. On success it is closed with a null error below.
                        try {
                            throw error
                        } finally {
                            CloseUtils.closeFinally(statement, error)
                        }
                    }
                    CloseUtils.closeFinally(statement, null)
                }
                return Unit
            }
            22 -> {
                val transition = receiver as TransitionState
                val from = argument as Bounds
                val to = value as Bounds
                val pair = BoundsPair(from, to)
                // The new BoundsPair is stored in the transition's current value, replacing the
                // previous pair.
                transition.current.setValue(pair)
                return Unit
            }
            23 -> {
                val dispatcher = receiver as ScrollDispatcher
                val config = argument as ScrollConfig
                val delta = value as ScrollDelta
                // A reversed delta flips the sign of the whole offset. The orientation decides
                // which Offsets.copy variant shapes the offset before it is scaled and dispatched.
                val sign = if (delta.reversed) -1.0f else 1.0f
                val offset = delta.offset
                dispatcher.dispatch(1, Offsets.times(sign, if (config.orientation == Axis.Horizontal) Offsets.copy(offset, 0.0f, 1) else Offsets.copy(offset, 0.0f, 2)))
                return Unit
            }
            24 -> {
                val placeable = receiver as MeasuredItem
                val node = argument as LayerNode
                // Places the item at 0,0 using the node's layer block.
                PlacementContext.placeWithLayer(value as PlacementContext, placeable, 0, 0, node.layerBlock, 4)
                return Unit
            }
            25 -> {
                val navigate = receiver as Function1<Any?, Any?>
                val code = (argument as RankingSelection).competitionCode
                val link = value as RankingLink
                val type = link.type
                val filter = link.filter
                // Only "ranking_teams" and "ranking_players" navigate. Any other type does
                // nothing. For example, code 3 and filter "goals" give
                // "player_ranking_screen/3?filterSelected=goals".
                if (type == "ranking_teams") {
                    navigate.invoke("team_ranking_screen/" + code.toInt() + "?filterSelected=" + filter)
                } else if (type == "ranking_players") {
                    navigate.invoke("player_ranking_screen/" + code.toInt() + "?filterSelected=" + filter)
                }
                return Unit
            }
            26 -> {
                val navigate = receiver as Function1<Any?, Any?>
                val tab = argument as String
                val teamId = value as Int
                // A team id of 0 is ignored. For example, id 12 and tab "stats" give
                // "team_detail_screen/12?scrollToTab=stats".
                if (teamId != 0) {
                    navigate.invoke("team_detail_screen/" + teamId + "?scrollToTab=" + tab)
                }
                return Unit
            }
            27 -> {
                val dao = receiver as StoredEntryDao
                val entry = argument as StoredEntry
                val connection = value as SQLiteConnection
                // Uses the same insert path as branch 15, for a StoredEntry.
                dao.entityAdapter.insertItem(connection, entry)
                return Unit
            }
            28 -> {
                val items = receiver as ArrayList<*>
                val onClick = argument as Function1<Any?, Any?>
                val scope = value as LazyItems
                val size = items.size
                // Adds one lazy item per list element, with keys and click handling built from the
                // same list.
                val keys = ItemKeys(items, 7.toByte())
                val content = ListItemContent(items, onClick, 2.toByte())
                scope.items(size, null, keys, ComposableBlock(802480018, content, true))
                return Unit
            }
            else -> {
                val section = receiver as BestPlaysSection
                val navigate = argument as Function1<Any?, Any?>
                val grid = value as GridConfig
                val source = ActionSource.IN_APP.toString()
                val actionKind = ActionKind.CTA.toString()
                // 4 and 0x11 is 0, so the label is "wscBestPlaysTeam-view-all".
                val label = if ((4 and 0x11) != 0) "" else "wscBestPlaysTeam-view-all"
                val holder = section.analyticsHolder
                val hierarchyProvider = section.hierarchyProvider
                val tracker = section.tracker
                // The hierarchy for the selected team is stored on the holder first, because
                // trackAction reads it back from there.
                holder.analyticsHierarchy = hierarchyProvider.invoke(section.selectedTeam.getInt())
                AnalyticsTracker.trackAction(tracker, holder.analyticsHierarchy, actionKind, ActionEvent(null, source, label, actionKind, 17), null, null, 24)
                // The title is URI-encoded and the label lists are JSON-encoded, and each
                // parameter is introduced with '?'. For example, grid 7, team 3 and title "Top
                // plays" begin "wsc_grid/7/3?title=Top%20plays".
                val builder = StringBuilder("wsc_grid/").append(grid.gridId).append('/').append(grid.teamId)
                        .append("?title=").append(Uri.encode(grid.title)).append("?labels=").append(JsonEncoder().toJson(grid.labels))
                        .append("?labelsPriority=").append(JsonEncoder().toJson(grid.labelsPriority)).append("?titleIsVisible=")
                        .append(grid.titleIsVisible).append("?limit=")
                val limit = grid.limit
                // A null limit is written as 0, and the route ends with "/wscBestPlaysTeam".
                navigate.invoke(builder.append(limit ?: defaultLimit).append("/wscBestPlaysTeam").toString())
                return Unit
            }
        }
    }
}
