/*
 * Forwards each ResultEvent's index to callback after awaiting upstream item 1. Other UpdateResult
 * values are dropped, and callback runs only when notifyEnabled is set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class IndexCallbackCollector(private val upstream: FlowCollectorRef, private val notifyEnabled: Boolean, private val callback: (Int) -> Unit) : FlowCollector<UpdateResult> {
    override suspend fun emit(value: UpdateResult) {
        if (value !is ResultEvent) return
        upstream.awaitItemAt(1)
        if (notifyEnabled) callback(value.index)
    }
}
