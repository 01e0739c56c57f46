package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Defines where a widget sources its items when displaying specific content by IDs.
 *
 * @property contentIds Specific content identifiers to fetch.
 * @property orderType Ordering of the items.
 * @property advancedOrderType Advanced ordering of the items.
 */
internal data class IdsDataSourceRemoteDto(
    @field:SerializedName("contentIds") val contentIds: List<String>,
    @field:SerializedName("orderType") val orderType: OrderTypeRemoteDto?,
    @field:SerializedName("advancedOrderType") val advancedOrderType: AdvancedOrderTypeRemoteDto?,
)
