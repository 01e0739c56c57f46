/*
 * A single Runnable carries one of many jobs chosen by kind: the values 0 to 28 each have a
 * branch, and any other value takes the default branch. Each job casts the untyped subject and
 * payload fields to the types it needs. The jobs cover syncing player state, bookkeeping for media
 * periods, audio routing, cancelling work, crash and performance reporting, queueing, and
 * completing futures. The two-argument constructor always sets kind 19, while the three-argument
 * one accepts any kind. Jobs run on whatever thread executes the runnable, except that kind 8
 * hands its work to a handler as a new kind 9 task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.WorkDatabase;

import com.ixsafen.blazesdk.features.moments.container.tabs.compose.BlazeMomentsPlayerContainerTabsComposeStateHandler;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class TaskRunnable3 implements Runnable {
   public final byte kind;
   public final Object subject;
   public final Object payload;

   /**
    * Fixes kind 19, which records the given throwable as a non-fatal event.
    */
   public TaskRunnable3(NonFatalRecorder subject, Throwable payload) {
      this.kind = 19;
      Map emptyAttributes = Collections.emptyMap();
      this.subject = subject;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // Used as the stored position when seeking is not allowed.
            long noPosition = 0L;
            PlayerHost host = (PlayerHost) this.subject;
            ConsentChecker player = (ConsentChecker) this.payload;
            // Only when the state is not idle, the host was playing and the player has no error is
            // the ads manager told to pause and the stored position refreshed.
            if (!host.playbackState.equals(PlaybackState.IDLE) && host.wasPlaying && player.getError() == null) {
               AbstractAdsManager adsManager = host.adsManager;
               if (adsManager != null) {
                  adsManager.sendMessage(JavaScriptMessage.MsgType.pause);
               }

               PlaybackState state = host.playbackState;
               long position = host.seekAllowed ? Constants.toMillis(player.getPositionMs()) : noPosition;
               // A new PlaybackState is built only when the position differs; otherwise the same
               // object is kept.
               host.playbackState = state.positionMs != position
                     ? new PlaybackState(state.mediaId, state.repeatMode, position, state.bufferedMs, state.startIndex)
                     : state;
            }

            // Without a player, the previous buffer percent is kept. If command 22 is supported,
            // the fraction is scaled and truncated, so 0.456 gives 45. If only command 1 is
            // available, the value is 100. Otherwise it stays 0.
            int bufferPercent = 0;
            ExoPlayer exoPlayer = host.exoPlayer;
            if (exoPlayer == null) {
               bufferPercent = host.bufferPercent;
            } else if (((CommandSupport) exoPlayer).isCommandSupported(22)) {
               ExoPlayerImpl impl = (ExoPlayerImpl) exoPlayer;
               impl.updateBufferState();
               bufferPercent = (int) (impl.bufferedFraction * 100.0F);
            } else if (((ExoPlayerImpl) exoPlayer).getAvailableCommands().contains(1)) {
               bufferPercent = 100;
            }
            host.bufferPercent = bufferPercent;
            host.durationMs = host.computeDuration();
            host.currentPosition = host.computePosition();
            player.applyTo(host);
            // The player reference is cleared after its values are copied, so a later run of this
            // job takes the no-player path and keeps the stored percent.
            host.exoPlayer = null;
            return;
         }
         case 1: {
            EventPoster poster = (EventPoster) this.subject;
            PlaybackState newState = (PlaybackState) this.payload;
            // Does nothing once the poster is closed.
            if (!poster.closed) {
               MediaPeriodHolder provider = poster.provider;
               PlaybackState oldState = provider.lastState;
               // For the first state, each period gets a zero-length stream array, and all slots
               // share the same instance.
               if (oldState == null) {
                  int periodCount = newState.periodCount;
                  newState.prepare();
                  Arrays.fill(provider.queues = new SampleStream[periodCount][], new SampleStream[0]);
               } else {
                  oldState.prepare();
                  int oldCount = oldState.periodCount;
                  newState.prepare();
                  // Periods may be added but not removed, because a smaller count fails
                  // checkState.
                  int addedCount = newState.periodCount - oldCount;
                  Preconditions.checkState(addedCount >= 0);

                  // Existing periods must stay compatible with the new state.
                  for (int index = newState.startIndex; index < oldCount; ++index) {
                     PeriodInfo oldPeriod = oldState.getPeriod(index);
                     int trackCount = oldPeriod.count;
                     PeriodInfo newPeriod = newState.getPeriod(index);
                     Preconditions.checkState(oldPeriod.id == newPeriod.id);
                     if (oldPeriod.isPresent()) {
                        Preconditions.checkState(trackCount <= newPeriod.count);

                        for (int track = 0; track < trackCount; ++track) {
                           TrackInfo info = oldPeriod.tracks[track];
                           if (info != null && oldPeriod.flags[track] == 1) {
                              Preconditions.checkState(info.equals(newPeriod.tracks[track]));
                           }
                        }
                     }
                  }

                  // Grows the queues by the added count and keeps the existing arrays, so 3
                  // existing periods and 2 added ones give a length of 5 with two new empty
                  // arrays.
                  if (addedCount > 0) {
                     SampleStream[][] queues = provider.queues;
                     int newLength = queues.length + addedCount;
                     SampleStream[][] grown = new SampleStream[newLength][];
                     System.arraycopy(queues, 0, grown, 0, queues.length);

                     for (int index = queues.length; index < newLength; ++index) {
                        grown[index] = new SampleStream[0];
                     }

                     provider.queues = grown;
                  }

                  // Each pending seek is reset to index 0, and its position is set to the id of
                  // the period whose index is stored as the map value.
                  for (Map.Entry entry : (Set<Map.Entry>) provider.pending.entrySet()) {
                     long periodId = newState.getPeriod((Integer) entry.getValue()).id;
                     PendingSeek seek = (PendingSeek) entry.getKey();
                     seek.seekIndex = 0L;
                     seek.seekPosition = periodId;
                  }
               }

               provider.lastState = newState;
               provider.rebuildQueues();
               provider.notifyChanged();
            }

            return;
         }
         case 2:
            ChunkCallbacks.dispatch((ChunkState) this.subject, (LongSparseArray) this.payload);
            return;
         case 3: {
            ExecutorFuture future = (ExecutorFuture) this.subject;
            Runnable task = (Runnable) this.payload;

            try {
               // The finally block releases the future even when the task throws, and the
               // exception still propagates.
               task.run();
            } finally {
               future.release();
            }
            return;
         }
         case 4: {
            AppStartTrace appStartTrace = (AppStartTrace) this.subject;
            ForegroundEvent event = (ForegroundEvent) this.payload;
            AppStartLog startLog = AppStartTrace.d0;
            appStartTrace.e.onStateChanged((AppState) event.getValue(), AppStateTrigger.FOREGROUND_BACKGROUND);
            return;
         }
         case 5: {
            Context context = (Context) this.subject;
            CountDownWaiter waiter = (CountDownWaiter) this.payload;
            // The count-down comes only after the audio manager has been cached.
            SdkCompat.cachedAudioManager = (AudioManager) context.getSystemService("audio");
            waiter.countDown();
            return;
         }
         case 6: {
            JsonReaderOptions options = (JsonReaderOptions) this.subject;
            LifecycleSignal signal = (LifecycleSignal) this.payload;
            OwnerHolder owner = (OwnerHolder) options.owner;
            String tag = Constants.TAG;
            owner.service.registry.register(signal);
            return;
         }
         case 7: {
            JsonReaderOptions options = (JsonReaderOptions) this.subject;
            synchronized ((LockHolder) this.payload) {
            }
            OwnerHolder owner = (OwnerHolder) options.owner;
            String tag = Constants.TAG;
            ErrorReporter reporter = owner.service.reporter;
            reporter.report(reporter.resolve((PeriodKey) reporter.session.value), 1013, new ReportEvent((byte) 28));
            return;
         }
         case 8: {
            AudioRouteListener listener = (AudioRouteListener) this.subject;
            // getRoutedDevice may return null, in which case nothing is posted.
            AudioDeviceInfo routedDevice = ((AudioRouting) this.payload).getRoutedDevice();
            if (routedDevice != null) {
               ((Handler) listener.handler).post(new TaskRunnable3(listener, routedDevice, (byte) 9));
            }

            return;
         }
         case 9: {
            AudioRouteListener listener = (AudioRouteListener) this.subject;
            AudioDeviceInfo device = (AudioDeviceInfo) this.payload;
            // Acts only when there is an HDMI session and a controller whose device differs from
            // the routed one; the new device is stored and the controller is updated from the
            // parsed capabilities.
            if ((HdmiSession) listener.hdmiSession != null) {
               AudioDeviceController controller = ((AudioRouteProvider) ((AudioRouteHolder) listener.holder).provider).controller;
               if (controller != null && !device.equals((AudioDeviceInfo) controller.device)) {
                  controller.device = device;
                  Context context = (Context) controller.context;
                  HdmiBond hdmi = (HdmiBond) controller.hdmi;
                  List formats = controller.getFormats();
                  EmptyImmutableList emptyList = HdmiHelpers.EMPTY;
                  // Registering a null receiver returns the current sticky HDMI audio plug intent,
                  // which reads the plug state without listening for changes.
                  controller.update(HdmiHelpers.parse(context,
                        context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                        hdmi, device, formats));
               }
            }

            return;
         }
         case 10: {
            TextProperty property = (TextProperty) this.subject;
            // The property value is replaced by the mapper's result before the update is built.
            Object value = property.value = ((ValueMapper) this.payload).apply(property.value);
            PropertyUpdate update = new PropertyUpdate(property, value, (byte) 1);
            HandlerThreadHolder dispatcher = (HandlerThreadHolder) property.dispatcher;
            // The update is posted only while the dispatcher's looper thread is alive; otherwise
            // it is dropped, although the property value has already changed.
            if (dispatcher.handler.getLooper().getThread().isAlive()) {
               dispatcher.post(update);
            }

            return;
         }
         case 11: {
            CoroutineJobHolder holder = (CoroutineJobHolder) this.subject;
            String tabId = (String) this.payload;
            BlazeMomentsPlayerContainerTabsComposeStateHandler handler = (BlazeMomentsPlayerContainerTabsComposeStateHandler) holder.handler;
            // Without a tab handler, the tab is not removed.
            if (handler != null) {
               handler.removeTabs(kotlin.collections.a.c(tabId));
            }

            return;
         }
         case 12: {
            WorkDatabase database = (WorkDatabase) this.subject;
            WorkManagerInstance workManager = (WorkManagerInstance) this.payload;
            WorkSpecDao dao = database.g();
            // Cancels, one at a time, each id that findIds returns from the DAO's ids.
            for (String id : (List<String>) ComposeLambdaFactory.findIds(dao.ids, true, false, new ByteTagState((byte) 19))) {
               ComposeLambdaFactory.cancelById(workManager, id);
            }
            return;
         }
         case 13: {
            WorkManagerInstance workManager = (WorkManagerInstance) this.subject;
            String id = ((UUID) this.payload).toString();
            ComposeLambdaFactory.cancelById(workManager, id);
            return;
         }
         case 14: {
            LifecycleOwnerHolder holder = (LifecycleOwnerHolder) this.subject;
            NavigationTarget target = (NavigationTarget) this.payload;
            holder.getLifecycle().a(new LifecycleBinder(target, holder, (byte) 0));
            return;
         }
         case 15: {
            OnceProvider provider = (OnceProvider) this.subject;
            ValueSupplier supplier = (ValueSupplier) this.payload;
            // On the first call, the waiter is taken and the supplier stored under the lock, and
            // delivery happens outside the lock. Later calls only log a warning.
            if (provider.result == OnceProvider.UNSET) {
               Delivery delivery;
               synchronized (provider) {
                  delivery = provider.waiter;
                  provider.waiter = null;
                  provider.result = supplier;
               }

               delivery.deliver(supplier);
            } else {
               SupplierMapper.warn("provide() can be called only once.");
            }
            return;
         }
         case 16: {
            ValueCollector collector = (ValueCollector) this.subject;
            ValueSupplier supplier = (ValueSupplier) this.payload;
            synchronized (collector) {
               // While values is null, suppliers are queued in pending. After that, each supplier
               // is called right away and its value added, still under the lock.
               if (collector.values == null) {
                  collector.pending.add(supplier);
               } else {
                  collector.values.add(supplier.get());
               }
            }
            return;
         }
         case 17: {
            Iterable listeners = (List) this.subject;
            EventPayload event = (EventPayload) this.payload;

            // Every listener receives the same event value, in list order.
            for (Listener listener : (Iterable<Listener>) listeners) {
               listener.onEvent(event.value);
            }

            return;
         }
         case 18:
            ((CrashReporter) this.subject).setUserFlag((String) this.payload, Boolean.FALSE);
            return;
         case 19: {
            NonFatalRecorder recorder = (NonFatalRecorder) this.subject;
            Throwable throwable = (Throwable) this.payload;
            Map attributes = Collections.emptyMap();
            CrashReporter core = recorder.core;
            Thread thread = Thread.currentThread();
            long nowMillis = System.currentTimeMillis();
            SessionState session = core.session;
            // Skipped only when a session exists and is closing; a null session lets the event
            // through.
            if (session == null || !session.isClosing.get()) {
               // Integer division drops the milliseconds, so 12345 becomes 12.
               long timestampSeconds = nowMillis / 1000L;
               String sessionId = core.currentSessionId();
               // With no open session, only a warning is logged and nothing is recorded.
               if (sessionId == null) {
                  Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
               } else {
                  NonFatalEvent nonFatalEvent = new NonFatalEvent(sessionId, timestampSeconds, attributes);
                  EventRecorder eventRecorder = core.eventRecorder;
                  String message = "Persisting non-fatal event for session ".concat(sessionId);
                  // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is
                  // enabled for the tag.
                  if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                     Log.v("FirebaseCrashlytics", message, null);
                  }
                  // Recorded under the type "error" with the current thread and the empty
                  // attribute map.
                  eventRecorder.record(throwable, thread, "error", nonFatalEvent, false);
               }
            }

            return;
         }
         case 20: {
            ThreadPriorityTask task = (ThreadPriorityTask) this.subject;
            Runnable runnable = (Runnable) this.payload;
            // The priority and any strict-mode policy are set on the current thread before the
            // runnable runs, and they are not restored afterwards.
            android.os.Process.setThreadPriority(task.priority);
            StrictMode.ThreadPolicy policy = task.policy;
            if (policy != null) {
               StrictMode.setThreadPolicy(policy);
            }

            runnable.run();
            return;
         }
         case 21: {
            FrameSink frameSink = (FrameSink) this.subject;
            FrameHeader header = (FrameHeader) this.payload;
            FrameSinkRegistry registry = frameSink.registry;
            // A sink is created only while the registry has active users and this sink is not
            // released, and it is then added to the registry's list.
            if (registry.activeCount != 0 && !frameSink.released) {
               Looper looper = registry.looper;
               frameSink.sink = registry.createSink(looper, frameSink.renderer, header, false);
               registry.sinks.add(frameSink);
            }
            return;
         }
         case 22: {
            UriDispatcher dispatcher = (UriDispatcher) this.subject;
            Uri uri = (Uri) this.payload;
            // The pending flag is cleared whether or not dispatch happens.
            dispatcher.pending = false;
            // Dispatches when the last URI still equals the owner's current one, or when forced.
            if (dispatcher.lastUri.equals(dispatcher.owner.currentUri) || dispatcher.forced) {
               dispatcher.dispatch(uri);
            }

            return;
         }
         case 23: {
            KeyInfo keyInfo = (KeyInfo) this.subject;
            VideoSize videoSize = (VideoSize) this.payload;
            ((VideoListenerHolder) keyInfo.owner).listener.onVideoSizeChanged(videoSize);
            return;
         }
         case 24: {
            Callable callable = (Callable) this.subject;
            ResultSink sink = (ResultSinkImpl) ((ImageTarget) this.payload).resultSink;
            try {
               // Any Exception from the callable goes to setException, while other Throwables
               // propagate.
               sink.setResult(callable.call());
            } catch (Exception exception) {
               sink.setException(exception);
            }
            return;
         }
         case 25: {
            PrefsHolder holder = (PrefsHolder) this.subject;
            Context context = (Context) this.payload;
            // Opens the preferences once, in mode 0; a null context leaves them unset so a later
            // run can try again.
            if (holder.prefs == null && context != null) {
               holder.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
            }

            return;
         }
         case 26: {
            TaskQueue taskQueue = (TaskQueue) this.subject;
            Runnable runnable = (Runnable) this.payload;
            if (((ArrayDeque) taskQueue.queue).offer(runnable)) {
               // Draining follows every runnable the queue accepts.
               taskQueue.drain();
            } else {
               SupplierMapper.warn("cannot enqueue any more runnables");
            }
            return;
         }
         case 27: {
            ExoPlayerImpl player = (ExoPlayerImpl) this.subject;
            TimelineUpdate update = (TimelineUpdate) this.payload;
            // The pending count drops by delta, and the timeline is applied only when it reaches
            // 0; for example, 3 pending with a delta of 2 leaves 1 and waits.
            int remaining = player.pendingOpCount -= update.delta;
            if (update.hasSeek) {
               player.pendingSeekIndex = update.seekIndex;
               player.hasPendingSeek = true;
            }

            if (remaining == 0) {
               RouteDescriptor timeline = ((PlaybackSnapshot) update.snapshot).timeline;
               boolean wasEmpty = player.playerInfo.timeline.isEmpty();
               int windowIndex = -1;
               // When the timeline goes from non-empty to empty, the pending window index is reset
               // to -1 and the pending position to 0.
               if (!wasEmpty && timeline.isEmpty()) {
                  player.pendingWindowIndex = -1;
                  player.pendingPositionMs = 0L;
               }

               if (!timeline.isEmpty()) {
                  List periods = Arrays.asList(((TimelineImpl) timeline).periods);
                  // Windows and periods must correspond one to one, and each window takes the
                  // descriptor at its own index.
                  Preconditions.checkState(periods.size() == player.windows.size());

                  for (int index = 0; index < periods.size(); ++index) {
                     ((WindowHolder) player.windows.get(index)).timeline = (RouteDescriptor) periods.get(index);
                  }
               }

               boolean positionChanged = true;
               // Starts at Long.MIN_VALUE + 1 and keeps that value unless a pending seek moves the
               // position.
               long seekPositionMs = -9223372036854775807L;
               if (player.hasPendingSeek) {
                  boolean bothEmpty = ((PlaybackSnapshot) update.snapshot).timeline.isEmpty() && player.playerInfo.timeline.isEmpty();
                  boolean samePeriod = ((PlaybackSnapshot) update.snapshot).periodKey.equalsIgnoringPosition(player.playerInfo.periodKey);
                  boolean samePosition = ((PlaybackSnapshot) update.snapshot).position == player.playerInfo.position;
                  // The position counts as unchanged when both timelines are empty, or when the
                  // period and the position both match.
                  if (bothEmpty || samePeriod && samePosition) {
                     positionChanged = false;
                  }

                  if (positionChanged) {
                     windowIndex = player.getCurrentWindowIndex();
                     if (!timeline.isEmpty() && !((PlaybackSnapshot) update.snapshot).periodKey.isAdPeriod()) {
                        PlaybackSnapshot snapshot = (PlaybackSnapshot) update.snapshot;
                        PeriodKey periodKey = snapshot.periodKey;
                        long position = snapshot.position;
                        Object periodUid = periodKey.periodUid;
                        Window window = player.window;
                        timeline.getPeriodByUid(periodUid, window);
                        // For a non-ad period, the position is shifted by its window offset, so a
                        // position of 5000 with an offset of 2000 gives 7000; ad periods and empty
                        // timelines keep the raw position.
                        seekPositionMs = position + window.offset;
                     } else {
                        seekPositionMs = ((PlaybackSnapshot) update.snapshot).position;
                     }
                  }
               } else {
                  seekPositionMs = -9223372036854775807L;
                  positionChanged = false;
               }

               // The pending-seek flag is cleared on every completed update, whether or not a seek
               // was pending.
               player.hasPendingSeek = false;
               player.updatePlaybackState((PlaybackSnapshot) update.snapshot, 1, positionChanged, player.pendingSeekIndex, seekPositionMs, windowIndex, false);
            }

            return;
         }
         case 28:
            ((IntentReceiver) this.subject).onReceive((Intent) this.payload);
            return;
         default: {
            FirebaseMessaging messaging = (FirebaseMessaging) this.subject;
            TaskCompletion completion = (TaskCompletion) this.payload;

            try {
               // Any exception thrown by messaging.a() fails the completion instead of
               // propagating.
               completion.complete(messaging.a());
            } catch (Exception exception) {
               completion.fail(exception);
            }
            return;
         }
      }
   }

   public TaskRunnable3(Object subject, Object payload, byte kind) {
      this.kind = kind;
      this.subject = subject;
      this.payload = payload;
   }
}
