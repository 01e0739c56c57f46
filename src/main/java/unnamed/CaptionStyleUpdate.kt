/*
 * Defers one of four pieces of UI work as a no-argument function, chosen by the type byte: refresh
 * captions for a video, story or moments player holder, call a callback, or compute the height
 * left for an anchored element inside the window's visible frame. The three untyped fields are
 * cast to whatever the chosen branch needs, so the constructor arguments must match the type. The
 * secondary constructor fixes the type at 1. viewId is read per branch as a view id, a nonzero
 * switch or a pixel margin.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle

class CaptionStyleUpdate(
    @JvmField val type: Byte,
    @JvmField val viewId: Int,
    @JvmField val function: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?
) : () -> Any? {

    constructor(viewId: Int, function: (TeamRef) -> Unit, state: TeamRef, extra: pe4) :
        this(1, viewId, function, state, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each call runs one branch and then returns Unit; any type outside 0 to 3 falls through
        // to the moments-player path.
        when (type) {
            0.toByte() -> {
                val view: View = function as CaptionsView
                val holder = state as PlayerViewHolder
                val item = extra as BlazePlayableItem?
                if (view.id == viewId) {
                    val itemId = item?.id
                    if (itemId == holder.currentItem?.id && item != null) {
                        // Both steps need a caption track, so a missing track leaves the view
                        // untouched; the style is applied before the source is set, and a null
                        // style still calls applyStyle with null.
                        val track = PlayerMatchMapper.findCaptionTrack(item)
                        if (track != null) {
                            val captionsView = holder.captionsView
                            if (captionsView != null) {
                                val style: BlazeVideosPlayerStyle? = holder.getPlayerStyle()
                                captionsView.applyStyle(style?.captions)
                            }
                            val source = track.getCaptionsSource()
                            if (source != null) {
                                holder.captionsView?.setCaptionsSource(source)
                            }
                        }
                    }
                }
            }

            1.toByte() -> {
                val callback = function as (TeamRef) -> Unit
                val item = state as TeamRef
                val counter = extra as pe4
                // Here viewId is only a switch: with 0 neither the callback nor a(0) on the
                // counter runs.
                if (viewId != 0) {
                    callback.invoke(item)
                    (counter as np7).a(0)
                }
            }

            2.toByte() -> {
                val anchor = function as ViewAnchor
                val coordinatesState: xp9 = state as ry6
                val heightState = extra as qk7
                val anchorView = anchor.view
                val rect = Rect()
                // The window's visible frame bounds the space, and viewId is taken off both its
                // top and its bottom as a margin.
                anchorView.getWindowVisibleDisplayFrame(rect)
                val top = rect.top
                val bottom = rect.bottom
                val coordinates = coordinatesState.value as qk5?
                val bounds: se8 = if (coordinates != null && coordinates.h()) {
                    ue8.a(coordinates.w(0L), wk1.E(coordinates.g()))
                } else {
                    se8.e
                }
                val minTop = top + viewId
                val maxBottom = bottom - viewId
                val boundsTop = bounds.b
                // Свободное место между элементом и краями видимой области окна
                val available = if (!(boundsTop > bottom) && !(bounds.d < top)) {
                    // When the element overlaps the frame vertically, the larger gap above or
                    // below it wins. For example, a frame of 0..2000 with margin 16 and bounds
                    // 500..700 gives max(484, 1284) = 1284 before lb6.b; an element wholly outside
                    // the frame gets the full 1968.
                    lb6.b(Math.max(boundsTop - minTop, maxBottom - bounds.d))
                } else {
                    maxBottom - minTop
                }
                // Negative space, such as margins larger than the frame, is clamped to 0 before it
                // is written to the height state.
                heightState.i(Math.max(available, 0))
            }

            3.toByte() -> {
                val view: View = function as CaptionsView
                val holder = state as StoryPlayerViewHolder
                val item = extra as BlazePlayableItem?
                if (view.id == viewId) {
                    val itemId = item?.id
                    if (itemId == holder.currentItem?.id && item != null) {
                        val track = PlayerMatchMapper.findCaptionTrack(item)
                        if (track != null) {
                            val captionsView = holder.captionsView
                            if (captionsView != null) {
                                // Same checks and order as the video branch; only the holder type
                                // and the style accessor differ.
                                val style: BlazeStoryPlayerStyle? = holder.playerStyle
                                captionsView.applyStyle(style?.captions)
                            }
                            val source = track.getCaptionsSource()
                            if (source != null) {
                                holder.captionsView?.setCaptionsSource(source)
                            }
                        }
                    }
                }
            }

            else -> {
                // Default path for moments holders, with the same gating and style-then-source
                // order as the other caption branches.
                val view: View = function as CaptionsView
                val holder = state as MomentsPlayerViewHolder
                val item = extra as BlazePlayableItem?
                if (view.id == viewId) {
                    val itemId = item?.id
                    if (itemId == holder.currentItem?.id && item != null) {
                        val track = PlayerMatchMapper.findCaptionTrack(item)
                        if (track != null) {
                            val captionsView = holder.captionsView
                            if (captionsView != null) {
                                val style: BlazeMomentsPlayerStyle? = holder.playerStyle
                                captionsView.applyStyle(style?.captions)
                            }
                            val source = track.getCaptionsSource()
                            if (source != null) {
                                holder.captionsView?.setCaptionsSource(source)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
