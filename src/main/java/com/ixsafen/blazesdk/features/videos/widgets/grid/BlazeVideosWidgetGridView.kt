package com.ixsafen.blazesdk.features.videos.widgets.grid

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.videos.widgets.base.BlazeBaseVideosWidget
import unnamed.GridItemDecoration

/**
 * The BlazeVideosWidgetGridView class is a custom view that extends the BlazeBaseVideosWidget.
 * It uses a GridLayoutManager to display the videos in a grid-like layout.
 *
 * @param context The context in which the view is created.
 * @param attrs The attribute set for the view.
 * @param defStyleAttr The default style attribute for the view.
 * @param defStyleRes The default style resource for the view.
 */
internal class BlazeVideosWidgetGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BlazeBaseVideosWidget(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    override val widgetType: WidgetType
        get() = WidgetType.GRID

    companion object {
        const val ZERO_VALUE = 0
    }

    override val itemDecoration: GridItemDecoration by lazy {
        GridItemDecoration(
            0,
            0,
            has1DLayout
        )
    }

    /**
     * This is evaluated once, on first access, so layout must be set by then; a later layout
     * change will not alter the span count. Without a layout, the count comes from the screen
     * orientation.
     */
    override val widgetLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(
            context,
            layout?.visibleItemCount() ?: getOrientationByScreenSize().gridVisibleItemCount()
        ).apply {
            // In horizontal orientation the span count sets the number of rows rather than
            // columns.
            if (has1DLayout) {
                orientation = GridLayoutManager.HORIZONTAL
            }
        }
    }
}
