/*
 * Immutable snapshot of loading flags, games, video resumes and broadcasters, plus their call
 * times.
 */
package unnamed

data class TeamGamesState(
	val isLoading: Boolean,
	val isRefreshing: Boolean,
	val games: List<TeamGame>,
	val videosResume: List<VideoResume>,
	val broadcasters: List<Broadcaster>,
	val broadcastersCallTime: Long?,
	val videoResumeCallTime: Long? = null
)
