/*
 * Room entity with one row per ad space, keyed by keyName rather than id.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AdsSpacesTable")
data class AdsSpacesTable(
    @PrimaryKey val keyName: String,
    val id: Int,
    val name: String,
    val image: String,
    val url: String
)
