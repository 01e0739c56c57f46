package com.ixsafen.ima

import android.net.Uri
import android.view.ViewGroup
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import com.ixsafen.blazesdk.features.ads.ima.BlazeIMAHandlerEventType
import com.ixsafen.blazesdk.features.ads.ima.BlazeImaHandler
import com.ixsafen.blazesdk.features.ads.ima.models.BlazeIMAAdRequestData
import com.ixsafen.blazesdk.features.ads.ima.models.BlazeImaAdEvent
import com.ixsafen.blazesdk.features.ads.ima.models.BlazeImaAdInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.IMASettings
import unnamed.ImaDelegateCoroutine
import unnamed.emitAdRequested
import kotlin.coroutines.resume

/**
 * The IMA module's handler, bound to the SDK by [BlazeIMA.enableAds]. A player's ad slot asks it
 * for an ad with [requestAd]: the delegate may override the ad tag, add query parameters and give
 * IMA settings; the ad is requested from the IMA SDK, and its events and errors go to [adEvent],
 * [adErrorEvent] and the delegate.
 */
class ImaHandler(val delegate: BlazeIMADelegate?) : BlazeImaHandler {
    internal val _adEvent = MutableSharedFlow<BlazeImaAdEvent>(extraBufferCapacity = 16)
    val adEvent: SharedFlow<BlazeImaAdEvent> = _adEvent

    internal val _adErrorEvent = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val adErrorEvent: SharedFlow<String> = _adErrorEvent

    override fun onAdEvent(ad: BlazeImaAdInfo, eventType: BlazeIMAHandlerEventType) {
        _adEvent.tryEmit(BlazeImaAdEvent(ad, eventType))
        delegate?.onIMAAdEvent(eventType, ad)
    }

    /**
     * Requests the IMA ad of [request], shown in [adContainer]. Returns true once an ad has played
     * to its end, false when there is none: an empty response, an IMA error, an invalid ad tag or
     * a failing delegate.
     */
    suspend fun requestAd(
        adContainer: ViewGroup,
        request: BlazeIMAAdRequestData,
        extraInfo: BlazeContentExtraInfo,
    ): Boolean {
        val information = BlazeIMAAdRequestInformation(request.context, extraInfo)
        val adTagUri: Uri
        val params: Map<String, String>
        val settings: IMASettings?
        try {
            val adTag = ImaDelegateCoroutine(this, information, ImaDelegateCoroutine.KIND_OVERRIDE_TAG).run() as String? ?: request.adTag
            adTagUri = Uri.parse(adTag)
            @Suppress("UNCHECKED_CAST")
            params = ImaDelegateCoroutine(this, information, ImaDelegateCoroutine.KIND_ADDITIONAL_PARAMS).run() as Map<String, String>
            settings = ImaDelegateCoroutine(this, information, ImaDelegateCoroutine.KIND_IMA_SETTINGS).run() as IMASettings?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The delegate's failure ends the request as one with no ad, and is reported back to it.
            _adErrorEvent.emit(e.toString())
            delegate?.onIMAAdError(e.toString())
            return false
        }
        if (adTagUri.scheme != "https" && adTagUri.scheme != "http") {
            _adErrorEvent.emit("ImaHandler error loading ads: invalid ad tag URL")
            return false
        }
        val adTagUrl = adTagUri.buildUpon().apply {
            (params + provideAdExtraParams()).forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build().toString()

        val factory = ImaSdkFactory.getInstance()
        val adsLoader = factory.createAdsLoader(
            adContainer.context,
            settings?.imaSdkSettings ?: factory.createImaSdkSettings(),
            ImaSdkFactory.createAdDisplayContainer(adContainer, null),
        )
        emitAdRequested()
        var loadedManager: AdsManager? = null
        return try {
            suspendCancellableCoroutine { continuation ->
                val errorListener = AdErrorEvent.AdErrorListener { event ->
                    val message = event.error.message.orEmpty()
                    _adErrorEvent.tryEmit(message)
                    delegate?.onIMAAdError(message)
                    if (continuation.isActive) continuation.resume(false)
                }
                adsLoader.addAdErrorListener(errorListener)
                adsLoader.addAdsLoadedListener(
                    AdsLoader.AdsLoadedListener { loaded ->
                        val adsManager = loaded.adsManager
                        loadedManager = adsManager
                        adsManager.addAdErrorListener(errorListener)
                        adsManager.addAdEventListener { event ->
                            BlazeIMAHandlerEventType.entries.firstOrNull { it.name == event.type.name }?.let {
                                onAdEvent(BlazeImaAdInfo(event.ad?.adId, event.ad?.title), it)
                            }
                            when (event.type) {
                                AdEvent.AdEventType.LOADED -> adsManager.start()
                                AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                                    adsManager.destroy()
                                    loadedManager = null
                                    if (continuation.isActive) continuation.resume(true)
                                }
                                else -> Unit
                            }
                        }
                        adsManager.init()
                    },
                )
                adsLoader.requestAds(factory.createAdsRequest().apply { setAdTagUrl(adTagUrl) })
            }
        } finally {
            loadedManager?.destroy()
            adsLoader.release()
        }
    }
}
