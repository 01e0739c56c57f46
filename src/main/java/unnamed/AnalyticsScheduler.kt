/*
 * Keeps a list of periodic background jobs and runs each one as an endless coroutine on the SDK's
 * IO scope. registerTasks only fills the list, so runTasks must be called afterwards to start
 * anything. Each launched job is stored on its task, so removeTasks can cancel the user activity
 * sync while the flush and logger tasks keep running. repeatWithRetry is a separate helper that
 * retries a suspending block a fixed number of times.
 */
package unnamed

import com.ixsafen.blazesdk.logger.UserActivityLogId
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.text.toIntOrNull

internal object AnalyticsScheduler {

    /**
     * Tasks are kept in the order they were added, and nothing stops the same name being added
     * twice, so calling registerTasks twice would start duplicates on the next runTasks.
     */
    private val tasks = arrayListOf<PeriodicTask>()

    private val scope = BlazeSDK.coroutineContextOnIO()

    suspend fun runTasks() {
        tasks.forEach { task -> launchTask(task) }
    }

    fun launchTask(task: PeriodicTask) {
        val taskJob = scope.launch(
            CoroutineExceptionHandler { _, throwable -> BlazeSDK.globalThrowableCatcher(throwable, null) },
        ) {
            // Runs the task's action periodically until the job is cancelled.
            while (true) {
                task.suspendTaskAction()
                delay(task.repeatDuration)
            }
        }

        // The reference is cleared when the job completes, whether it was cancelled or the action
        // threw, which ends the loop for good. This lets taskCurrentJob show whether the task is
        // still running.
        taskJob.invokeOnCompletion { task.taskCurrentJob = null }

        task.taskCurrentJob = taskJob
    }

    internal fun registerTasks() {
        PeriodicTask(
            taskName = "Analytics",
            suspendTaskAction = FlushJob.flush,
            repeatDuration = FlushJob.flushInterval * 1000L,
        ).run(tasks::add)

        val isUserActivityEnabled =
            StreamRegistry.config?.userActivity?.isEnabled == true &&
                    !BlazeSDK.disableUserActivity &&
                    !BlazeSDK.isAnonymousUser()

        if (isUserActivityEnabled) {
            // The sync interval arrives as a string, so "45" gives 45000 ms, while a missing or
            // non-numeric value falls back to 120000 ms.
            PeriodicTask(
                taskName = "post_user_activity",
                suspendTaskAction = UserActivitySync.suspendSyncAll,
                repeatDuration = (StreamRegistry.config?.userActivity?.syncInterval?.toIntOrNull() ?: 120) * 1000L,
            ).run(tasks::add)
        }

        PeriodicTask(
            taskName = "Logger",
            suspendTaskAction = LogSyncManager.suspendTaskAction,
            repeatDuration = (StreamRegistry.config?.logs?.syncInterval ?: 30) * 1000L,
        ).run(tasks::add)
    }

    internal fun removeTasks() {
        UserActivityLogger.log(UserActivityLogId.SYNC) { "Stopping user activity sync" }

        // Only the user activity sync is cancelled and removed; the Analytics and Logger tasks
        // stay in the list with their jobs running.
        val excludedUserActivityTaskName = setOf("post_user_activity")

        tasks.filter { excludedUserActivityTaskName.contains(it.taskName) }
            .forEach { task ->
                task.taskCurrentJob?.cancel()
            }

        tasks.removeAll { it.taskName in excludedUserActivityTaskName }
    }

    // Runs the block up to the given number of times; failures are reported after the retry delay.
    suspend fun repeatWithRetry(
        times: Int,
        delayMillis: Long,
        block: suspend () -> Unit,
    ) {
        var attempt = 0
        while (attempt < times) {
            try {
                block()
                return
            } catch (throwable: Throwable) {
                // With times = 3 and every call failing, it waits after the first and second
                // failures but not after the third, and reports all three. A times value of 0 or
                // less never runs the block.
                if (++attempt < times) delay(delayMillis)
                BlazeSDK.globalThrowableCatcher(throwable, null)
            }
        }
    }
}
