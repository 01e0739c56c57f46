/*
 * Classifies games by matching their status against fixed lists, and compares parsed kickoff
 * timestamps with the value of e.a().
 */
package unnamed

import com.appsflyer.internal.e

val inProgressPeriods = listOf("FirstHalf", "HalfTime", "SecondHalf", "ExtraFirstHalf","ExtraHalfTime", "ExtraSecondHalf", "ShootOut")

val finishedStatuses = listOf("FullTime", "Canceled", "Postponed", "Abandoned")

/**
 * An empty status also counts as finished, while allFinished has no such case.
 */
fun isFinished(pv: PostviewMatches.Game) = if (pv.status.isEmpty()) true else pv.status in finishedStatuses

fun allFinished(pv: List<PostviewMatches.Game>) = pv.filter { it.status in finishedStatuses }.size == pv.size

fun isInProgress(pv: PostviewMatches.Game?) = pv?.status in inProgressPeriods

fun anyInProgress(pv: List<PostviewMatches.Game>?, ) = pv?.filter { it.status in inProgressPeriods }.orEmpty().isNotEmpty()

fun isPast(ts: Long) = ts < e.a()

fun isPastWithOffset(ts: Long, offset: Long) = isPast(ts + offset)

fun isPreMatchWithin(g: PostviewMatches.Game?, offset: Long) = g?.status == "PreMatch" && e.a() > g.time.parseIsoTimestamp() - offset

/**
 * With an offset of -3_600_000 ms, this is true once e.a() exceeds kickoff minus one hour.
 */
fun anyPreMatchWithinHour(pv: List<PostviewMatches.Game>?) = pv?.filter { it.status == "PreMatch" &&
    isPastWithOffset(it.time.parseIsoTimestamp(), -3_600_000L) }.orEmpty().isNotEmpty()
