/*
 * Wraps three untyped captured values and a kind byte as a no-argument function. invoke casts the
 * values to the types its branch expects and then runs that branch. Kind 0 returns a summary
 * string of a widget's remote config, kind 1 hides a view when the player screen is visible, and
 * every other kind applies a changed search query.
 */
package unnamed

import android.view.View
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.widgets.models.WidgetRemoteConfigRemoteResponse

/**
 * Runs one of three widget actions, chosen by [kind], on the captured values.
 */
class BlazeWidgetAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> {
                // Each cast throws if the captured value has a different type, so the values must
                // match the kind they were paired with.
                val remoteIdentifier = first as String
                val type = second as BlazeDataSourceType
                val result = third as WidgetConfigResult
                val response = result.data as WidgetRemoteConfigRemoteResponse
                "remoteIdentifier=" + remoteIdentifier +
                    ", dataSource=" + type::class.simpleName +
                    ", hasLayout=" + (response.themeLayoutsMap != null) +
                    ", metadataKeys=" + response.metadata?.keys
            }

            1 -> {
                val state = first as PlayerVisibilityState
                val view = second as View
                val onHidden = third as Function0<*>
                // Only acts when the state lists the player screen. The view is hidden and made
                // fully transparent before onHidden runs.
                if (state.screens.contains(BlazeScreen.PLAYER)) {
                    view.visibility = View.GONE
                    view.alpha = 0.0f
                    onHidden.invoke()
                }
                Unit
            }

            else -> {
                val queryState = first as QueryState
                val action = second as SearchAction.QueryChanged
                val handlers = third as SearchWidgetsStateHandlers
                // An unchanged query does nothing, so the sources are not reloaded. Otherwise one
                // Search source is shared by stories, moments and videos.
                if (queryState.value != action.query) {
                    queryState.value = action.query
                    val search = BlazeDataSourceType.Search(action.query)
                    handlers.stories.updateDataSource(search)
                    handlers.moments.updateDataSource(search)
                    handlers.videos.updateDataSource(search)
                }
                Unit
            }
        }
    }
}
