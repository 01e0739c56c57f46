/*
 * Hands out the calling thread's own Random from a ThreadLocalRandom holder, creating it on that
 * thread's first access.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final ThreadLocalRandom randomHolder = new ThreadLocalRandom(0);

    public RandomProvider() {
        super(0);
    }

    @Override // unnamed.RandomBase
    public final Random getRandom() {
        Object random = this.randomHolder.get();
        // Throws NullPointerException if the holder ever yields null.
        random.getClass();
        return (Random) random;
    }
}
