package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * The labels data source of a widget: its label filter, the label priority, order and item limit.
 */
internal data class LabelsDataSourceRemoteDto(
    @field:SerializedName("labelsFilterExpression") val labelsFilterExpression: String,
    @field:SerializedName("labelsPriority") val labelsPriority: String?,
    @field:SerializedName("orderType") val orderType: OrderTypeRemoteDto?,
    @field:SerializedName("advancedOrderType") val advancedOrderType: AdvancedOrderTypeRemoteDto?,
    @field:SerializedName("maxItems") val maxItems: Int?,
)
