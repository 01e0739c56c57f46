/*
 * Update adapter for VideoViewed rows in the videos_viewed table. createQuery supplies an UPDATE
 * statement with six placeholders, and bind fills them in order from one VideoViewed. The first
 * five set the columns and the sixth selects the row by its video id.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.features.videos.models.local.VideoViewed;

public final class VideoViewedUpdater extends EntityUpdateAdapter {
    public VideoViewedUpdater(Provider4 blazeDatabase) {
        super(blazeDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        VideoViewed videoViewed = (VideoViewed) obj;
        // A null video id is bound as SQL NULL instead of a string.
        if (videoViewed.getVideoId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, videoViewed.getVideoId());
        }
        // Boolean flags are stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(2, videoViewed.isSynced() ? 1L : 0L);
        supportSQLiteStatement.bindDouble(3, videoViewed.getLastViewedMs());
        supportSQLiteStatement.bindLong(4, videoViewed.isRead() ? 1L : 0L);
        supportSQLiteStatement.bindLong(5, videoViewed.getModifiedAt());
        // Placeholder 6 is the WHERE key, so the row keeps its id. With a null id the comparison
        // video_id = NULL never matches in SQL, and no row is updated.
        if (videoViewed.getVideoId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, videoViewed.getVideoId());
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE `videos_viewed` SET `video_id` = ?,`is_synced` = ?,`last_viewed_ms` = ?,`is_read` = ?,`modified_at` = ? WHERE `video_id` = ?";
    }
}
