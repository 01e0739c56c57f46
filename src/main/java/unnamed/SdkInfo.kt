/*
 * Answers the log fields about the SDK, the device and the host app. Each getter reads
 * BlazeSDK.application at the moment it is called and falls back to a fixed value or null when
 * that is null.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ixsafen.blazesdk.shared.BlazeSDK
import java.util.UUID

/** What the video SDK's logs say of the SDK, the device and the host app. */
object SdkInfo {
    const val SDK_VERSION = "1.20.4"

    /**
     * Created once when the object loads, so it stays the same for the whole process.
     */
    @JvmStatic
    val sessionId: String = UUID.randomUUID().toString()

    @JvmStatic
    fun sdkType(): String = "Android"

    @JvmStatic
    fun sdkVersion(): String = SDK_VERSION

    /**
     * Gives Tablet when the screen size bits reach SCREENLAYOUT_SIZE_LARGE, and Phone otherwise,
     * including when no application is set.
     */
    @JvmStatic
    val deviceType: String
        get() = BlazeSDK.application?.resources?.configuration
            ?.takeIf { it.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE }
            ?.let { "Tablet" } ?: "Phone"

    @JvmStatic
    fun connectionType(): String {
        // Unknown means no connectivity service could be obtained; None means there is no active
        // network or its capabilities are unavailable.
        val manager = BlazeSDK.application?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "Unknown"
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "None"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            else -> "Other"
        }
    }

    @JvmStatic
    val appId: String?
        get() = BlazeSDK.application?.packageName

    /**
     * Any failure while looking up the package info yields null.
     */
    @JvmStatic
    val appVersion: String?
        get() = BlazeSDK.application?.let { runCatching { it.packageManager.getPackageInfo(it.packageName, 0).versionName }.getOrNull() }
}
