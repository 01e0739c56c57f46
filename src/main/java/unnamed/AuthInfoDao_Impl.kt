/*
 * Implements AuthInfoDao with plain SQL on the Room database: it reads the token row, replaces it,
 * or clears the table.
 */
package unnamed

import androidx.room.RoomDatabase

class AuthInfoDao_Impl(private val db: RoomDatabase) : AuthInfoDao {
    /**
     * The query has no WHERE clause, so if the table holds rows for several token types, only the
     * first row returned is kept.
     */
    override suspend fun getAuthInfo(): AuthInfo? = db.readRows("SELECT * FROM AuthInfoTable") {
        AuthInfo(
            it.string("tokenType"), it.string("authToken"), it.string("refreshToken"), it.int("expiresTime"),
            it.int("refreshTokenExpiresTime"), it.long("expiresIn"), it.long("expiresOn"),
            it.long("refreshTokenExpiresIn"),
        )
    }.firstOrNull()

    /**
     * tokenType is the primary key, so saving tokens of a type that is already stored replaces
     * that row.
     */
    override suspend fun insertAuthInfo(authInfo: AuthInfo) = db.write(
        "INSERT OR REPLACE INTO `AuthInfoTable` (`tokenType`,`authToken`,`refreshToken`,`expiresTime`," +
            "`refreshTokenExpiresTime`,`expiresIn`,`expiresOn`,`refreshTokenExpiresIn`) VALUES (?,?,?,?,?,?,?,?)",
        authInfo.tokenType, authInfo.authToken, authInfo.refreshToken, authInfo.expiresTime,
        authInfo.refreshTokenExpiresTime, authInfo.expiresIn, authInfo.expiresOn, authInfo.refreshTokenExpiresIn,
    )

    /**
     * Deletes the row of every token type, not just one.
     */
    override suspend fun deleteAuthInfo() = db.write("DELETE FROM AuthInfoTable")
}
