/*
 * Routes callbacks from many unrelated subsystems through one class: spring animation math, a
 * JavaScript message bridge, refresh and expiry timers, an HTTP transport with conditional
 * requests and one retry, steering-manifest load events, a one-way binder call, quota tracking and
 * listener dispatch. The byte tag fixed by the constructor picks the branch in the methods that
 * switch on it. The target field holds the object that branch works on, and most methods cast it
 * to the type they expect. Callers must therefore only invoke the interface methods that match how
 * the instance was built; any other call fails with a ClassCastException. The two createFuture
 * overloads and current() share target under the object's monitor.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance plays one role. A constructor fixes the role; the caller must then use only the
 * methods whose casts match the target that constructor stored.
 */
public class TaggedCallback
    implements TransferListener2, AnimationCurve, JsMessageHandler, ValueProvider2, RemoteCallable, TimeAdjuster,
        HttpNetwork, ResultCallback, ListenerAction, Callback4, CoordinatorSlot, Pausable, FutureSource,
        ReadyListener, ConfigLoader, FlingHandler {
    /**
     * Constructors set 3, 4, 9, 11, 12, 13 or 28, or take the tag from the caller. notifyListener,
     * onSuccess, onFailure and execute read 10, 11, 13, 15, 16, 17 and 21, and send any other
     * value to their default branch.
     */
    public final byte tag;
    /**
     * Mutable: createFuture replaces it with an engine under this object's lock, and current()
     * reads it under the same lock.
     */
    public Object target;

    /**
     * Builds one of three spring sets and wraps it, so endVelocity, velocityAt, valueAt and
     * durationNanos only work on instances made here.
     */
    public TaggedCallback(float dampingRatio, float stiffness, AnimVector threshold) {
        this.tag = 3;
        int[] table = SpecTables.values;
        SpringSet springs;
        // The shared default set is reused only for an exact match: no threshold, damping ratio
        // 1.0 and stiffness 1500. Any other pair builds fresh springs.
        if (threshold == null && dampingRatio == 1.0F && stiffness == 1500.0F) {
            springs = SpringDefaults.standard;
        } else if (threshold != null) {
            // One spring per vector component, each with its own threshold
            PerComponentSprings perComponent = new PerComponentSprings();
            int size = threshold.size();
            // A two-component threshold, for example, yields two springs with the same damping and
            // stiffness but each with its own threshold component.
            FloatSpring[] componentSprings = new FloatSpring[size];
            for (int i = 0; i < size; i++) {
                componentSprings[i] = new FloatSpring(dampingRatio, stiffness, threshold.get(i));
            }
            perComponent.springs = componentSprings;
            springs = perComponent;
        } else {
            SharedSpring shared = new SharedSpring();
            // Without a threshold, one spring drives every component of the animated vector.
            shared.spring = new FloatSpring(dampingRatio, stiffness);
            springs = shared;
        }
        this.target = new TaskExecutorImpl(springs);
    }

    @Override
    public AnimVector endVelocity(AnimVector initial, AnimVector goal, AnimVector initialVelocity) {
        // Pure delegation to the spring set built in the constructor; the other three animation
        // methods forward the same way.
        return ((TaskExecutorImpl) this.target).endVelocity(initial, goal, initialVelocity);
    }

    @Override
    public void onJsMessage(JsMessage message) {
        JsBridge bridge = (JsBridge) this.target;
        String payload = message.body();
        try {
            // Expects a body shaped like {"method": "...", "data": {...}}. A missing key, a wrong
            // type or invalid JSON throws JSONException, so the handler is never called and the
            // message is only logged.
            JSONObject object = new JSONObject(payload);
            String method = object.getString("method");
            JSONObject data = object.getJSONObject("data");
            ((JsMethodHandler) bridge.methodHandler).handle(method, data);
        } catch (JSONException e) {
            BridgeLog.error("Error parsing JS message", e);
        }
    }

    @Override
    public AnimVector velocityAt(long playTimeNanos, AnimVector initial, AnimVector goal, AnimVector initialVelocity) {
        return ((TaskExecutorImpl) this.target).velocityAt(playTimeNanos, initial, goal, initialVelocity);
    }

    @Override
    public void attach(AbstractCoordinator coordinator) {
        CoordinatorHolder holder = (CoordinatorHolder) this.target;
        ActiveCoordinator active = (ActiveCoordinator) coordinator;
        // Holding the holder's lock keeps this assignment and activate() from interleaving with
        // the default branch of execute(), which clears the coordinator under the same lock.
        synchronized (holder) {
            holder.coordinator = active;
            active.activate();
        }
    }

    @Override
    public void pause() {
        RefreshScheduler scheduler = ((ScheduledSession) this.target).scheduler;
        synchronized (scheduler) {
            // A second pause returns early, so the remaining times captured by the first pause are
            // not overwritten with smaller values.
            if (scheduler.paused) {
                return;
            }
            // Remember how much time was left on each pending task
            Future refresh = scheduler.refreshFuture;
            if (refresh != null && !refresh.isCancelled()) {
                // cancel(false) does not interrupt a task that is already running; it only stops
                // one that has not started.
                scheduler.refreshFuture.cancel(false);
                long deadline = scheduler.refreshDeadline;
                // getClass() throws a NullPointerException when clock is null, before any time is
                // read.
                scheduler.clock.getClass();
                // Example: deadline 10000 and elapsedRealtime 7500 leave 2500 ms to restore on
                // resume. This can be zero or negative if the deadline passed before the task ran.
                scheduler.refreshRemaining = deadline - SystemClock.elapsedRealtime();
            } else {
                // -1 tells resume() there is nothing to reschedule for this timer.
                scheduler.refreshRemaining = -1L;
            }
            Future expiry = scheduler.expiryFuture;
            if (expiry != null && !expiry.isCancelled()) {
                scheduler.expiryFuture.cancel(false);
                long deadline = scheduler.expiryDeadline;
                scheduler.clock.getClass();
                scheduler.expiryRemaining = deadline - SystemClock.elapsedRealtime();
            } else {
                scheduler.expiryRemaining = -1L;
            }
            scheduler.paused = true;
        }
    }

    @Override
    public void resume() {
        RefreshScheduler scheduler = ((ScheduledSession) this.target).scheduler;
        synchronized (scheduler) {
            if (!scheduler.paused) {
                return;
            }
            // Only a positive remaining time is restored, so -1, zero and overdue timers are
            // dropped.
            if (scheduler.refreshRemaining > 0L) {
                Future refresh = scheduler.refreshFuture;
                // Rescheduling happens only while the future is still the cancelled one from
                // pause(), so a timer restarted elsewhere during the pause is left alone.
                if (refresh != null && refresh.isCancelled()) {
                    // With 2500 ms captured at pause, the refresh fires 2500 ms after this call,
                    // not at the original deadline.
                    scheduler.scheduleRefresh(scheduler.refreshRemaining);
                }
            }
            if (scheduler.expiryRemaining > 0L) {
                Future expiry = scheduler.expiryFuture;
                if (expiry != null && expiry.isCancelled()) {
                    scheduler.scheduleExpiry(scheduler.expiryRemaining);
                }
            }
            // Cleared even when neither timer was restored, so a later pause() captures fresh
            // values.
            scheduler.paused = false;
        }
    }

    @Override
    public AnimVector valueAt(long playTimeNanos, AnimVector initial, AnimVector goal, AnimVector initialVelocity) {
        return ((TaskExecutorImpl) this.target).valueAt(playTimeNanos, initial, goal, initialVelocity);
    }

    public synchronized InputFuture createFuture(JsBridge bridge, ComponentFactory factory, EngineHandle engine) {
        // A supplied engine is adopted as is; otherwise one is built from the bridge's engine
        // config. Either way target ends up holding the engine that current() returns.
        if (engine != null) {
            this.target = engine;
        } else {
            engine = (EngineHandle) factory.create((EngineConfig) bridge.engineConfig).build();
            this.target = engine;
        }
        EngineLoader loader = engine.loader();
        // Starts loading the engine's default request and hands that future to the caller.
        return loader.load(loader.defaultRequest());
    }

    public void dispatchBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        // The target must be the CopyOnWriteArrayList from the byte-only constructor. Iteration
        // walks a snapshot, so listeners added or removed meanwhile do not disturb the loop.
        for (ListenerHandle listener : (CopyOnWriteArrayList<ListenerHandle>) this.target) {
            if (!listener.released) {
                // Each sample is posted to the listener's own handler, so the callback runs on
                // that listener's thread, not the caller's.
                listener.handler.post(new BandwidthSampleTask(listener, elapsedMs, bytesTransferred, bitrateEstimate));
            }
        }
    }

    @Override
    public void onLoadStarted(TimeRange loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        ManifestLoadable manifestLoadable = (ManifestLoadable) loadable;
        SteeringTracker tracker = (SteeringTracker) this.target;
        // Once the tracker is inactive, load events are dropped and nothing reaches the
        // dispatcher.
        if (!tracker.active) {
            return;
        }
        ConsumerTarget event = SteeringTracker.toLoadEvent(manifestLoadable, elapsedRealtimeMs, loadDurationMs);
        SharedDispatcher dispatcher = (SharedDispatcher) tracker.dispatcher;
        dispatcher.getClass();
        dispatcher.loadStarted(event, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount);
    }

    @Override
    public RetryDecision onLoadError(TimeRange loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error,
            int errorCount) {
        ManifestLoadable manifestLoadable = (ManifestLoadable) loadable;
        // The loader is never asked to retry. Recovery happens below by posting a delayed reload
        // task instead.
        RetryDecision decision = TaskLoader.DONT_RETRY;
        SteeringTracker tracker = (SteeringTracker) this.target;
        if (!tracker.active) {
            return decision;
        }
        int responseCode;
        if (error instanceof StatusCodeException) {
            responseCode = ((StatusCodeException) error).responseCode;
        } else {
            // Errors without an HTTP status get MAX_VALUE, so they match neither 410 nor 429 and
            // take the manifest-interval path.
            responseCode = Integer.MAX_VALUE;
        }
        boolean fatal = false;
        long reloadDelayMs;
        // 410 releases the loader, clears any queued reload, and sets the delay to the same value
        // used below to mean "no reload", which also marks the error fatal.
        if (responseCode == 410) {
            // Gone: stop steering for good
            TaskLoader loader = (TaskLoader) tracker.loader;
            loader.getClass();
            loader.release(null);
            MessageHandler reloadHandler = (MessageHandler) tracker.reloadHandler;
            reloadHandler.getClass();
            reloadHandler.clear();
            reloadDelayMs = -9223372036854775807L;
        } else {
            // The fallback delay is 300000 ms, five minutes.
            reloadDelayMs = 300000L;
            if (responseCode == 429) {
                List retryAfter = (List) manifestLoadable.dataSource.responseHeaders.get("Retry-After");
                if (retryAfter != null) {
                    try {
                        // The header value is read as seconds. "120" gives 120000 ms. Only the
                        // first header value is used, and an unparsable value keeps the 300000 ms
                        // fallback.
                        reloadDelayMs = 1000L * Long.parseLong((String) retryAfter.get(0));
                    } catch (NumberFormatException e) {
                        MediaLog.warn("SteeringManifestTracker", "Retry-After header string doesn't contain a parsable long");
                    }
                }
            } else {
                SteeringManifest manifest = (SteeringManifest) tracker.manifest;
                if (manifest != null) {
                    // Other errors reuse the last loaded manifest's interval when one was set;
                    // otherwise the five-minute fallback stands.
                    long interval = manifest.reloadIntervalMs;
                    if (interval != -9223372036854775807L) {
                        reloadDelayMs = interval;
                    }
                }
            }
        }
        if (reloadDelayMs != -9223372036854775807L) {
            MessageHandler reloadHandler = (MessageHandler) tracker.reloadHandler;
            reloadHandler.getClass();
            // Byte 1 marks this reload as coming from the error path; onLoadCompleted posts the
            // same task with 0.
            SteeringReloadTask task = new SteeringReloadTask(tracker, (byte) 1);
            reloadHandler.handler.postDelayed(task, reloadDelayMs);
        }
        if (reloadDelayMs == -9223372036854775807L) {
            // Only the 410 branch reaches this, so 429 and other errors are reported as non-fatal.
            fatal = true;
        }
        ((MessageHandler) tracker.callbackHandler).post(new LoadErrorNotifier(this, error, fatal));
        ConsumerTarget event = SteeringTracker.toLoadEvent(manifestLoadable, elapsedRealtimeMs, loadDurationMs);
        SharedDispatcher dispatcher = (SharedDispatcher) tracker.dispatcher;
        dispatcher.getClass();
        dispatcher.loadFailed(event, 8, error, fatal);
        return decision;
    }

    @Override
    public Object get() {
        Object value = ((ScopedProvider) this.target).get();
        // Every call takes a fresh value from the provider and wraps it in a new ValueWrapper.
        return new ValueWrapper((ProvidedValue) value);
    }

    @Override
    public void accept(Object client, Object completion) {
        try {
            TaskCompletion taskCompletion = (TaskCompletion) completion;
            BinderProxy proxy = (RemoteServiceProxy) ((ServiceClient) client).getService();
            RequestParcel request = (RequestParcel) this.target;
            Parcel parcel = Parcel.obtain();
            // The interface token must come first so the receiving side can check it before
            // reading arguments.
            parcel.writeInterfaceToken(proxy.descriptor);
            int version = ParcelHelper.version;
            // The int 1 written before the request is the usual non-null flag that precedes a
            // parcelable argument.
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            try {
                // One-way call, no reply parcel
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // Completion is set right after the one-way transact returns, so success means the
            // call was sent, not that the remote side handled it.
            taskCompletion.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, including the checked RemoteException, leaves this method unwrapped
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void notifyListener(Object listener) {
        // Tags 15, 16 and 17 choose the listener type. Every other tag assumes a ResultPair target
        // and passes its value and info to a ResultListener.
        switch (this.tag) {
            case 15:
                ((ResponseListener) listener).onResponse((LoadedResponse) this.target);
                return;
            case 16:
                ((CoordinatorListener) listener).onCoordinator((AbstractCoordinator) this.target);
                return;
            case 17:
                ((PayloadListener) listener).onPayload((Payload) this.target);
                return;
            default:
                {
                    ResultListener resultListener = (ResultListener) listener;
                    ResultPair pair = (ResultPair) this.target;
                    ResultInfo info = (ResultInfo) pair.info;
                    resultListener.onResult(pair.value, info);
                    return;
                }
        }
    }

    @Override
    public NetworkResult performRequest(NetworkRequest request) {
        try {
            String url = request.url;
            Backoff backoff = request.backoff;
            // Header names are compared without regard to case, so "etag" and "ETag" count as the
            // same header when merging.
            Comparator comparator = String.CASE_INSENSITIVE_ORDER;
            // Taken once before the loop, so the logged lifetime covers every attempt, retries
            // included.
            long startMs = SystemClock.elapsedRealtime();
            while (true) {
                byte[] body = null;
                RawResponse response = null;
                try {
                    CacheEntry entry = request.cacheEntry;
                    Map headers;
                    if (entry == null) {
                        headers = Collections.EMPTY_MAP;
                    } else {
                        HashMap conditional = new HashMap<>();
                        String etag = entry.etag;
                        if (etag != null) {
                            conditional.put("If-None-Match", etag);
                        }
                        long lastModified = entry.lastModified;
                        // Only a positive timestamp is sent. It is formatted as an HTTP date in
                        // GMT with US month and day names, whatever the device locale.
                        if (lastModified > 0L) {
                            // A new formatter per request, since SimpleDateFormat is not
                            // thread-safe.
                            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            conditional.put("If-Modified-Since", format.format(new Date(lastModified)));
                        }
                        headers = conditional;
                    }
                    response = HttpConnector.execute(request, headers);
                    int status = response.statusCode;
                    List responseHeaders = Collections.unmodifiableList((ArrayList) response.headers);
                    if (status == 304) {
                        SystemClock.elapsedRealtime();
                        CacheEntry cached = request.cacheEntry;
                        // A 304 without a cache entry returns no body but still reports
                        // not-modified.
                        if (cached == null) {
                            return new NetworkResult(304, null, true, responseHeaders);
                        }
                        // Add cached headers that the 304 response did not repeat
                        TreeSet names = new TreeSet<>(comparator);
                        // Example: the 304 repeats ETag and the cache holds ETag and Content-Type.
                        // The result then has the new ETag plus the cached Content-Type.
                        if (!responseHeaders.isEmpty()) {
                            for (HeaderPair header : (List<HeaderPair>) responseHeaders) {
                                names.add(header.name);
                            }
                        }
                        ArrayList combined = new ArrayList<>(responseHeaders);
                        List cachedHeaders = cached.allResponseHeaders;
                        // The full cached header list is preferred because it can hold repeated
                        // names. The map form is the fallback when that list is null.
                        if (cachedHeaders != null) {
                            if (!cachedHeaders.isEmpty()) {
                                for (HeaderPair header : (List<HeaderPair>) cached.allResponseHeaders) {
                                    if (!names.contains(header.name)) {
                                        combined.add(header);
                                    }
                                }
                            }
                        } else if (!cached.responseHeaders.isEmpty()) {
                            for (Object item : cached.responseHeaders.entrySet()) {
                                Map.Entry mapEntry = (Map.Entry) item;
                                if (!names.contains(mapEntry.getKey())) {
                                    String key = (String) mapEntry.getKey();
                                    String value = (String) mapEntry.getValue();
                                    combined.add(new HeaderPair(key, value));
                                }
                            }
                        }
                        // The body of a 304 result is the cached data.
                        return new NetworkResult(304, cached.data, true, combined);
                    }
                    InputStream content = (InputStream) response.content;
                    if (content != null) {
                        int length = response.contentLength;
                        SharedDispatcher pool = (SharedDispatcher) this.target;
                        // Presized from the reported content length; its buffers come from the
                        // shared pool held in target.
                        PooledOutputStream out = new PooledOutputStream(pool, length);
                        byte[] buffer = null;
                        byte[] data;
                        try {
                            // The body is read in 1024-byte chunks through a pooled buffer.
                            buffer = pool.takeBuffer(1024);
                            while (true) {
                                int read = content.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                out.write(buffer, 0, read);
                            }
                            data = out.toByteArray();
                        } finally {
                            // Runs even when a read fails: the stream is closed, the buffer goes
                            // back to the pool, and the output is closed. A failure to close is
                            // only logged.
                            try {
                                content.close();
                            } catch (IOException e) {
                                HttpLog.trace("Error occurred when closing InputStream");
                            }
                            pool.returnBuffer(buffer);
                            out.close();
                        }
                        body = data;
                    } else {
                        // With no content stream the body is an empty array, not null, so later
                        // error handling treats the server as having answered.
                        body = new byte[0];
                    }
                    long lifetimeMs = SystemClock.elapsedRealtime() - startMs;
                    // Logs each response in verbose mode, and otherwise only slow ones: for
                    // example, 3500 ms is logged and 2000 ms is not.
                    if (HttpLog.verbose || lifetimeMs > 3000L) {
                        Object size;
                        if (body != null) {
                            size = body.length;
                        } else {
                            size = "null";
                        }
                        HttpLog.log("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                                new Object[] {request, lifetimeMs, size, status, backoff.retryCount});
                    }
                    if (status < 200 || status > 299) {
                        // A non-2xx status is raised as an IOException so it shares the catch
                        // below with transport errors. The body is already read, so that catch
                        // sees body != null.
                        throw new IOException();
                    }
                    SystemClock.elapsedRealtime();
                    return new NetworkResult(status, body, false, responseHeaders);
                } catch (IOException e) {
                    RequestFailure failure;
                    String reason;
                    if (e instanceof SocketTimeoutException) {
                        // A socket timeout is the one transport error that can retry, labelled
                        // "socket".
                        failure = new RetryableError();
                        reason = "socket";
                    } else {
                        if (e instanceof MalformedURLException) {
                            NetworkLog.error("Bad URL ".concat(String.valueOf(url)), e);
                            // A malformed URL ends the request with a null result and no retry.
                            return null;
                        }
                        if (response == null) {
                            // Failing before any response exists is thrown at once as a
                            // ConnectFailure, with no retry.
                            throw new ConnectFailure(e);
                        }
                        int status = response.statusCode;
                        HttpLog.error("Unexpected response code %d for %s", new Object[] {status, url});
                        if (body != null) {
                            List errorHeaders = Collections.unmodifiableList((ArrayList) response.headers);
                            SystemClock.elapsedRealtime();
                            if (errorHeaders != null) {
                                if (errorHeaders.isEmpty()) {
                                    Map headerMap = Collections.EMPTY_MAP;
                                } else {
                                    TreeMap headerMap = new TreeMap<>(comparator);
                                    for (HeaderPair header : (List<HeaderPair>) errorHeaders) {
                                        headerMap.put(header.name, header.value);
                                    }
                                }
                            }
                            if (errorHeaders != null) {
                                Collections.unmodifiableList(errorHeaders);
                            }
                            // 401 and 403 go on to the retry step as auth failures. Other 4xx
                            // codes throw ClientSideError at once. Any remaining status throws
                            // RetryableError at once, without using the retry below.
                            if (status != 401 && status != 403) {
                                if (status >= 400 && status <= 499) {
                                    throw new ClientSideError();
                                }
                                throw new RetryableError();
                            }
                            failure = new AuthError();
                            reason = "auth";
                        } else {
                            // A response whose body never finished reading is treated as a
                            // retryable network failure.
                            failure = new RetryableError();
                            reason = "network";
                        }
                    }
                    int timeoutMs = backoff.timeoutMs;
                    try {
                        // The timeout doubles on each retry; only one retry is allowed
                        int attempts = ++backoff.retryCount;
                        backoff.timeoutMs = (int) (float) timeoutMs + timeoutMs;
                        if (attempts > 1) {
                            throw failure;
                        }
                    } catch (RequestFailure giveUp) {
                        request.addMarker(reason + "-timeout-giveup [timeout=" + timeoutMs + "]");
                        throw giveUp;
                    }
                    request.addMarker(reason + "-retry [timeout=" + timeoutMs + "]");
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the loop leave without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.tag) {
            case 10:
                {
                    String url = (String) result;
                    WebViewHost host = (WebViewHost) this.target;
                    // The seek stack of the active frame is reported when a frame exists;
                    // otherwise null is passed.
                    SeekStack seekStack = host.activeFrame() != null ? host.activeFrame().seekStack : null;
                    new AttributionReporter(host.getContext(), host.versionInfo().versionName, url, seekStack).report();
                    return;
                }
            case 13:
                {
                    Void ignored = (Void) result;
                    // Tag 13 removes the future from the pending set on success here and on
                    // failure in onFailure, so the registry stops tracking it either way.
                    JsEngineRegistry.pendingFutures.remove((InputFuture) this.target);
                    return;
                }
            default:
                {
                    ServicePair pair = (ServicePair) result;
                    FlagKey flag = Flags.QUOTA_TRACKING;
                    // Quota updates are skipped entirely unless the tracking flag is on.
                    if ((Boolean) FlagProvider.instance.store.get(flag)) {
                        QuotaTracker tracker = (QuotaTracker) this.target;
                        QuotaInfo info = (QuotaInfo) pair.secondary.payload;
                        QuotaLimits countLimits = tracker.limits;
                        int count = info.count;
                        // Count and timestamp sit under separate locks, so a reader can briefly
                        // see the new count paired with the old timestamp.
                        synchronized (countLimits.countLock) {
                            countLimits.count = count;
                        }
                        QuotaLimits timeLimits = tracker.limits;
                        long timestamp = info.timestamp;
                        synchronized (timeLimits.timeLock) {
                            timeLimits.timestamp = timestamp;
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public Object current() {
        EngineHandle engine;
        synchronized (this) {
            // Locking pairs with the synchronized createFuture, so the engine it stores is visible
            // here.
            engine = (EngineHandle) this.target;
        }
        return engine;
    }

    @Override
    public long frameIndexAt(long timeUs) {
        FrameSeeker seeker = (FrameSeeker) this.target;
        seeker.getClass();
        String description = PlatformInfo.description;
        long scaled = timeUs * seeker.sampleRate;
        long sampleCount = seeker.sampleCount;
        // Converts microseconds to a sample index, clamped to [0, sampleCount - 1]. Example: rate
        // 44100 at 500000 us gives 22050; with 1000 samples that clamps to 999. Negative times
        // give 0, and so does a sample count of zero.
        return Math.max(0L, Math.min(scaled / 1000000L, sampleCount + -1L));
    }

    @Override
    public void onFailure(Throwable error) {
        switch (this.tag) {
            case 10:
                // Tag 10 only reports the failure under a fixed label; nothing is retried.
                AppServices.instance.errorReporter.report("DefaultGmsgHandlers.attributionReportingManager", error);
                return;
            case 13:
                {
                    JsEngineRegistry.pendingFutures.remove((InputFuture) this.target);
                    return;
                }
            default:
                {
                    FlagKey flag = Flags.QUOTA_TRACKING;
                    if ((Boolean) FlagProvider.instance.store.get(flag)) {
                        String message = error.getMessage();
                        // matches() requires the whole message to fit the pattern. Group 1 becomes
                        // the new count, and the timestamp is left unchanged.
                        Matcher matcher = QuotaTracker.LIMIT_PATTERN.matcher(message);
                        if (matcher.matches()) {
                            String value = matcher.group(1);
                            QuotaTracker tracker = (QuotaTracker) this.target;
                            int parsed = Integer.parseInt(value);
                            QuotaLimits limits = tracker.limits;
                            synchronized (limits.countLock) {
                                limits.count = parsed;
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public long durationNanos(AnimVector initial, AnimVector goal, AnimVector initialVelocity) {
        return ((TaskExecutorImpl) this.target).durationNanos(initial, goal, initialVelocity);
    }

    @Override
    public void onLoadCanceled(TimeRange loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        ManifestLoadable manifestLoadable = (ManifestLoadable) loadable;
        SteeringTracker tracker = (SteeringTracker) this.target;
        // Ignored once the tracker is inactive, like the other load callbacks.
        if (!tracker.active) {
            return;
        }
        ConsumerTarget event = SteeringTracker.toLoadEvent(manifestLoadable, elapsedRealtimeMs, loadDurationMs);
        SharedDispatcher dispatcher = (SharedDispatcher) tracker.dispatcher;
        dispatcher.getClass();
        dispatcher.loadCanceled(event, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    @Override
    public void onLoadCompleted(TimeRange loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ManifestLoadable manifestLoadable = (ManifestLoadable) loadable;
        if (!((SteeringTracker) this.target).active) {
            return;
        }
        // getClass() makes a completed load without a parsed manifest throw here, before any
        // tracker state changes.
        SteeringManifest manifest = (SteeringManifest) manifestLoadable.result;
        manifest.getClass();
        SteeringTracker tracker = (SteeringTracker) this.target;
        tracker.manifest = manifest;
        ((MessageHandler) tracker.callbackHandler).post(new TaggedRunnable(this, manifest, (byte) 22));
        SteeringTracker uriTracker = (SteeringTracker) this.target;
        Uri steeringUri = (Uri) uriTracker.steeringUri;
        steeringUri.getClass();
        Uri nextUri = manifest.nextUri;
        if (nextUri != null) {
            // Absolute URIs replace the current one, relative ones are resolved against it
            String text = nextUri.toString();
            // A non-negative first index marks the text as an absolute URI; otherwise it is
            // resolved against the current steering URI.
            if (text != null && UriParts.indices(text)[0] != -1) {
                steeringUri = nextUri;
            } else {
                steeringUri = UriParts.resolve(steeringUri.toString(), nextUri.toString());
            }
        }
        uriTracker.steeringUri = steeringUri;
        long interval = manifest.reloadIntervalMs;
        // Example: an interval of 60000 reloads after one minute. When the manifest leaves it
        // unset, the five-minute default applies.
        long delayMs = interval == -9223372036854775807L ? 300000L : interval;
        MessageHandler reloadHandler = (MessageHandler) ((SteeringTracker) this.target).reloadHandler;
        reloadHandler.getClass();
        SteeringTracker reloadTracker = (SteeringTracker) this.target;
        SteeringReloadTask task = new SteeringReloadTask(reloadTracker, (byte) 0);
        reloadHandler.handler.postDelayed(task, delayMs);
        ConsumerTarget event = SteeringTracker.toLoadEvent(manifestLoadable, elapsedRealtimeMs, loadDurationMs);
        SharedDispatcher dispatcher = (SharedDispatcher) ((SteeringTracker) this.target).dispatcher;
        dispatcher.getClass();
        dispatcher.loadCompleted(event, 8);
    }

    @Override
    public InputFuture createFuture(JsBridge bridge, ComponentFactory factory) {
        // Passing null makes the three-argument overload always build a new engine from the
        // factory.
        return createFuture(bridge, factory, null);
    }

    @Override
    public void onReady(TrackSink sink) {
        try {
            ((RemoteEngine) this.target).deliver(sink.snapshot());
        } catch (RemoteException e) {
            // A remote failure is logged and swallowed, so the sink's caller never sees it.
            AppLogger.error("", e);
        }
    }

    @Override
    public Object fling(AnimScope scope, Float amount, Float velocity, Function1 onFrame, SuspendContinuation continuation) {
        float amountValue = amount.floatValue();
        float velocityValue = velocity.floatValue();
        // The animation state starts at 0 with the given velocity.
        FloatAnimState state = AnimStates.create(0.0F, velocityValue, 28);
        float magnitude = Math.abs(amountValue);
        // The decay targets the absolute amount, signed by the velocity. Amount -40 with velocity
        // 300 targets 40. Zero velocity gives signum 0, so the target is 0.
        Object outcome = DecayRunner.run(scope, Math.signum(velocityValue) * magnitude, amountValue, state,
                (DecaySpec) this.target, onFrame, continuation);
        // The suspension marker is passed straight up so the coroutine resumes later; only a
        // finished run is cast to AnimResult.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return (AnimResult) outcome;
    }

    @Override
    public void execute() {
        switch (this.tag) {
            case 11:
                {
                    AppLogger.info("Rejecting reference for JS Engine.");
                    FlagKey flag = Flags.ENGINE_FAILURE_REPORTING;
                    boolean report = (Boolean) FlagProvider.instance.store.get(flag);
                    EngineFuture request = (JsEngineRequest) this.target;
                    // The flag chooses between failing the request with an explicit exception and
                    // a plain reject.
                    if (report) {
                        request.failWith("SdkJavascriptFactory.createNewReference.FailureCallback",
                                new IllegalStateException("Unable to create JS engine reference."));
                    } else {
                        request.reject();
                    }
                    return;
                }
            case 21:
                {
                    InputFuture future = ((FlagStore) this.target).persist();
                    FlagKey flag = Flags.ASYNC_FLAG_PERSIST;
                    // Either way, failures of the persist future are logged on the background
                    // executor. The flag only selects which logging path attaches.
                    if ((Boolean) FlagProvider.instance.store.get(flag)) {
                        LoggingCallback callback = new LoggingCallback("persistFlags", (byte) 3);
                        ExecutorHandle executor = AdExecutors.background;
                        future.addListener(new CallbackRunner(future, callback, (byte) 0), executor);
                    } else {
                        FutureLogging.logFailures(future, "persistFlags", AdExecutors.background);
                    }
                    return;
                }
            default:
                {
                    CoordinatorHolder holder = (CoordinatorHolder) this.target;
                    synchronized (holder) {
                        // Counterpart of attach(): the coordinator is cleared under the same
                        // holder lock.
                        holder.coordinator = null;
                        return;
                    }
                }
        }
    }

    public TaggedCallback(Matcher matcher) {
        this.tag = 28;
        // getClass() rejects a null matcher with a NullPointerException.
        matcher.getClass();
        this.target = matcher;
    }

    public TaggedCallback(byte tag) {
        this.tag = tag;
        switch (tag) {
            case 14:
                // Tag 14 starts with a false flag.
                this.target = new AtomicBoolean(false);
                return;
            case 24:
                // Starts without a target
                return;
            case 29:
                this.target = new HashMap<>();
                return;
            default:
                // Every tag not listed gets a listener list, the shape dispatchBandwidthSample
                // iterates.
                this.target = new CopyOnWriteArrayList<>();
                return;
        }
    }

    public TaggedCallback(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    public TaggedCallback(HttpConnector connector) {
        this.tag = 9;
        // The pool created here is the one performRequest draws read buffers and presized output
        // from.
        SharedDispatcher pool = new SharedDispatcher((byte) 0);
        this.target = pool;
    }

    public TaggedCallback(JsEngineFactory factory, JsEngineRequest request) {
        this.tag = 11;
        this.target = request;
        // The factory is only checked for null; only the request is kept.
        Objects.requireNonNull(factory);
    }

    public TaggedCallback(RemoteEngineHost host, RemoteEngine engine) {
        this.tag = 12;
        this.target = engine;
    }

    public TaggedCallback(JsEngineRegistry registry, InputFuture future) {
        this.tag = 13;
        this.target = future;
        // The registry is only checked for null; the future is kept so tag 13 can remove it from
        // the pending set.
        Objects.requireNonNull(registry);
    }

    public TaggedCallback(OwnerHandle owner) {
        this.tag = 4;
        owner.getClass();
        // Held weakly so this callback does not keep the owner reachable.
        this.target = new WeakReference<>(owner);
    }

    @Override
    public RemoteConfig loadConfig() throws ConfigException {
        RemoteHolder holder = (RemoteHolder) this.target;
        try {
            return ((ConfigService) holder.binder).fetch();
        } catch (RemoteException e) {
            // Binder failures are wrapped so callers handle one checked exception type.
            throw new ConfigException(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(x) for flow analysis;
        // this line never returns.
        throw (T) thrown;
    }
}
