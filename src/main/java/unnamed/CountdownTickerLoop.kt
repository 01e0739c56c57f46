/*
 * Keeps two countdown clocks in step with a vote's start and end times, ticking once a second. It
 * also calls refreshVoteItems whenever either clock's "still running" state stops matching its
 * visibility flag. It loops until its coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlinx.coroutines.delay

internal suspend fun runCountdownTicker(
  endCountdown: Clock,
  startCountdown: Clock,
  votes: List<VoteInfo>,
  index: Int,
  isEndVisible: MutableState<Boolean>,
  isStartVisible: MutableState<Boolean>,
  refreshVoteItems: () -> Unit,
) {
  endCountdown.setRemainingMillis(votes[index].endDate.parseIsoTimestamp() - Date().time)
  startCountdown.setRemainingMillis(votes[index].startDate.parseIsoTimestamp() - Date().time)
  isEndVisible.value = endCountdown.remainingMillis() > 0
  isStartVisible.value = startCountdown.remainingMillis() > 0
  delay(1_000)
  while (true) {
    endCountdown.setRemainingMillis(endCountdown.remainingMillis() - 1_000)
    startCountdown.setRemainingMillis(startCountdown.remainingMillis() - 1_000)
    // Each tick compares the flag to the new sign of the remaining time. For example, an end 2_500
    // ms away gives 1_500, then 500, then -500, and at -500 the end flag is still true, so refresh
    // runs.
    if (isEndVisible.value != endCountdown.remainingMillis() > 0 || isStartVisible.value != startCountdown.remainingMillis() > 0) {
      refreshVoteItems()
    }
    delay(1_000)
  }
}
