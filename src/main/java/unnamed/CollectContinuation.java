/*
 * Holds the suspended state of a flow collect call. On resume it stores the result, sets the sign
 * bit of label and calls collect again with itself as the continuation.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
public Object result;
public int label;
public FlowCollector collector;
public SpillSlot spilled;
public int index;
public final SafeCollectFlow flow;

public CollectContinuation(SafeCollectFlow safeCollectFlow, Continuation continuation) {
super(continuation);
this.flow = safeCollectFlow;
}

@Override
public final Object invokeSuspend(Object obj) {
this.result = obj;
this.label |= Integer.MIN_VALUE;
return this.flow.collect(null, this);
}
}
