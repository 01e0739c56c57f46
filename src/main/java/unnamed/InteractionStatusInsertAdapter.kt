/*
 * Gives Room's insertion adapter the SQL and bindings for one interactions_status row; bind fills
 * createQuery's five placeholders.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus

/** Stores one interaction answer, replacing the interaction's earlier one. */
class InteractionStatusInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<InteractionStatus>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `interactions_status` (`interaction_id`,`interacted_value`,`interaction_type`,`is_synced`,`modified_at`) VALUES (?,?,?,?,?)"

    /**
     * Indexes are 1-based and follow createQuery's column order.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: InteractionStatus) {
        // A null text field binds SQL NULL rather than a string.
        entity.interactionId?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
        entity.interactedValue?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        entity.interactionType?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        // SQLite has no boolean type, so isSynced is stored as 1 or 0.
        statement.bindLong(4, if (entity.isSynced) 1 else 0)
        statement.bindLong(5, entity.modifiedAt)
    }
}
