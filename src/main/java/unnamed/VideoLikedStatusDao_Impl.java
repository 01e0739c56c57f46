/*
 * Data access implementation for the videos_liked_status table, which keeps a liked flag, a synced
 * flag and a modified time for each video id. Each write (update, bulk delete, mark-synced,
 * insert, upsert, delete-all) calls assertNotSuspendingTransaction, runs in its own transaction
 * and ends it in a finally block, so a statement that throws skips setTransactionSuccessful and is
 * rolled back. Reads acquire a QueryStatement, walk the returned cursor, and close the cursor and
 * release the query in finally. Sync state flows through getUnsyncedLikedIds, markSynced and
 * deleteSyncedByIds, the last touching only rows already flagged synced.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.features.videos.models.local.VideoLikedStatus;

import java.util.ArrayList;
import java.util.List;

public final class VideoLikedStatusDao_Impl extends VideoLikedStatusDao {
    /**
     * Every statement in this class is compiled against this database, and every transaction is
     * opened on it.
     */
    public final LocalDatabase database;
    public final VideoLikedStatusInsertAdapter insertionAdapter;
    /**
     * Reused prepared statements: each caller acquires one before binding and must release it
     * afterwards so later calls can reuse it.
     */
    public final UpdateLikedStatusStatement updateLikedStatusStatement;
    public final DeleteAllLikedStatusStatement deleteAllStatement;
    /**
     * Holds an insert adapter and an update adapter, and upsertAll hands whole lists to it.
     */
    public final UpsertAdapter upsertionAdapter;

    public VideoLikedStatusDao_Impl(LocalDatabase database) {
        this.database = database;
        insertionAdapter = new VideoLikedStatusInsertAdapter(database);
        // Created with the database but not kept by this DAO
        new VideoLikedStatusAdapter(database);
        updateLikedStatusStatement = new UpdateLikedStatusStatement(database);
        new VideoLikedStatusStatement(database);
        deleteAllStatement = new DeleteAllLikedStatusStatement(database);
        upsertionAdapter = new UpsertAdapter(new VideoLikedStatusUpsertInsertAdapter(database), new VideoLikedStatusUpsertUpdateAdapter(database));
    }

    /**
     * Returns the number of rows changed, which is 0 when no row carries the given id.
     */
    @Override
    public final int updateLikedStatus(String videoId, long modifiedAt, boolean isLiked) {
        LocalDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedStatement sharedStatement = this.updateLikedStatusStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The bind order must match the prepared SQL: is_liked at 1, modified_at at 2 and the id
        // at 3. The boolean is stored as an integer, so true binds 1 and false binds 0.
        statement.bindLong(1, (long) (isLiked ? 1 : 0));
        statement.bindLong(2, modifiedAt);
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (videoId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, videoId);
        }
        database.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release happens after endTransaction and inside finally, so the shared statement
            // goes back even when execution throws.
            sharedStatement.release(statement);
        }
        return executeUpdateDelete;
    }

    /**
     * The IN list is built with one placeholder per id, and the loop below fills indices 1 to
     * size. For example, three ids produce three placeholders. The trailing is_synced = 1
     * condition keeps unsynced rows from being deleted. Returns the deleted row count.
     */
    @Override
    public final int deleteSyncedByIds(ArrayList videoIds) {
        LocalDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM videos_liked_status WHERE video_id IN (");
        SqlUtil.appendPlaceholders(videoIds.size(), builder);
        SupportSQLiteStatement statement = database.compileStatement(builder.append(") AND is_synced = 1").toString());
        // SQLite bind indices start at 1. The counter advances once per element, nulls included,
        // so each id stays aligned with its placeholder.
        int index = 1;
        for (String videoId : (ArrayList<String>) videoIds) {
            if (videoId == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, videoId);
            }
            index++;
        }
        database.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return executeUpdateDelete;
    }

    /**
     * Inserts one row in a transaction and returns the row id the insert adapter reports.
     */
    @Override
    public final long insert(VideoLikedStatus status) {
        LocalDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long insertAndReturnId;
        try {
            insertAndReturnId = insertionAdapter.insertAndReturnId(status);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return insertAndReturnId;
    }

    /**
     * Returns at most limit ids of rows that are liked but not yet synced. A NULL video_id comes
     * back as a null entry.
     */
    @Override
    public final ArrayList getUnsyncedLikedIds(int limit) {
        QueryStatement query = QueryStatement.acquire(1, "SELECT video_id FROM videos_liked_status WHERE is_liked = 1 AND is_synced = 0 LIMIT ?");
        query.bindLong(1, limit);
        LocalDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList list;
        try {
            // The list is presized to the cursor's row count. Column 0 is the only selected
            // column, video_id.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the stored rows for the given ids. Ids with no row add nothing, so the result can be
     * shorter than the input. The query is acquired with size arguments so every placeholder can
     * be bound.
     */
    @Override
    public final ArrayList getStatusesByIds(List videoIds) {
        StringBuilder builder = StringBuilderUtil.startWith("SELECT * FROM videos_liked_status WHERE video_id IN (");
        int size = videoIds.size();
        SqlUtil.appendPlaceholders(size, builder);
        QueryStatement query = QueryStatement.acquire(size, builder.append(")").toString());
        int index = 1;
        for (String videoId : (List<String>) videoIds) {
            if (videoId == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, videoId);
            }
            index++;
        }
        LocalDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList statuses;
        try {
            // Column positions are looked up once by name before the loop, because SELECT * leaves
            // column order to the table rather than the SQL.
            int videoIdColumn = CursorColumns.indexOrThrow(cursor, "video_id");
            int isLikedColumn = CursorColumns.indexOrThrow(cursor, "is_liked");
            int isSyncedColumn = CursorColumns.indexOrThrow(cursor, "is_synced");
            int modifiedAtColumn = CursorColumns.indexOrThrow(cursor, "modified_at");
            statuses = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String videoId = cursor.isNull(videoIdColumn) ? null : cursor.getString(videoIdColumn);
                // Booleans are stored as integers, and any nonzero value reads as true.
                boolean isLiked = cursor.getInt(isLikedColumn) != 0;
                boolean isSynced = cursor.getInt(isSyncedColumn) != 0;
                long modifiedAt = cursor.getLong(modifiedAtColumn);
                statuses.add(new VideoLikedStatus(videoId, isLiked, isSynced, modifiedAt));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return statuses;
    }

    /**
     * Clears the table using the shared delete-all statement inside a transaction. The
     * affected-row count is discarded.
     */
    @Override
    public final void deleteAll() {
        LocalDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedStatement sharedStatement = this.deleteAllStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sharedStatement.release(statement);
        }
    }

    /**
     * Gives true only when a row exists for the id and its is_liked is nonzero. An id with no row
     * gives false.
     */
    @Override
    public final boolean isLiked(String videoId) {
        boolean result = true;
        QueryStatement query = QueryStatement.acquire(1, "SELECT is_liked FROM videos_liked_status WHERE video_id == ?");
        query.bindString(1, videoId);
        LocalDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // moveToFirst is false on an empty cursor, so a missing row takes the false branch
            // without reading column 0.
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                return result;
            }
            return false;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Sets is_synced = 1 on the listed ids, leaving is_liked and modified_at unchanged, and
     * returns how many rows were updated.
     */
    @Override
    public final int markSynced(List videoIds) {
        LocalDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE videos_liked_status SET is_synced = 1 WHERE video_id IN (");
        SqlUtil.appendPlaceholders(videoIds.size(), builder);
        SupportSQLiteStatement statement = database.compileStatement(builder.append(")").toString());
        int index = 1;
        for (String videoId : (List<String>) videoIds) {
            if (videoId == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, videoId);
            }
            index++;
        }
        database.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return executeUpdateDelete;
    }

    /**
     * Returns every liked id, synced or not, with no limit. The query takes no bind arguments.
     */
    @Override
    public final ArrayList getLikedIds() {
        QueryStatement query = QueryStatement.acquire(0, "SELECT video_id FROM videos_liked_status WHERE is_liked = 1");
        LocalDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * The whole batch runs in one transaction, so a failure partway through rolls back every row
     * of the list.
     */
    @Override
    public final void upsertAll(ArrayList statuses) {
        LocalDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            upsertionAdapter.upsert(statuses);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
