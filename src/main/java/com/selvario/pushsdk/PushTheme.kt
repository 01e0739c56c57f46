/*
 * Notification styling passed to init: both icons default to the SDK's notification drawable, and
 * the colour defaults to black.
 */
package com.selvario.pushsdk

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class PushTheme(
    @DrawableRes val largeIconRes: Int = R.drawable.ic_notification,
    @DrawableRes val smallIconRes: Int = R.drawable.ic_notification,
    @ColorRes val color: Int = android.R.color.black
)
