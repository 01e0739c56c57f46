package com.ixsafen.blazesdk.widgets.models

import unnamed.RemoteName

/** Advanced data source ordering rules for widget items. */
internal enum class AdvancedOrderTypeRemoteDto {

    /** Items are ordered live-first. */
    @RemoteName("LiveFirst")
    LIVE_FIRST,
}
