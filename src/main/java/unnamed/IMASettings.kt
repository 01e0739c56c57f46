package unnamed

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings

/**
 * The IMA settings that the host app's BlazeIMADelegate gives for one ad request: the IMA SDK
 * settings that its ads loader takes.
 */
data class IMASettings(
    val imaSdkSettings: ImaSdkSettings,
)
