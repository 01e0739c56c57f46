/*
 * Fetches the app configuration through ConfigApiHolder's api, returning null when it is unset.
 */
package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK

class AppConfigurationLoader {

    suspend fun load(): ApiResponse? {
        val api = ConfigApiHolder.api ?: return null
        return api.getAppConfiguration(apiKey = BlazeSDK.apiKey)
    }
}
