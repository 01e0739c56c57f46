/*
 * Reads the BlazeNetworkRequest annotation on the class in a request's RequestTag and rebuilds the
 * URL with the values it switches on. Each flag is checked on its own, in fixed order, and the new
 * URL goes onto a copy of the request that is passed down the chain.
 */
package unnamed

import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking

/**
 * Interceptor that adds Blaze parameters to the request URL based on the @BlazeNetworkRequest annotation
 */
class BlazeHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A null tag yields null and goes to an unchanged proceed; a tag of another type makes the
        // cast throw.
        val requestTag = request.tag() as RequestTag?
        val requestHeaderAnnotation = requestTag?.targetClass?.getAnnotation(BlazeNetworkRequest::class.java) ?: return chain.proceed(request)
        val urlBuilder = request.url.newBuilder()

        if (requestHeaderAnnotation.includeApiKey) {
            urlBuilder.add("ApiKey", BlazeSDK.getApiKey())
        }
        if (requestHeaderAnnotation.includeClientPlatform) {
            urlBuilder.add("clientPlatform", "Android")
        }
        if (requestHeaderAnnotation.includeExperiments) {
            // Blocks the calling thread until the store gives its first non-null value, e.g. [a,
            // b] becomes a|b; if the store completes with none, no parameter is added.
            runBlocking(EmptyCoroutineContext) {
                ExperimentsStore.filterNotNull().mapLatest { it.joinToString("|") }.firstOrNull()
            }?.let {
                urlBuilder.add("experiments", it)
            }
        }
        if (requestHeaderAnnotation.includePreferredLanguage) {
            // A missing preferred language is still sent, as und.
            BlazeSDK.getPreferredLanguage()?.let {
                urlBuilder.add("PreferredLanguage", it)
            } ?: urlBuilder.add("PreferredLanguage", "und")
        }
        if (requestHeaderAnnotation.includeGeo) {
            SdkInternalUtils.geo?.let {
                urlBuilder.add("Geo", it)
            }
        }
        if (requestHeaderAnnotation.contentType != BlazeNetworkRequest.ContentTypeValues.NONE) {
            urlBuilder.add("contentType", requestHeaderAnnotation.contentType.rawVal)
        }

        val newRequest = request.newBuilder()
            .url(urlBuilder.build())
            .build()

        return chain.proceed(newRequest)
    }

    companion object
}
