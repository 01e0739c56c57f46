/*
 * Room entity stored in table UserTable, keyed by id; uuid and email are required, other profile
 * fields nullable.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserTable")
data class FanTable(
    @PrimaryKey val id: Int,
    val uuid: String,
    val name: String?,
    val surname: String?,
    val country: String?,
    val email: String,
    val avatar: String?,
    val noSendDataToThirds: Boolean?,
    val alias: String?,
    val gender: Int?,
    val language: String?
)
