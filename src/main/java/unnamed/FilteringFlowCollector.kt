/*
 * Passes to the wrapped collector only values equal to the view model's selected id.
 */
package unnamed

class FilteringFlowCollector(
    @JvmField val upstreamCarHolder: aj3<Any?>,
    @JvmField val itemID: PlayerViewModel
) : aj3<Any?> {

    override suspend fun emit(value: Any?) {
        if (value as String? == itemID.getSelectedId()) {
            upstreamCarHolder.emit(value)
        }
    }
}
