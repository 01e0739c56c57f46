/*
 * Suspension state for FanDataRepository.fetchPrivacyPolicy. It stores the resumed value, sets the
 * sign bit of label and calls that method again with itself as the continuation.
 */
package unnamed;

public final class ReplayContinuation extends Continuation2 {
	public final FanDataRepository owner;

	public int label;
	public Object result;

	public FanRepository repository;

	public ReplayContinuation(FanDataRepository fanDataRepository, Continuation2 continuation2) {
		super(continuation2);
		this.owner = fanDataRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchPrivacyPolicy(this);
	}
}
