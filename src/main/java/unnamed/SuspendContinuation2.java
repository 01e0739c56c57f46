/*
 * Continuation for yrc.g: each resume stores the result, sets the sign bit of resultFlags and
 * calls owner.g with three zeros and itself.
 */
package unnamed;

public final class SuspendContinuation2 extends vq1 {
    public int resultFlags;
    public yrc savedOwner;
    public int intArg;
    public long firstLongArg;
    public long secondLongArg;
    public Object result;
    public final yrc owner;

    public SuspendContinuation2(yrc owner, vq1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits of resultFlags while setting the top bit.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.g(0, 0, 0, this);
    }
}
