/*
 * Gives a RecyclerView a horizontal over-scroll by setting its translationX. On release it also
 * moves the motion event so that its first pointer sits at the release offset. The swipe-specific
 * touch tracker and animation state come from the two factory methods.
 */
package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Over-scroll effect that moves a [RecyclerView] horizontally.
 */
class SwipeActionCallback @JvmOverloads constructor(
    settings: ScrollSettings,
    context: Float = 3f,
    overlap: Float = 1f,
    edgeOffset: Float = 2f * -1f,
) : OverScrollTouchListener(
    settings = settings,
    edgeOffset = edgeOffset,
    context = context,
    overlap = overlap,
) {

    override fun moveTo(view: RecyclerView?, offset: Float) {
        view?.translationX = offset
    }

    override fun release(view: RecyclerView?, offset: Float, event: MotionEvent) {
        moveTo(view, offset)
        // Shifts the event horizontally so pointer 0 ends up at x = offset: at x 100 with offset
        // 40, the event moves by -60.
        event.offsetLocation(offset - event.getX(0), 0f)
    }

    override fun createDetector(): OverScrollTouchListener.TouchTracker = SwipeTouchTracker()
    override fun createAnimationState(): OverScrollTouchListener.AnimationState = SwipeAnimationState()
}
