/*
 * Assembles a Snapshot once its input futures are done. It reads each future's value as an
 * optional, records the time elapsed since startTime on the message builder, and packs the values
 * into the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
public final InputFuture inputsFuture;
public final SnapshotBuilder builder;
public final long startTime;
public final PendingFuture firstFuture;
public final InputFuture secondFuture;
public final TaskFuture thirdFuture;

public SnapshotCallable(CallableHost host, InputFuture inputFuture, SnapshotBuilder snapshotBuilder, long j, PendingFuture pendingFuture, InputFuture inputFuture2, TaskFuture taskFuture) {
this.inputsFuture = inputFuture;
this.builder = snapshotBuilder;
this.startTime = j;
this.firstFuture = pendingFuture;
this.secondFuture = inputFuture2;
this.thirdFuture = taskFuture;
}

@Override
public final Object call() {
OptionalValue first;
// When the inputs future has no list value, an empty list is used instead.
List list = (List) AppUtils2.getFutureValue(this.inputsFuture).or(new ArrayList());
long currentTimeMillis = System.currentTimeMillis();
ElapsedSpan span = Durations.between(this.startTime, currentTimeMillis);
MessageBuilder messageBuilder = this.builder;
// copyOnWrite runs before the mutation, so the builder's instance can be changed.
messageBuilder.copyOnWrite();
((SnapshotMessage) messageBuilder.instance).setSixthPart(span);
OptionalValue futureValue = AppUtils2.getFutureValue(this.firstFuture);
// The first future carries a nested optional, which is flattened here: an absent outer or inner
// value both give absent.
if (futureValue.isPresent()) {
first = (OptionalValue) futureValue.get();
} else {
first = AbsentValue.INSTANCE;
}
OptionalValue futureValue2 = AppUtils2.getFutureValue(this.secondFuture);
ImmutableSeq items = ImmutableSeq.copyOf(list);
OptionalValue futureValue3 = AppUtils2.getFutureValue(this.thirdFuture);
// The third future's nested optional is flattened the same way before the Snapshot is built.
if (futureValue3.isPresent()) {
return new Snapshot(first, futureValue2, items, (OptionalValue) futureValue3.get());
}
return new Snapshot(first, futureValue2, items, AbsentValue.INSTANCE);
}
}
