/*
 * Declares a shared bus that carries close events for the video and carousel screens as LiveData.
 */
package com.selvario.pushsdk.business

import androidx.lifecycle.MutableLiveData

interface ButtonClickEventBus {
    val videoCloseEvent: MutableLiveData<String>
    val carouselCloseEvent: MutableLiveData<String>
    fun postCloseEvent(closeEvent: String)

}
