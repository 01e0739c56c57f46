/*
 * Packs three untyped arguments and a byte selector into one no-argument function. Invoking it
 * casts the arguments to the types the selected case expects and runs that case's body. Depending
 * on the case, the result is Unit, null, true or a newly built object. The two secondary
 * constructors fix the selector at 23 and 10, so callers get the swipe-controller and
 * recomposition behaviours without passing a number. Cases range from styling a call-to-action
 * button and sending analytics clicks to launching coroutines, updating an atomic counter and
 * writing worker progress inside a database transaction.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import androidx.work.impl.WorkDatabase
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerCtaIconStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * Deferred action that runs one of several behaviours, selected by [caseId],
 * on the three captured arguments.
 */
class SwitchingTask(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseId: Byte,
) : () -> Any? {

    /**
     * Fixes caseId at 23, so invoking builds a SwipeController in the Settled state from these
     * three values.
     */
    constructor(density: ScreenDensity, firstFunction: (Any?) -> Any?, secondFunction: (Any?) -> Any?) :
        this(density, firstFunction, secondFunction, 23)

    /**
     * Fixes caseId at 10; the marker parameter is accepted but not stored, so it has no effect on
     * the result.
     */
    constructor(composer: CompositionComposer, target: MiscUtils, group: Group, marker: ConstructorMarker?) :
        this(composer, target, group, 10)

    /**
     * The suppression covers casts to function and List types, which the runtime cannot fully
     * check. A wrong argument type only surfaces as a ClassCastException when the matching case
     * runs, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // caseId is widened to Int, so negative bytes and any value above 28 fall through to the
        // final else branch, which records progress for a WorkManager job.
        return when (caseId.toInt()) {
            // Styles the call-to-action button of a player view holder from the player style and
            // the playable item, then adjusts its size and visibility through a constraint set on
            // the root layout.
            0 -> {
                val cta = firstArg as BlazeVideosPlayerStyle
                val holder = secondArg as PlayerViewHolder
                val binding = holder.binding
                val item = thirdArg as BlazePlayableItem

                val ctaStyle = cta.cta
                // A hidden CTA style hides the button and returns early, so none of the text,
                // icon, click listener or constraint changes below are applied.
                if (ctaStyle.isVisible.not()) {
                    binding.actionButton.visibility = View.GONE
                    return Unit
                }
                val text = item.cta
                // The button stays visible only if the item carries a CTA whose text
                // CtaUtils.hasText accepts; a null CTA counts as having no text. The flag is
                // applied at the end through the constraint set rather than on the view.
                val textHasNotText =
                    (text != null && CtaUtils.hasText(text)).not()

                binding.actionButton.apply {
                    this.text = text?.text
                    this.textSize = ctaStyle.textSize
                    setTypefaceFromResource(ctaStyle.fontResId)
                    radius = cta.cta.cornerRadius.toPx
                    // Borders are drawn only when the item has a CTA, using the radius just set on
                    // the button.
                    text?.let {
                        /*border color and width*/
                        ButtonBorders.applyBorder(
                            this,
                            it,
                            this.radius,
                            ctaStyle.borderColor,
                            ctaStyle.borderWidth,
                        )
                    }
                    val ctaIcon = cta.cta.icon
                    ctaIcon?.let {
                        // Only START positioning is handled. Any other value calls
                        // Unreachable.noMatchingBranch and returns null from invoke, skipping the
                        // click listener and all constraint updates.
                        when (ctaIcon.iconPositioning) {
                            BlazeVideosPlayerCtaIconStyle.BlazeIconPositioning.START -> {
                                this.setDrawableStart(it.iconResId)
                                // An explicit icon tint wins. When it is null, the tint falls back
                                // to the CTA text colour parsed from an RGBA string.
                                ctaIcon.iconTint?.let {
                                    this.setDrawableStartTintColor(it.toInt())
                                } ?: text?.let {
                                    // A parse exception is logged with the raw colour string and
                                    // leaves the icon with its current tint; a null parser result
                                    // also leaves the tint unchanged.
                                    try {
                                        val colorHexString = it.textColor
                                        ColorParser.rgbaToColorInt(colorHexString)?.let {
                                            this.setDrawableStartTintColor(it.toInt())
                                        }
                                    } catch (e: Exception) {
                                        Log.e("Color exception - text, ", it.textColor)
                                    }
                                }
                            }

                            else -> {
                                Unreachable.noMatchingBranch()
                                return null
                            }
                        }
                    }
                    this.setOnClickListener(CtaClickListener(holder, item))
                }

                val constraints = LayoutConstraintSet()
                val rootLayout = binding.rootLayout
                val actionButton: View = binding.actionButton
                // Cloning copies the root layout's current constraints, so applying the set later
                // changes only the button's height, width, end anchor and visibility.
                constraints.cloneFrom(rootLayout)
                // Height is always set from the style after toPx conversion; width is optional and
                // handled below.
                val height = cta.cta.height.toPx
                constraints.getConstraint(actionButton.id).layout.height = height
                val width = cta.cta.width
                if (width != null) {
                    val widthPx = width.toPx
                    constraints.getConstraint(actionButton.id).layout.width = widthPx
                } else {
                    // wrap content
                    constraints.getConstraint(actionButton.id).layout.width = -2
                }
                // detach the end side of the button
                constraints.clear(actionButton.id, 7)
                // Visibility is written into the constraint set, so it takes effect when the set
                // is applied in the next step.
                constraints.getConstraint(actionButton.id).properties.visibility =
                    if (textHasNotText) View.GONE else View.VISIBLE
                // Writes all cloned and edited constraints back to the root layout in one pass.
                constraints.applyTo(rootLayout)
                Unit
            }

            // Releases a resource handle, then lowers the navigator's shared counter by one if the
            // counter still carries the given index.
            1 -> {
                val handle = firstArg as ResourceHandle
                val navigator = secondArg as Navigator2
                val navInfo = thirdArg as IndexHolder

                handle.release()
                // The counter field is cast to AtomicCounter and used as an AtomicInteger, so it
                // must be that type or the cast throws.
                val counter: AtomicInteger = navigator.counter as AtomicCounter
                val index = navInfo.index
                // decrement only while bits 27..30 hold the expected index
                var oldValue: Int
                // Compare-and-set loop: each pass reads the value, computes the new one and
                // retries if another thread changed the counter in between. Example: value (3 shl
                // 27) or 5 with index 3 becomes (3 shl 27) or 4; with index 2 the same value is
                // written back.
                do {
                    oldValue = counter.get()
                    val newValue = if (((oldValue ushr 27) and 15) == index) oldValue - 1 else oldValue
                } while (!counter.compareAndSet(oldValue, newValue))
                Unit
            }

            2 -> {
                val action = firstArg as PendingAction
                val coroutineScope = secondArg as CoroutineScope2
                val visible = thirdArg as ObservableValue

                // Only a pending action launches a job; otherwise no coroutine starts and the
                // visibility value is left alone.
                if (action.isPending()) {
                    // The job is launched on the given scope with null context and start
                    // arguments, and visibility is cleared without waiting for the job.
                    Launcher.launch(coroutineScope, null, null, PendingActionJob(action, null, 0), 3)
                    visible.value = false
                }
                Unit
            }

            // Sends a CTA click from the stats screen whose identifier is a formatted English
            // string resource followed by -view-all, then sets the snackbar state to true.
            3 -> {
                val navigator = firstArg as Navigator2
                val context = secondArg as Context
                val snackbarState = thirdArg as ObservableValue

                navigator.trackClick(analyticsHierarchy = AnalyticsHierarchy(actionLocation = ScreenName.STATS.toString()),
                    clickType = ClickTarget.CTA.toString(),
                    trackingEvent = TrackingEvent(placementType = PlacementType.IN_APP.toString(),
                        identifier = "${
                            formatIdentifier(context.getEnglishString(2131887312))
                        }-view-all",
                        value = ClickTarget.CTA.toString()))
                // Set only after the click is tracked, so an exception from the tracker leaves the
                // state unchanged.
                snackbarState.value = true
                Unit
            }

            4 -> {
                val relocationRequester = firstArg as RequesterNode
                val layoutCoordinates = secondArg as LayoutCoordinatesHolder
                val rect = thirdArg as BoundsSource

                // Null bounds mean there is nothing to bring into view, and this case then returns
                // null instead of a rectangle.
                val childBounds = RequesterNode.computeChildBounds(relocationRequester, layoutCoordinates, rect)
                if (childBounds != null) {
                    val responder = relocationRequester.responder
                    // The -1L viewport check only reports through DebugLogger; the computation
                    // continues regardless.
                    if (PackedSize.isEqual(responder.viewportSize, -1L)) {
                        DebugLogger.report("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The child's offset within the responder's container; the translated bounds
                    // become this case's return value.
                    val relevantOffset = responder.localPositionOf(childBounds, responder.containerCoordinates(), 0L)
                    // flips the sign bit of both packed coordinates, negating the offset
                    childBounds.translate(relevantOffset xor (Long.MIN_VALUE or 0x80000000L))
                } else {
                    null
                }
            }

            5 -> {
                val game = firstArg as Game
                val onExpand = secondArg as ComposableFunction3
                val games = thirdArg as List<*>

                // Only an expanded game triggers the callback, with the game's position in the
                // list, its id and its match info. indexOf yields -1 if the game is not in the
                // list.
                if (game.isExpanded) {
                    onExpand.invoke(games.indexOf(game), game.id, game.matchInfo)
                }
                Unit
            }

            6 -> {
                val holder = firstArg as OuterHolder
                val localHelper = secondArg as ContentLambda3
                val source = thirdArg as TransitionSource

                val handler = holder.handler
                val items = localHelper.items()
                // Returns whatever the handler produces from the current config value and the
                // helper's items.
                handler.process(source.config.value, items)
            }

            7 -> {
                val binding = firstArg as HomeViewModel2
                val ds = secondArg as ObservableValue
                val url = thirdArg as (Any?) -> Any?

                binding.session.stop()
                binding.loader.cancel()
                binding.listeners.clear()
                MapUtils.reset()
                ds.value = false
                url.invoke(true)
                Unit
            }

            8 -> {
                val root = firstArg as ContentScroller
                val animator = secondArg as FloatAnimator
                val spec = thirdArg as ScrollAnimationSpec

                // Requests are taken from the end of the vector, so the last added request is
                // checked first. The loop stops at the first request that is not yet fully
                // visible.
                val queue = root.requests
                // resume every pending request whose bounds are already fully visible
                while (true) {
                    val vector = queue.vector
                    val size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        Unreachable.emptyCollection("MutableVector is empty.")
                        return null
                    }
                    val bounds = (vector.content[size - 1] as ScrollRequest).currentBounds.invoke() as Rect2?
                    val visible = if (bounds == null) true else root.isFullyVisible(bounds)
                    if (!visible) {
                        break
                    }
                    // Each request is removed before its continuation is resumed, so the next pass
                    // examines the new last element.
                    val pending = queue.vector
                    (pending.removeAt(pending.size - 1) as ScrollRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking is switched off once the focused child's bounds are fully
                // visible; it stays on if they are null or still clipped.
                if (root.trackFocusedChild) {
                    val focused = root.focusedChildBounds.invoke() as Rect2?
                    if (focused != null && root.isFullyVisible(focused)) {
                        root.trackFocusedChild = false
                    }
                }
                // The animator value is always overwritten, even when no request was resumed.
                animator.value = root.computeScrollDelta(spec, 0L)
                Unit
            }

            9 -> {
                val vh = firstArg as DispatchFlag
                val vhObj = secondArg as IntHolder
                val view = thirdArg as View

                // The flag is set whether or not a listener exists; a null listener only sets the
                // flag.
                vh.value = true
                // The holder's value is cast to a layout-change listener, so it must hold one or
                // null.
                val listener = vhObj.value as View.OnLayoutChangeListener?
                if (listener != null) {
                    view.removeOnLayoutChangeListener(listener)
                }
                Unit
            }

            // Recomposes from the given group with the change tracker temporarily pointed at the
            // effect. Each saved field is restored in nested finally blocks, so an exception from
            // recompose still restores the composer and tracker fields.
            10 -> {
                val composer = firstArg as CompositionComposer
                val effect = secondArg as MiscUtils
                val start = thirdArg as Group

                val h = composer.changeTracker
                val saved: MiscUtils? = h.target
                h.target = effect
                try {
                    val previousGroup = composer.group
                    val previousProviderUpdates = composer.providerUpdates
                    val previousInvalidations = composer.invalidations
                    // Provider updates and invalidations are set to null for the nested
                    // recomposition, so it runs without the values the composer held before.
                    composer.providerUpdates = null
                    composer.invalidations = null
                    try {
                        composer.group = start
                        val previousInserting = h.inserting
                        try {
                            // Insertion mode is forced off during recomposition and restored to
                            // its previous value afterwards.
                            h.inserting = false
                            composer.recompose(null, null)
                        } finally {
                            h.inserting = previousInserting
                        }
                    } finally {
                        composer.group = previousGroup
                        composer.providerUpdates = previousProviderUpdates
                        composer.invalidations = previousInvalidations
                    }
                } finally {
                    h.target = saved
                }
                Unit
            }

            11 -> {
                val snackbarState = firstArg as ObservableValue
                val viewModel = secondArg as GamesViewModel
                val onDone = thirdArg as () -> Any?

                snackbarState.value = false
                // The snackbar flag is cleared first, then ViewModelActions.perform receives the
                // view model and the completion callback.
                ViewModelActions.perform(viewModel, onDone)
                Unit
            }

            12 -> {
                val root = firstArg as DispatchFlag
                val connectivityManager = secondArg as ConnectivityManager
                val callback = thirdArg as NetworkCallbackImpl

                // The network callback is unregistered only while the flag is true; a false flag
                // skips both the log and the call.
                if (root.value) {
                    DebugLogger2.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(callback)
                }
                Unit
            }

            // Builds an ItemPresenter from the current values of two observables and the result of
            // the third function, which must be a Number and is truncated to Int.
            13 -> {
                val message: ReadableValue = firstArg as ObservableValue
                val style: ReadableValue = secondArg as ObservableValue
                val maxAgeMs = thirdArg as () -> Any?

                ItemPresenter(
                    message.value as ComposableFunction4,
                    style.value as (Any?) -> Any?,
                    (maxAgeMs.invoke() as Number).toInt())
            }

            14 -> {
                val extras = firstArg as RangeEndpoint
                val flags = secondArg as AnimationRunner
                val ds = thirdArg as ListLayoutScope

                val focusable = extras.value as ItemContent
                // The consumer source takes the runner's visible index range as it is at this
                // moment, paired with the item content.
                val source = ConsumerSource(flags.state.visibleRange.value as IntRange, focusable)
                ItemProvider(flags, focusable, ds, source)
            }

            15 -> {
                val navigator = firstArg as Navigator2
                val callContext = secondArg as CompetitionViewModel
                val onRetry = thirdArg as () -> Any?

                val flow = ScreenName.SSOERROR
                // Tracks a retry click on the connection modal under the SSOERROR flow, with the
                // click type lowercased to cta.
                navigator.trackClick(analyticsHierarchy = AnalyticsHierarchy(actionLocation = ScreenName.MODAL.toString(),
                    origin = ScreenName.CONNECTION.toString(),
                    flow = flow.toString()),
                    clickType = "CTA".lowercase(),
                    trackingEvent = TrackingEvent(placementType = PlacementType.RETRY_MODAL_CONNECTION.toString(),
                        identifier = flow.toString(),
                        value = ClickTarget.CTA.toString()))
                // The retry flag is cleared before onRetry runs, so the callback sees it already
                // false.
                callContext.retryVisible.updateState(null, false)
                onRetry.invoke()
                Unit
            }

            16 -> {
                val block = firstArg as (Any?, Any?) -> Any?
                val process = secondArg as IntHolder
                val element = thirdArg as ScopeKey

                // The scope map and the entry for the key are each created on first use and stored
                // back, so later calls with the same key reuse the same entry.
                val scopeSet = process.value as ScopeOwner
                val map = scopeSet.scopes
                    ?: ScopeMap().also {
                        scopeSet.scopes = it
                    }

                val scope = (map.get(element)
                    ?: ScopeEntry(scopeSet).also {
                        map.set(element, it)
                    }) as ScopeEntry
                // The entry is marked not stale before the block runs, whether it was just created
                // or reused.
                scope.stale = false
                block.invoke(scope, element)
                Unit
            }

            // Launches a StateCollectJob on the given scope with the state and the function, and
            // returns at once.
            17 -> {
                val myPosition = firstArg as CoroutineScope2
                val state = secondArg as ReadableValue
                val maxAge = thirdArg as (Any?) -> Any?

                Launcher.launch(myPosition, null, null, StateCollectJob(state, maxAge, null, 17), 3)
                Unit
            }

            18 -> {
                val log = firstArg as Navigator2
                val kind = secondArg as TelemetryTrigger
                val analytics = thirdArg as ObservableValue

                // The flow type joins the two screen names with an underscore and is used both for
                // flow tracking and for the trigger.
                val flowType = "${ScreenName.MYLEAGUE}_${ScreenName.BECOMEFAN}"
                log.trackFlow(flowType, ScreenName.PRESIGN_UP.toString())
                kind.trigger(flowType)
                // Set last, after both the tracking call and the trigger.
                analytics.value = true
                Unit
            }

            19 -> {
                val viewModel = firstArg as Flow3
                val myPosition = secondArg as CoroutineScope2
                val thr = thirdArg as Flow3

                // The drag state's confirmValueChange must accept Expanded before the expand job
                // is launched; the case returns true either way.
                if (viewModel.dragState.confirmValueChange.invoke(ExpandState.Expanded) as Boolean) {
                    Launcher.launch(myPosition, null, null, ExpandJob(thr, null, 6), 3)
                }
                true
            }

            20 -> {
                val box = firstArg as (Any?) -> Any?
                val correction = secondArg as LayoutCoordinatesHolder
                val frequency = thirdArg as DispatchFlag

                // The block configures the shared scope first. Shape, clip and outline are then
                // read from it and compared with the holder's stored copies.
                val scope = LayoutCoordinatesHolder.sharedScope
                box.invoke(scope)

                val sameShape = correction.shape == scope.shape
                val clipChanged = correction.clip != scope.clip
                // The outline is rebuilt from the scope's size, layout direction and density on
                // every call, even when nothing changed.
                val nextOutline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                scope.outline = nextOutline

                val sameBounds = correction.outlineBounds == nextOutline?.bounds()
                // The flag records only whether the outline bounds changed, regardless of shape or
                // clip.
                frequency.value = !sameBounds

                // Any change in shape, clip or bounds copies the new values into the holder; a
                // null outline stores zero rectangles.
                if (!sameShape || clipChanged || !sameBounds) {
                    correction.shape = scope.shape
                    correction.clip = scope.clip

                    correction.outlineBounds = scope.outline?.bounds() ?: Rect2.ZERO

                    // Rounded bounds come from RectUtils.roundOut applied to the outline bounds
                    // and are stored back as float coordinates.
                    correction.roundedBounds = scope.outline?.bounds()?.let { r ->
                        val d = RectUtils.roundOut(r)
                        Rect2(d.left.toFloat(), d.top.toFloat(), d.right.toFloat(), d.bottom.toFloat())
                    } ?: Rect2.ZERO

                    // The layer is invalidated only on calls after the first, and only when
                    // clipping toggled or a clipped shape changed; a bounds-only change does not
                    // invalidate.
                    if (correction.initialized && (clipChanged || (correction.clip && !sameShape))) {
                        correction.layer.invalidate()
                    }
                }
                // Set after the comparison, so the first call never invalidates the layer.
                correction.initialized = true
                Unit
            }

            21 -> {
                val anchor = firstArg as SectionAnchor?
                val sectionProducer = secondArg as ItemSource2
                val window = thirdArg as SectionHistory

                // A non-null anchor scrolls the producer to the anchor's index minus the current
                // offset; a null anchor leaves the position unchanged.
                if (anchor != null) {
                    sectionProducer.scrollTo(sectionProducer.indexOf(anchor) - sectionProducer.offset)
                }

                val focusedItem = SectionQueries.collect(sectionProducer, null, sectionProducer.offset, null) as List<Any?>
                // The last collected item's index limits which earlier sections are fetched; it is
                // null when nothing was collected.
                val terminalIndex = (focusedItem.lastOrNull() as ClickListenerHolder?)?.index

                var primaryWindow = window.sectionsBefore(terminalIndex) as List<Any?>
                // Example: earlier sections [A, B, C] with terminal index 7 become [B, C, A'],
                // where A' keeps A's key, has null as its second field and carries index 7.
                if (terminalIndex != null && primaryWindow.isNotEmpty()) {
                    // the first earlier section is re-linked to the last visible index
                    val first = primaryWindow.first() as ClickListenerHolder
                    val rest = primaryWindow.drop(1)
                    primaryWindow = rest + listOf(ClickListenerHolder(first.key, null, terminalIndex))
                }

                // Earlier sections come before the collected items, and the result also carries
                // whether the history reports more.
                SectionResult(primaryWindow + focusedItem, window.hasMore())
            }

            22 -> {
                val swap = firstArg as CoroutineScope2
                val vm = secondArg as FlowViewModel
                val isFlipped = thirdArg as ObservableValue

                // Launches a FlowUpdateJob with the view model and the flip state, returning
                // without waiting.
                Launcher.launch(swap, null, null, FlowUpdateJob(vm, isFlipped, null, 13), 3)
                Unit
            }

            23 -> {
                // Always starts in the Settled state; the density and the two functions come from
                // the first secondary constructor.
                val state = SwipeState.Settled
                val searchText = firstArg as ScreenDensity
                val delay = secondArg as (Any?) -> Any?
                val isFlipped = thirdArg as (Any?) -> Any?

                SwipeController(state, searchText, delay, isFlipped)
            }

            24 -> {
                val tracker = firstArg as AnalyticsEventDispatcher
                val context = secondArg as Context
                val navigator = thirdArg as () -> Any?

                val placementType = PlacementType.IN_APP.toString()
                val clickType = ClickTarget.CTA.toString()
                val identifier = "${
                    formatIdentifier(context.getEnglishString(2131886578))
                }-view-all"

                // The hierarchy is built from the current screen and stored in the tracker's
                // reference before the null check. A null result is therefore stored and then
                // raises UninitializedPropertyAccessException, and neither the click nor the
                // navigation happens.
                val hierarchyRef = tracker.hierarchyRef
                val hierarchyFactory = tracker.hierarchyFactory
                val analytics = tracker.analytics
                val analyticsHierarchy = hierarchyFactory.invoke(tracker.rootViewModel.currentScreen())
                hierarchyRef.value = analyticsHierarchy
                if (analyticsHierarchy == null) {
                    throw UninitializedPropertyAccessException("lateinit property analyticsHierarchy has not been initialized")
                }

                analytics.trackClick(analyticsHierarchy = analyticsHierarchy as AnalyticsHierarchy,
                    clickType = clickType,
                    trackingEvent = TrackingEvent(
                        placementType = placementType,
                        identifier = identifier,
                        value = clickType))
                // Navigation runs only after the click has been tracked.
                navigator.invoke()
                Unit
            }

            25 -> {
                val topRanking = firstArg as List<*>
                val send = secondArg as (Any?) -> Any?
                val code = thirdArg as String

                // An empty list makes first() throw, and a team id of 0 sends nothing. Example: id
                // 42 with code stats sends team_detail_screen/42?scrollToTab=stats.
                if ((topRanking.first() as TeamRanking).teamId != 0) {
                    send("team_detail_screen/${(topRanking.first() as TeamRanking).teamId}?scrollToTab=$code")
                }
                Unit
            }

            26 -> {
                val step = firstArg as Navigator2
                // With a null game, origin is the text null because toString runs on a null Int,
                // the flow string ends in null and sport is empty.
                val g = secondArg as Game?
                val boost = thirdArg as () -> Any?

                val hierarchy = AnalyticsHierarchy(
                    actionLocation = ScreenName.COMPETITION.toString(),
                    origin = (g?.competition?.id).toString(),
                    flow = "${ScreenName.MATCH}${g?.id}",
                    sport = if (g != null) PlayerNames.format(g.matchInfo) else "",
                    content = ScreenName.MATCHDATA.toString(),
                )

                val typeString = ClickTarget.CTA.toString()
                val entityType = PlacementType.IN_APP.toString()
                val entityId = ClickTarget.CTA.toString()
                val entityString = "ShowBroadcastersIntl"

                step.trackClick(analyticsHierarchy = hierarchy,
                    clickType = typeString,
                    trackingEvent = TrackingEvent(placementType = entityType,
                        identifier = entityString,
                        value = entityId))
                // The callback runs only after the click has been tracked.
                boost.invoke()
                Unit
            }

            27 -> {
                val holder: View = firstArg as HostView
                val callback = secondArg as AttachListener
                val listener = thirdArg as ContainerListener

                // Detaches the attach-state callback from the view and removes the listener from
                // the collection held by PoolingListeners.holderOf for that view.
                holder.removeOnAttachStateChangeListener(callback)
                PoolingListeners.holderOf(holder).listeners.remove(listener)
                Unit
            }

            28 -> {
                // The observable must hold a Number. Zero runs the first function, and any other
                // value runs the second.
                val debugVisible: ReadableValue = firstArg as ObservableValue
                val liveLock = secondArg as () -> Any?
                val isVisible = thirdArg as () -> Any?

                if ((debugVisible.value as Number).toInt() == 0) {
                    liveLock.invoke()
                } else {
                    isVisible.invoke()
                }
                Unit
            }

            else -> {
                // Fallback for every other selector: records progress for the WorkManager job
                // whose id is the UUID.
                val message = firstArg as ProgressUpdater
                val key = secondArg as UUID
                val card = thirdArg as WorkData

                val workSpecId = key.toString()
                val logger = DebugLogger2.get()
                val tag = ProgressUpdater.TAG
                logger.debug(tag, "Updating progress for $key ($card)")
                val database: WorkDatabase = message.workDatabase
                // The lookup, state check and insert share one transaction. endTransaction in
                // finally commits only if setTransactionSuccessful was reached.
                database.beginTransaction()
                try {
                    // A missing work spec throws; the catch logs and rethrows it, so the
                    // transaction ends without being marked successful.
                    val workSpec = database.g().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is stored only for a RUNNING spec. Other states log a warning, yet
                    // the transaction is still marked successful.
                    if (workSpec.state == WorkState.RUNNING) {
                        val progress = WorkProgressEntry(workSpecId, card)
                        val workProgressDao = database.f()
                        // The insert goes through DatabaseUtils.performBlocking on the DAO's
                        // database, with the progress entry wrapped in a ProgressInsertTask.
                        DatabaseUtils.performBlocking(workProgressDao.database, false, true, ProgressInsertTask(
                            workProgressDao,
                            progress,
                            25
                        ))
                    } else {
                        DebugLogger2.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
                    }
                    database.setTransactionSuccessful()
                } catch (throwable: Throwable) {
                    DebugLogger2.get().error(tag, "Error updating Worker progress", throwable)
                    throw throwable
                } finally {
                    database.endTransaction()
                }
                // This branch returns null rather than Unit, unlike most side-effect cases above.
                null
            }
        }
    }
}
