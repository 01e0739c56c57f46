/*
 * Receives JSON-like strings from WebView JavaScript through @JavascriptInterface methods, each
 * returning at once while the parsing runs in externalScope on ioDispatcher (GlobalScope and
 * Dispatchers.IO by default). Each string becomes an event through toWebViewEvent, and only tag
 * events of type ASSIGN reach the event repository, which subscribes the named tag.
 */
package com.selvario.pushsdk.business

import android.webkit.JavascriptInterface
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.common.extentions.toWebViewEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implementation of [WebViewBridgeService].
 */
class WebViewBridgeServiceImpl(
    private val eventRepository: EventRepository,
    private val externalScope: CoroutineScope = GlobalScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    WebViewBridgeService {

    @JavascriptInterface
    override fun getSDKData() {
    }

    @JavascriptInterface
    override fun emitAnalyticsEvent(data: String) {
        externalScope.launch(ioDispatcher) {
            data.toWebViewEvent().let { event ->
                when (event.type) {
                    Constants.CLICK -> {
                        // Click events are not handled yet
                    }
                }
            }
        }
    }

    @JavascriptInterface
    override fun emitTagEvent(data: String) {
        externalScope.launch(ioDispatcher) {
            data.toWebViewEvent().let { event ->
                when (event.type) {
                    Constants.ASSIGN -> {
                        // An ASSIGN event with no tag name is dropped without any call to the
                        // repository.
                        event.data.tagName?.let {  tagName ->
                            eventRepository.subscribeTag(tagName)
                        }
                    }
                }
            }
        }
    }
}
