/*
 * Suspend function object that reads the language culture from the client's stored preferences and
 * fetches voting data for a play. Kind 0 sends the play MVP request and maps it with toVotingPlay.
 * Any other kind sends the stats request and maps it with toVotingStats.
 */
package unnamed

internal class VotingFetchLambda(
    private val source: ItemFetcher,
    private val playId: Int?,
    private val playCode: String?,
    private val kind: Byte,
) : suspend (WorkScope) -> Any? {

    override suspend fun invoke(scope: WorkScope): Any? {
        val urlProvider = source.source
        val client = source.client
        // The cast throws ClassCastException if the client is not DataStorePrefs; a null lookup is
        // passed on as an empty string.
        val lang = (client as DataStorePrefs).getString("LANGUAGE_CULTURE")
            .orEmpty()
        return when (kind) {
            0.toByte() -> {
                val raw = urlProvider.getVotingPlayMVP(lang, playId, playCode)
                raw.toVotingPlay()
            }
            else -> {
                val raw = urlProvider.getVotingStatsMVP(lang, playId, playCode)
                raw.toVotingStats()
            }
        }
    }
}
