package unnamed

import com.ixsafen.blazesdk.features.appconfiguration.AppConfigurationsDto
import com.ixsafen.blazesdk.shared.BlazeSDK

/** Holds the video SDK's app configuration once it is loaded; null before. */
object StreamRegistry {
    @Volatile
    private var appConfigs: AppConfigs? = null

    @JvmStatic
    fun getAppConfigs(): AppConfigs? = appConfigs

    @JvmStatic
    fun setAppConfigs(configs: AppConfigs?) {
        appConfigs = configs
    }

    /** Loads the app configuration from the SDK's backend, as the SDK's start does; a failed load keeps the one held. */
    suspend fun loadAppConfigs() {
        try {
            val dto = AppConfigurationLoader().load()?.body() as? AppConfigurationsDto ?: return
            setAppConfigs(dto.toAppConfigs())
        } catch (e: Exception) {
            BlazeSDK.globalThrowableCatcher(e, "app configuration")
        }
    }
}
