package com.selvario.pushsdk.business

import unnamed.rx6

class ButtonClickEventBusImpl : ButtonClickEventBus{
    private val videoButtonCloseEvent = rx6()
    private val carouselButtonCloseEvent = rx6()

    override val videoCloseEvent: rx6 = videoButtonCloseEvent
    override val carouselCloseEvent: rx6 = carouselButtonCloseEvent

    /**
     * Every close string goes to both streams; no routing by event happens here.
     */
    override fun postCloseEvent(closeEvent: String) {
        videoButtonCloseEvent.l(closeEvent)
        carouselCloseEvent.l(closeEvent)
    }
}
