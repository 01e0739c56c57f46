package unnamed

import android.util.Log
import com.ixsafen.ima.BlazeIMAAdRequestInformation
import com.ixsafen.ima.ImaHandler

/**
 * Calls one method of the [ImaHandler]'s delegate, chosen by [kind], logging and
 * rethrowing any exception thrown on the app side.
 *
 * A missing delegate or a null result gives `null`, except for
 * `additionalIMATagQueryParams`, which gives an empty map.
 */
class ImaDelegateCoroutine(
    private val handler: ImaHandler,
    private val information: BlazeIMAAdRequestInformation,
    private val kind: Byte,
) {
    /**
     * Any kind other than 0 or 1 falls through to overrideAdTagUrl, not just KIND_OVERRIDE_TAG.
     */
    suspend fun run(): Any? =
        when (kind) {
            KIND_ADDITIONAL_PARAMS -> additionalIMATagQueryParams()
            KIND_IMA_SETTINGS -> customIMASettings()
            else -> overrideAdTagUrl()
        }

    private suspend fun additionalIMATagQueryParams(): Map<String, String> =
        try {
            // A missing delegate returns early inside the try, so nothing is logged for it.
            val delegate = handler.delegate ?: return emptyMap()
            delegate.additionalIMATagQueryParams(information) ?: emptyMap()
        } catch (e: Exception) {
            Log.e(LOG_TAG, "App side exception at additionalIMATagQueryParams", e)
            // Rethrown after logging so the caller still sees the app-side failure rather than an
            // empty result.
            throw e
        }

    private suspend fun customIMASettings(): IMASettings? =
        try {
            val delegate = handler.delegate ?: return null
            delegate.customIMASettings(information)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "App side exception at customIMASettings", e)
            throw e
        }

    private suspend fun overrideAdTagUrl(): String? =
        try {
            val delegate = handler.delegate ?: return null
            delegate.overrideAdTagUrl(information)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "App side exception at overrideAdTagUrl", e)
            throw e
        }

    companion object {
        private const val LOG_TAG = "BlazeIMA"

        const val KIND_ADDITIONAL_PARAMS: Byte = 0
        const val KIND_IMA_SETTINGS: Byte = 1
        /**
         * No branch in run matches this value; it reaches overrideAdTagUrl through the else
         * branch.
         */
        const val KIND_OVERRIDE_TAG: Byte = 2
    }
}
