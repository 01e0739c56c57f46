/*
 * Keeps the suspended state of FanDataRepository.syncCultureAndCountries. On resume it records the
 * result, sets label's sign bit and calls that method again.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
	public Object result;
	public int label;
	public Object first;
	public final FanDataRepository owner;

	public SuspendContinuation3(FanDataRepository owner, Continuation2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.syncCultureAndCountries(this);
	}
}
