/*
 * Passes on only strings equal to the filter's current key, which is read again at each emission.
 * Other strings are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class KeyFilteringCollector(
    val downstream: FlowCollector<String>,
    val filter: KeyProvider
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == filter.currentKey()) {
            downstream.emit(value)
        }
    }
}
