/*
 * This package's ThreadLocal, not the JDK class, giving each thread a new Random on first get.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandom extends ThreadLocal {
    public ThreadLocalRandom() {}

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new Random();
    }

    public ThreadLocalRandom(int i) {}
}
