package com.ixsafen.blazesdk.core.analytics

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsSearch
import unnamed.AnalyticsTracker3

/**
 * Posts the SDK's analytics events to its tracker, which keeps them in the SDK's database.
 */
internal object BlazeAnalyticsTracker {
    fun postEvent(
        actionName: EventActionName,
        categoryType: EventCategoryType,
        analyticsPropsSearch: AnalyticsPropsSearch? = null,
    ) {
        AnalyticsTracker3.postEvent(eventAction = actionName, category = categoryType, search = analyticsPropsSearch)
    }
}
