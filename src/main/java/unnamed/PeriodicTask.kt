/*
 * Holds a named suspend task, its interval and its current Job.
 */
package unnamed

import kotlinx.coroutines.Job

internal data class PeriodicTask(
    val taskName: String,
    val taskExecuter: suspend (Long) -> Unit,
    val taskInterval: Long,
    var taskCurrentJob: Job? = null
)
