/*
 * Supplies the row variant of the base story widget. It reports the ROW widget type and overrides
 * the layout manager with a horizontal linear one and the item decoration with a row decoration,
 * each created lazily once per view.
 */
package com.ixsafen.blazesdk.features.stories.widgets.row

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget
import unnamed.RowItemDecoration

internal class BlazeStoriesWidgetRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BlazeBaseStoryWidget(context, attrs, defStyleAttr, defStyleRes) {

    override val widgetType: WidgetType
        get() = WidgetType.ROW

    override val itemDecoration by lazy {
        RowItemDecoration(this)
    }

    override val widgetLayoutManager: LinearLayoutManager by lazy {
        // The false argument keeps items in normal start-to-end order rather than reversed.
        LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
    }
}
