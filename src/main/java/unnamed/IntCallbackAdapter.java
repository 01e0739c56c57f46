/*
 * Forwards each int to the i43 held in the listener's c field as v0(1, 19, value). The value is
 * dropped while that object's i0 flag is set.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntCallbackAdapter implements IntConsumer {
    public final h43 listener;

    public IntCallbackAdapter(h43 listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(int value) {
        i43 player = (i43) this.listener.c;
        if (player.i0) {
            return;
        }
        player.v0(1, 19, value);
    }
}
