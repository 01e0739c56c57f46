package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands the in-app routes that deep links resolve to on to the app's navigation. The latest route
 * is replayed to a collector that starts later, such as the main screen after a cold start, until
 * the navigation applies it.
 */
object DeepLinkDispatcher {
    // A collector that is busy never holds a route back: the latest one replaces the older.
    private val _routes = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val routes: SharedFlow<String> = _routes.asSharedFlow()

    fun navigate(route: String) {
        _routes.tryEmit(route)
    }

    /** The navigation applied the latest route: a main screen recreated later (a rotation) doesn't get it again. */
    fun consumed() = _routes.resetReplayCache()
}
