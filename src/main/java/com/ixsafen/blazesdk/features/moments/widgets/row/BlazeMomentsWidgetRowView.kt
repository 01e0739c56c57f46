/*
 * Sets up the base moments widget as a single row that scrolls sideways, giving it the row widget
 * type, its own item decoration and a horizontal linear layout manager.
 */
package com.ixsafen.blazesdk.features.moments.widgets.row

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget

import unnamed.WidgetItemDecoration

class BlazeMomentsWidgetRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BlazeBaseMomentsWidget(context, attrs, defStyleAttr, defStyleRes) {

    override val widgetType = WidgetType.ROW

    /**
     * Built lazily on first access, then the same instance is returned on later reads.
     */
    override val itemDecoration: WidgetItemDecoration by lazy { BlazeMomentsWidgetRowItemDecorator(0) }

    override val widgetLayoutManager by lazy {
        // Passing false keeps items laid out from start to end instead of reversed.
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
