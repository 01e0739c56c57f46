package com.selvario.pushsdk.business

/**
 * Exposes actions between web events and the native environment.
 */
interface WebViewBridgeService {
    fun getSDKData()
    fun emitAnalyticsEvent(data: String)
    /**
     * data is the raw event string passed in from web content.
     */
    fun emitTagEvent(data: String)
}
