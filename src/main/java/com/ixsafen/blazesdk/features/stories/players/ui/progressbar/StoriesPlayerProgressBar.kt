/*
 * Shows one segment per story as a horizontal row of StoryProgressItem views. Each segment is
 * added through addProgressBar and tracked in progressBars in the same order as the child views.
 * startProgressAt marks all earlier segments full, clears the rest, starts the indicator of the
 * chosen one and records its index in currentProgressbar. Every failure is handed to
 * BlazeSDK.globalThrowableCatcher instead of being thrown.
 */
package com.ixsafen.blazesdk.features.stories.players.ui.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerProgressBarStyle
import unnamed.StoryProgressItem

internal class StoriesPlayerProgressBar
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(
            context,
            attrs,
            defStyleAttr,
        ) {
        private val progressBars = mutableListOf<StoryProgressItem>()
        // Index of the segment last started, or -1 before any start; it is set even when the index
        // turns out to be out of range.
        var currentProgressbar: Int = -1
            private set

        private fun setCurrentProgressbar(index: Int) {
            try {
                currentProgressbar = index
                // Example: with four bars and index 2, bars 0 and 1 are filled and bars 2 and 3
                // are emptied. An index at or past the end fills them all, and a negative one
                // empties them all.
                for (i in 0 until progressBars.size) {
                    // Bars before the current one are shown full, the rest empty.
                    if (i < index) {
                        progressBars[i].setProgress(Int.MAX_VALUE.toLong(), Int.MAX_VALUE.toLong())
                    } else {
                        progressBars[i].setProgress(0L, 0L)
                    }
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        }

        internal fun startProgressAt(index: Int) {
            try {
                setCurrentProgressbar(index)
                try {
                    currentProgressbar = index
                    // An out-of-range index throws here and is caught by the inner handler, after
                    // all bars have already been reset.
                    progressBars[index].binding.progressIndicator.start(0)
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        }

        fun addProgressBar(style: BlazeStoryPlayerProgressBarStyle) {
            try {
                val progressItem: StoryProgressItem = StoryProgressItem(context)
                progressItem.setProgressBarColors(style)
                // Zero width with weight 1 splits the row evenly, so three bars each take a third.
                progressItem.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f)
                progressItem.contentDescription = null
                // Segments are kept out of accessibility, so screen readers skip the progress row.
                progressItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                addView(progressItem)
                progressBars.add(progressItem)
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        }
    }
