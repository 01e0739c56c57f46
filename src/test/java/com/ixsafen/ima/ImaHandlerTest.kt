/*
 * Checks that ImaHandler.requestAd returns false before any ad is asked for in two cases. It uses
 * a delegate stub that returns a fixed tag override, builds query params from a lambda and records
 * every event name and error message it receives. A tag override that is not a web address ends
 * the request silently. A delegate whose params lambda throws ends it with the exception's text
 * passed to onIMAAdError.
 */
package com.ixsafen.ima

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import com.ixsafen.blazesdk.features.ads.ima.BlazeIMAHandlerEventType
import com.ixsafen.blazesdk.features.ads.ima.models.BlazeIMAAdRequestData
import com.ixsafen.blazesdk.features.ads.ima.models.BlazeImaAdInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ways an ad request ends with no ad before it reaches IMA: an ad tag that is no web address,
 * and a delegate that fails; neither asks IMA, and the delegate hears of the failure.
 */
@RunWith(RobolectricTestRunner::class)
class ImaHandlerTest {

    private val request = BlazeIMAAdRequestData("https://ads.blaze.example/vast", emptyMap())
    private val extraInfo = BlazeContentExtraInfo(null, null, null)

    /**
     * Each delegate callback appends to heard, so the list shows exactly which callbacks the
     * handler made, in order.
     */
    private fun handler(heard: MutableList<String>, tag: String?, params: () -> Map<String, String>) =
        ImaHandler(object : BlazeIMADelegate {
            override suspend fun overrideAdTagUrl(requestData: BlazeIMAAdRequestInformation): String? = tag

            override suspend fun additionalIMATagQueryParams(requestData: BlazeIMAAdRequestInformation) = params()

            override fun onIMAAdEvent(eventType: BlazeIMAHandlerEventType, adInfo: BlazeImaAdInfo?) {
                heard += eventType.name
            }

            override fun onIMAAdError(errMsg: String) {
                heard += errMsg
            }
        })

    @Test
    fun aBadTagOrAFailingDelegateEndsTheRequestWithNoAd() = runBlocking {
        val container = FrameLayout(ApplicationProvider.getApplicationContext())

        val heardOfBadTag = mutableListOf<String>()
        // The override replaces the request's own URL; with no address to request, the handler
        // reports nothing.
        assertFalse(handler(heardOfBadTag, "not an address") { emptyMap() }.requestAd(container, request, extraInfo))
        assertEquals(emptyList<String>(), heardOfBadTag)

        val heardOfFailure = mutableListOf<String>()
        // A null override keeps the request's own tag, so the failure comes only from the params
        // lambda.
        assertFalse(handler(heardOfFailure, null) { error("no params") }.requestAd(container, request, extraInfo))
        // The message is the thrown exception's toString, class name included.
        assertEquals(listOf("java.lang.IllegalStateException: no params"), heardOfFailure)
    }
}
