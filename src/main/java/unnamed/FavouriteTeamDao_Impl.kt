/*
 * Implements the favourite team DAO over a RoomDatabase with readRows and write, using the same
 * SQL as the interface's annotations.
 */
package unnamed

import androidx.room.RoomDatabase

class FavouriteTeamDao_Impl(private val db: RoomDatabase) : FavouriteTeamDao {
    /**
     * Maps each row by column name into a FavouriteTeamTable and keeps the first; an empty result
     * gives null.
     */
    override suspend fun getFavouriteTeam(): FavouriteTeamTable? = db.readRows("SELECT * FROM FavouriteTeamTable") {
        FavouriteTeamTable(
            it.int("id"), it.int("ldeId"), it.int("teamId"), it.string("name"), it.string("nickname"),
            it.string("shortname"), it.string("color"), it.string("shield"), it.string("articlePrimary"),
            it.string("articleSecondary"),
        )
    }.firstOrNull()

    /**
     * Binds the ten fields in the listed column order; a row that conflicts is replaced rather
     * than failing.
     */
    override suspend fun insertFavouriteTeam(team: FavouriteTeamTable) = db.write(
        "INSERT OR REPLACE INTO `FavouriteTeamTable` (`id`,`ldeId`,`teamId`,`name`,`nickname`,`shortname`,`color`," +
            "`shield`,`articlePrimary`,`articleSecondary`) VALUES (?,?,?,?,?,?,?,?,?,?)",
        team.id, team.ldeId, team.teamId, team.name, team.nickname, team.shortname, team.color,
        team.shield, team.articlePrimary, team.articleSecondary,
    )

    override suspend fun deleteFavouriteTeam() = db.write("DELETE FROM FavouriteTeamTable")
}
