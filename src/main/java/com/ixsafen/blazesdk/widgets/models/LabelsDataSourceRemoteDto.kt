package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as RemoteName

/**
 * The labels data source of a widget: its label filter, the label priority, order and item limit.
 */
internal data class LabelsDataSourceRemoteDto(
    @field:RemoteName("labelsFilterExpression") val labelsFilterExpression: String,
    @field:RemoteName("labelsPriority") val labelsPriority: String?,
    @field:RemoteName("orderType") val orderType: OrderTypeRemoteDto?,
    @field:RemoteName("advancedOrderType") val advancedOrderType: AdvancedOrderTypeRemoteDto?,
    @field:RemoteName("maxItems") val maxItems: Int?,
)
