/*
 * Packs many small callbacks into one Function1. The constructor captures two values and a kind
 * byte, and invoke branches on that byte, casts the captured values and the argument to that
 * branch's types, and runs it. The branches cover player overlay and button setup, web action
 * taps, lifecycle, cache, drag, popup, back-handling, drawing, navigation and date-range work.
 * Most branches return Unit, a few build and return an object, and the back-handling branch can
 * return null. Each kind must be paired with captured values and an argument of the types its
 * branch casts to.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.sqlite.SQLiteConnection
import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * second and first hold the values captured for one branch, and kind selects that branch; any kind
 * outside 0 to 28 runs the final branch, which reads them as a HashCacheLookup and a Callback2.
 */
class DispatchLambda2(val second: Any?, val first: Any?, val kind: Byte) : Function1<Any?, Any?> {

    /**
     * Puts the holder in second and the action in first with kind 2, the order in which the tap
     * branch casts them back.
     */
    constructor(action: PlayerAction, holder: PlayerViewHolder) :
        this(holder, action, 2)

    /**
     * Every branch casts with as, so a value of the wrong type, or a null where a non-null type is
     * expected, throws instead of the branch being skipped.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val holder = this.second as PlayerViewHolder
                val overlay = this.first as OverlayState
                val binding = arg as PlayerViewBinding
                // The mute icon is hidden before the overlay visibility is recomputed from the
                // captured state.
                binding.muteIcon.visibility = View.GONE
                holder.updatePlayerOverlayVisibility(overlay)
                return Unit
            }
        1 -> {
                val style = this.second as BlazeVideosPlayerStyle
                val playerContainer = this.first as PlayableItem
                val binding = arg as PlayerViewBinding
                binding.playPauseButton.setPlayerButtonUi(
                    style.buttons.playPause,
                    type = playerContainer.type,
                    hideMode = ButtonHideMode.HIDE
                )
                return Unit
            }
        2 -> {
                var action = this.first as PlayerAction?
                val holder = this.second as PlayerViewHolder
                val view = arg as View
                // Feedback runs before the checks, so a tap animates and vibrates even when the
                // action is dropped and the player is closed instead.
                view.animateAndVibrate()
                val webView = holder.webView
                // The action is only handled when the page is loaded and the action is available
                if (webView == null || !webView.isLoaded || !action!!.isAvailable()) {
                    action = null
                }
                val controller = holder.controller as com.ixsafen.blazesdk.features.videos.players.ui.a
                // With a usable action, the view model's pending job is cancelled and then the
                // action is opened; otherwise the player is closed with Close(true). Errors inside
                // this block go to the global catcher instead of leaving the click handler, but a
                // failing controller cast above still propagates.
                try {
                    val viewModel = controller.viewModel as PlayerViewModel
                    if (action != null) {
                        viewModel.pendingJob?.cancel(null)
                    } else {
                        viewModel.onAction(PlayerViewModel.Action.Close(true))
                    }
                    if (action != null) {
                        ActivityHelper.openAction(controller.activity, action)
                    }
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }

                return Unit
            }
        3 -> {
                val holder = this.second as PlayerViewHolder
                val style = this.first as BlazeVideosPlayerStyle
                val binding = arg as PlayerViewBinding
                val backToLiveButton = binding.backToLiveButton
                // For a live stream the button is styled, given the last edge state if there is
                // one, and wired to its click listener, and only then made visible; for any other
                // stream it stays gone.
                if (!holder.isLiveStream()) {
                    backToLiveButton.visibility = View.GONE
                } else {
                    backToLiveButton.setupView(style.backToLiveButton)
                    val edgeState = holder.edgeState
                    if (edgeState != null) {
                        backToLiveButton.updateState(edgeState)
                    }
                    backToLiveButton.setOnClickListener(BackToLiveClickListener(backToLiveButton, holder, 0))
                    backToLiveButton.visibility = View.VISIBLE
                }
                return Unit
            }
        4 -> {
                val channel = this.second as Channel2
                val pendingItem = this.first as PendingItem
                channel.removeWaiter(pendingItem)
                return Unit
            }
        5 -> {
                val observer = this.second as AccessibilityObserver
                val manager = this.first as AccessibilityManager
                // Only ON_RESUME refreshes the observer from the accessibility manager; every
                // other lifecycle event is ignored.
                if (arg as LifecycleEvent == LifecycleEvent.ON_RESUME) {
                    observer.update(manager)
                }
                return Unit
            }
        6 -> {
                val store = this.second as ScopedStore
                val entry = this.first as AdsSpacesTable
                store.cache.put(arg as SQLiteConnection, entry)
                return Unit
            }
        7 -> {
                val scrollController = this.second as ScrollController
                val dragState = this.first as DragState2
                val packedValue = (arg as PackedOffset).packedValue
                // OffsetMath.times gets -1 when the controller is reversed and 1 otherwise. A
                // vertical controller then reads the low 32 bits and any other orientation reads
                // the high 32 bits. For example, a scaled value holding x 3.0 and y -5.0
                // dispatches the mapped -5.0 when vertical and the mapped 3.0 otherwise.
                val scaled = OffsetMath.times(if (scrollController.isReversed()) -1.0f else 1.0f, packedValue)
                // The packed value keeps x in the high and y in the low 32 bits
                val component = Float.fromBits(
                    (if (scrollController.orientation == ScrollOrientation.Vertical) scaled and 0xffffffffL
                    else scaled shr 32).toInt()
                )
                DragState2.dispatch(dragState, scrollController.deltaMapper.map(component))
                return Unit
            }
        // The argument is ignored; each call returns a new MergedFlow over the captured scope,
        // with a kind-0 DispatchingLambda around the config.
        8 -> return MergedFlow(
                this.second as TransitionScope,
                DispatchingLambda(this.first as TransitionConfig2, 0)
            )
        9 -> {
                val positionedPopup = this.second as PositionedPopup
                // The provider is set before refreshPosition so that the refresh sees the new one.
                // The argument is unused, and a kind-0 PopupCleanup is returned.
                positionedPopup.setPositionProvider(this.first as OffsetCalculator)
                positionedPopup.refreshPosition()
                return PopupCleanup(0)
            }
        10 -> {
                val host = this.second as ModifierHost
                val current = this.first as ModifierChain
                // The incoming chain comes first and the captured chain is joined after it with
                // then, so the captured modifiers follow the ones passed in.
                host.applyModifier((arg as ModifierChain).then(current))
                return Unit
            }
        11 -> {
                val rectObserver = this.second as RectObserver
                val request = this.first as PendingRequest
                // The subscription and the pending result are both cleared after use, so a
                // repeated call neither disposes the same subscription nor completes the same
                // result again.
                rectObserver.subscription?.dispose()
                rectObserver.subscription = null
                request.result?.complete(Unit)
                request.result = null
                return Unit
            }
        12 -> {
                val scopeHolder = this.second as ScopeHolder
                val callback = this.first as Function1<Any?, Any?>
                // The argument must be a PlayableItem. It is passed, together with the scope
                // holder and the callback, to a SetCallbackLambda that is started through
                // BlazeSDK.launchSafely.
                BlazeSDK.launchSafely(SetCallbackLambda(scopeHolder, arg as PlayableItem, callback, null))
                return Unit
            }
        13 -> {
                val binding = this.second as BackHandlerBinding
                val holder = this.first as BackCallbackHolder
                val dispatcher = binding.dispatcher
                // A dispatcher on the binding receives the holder's existing handler. Without one,
                // the owner's dispatcher receives a handler built from the holder's callback. If
                // there is neither, Errors.illegalState is called and null is returned in place of
                // a CallbackBinding.
                if (dispatcher != null) {
                    BackEventDispatcher.addHandler(dispatcher, holder.handler)
                } else {
                    val owner = binding.owner
                    if (owner == null) {
                        Errors.illegalState("Unreachable")
                        return null
                    }
                    val callback = holder.callback
                    val handler = callback.createNavigationEventHandler(BackCallbackInfo(null, callback))
                    BackEventDispatcher.addHandler(owner.dispatcherHolder().dispatcher, handler)
                }
                return CallbackBinding(binding, holder, 0)
            }
        14 -> {
                val previous = this.second as SnapshotValue?
                val listener = this.first as Function1<Any?, Any?>
                val current = arg as SnapshotValue?
                if (previous != current) {
                    listener.invoke(current)
                }
                return Unit
            }
        15 -> {
                val scope = this.second as TaskScope
                val state = this.first as ScreenState
                scope.launchTask(block = ActionBlock(arg as ScreenModel, state, null, 9))
                return Unit
            }
        16 -> {
                val widget = this.second as BlazeBaseWidget
                val callback = this.first as Function1<Any?, Any?>
                val items = arg as List<*>
                // a0 is cleared before the callback receives the list.
                widget.a0 = null
                callback.invoke(items)
                return Unit
            }
        17 -> return BlazeMomentsPlayerContainer.e(
                this.second as BlazeMomentsPlayerContainer,
                this.first as Context,
                arg as VideoPlayerRequest
            )
        18 -> return BlazeMomentsPlayerContainer.c(
                this.second as BlazeMomentsPlayerContainer,
                this.first as Function1<Any?, Any?>,
                arg as View
            )
        19 -> {
                val placeable = this.second as ChildPlaceable
                val layerNode = this.first as LayerBlockNode
                with(arg as PlacementContext) {
                    // Places the child at 0,0 with the node's layer block, inside the placement
                    // context passed as the argument.
                    placeable.placeWithLayer(0, 0, layerBlock = layerNode.layerBlock)
                }
                return Unit
            }
        20 -> {
                val path = this.second as ShapePath
                val brush = this.first as FillBrush
                val drawer = arg as ContentDrawer
                // The content is drawn first so that the path, filled with the captured brush, is
                // painted over it.
                drawer.drawContent()
                drawer.drawPath(path, brush)
                return Unit
            }
        21 -> {
                val shapeHolder = this.second as ShapeHolder
                val brush = this.first as FillBrush
                val drawer = arg as ContentDrawer
                // Same order as the branch above, but the path is read from the shape holder at
                // draw time.
                drawer.drawContent()
                drawer.drawPath(shapeHolder.outlinePath, brush)
                return Unit
            }
        22 -> {
                val registry = this.second as HandlerRegistry
                val handler = this.first as RegisteredHandler
                (registry.handlers as HandlerList).remove(handler)
                return Unit
            }
        23 -> {
                val onNavigate = this.second as Function1<Any?, Any?>
                val urlParts = this.first as VideoUrlParts
                val startSecond = arg as Float
                val charset = StandardCharsets.UTF_8
                // The route joins the id, fixed segments, the UTF-8 form-encoded title and the
                // start second. A title of Goal of the week becomes Goal+of+the+week, and a
                // startSecond of 12.5 ends the route with ?startSecond=12.5.
                onNavigate.invoke(
                    "video_full_screen/" + urlParts.id + "/0/" +
                    URLEncoder.encode("", charset.toString()) + "/" +
                    URLEncoder.encode(urlParts.title, charset.toString()) +
                    "?startSecond=" + startSecond
                )
                return Unit
            }
        24 -> {
                val screen = this.second as CompetitionScreen
                val repository = this.first as CompetitionRepository
                val competitionId = (arg as CompetitionItem).id
                // The same id goes to the repository selection, then to the saved state under
                // COMPETITION_ID, then to the selected-id state.
                repository.select(competitionId)
                screen.savedState.store(competitionId, "COMPETITION_ID")
                screen.selectedId.updateState(null, competitionId)
                return Unit
            }
        25 -> {
                val homeViewModel = this.second as HomeViewModel
                val showMore = this.first as ToggleState
                val team = arg as Team
                // The team task is launched in the view model's scope, and showMore is set to
                // false right away without waiting for that task.
                scopeOf(homeViewModel).launchTask(block = ViewModelTask(homeViewModel, team, null, 6))
                showMore.value = false
                return Unit
            }
        26 -> {
                val highlight = this.second as HighlightState
                val brush = this.first as FillBrush
                val drawer = arg as ContentDrawer
                drawer.drawContent()
                // The rectangle is drawn over the content only while the item is pressed or
                // focused; for example, a focused item that is not pressed still gets it.
                if (highlight.isPressed.value as Boolean || highlight.isFocused.value as Boolean) {
                    drawer.drawRect(brush)
                }
                return Unit
            }
        27 -> {
                val label = this.second as String?
                val detail = this.first as String?
                (arg as SemanticsTarget).setDescription("$label, $detail")
                return Unit
            }
        28 -> {
                val selectableDates = this.second as SelectableDatesPolicy
                val locale = this.first as Locale
                val values = arg as List<*>
                // The list must hold start, end, first year, last year and display mode in that
                // order. For example, [null, null, 1900, 2100, 0] gives null bounds with years
                // 1900..2100. A list with fewer than five entries throws.
                val start = values[0] as Long?
                val end = values[1] as Long?
                val yearRange = IntRange(values[2] as Int, values[3] as Int)
                val displayMode = values[4] as Int
                return DateRangeState(start, end, yearRange, displayMode, selectableDates, locale)
            }
        else -> {
                val lookup = this.second as HashCacheLookup
                val callback = this.first as Callback2
                // Every kind not matched above lands here and caches the callback keyed by the
                // connection argument.
                lookup.cache.put(arg as SQLiteConnection, callback)
                return Unit
            }
        }
    }
}
