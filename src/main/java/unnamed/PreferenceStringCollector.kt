/*
 * Reads the string stored under key from each Preferences snapshot, decodes it with ImageLoader's
 * serializer, and emits the result downstream. A missing key or a failed decode emits null, so
 * downstream gets one value per snapshot either way.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.JsonParsingError
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceStringCollector(private val downstream: FlowCollector<Any?>, private val key: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as Preferences
        val raw = prefs[PreferencesKeys.stringKey(key)]
        val decoded = raw?.let {
            try {
                ImageLoader.serializer.value.decode(String::class.java, it)
            } catch (t: Exception) {
                // Parsing failures are tracked as a JsonParsingError with the exception attached.
                // Every other exception goes to BlazeSDK's global catcher.
                if (t is JsonParsingException) {
                    val err = JsonParsingError()
                    err.exception = t
                    err.track()
                } else {
                    BlazeSDK.globalThrowableCatcher(t, null)
                }
                null
            }
        }
        downstream.emit(decoded)
    }
}
