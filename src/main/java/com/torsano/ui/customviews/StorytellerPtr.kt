package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.e_2
import coroutines.DispatcherProvider
import coroutines.TaskHandle
import flows.ReadOnlyValueHolder
import flows.ValueHolder
import helpers.MissingFieldHelper
import kotlin.ranges.coerceIn
import launching.LaunchUtils
import refresh.RefreshLayout

/**
 * Pull-to-refresh layout that publishes the pull progress, 0 to 1, through dragState.
 */
internal class StorytellerPtr(context: Context, attrs: AttributeSet?) : RefreshLayout(
    context,
    attrs
) {
    private var refreshJob: TaskHandle? = null
    private val progressValue = e_2.z(0.0f)
    val dragState: ValueHolder = ReadOnlyValueHolder(progressValue)

    private val coroutineScope = LaunchUtils.createScope(DispatcherProvider.dispatcher)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending progress reset so it cannot run after detach.
        refreshJob?.cancel(null)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val maxOffset = progressViewEndOffset
        // Drag progress follows how far the indicator image has been pulled down
        val imageView = MissingFieldHelper.childViews(this).firstOrNull { it is ImageView }
        // Uses the bottom edge of the first ImageView child; with no ImageView this is 0, so
        // progress is 0.
        val top = (imageView?.top ?: 0) + (imageView?.height ?: 0)
        // With progressViewEndOffset 200 and an image bottom at 150, progress is 0.75.
        val progress = (top.toFloat() / maxOffset).coerceIn(0f, 1f)
        // Zero is posted through a launched job, while a nonzero value is written at once after
        // cancelling that job, so a late reset cannot overwrite a newer drag position.
        if (progress == 0f) {
            refreshJob?.cancel(null)
            refreshJob = LaunchUtils.launch(coroutineScope, null, 0, { progressValue.setValue(progress) }, 3)
        } else {
            refreshJob?.cancel(null)
            progressValue.setValue(progress)
        }
    }

    companion object
}
