/*
 * Wraps an upstream flow and chooses its behaviour by mode. Mode 0 runs the action on a
 * SafeCollector and then forwards upstream to the original collector. Mode 1 routes upstream
 * values through an EmitCollector that shares a fresh counter. Any other mode routes them through
 * a TransformCollector built around the action.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SafeCollectFlow(
    val upstream: Flow<Any?>,
    val action: suspend (Any?) -> Unit,
    val mode: Byte
) : Flow<Any?> {
    /**
     * This shorthand always produces mode 0.
     */
    constructor(action: suspend (Any?) -> Unit, upstream: Flow<Any?>) : this(upstream, action, 0)

    override suspend fun collect(collector: Emitter<Any?>?): Unit {
        when (mode.toInt()) {
            0 -> {
                // Run the action on a checked collector before collecting upstream.
                val safeCollector = SafeCollector(collector, coroutineContext)

                try {
                    action(safeCollector)
                } finally {
                    // Runs even when action throws; in that case the exception skips upstream
                    // collection.
                    safeCollector.releaseIntercepted()
                }

                upstream.collect(collector)
            }

            1 -> {
                // A fresh counter starting at 0 is made for each collect call.
                val counter = IntRef(0)

                upstream.collect(
                    EmitCollector(counter, collector, action, 1.toByte())
                )
            }

            else -> {
                upstream.collect(
                    TransformCollector(collector, action)
                )
            }
        }
    }
}
