/*
 * Loading and refreshing flags plus optional lineups; only module code constructs it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
data class LineupsState internal constructor(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val gameLineups: GameLineups?,
    val timeCall: Long?,
)
