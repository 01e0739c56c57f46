/*
 * Bundles one of twenty-two deferred actions into a Runnable. The byte kind picks a branch in run,
 * and target, payload and extra are cast to whatever that branch needs, so a wrong combination
 * fails with a ClassCastException only when run executes. Most branches pass their operands on to
 * a callback, listener, analytics object or dispatcher. Kinds 20 and 15 work as a pair on a work
 * processor: startWork launches a worker and registers a kind-15 instance on the worker's future,
 * and that instance's onWorkFinished later unregisters the worker and reports whether it should be
 * rescheduled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.perf.session.SessionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch in run: values 0 to 20 each have their own case, and any other value,
     * including negatives, runs the default JavaScript call.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Stores the three operands unchecked; their types are only checked by the casts in the branch
     * that kind selects.
     */
    public ActionRunnable(Object target, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Runs once the worker's future has completed, because startWork registers a kind-15 instance
     * as a listener on it. The future's Boolean result is the reschedule flag, and an interrupted
     * or failed get counts as true, so a worker that ended with an exception is reported as
     * needing a reschedule.
     */
    private final void onWorkFinished() {
        boolean z;
        WorkProcessor processor = (WorkProcessor) this.target;
        ListenableDeferred listenableDeferredAsync = (ListenableDeferred) this.payload;
        WorkerRunner runner = (WorkerRunner) this.extra;
        processor.getClass();
        try {
            // keeps the checked catch clause below valid
            if (false) {
                throw (ExecutionException) null;
            }
            Object objGet = listenableDeferredAsync.future.get();
            z = ((Boolean) objGet).booleanValue();
        } catch (InterruptedException | ExecutionException unused) {
            z = true;
        }
        // Cleanup and notification happen under processor.lock, the same lock startWork holds
        // while registering, so a start for the same id cannot interleave with them.
        synchronized (processor.lock) {
            WorkId workId = CommonUtils2.copy(runner.workSpec);
            String id = workId.workSpecId;
            // Removes the entry only if it still maps to this runner; a different runner
            // registered for the id is left in place.
            if (processor.findWorker(id) == runner) {
                processor.removeWorker(id);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(WorkProcessor.class.getSimpleName());
            sb.append(" ");
            sb.append(id);
            sb.append(" executed; reschedule = ");
            sb.append(z);
            LogConfig.get().debug(WorkProcessor.TAG, sb.toString());
            // Listeners are called in list order while the lock is held, each with the same id and
            // flag; one that throws stops the rest from being called.
            Iterator<WorkExecutionListener> it = ((ArrayList<WorkExecutionListener>) processor.listeners).iterator();
            while (it.hasNext()) {
                it.next().onExecuted(workId, z);
            }
        }
    }

    /**
     * Starts the work named by the token or reports it as not started. The spec is loaded in a
     * database transaction before any lock is taken, and the DatabaseCallable also receives
     * arrayList, which is later handed to the ControlGroup.
     */
    private final void startWork() {
        WorkLauncher launcher = (WorkLauncher) this.target;
        StartToken token = (StartToken) this.payload;
        RuntimeExtras runtimeExtras = (RuntimeExtras) this.extra;
        WorkProcessor processor = (WorkProcessor) launcher.processor;
        processor.getClass();
        WorkId workId = token.id;
        String id = workId.workSpecId;
        ArrayList arrayList = new ArrayList();
        WorkSpecRecord workSpec = (WorkSpecRecord) processor.database.runInTransaction(new DatabaseCallable(processor, arrayList, id, (byte) 2));
        // A missing spec is logged and reported through notifyNotStarted, and no worker is
        // created.
        if (workSpec == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Didn't find WorkSpec for id ");
            sb.append(workId);
            LogConfig.get().warning(WorkProcessor.TAG, sb.toString());
            processor.notifyNotStarted(workId);
            return;
        }
        synchronized (processor.lock) {
            boolean alreadyRunning;
            // Java monitors are reentrant, so taking the same lock again here does not block the
            // thread that already holds it.
            synchronized (processor.lock) {
                alreadyRunning = processor.findWorker(id) != null;
            }
            if (alreadyRunning) {
                // All tokens for a running id share one set, and its first element's generation
                // stands for the running worker; a set must exist for any id findWorker finds.
                // Example: with generation 2 running, a new generation-2 token just joins the set,
                // while a generation-3 token is reported as not started and no second worker runs.
                Set set = (Set) processor.workTokens.get(id);
                if (((StartToken) set.iterator().next()).id.generation == workId.generation) {
                    set.add(token);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Work ");
                    sb2.append(workId);
                    sb2.append(" is already enqueued for processing");
                    LogConfig.get().debug(WorkProcessor.TAG, sb2.toString());
                    return;
                }
                processor.notifyNotStarted(workId);
                return;
            }
            // A stored spec whose generation differs from the token's is not started.
            if (workSpec.generation != workId.generation) {
                processor.notifyNotStarted(workId);
                return;
            }
            ControlGroup wrapperBuilder = new ControlGroup(processor.context, processor.configuration, processor.taskExecutor, processor, processor.database, workSpec, arrayList);
            // Runtime extras are applied only when given; otherwise the ControlGroup keeps its own
            // value.
            if (runtimeExtras != null) {
                wrapperBuilder.runtimeExtras = runtimeExtras;
            }
            WorkerRunner runner = new WorkerRunner(wrapperBuilder);
            TaskDispatcher dispatcher = (TaskDispatcher) runner.taskExecutor.dispatcher;
            ErrorTarget job = ErrorState.create();
            dispatcher.getClass();
            // Launches the runner's coroutine as a task on the runner's task dispatcher; its
            // future is the one onWorkFinished reads.
            ListenableDeferred listenableDeferredAsync = FutureLaunchers.createTask(kotlin.coroutines.e.c(dispatcher, job), new WorkRunnerCoroutine(runner, null, (byte) 1));
            // A kind-15 instance run on the main-thread executor calls onWorkFinished when that
            // future completes.
            ActionRunnable onFinished = new ActionRunnable(processor, listenableDeferredAsync, runner, (byte) 15);
            MainThreadExecutor executor = (MainThreadExecutor) processor.taskExecutor.mainThreadExecutor;
            listenableDeferredAsync.future.addListener(onFinished, executor);
            // The runner and a fresh one-token set are registered together under the lock, which
            // the already-running branch above relies on when it reads the set.
            processor.enqueuedWorkers.put(id, runner);
            HashSet hashSet = new HashSet();
            hashSet.add(token);
            processor.workTokens.put(id, hashSet);
        }
        // The processing message is logged only after the lock has been released.
        StringBuilder sb3 = new StringBuilder();
        sb3.append(WorkProcessor.class.getSimpleName());
        sb3.append(": processing ");
        sb3.append(workId);
        LogConfig.get().debug(WorkProcessor.TAG, sb3.toString());
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Starts an action mode on the host's view with the wrapped callback and stores it in
            // host.actionMode; when the view returns null the session is closed.
            case 0:
                ActionModeHost host = (ActionModeHost) this.target;
                ActionModeSession session0 = (ActionModeSession) this.extra;
                ActionModeCallback callback = (ActionModeCallback) this.payload;
                if ((host.actionMode = host.view.startActionMode(new ActionModeCallbackWrapper(callback), 1)) == null) {
                    session0.close();
                }
                return;
            case 1:
                AudioTrack audioTrack = (AudioTrack) this.target;
                Handler handler = (Handler) this.payload;
                ReleaseListener releaseListener = (ReleaseListener) this.extra;
                // The finally block runs even if flush or release throws, so the listener and the
                // pending count are always handled.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The release listener is notified on the handler's thread, and only while
                    // that thread is alive; otherwise the notification is dropped.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new MainThreadRunnableTwo(releaseListener, (byte) 10));
                    }
                    // Each release decrements the shared pending count under releaseLock, and the
                    // one that brings it to zero shuts the executor down and clears the field.
                    // Example: with two releases pending, the first leaves 1 and the executor
                    // running, the second reaches 0 and shuts it.
                    synchronized (AudioTrackReleaser.releaseLock) {
                        int remaining = AudioTrackReleaser.pendingReleaseCount - 1;
                        AudioTrackReleaser.pendingReleaseCount = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = AudioTrackReleaser.releaseExecutor;
                            executorService.getClass();
                            executorService.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
                return;
            case 2:
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                String name = (String) this.payload;
                WorkManagerInstance workManager = (WorkManagerInstance) this.extra;
                // Runs a blocking query with the name against the database and cancels the work
                // for every id string it returns, one at a time.
                Iterator it = ((List) ComposeLambdaFactory.performBlocking(workDatabase.g().database, true, false, new StringHolder(name, (byte) 28))).iterator();
                while (it.hasNext()) {
                    ComposeLambdaFactory.cancel(workManager, (String) it.next());
                }
                return;
            case 3:
                PersonalizationTracker tracker = (PersonalizationTracker) this.target;
                String key = (String) this.payload;
                ConfigSnapshot snapshot = (ConfigSnapshot) this.extra;
                CallbackAdapter adapter = tracker.adapter;
                // Logs a personalization assignment at most once per key and choice. It returns
                // without logging when there is no analytics sink, when either JSON object is
                // empty, when the key has no metadata entry, when the entry's choiceId is missing
                // or empty (optString gives an empty string for a missing field), or when that
                // choiceId is already stored for the key.
                AnalyticsSink analytics = (AnalyticsSink) ((ValueSupplier) adapter.analyticsProvider).get();
                if (analytics != null) {
                    JSONObject metadata = snapshot.personalizationMetadata;
                    if (metadata.length() < 1) {
                        return;
                    }
                    JSONObject values = snapshot.configValues;
                    if (values.length() < 1) {
                        return;
                    }
                    JSONObject choice = metadata.optJSONObject(key);
                    if (choice == null) {
                        return;
                    }
                    String choiceId = choice.optString("choiceId");
                    if (choiceId.isEmpty()) {
                        return;
                    }
                    Map choiceIds = (Map) adapter.choiceIdByKey;
                    // The check and the put share the map's lock, so two runs with the same key
                    // and choice log only once; a different choiceId for the key replaces the
                    // stored one and logs again.
                    synchronized (choiceIds) {
                        if (choiceId.equals(((Map) adapter.choiceIdByKey).get(key))) {
                            return;
                        } else {
                            ((Map) adapter.choiceIdByKey).put(key, choiceId);
                        }
                    }
                    // Two events are sent with origin fp: first the full assignment, where
                    // armIndex falls back to -1 when absent, then one carrying only the choice id.
                    Bundle bundle = new Bundle();
                    bundle.putString("arm_key", key);
                    bundle.putString("arm_value", values.optString(key));
                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                    bundle.putString("group", choice.optString("group"));
                    ((AnalyticsSinkImpl) analytics).logEvent("fp", "personalization_assignment", bundle);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_fpid", choiceId);
                    ((AnalyticsSinkImpl) analytics).logEvent("fp", "_fpc", bundle2);
                }
                return;
            case 4:
                KeyInfo callCallback = (KeyInfo) this.target;
                ResponseCallback responseCallback = (ResponseCallback) this.payload;
                ApiResponse response = (ApiResponse) this.extra;
                HttpCall call = (HttpCall) callCallback.call;
                // A call canceled in the meantime is reported to the callback as a failure with an
                // IOException reading Canceled, even though a response is at hand.
                if (call.rawCall.isCanceled()) {
                    responseCallback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(call, response);
                    return;
                }
            case 5:
                KeyInfo callCallback2 = (KeyInfo) this.target;
                ResponseCallback responseCallback2 = (ResponseCallback) this.payload;
                Throwable th = (Throwable) this.extra;
                // Passes the throwable on as a failure for the same call.
                responseCallback2.onFailure((HttpCall) callCallback2.call, th);
                return;
            case 6:
                ViewGroup viewGroup = (ViewGroup) this.target;
                View view = (View) this.payload;
                TransitionInfo transitionInfo = (TransitionInfo) this.extra;
                viewGroup.getClass();
                // The view transition is ended before the operation is marked complete.
                viewGroup.endViewTransition(view);
                ((TransitionController) transitionInfo.operation.controller).complete(transitionInfo);
                return;
            case 7:
                ListenerContext task = (ListenerContext) this.target;
                MediaEventListener successListeners = (MediaEventListener) this.payload;
                Exception failureError = (Exception) this.extra;
                // Forwards the error together with the listener context's window index and period
                // id.
                successListeners.onError(task.windowIndex, task.periodId, failureError);
                return;
            case 8:
                ListenerContext quotaListeners = (ListenerContext) this.target;
                MediaEventListener mediaListener = (MediaEventListener) this.payload;
                MediaData mediaData = (MediaData) this.extra;
                // Forwards the media data together with the listener context's window index and
                // period id.
                mediaListener.onMediaData(quotaListeners.windowIndex, quotaListeners.periodId, mediaData);
                return;
            case 9:
                FontLoadTask fontLoadTask = (FontLoadTask) this.target;
                LoaderCallback loaderCallback = (LoaderCallback) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                try {
                    // A null config becomes a RuntimeException, which the catch below handles like
                    // any other failure.
                    FontConfig config = EmojiFontConfigs.createEmojiFontConfig$core_release(fontLoadTask.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoader versionTracker = (FontLoader) config.loader;
                    // The loader's executor is set under its lock before load is called.
                    synchronized (versionTracker.lock) {
                        versionTracker.executor = threadPoolExecutor;
                    }
                    config.loader.load(new FontLoadCallback(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th2) {
                    // On any failure, including the missing config, the callback gets the
                    // throwable and the pool is shut down.
                    loaderCallback.onFailed(th2);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 10:
                IntentHandlerService service = (IntentHandlerService) this.target;
                Intent intent = (Intent) this.payload;
                ExtrasBundle extrasBundle = (ExtrasBundle) this.extra;
                try {
                    // complete(null) runs in finally, so the extras are completed whether
                    // handleIntent returns or throws.
                    service.handleIntent(intent);
                    return;
                } finally {
                    extrasBundle.complete(null);
                }
            case 11:
                PlaybackAnalytics frequencyMeasurements = (PlaybackAnalytics) ((PlayerEventRelay) this.target).analytics;
                ItemListBuilder builder = (ItemListBuilder) this.payload;
                PeriodKey predicate = (PeriodKey) this.extra;
                // Copies the built list into the tracker's queue. A non-empty list sets the
                // reading period to its first entry and the playing period to predicate, which
                // must then be non-null. The current period is computed only when none is set yet,
                // and the tracker is then refreshed with the player's current timeline.
                PathwayList pathwayList = builder.build();
                PeriodQueueTracker periodTracker = frequencyMeasurements.periodTracker;
                CodecRequest requestBlockListener = frequencyMeasurements.player;
                requestBlockListener.getClass();
                periodTracker.queue = PeriodList.copyOf(pathwayList);
                if (!pathwayList.isEmpty()) {
                    periodTracker.readingPeriod = (PeriodKey) pathwayList.get(0);
                    predicate.getClass();
                    periodTracker.playingPeriod = predicate;
                }
                if ((PeriodKey) periodTracker.currentPeriod == null) {
                    periodTracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(requestBlockListener, (PeriodList) periodTracker.queue, (PeriodKey) periodTracker.readingPeriod, (TimelineData) periodTracker.timeline);
                }
                periodTracker.refresh(requestBlockListener.currentTimeline());
                return;
            case 12:
                DrmEventForwarder forwarder = (DrmEventForwarder) this.target;
                // The pair's first element is passed on as the Integer window index and its second
                // as the period key.
                Pair pair = (Pair) this.payload;
                MediaData mediaData2 = (MediaData) this.extra;
                ((PlaybackAnalytics) forwarder.owner.analytics).onMediaData((Integer) pair.first, (PeriodKey) pair.second, mediaData2);
                return;
            case 13:
                DrmEventForwarder forwarder2 = (DrmEventForwarder) this.target;
                Pair pair2 = (Pair) this.payload;
                Exception exc = (Exception) this.extra;
                ((PlaybackAnalytics) forwarder2.owner.analytics).onError((Integer) pair2.first, (PeriodKey) pair2.second, exc);
                return;
            case 14:
                ((SurfaceBinder) this.target).attach((SurfaceView) this.payload, (SurfaceListener) this.extra);
                return;
            case 15:
                onWorkFinished();
                return;
            case 16:
                SessionManager.b((SessionManager) this.target, (Context) this.payload, (SessionDetails) this.extra);
                return;
            case 17:
                PerfMetricDispatcher sessionManager = (PerfMetricDispatcher) this.target;
                TraceRecord applicationInfo = (TraceRecord) this.payload;
                ProcessState appState = (ProcessState) this.extra;
                // Cases 17 to 19 differ only in which field of a new MetricMessage builder
                // receives the payload before it is dispatched with the process state.
                MetricBuilder session = MetricMessage.newBuilder();
                session.copyOnWrite();
                ((MetricMessage) session.instance).setTrace(applicationInfo);
                sessionManager.dispatch(session, appState);
                return;
            case 18:
                PerfMetricDispatcher sessionManager2 = (PerfMetricDispatcher) this.target;
                NetworkRecord networkRecord = (NetworkRecord) this.payload;
                ProcessState appState2 = (ProcessState) this.extra;
                MetricBuilder session2 = MetricMessage.newBuilder();
                session2.copyOnWrite();
                ((MetricMessage) session2.instance).setNetworkRequest(networkRecord);
                sessionManager2.dispatch(session2, appState2);
                return;
            case 19:
                PerfMetricDispatcher sessionManager3 = (PerfMetricDispatcher) this.target;
                GaugeRecord gaugeRecord = (GaugeRecord) this.payload;
                ProcessState appState3 = (ProcessState) this.extra;
                sessionManager3.getClass();
                MetricBuilder session3 = MetricMessage.newBuilder();
                session3.copyOnWrite();
                ((MetricMessage) session3.instance).setGauge(gaugeRecord);
                sessionManager3.dispatch(session3, appState3);
                return;
            case 20:
                startWork();
                return;
            default:
                BridgeWebView webView = (BridgeWebView) this.target;
                String function = (String) this.payload;
                ArrayList args = (ArrayList) this.extra;
                // Builds a javascript: URL that calls function with the text W returns for args
                // and ",", placed between parentheses; no quoting is added here, so the arguments
                // must already be valid script.
                String joinedArgs = CollectionsKt.W(args, ",", null, null, null, 62);
                webView.loadUrl("javascript:" + function + "(" + joinedArgs + ")");
                return;
        }
    }
}
