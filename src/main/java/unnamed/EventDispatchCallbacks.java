/*
 * Forwards each lifecycle-style callback to x3 as a fixed event object. B3 is the only one that
 * carries data, wrapping its integer in an m16. The listener set passed to the constructor goes
 * straight to gqg.
 */
package unnamed;

import java.util.Set;

public final class EventDispatchCallbacks extends gqg implements cdh {
    @Override
    public final synchronized void B3(final int n) {
        // A new m16 is created on each call because it holds n. The other callbacks reuse shared
        // static objects.
        x3(new m16(n));
    }

    @Override
    public final synchronized void D2() {
        x3(bae.S);
    }

    @Override
    public final synchronized void E2() {
        x3(xbe.W);
    }

    @Override
    public final void F0() {
        x3(fee.Q);
    }

    @Override
    public final void T2() {
        this.x3(uce.R);
    }

    @Override
    public final void f1() {
        this.x3(xbe.V);
    }

    @Override
    public final void i2() {
        this.x3(fee.R);
    }

    @Override
    public final void u0() {
        this.x3(uce.Q);
    }

    @Override
    public final synchronized void o3() {
        this.x3(vae.R);
    }

    @Override
    public final synchronized void b3() {
        this.x3(tae.T);
    }

    @Override
    public final synchronized void e() {
        this.x3(bae.T);
    }

    public EventDispatchCallbacks(final Set set) {
        super(set);
    }
}
