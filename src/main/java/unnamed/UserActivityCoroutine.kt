/*
 * Suspend block that flushes user activity, then, when enabled and allowed, registers and
 * schedules one periodic posting job. Any throwable from these steps goes to the SDK's global
 * catcher.
 */
package unnamed

import com.ixsafen.blazesdk.logger.UserActivityLogId
import com.ixsafen.blazesdk.shared.BlazeSDK

internal class UserActivityCoroutine : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        try {
            // The flush runs before the checks, so it happens even when activity tracking is
            // disabled.
            UserActivitySync.flushActivities()

            val isEnabled = HashUtils.config?.settings?.isUserActivityEnabled
            // A missing config or setting counts as disabled, as do a disabled flag and an
            // anonymous user.
            if (isEnabled != true || BlazeSDK.disableUserActivity || BlazeSDK.isAnonymousUser()) {
                return
            }
            // Interval is configured in seconds, 120 when missing or not a number.
            val intervalSeconds = HashUtils.config?.settings?.userActivityInterval?.toIntOrNull() ?: 120
            val task = PeriodicTask(
                "post_user_activity",
                UserActivityJobs.post,
                intervalSeconds * 1000L
            )
            // A job already registered under this name ends the run, so a second run adds no
            // duplicate.
            if (AnalyticsScheduler.jobs.any { job -> job.name == task.name }) {
                return
            }
            // The task is added to the job list before it is scheduled.
            AnalyticsScheduler.jobs.add(task)
            Analytics.log(UserActivityLogId.SYNC, LogMessageProvider(27.toByte()))
            AnalyticsScheduler.schedule(task)
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }
}
