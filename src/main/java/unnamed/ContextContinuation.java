/*
 * Keeps the suspended state of AnimationHolder.runWithContext. On resume it stores the result,
 * sets the sign bit of label and calls that method again, passing itself.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextContinuation extends Continuation2 {
	public Object result;
	public int label;
	public Function1 callback;
	public Context context;
	public ContinuationState state;
	public final AnimationHolder owner;

	public ContextContinuation(AnimationHolder origin, Continuation2 completion) {
		super(completion);
		this.owner = origin;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.runWithContext(null, null, this);
	}
}
