/*
 * A ViewPager that can block user swiping, advance pages by itself on a timer, and set its height
 * to that of its tallest child. Settings come from XML attributes or from defaults: swiping on,
 * and an interval of 5000 ms. init builds the advancing Runnable and starts it only if auto swipe
 * is on. A touch pauses the timer and a release restarts it. setAutoSwipeable and
 * destroyDrawingCache remove any pending run.
 */
package es.weldaria.sdk360.launcher.objects.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import es.weldaria.sdk360.R;

public class ViewPager extends androidx.viewpager.widget.ViewPager {

    private boolean swipeable;
    private boolean autoSwipeable;
    private int autoSwipeableMillis;
    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs the
     * view.
     */
    private Handler swipeTimer = new Handler();
    private Runnable swipeRunnable;

    public ViewPager(Context pContext) {
        super(pContext);
        // This constructor leaves autoSwipeable false, so no timer starts until
        // setAutoSwipeable(true) is called.
        swipeable = true;
        autoSwipeableMillis = 5000;
        init();
    }

    public ViewPager(Context pContext, AttributeSet attrs) {
        super(pContext, attrs);
        TypedArray a = pContext.obtainStyledAttributes(attrs, R.styleable.WarmappStyleable);
        try {
            swipeable = a.getBoolean(R.styleable.WarmappStyleable_wa_swipeable, true);
            autoSwipeable = a.getBoolean(R.styleable.WarmappStyleable_wa_autoswipeable, false);
            autoSwipeableMillis = a.getInteger(R.styleable.WarmappStyleable_wa_swipeable_millis, 5000);
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        // Advances to the next page, wrapping to the first, and reschedules itself
        swipeRunnable = new Runnable() {
            @Override
            public void run() {
                int nextIndex = getCurrentItem();
                // Without an adapter the child count is used instead. For example, with 3 pages
                // and the current index at 2, the next index wraps to 0.
                int count = getAdapter() != null ? getAdapter().getCount() : getChildCount();
                if (nextIndex + 1 < count) {
                    nextIndex++;
                } else {
                    nextIndex = 0;
                }
                setCurrentItem(nextIndex, true);
                // Each run posts itself again, so the loop continues until its callbacks are
                // removed.
                swipeTimer.postDelayed(swipeRunnable, autoSwipeableMillis);
            }
        };
        if (autoSwipeable) {
            swipeTimer.postDelayed(swipeRunnable, autoSwipeableMillis);
        }
    }

    @Override
    public void destroyDrawingCache() {
        // Drops the pending run so the timer stops firing.
        swipeTimer.removeCallbacks(swipeRunnable);
        super.destroyDrawingCache();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off the pager never intercepts touches, so its children receive them.
        return swipeable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean swipeHappen = swipeable && super.onTouchEvent(ev);
        // Pause auto swipe while the user is touching, resume when released
        boolean released = ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL;
        // During a drag the pending advance is removed, so the page does not change under the
        // user's finger.
        if (swipeHappen && !released) {
            swipeTimer.removeCallbacks(swipeRunnable);
        }
        // After release the full interval starts again from zero.
        if (swipeHappen && autoSwipeable && released) {
            swipeTimer.postDelayed(swipeRunnable, autoSwipeableMillis);
        }
        return swipeHappen;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Size the pager to its tallest child
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each child report its natural height, while the width
            // constraint is passed through unchanged.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) height = h;
        }
        // The height is fixed to the tallest child. With no children it becomes 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        // The pager is measured a second time so that the new exact height takes effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean isAutoSwipeable() {
        return autoSwipeable;
    }

    public void setAutoSwipeable(boolean pAutoSwipeable) {
        if (!pAutoSwipeable) {
            swipeTimer.removeCallbacks(swipeRunnable);
        } else {
            // Removing the callback before posting keeps only one run pending. Otherwise two loops
            // would advance pages twice as often.
            swipeTimer.removeCallbacks(swipeRunnable);
            swipeTimer.postDelayed(swipeRunnable, autoSwipeableMillis);
        }
        autoSwipeable = pAutoSwipeable;
    }

    public int getAutoSwipeableMillis() {
        return autoSwipeableMillis;
    }

    public void setAutoSwipeableMillis(int pAutoSwipeableMillis) {
        // The new interval applies from the next post. A run already pending keeps its old delay.
        autoSwipeableMillis = pAutoSwipeableMillis;
    }
}
