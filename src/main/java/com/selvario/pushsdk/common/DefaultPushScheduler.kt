package com.selvario.pushsdk.common

import java.util.concurrent.TimeUnit
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * A default implementation of the PushScheduler interface that uses WorkManager to schedule tasks.
 *
 * @param workManager The WorkManager to use for scheduling tasks.
 * @param constraints The constraints to apply to the scheduled tasks.
 * @param backOffPolicy The back-off policy to apply to the scheduled tasks.
 * @param backOffDelay The initial delay of scheduled tasks, also used as the back-off delay.
 * @param backOffDelayTimeUnit The time unit of the delays.
 */
internal class DefaultPushScheduler(
    private val workManager: WorkManager,
    private val constraints: Constraints,
    private val backOffPolicy: BackoffPolicy,
    private val backOffDelay: Long,
    private val backOffDelayTimeUnit: TimeUnit
) : PushScheduler {

    /**
     * Schedules a task with the specified input data and worker class.
     *
     * @param inputData The input data for the task.
     * @param workerClass The worker class that will perform the task.
     * @param T The type of worker class.
     */
    override fun <T : ListenableWorker> schedule(inputData: Data, workerClass: Class<T>) {
        // backOffDelay serves as both the initial delay and the retry back-off. For example, 30
        // seconds means the first run waits 30 s and retries are spaced from 30 s. Constraints can
        // hold the work back further.
        workManager.enqueue(
            OneTimeWorkRequest.Builder(workerClass)
                .setInitialDelay(backOffDelay, backOffDelayTimeUnit)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(backOffPolicy, backOffDelay, backOffDelayTimeUnit)
                .build()
        )
    }

    /**
     * Schedules a task for immediate execution with the specified input data and worker class.
     *
     * @param inputData The input data for the task.
     * @param workerClass The worker class that will perform the task.
     * @param T The type of worker class.
     */
    override fun <T : ListenableWorker> fireNow(inputData: Data, workerClass: Class<T>) {
        // This is the same request as schedule but without an initial delay. Constraints and
        // back-off still apply, so an immediate task can still wait for its constraints.
        workManager.enqueue(
            OneTimeWorkRequest.Builder(workerClass)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(backOffPolicy, backOffDelay, backOffDelayTimeUnit)
                .build()
        )
    }
}
