/*
 * Applies one of several operators to an upstream flow, chosen by switchId each time it is
 * collected, with argument cast to a different type per branch. Branch 0 re-collects the upstream
 * while the backoff accepts each failure. Branch 1 collects through a wrapping collector and
 * swallows only that collector's abort. The other branches wrap the collector in a FilterCollector
 * with a fixed mode number.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class FlowRetryOperator(val upstream: Flow4, val argument: Any?, val switchId: Byte) : Flow4 {
    // switchId selects which operator this instance applies to the upstream flow
    override suspend fun collect(collector: FlowCollector) {
        when (this.switchId.toInt()) {
            0 -> {
                var attempt = 0L
                var hasError: Boolean
                var error: Throwable? = collectLatestOrNull(this.upstream as RetryableFlow, collector)
                do {
                    hasError = false
                    if (error != null) {
                        hasError = true
                        // attempt is passed before it is incremented, so the first retry sees 0; a
                        // refusal rethrows the latest error.
                        if (!(this.argument as UnfinishedWorkBackoff).shouldRetry(collector, error, attempt++)) {
                            throw error
                        }
                    }
                    if (!hasError) {
                        break
                    }
                    error = collectLatestOrNull(this.upstream as RetryableFlow, collector)
                } while (true)
            }

            1 -> {
                val scoped = UnifiedFlow(this.argument as Function2<Any?, Any?, Any?>, collector)
                try {
                    (this.upstream as SafeCollectFlow).collect(scoped)
                } catch (e: AbortFlowException) {
                    // Only swallow the abort raised by this operator's own collector
                    if (e.owner != scoped) {
                        throw e
                    }

                    // After its own abort, the current coroutine context goes to
                    // ErrorState.checkContext before collect returns normally.
                    ErrorState.checkContext(coroutineContext)
                }
                return
            }

            2 -> {
                this.upstream.collect(FilterCollector(collector, this.argument as EmissionFilter, 5))
                return
            }

            else -> {
                // Any switchId other than 0, 1 or 2 lands here and needs argument to be a string
                // array.
                this.upstream.collect(FilterCollector(collector, this.argument as Array<String>, 6))
                return
            }
        }
    }
}
