/*
 * Refreshes and locks the token, returning the pair's second element.
 */
package unnamed

suspend fun refreshTokenLockAction(refreshTokenLockAction: String) =
    TokenManager.refreshTokenAndLock(refreshTokenLockAction).second
