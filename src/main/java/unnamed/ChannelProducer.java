/*
 * Flow stage that keeps its producing action and upstream, and lets buffer settings change without
 * stacking stages.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ChannelProducer extends CollectingFlow {
   public final ProducerAction scope;

   public ChannelProducer(ProducerAction scope, SourceFlow upstream, CoroutineContext context, int capacity, BufferPolicy onBufferOverflow) {
      super(capacity, onBufferOverflow, upstream, context);
      this.scope = scope;
   }

   @Override
   public final BufferedFlow fuse(CoroutineContext context, int capacity, BufferPolicy onBufferOverflow) {
      return new ChannelProducer(this.scope, this.upstream, context, capacity, onBufferOverflow);
   }

   @Override
   public final Object collectUpstream(ValueCollector collector, SuspendContinuation completion) {
      Object result = ComposeUtilsKt.runScopedSuspend(new ProducerBlock(this, collector, null), completion);
      // The suspend marker is passed back unchanged so the caller suspends; any other result is
      // reported as Unit.
      return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
