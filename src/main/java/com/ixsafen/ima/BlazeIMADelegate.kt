package com.ixsafen.ima

import com.ixsafen.blazesdk.features.ads.ima.BlazeIMAHandlerEventType
import com.ixsafen.blazesdk.features.ads.ima.models.BlazeImaAdInfo
import unnamed.IMASettings

/**
 * Interface for handling IMA (Interactive Media Ads) ad-related events.
 * This interface provides methods to customize ad settings, respond to ad events,
 * and handle ad errors.
 */
interface BlazeIMADelegate {
    /**
     * Called to allow customization of IMA SDK settings.
     * @param requestData The data related to the ad request, which includes relevant content info.
     * @return [IMASettings] with the desired settings for IMA, or `null` by default.
     */
    suspend fun customIMASettings(requestData: BlazeIMAAdRequestInformation): IMASettings? {
        // Every hook here has a default body, so implementers override only the ones they need;
        // null means no custom settings.
        return null
    }

    /**
     * Called to allow overriding the ad tag URL. This method can be used to replace the default ad tag URL with a custom one.
     * @param requestData The data related to the ad request, which includes relevant content info.
     * @return A `String` with the customized ad tag URL, or `null` to use the default URL.
     */
    suspend fun overrideAdTagUrl(requestData: BlazeIMAAdRequestInformation): String? {
        // Null keeps the default ad tag URL, so returning null is always a valid answer.
        return null
    }

    /**
     * Allows adding additional query parameters to the ad tag URL.
     * @param requestData The data related to the ad request, which includes relevant content info.
     * @return A `Map<String, String>` of key-value pairs to be added as query parameters to the ad tag URL.
     */
    suspend fun additionalIMATagQueryParams(requestData: BlazeIMAAdRequestInformation): Map<String, String> {
        // An empty map adds no query parameters and leaves the ad tag URL's query unchanged.
        return emptyMap()
    }

    /**
     * Called when an IMA ad event occurs.
     * @param eventType The type of event that occurred.
     * @param adInfo Information associated with the ad or event, if available.
     */
    public fun onIMAAdEvent(
        eventType: BlazeIMAHandlerEventType,
        adInfo: BlazeImaAdInfo?,
    ) { }

    /**
     * Called when an IMA ad error occurs.
     * @param errMsg The error message associated with the ad failure.
     */
    public fun onIMAAdError(errMsg: String) { }
}
