/*
 * Supplies the grid variant of the base story widget. It reports the GRID widget type and
 * overrides the layout manager and item decoration, each created lazily on first access and then
 * kept for the view's lifetime.
 */
package com.ixsafen.blazesdk.features.stories.widgets.grid

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget
import unnamed.GridWidgetItemDecoration as GridItemDecoration

internal class BlazeStoriesWidgetGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BlazeBaseStoryWidget(context, attrs, defStyleAttr, defStyleRes) {

    override val widgetType: WidgetType
        get() = WidgetType.GRID

    override val itemDecoration by lazy {
        GridItemDecoration(this)
    }

    override val widgetLayoutManager: GridLayoutManager by lazy {
        // Span count 3 lays the story items out in three columns.
        GridLayoutManager(context, 3)
    }
}
