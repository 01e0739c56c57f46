/*
 * Sends a single BlazeLog by passing it to LogDispatcher.dispatchLogs as a one-element array.
 */
package unnamed

import com.ixsafen.blazesdk.logger.models.BlazeLog

internal class LogSendCoroutine(private val log: BlazeLog) {
    suspend operator fun invoke() {
        LogDispatcher.dispatchLogs(arrayOf(log))
    }
}
