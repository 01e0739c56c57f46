/*
 * Represents a delayed task ordered by its time d in nanoseconds, held in an h13 heap at index e.
 * _heap holds either the heap the task belongs to or the j13.a marker once it is disposed; a()
 * disposes, b() schedules and e() records a new heap. Both a and b lock the task before the heap,
 * keeping one lock order.
 */
package unnamed;

public abstract class g13 implements Runnable, Comparable, gm2 {
    private volatile Object _heap;
    public long d;
    public int e;

    public g13(final long timeNanos) {
        d = timeNanos;
        e = -1;
    }

    @Override
    public final void a() {
        synchronized (this) {
            final Object heap = _heap;
            final qcg done = j13.a;
            if (heap == done) return;
            h13 heap2 = null;
            if (heap instanceof h13) {
                heap2 = (h13) heap;
            }
            if (heap2 != null) {
                synchronized (heap2) {
                    final Object that = this._heap;
                    // The task is removed at index e only while the field still holds an sca
                    // instance.
                    if (((that instanceof sca) ? ((sca) that) : null) != null) {
                        heap2.c(this.e);
                    }
                }
            }
            this._heap = done;
        }
    }

    public final int b(final long timeNow, final h13 delayed, final i13 eventLoop) {
        synchronized (this) {
            final Object heap = this._heap;
            // Returns 2 when already disposed, 1 when the event loop's int at offset i13.N reads
            // 1, and 0 after adding the task.
            if (heap == j13.a) return 2;
            synchronized (delayed) {
                final g13 firstImpl = delayed.a != null ? (g13) delayed.a[0] : null;
                final int ignored = i13.P;
                final int isCompleted = g08.a.getIntVolatile(eventLoop, i13.N);
                if ((isCompleted == 1) == true) {
                    return 1;
                }
                long base;
                // The heap's base c only moves forward: base is the earlier of timeNow and the
                // first task's d, and c is kept unless base is later. For example, c=100, a first
                // d of 90 and timeNow=120 give base 90, which is not later than 100, so base stays
                // 100.
                if (firstImpl == null) {
                    base = (delayed.c = timeNow);
                } else {
                    final long nanoTime = firstImpl.d;
                    base = timeNow;
                    if (nanoTime - base < 0L) base = nanoTime;
                    final long time = base - delayed.c;
                    if (time > 0L) {
                        delayed.c = base;
                    } else {
                        base = delayed.c;
                    }
                }
                final long time2 = this.d;
                // A task due before the base is clamped to it, so with base 100 a d of 95 becomes
                // 100; times are compared by subtraction so that wrapped long values still order
                // correctly.
                if (time2 - base < 0L) this.d = base;
                delayed.a(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(final Object other) {
        // Orders tasks by d using the sign of the difference.
        final long time = this.d - ((g13) other).d;
        return ((time > 0L) ? 1 : ((time < 0L) ? -1 : 0));
    }

    public final void e(final h13 newHeap) {
        final Object heap = this._heap;
        final qcg done = j13.a;
        if (heap != done) {
            this._heap = newHeap;
            return;
        }
        // Setting a heap after disposal reports a failed requirement through qw.o.
        qw.o("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.d + ']';
    }
}
