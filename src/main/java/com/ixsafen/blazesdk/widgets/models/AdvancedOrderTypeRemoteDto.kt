package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/** Advanced data source ordering rules for widget items. */
internal enum class AdvancedOrderTypeRemoteDto {

    /** Items are ordered live-first. */
    @SerializedName("LiveFirst")
    LIVE_FIRST,
}
