package unnamed;

/**
 * Collects elements into a backing array and builds a {@link jj8} from them.
 */
public final class ByteArrayWriter extends ov4 {
    public ByteArrayWriter(int capacity) {
        super(capacity);
    }

    @Override
    public final pv4 a(Object value) {
        c(value);
        return this;
    }

    public final void appendAll(Object... values) {
        int count = values.length;
        c3g.h(values, count);
        // Copies every value into a starting at b, then moves b past them. With 3 values and b at
        // 4, b becomes 7; empty input leaves b unchanged.
        e(count);
        System.arraycopy(values, 0, a, b, count);
        b += count;
    }

    public final jj8 build() {
        c = true;
        return yv4.l(a, b);
    }
}
