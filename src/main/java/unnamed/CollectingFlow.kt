/*
 * Flow that collects its upstream either directly in the collector's coroutine or through the
 * channel machinery of ChannelFlow. In the -3 capacity case, collect merges the operator context
 * into the collector's context. If nothing changes, it collects upstream in place. If only
 * non-dispatcher elements change, it runs upstream undispatched under the merged context. Every
 * other case goes to super.collect, which gets values through collectTo and a SendingCollector.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Flow operator over [upstream] that collects it directly in the collector's coroutine
 * when no channel is requested and the dispatcher does not change.
 */
abstract class BitScanLambda<T>(
  capacity: Int,
  onBufferOverflow: BufferOverflow,
  @JvmField val upstream: Flow<T>,
  context: CoroutineContext
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
  final override suspend fun collect(collector: FlowCollector<T>) {
    // fast path when only collecting is required
    if (capacity == -3) {
      val collectContext = coroutineContext
      // The plain "+" is used when the context holds no CopyableThreadContextElement; otherwise
      // foldCopies merges those elements.
      val newContext =
        if (!context.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }) {
          collectContext + context
        } else {
          foldCopies(collectContext, context, false)
        }
      if (newContext == collectContext) {
        return collectUpstream(collector)
      }
      if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
        // Collectors other than SendingCollector and NopCollector are wrapped together with the
        // caller's coroutineContext.
        val target =
          if (collector !is SendingCollector<*> && collector !is NopCollector) {
            UndispatchedContextCollector(collector, coroutineContext)
          } else {
            collector
          }
        withContextUndispatched(newContext, target, threadContextElements(newContext)) {
          collectUpstream(it)
        }
        return
      }
    }
    // slow path
    return super.collect(collector)
  }

  final override suspend fun collectTo(scope: ProducerScope<T>) = collectUpstream(SendingCollector(scope))
  open suspend fun collectUpstream(collector: FlowCollector<T>) = upstream.collect(collector)
  final override fun toString(): String = "$upstream -> ${super.toString()}"
}
