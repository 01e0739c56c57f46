package com.selvario.pushsdk.business

import com.selvario.pushsdk.business.data.PushEvent
import unnamed.MutablePushEventStream
import unnamed.PushEventStream

class PushAnalyticsEventBusImpl : PushAnalyticsEventBus {

  private val _pushEventData = MutablePushEventStream()

  /**
   * Exposed as the read-only type so observers cannot emit events themselves.
   */
  override val pushEventData: PushEventStream = _pushEventData

  override fun post(pushEvent: PushEvent) {
    _pushEventData.emit(pushEvent)
  }

}
