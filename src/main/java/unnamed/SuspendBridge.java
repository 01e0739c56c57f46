/*
 * Saves the resumed result, sets the sign bit of label, and re-enters hasActiveWork with null
 * arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendBridge extends ContinuationImpl {
public Object result;
public int label;
public final MultiKindHelper helper;

public SuspendBridge(MultiKindHelper multiKindHelper, ContinuationImpl continuation) {
super(continuation);
this.helper = multiKindHelper;
}

@Override
public final Object invokeSuspend(Object obj) {
this.result = obj;
this.label |= Integer.MIN_VALUE;
return this.helper.hasActiveWork(null, null, this);
}
}
