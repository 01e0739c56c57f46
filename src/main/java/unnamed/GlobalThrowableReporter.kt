package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands [error] to the SDK's global throwable catcher, then emits null.
 */
internal suspend fun <T> FlowCollector<T?>.reportGlobalThrowable(
    error: Throwable
) {
    BlazeSDK.globalThrowableCatcher(error, null)

    // Collectors receive null in place of a value; the error is reported, not rethrown.
    emit(null)
}
