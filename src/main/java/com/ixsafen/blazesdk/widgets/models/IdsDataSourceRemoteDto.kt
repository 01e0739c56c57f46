package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as RemoteName

/**
 * Defines where a widget sources its items when displaying specific content by IDs.
 *
 * @property contentIds Specific content identifiers to fetch.
 * @property orderType Ordering of the items.
 * @property advancedOrderType Advanced ordering of the items.
 */
internal data class IdsDataSourceRemoteDto(
    @field:RemoteName("contentIds") val contentIds: List<String>,
    @field:RemoteName("orderType") val orderType: OrderTypeRemoteDto?,
    @field:RemoteName("advancedOrderType") val advancedOrderType: AdvancedOrderTypeRemoteDto?,
)
