package com.ixsafen.blazesdk.features.ads.ima

import androidx.annotation.Keep
import com.ixsafen.blazesdk.features.ads.ima.models.BlazeImaAdInfo
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings

/**
 * A handler interface for the Blaze SDK.
 * This interface provides methods to receive IMA ad events, and provide custom IMA ad settings.
 */
@Keep
public interface BlazeImaHandler {
    /**
     * Provides custom IMA ad extra parameters by default it returns an empty map.
     * Each entry is appended to the IMA ad tag URL as a query parameter.
     */
    public fun provideAdExtraParams(): Map<String, String> = emptyMap()

    /**
     * Provides custom IMA sdk settings by default it returns null.
     *
     * @return The custom IMA SDK settings, or null for the default configuration.
     */
    public fun provideCustomImaSdkSettings(): ImaSdkSettings? = null

    /**
     * Handles the IMA ad event.
     *
     * @param ad The Ad associated with this event.
     * @param eventType The type of the event.
     */
    public fun onAdEvent(
        ad: BlazeImaAdInfo,
        eventType: BlazeIMAHandlerEventType,
    )
}
