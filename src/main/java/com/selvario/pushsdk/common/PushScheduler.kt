package com.selvario.pushsdk.common

import androidx.work.Data
import androidx.work.ListenableWorker

/**
 * Interface for scheduling tasks to be executed in the background.
 *
 * Implementations of this interface should provide a way to schedule tasks using WorkManager.
 */
interface PushScheduler {

    /**
     * Schedules a task to be executed at a later time (according to the initial delay specified in the
     * implementation initialisation) with the specified input data and worker class.
     *
     * @param data The input data for the task.
     * @param worker The worker class that will perform the task.
     * @param T The type of worker class.
     */
    fun <T : ListenableWorker> schedule(data: Data, worker: Class<T>)

    /**
     * Schedules a task for immediate execution with the specified input data and worker class.
     *
     * @param data The input data for the task.
     * @param worker The worker class that will perform the task.
     * @param T The type of worker class.
     */
    fun <T : ListenableWorker> fireNow(data: Data, worker: Class<T>)
}
