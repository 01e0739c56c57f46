package com.ixsafen.blazesdk.style.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The style parts that a widget item matched by a custom mapping takes instead of the widget's;
 * the widgets keep a copy of each.
 */
@Parcelize
class BlazeWidgetItemStyleOverrides : Parcelable
