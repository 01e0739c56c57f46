package com.ixsafen.blazesdk.features.stories.models.blaze

/** Where a widget item's gradient overlay lies; stored by constant name. */
public enum class BlazeWidgetGradientPosition {
    BOTTOM,
}
