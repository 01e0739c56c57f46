/*
 * Passes a string on to upstream only if it equals keySource's current key at the moment it is
 * emitted; any other string is dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class KeyFilterCollector(
    val upstream: FlowCollector<Any?>,
    val keySource: StoriesController
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == keySource.currentKey()) {
            upstream.emit(value)
        }
    }
}
