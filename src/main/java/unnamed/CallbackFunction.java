/*
 * Bundles many small callbacks into one Function1: invoke switches on the $arity byte, casts
 * $ownerListener (and often arg) to the type that kind expects, and acts on it. Kinds 0 to 12 each
 * have their own case, and any other value falls through to the code after the switch. Most kinds
 * return Unit.a, kinds 0 and 8 return a looked-up value, and some paths return null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackFunction implements Function1 {
    public final byte $arity;
    public Object $ownerListener;

    /**
     * With no owner, kind 10 is chosen, and its null check then means invoke only unboxes arg as a
     * Boolean.
     */
    public CallbackFunction() {
        $arity = 10;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.$arity;
        switch (kind) {
            case 0: return ((gf9) ((h1) $ownerListener).e.e.invoke());

            case 1: xo7.l((xo7) arg, (yo7) this.$ownerListener, 0, 0);
                return Unit.a;

            case 2: ((l28) (m28) this.$ownerListener).k(null);
                return Unit.a;

            case 3: ((vv0) this.$ownerListener).cancel();
                return Unit.a;

            case 4: ((oc8) this.$ownerListener).cancel();
                return Unit.a;

            case 5: final y75 job = (r75) this.$ownerListener;
                if (job.b()) {
                    job.C(new t0(job));
                }

                return Unit.a;

            case 6: du0 descriptor = (du0) arg;
                // A null descriptor is reported through qw.o, and null is returned instead of
                // Unit.a.
                if (descriptor != null) {
                    ((gg2) this.$ownerListener).D.t(descriptor);
                    return Unit.a;
                } else {
                    qw.o("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                    return null;
                }

            case 7: final i25 owner = (i25) this.$ownerListener;
                // Both writes happen while holding owner.s, so code locking the same object sees v
                // and M change together.
                synchronized (owner.s) {
                    owner.v = 5;
                    owner.M = null;
                }
                return Unit.a;

            case 8: e07 className = (e07) arg;
                final xt6 module = ((nh5) this.$ownerListener).k();
                final mp3 packageName = cp9.k;
                final qr5 memberScope = module.S0(packageName).N;
                // A null scope calls nh5.a(11) and then throws a NullPointerException through
                // throw null.
                if (memberScope == null) {
                    nh5.a(11);
                    throw null;
                }
                final d51 classifier = memberScope.c(className, n67.FROM_BUILTINS);
                if (classifier != null) {
                    // A found classifier that is not a ut6 raises AssertionError naming both
                    // values, while an absent one is passed to nk4.s with the message parts and
                    // null is returned.
                    if (!(classifier instanceof ut6)) {
                        throw new AssertionError("Must be a class descriptor " + className + ", but was " + classifier);
                    }
                    return (ut6) classifier;
                } else {
                    nk4.s(packageName.c(className), " is not found", "Built-in class ");
                }
                return null;

            case 9: final tv0 continuation = (tv0) this.$ownerListener;
                final yo8 companion = ap8.e;
                final Unit result = Unit.a;
                continuation.resumeWith(result);
                return result;

            case 10: ((Boolean) arg).booleanValue();
                if (((dx7) this.$ownerListener) != null) {
                    ((dx7) this.$ownerListener).d = ((Boolean) arg).booleanValue();
                }
                return Unit.a;

            case 11: final yx9 waiterHolder = (yx9) this.$ownerListener;
                // The pending continuation is read before the field is cleared, so it receives the
                // Throwable once and a second call finds null and does nothing.
                final tv0 pending = waiterHolder.i;
                if (pending != null) {
                    pending.m((Throwable) arg);
                }
                waiterHolder.i = null;
                return Unit.a;

            case 12: int index = ((Number) arg).intValue();
                ((ma6) this.$ownerListener).get(index);
                return null;
        }

        // Reached for any kind outside 0 to 12: arg must be an mb6, and its float array goes to
        // e64.a0(node).f only when node.h() is true.
        float[] values = ((mb6) arg).a;
        qk5 node = (qk5) this.$ownerListener;
        if (node.h()) {
            e64.a0(node).f(node, values);
        }

        return Unit.a;
    }

    public CallbackFunction(Object ownerListener, byte arity) {
        $arity = arity;
        $ownerListener = ownerListener;
    }
}
