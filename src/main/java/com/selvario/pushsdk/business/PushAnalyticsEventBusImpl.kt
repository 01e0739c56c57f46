/*
 * Event bus backed by one MutableLiveData, exposed read-only to observers.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.business.data.PushEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PushAnalyticsEventBusImpl : PushAnalyticsEventBus {

  private val _pushEventData = MutableLiveData<PushEvent>()

  override val pushEventData: LiveData<PushEvent> = _pushEventData

  override fun post(pushEvent: PushEvent) {
    // postValue may be called from any thread; several posts before the main thread runs collapse
    // to the last one.
    _pushEventData.postValue(pushEvent)
  }

}
