package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as RemoteName

/** Advanced data source ordering rules for widget items. */
internal enum class AdvancedOrderTypeRemoteDto {

    /** Items are ordered live-first. */
    @RemoteName("LiveFirst")
    LIVE_FIRST,
}
