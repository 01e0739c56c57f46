/*
 * Adapts one of several upstream sources to a Flow, where kind decides how source is cast and
 * collected. Kinds 0 and 1 wrap the collector in ModeFlowCollector, 2 runs a suspend block, and 3
 * passes a CounterRef starting at 0 to DispatchingCollector. Any other value combines an array of
 * flows. A source of the wrong type for its kind fails with ClassCastException.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow(private val source: Any, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> (source as SafeCollectFlow).collect(ModeFlowCollector(collector, 0))
            1 -> (source as FlowSource).collect(ModeFlowCollector(collector, 1))
            2 -> {
                // The block emits through SafeCollector, and the finally releases it even if the
                // block throws or is cancelled.
                val safe = SafeCollector(collector, coroutineContext)
                try {
                    val block = source as suspend (FlowCollector<Any?>) -> Unit
                    block(safe)
                } finally {
                    safe.releaseIntercepted()
                }
            }
            3 -> {
                val ref = CounterRef(0)
                (source as FlowSource2).collect(DispatchingCollector(ref, collector, 11))
            }
            else -> {
                val flows = source as Array<Flow<Any?>>
                val transform = TransformLambda(flows, 5)
                val afterTx = SuspendFlowCollector(3, null)
                val combining = CombineFlowsCollector(flows, transform, afterTx, collector)
                // collect returns at once if runSuspendBlock yields a result, or otherwise
                // suspends until the continuation resumes.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    val scope = ScopeWrapper(cont, cont.context)
                    MiscHelpers.runSuspendBlock(scope, true, scope, combining)
                }
            }
        }
    }
}
