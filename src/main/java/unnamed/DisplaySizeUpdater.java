/*
 * Runnable that copies the real size of h7f.b's default display into h7f.c. When h7f.b is null,
 * h7f.c is left unchanged.
 */
package unnamed;

import android.graphics.Point;

public final class DisplaySizeUpdater implements Runnable {
    @Override
    public final void run() {
        Point size = null;
        if (h7f.b != null) {
            size = new Point(0, 0);
            h7f.b.getDefaultDisplay().getRealSize(size);
        }
        if (size != null) {
            h7f.c = size;
        }
    }
}
