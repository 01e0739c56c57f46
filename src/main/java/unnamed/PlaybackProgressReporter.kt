package unnamed

import com.ixsafen.blazesdk.players.BlazeVideoManager
import kotlinx.coroutines.delay

/**
 * Polls every 10 ms and reports (position, total) for this item through callback. It only stops
 * when the coroutine is cancelled, which surfaces at one of the delay calls.
 */
internal class PlaybackProgressReporter(
    private val player: com.ixsafen.blazesdk.players.a,
    private val item: PlayableItem,
    private val callback: (current: Long, total: Long) -> Unit,
) {

    suspend fun run() {
        while (true) {
            val currentMediaItem = player.d

            // If media item changes or is null, skip processing for this cycle
            if (currentMediaItem?.id != item.id) {
                delay(10)
                continue
            }

            // Wait until the underlying player actually holds the media item of this playable
            if (player.l.value as Boolean) {
                val playerMediaItem = player.c.currentMediaItem()
                val isSameItem = if (playerMediaItem == null) {
                    false
                } else {
                    // The media id is parsed as MediaItemIdMetadata JSON so its playableId can be
                    // matched against item.id.
                    val metadata = JsonMapper().decode(
                        BlazeVideoManager.MediaItemIdMetadata::class.java,
                        playerMediaItem.mediaId
                    ) as BlazeVideoManager.MediaItemIdMetadata
                    metadata.playableId == item.id
                }
                if (!isSameItem) {
                    delay(10)
                    continue
                }
            }

            // A non-null range selects the live branch; otherwise plain position and duration are
            // reported.
            val progressRange = if (player.C()) player.D() else null

            if (progressRange != null) {
                // Live case

                // This is a first time live case, we need to move live player to possibly different live range
                if (player.x) {

                    val readyToPlay = player.D()?.let {
                        com.ixsafen.blazesdk.players.a.i(it.positionSource, it.endTime)
                    } ?: false

                    // Only clear the flag on successful seek operations
                    if (readyToPlay) player.x = false
                }

                // Both values are clamped at zero. For example, start 1000, end 61000 and position
                // 31000 give callback(30000, 60000), and a position before start reports 0.
                val timelineSize = (progressRange.endTime - progressRange.startTime).let {
                    if (it < 0) 0L else it
                }
                val playerCurrentPosition = (progressRange.positionSource.position() - progressRange.startTime).let {
                    if (it < 0) 0L else it
                }
                // An empty or inverted range reports nothing this cycle.
                if (timelineSize > 0) {
                    callback.invoke(playerCurrentPosition, timelineSize)
                }
            } else {
                // No live range available
                if (player.c.duration >= 0) {
                    // Skipped whenever duration is negative.
                    callback.invoke(player.c.currentPosition(), player.c.duration)
                }
            }


            // Delay until next update needed
            delay(10)
        }
    }
}
