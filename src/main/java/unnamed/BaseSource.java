/*
 * Base for a media source that several callers share. addSource registers a caller; the first one
 * binds the source to the current looper and starts preparation, and later callers are enabled and
 * given the last timeline at once. prepareSource stores each new timeline and notifies every
 * caller. enableSource and disableSource track enabled callers so that enableInternal and
 * disableInternal run only when the set changes between empty and non-empty. removeSource resets
 * and releases the source when its last caller leaves.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public abstract class BaseSource {
   public final ListenerDispatcher drmEventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList<>(), null);
   public PlaybackAnalytics analyticsCollector;
   /**
    * Every caller registered through addSource, in order; prepareSource notifies them in this
    * order.
    */
   public final ArrayList eventListeners = new ArrayList<>(1);
   /**
    * Only this set's changes between empty and non-empty trigger enableInternal or
    * disableInternal.
    */
   public final HashSet enabledListeners = new HashSet<>(1);
   /**
    * Set by the first addSource. While it is set, addSource rejects callers on another looper.
    * removeSource clears it with the last caller.
    */
   public Looper looper;
   public LogSessionHolder playerId;
   /**
    * Latest timeline from prepareSource, replayed to callers that join later; null until the first
    * one arrives.
    */
   public SourceTimeline listener;
   public final ListenerDispatcher eventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList<>(), null);

   public final void prepareSource(SourceTimeline timeline) {
      this.listener = timeline;
      ArrayList callers = this.eventListeners;
      int size = callers.size();
      for (int index = 0; index < size; index++) {
         ((SourceCaller) callers.get(index)).onTimelineChanged(this, timeline);
      }
   }

   public void releaseSourceInternal() {}

   public void disableInternal() {}

   public void enableInternal() {}

   public void onPrepare() {}

   public void onStop() {}

   public abstract void prepareSourceInternal(PlaybackAnalytics analytics);

   public void releasePeriod(MediaPeriodBase period) {
      // Expects a MediaPeriodImpl; any other period fails this cast. Sample queues are
      // pre-released only if the period was prepared, and each drops its session and session
      // format.
      MediaPeriodImpl impl = (MediaPeriodImpl) period;
      if (impl.prepared) {
         for (SampleQueueImpl queue : impl.sampleQueues) {
            queue.preRelease();
            if (queue.session != null) {
               queue.session = null;
               queue.sessionFormat = null;
            }
         }
      }
      // Cancels any running load and queues the release task before shutting down the wrapped
      // ExecutorService. Shutdown refuses new tasks, so the release must be queued first.
      LoaderHandle loader = impl.loader;
      LoadTask task = (LoadTask) loader.currentTask;
      if (task != null) {
         task.cancel(true);
      }
      WrappingExecutor executor = (WrappingExecutor) loader.executor;
      executor.execute(new ReleaseTask(impl, (byte) 0));
      ((ExecutorService) executor.executor).shutdown();
      // Dropping pending messages and the callback keeps the released period from reaching its
      // owner.
      impl.handler.removeCallbacksAndMessages(null);
      impl.callback = null;
      impl.released = true;
   }

   public final void enableSource(SourceCaller caller) {
      // getClass acts as a null check: enabling before addSource has set a looper throws
      // NullPointerException.
      this.looper.getClass();
      HashSet enabled = this.enabledListeners;
      boolean empty = enabled.isEmpty();
      enabled.add(caller);
      // enableInternal runs only for the first enabled caller; adding one to a non-empty set calls
      // nothing.
      if (empty) {
         this.enableInternal();
      }
   }

   public final void disableSource(SourceCaller caller) {
      HashSet enabled = this.enabledListeners;
      boolean empty = enabled.isEmpty();
      enabled.remove(caller);
      // Runs only when the set goes from some callers to none; removing from an already empty set
      // does nothing.
      if (!empty && enabled.isEmpty()) {
         this.disableInternal();
      }
   }

   public final void removeSource(SourceCaller caller) {
      ArrayList callers = this.eventListeners;
      callers.remove(caller);
      // When the last caller leaves, looper, timeline and player id are cleared, so a later
      // addSource prepares the source again.
      if (callers.isEmpty()) {
         this.looper = null;
         this.listener = null;
         this.playerId = null;
         this.enabledListeners.clear();
         this.releaseSourceInternal();
         return;
      }
      this.disableSource(caller);
   }

   public abstract SourceItem getItem();

   public void onSourceInfoRefreshed() {}

   public final void addSource(SourceCaller caller, LogSessionHolder playerId, PlaybackAnalytics analyticsCollector) {
      Looper current = Looper.myLooper();
      Looper looper = this.looper;
      // Every caller after the first must be added from the looper the source is bound to.
      Assertions.checkArgument(looper == null || looper == current);
      this.playerId = playerId;
      this.analyticsCollector = analyticsCollector;
      SourceTimeline timeline = this.listener;
      this.eventListeners.add(caller);
      // First caller: it is enabled without a call to enableInternal and preparation starts;
      // getClass rejects a null collector before that.
      if (this.looper == null) {
         this.looper = current;
         this.enabledListeners.add(caller);
         analyticsCollector.getClass();
         this.prepareSourceInternal(analyticsCollector);
         return;
      }
      // Later callers are enabled and get the known timeline at once; without one they wait for
      // prepareSource.
      if (timeline != null) {
         this.enableSource(caller);
         caller.onTimelineChanged(this, timeline);
      }
   }

   public final void removeEventListener(SourceEventListener eventListener) {
      // Removes every holder wrapping this exact listener instance; removing inside the loop works
      // because the copy-on-write iterator walks a snapshot.
      CopyOnWriteArrayList holders = this.eventDispatcher.listeners;
      for (SourceListenerHolder holder : (CopyOnWriteArrayList<SourceListenerHolder>) holders) {
         if (holder.listener == eventListener) {
            holders.remove(holder);
         }
      }
   }

   public final void removeDrmEventListener(DrmListener drmListener) {
      CopyOnWriteArrayList holders = this.drmEventDispatcher.listeners;
      for (DrmListenerHolder holder : (CopyOnWriteArrayList<DrmListenerHolder>) holders) {
         if (holder.delegate == drmListener) {
            holders.remove(holder);
         }
      }
   }

   public abstract void updateItem(SourceItem item);

   public abstract MediaPeriodBase createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs);
}
