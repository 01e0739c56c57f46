/*
 * Room shared statement that deletes every row of the interactions_status table; Room reuses the
 * compiled statement across calls.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteInteractionsStatusQuery extends SharedSQLiteStatement {
    public DeleteInteractionsStatusQuery(RoomDatabase worker) {
        super(worker);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM interactions_status";
    }
}
