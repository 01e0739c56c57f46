/*
 * Continuation for a suspend call on or6: each resume stores the result, sets the sign bit of
 * labelBits and calls owner.c again, passing itself.
 */
package unnamed;

public final class OwnerContinuation extends vq1 {
    public Object result;
    public int labelBits;
    public final or6 owner;

    public OwnerContinuation(or6 owner, vq1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits of labelBits and only sets the top bit.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.c(this);
    }
}
