package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Save the second favourite team of the league
 */
@Entity(tableName = "SecondFavouriteTeamTable")
data class SecondFavouriteTeamTable(
    @PrimaryKey val id: Int,
    var ldeId: Int,
    var teamId: Int,
    var name: String,
    var nickname: String,
    var shortname: String,
    var color: String,
    var shield: String,
    var articlePrimary: String,
    var articleSecondary: String,

)
