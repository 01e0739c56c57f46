package unnamed

import kotlinx.coroutines.Dispatchers

/** Where the SDK's analytics work runs. */
object AnalyticsDispatchers {
    @JvmField
    val background = Dispatchers.IO
}
