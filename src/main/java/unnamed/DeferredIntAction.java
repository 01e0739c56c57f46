/*
 * Defers a two-argument callback as a no-argument one. The constructor overload picks the kind: 0
 * pairs the int with a News item's id, 1 pairs a Teammates item's playerId with the int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredIntAction implements Function0 {
    public final Function2 action;
    public final Object payload;
    public final int value;
    public final byte kind;

    public DeferredIntAction(Function2 action, int value, News payload) {
        this.kind = (byte) 0;
        this.action = action;
        this.value = value;
        this.payload = payload;
    }

    public DeferredIntAction(Function2 action, Teammates payload, int value) {
        this.kind = (byte) 1;
        this.action = action;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The argument order flips by kind: kind 0 passes (value, id), and any other kind passes
        // (playerId, value). Both branches return Unit.a.
        switch (this.kind) {
            case 0:
                this.action.invoke(Integer.valueOf(this.value), ((News) this.payload).id);
                return Unit.a;
            default:
                this.action.invoke(((Teammates) this.payload).playerId, Integer.valueOf(this.value));
                return Unit.a;
        }
    }
}
