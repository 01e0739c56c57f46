/*
 * Serves custom native ads, first from a synchronized cache keyed by the request's hash code, and
 * otherwise from the SDK's ad handler if one is set.
 */
package unnamed

import com.ixsafen.blazesdk.ads.custom_native.models.BlazeAdRequestData
import com.ixsafen.blazesdk.ads.custom_native.models.BlazeGoogleCustomNativeAdModel
import com.ixsafen.blazesdk.shared.BlazeSDK

import java.util.Collections

object CustomNativeAdLoader {

    // Stored ads keyed by request hash; each one is handed out once before asking the handler
    val cache: MutableMap<Int, BlazeGoogleCustomNativeAdModel> = Collections.synchronizedMap(mutableMapOf())

    suspend fun loadAd(data: BlazeAdRequestData): BlazeGoogleCustomNativeAdModel? {
        // remove hands out each cached ad only once, and requests with equal hash codes share one
        // entry.
        val cachedAd = runCatching { cache.remove(data.hashCode()) }.getOrNull()
        if (cachedAd != null) {
            return cachedAd
        }

        // With no handler set this returns null. A handler failure is passed to the SDK's global
        // catcher and also yields null.
        return BlazeSDK.googleCustomNativeAdsHandler?.let { handler ->
            runCatching {
                handler.provideAd(data)
            }.getOrElse { t ->
                BlazeSDK.globalThrowableCatcher(t, null)
                null
            }
        }
    }
}
