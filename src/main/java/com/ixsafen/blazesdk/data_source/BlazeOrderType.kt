package com.ixsafen.blazesdk.data_source

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

/**
 * The order in which the backend returns a source's items; [value] is its query parameter.
 */
enum class BlazeOrderType(override val value: String) : EnumWithValue {
    MANUAL("manual"),
    RANDOM("random"),
    RECENTLY_UPDATED_FIRST("recentlyUpdatedFirst"),
    RECENTLY_UPDATED_LAST("recentlyUpdatedLast"),
    RECENTLY_CREATED_FIRST("recentlyCreatedFirst"),
    RECENTLY_CREATED_LAST("recentlyCreatedLast"),
    A_TO_Z("aToZ"),
    Z_TO_A("zToA"),
}

/**
 * Ordering applied on top of [BlazeOrderType]: live items first.
 */
sealed class BlazeAdvancedOrderType {
    object LiveFirst : BlazeAdvancedOrderType()
}

/**
 * Personalisation of a labels source: by team and player ids, or by labels.
 */
sealed class BlazeDataSourcePersonalizedType {
    data class Ids(val teamIds: List<String>? = null, val playerIds: List<String>? = null) : BlazeDataSourcePersonalizedType()

    data class Labels(
        val labelsFilter: BlazeWidgetLabel? = null,
        val labelsPriority: List<BlazeWidgetLabel>? = null,
    ) : BlazeDataSourcePersonalizedType()
}
