/*
 * Pairs an EmptyMarker with a Looper; DEFAULT, built during class initialization, uses the main
 * looper and a marker made with byte 9.
 */
package unnamed;

import android.os.Looper;

public final class LooperHolder {
    public static final LooperHolder DEFAULT;
    public final EmptyMarker config;
    public final Looper looper;

    static {
        EmptyMarker emptyMarker = new EmptyMarker((byte) 9);
        Looper mainLooper = Looper.getMainLooper();
        DEFAULT = new LooperHolder(emptyMarker, mainLooper);
    }

    public LooperHolder(EmptyMarker emptyMarker, Looper looper) {
        this.config = emptyMarker;
        this.looper = looper;
    }
}
