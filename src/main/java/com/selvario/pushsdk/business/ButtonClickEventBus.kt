package com.selvario.pushsdk.business

import unnamed.rx6

interface ButtonClickEventBus {
    val videoCloseEvent: rx6
    val carouselCloseEvent: rx6
    /**
     * One post reaches both the video and the carousel close streams.
     */
    fun postCloseEvent(closeEvent: String)

}
