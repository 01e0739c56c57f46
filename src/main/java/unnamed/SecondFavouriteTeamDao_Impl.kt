/*
 * Implements SecondFavouriteTeamDao on the shared RoomDatabase helpers, mapping all ten columns by
 * name.
 */
package unnamed

import androidx.room.RoomDatabase

class SecondFavouriteTeamDao_Impl(private val db: RoomDatabase) : SecondFavouriteTeamDao {
    /**
     * Maps every row but returns only the first, or null when the table is empty.
     */
    override suspend fun getSecondFavouriteTeam(): SecondFavouriteTeamTable? = db.readRows("SELECT * FROM SecondFavouriteTeamTable") {
        SecondFavouriteTeamTable(
            it.int("id"), it.int("ldeId"), it.int("teamId"), it.string("name"), it.string("nickname"),
            it.string("shortname"), it.string("color"), it.string("shield"), it.string("articlePrimary"),
            it.string("articleSecondary"),
        )
    }.firstOrNull()

    /**
     * INSERT OR REPLACE with an explicit id, so a team with an id already stored overwrites that
     * row; rows with other ids stay.
     */
    override suspend fun insertSecondFavouriteTeam(team: SecondFavouriteTeamTable) = db.write(
        "INSERT OR REPLACE INTO `SecondFavouriteTeamTable` (`id`,`ldeId`,`teamId`,`name`,`nickname`,`shortname`,`color`," +
            "`shield`,`articlePrimary`,`articleSecondary`) VALUES (?,?,?,?,?,?,?,?,?,?)",
        team.id, team.ldeId, team.teamId, team.name, team.nickname, team.shortname, team.color,
        team.shield, team.articlePrimary, team.articleSecondary,
    )

    /**
     * Empties the table in one write transaction.
     */
    override suspend fun deleteSecondFavouriteTeam() = db.write("DELETE FROM SecondFavouriteTeamTable")
}
