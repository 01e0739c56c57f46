/*
 * A GridLayoutManager subclass that adds no behavior of its own.
 */
package com.ixsafen.blazesdk.widgets.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class WidgetGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount)
