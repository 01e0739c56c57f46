/*
 * Maps each Preferences snapshot to the string stored under the key, parsed by the shared JSON
 * parser, and emits it downstream. A missing key or a failed parse emits null, so downstream
 * receives exactly one value per snapshot.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.ParseError
import com.ixsafen.blazesdk.shared.results.ResultError
import kotlinx.coroutines.flow.FlowCollector

class PreferencesStringFlow(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val savedValue = value[stringPreferencesKey(key)]
        val objectValue = if (savedValue != null) {
            try {
                ImageLoader.jsonParser.value.parse(String::class.java, savedValue)
            } catch (e: Exception) {
                // A DecodeFailure is reported through Analytics3 as a ParseError; any other
                // exception goes to the SDK's global catcher.
                if (e is DecodeFailure) {
                    val errorRealityState: ResultError = ParseError()
                    errorRealityState.error = e
                    Analytics3.report(errorRealityState)
                } else {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
                null
            }
        } else {
            null
        }
        downstream.emit(objectValue)
    }
}
