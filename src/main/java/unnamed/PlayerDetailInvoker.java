/*
 * Two-int callback that builds the route "player_detail_screen/<id>/<index>" and passes it,
 * together with the second int, to the wrapped Function2, then returns Unit. Both kind branches do
 * the same thing. The id is state.j.a, or 0 when j is null. For example, j.a = 42 and index 3 give
 * "player_detail_screen/42/3".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerDetailInvoker implements Function2 {
    public final byte kind;
    public final Function2 callback;
    public final ws7 state;

    public PlayerDetailInvoker(Function2 function2, ws7 state, byte b) {
        this.kind = b;
        this.callback = function2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        int fallbackId = 0;
        ws7 state = this.state;
        Function2 function2 = this.callback;
        // Both arguments must be Integers. A null first argument throws on unboxing, and a null
        // second argument throws at intValue.
        int index = (Integer)object;
        Integer value = (Integer)object2;
        value.intValue();
        switch (kind) {
            case 0: {
                StringBuilder stringBuilder = new StringBuilder("player_detail_screen/");
                o2a item = state.j;
                function2.invoke(stringBuilder.append(item != null ? item.a : fallbackId).append('/').append(index).toString(), value);
                return Unit.a;
            }
            default: {
                StringBuilder stringBuilder = new StringBuilder("player_detail_screen/");
                o2a item = state.j;
                function2.invoke(stringBuilder.append(item != null ? item.a : fallbackId).append('/').append(index).toString(), value);
                return Unit.a;
            }
        }
    }
}
