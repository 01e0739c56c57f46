/*
 * Holds access and refresh tokens, each with its own expiry value; all fields are nullable.
 */
package es.zenvivex.data.api.dto.dsp.token

data class OAuthRequestDto(
    val access_token: String?,
    val expires_in: Int?,
    val refresh_token: String?,
    val refresh_token_expires_in: Int?
)
