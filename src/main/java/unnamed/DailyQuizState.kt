/*
 * Holds the daily quiz loading flags and the optional quiz, play, response and user data as one
 * immutable value.
 */
package unnamed

data class DailyQuizState(
	val loading: Boolean,
	val loadingResponse: Boolean,
	val dailyQuizInfo: DailyQuizInfo?,
	val dailyQuizPlay: DailyQuizPlay?,
	val dailyQuizResponse: DailyQuizResponse?,
	val user: Item?,
	val userInfo: FanUserInfo?,
)
