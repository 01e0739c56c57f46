/*
 * Keeps a set of int bit flags in an atomic holder, and setFlag adds bits with a compare-and-set
 * retry loop.
 */
package unnamed;

public abstract class BitFlags implements hq9 {
    public final c00 flags = new c00(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void setFlag(int flag) {
        while (true) {
            int current = flags.get();
            // Stops without writing once any bit of flag is present; otherwise the loop retries
            // until no other thread changed the value in between.
            if ((current & flag) != 0) return;
            if (flags.compareAndSet(current, current | flag)) return;
        }
    }
}
