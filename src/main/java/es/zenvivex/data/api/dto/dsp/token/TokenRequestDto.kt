/*
 * Wraps the OAuth token block in a single nullable oAuth field.
 */
package es.zenvivex.data.api.dto.dsp.token

data class TokenRequestDto(
    val oAuth: OAuthRequestDto?
)
