/*
 * Turns drags at a RecyclerView's edge into an overscroll offset, using idle, drag and settle
 * states that share touchPosition, velocity and callback. onTouch sends move events to
 * currentState and sends up or cancel as touch-up, and each state hands over by replacing
 * currentState. Idle starts a drag when the detector reports movement at an allowed edge. Drag
 * feeds moveTo and callback until the pointer crosses back past its start or lifts, and settle
 * animates back to the start position before returning to idle. Subclasses supply the detector,
 * the animated property and the move and release steps.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Property
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Base class for handling overscroll effects in RecyclerView.
 * Manages touch events and state transitions for overscroll animations.
 */
abstract class OverScrollTouchListener(
    val viewHolder: OverScrollTarget?,
    maxTouchVelocity: Float,
    draggingThreshold: Float,
    settleThreshold: Float
) : View.OnTouchListener {
    /**
     * Written by the drag state on each move with a positive time step, and read by settleInto to
     * choose between direct and two-stage settling.
     */
    var velocity = 0f
    val touchPosition = TouchPosition()
    val scrollHelper = ScrollHelper()
    var callback: OverScrollUpdateListener = EmptyUpdateListener()

    /**
     * These initializers call the abstract factory methods from inside the base constructor,
     * before any subclass property is initialized, so overrides must not rely on subclass state.
     */
    val settleState = SettleState(maxTouchVelocity)
    val dragState = DragState(draggingThreshold, settleThreshold)
    val idleState = IdleState()
    var currentState: OverScrollState = idleState

    abstract fun createDetector(): TouchTracker
    abstract fun createAnimationState(): AnimationState
    abstract fun moveTo(recyclerView: RecyclerView?, position: Float)
    abstract fun release(recyclerView: RecyclerView?, position: Float, event: MotionEvent)

    init {
        viewHolder?.let { (it as RecyclerViewOverScrollTarget).recyclerView }?.setOnTouchListener(this)
        // The list's own edge effect is turned off so only this listener's movement shows; with a
        // null viewHolder no listener is installed.
        viewHolder?.let { (it as RecyclerViewOverScrollTarget).recyclerView }?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (event.action) {
            // Down and any other action return false, so the view still handles them normally.
            MotionEvent.ACTION_MOVE -> currentState.onTouchMove(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> currentState.onTouchUp()
            else -> false
        }
    }

    class TouchPosition {
        var pointerId = 0
        var startPosition = 0f
        var reversed = false
    }

    abstract class TouchTracker {
        var moving = false
        var downX = 0f
        var downY = 0f

        abstract fun detect(view: RecyclerView?, event: MotionEvent): Boolean
    }

    abstract class AnimationState {
        var property: Property<RecyclerView, Float>? = null
        /**
         * settleInto calls prepare on the view before it reads property, startValue and maxValue.
         */
        abstract fun prepare(recyclerView: RecyclerView?)
        var maxValue = 0f
        var startValue = 0f
    }

    /**
     * Idle state handler that waits for touch events.
     */
    inner class IdleState : OverScrollState {
        val detector = createDetector()

        override fun onTouchUp(): Boolean = false

        override fun onTouchMove(event: MotionEvent): Boolean {
            val view = viewHolder?.let { (it as RecyclerViewOverScrollTarget).recyclerView }
            val nextState = dragState
            val touchPosition = touchPosition
            val wrapper = viewHolder

            if (detector.detect(view, event)) {
                val target = wrapper as RecyclerViewOverScrollTarget?
                // Only starts dragging at an edge the list cannot scroll past in the drag direction
                if (target == null || target.disabled || !target.edges.isAtStart() || !detector.moving) {
                    // This check passes at the start with moving set, or at the end with moving
                    // clear. Anything else is left to the list.
                    if (target == null || target.disabled || !target.edges.isAtEnd() || detector.moving) {
                        return false
                    }
                }

                // Records the first pointer and the detector's downX as the start position, so the
                // drag state can stop when that pointer changes or the offset crosses back past
                // it.
                touchPosition.pointerId = event.getPointerId(0)
                touchPosition.startPosition = detector.downX
                touchPosition.reversed = detector.moving

                val previousState = currentState
                currentState = nextState
                // The same event is forwarded at once, so the first move already shifts the view
                // instead of waiting for the next one.
                nextState.direction = if (touchPosition.reversed) 1 else 2
                nextState.onTouchMove(event)
                return true
            }

            return false
        }
    }

    inner class DragState(
        val draggingThreshold: Float,
        val settleThreshold: Float
    ) : OverScrollState {
        val detector = createDetector()
        var direction = 0

        override fun onTouchUp(): Boolean {
            val nextState = settleState
            val previousState = currentState
            currentState = nextState
            nextState.settleInto(previousState)
            return false
        }

        override fun onTouchMove(event: MotionEvent): Boolean {
            // A different first pointer id ends the drag and starts settling without applying this
            // move.
            if (touchPosition.pointerId != event.getPointerId(0)) {
                val nextState = settleState
                val previousState = currentState
                currentState = nextState
                nextState.settleInto(previousState)
                return true
            }

            val wrapper = viewHolder
            val view = wrapper?.let { (it as RecyclerViewOverScrollTarget).recyclerView }
            val detector = detector

            if (!detector.detect(view, event)) {
                return true
            }

            // Example: with moving equal to reversed, draggingThreshold 3, downY 30 and downX 100,
            // delta is 10 and the target is 110; the other direction divides by settleThreshold
            // instead.
            val isAwayFromStart = detector.moving == touchPosition.reversed
            val maxDistance = if (isAwayFromStart) draggingThreshold else settleThreshold
            val delta = detector.downY / maxDistance
            val targetPosition = detector.downX + delta

            // When moving no longer matches reversed and the target has reached the start
            // position, the view is released at the start, 0 is reported, and control returns
            // straight to idle with no animation.
            if ((touchPosition.reversed && !detector.moving && targetPosition <= touchPosition.startPosition) ||
                (!touchPosition.reversed && detector.moving && targetPosition >= touchPosition.startPosition)
            ) {
                release(view, touchPosition.startPosition, event)
                callback.onOverScrollUpdate(direction, 0f)
                val nextState = idleState
                val previousState = currentState
                currentState = nextState
                return true
            }

            view?.parent?.requestDisallowInterceptTouchEvent(true)
            val timeDelta = event.eventTime - event.getHistoricalEventTime(0)

            // A zero time step keeps the previous velocity instead of dividing by zero.
            if (timeDelta > 0L) {
                velocity = delta / timeDelta
            }

            moveTo(view, targetPosition)
            callback.onOverScrollUpdate(direction, targetPosition)
            return true
        }
    }

    inner class SettleState(
        val maxTouchVelocity: Float
    ) : OverScrollState, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
        val state: AnimationState = createAnimationState()
        val maxDistance = 2 * maxTouchVelocity
        val interpolator: DecelerateInterpolator = DecelerateInterpolator()

        /**
         * Touch events are consumed while an animation runs; only onAnimationEnd hands control
         * back to idle.
         */
        override fun onTouchUp(): Boolean = true
        override fun onTouchMove(event: MotionEvent): Boolean = true

        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) {
            val nextState = idleState
            val previousState = currentState
            currentState = nextState
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit

        override fun onAnimationUpdate(animation: ValueAnimator) {
            callback.onOverScrollUpdate(3, animation.animatedValue as? Float ?: 0f)
        }

        fun settleInto(previousState: OverScrollState) {
            val wrapper = viewHolder
            val view = wrapper?.let { (it as RecyclerViewOverScrollTarget).recyclerView }
            val state = state

            state.prepare(view)

            var animator: Animator

            val velocity = velocity
            // Zero velocity, or a velocity whose sign matches the drag side (negative when
            // reversed, positive otherwise), settles at once from startValue; the opposite sign
            // first plays a slowdown animation.
            if (velocity == 0f
                || (velocity < 0f && touchPosition.reversed)
                || (velocity > 0f && !touchPosition.reversed)
            ) {
                animator = createSettleAnimator(state.startValue)
            } else {
                // Lets the remaining fling run out before settling back
                val slowdown = -velocity
                // Example: velocity 2 with maxTouchVelocity 4 and startValue 10 gives slowdown -2,
                // a negative time clamped to 0 ms, and settleStart 10 + (-2 × 2) / 8 = 9.5.
                val slowdownTime = slowdown / maxTouchVelocity
                val duration = if (slowdownTime < 0f) 0f else slowdownTime
                val settleStart = state.startValue + slowdown * velocity / this.maxDistance

                // The slowdown animator moves the property to settleStart, and then the settle
                // animator moves it back to the start position, played in sequence.
                val slowdownAnimator = ObjectAnimator.ofFloat(view, state.property, settleStart)
                slowdownAnimator.setDuration(duration.toInt().toLong())
                slowdownAnimator.setInterpolator(this.interpolator)
                slowdownAnimator.addUpdateListener(this)

                val settleAnimator = createSettleAnimator(settleStart)
                val animatorSet = AnimatorSet()
                animatorSet.playSequentially(slowdownAnimator, settleAnimator)
                animator = animatorSet
            }

            animator.addListener(this)
            animator.start()
        }

        fun createSettleAnimator(offset: Float): ObjectAnimator {
            val view = viewHolder?.let { (it as RecyclerViewOverScrollTarget).recyclerView }
            val state = state
            // Example: offset 50 with maxValue 100 gives 400 ms; offset 10 gives 80, which is
            // raised to the 200 ms floor.
            val duration = abs(offset) / state.maxValue * 800f

            // Always animates to the recorded start position; offset only sets the duration.
            val animator = ObjectAnimator.ofFloat(view, state.property, touchPosition.startPosition)
            val millis = duration.toInt()
            animator.setDuration((if (millis < 200) 200 else millis).toLong())
            animator.setInterpolator(interpolator)
            animator.addUpdateListener(this)
            return animator
        }
    }

    companion object
}
