/*
 * A LinearLayoutManager whose vertical scrolling can be switched off at runtime.
 */
package com.ixsafen.blazesdk.widgets.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class WidgetLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Defaults to true, and false blocks vertical scrolling whatever the superclass allows.
     */
    var scrollEnabled = true
    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }
}
