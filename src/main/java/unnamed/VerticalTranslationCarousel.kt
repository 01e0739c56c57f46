/*
 * Vertical form of OverScrollTouchListener: it moves the RecyclerView by setting translationY and
 * supplies vertical animation state and touch tracking.
 */
package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class VerticalTranslationCarousel @JvmOverloads constructor(adapter: OverScrollAdapter, dragRatio: Float = 3.0f, reverseDragRatio: Float = 1.0f, deceleration: Float = -2.0f): OverScrollTouchListener(adapter, deceleration, dragRatio, reverseDragRatio) {

    override fun createAnimationState(): OverScrollTouchListener.AnimationState = VerticalAnimationState()

    override fun moveTo(view: RecyclerView?, offset: Float) {
        view?.translationY = offset
    }

    override fun release(view: RecyclerView?, offset: Float, motionEvent: MotionEvent) {
        view?.translationY = offset
        // offsetLocation adds the delta to all pointers, so the first pointer's y becomes exactly
        // offset.
        motionEvent.offsetLocation(0.0f, offset - motionEvent.getY(0))
    }

    override fun createDetector(): OverScrollTouchListener.TouchTracker = VerticalTouchTracker()
}
