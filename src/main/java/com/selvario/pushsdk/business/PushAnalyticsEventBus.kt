/*
 * Contract for posting push events and observing them as LiveData.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.business.data.PushEvent
import androidx.lifecycle.LiveData

interface PushAnalyticsEventBus {
  fun post(pushEvent: PushEvent)
  val pushEventData: LiveData<PushEvent>
}
