/*
 * Flow collector that ignores every UpdateResult except ResultEvent, and opens that event's id on
 * the StatusController only when cancelAllNotifications returns true.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class NotificationCollector(
    private val context: Context,
    private val statusFlow: StatusController,
    private val channelNumber: Byte
) : FlowCollector<UpdateResult> {

    override suspend fun emit(value: UpdateResult) {
        if (value !is ResultEvent) return
        if (MatchUiHelpers2.cancelAllNotifications(context)) {
            statusFlow.open(value.id)
        }
    }
}
