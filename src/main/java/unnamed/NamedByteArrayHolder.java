/*
 * Pairs a name with a set of byte arrays kept in one volatile field. The field holds a lone byte[]
 * until a second distinct array arrives, and a byte[][] from then on. addValue appends without
 * locks, using compare-and-swap through Unsafe, and skips any array equal in content to one
 * already held. compareTo orders the holder by name against a plain String.
 */
package unnamed;

import java.util.Arrays;

public final class NamedByteArrayHolder implements Comparable {

    static {
        try {
            // The field offset is resolved once at class load for the CAS calls to address; any
            // failure is rethrown unchecked.
            VALUE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(NamedByteArrayHolder.class.getDeclaredField(""));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final String name;

    public volatile Object value;

    public NamedByteArrayHolder(final String name, final byte[] value) {
        this.name = name;
        this.value = value;
    }

    public final void addValue(final byte[] payload) {
        label:
        while (true) {
            Object current = value;
            byte[][] updated;

            // A byte[][] is scanned for an equal array; if none is found it is copied one slot
            // longer with the payload last, so 2 arrays become 3.
            if (!(current instanceof byte[])) {
                byte[][] existing = (byte[][]) current;
                for (byte[] value : existing) {
                    if (Arrays.equals(payload, value)) {
                        return;
                    }
                }

                updated = Arrays.copyOf(existing, existing.length + 1);
                updated[existing.length] = payload;
            } else {
                byte[] existing = (byte[]) current;
                if (Arrays.equals(payload, existing)) {
                    return;
                }

                updated = new byte[2][];
                updated[0] = existing;
                updated[1] = payload;
            }

            // If the CAS fails but the field still holds current, the CAS is retried. If another
            // thread changed the field, the update is rebuilt from the new value so that thread's
            // addition is kept.
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, VALUE_OFFSET, current, updated)) {
                if (UnsafeAccess.UNSAFE.getObjectVolatile(this, VALUE_OFFSET) != current) {
                    continue label;
                }
            }

            return;
        }
    }

    @Override
    public final int compareTo(final Object entry) {
        // Compares against a String, not another holder; any other argument type throws
        // ClassCastException.
        return name.compareTo((String) entry);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    public static final long VALUE_OFFSET;
}
