/*
 * Immutable game data state: loading flag, broadcaster lists, game details and sponsor; the
 * defaults describe an empty state whose details start as SampleMatchData.
 */
package unnamed

data class GameState(
    val isLoading: Boolean = false,
    val broadcasters: List<BlazeBroadcaster> = emptyList(),
    val localBroadcasters: List<BlazeVideo> = emptyList(),
    val gamesDetail: Game = SampleMatchData,
    val matchSponsor: TournamentOrMatchSponsor? = null,
    // Time of API call
    val broadcastersTimeCall: Long? = null,
    val localBroadcastersTimeCall: Long? = null,
    val emptyWscGameMedia: Boolean = false
)
