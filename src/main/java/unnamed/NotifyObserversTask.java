/*
 * Task that either launches a suspend job for a ChunkProcessor or fans a store event out through
 * nested processors. In mode 1 it walks the listeners of source.b and, for each ChunkProcessor it
 * finds, hands that processor a new mode 1 task, so the event spreads through the tree one level
 * per task.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotifyObserversTask extends pj5 implements Function0 {
    public final byte mode;
    public final ChunkProcessor source;
    public final KeyValueStore event;

    public NotifyObserversTask(ChunkProcessor targetSet, KeyValueStore event, byte b) {
        super(0);
        this.mode = b;
        this.source = targetSet;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        KeyValueStore cudFunction = this.event;
        ChunkProcessor targetSet = this.source;
        switch (b) {
            // Mode 0 launches SuspendLambdaTask with code 5 through c64.I and returns without
            // touching listeners.
            case 0:
                c64.I(new SuspendLambdaTask(targetSet, cudFunction, null, (byte) 5));
                return Unit.a;
            default:
                // Iterating a CopyOnWriteArraySet works over a snapshot, so listeners added or
                // removed during the loop do not disturb it. Listeners that are not
                // ChunkProcessors are skipped.
                for (TimestampedListener listener : (CopyOnWriteArraySet<TimestampedListener>) targetSet.b) {
                    if (listener instanceof ChunkProcessor) {
                        ChunkProcessor subject = (ChunkProcessor) listener;
                        // Fails fast if event is null, before any task is queued.
                        cudFunction.getClass();
                        subject.a(new NotifyObserversTask(subject, cudFunction, (byte) 1));
                    }
                }
                return Unit.a;
        }
    }
}
