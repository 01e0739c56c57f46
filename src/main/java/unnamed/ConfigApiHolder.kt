package unnamed

import com.ixsafen.blazesdk.core.networking.apis.AppConfigurationApi
import com.ixsafen.blazesdk.networking.BlazeNetwork

/** The app-configuration API on the SDK's backend client. */
object ConfigApiHolder {
    val api: AppConfigurationApi? get() = BlazeNetwork.appConfigurationApi
}
