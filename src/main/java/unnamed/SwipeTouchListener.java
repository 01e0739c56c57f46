/*
 * Turns a view's touch stream into long-press and swipe gestures, reporting each through the
 * supplied callbacks. Gesture state lives in mutable CoroutineJobHolder cells passed in by the
 * caller: start coordinates, the current SwipeState, the pending long-press runnable and an
 * optional VelocityTracker. ACTION_DOWN records the start and schedules the long press.
 * ACTION_MOVE may switch the state to SWIPE_DOWN or SWIPE_UP. ACTION_UP or ACTION_CANCEL fire the
 * ending callbacks and reset every cell. The switches go by SwipeState ordinal, so reordering that
 * enum changes behaviour.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwipeTouchListener implements View.OnTouchListener {
    /**
     * When false, no VelocityTracker is created, fling speed reads as 0 on release, and a
     * swipe-down never starts.
     */
    public final boolean trackVelocity;
    public final CoroutineJobHolder velocityTrackerRef;
    public final CoroutineJobHolder startYRef;
    public final CoroutineJobHolder startXRef;
    public final CoroutineJobHolder stateRef;
    public final Function0 onDownAction;
    public final CoroutineJobHolder longPressRef;
    public final long longPressDelay;
    public final int swipeDownThreshold;
    public final Function0 onSwipeDownStart;
    public final Function2 onDrag;
    /**
     * Divides the drag distance into the progress value passed to onDrag, and on release also
     * serves as the distance the drag must exceed.
     */
    public final float dragScale;
    public final boolean swipeUpEnabled;
    public final int swipeUpThreshold;
    public final Function0 onSwipeUpStart;
    public final Function1 onLongClickRelease;
    public final int flingVelocityThreshold;
    public final Function0 onCancelSwipe;
    public final Function0 onRevert;
    public final Function0 onLongClickEnd;
    public final Function0 onSwipeEnd;
    public final Function0 onCleanup;
    public final Function0 onLongPress;

    public SwipeTouchListener(boolean trackVelocity, CoroutineJobHolder velocityTrackerRef, CoroutineJobHolder startYRef, CoroutineJobHolder startXRef, CoroutineJobHolder stateRef, Function0 onDownAction, CoroutineJobHolder holder, long longPressDelay, int swipeDownThreshold, Function0 onSwipeDownStart, Function2 onDrag, float dragScale, boolean swipeUpEnabled, int swipeUpThreshold, Function0 onSwipeUpStart, Function1 onLongClickRelease, int flingVelocityThreshold, Function0 onCancelSwipe, Function0 onRevert, Function0 onLongClickEnd, Function0 onSwipeEnd, Function0 onCleanup, Function0 onDragModeEnabled) {
        super();
        this.trackVelocity = trackVelocity;
        this.velocityTrackerRef = velocityTrackerRef;
        this.startYRef = startYRef;
        this.startXRef = startXRef;
        this.stateRef = stateRef;
        this.onDownAction = onDownAction;
        this.longPressRef = holder;
        this.longPressDelay = longPressDelay;
        this.swipeDownThreshold = swipeDownThreshold;
        this.onSwipeDownStart = onSwipeDownStart;
        this.onDrag = onDrag;
        this.dragScale = dragScale;
        this.swipeUpEnabled = swipeUpEnabled;
        this.swipeUpThreshold = swipeUpThreshold;
        this.onSwipeUpStart = onSwipeUpStart;
        this.onLongClickRelease = onLongClickRelease;
        this.flingVelocityThreshold = flingVelocityThreshold;
        this.onCancelSwipe = onCancelSwipe;
        this.onRevert = onRevert;
        this.onLongClickEnd = onLongClickEnd;
        this.onSwipeEnd = onSwipeEnd;
        this.onCleanup = onCleanup;
        this.onLongPress = onDragModeEnabled;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The tracker is created lazily on the first event and fed every event, so velocity at
        // release covers the whole gesture; up and cancel recycle and clear it.
        if (this.trackVelocity) {
            CoroutineJobHolder velocityTrackerRef = this.velocityTrackerRef;
            VelocityTracker velocityTracker = (VelocityTracker) velocityTrackerRef.value;
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
                velocityTrackerRef.value = velocityTracker;
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
        }


        // getAction keeps the pointer-index bits, so secondary-pointer events fall to the default
        // branch and return false.
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // Start points are raw screen coordinates, matching the raw values measured on
                // move and up.
                this.startYRef.value = Float.valueOf(event.getRawY());
                this.startXRef.value = Float.valueOf(event.getRawX());
                this.stateRef.value = SwipeState.IDLE;

                this.onDownAction.invoke();

                // The runnable is kept in longPressRef so that up, cancel and the start of either
                // swipe can remove it; it runs only if none of them does so within longPressDelay
                // milliseconds.
                LongPressRunnable longPressRunnable =
                        new LongPressRunnable(this.stateRef, this.onLongPress, (byte) 1);
                this.longPressRef.value = longPressRunnable;

                view.postDelayed(longPressRunnable, this.longPressDelay);

                return true;

            case 1: // ACTION_UP
                // Cancels a pending long press and lets the parent intercept again after a
                // swipe-down had blocked it.
                Runnable r = (Runnable) this.longPressRef.value;
                view.removeCallbacks(r);
                ViewParent parent = view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }

                // stateRef must hold a SwipeState, which ACTION_DOWN sets; a null here would throw
                // on ordinal().
                SwipeState upState = (SwipeState) this.stateRef.value;
                boolean wasLongClick = (upState == SwipeState.LONG_CLICK);

                switch (upState.ordinal()) {
                    // Ordinal 0 passes the up event to onLongClickRelease; ordinals 1 to 3 need
                    // nothing extra here.
                    case 0:
                        this.onLongClickRelease.invoke(event);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        break;
                    case 4:

                        // Release of the ordinal 4 state: the drag distance is the downward
                        // movement from the start, measured from 0 if the start is missing.
                        float rawY2 = event.getRawY();
                        Float startY = (Float) this.startYRef.value;
                        float dragDistance = rawY2 - (startY != null ? startY.floatValue() : 0.0f);

                        VelocityTracker vt = (VelocityTracker) this.velocityTrackerRef.value;
                        if (vt != null) {
                            // Units of 1000 give velocity in pixels per second, the scale on which
                            // flingVelocityThreshold is compared.
                            vt.computeCurrentVelocity(1000);
                        }
                        VelocityTracker vt2 = (VelocityTracker) this.velocityTrackerRef.value;
                        float yVelocity = vt2 != null ? vt2.getYVelocity() : 0.0f;

                        // Example with dragScale 300, swipeDownThreshold 50 and
                        // flingVelocityThreshold 1000: a 350 px drag calls onCancelSwipe; a 120 px
                        // drag at 1500 px/s counts as a fling and also calls onCancelSwipe; a 120
                        // px drag at 400 px/s calls onRevert.
                        boolean pastDragThreshold = dragDistance > this.dragScale;
                        boolean isFling = yVelocity > ((float) this.flingVelocityThreshold) &&
                                dragDistance > ((float) this.swipeDownThreshold);

                        if (!pastDragThreshold && !isFling) {
                            this.onRevert.invoke();
                        } else {
                            this.onCancelSwipe.invoke();
                        }
                        break;

                    // An ordinal outside 0 to 4 goes to Unreachable.fail; if that returns, the
                    // listener returns false without resetting state.
                    default:
                        Unreachable.fail();
                        return false;
                }

                // Ending callbacks run in order: onLongClickEnd only for LONG_CLICK, then
                // onSwipeEnd for every handled release.
                if (wasLongClick) {
                    this.onLongClickEnd.invoke();
                }

                this.onSwipeEnd.invoke();

                // Clearing the start points makes any stray move before the next down return
                // false.
                this.startYRef.value = null;
                this.startXRef.value = null;
                this.stateRef.value = SwipeState.IDLE;
                VelocityTracker vt3 = (VelocityTracker) this.velocityTrackerRef.value;
                if (vt3 != null) {
                    vt3.recycle();
                }
                this.velocityTrackerRef.value = null;
                return true;

            case MotionEvent.ACTION_MOVE:
                Float startY = (Float) this.startYRef.value;
                if (startY == null) return false;

                float startInY = startY.floatValue();

                Float startX = (Float) this.startXRef.value;
                if (startX == null) return false;

                float startInX = startX.floatValue();

                float dy = event.getRawY() - startInY;
                float dx = event.getRawX() - startInX;
                SwipeState swipeState = (SwipeState) this.stateRef.value;

                switch (swipeState.ordinal()) {
                    // Ordinal 0 decides whether a swipe begins. A swipe-down needs velocity
                    // tracking, a downward move past swipeDownThreshold and a mostly vertical
                    // path; e.g. dy 60 with dx 30 passes (60 > 45), but dx 50 fails (60 < 75).
                    case 0:

                        boolean isVerticalDrag = Math.abs(dy) > Math.abs(dx) * 1.5f;
                        if (this.trackVelocity && dy > ((float) this.swipeDownThreshold) && isVerticalDrag) {
                            this.stateRef.value = SwipeState.SWIPE_DOWN;
                            // Starting a swipe removes the pending long press so it can no longer
                            // fire.
                            view.removeCallbacks((Runnable) this.longPressRef.value);
                            this.onSwipeDownStart.invoke();
                            // Passes dy and its progress fraction, e.g. dy 120 with dragScale 300
                            // gives 0.4.
                            this.onDrag.invoke(dy, dy / this.dragScale);
                            ViewParent parent2 = view.getParent();
                            if (parent2 != null) {
                                // Blocks the parent from intercepting the rest of this drag; up
                                // and cancel lift the block.
                                parent2.requestDisallowInterceptTouchEvent(true);
                            }
                            return true;
                        }

                        if (this.swipeUpEnabled) {
                            // Swipe-up checks only upward distance, with no vertical-ratio test
                            // and no drag callback; e.g. threshold 40 and dy -50 start it.
                            if (-dy > swipeUpThreshold) {
                                stateRef.value = SwipeState.SWIPE_UP;
                                view.removeCallbacks((Runnable) this.longPressRef.value);
                                onSwipeUpStart.invoke();
                                return true;
                            }
                        }

                        // Below both thresholds the move is left unconsumed and the long press
                        // stays pending.
                        return false;

                    case 1:
                        // Ordinal 1 leaves moves unconsumed; ordinals 2 and 3 consume them without
                        // further action.
                        return false;
                    case 2:
                    case 3:
                        break;
                    case 4:
                        // Ordinal 4 follows the drag and clamps upward moves to 0, so onDrag never
                        // sees a negative distance.
                        this.onDrag.invoke(Float.valueOf(Math.max(0.0f, dy)), Float.valueOf
                                (Math.max(0.0f, dy) / this.dragScale));
                        return true;
                    default:
                        Unreachable.fail();
                        return false;

                }

                return true;
            case 3: // ACTION_CANCEL
                // Cancel mirrors up but weighs neither distance nor velocity: a swipe-down is
                // reverted, a long click ended, and onCleanup runs instead of onSwipeEnd. It
                // compares states directly, so a null state does not throw.
                Runnable r2 = (Runnable) this.longPressRef.value;
                view.removeCallbacks(r2);
                ViewParent parent3 = view.getParent();
                if (parent3 != null) {
                    parent3.requestDisallowInterceptTouchEvent(false);
                }
                boolean isLongClick2 = this.stateRef.value == SwipeState.LONG_CLICK;
                if (this.stateRef.value == SwipeState.SWIPE_DOWN) {
                    this.onRevert.invoke();
                }
                if (isLongClick2) {
                    this.onLongClickEnd.invoke();
                }
                this.onCleanup.invoke();
                this.startYRef.value = null;
                this.startXRef.value = null;
                this.stateRef.value = SwipeState.IDLE;
                VelocityTracker vt4 = (VelocityTracker) this.velocityTrackerRef.value;
                if (vt4 != null) {
                    vt4.recycle();
                }
                this.velocityTrackerRef.value = null;
                return true;
            default:
                return false;
        }
    }
}
