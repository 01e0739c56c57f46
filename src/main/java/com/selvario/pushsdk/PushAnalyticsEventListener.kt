package com.selvario.pushsdk

import com.selvario.pushsdk.business.data.PushEvent

/**
 * Interface for all analytics event
 */
interface PushAnalyticsEventListener {
    /**
     * Called with one PushEvent for each analytics event.
     */
    fun onPushAnalyticsEvent(event: PushEvent)
}
