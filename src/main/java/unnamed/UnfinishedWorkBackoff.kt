package unnamed

import kotlin.math.min

// Retry predicate: logs the failure, waits with a growing, capped delay and always retries
internal val unfinishedWorkBackoff: suspend aj3<*>.(Throwable, Long) -> Boolean = { exception, attempt ->
    val message = "Cannot check for unfinished work"
    m16.f().e(UnfinishedWorkConstants.a, message, exception)

    delay(min(attempt * 30_000L, UnfinishedWorkConstants.b))
    true
}
