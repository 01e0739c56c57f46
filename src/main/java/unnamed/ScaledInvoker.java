/*
 * Composable callback that stores nine values and, on each invoke, passes them together with the
 * composer to AudioState2.apply.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaledInvoker implements Function2 {
    public final ScopedKey source;
    public final Modifier2 mapper;
    public final ObjectPool pool;
    public final long offset;
    public final long length;
    public final long stride;
    public final long minSize;
    public final long maxSize;
    public final int flags;

    public ScaledInvoker(ScopedKey source, Modifier2 mapper, ObjectPool pool, long offset, long length, long stride, long minSize, long maxSize, int flags) {
        this.source = source;
        this.mapper = mapper;
        this.pool = pool;
        this.offset = offset;
        this.length = length;
        this.stride = stride;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // OR-ing 1 forces the lowest bit of flags on before ParcelHelper.spreadBits, so flags 4
        // becomes 5 and flags 5 stays 5.
        int spreadFlags = ParcelHelper.spreadBits(flags | 1);
        AudioState2.apply(source, mapper, pool, offset, length, stride, minSize, maxSize, composer, spreadFlags);
        return Unit.INSTANCE;
    }
}
