/*
 * A buffered flow with two behaviours chosen by kind. Kind 0 runs a stored two-argument block when
 * collected. Kind 1 merges an Iterable of flows by launching one child per flow into a shared
 * ScopeCollector. create rebuilds the flow with a new context, capacity and overflow policy but
 * keeps the source, and toString tags kind 0 with its block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class MergingChannelFlow extends BufferedFlow {
    public final byte kind;
    public final Object source;

    public MergingChannelFlow(final Object source, final CoroutineContext coroutineContext, final int n,
                               final OverflowPolicy overflow, final byte kind) {
        super(coroutineContext, n, overflow);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public BufferedFlow create(final CoroutineContext coroutineContext, final int n, final OverflowPolicy overflow) {
        // Any kind other than 0 is rebuilt as kind 1, so the source must then be an Iterable or
        // the cast fails.
        switch(this.kind) {

            case 0:
                return new MergingChannelFlow((Function2)this.source, coroutineContext, n, overflow, (byte)0);
            default:
                return new MergingChannelFlow((Iterable)this.source, coroutineContext, n, overflow, (byte)1);
        }
    }

    @Override
    public ReceiveEnd produceIn(final CoroutineScope2 coroutineScope2) {
        switch(this.kind) {
            // Kind 1 makes its own channel from the current capacity with SUSPEND overflow and
            // combines the scope with this flow's context. It then starts a ProducerJob in DEFAULT
            // mode that runs this flow.
            case 1: {
                final ActionBlock block = new ActionBlock(this, null, (byte)13);
                final OverflowPolicy overflow = OverflowPolicy.SUSPEND;
                final StartMode start = StartMode.DEFAULT;
                final ChannelRef channel = UiHelpers2.createChannel(this.capacity, 4, overflow);
                final CoroutineContext context = ContextUtils.combine(coroutineScope2, this.context);
                final ProducerJob producer = new ProducerJob(context, channel);
                producer.begin(start, producer, block);
                return producer;
            }
            default:
                return super.produceIn(coroutineScope2);
        }
    }

    @Override
    public Object produce(final FlowValue flowValue, final ContinuationRef continuation) {
        switch(this.kind) {
            case 0:
            {
                // If the block suspends, the suspension marker is passed back so the caller
                // resumes later; any other result becomes Unit.
                final Object result = ((Function2)this.source).invoke(flowValue, continuation);
                if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            default: {
                // Launches are not awaited: Unit is returned as soon as every child has been
                // launched.
                final ScopeCollector collector = new ScopeCollector(flowValue);
                for (final Flow4 next : (Iterable<Flow4>)this.source) {
                    UiHelpers2.launch(flowValue, null, null, new ActionBlock(next, collector, null, (byte)15), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 0:
                return "block[" + (Function2)this.source + "] -> " + super.toString();
            default:
                return super.toString();
        }
    }
}
