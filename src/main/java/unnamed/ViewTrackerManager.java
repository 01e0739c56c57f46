/*
 * Keeps one r5e tracker per View in a weak-keyed map. The first attach creates the tracker, adds
 * this manager to its R collection and calls d(3). Every attach then sets the tracker's interval
 * inside O under O's lock. The interval comes from configuration when config.X and the Z1 flag are
 * both on, and otherwise from r5e.U. a2 wraps a listener in a wea and hands it to the superclass's
 * x3.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewTrackerManager extends gqg implements q5e {
    public final Context context;
    public final znf config;
    /**
     * Weak keys let a View be garbage collected without an explicit detach, and its tracker goes
     * with it.
     */
    public final WeakHashMap viewStates = new WeakHashMap(1);

    public ViewTrackerManager(Context context, Set trackers, znf config) {
        super(trackers);
        this.context = context;
        this.config = config;
    }

    public final synchronized void attachView(View view) {
        WeakHashMap trackerMap = this.viewStates;
        r5e tracker = (r5e) trackerMap.get(view);
        // A repeated attach of the same view reuses its tracker. Only the interval update below
        // runs again.
        if (tracker == null) {
            tracker = new r5e(this.context, view);
            tracker.R.add(this);
            tracker.d(3);
            trackerMap.put(view, tracker);
        }
        // Both conditions must hold; if either fails, the default interval r5e.U is applied.
        if (this.config.X && (Boolean) g1e.e.c.a(u9e.Z1)) {
            long interval = (Long) g1e.e.c.a(u9e.Y1);
            p46 dispatcherState = tracker.O;
            // The write happens under dispatcherState.c, the lock object held by O.
            synchronized (dispatcherState.c) {
                dispatcherState.a = interval;
            }
        } else {
            long interval = r5e.U;
            p46 dispatcherState = tracker.O;
            synchronized (dispatcherState.c) {
                dispatcherState.a = interval;
            }
        }
    }

    @Override  // q5e
    public final synchronized void a2(p5e listener) {
        x3(new wea(listener, (byte) 21));
    }
}
