/*
 * Runnable that, based on its kind byte, delivers a stored int to a target. Kind 0 passes it to an
 * IntConsumer, and kind 1 passes it to the audio focus listener held in u00.c. Kind 2 posts a c43
 * event through a dispatcher and then calls B with the value. Any other kind looks up an entry by
 * the value and calls j on it with true.
 */
package unnamed;

import android.os.Looper;

import java.util.function.IntConsumer;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int value;

    public DispatchRunnable2(Object obj, int n, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = n;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((IntConsumer)target).accept(value);
                return;
            }
            case 1: {
                ((u00)target).c.onAudioFocusChange(value);
                return;
            }
            case 2: {
                d43 holder = (d43)((f4f)target).e;
                String unusedValue = cza.a;
                gb dispatcher = holder.d.C;
                c43 event = new c43(value);
                dispatcher.getClass();
                // eqh.I receives whether the current thread's looper is the dispatcher's looper,
                // so this branch expects to run on that looper's thread.
                eqh.I(Looper.myLooper() == ((gz9)dispatcher.d).a.getLooper());
                // The counter b is raised before the wrapped event goes to v, and the value goes
                // to B only after posting.
                dispatcher.b++;
                dispatcher.v(new wa(dispatcher, event, (byte)10));
                Integer current = (Integer)dispatcher.f;
                dispatcher.B(value);
                return;
            }
            default: {
                qwc owner = ((jtc)target).i;
                e0a entry = owner.c.g(value);
                // When g returns null, no entry exists for the value and nothing happens.
                if (entry != null) {
                    owner.c.j(entry, true);
                }
                return;
            }
        }
    }
}
