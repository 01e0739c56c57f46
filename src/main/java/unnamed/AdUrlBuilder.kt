/*
 * Builds the request URI for an IMA ad. It starts from the request's ad tag, adds parameters
 * generated by ConverterKind.KIND_22 without encoding, then adds caller-supplied parameters with
 * encoding, and parses the result. Both merges go through appendParams, which joins a new
 * cust_params value onto any existing one with "&".
 */
package unnamed

import android.content.Context
import android.net.Uri

import com.ixsafen.blazesdk.ads.ima.models.BlazeIMAAdRequestData

internal class AdUrlBuilder {

    suspend fun resolveAdUri(
        adRequest: BlazeIMAAdRequestData?,
        adParameters: Map<String?, String?>?,
        isTestModeEnabled: Boolean,
        context: Context
    ): Uri {

        // A null request or a null tag yields Uri.EMPTY.
        val adTag = adRequest?.adTag ?: return Uri.EMPTY

        val blazeContext = adRequest.context
        val blazeAdProvider = adRequest.adProvider

        val suggestedAdUri = ConverterKind.KIND_22.buildAdParams(
            blazeContext,
            isTestModeEnabled,
            blazeAdProvider,
            context
        )
        val targetAdUri: String = appendParams(
            adUri = adTag, params = suggestedAdUri, encodeValues = false
        )
        // With null adParameters the generated URI is used as is.
        val adUriWithParameters: String = adParameters?.let {
            appendParams(
                adUri = targetAdUri, params = it, encodeValues = true
            )
        } ?: targetAdUri

        return Uri.parse(adUriWithParameters)
    }

    private fun appendParams(
        adUri: String,
        params: Map<*, *>,
        encodeValues: Boolean
    ): String {
        val uri: Uri = Uri.parse(adUri)
        val uriBuilder: Uri.Builder = uri.buildUpon()

        params.forEach { (rawKey, rawValue) ->
            val key = rawKey as String?
            val value = rawValue as String?
            if (key != "cust_params") {
                uriBuilder.setParameterOrAppend(key, value, encodeValues)

            } else {
                // Reads from the URI as parsed on entry: an existing "a=1" plus value "b=2" gives
                // "a=1&b=2", and with none present the value is used alone.
                val existingCustParams: String? = uri.getQueryParameter(key)
                val newCustParams: String? =
                    existingCustParams?.let { "$it&$value" } ?: value

                // Always encoded here, even when encodeValues is false.
                uriBuilder.setParameterOrAppend(key, newCustParams, true)
            }
        }

        return uriBuilder.build().toString()
    }
}
