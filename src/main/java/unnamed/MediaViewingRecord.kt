/*
 * Holds where viewing stopped (item id, index and playback position), with an optional preview URL
 * and bitmap snapshot.
 */
package unnamed

import android.graphics.Bitmap

data class MediaViewingRecord(
    val lastViewedItemId: String,
    val lastViewedItemIndex: Int,
    val lastViewedItemPlayingPosition: Long,

    val previewImageUrl: String?,
    val lastSnapshotOfLastViewedItemBitmap: Bitmap?,
)
