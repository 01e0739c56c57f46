/*
 * Reads values by calling a reflected method and records them on an lzd builder. Mode 0 reads one
 * Long once per process and caches it. Other modes read a three-element array on each call,
 * writing fixed values before the call.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveValueReader extends v0g {
    /**
     * Volatile so that the unlocked null check sees a value published inside the lock.
     */
    public static volatile Long cachedValue;
    public static final Object lock = new Object();

    public final byte mode;

    public ReflectiveValueReader(final String className, final String methodName, final lzd builder, final e0g configuration, final p3g bundleStorageService, final byte b) {
        super(className, methodName, builder, configuration, bundleStorageService);
        this.mode = b;
    }

    @Override
    public final void a(final Method declaredMethod, final lzd builder) {
        try {
            switch (this.mode) {
                case 0:
                    // Checked once without the lock and again inside it, so that only one thread
                    // performs the reflective call. After the first success, the lock is never
                    // taken again.
                    if (ReflectiveValueReader.cachedValue == null) {
                        final Object LOCK = ReflectiveValueReader.lock;
                        synchronized (LOCK) {
                            if (ReflectiveValueReader.cachedValue == null) {
                                final Long sCachedVersionCode = (Long) declaredMethod.invoke("", (Object[]) null);
                                // A null result is not cached. The call ends with an exception,
                                // and the next call tries again.
                                if (sCachedVersionCode == null) {
                                    throw null;
                                }
                                ReflectiveValueReader.cachedValue = sCachedVersionCode;
                            }
                        }
                    }
                    // The builder is written only while holding its own monitor, and c is called
                    // before each write through e.
                    synchronized (builder) {
                        if (ReflectiveValueReader.cachedValue != null) {
                            final long longValue = ReflectiveValueReader.cachedValue;
                            builder.c();
                            ((f0e) builder.e).U0(longValue);
                        }
                    }
                    return;
                default:
                    // The fixed values "E", 0 and "D" are written through I0, M and l0 before the
                    // reflective call. The three array entries then go through the same setters in
                    // the same order.
                    synchronized (builder) {
                        builder.c();
                        ((f0e) builder.e).I0("E");
                        builder.c();
                        ((f0e) builder.e).M(0L);
                        builder.c();
                        ((f0e) builder.e).l0("D");
                    }
                    final Object[] array = (Object[]) declaredMethod.invoke("", (Object[]) null);
                    array.getClass();
                    synchronized (builder) {
                        // The array needs at least three entries typed String, Long and String.
                        // Otherwise a cast or index exception is rethrown.
                        final String s = (String) array[0];
                        builder.c();
                        ((f0e) builder.e).I0(s);
                        final long longValue2 = (Long) array[1];
                        builder.c();
                        ((f0e) builder.e).M(longValue2);
                        final String third = (String) array[2];
                        builder.c();
                        ((f0e) builder.e).l0(third);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked reflection exceptions, leaves unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
