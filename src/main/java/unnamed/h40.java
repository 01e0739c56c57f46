/*
 * Writes field a of the value, cast through su1 to z60, to the db7 context under descriptor b,
 * named "assignments".
 */
package unnamed;

import java.io.IOException;

public final class h40 implements cb7 {
    public static final h40 a = new h40();

    public static final jc3 b = jc3.a("assignments");

    @Override
    public final void a(Object value, Object context) throws IOException {
        ((db7) context).a(b, ((z60) ((su1) value)).a);
    }
}
