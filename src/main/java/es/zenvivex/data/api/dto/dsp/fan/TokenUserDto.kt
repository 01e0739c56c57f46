/*
 * Holds the same nullable token fields as TokenUserDspDto, but without any @Json key mappings.
 */
package es.zenvivex.data.api.dto.dsp.fan

data class TokenUserDto(
    val tokenType: String?,
    val expiresIn: Long?,
    val expiresOn: Long?,
    val accessToken: String?,
    val refreshTokenExpiresIn: Long?,
    val refreshToken: String?,
    val idp: String?,
    val newUser: Boolean?

)
