/*
 * Implements UserDao through the RoomDatabase's readRows and write calls, with SQL matching the
 * DAO's annotations.
 */
package unnamed

import androidx.room.RoomDatabase

class UserDao_Impl(private val db: RoomDatabase) : UserDao {
    /**
     * Maps each row by column name, reading the nullable columns through the OrNull readers, and
     * keeps the first row, or null when there is none.
     */
    override suspend fun getUser(): FanTable? = db.readRows("SELECT * FROM UserTable") {
        FanTable(
            it.int("id"), it.string("uuid"), it.stringOrNull("name"), it.stringOrNull("surname"),
            it.stringOrNull("country"), it.string("email"), it.stringOrNull("avatar"),
            it.booleanOrNull("noSendDataToThirds"), it.stringOrNull("alias"), it.intOrNull("gender"),
            it.stringOrNull("language"),
        )
    }.firstOrNull()

    /**
     * INSERT OR REPLACE matches the DAO's REPLACE strategy. Arguments bind in column order, so a
     * new column must be added to both lists at the same position.
     */
    override suspend fun insertUser(user: FanTable) = db.write(
        "INSERT OR REPLACE INTO `UserTable` (`id`,`uuid`,`name`,`surname`,`country`,`email`,`avatar`," +
            "`noSendDataToThirds`,`alias`,`gender`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
        user.id, user.uuid, user.name, user.surname, user.country, user.email, user.avatar,
        user.noSendDataToThirds, user.alias, user.gender, user.language,
    )

    /**
     * Binds the ten arguments in placeholder order, with uuid last for the WHERE clause.
     */
    override suspend fun updateUser(
        name: String?, surname: String?, country: String?, email: String, avatar: String?,
        noSendDataToThirds: Boolean?, alias: String?, gender: Int?, language: String?, uuid: String,
    ) = db.write(
        "UPDATE UserTable SET name = ?, surname = ?, country = ?, email = ?, avatar = ?, " +
            "noSendDataToThirds = ?, alias = ?, gender = ?, language = ? WHERE uuid = ?",
        name, surname, country, email, avatar, noSendDataToThirds, alias, gender, language, uuid,
    )

    /**
     * Removes every row.
     */
    override suspend fun deleteUser() = db.write("DELETE FROM UserTable")
}
