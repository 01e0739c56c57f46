/*
 * Robolectric tests for two touch-intercepting views and for the drag state of StorytellerPtr. The
 * drag helper feeds a down event and one move straight into a view's onInterceptTouchEvent, so
 * each case checks only the intercept decision, with nothing dispatched through a window.
 * StorytellerPtrTest instead measures and lays out a real view with fixed 400 px specs, then idles
 * the main looper so posted work has run before dragState is read.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClipGestureViewsTest {
    /**
     * A getter rather than a stored value, so the context is fetched again at each use.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /** Sends a down event at y = 100 and one move to [toY]; returns what the move's intercept said. */
    private fun drag(intercept: (MotionEvent) -> Boolean, toY: Float): Boolean {
        // Both events share one down time and the move is stamped 20 ms later; only y changes, so
        // toY = 20 is an 80 px upward drag and toY = 200 a 100 px downward one.
        val start = SystemClock.uptimeMillis()
        intercept(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        return intercept(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, 100f, toY, 0))
    }

    @Test
    fun closeLayoutTakesOnlyADownwardDragAndOnlyOnce() {
        val layout = CloseInterceptingFrameLayout(context, null)
        // Moving from y 100 to 20 is upward, so the layout leaves it alone.
        assertFalse(drag(layout::onInterceptTouchEvent, toY = 20f))
        assertTrue(drag(layout::onInterceptTouchEvent, toY = 200f))
        val now = SystemClock.uptimeMillis()
        // The up that ends the taken gesture returns false, so the layout claims the gesture once
        // rather than on every later event.
        assertFalse(layout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100f, 200f, 0)))
    }

    @Test
    fun nestedScrollTakesADownwardDragOnlyWhenTheClipMayRefresh() {
        val scroll = ClipFragmentNestedScroll(context, null)
        scroll.addView(View(context))
        var refreshable = false
        // The provider reads the local refreshable at each call, so flipping it between drags
        // changes the answer without a new provider.
        scroll.clipStateProvider = object : ClipStateProvider {
            override fun canBeRefreshed() = refreshable
        }
        // With refresh refused, the same 100 px downward drag is left to the child.
        assertFalse(drag(scroll::onInterceptTouchEvent, toY = 200f))
        refreshable = true
        assertTrue(drag(scroll::onInterceptTouchEvent, toY = 200f))
    }
}

@RunWith(RobolectricTestRunner::class)
class StorytellerPtrTest {
    @Test
    fun dragStateIsHowFarTheSpinnerIsPulledTowardsItsEndOffset() {
        val ptr = StorytellerPtr(ApplicationProvider.getApplicationContext(), null)
        ptr.addView(View(ptr.context))
        val exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        // Each call moves the spinner's start offset, then measures and lays out again at 400 by
        // 400 so the new offset takes effect.
        fun layOutWithSpinnerAt(top: Int): Float {
            // The spinner is 40 px high at density 1; the end offset is 200.
            ptr.setProgressViewOffset(false, top, 200)
            ptr.measure(exactly, exactly)
            ptr.layout(0, 0, 400, 400)
            // Idling runs any update the layout posted, so dragState reflects this layout when it
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            return ptr.dragState.value
        }
        // Top 110 plus the 40 px height puts the spinner's bottom at 150, and 150 / 200 = 0.75.
        assertEquals(0.75f, layOutWithSpinnerAt(110), 0.001f)
        // At top -40 the spinner's bottom sits at 0, fully above the view, which gives 0.
        assertEquals(0f, layOutWithSpinnerAt(-40), 0.001f)
    }
}
