package unnamed

import es.zenvivex.data.api.dto.dsp.fan.TokenUserDspDto
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block that reuses the stored user when its refresh token is set and differs from
 * [refreshTokenValue]; otherwise it requests new tokens with [refreshTokenValue] and saves them.
 */
fun FanDataRepository.fetchRefreshedToken(refreshTokenValue: String): suspend CoroutineScope.() -> TokenUser = {
    val cachedUser = userSession.peek()
    if (cachedUser != null && cachedUser.refreshToken.isNotEmpty() && cachedUser.refreshToken != refreshTokenValue) {
        // The stored user is reused without a request only when its refresh token is non-empty and
        // differs from the given one. The last two fields stay null.
        TokenUser(
            cachedUser.accessToken,
            cachedUser.accessTokenExpiresIn.toLong(),
            cachedUser.idToken,
            cachedUser.expiresIn,
            cachedUser.issuedAt.toLong(),
            cachedUser.refreshToken,
            null,
            null
        )
    } else {
        // A missing clientId sends an empty client_id and scope "openid  offline_access" with two
        // spaces. With clientId "abc" the scope is "openid abc offline_access".
        val form = FormBodyBuilder(15.toByte())
        form.setType(FormBody.FORM)
        form.addFormDataPart("client_id", authConfig.settings?.clientId ?: "")
        form.addFormDataPart("refresh_token", refreshTokenValue)
        form.addFormDataPart("grant_type", "refresh_token")
        form.addFormDataPart("scope", "openid " + (authConfig.settings?.clientId ?: "") + " offline_access")
        val body = form.build()
        (remoteSource.requestToken(body) as TokenUserDspDto).toTokenUser().also {
            saveLocalSettings(it)
        }
    }
}

/**
 * Returns a block that exchanges an authorization [code] (without a trailing "#") for tokens
 * and saves them.
 */
fun FanDataRepository.fetchAuthorizationToken(code: String): suspend CoroutineScope.() -> TokenUser = {
    val config = authConfig
    val form = FormBodyBuilder(15.toByte())
    form.setType(FormBody.FORM)
    form.addFormDataPart("client_id", config.settings?.clientId ?: "")
    form.addFormDataPart(
        "code",
        if (code.isNotEmpty() && code.last().toString() == "#") code.dropLast(1) else code
    )
    form.addFormDataPart("grant_type", "authorization_code")
    form.addFormDataPart("scope", "openid " + (config.settings?.clientId ?: "") + " offline_access")
    val body = form.build()
    (remoteSource.requestToken(body) as TokenUserDspDto).toTokenUser().also {
        // Saving happens before the tokens are returned. A failed request skips it.
        saveLocalSettings(it)
    }
}
