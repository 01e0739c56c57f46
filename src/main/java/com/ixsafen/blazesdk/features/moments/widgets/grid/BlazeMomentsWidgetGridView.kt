/*
 * Defines the grid variant of the base moments widget, supplying a GRID widget type, its own item
 * decoration and a two-span grid layout manager.
 */
package com.ixsafen.blazesdk.features.moments.widgets.grid

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget
import unnamed.GridWidgetItemDecoration

/**
 * A custom view that wraps a [RecyclerView] for moments stories grid style widget.
 */
public class BlazeMomentsWidgetGridView
    /**
     * Generates the one- to four-argument constructors, so the view can be built from code or
     * inflated from XML.
     */
    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = defaultValue,
        defStyleRes: Int = defaultValue,
    ) : BlazeBaseMomentsWidget(context, attrs, defStyleAttr, defStyleRes) {
        override val widgetType: WidgetType = WidgetType.GRID

        override val itemDecoration: GridWidgetItemDecoration by lazy {
            // Lazy, so one decoration per view is created on first access and then reused.
            GridWidgetItemDecoration(this)
        }

        override val widgetLayoutManager: GridLayoutManager by lazy {
            // Two spans, the orientation from getOrientation, and no reversal; five items in a
            // vertical grid fill three rows, the last holding one item.
            GridLayoutManager(
                context,
                2,
                getOrientation(),
                false,
            )
        }

        public companion object {
            private const val defaultValue = 0
        }
    }
