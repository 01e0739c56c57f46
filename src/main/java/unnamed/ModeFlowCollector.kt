/*
 * Forwards flow values by mode: 0 passes only ContentItem values, 1 maps FavouriteTeamTable
 * through mapToTeamInfo, others drop nulls.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ModeFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                if (value is ContentItem) downstream.emit(value)
            }
            1 -> downstream.emit((value as FavouriteTeamTable?)?.mapToTeamInfo())
            else -> value?.let { downstream.emit(it) }
        }
    }
}
