/*
 * Immutable guess-who screen snapshot: two loading flags plus optional results and user data,
 * defaulting to not loading and null.
 */
package unnamed

data class GuessWhoState(
    val loading: Boolean = false,
    val loadingResponse: Boolean = false,
    val guessWhoInfo: GuessWhoInfo? = null,
    val guessWhoPlay: GuessWhoPlay? = null,
    val guessWhoPlayers: GuessWhoPlayers? = null,
    val guessWhoGetClue: GuessWhoGetClue? = null,
    val guessWhoSendTryResponse: GuessWhoSendTryResponse? = null,
    val user: User? = null,
    val userInfo: FanUserInfo? = null
)
