/*
 * Suspend lambda that calls owner.l(from, remaining) once and finishes with Unit, without
 * suspending. create copies the owner and both ints into a new instance bound to the given
 * completion. invoke builds such a copy and runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeUpdateCoroutine
extends sx9
implements Function2 {
    public final jr5 owner;
    public final int from;
    public final int remaining;

    public RangeUpdateCoroutine(jr5 owner, int n, int n2, tq1 completion) {
        super(2, completion);
        this.owner = owner;
        this.from = n;
        this.remaining = n2;
    }

    @Override
    public final tq1 create(Object object, tq1 completion) {
        int n = this.from;
        int n2 = this.remaining;
        return new RangeUpdateCoroutine(this.owner, n, n2, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to d29 and a wrong type throws ClassCastException. Each
        // invoke runs on a fresh copy, so this instance is never reused.
        return ((RangeUpdateCoroutine)this.create((d29)object, (tq1)object2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        rs1 suspended = rs1.COROUTINE_SUSPENDED;
        dp8.n(object);
        int n = this.from;
        int n2 = this.remaining;
        this.owner.l(n, n2);
        return Unit.a;
    }
}
