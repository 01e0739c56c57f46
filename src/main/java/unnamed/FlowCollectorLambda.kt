/*
 * Suspend function that collects the manager's upstream responses flow into the shared
 * ResponseCollector instance and ignores its scope argument.
 */
package unnamed

class FlowCollectorLambda(val manager: ToPublicVideoManager) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        manager.responses.upstream.collect(ResponseCollector.INSTANCE)
    }
}
