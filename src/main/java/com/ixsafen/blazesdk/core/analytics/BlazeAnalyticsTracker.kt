package com.ixsafen.blazesdk.core.analytics

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsSearch
import com.ixsafen.blazesdk.shared.BlazeSDK
import unnamed.AnalyticsDispatcher

/**
 * Posts the SDK's analytics events to its dispatcher.
 */
internal object BlazeAnalyticsTracker {
    /** An analytics event: its action, category and the search it belongs to. */
    data class Event(
        val actionName: EventActionName,
        val categoryType: EventCategoryType,
        val analyticsPropsSearch: AnalyticsPropsSearch?,
    )

    fun postEvent(
        actionName: EventActionName,
        categoryType: EventCategoryType,
        analyticsPropsSearch: AnalyticsPropsSearch? = null,
    ) {
        AnalyticsDispatcher.dispatch(BlazeSDK, Event(actionName, categoryType, analyticsPropsSearch))
    }
}
