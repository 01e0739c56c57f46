package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs [runner]. */
fun runJobBlock(runner: JobRunner): suspend CoroutineScope.() -> Unit = { runner.run() }
