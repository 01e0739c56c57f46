/*
 * Checks how StorytellerAspectLayout sizes a square content area, aspect ratio 1, inside an
 * at-most 400 by 300 space under two scale modes. It also checks how the layout places and sizes a
 * child tagged with a font percentage. squareLayout builds a fresh layout holding one TextView
 * tagged with "10". Each case measures the layout, and the cover case also lays it out before its
 * assertions.
 */
package com.torsano.ui.customviews

import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import es.zenvivex.gi.main.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorytellerAspectLayoutTest {
    /**
     * Both specs are AT_MOST, so the layout may pick any size up to 400 wide and 300 high.
     */
    private val atMost400x300 = MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST) to
        MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST)

    private fun squareLayout(scaleMode: Int): Pair<StorytellerAspectLayout, TextView> {
        val layout = StorytellerAspectLayout(ApplicationProvider.getApplicationContext(), null)
        val title = TextView(layout.context).apply { setTag(R.id.storyteller_tag_font_percent_size, "10") }
        layout.addView(title, AspectLayoutParams())
        layout.aspectRatio = 1f
        layout.scaleMode = scaleMode
        return layout to title
    }

    @Test
    fun fitStaysInsideAndCoverCentresTheOverflow() {
        // Mode 3 keeps the square inside the space: the shorter side, 300, bounds both dimensions.
        val (fit, _) = squareLayout(scaleMode = 3)
        fit.measure(atMost400x300.first, atMost400x300.second)
        assertEquals(300, fit.measuredWidth)
        assertEquals(300, fit.measuredHeight)

        // Mode 2 fills the whole 400 by 300 space, so the square content is 400 on a side and
        // taller than the view.
        val (cover, title) = squareLayout(scaleMode = 2)
        cover.measure(atMost400x300.first, atMost400x300.second)
        assertEquals(400, cover.measuredWidth)
        assertEquals(300, cover.measuredHeight)
        // Child positions and text sizes are set here, so they are only checked after this call:
        // 10 percent of 400 gives 40 px.
        cover.layout(0, 0, 400, 300)
        // The 400 px square overflows 300 px by 100: the children move up by half of it.
        assertEquals(-50, title.top)
        // Tagged text is sized as a percentage of the content height.
        assertEquals(40f, title.textSize, 0.01f)
    }
}
