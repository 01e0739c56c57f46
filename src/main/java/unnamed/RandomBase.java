package unnamed;

import java.util.Random;

/** Hands out a Random; its subclasses pass a flags value. */
public abstract class RandomBase {
    public final int flags;

    public RandomBase(int flags) {
        this.flags = flags;
    }

    public abstract Random getRandom();
}
