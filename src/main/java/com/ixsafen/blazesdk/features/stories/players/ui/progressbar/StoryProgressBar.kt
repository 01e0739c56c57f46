/*
 * Lays out a horizontal row of StoryProgressView segments, one per story, each with an equal share
 * of the width. addProgressBar appends a segment to both the view's children and progressBars,
 * keeping them in the same order. startAt fills every segment before the index, empties it and the
 * later ones, and zeroes the chosen indicator. Every step catches Throwable and reports it to
 * BlazeSDK.globalThrowableCatcher.
 */
package com.ixsafen.blazesdk.features.stories.players.ui.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerProgressBarStyle
import java.util.ArrayList

internal class StoryProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val progressBars = ArrayList<StoryProgressView>()
    /**
     * Stays -1 until startAt is first called.
     */
    var currentIndex = -1

    /**
     * Adds a progress bar to the LinearLayout.
     *
     * @param style The style for the progress bar.
     */
    fun addProgressBar(style: BlazeStoryPlayerProgressBarStyle?) {
        try {
            val progressBar = StoryProgressView(context)
            progressBar.setProgressBarColors(style)
            // Width 0 with weight 1 splits the row evenly, so with 4 segments each gets a quarter.
            val layoutParams = LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )

            progressBar.layoutParams = layoutParams
            addView(progressBar)
            progressBars.add(progressBar)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    private fun setCurrentProgressbar(index: Int) {
        try {
            currentIndex = index
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
            return
        }
        try {
            // For index 2 of 4 bars, bars 0 and 1 get MAX_VALUE and bars 2 and 3 get 0.
            progressBars.forEachIndexed { i, progressBar ->
                // Add a progress to the progress bars up to the index and set the remaining progress to 0.
                if (i < index) {
                    progressBar.updateProgress(Int.MAX_VALUE.toLong(), Int.MAX_VALUE.toLong())
                } else {
                    progressBar.updateProgress(0L, 0L)
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    // Moves to the bar at the given index and restarts its progress.
    fun startAt(index: Int) {
        try {
            setCurrentProgressbar(index)
            try {
                currentIndex = index
                // An index past the end leaves every bar filled by the loop, then throws here and
                // is caught, with currentIndex already set.
                progressBars[index].binding.progressIndicator.setProgressCompat(0, false)
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    val currentProgressbar: Int
        get() = currentIndex
}
