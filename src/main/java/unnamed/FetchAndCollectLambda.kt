/*
 * Suspend function object that fetches from the source's initial value and hands the result to the
 * collector through emitAndRethrow.
 */
package unnamed

internal class FetchAndCollectLambda(
    private val source: StateFlowViewModel,
) : suspend (ValueCollector) -> Unit {
    override suspend fun invoke(
        collector: ValueCollector,
    ) {
        val flow = source.initialValue.fetch()
        emitAndRethrow(collector, flow)
    }
}
