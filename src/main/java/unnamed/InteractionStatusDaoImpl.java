/*
 * Reads and writes rows of the interactions_status table through a Room database.
 * updateInteraction runs one prepared update inside a transaction and returns the changed-row
 * count. findStatus maps the first matching row to an InteractionStatus or returns null. Both
 * first assert that the caller is not inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus;

public final class InteractionStatusDaoImpl implements InteractionStatusDao {
    public final RoomDatabase database;

    public final InteractionStatusInsertAdapter insertAdapter;

    public final UpdateInteractionQuery updateAdapter;

    public final DeleteInteractionsStatusQuery deleteAdapter;

    /**
     * The insert, update and delete adapters are all built on this same database.
     */
    public InteractionStatusDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InteractionStatusInsertAdapter(database);
        this.updateAdapter = new UpdateInteractionQuery(database);
        this.deleteAdapter = new DeleteInteractionsStatusQuery(database);
    }

    /**
     * Binds value as parameter 1 and interactionId as parameter 2, each as SQL NULL when null,
     * then returns how many rows executeUpdateDelete changed, for example 0 when no row matches.
     */
    public final int updateInteraction(final String interactionId,
            final String value) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateAdapter.acquire();
        int _argIndex = 1;
        if (value == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, value);
        }
        _argIndex = 2;
        if (interactionId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, interactionId);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the update back and the exception propagates to the caller.
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // The statement goes back to the adapter only after the transaction ends, so a later
            // call can acquire it again.
            this.updateAdapter.release(_stmt);
        }
    }

    /**
     * Looks up one row by interaction_id; a null id binds NULL, which never matches under SQL
     * equality, so the result is then null.
     */
    public final InteractionStatus findStatus(final String interactionId) {
        final String _sql = "SELECT * FROM interactions_status WHERE interaction_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (interactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, interactionId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement, null);
        try {
            // Columns are located by name, so a missing column throws IllegalArgumentException
            // instead of reading the wrong field.
            final int _cursorIndexOfInteractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "interaction_id");
            final int _cursorIndexOfInteractedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "interacted_value");
            final int _cursorIndexOfInteractionType = CursorUtil.getColumnIndexOrThrow(_cursor, "interaction_type");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
            final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
            final InteractionStatus _result;
            // Only the first row is read; with no rows the method returns null rather than
            // throwing.
            if (_cursor.moveToFirst()) {
                final String _tmpInteractionId;
                if (_cursor.isNull(_cursorIndexOfInteractionId)) {
                    _tmpInteractionId = null;
                } else {
                    _tmpInteractionId = _cursor.getString(_cursorIndexOfInteractionId);
                }
                final String _tmpInteractedValue;
                if (_cursor.isNull(_cursorIndexOfInteractedValue)) {
                    _tmpInteractedValue = null;
                } else {
                    _tmpInteractedValue = _cursor.getString(_cursorIndexOfInteractedValue);
                }
                final String _tmpInteractionType;
                if (_cursor.isNull(_cursorIndexOfInteractionType)) {
                    _tmpInteractionType = null;
                } else {
                    _tmpInteractionType = _cursor.getString(_cursorIndexOfInteractionType);
                }
                final boolean _tmpIsSynced;
                final int _tmp;
                // is_synced is stored as an integer: 0 maps to false and any other value, such as
                // 1 or 2, maps to true.
                _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
                _tmpIsSynced = _tmp != 0;
                final long _tmpModifiedAt;
                _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
                _result = new InteractionStatus(_tmpInteractionId,_tmpInteractedValue,_tmpInteractionType,_tmpIsSynced,_tmpModifiedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released on every exit, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

}
