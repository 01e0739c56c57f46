/*
 * Holds token fields: token type, access and refresh tokens with their expiry values, idp and
 * newUser.
 */
package unnamed

data class TokenUser(
    val tokenType: String?,
    val expiresIn: Long,
    val expiresOn: Long,
    val accessToken: String?,
    val refreshTokenExpiresIn: Long,
    val refreshToken: String?,
    val idp: String?,
    val newUser: Boolean?
)
