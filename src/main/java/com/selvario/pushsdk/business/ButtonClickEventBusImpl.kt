/*
 * Holds two LiveData streams and posts every close event to both, so video and carousel observers
 * each receive it.
 */
package com.selvario.pushsdk.business

import androidx.lifecycle.MutableLiveData

class ButtonClickEventBusImpl : ButtonClickEventBus{
    private val videoButtonCloseEvent = MutableLiveData<String>()
    private val carouselButtonCloseEvent = MutableLiveData<String>()

    /**
     * The public properties are the same objects as the private fields, so observing either sees
     * every posted value.
     */
    override val videoCloseEvent: MutableLiveData<String> = videoButtonCloseEvent
    override val carouselCloseEvent: MutableLiveData<String> = carouselButtonCloseEvent

    override fun postCloseEvent(closeEvent: String) {
        // postValue hands the value to the main thread, so this can be called from any thread;
        // quick repeated posts may collapse to the last one.
        videoButtonCloseEvent.postValue(closeEvent)
        carouselCloseEvent.postValue(closeEvent)
    }
}
