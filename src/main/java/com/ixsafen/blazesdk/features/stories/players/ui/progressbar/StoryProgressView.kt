package com.ixsafen.blazesdk.features.stories.players.ui.progressbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerProgressBarStyle

/**
 * One bar of the stories player's progress: the progress of one page, in the colors of the
 * player's progress bar style.
 */
internal class StoryProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The bar's views. */
    class Binding(val progressIndicator: LinearProgressIndicator)

    val binding = Binding(LinearProgressIndicator(context)).also {
        it.progressIndicator.max = PROGRESS_MAX
        addView(it.progressIndicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Without a style the indicator keeps its own colors. */
    fun setProgressBarColors(style: BlazeStoryPlayerProgressBarStyle?) {
        style ?: return
        binding.progressIndicator.trackColor = style.backgroundColor
        binding.progressIndicator.setIndicatorColor(style.progressColor)
    }

    /** Shows [progress] of [max]; a max of zero shows the bar empty. */
    fun updateProgress(progress: Long, max: Long) {
        val value = if (max > 0) (progress.coerceIn(0, max) * PROGRESS_MAX / max).toInt() else 0
        binding.progressIndicator.setProgressCompat(value, false)
    }

    private companion object {
        const val PROGRESS_MAX = 1000
    }
}
