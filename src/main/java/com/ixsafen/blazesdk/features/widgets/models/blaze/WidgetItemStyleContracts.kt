package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.os.Parcelable

/** Text settings of a widget item's title, badge and status indicator. */
interface IBlazeTitleStyle : Parcelable {
    var fontResId: Int?
    var textSize: Float
    var letterSpacing: Float?
    var textColor: Int
    var lineHeight: Int?
    var maxLines: Int
    var gravity: Int
}

/** One state of a widget item's status indicator (live or not, read or unread). */
interface IBlazeIndicatorStyle : Parcelable {
    var isVisible: Boolean
    var backgroundColor: Int
    var backgroundImage: Int?
    var textStyle: IBlazeTitleStyle
    var text: String
    var cornerRadius: Float?
    var cornerRadiusRatio: Float?
    var borderColor: Int?
    var borderWidth: Int?
}

/** One state of the border around a widget item's image. */
interface IBlazeBorderStyle : Parcelable {
    var isVisible: Boolean
    var color: Int
    var margin: Int
    var width: Int
}
