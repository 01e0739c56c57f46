/*
 * Returns cp9.k.c applied to the h18's e when the id byte is 0, and to its d for any other id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class g18 extends pj5 implements Function0 {
    public final byte d;
    public final h18 e;

    public g18(h18 type, byte id) {
        super(0);
        d = id;
        e = type;
    }

    @Override
    public final Object invoke() {
        byte id = this.d;
        h18 type = this.e;
        switch (id) {
            case 0:
                return cp9.k.c(type.e);
            default:
                return cp9.k.c(type.d);
        }
    }
}
