/*
 * Combines several value sources into arrays of their latest values. Each source gets a launched
 * task that sends index-tagged emissions into one shared channel. collectAll drains that channel
 * in batches, keeps the newest value per index, and passes the array on once every source has
 * produced at least once. The loop ends when a receive from the channel yields no value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

import kotlin.collections.IndexedValue

class CombineFlowsCollector(
    private val flows: Array<out ValueSource>,
    private val onAllEmitted: () -> Array<Any?>?,
    private val collectorTransform: ArrayTransform,
    private val collector: ValueCollector
) {
    suspend fun collectAll(scope: TaskScope) {
        val size = flows.size
        if (size == 0) return

        // Array to hold the latest values of the upstream flows
        val latest = arrayOfNulls<Any>(size)
        // Every slot starts as the unset marker, so a source's first emission can be told apart
        // from a null value it stored.
        latest.fill(FlowSymbols.unset, 0, size)

        // Channel to hold the index of the flow that emitted, and the value it emitted
        val flowEmissions = TaskLauncher.newChannel(size, 6, null)

        val emittedCount = AtomicInteger(size)

        // Launch coroutines to collect from each flow
        for (i in 0..<size) {
            TaskLauncher.launch(scope, null, null, IndexedEmissionSender(flows, i, emittedCount, flowEmissions, null, 0), 3)
        }

        val emitted = ByteArray(size)
        // Number of upstream flows that have not delivered a value yet
        var remaining = size
        // This is the batch counter: when emitted[i] equals it, source i has already delivered in
        // the current batch. Because it is a Byte, it wraps around after 127.
        var outerEmitted = 1.toByte()
        var value = EmissionResult.valueOrNull(flowEmissions.receiveResult()) as IndexedValue<*>?

        while (value != null) {
            var emission: IndexedValue<*> = value
            while (true) {
                var index = emission.index
                val cachedEmission = latest[index]
                latest[index] = emission.value

                if (cachedEmission === FlowSymbols.unset) {
                    remaining--
                }

                // A second value from the same source in one batch overwrites that source's slot
                // and then ends the batch. For example, with (0,a) and (0,b) queued, the batch
                // ends with latest[0] = b.
                if (emitted[index] == outerEmitted) {
                    break
                }

                emitted[index] = outerEmitted

                emission = EmissionResult.valueOrNull(flowEmissions.pollResult()) as IndexedValue<*>? ?: break
            }

            if (remaining == 0) {
                val result = onAllEmitted()
                // A null result means the live latest array is passed on as it is; otherwise
                // latest is copied into the supplied array first.
                if (result == null) {
                    collectorTransform.invoke(collector, latest)
                } else {
                    latest.copyInto(result, 0, 0, size)
                    collectorTransform.invoke(collector, result)
                }
            }

            outerEmitted++

            value = EmissionResult.valueOrNull(flowEmissions.receiveResult()) as IndexedValue<*>?
        }
    }
}
