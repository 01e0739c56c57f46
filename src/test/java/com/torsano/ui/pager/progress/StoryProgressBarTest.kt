package com.torsano.ui.pager.progress

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoryProgressBarTest {
    @Test
    fun pausedProgressIgnoresJumpsUntilPlaybackCatchesUp() {
        val bar = StoryProgressBar(ApplicationProvider.getApplicationContext())
        bar.progress = 0.5f
        bar.progress = 1.5f // out of range: dropped
        assertEquals(0.5f, bar.progress, 0f)

        bar.paused = true
        bar.progress = 0.9f // a jump while paused: ignored, still paused
        assertEquals(0.5f, bar.progress, 0f)
        bar.progress = 0.51f // a playback step: taken, and the pause ends
        assertEquals(0.51f, bar.progress, 0f)
        bar.progress = 0.9f
        assertEquals(0.9f, bar.progress, 0f)
    }
}
