/*
 * Keeps a scheduled executor and two reusable MotionEvent objects, an ACTION_UP and an
 * ACTION_DOWN, obtained at time zero and position 0,0.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;

public final class TouchEventHolder {
    public final ScheduledExecutorService executor;
    public MotionEvent upEvent = MotionEvent.obtain(0, 0, 1, 0.0f, 0.0f, 0);
    public MotionEvent downEvent = MotionEvent.obtain(0, 0, 0, 0.0f, 0.0f, 0);

    public TouchEventHolder(ScheduledExecutorService executorService) {
        this.executor = executorService;
    }
}
