/*
 * Base media source that tracks two callback groups: every caller that prepared it, and the set
 * currently enabled. The first prepareSource binds the source to the calling thread's Looper and
 * calls onPrepareSource. Later preparers are enabled at once and given the stored timeline, if
 * any. enableSource and releaseSource call their hooks only when the enabled set changes between
 * empty and non-empty. removeSource resets the bound state once the last preparer leaves.
 * refreshSourceInfo stores a timeline and sends it to every preparer.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase implements MediaSourceContract {
    public Looper looper;
    public RouteDescriptor timeline;
    public MediaItemInfo mediaItem;
    public SourceInfo sourceInfo;
    /**
     * Every caller that prepared the source, in order. Being an ArrayList, it keeps duplicates,
     * and remove drops one occurrence at a time.
     */
    public final ArrayList mediaSourceCallbacks = new ArrayList(1);
    /**
     * The callbacks currently enabled. A HashSet, so adding the same callback twice has no effect.
     */
    public final HashSet activeCallbacks = new HashSet(1);
    public final ConsumerSource drmEventDispatcher = new ConsumerSource(new CopyOnWriteArrayList(), 0, null);
    public final ListenerDispatcher eventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList(), 0, null);

    /**
     * Builds a dispatcher for one period from the base dispatcher's listener list, with the given
     * period id in place of null.
     */
    public final ConsumerSource createDrmEventDispatcher(PeriodKey mediaPeriodId) {
        return new ConsumerSource((CopyOnWriteArrayList) drmEventDispatcher.listenerList, 0, mediaPeriodId);
    }

    public final void releaseSource(SourceCaller callback) {
        HashSet callbacks = this.activeCallbacks;
        // emptiness is captured before removal, so onSourceReleased runs only when this removal
        // takes the set from non-empty to empty. Removing an absent callback, or removing from an
        // empty set, triggers nothing.
        boolean empty = callbacks.isEmpty();
        callbacks.remove(callback);
        if (!empty && callbacks.isEmpty()) {
            onSourceReleased();
        }
    }

    public void onSourceReleased() {
    }

    public final void enableSource(SourceCaller callback) {
        // Throws NullPointerException when the source has no bound Looper, that is, before the
        // first prepareSource or after the last removeSource.
        looper.getClass();
        HashSet callbacks = this.activeCallbacks;
        boolean empty = callbacks.isEmpty();
        callbacks.add(callback);
        // onSourceEnabled runs only for the first callback to join an empty set.
        if (empty) {
            onSourceEnabled();
        }
    }

    public void onSourceEnabled() {
    }

    public final void prepareSource(SourceCaller callback, MediaItemInfo mediaItem, SourceInfo sourceInfo) {
        Looper currentLooper = Looper.myLooper();
        Looper fieldLooper = this.looper;
        // The condition requires the source to be unbound or already bound to the calling thread's
        // Looper.
        eqh.x(fieldLooper == null || fieldLooper == currentLooper);
        this.mediaItem = mediaItem;
        this.sourceInfo = sourceInfo;
        // The timeline is read before any state changes, so the branch below sees what earlier
        // refreshes stored.
        RouteDescriptor timeline = this.timeline;
        mediaSourceCallbacks.add(callback);
        // First preparation. The callback is added to the enabled set directly rather than through
        // enableSource, so onSourceEnabled is not called here. sourceInfo.getClass() throws on
        // null before onPrepareSource runs.
        if (this.looper == null) {
            this.looper = currentLooper;
            activeCallbacks.add(callback);
            sourceInfo.getClass();
            onPrepareSource(sourceInfo);
        } else if (timeline != null) {
            enableSource(callback);
            callback.onSourceRefreshed(this, timeline);
        }
    }

    public abstract void onPrepareSource(SourceInfo sourceInfo);

    public final void refreshSourceInfo(RouteDescriptor timeline) {
        // Stored so that callers preparing later receive this timeline in prepareSource.
        this.timeline = timeline;
        for (SourceCaller callback : (ArrayList<SourceCaller>) mediaSourceCallbacks) {
            callback.onSourceRefreshed(this, timeline);
        }
    }

    public final void removeSource(SourceCaller callback) {
        ArrayList callbacks = this.mediaSourceCallbacks;
        callbacks.remove(callback);
        // When the last preparer leaves, the Looper binding, timeline and media item are dropped,
        // so the next prepareSource binds afresh. sourceInfo is kept, and onSourceReleased is not
        // called on this path.
        if (callbacks.isEmpty()) {
            looper = null;
            timeline = null;
            mediaItem = null;
            activeCallbacks.clear();
            onSourceRemoved();
        } else {
            releaseSource(callback);
        }
    }

    public void onSourceRemoved() {
    }

    public final void removeEventListener(SourceEventListener listener) {
        CopyOnWriteArrayList listeners = eventDispatcher.listeners;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside the loop
        // does not throw. Every entry holding this exact listener reference is removed.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            if (entry.listener == listener) {
                listeners.remove(entry);
            }
        }
    }

    public final void removeDrmListener(bk6 transferListener) {
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) drmEventDispatcher.listenerList;
        // Same snapshot-and-remove loop for the DRM listener list, matching holders by reference
        // identity.
        for (HandlerHolder holder : (CopyOnWriteArrayList<HandlerHolder>) listeners) {
            if (holder.listener == transferListener) {
                listeners.remove(holder);
            }
        }
    }
}
