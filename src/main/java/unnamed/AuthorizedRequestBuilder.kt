/*
 * Copies the request and adds a Bearer Authorization header that uses the token refreshed for the
 * current account.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AuthorizedRequestBuilder(
    val request: Request
) : suspend (CoroutineScope) -> Request? {
    override suspend fun invoke(scope: CoroutineScope): Request? {
        val email: String = AuthSession.currentAccount()
        val (_, token: String?) = AuthSession.refreshTokenAndLock(email)
        // If there is no token, the call returns null and builds no request.
        val actualToken = token ?: return null
        val builder = request.newBuilder()
        builder.addHeader("Authorization", "Bearer ${actualToken}")
        return Request(builder)
    }
}
