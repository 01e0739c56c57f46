/*
 * Room entity for one row of the FavouriteTeamTable table, with every column stored as a non-null
 * field.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FavouriteTeamTable")
data class FavouriteTeamTable(
        @PrimaryKey val id: Int,
        var ldeId: Int,
        var teamId: Int,
        var name: String,
        var nickname: String,
        var shortname: String,
        var color: String,
        var shield: String,
        var articlePrimary: String,
        var articleSecondary: String
)
