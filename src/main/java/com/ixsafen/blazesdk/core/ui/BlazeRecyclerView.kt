package com.ixsafen.blazesdk.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Single entry point for every pending RecyclerView layout request.
 *
 * RecyclerView can enqueue several `requestLayout()` calls in the same frame.
 * By gating the layout work behind [layoutPending], only one posted pass
 * is queued at a time.
 */
internal class BlazeRecyclerView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs, DEFAULT_FLAG) {

    /** Tracks whether a layout request is already queued to avoid duplicates. */
    private var layoutPending: Boolean = false

    /**
     * Overridden to de-duplicate multiple simultaneous `requestLayout()` calls.
     */
    override fun requestLayout() {
        // super still runs on every call. Only the extra posted measure and layout pass is
        // deduplicated.
        super.requestLayout()

        if (!layoutPending) {
            layoutPending = true
            // Post exactly one runnable for this frame.
            post {
                // Cleared before measuring, so a request made during this pass can queue one more
                // pass.
                layoutPending = false
                // EXACTLY specs at the current size mean this pass never changes the view's own
                // size.
                measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                layout(left, top, right, bottom)
            }
        }
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
