/*
 * Packages one deferred widget, state or navigation action as a no-argument function. Two untyped
 * values, a boolean and a kind code are stored at construction and read only when invoke() runs.
 * The kind picks one branch, which casts the stored values to the types that branch expects,
 * performs its action and returns Unit. The secondary constructors fix the kind at 1, 4 or 2;
 * other kinds need the primary constructor.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget
import kotlinx.coroutines.launch

// [kind] selects which action invoke() runs on the captured values.
class WidgetUpdateTask(
    val primary: Any?,
    val secondary: Any?,
    val flag: Boolean,
    val kind: Byte,
) : () -> Any? {

    /**
     * Any kind outside 0 to 5, including negative bytes, falls to the else branch and starts a
     * page load.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            val widget = primary as BlazeBaseWidget
            val dataSourceType = secondary as BlazeDataSourceType
            val viewModel = widget.viewModel
            // A locked view model gets onLocked() and keeps its previous data source; flag reaches
            // loadData only on the unlocked path.
            if (viewModel.isLocked) {
                viewModel.onLocked()
            } else {
                // Both fields are set before loadData so the load sees the new type.
                viewModel.dataSourceType = dataSourceType
                viewModel.currentDataSourceType = dataSourceType
                viewModel.loadData(flag)
            }
            Unit
        }

        1 -> {
            val overrides = secondary as Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>?
            val widget = primary as BlazeBaseWidget
            // A null overrides map leaves map null, so an unlocked view model takes the clear
            // branch below.
            val map = if (overrides != null) BlazeBaseWidget.c(overrides) else null
            val viewModel = widget.viewModel
            if (viewModel.isLocked) {
                viewModel.onLocked()
            } else if (map != null) {
                for (entry in map.entries) {
                    val key = entry.key as BlazeWidgetItemCustomMapping
                    val value = entry.value as BlazeWidgetItemStyleOverrides
                    viewModel.perItemStyleOverrides[key] = value
                }
            } else {
                viewModel.perItemStyleOverrides.clear()
            }
            // This runs even when locked, so the adapter is always re-synced from the widget; flag
            // then decides whether the following call runs.
            val adapter = widget.adapter
            adapter.itemStyleOverrides = widget.perItemStyleOverrides
            if (flag) {
                widget.k()
            }
            Unit
        }

        2 -> {
            val registry = primary as StateRegistry
            val key = secondary as String
            // Drops the provider registered under the key.
            if (flag) {
                val core = registry.core
                // Removal happens under core.lock; with flag false nothing is removed.
                synchronized(core.lock) {
                    core.providers.remove(key)
                }
            }
            Unit
        }

        3 -> {
            val state = primary as StateHolder<Any?>
            val callback = secondary as (Boolean) -> Any?
            state.value = ClearedState()
            // The callback runs after the state is replaced and receives the inverse of flag, so
            // flag true gives callback(false).
            callback(!flag)
            Unit
        }

        4 -> {
            val onNavigate = primary as (String) -> Any?
            val navigator = secondary as Navigator2
            // Flag is embedded as text, so flag false gives "settings?isGuestUser=false".
            onNavigate("settings?isGuestUser=$flag")
            navigator.navigate(NavigationEvent(Screen.MYLEAGUE.toString(), Screen.SETTINGS.toString()))
            Unit
        }

        5 -> {
            val onSelected = primary as (Any?, Boolean) -> Any?
            val team = secondary as Team
            // The team id is reported with the inverse of flag.
            onSelected(team.id, !flag)
            Unit
        }

        else -> {
            val viewModel = primary as PageLoaderViewModel
            val tab = secondary as TabKind
            val request = PageRequest(0)
            request.pending = true
            // isFan is true only for TabKind.Fan.
            val isFan = tab == TabKind.Fan
            // invoke() returns before the load finishes, and the load is cancelled along with
            // viewModelScope.
            viewModel.viewModelScope.launch {
                viewModel.loadPage(isFan, request, flag, tab)
            }
            Unit
        }
    }

    constructor(viewModel: Map<*, *>?, widget: BlazeBaseWidget, enabled: Boolean) : this(
        primary = widget,
        secondary = viewModel,
        flag = enabled,
        kind = 1,
    )

    constructor(isHome: (String) -> Any?, isGuestUser: Boolean, navigator: Navigator2) : this(
        primary = isHome,
        secondary = navigator,
        flag = isGuestUser,
        kind = 4,
    )

    constructor(result: Boolean, callback: StateRegistry, key: String) : this(
        primary = callback,
        secondary = key,
        flag = result,
        kind = 2,
    )
}
