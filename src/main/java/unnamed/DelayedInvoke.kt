/*
 * Waits `c` milliseconds (zero if `c` is negative), then passes result to callback.
 */
package unnamed

import com.ixsafen.blazesdk.players.BlazeVideoManager

internal suspend fun BlazeVideoManager.delayedInvoke(callback: (PlaybackState4) -> Unit, result: PlaybackState4) {
	val delayMillisec: Long = if (this.c >= 0L) this.c else 0L

	waitMillis(delayMillisec)

	callback.invoke(result)
}
