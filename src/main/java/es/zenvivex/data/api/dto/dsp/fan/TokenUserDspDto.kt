/*
 * Carries token data read with Moshi, where each @Json name maps a snake_case JSON key onto a
 * camelCase property.
 */
package es.zenvivex.data.api.dto.dsp.fan

import com.squareup.moshi.Json

data class TokenUserDspDto(
    @Json(name = "token_type") val tokenType: String?,
    @Json(name = "expires_in") val expiresIn: Long?,
    @Json(name = "expires_on") val expiresOn: Long?,
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "refresh_token_expires_in") val refreshTokenExpiresIn: Long?,
    @Json(name = "refresh_token") val refreshToken: String?,
    val idp: String?,
    val newUser: Boolean?

)
