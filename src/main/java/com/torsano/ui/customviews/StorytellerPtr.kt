/*
 * Pull-to-refresh layout that publishes how far its indicator has been pulled, as a StateFlow
 * between 0 and 1. Each layout pass divides the bottom edge of the first ImageView child by
 * progressViewEndOffset. Zero is published through a coroutine on the main dispatcher, while other
 * values are set at once and cancel any pending zero. Detaching cancels the pending job.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class StorytellerPtr(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(
    context,
    attrs
) {
    private var refreshJob: Job? = null
    private val progressValue = MutableStateFlow(0.0f)
    val dragState: StateFlow<Float> = progressValue.asStateFlow()

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        refreshJob?.cancel(null)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val maxOffset = progressViewEndOffset
        // Drag progress follows how far the indicator image has been pulled down
        val imageView = children.firstOrNull { it is ImageView }
        val top = (imageView?.top ?: 0) + (imageView?.height ?: 0)
        // Example: an image bottom of 60 and an end offset of 120 give 0.5; with no ImageView the
        // progress is 0.
        val progress = (top.toFloat() / maxOffset).coerceIn(0f, 1f)
        if (progress == 0f) {
            refreshJob?.cancel(null)
            refreshJob = coroutineScope.launch { progressValue.value = progress }
        } else {
            refreshJob?.cancel(null)
            progressValue.value = progress
        }
    }

    companion object
}
