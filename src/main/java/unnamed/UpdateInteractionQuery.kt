package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Sets an interaction's answer: the value, then the interaction's id. */
class UpdateInteractionQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "UPDATE interactions_status SET interacted_value = ? WHERE interaction_id = ?"
}
