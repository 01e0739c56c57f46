package com.ixsafen.blazesdk.features.videos.widgets.row

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.videos.widgets.base.BlazeBaseVideosWidget
import unnamed.RowItemDecoration

/**
 * The BlazeVideosWidgetRowView class is a custom view that extends the BlazeBaseVideosWidget.
 * It uses a LinearLayoutManager to display the videos in a horizontal row-like layout.
 *
 * @param context The context in which the view is created.
 * @param attrs The attribute set for the view.
 * @param defStyleAttr The default style attribute for the view.
 * @param defStyleRes The default style resource for the view.
 */
internal class BlazeVideosWidgetRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BlazeBaseVideosWidget(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr,
    defStyleRes = defStyleRes
) {

    /**
     * The analytics widget type ROW separates this view from the grid variant built on the same
     * base class.
     */
    override val widgetType: WidgetType
        get() = WidgetType.ROW

    companion object {
        const val ZERO_VALUE = 0
    }

    override val itemDecoration: RowItemDecoration by lazy {
        RowItemDecoration(this)
    }

    /**
     * The manager is always horizontal, whatever the layout. It is created lazily, so every access
     * returns the same instance for this view.
     */
    override val widgetLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }
}
