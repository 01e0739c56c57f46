package com.ixsafen.blazesdk.style.widgets

import android.os.Parcelable
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import kotlinx.parcelize.Parcelize

/**
 * How a widget lays out its items: the margins around them, the spacing between them, each item's
 * width over height and how many items it shows at most.
 */
@Parcelize
data class BlazeWidgetLayout(
    var margins: BlazeInsets,
    var horizontalItemsSpacing: BlazeDp,
    var verticalItemsSpacing: BlazeDp,
    var itemAspectRatio: Float,
    var maxDisplayItemsCount: Int,
) : Parcelable
