/*
 * Stores an auth token and its refresh token, with their expiry values, as a Room row in
 * AuthInfoTable. The primary key is tokenType, so each token type has at most one row. Equality,
 * hashing and the text form are written by hand, and each of them covers every constructor field.
 */
package unnamed

import androidx.room.Entity

@Entity(tableName = "AuthInfoTable", primaryKeys = ["tokenType"])
class AuthInfo(
    val tokenType: String,
    val authToken: String,
    val refreshToken: String,
    val expiresTime: Int,
    val refreshTokenExpiresTime: Int,
    val expiresIn: Long,
    val expiresOn: Long,
    val refreshTokenExpiresIn: Long
) {
    /**
     * Two instances are equal only when all eight fields match. Rows that share a tokenType but
     * differ in any expiry value are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthInfo) return false
        return tokenType == other.tokenType &&
            authToken == other.authToken &&
            refreshToken == other.refreshToken &&
            expiresTime == other.expiresTime &&
            refreshTokenExpiresTime == other.refreshTokenExpiresTime &&
            expiresIn == other.expiresIn &&
            expiresOn == other.expiresOn &&
            refreshTokenExpiresIn == other.refreshTokenExpiresIn
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with the usual multiplier of 31. Int fields are
        // added as they are and Long fields through hashCode, so expiresTime 5 adds 5 after the
        // running result is multiplied by 31.
        var result = tokenType.hashCode()
        result = result * 31 + authToken.hashCode()
        result = result * 31 + refreshToken.hashCode()
        result = result * 31 + expiresTime
        result = result * 31 + refreshTokenExpiresTime
        result = result * 31 + expiresIn.hashCode()
        result = result * 31 + expiresOn.hashCode()
        result = result * 31 + refreshTokenExpiresIn.hashCode()
        // isNewUser and idp are always null and each add only a factor of 31.
        return result * 961
    }

    /**
     * Appends isNewUser and idp as literal nulls, though the class has no such fields.
     */
    override fun toString(): String =
        "AuthInfo(tokenType=" + tokenType + ", authToken=" + authToken +
            ", refreshToken=" + refreshToken + ", expiresTime=" + expiresTime +
            ", refreshTokenExpiresTime=" + refreshTokenExpiresTime + ", expiresIn=" + expiresIn +
            ", expiresOn=" + expiresOn + ", refreshTokenExpiresIn=" + refreshTokenExpiresIn +
            ", isNewUser=null, idp=null)"
}
