/*
 * Gathers many unrelated callbacks in one class: each instance holds an untyped target plus the
 * switching_field tag, and every method casts target to the type its task needs. Several methods
 * branch on the tag, so the same call does different work; onDataReceived and onFailure share
 * cases 4, 8, 10 and a default, so one instance handles both outcomes. Methods without a switch
 * assume target has their type and throw ClassCastException when it holds some other type. The
 * session methods work together through SessionState: onAppBackgrounded or updateSessionTimes set
 * pendingFlag, and startSession records the session and clears that flag.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskHandler implements MetadataLookup, Callback4, ResultHandler, MatchIterator, ConnectionListener, FailureHandler, DataListener, ErrorHandler, CipherProvider, EventUpdateListener, OnCompleteListener, BitmapResultListener {
    // Selects which of the merged behaviours this instance runs.
    public final byte switching_field;
    /**
     * Every constructor except the byte-only one sets this field; a method that reads it on an
     * instance built for another behaviour fails at the cast.
     */
    public Object target;

    /**
     * Builds a tag-21 instance. The MetricsLoadTask is submitted before it is stored, so it may
     * already be running, or finished, when the constructor returns.
     */
    public MultiTaskHandler(Context context, Executor executor) {
        this.switching_field = 21;
        ContextBinding binding = new ContextBinding(context, (byte) 3);
        MetricsLoadTask task = new MetricsLoadTask(binding);
        executor.execute(task);
        this.target = task;
    }

    private final void logError(Throwable exception) {
    }

    private final void logWarning(Throwable exception) {
    }

    /**
     * Assigns player and calls start while holding the StateHolder monitor, the same monitor the
     * case-13 branch of onAppBackgrounded waits on.
     */
    @Override
    public final void onEventUpdated(AbstractCoordinator configuration) {
        StateHolder holder = (StateHolder) this.target;
        synchronized (holder) {
            holder.player = configuration.player;
            configuration.start();
        }
    }

    public JSONObject buildOutputDeviceStatus(View view) {
        // Case 7 and the default run the same steps against different helper classes. The mode
        // defaults to 2, and the current mode replaces it only when the UI or output mode check
        // returns 1. noOutputDevice is true only for mode 1, where the offset is 0. Example: mode
        // 2 gives offset 1, so the key is false.
        switch (this.switching_field) {
            case 7: {
                JSONObject status = OutputStatusJson.create(0, 0, 0, 0);
                byte outputMode = 2;
                if (OutputRouting.getUiMode() == 1) {
                    outputMode = LegacyOutputState.current;
                }
                int offset = outputMode - 1;
                if (outputMode == 0) {
                    throw null;
                }
                // If the put fails, the failure is logged and the status object is still returned,
                // without the key.
                try {
                    status.put("noOutputDevice", offset == 0);
                } catch (JSONException e) {
                    AdErrorLog.logError("Error with setting output device status", e);
                }
                return status;
            }
            default: {
                JSONObject status2 = DefaultStatusJson.create(0, 0, 0, 0);
                byte outputMode2 = 2;
                if (GameScreenComposables.getOutputMode() == 1) {
                    outputMode2 = OutputState.current;
                }
                int offset2 = outputMode2 - 1;
                if (outputMode2 == 0) {
                    throw null;
                }
                try {
                    status2.put("noOutputDevice", offset2 == 0);
                } catch (JSONException e2) {
                    VoteCard.logError("Error with setting output device status", e2);
                }
                return status2;
            }
        }
    }

    @Override
    public final void handleResult(Object obj) {
        // Tag 5 turns the stored failure into error code 12, using a fixed text when its message
        // is null. Tag 6 reports the stored request as shown. Tag 15 delivers the stored pair's
        // first value and payload. Any other tag only calls finish.
        switch (this.switching_field) {
            case 5:
                ShowCallback showCallback = (ShowCallback) obj;
                String message = ((FailureInfo) this.target).getMessage();
                showCallback.deliver(ErrorFactory.createError(12, message == null ? "Internal show error." : message, null));
                return;
            case 6:
                ((ShownListener) obj).notifyShown((ShowRequest) this.target);
                return;
            case 15:
                DispatchCallback dispatchCallback = (DispatchCallback) obj;
                PairHolder holder = (PairHolder) this.target;
                Payload payload = (Payload) holder.payload;
                dispatchCallback.deliver(holder.first, payload);
                return;
            default:
                Finisher finisher = (Finisher) obj;
                int code = ResultConstants.code;
                boolean z = ((StateData) this.target).ready;
                finisher.finish();
                return;
        }
    }

    @Override
    public final void onDataReceived(Object obj) {
        switch (this.switching_field) {
            case 4:
                MatchRequest request = (MatchRequest) this.target;
                ListBuilder listBuilder = request.builder;
                ServicePair servicePair = request.pair;
                FirstResponse firstResponse = request.first;
                ArrayList built = listBuilder.build(servicePair, firstResponse, false, "", (String) obj, firstResponse.code, null, null);
                // The result is published at level 2 when the logger is enabled for the request
                // context, and at level 1 otherwise.
                int i = true == AppServices.instance.logger.isEnabled(request.context) ? 2 : 1;
                request.sink.publish(built, i);
                return;
            case 8:
                List list = (List) obj;
                // Only the first list element is used. An empty list or a non-AdWebView element
                // ends in the catch, which logs only while omidExceptionFlag is on. A null element
                // is skipped.
                try {
                    AdWebView view = (AdWebView) list.get(0);
                    if (view != null) {
                        ExecutorHolder executorHolder = (ExecutorHolder) this.target;
                        executorHolder.executor.execute(new HostTask(view, (byte) 5));
                    }
                } catch (IndexOutOfBoundsException | ClassCastException e) {
                    FlagKey flagKey = AdFlags2.omidExceptionFlag;
                    if (((Boolean) FlagProvider.provider.values.get(flagKey)).booleanValue()) {
                        AppServices.instance.logger.logError("omid native display exp", e);
                    }
                }
                return;
            case 10:
                ServicePair servicePair2 = (ServicePair) obj;
                FlagKey flagKey2 = AdFlags2.resultFlag;
                // The pair is forwarded only while resultFlag is on; otherwise it is dropped.
                if (((Boolean) FlagProvider.provider.values.get(flagKey2)).booleanValue()) {
                    ((RequestHolder) this.target).sink.handle(servicePair2);
                }
                return;
            default:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // A failure inside apply is turned into a warning, so this callback does not throw
                // it.
                try {
                    ((DatabaseHolder) this.target).apply(sQLiteDatabase);
                } catch (Exception e2) {
                    String detail = String.valueOf(e2.getMessage());
                    int level = AppLogger.level;
                    AppLogger.warn("Error executing function on offline signal database: ".concat(detail));
                }
                return;
        }
    }

    @Override
    public final MetadataResult lookupMetadata(MetadataKey key) {
        return ((MetadataStore) this.target).lookup(key);
    }

    /**
     * Order matters: shouldStartSession runs before lastTimestamp is overwritten with currentTime,
     * so anything it reads from lastTimestamp is still the earlier value. Afterwards, a
     * pendingFlag left true, whether it was set here or earlier by onAppBackgrounded, makes
     * startSession run, and startSession clears the flag.
     */
    public final void updateSessionTimes(long currentTime, long elapsedRealtime) {
        SessionManager manager = (SessionManager) this.target;
        manager.ensureInitialized();
        manager.flushPending();
        ServiceContext service = (ServiceContext) manager.service;
        SessionState sessionState = service.sessionState;
        ServiceContext.ensureSession(sessionState);
        if (sessionState.shouldStartSession(currentTime)) {
            ServiceContext.ensureSession(sessionState);
            sessionState.pendingFlag.set(true);
            service.getMeasurement().beginTracking();
        }
        ServiceContext.ensureSession(sessionState);
        sessionState.lastTimestamp.set(currentTime);
        if (sessionState.pendingFlag.get()) {
            startSession(currentTime, elapsedRealtime);
        }
    }

    public final void startSession(long currentTime, long elapsedRealtime) {
        // Does nothing unless the service is active, which leaves pendingFlag as it was. Example:
        // a currentTime of 12345 ms gives session id 12, which is stored as sessionStart and sent
        // as _sid.
        SessionManager manager = (SessionManager) this.target;
        manager.ensureInitialized();
        ServiceContext service = (ServiceContext) manager.service;
        if (service.isActive()) {
            SessionState sessionState = service.sessionState;
            ServiceContext.ensureSession(sessionState);
            sessionState.lastTimestamp.set(currentTime);
            // This clock reading feeds only the log line; the event bundles use the caller's
            // elapsedRealtime instead.
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            LoggerHandle loggerHandle = service.logger;
            ServiceContext.ensureLogger(loggerHandle);
            loggerHandle.info.logTimed(elapsedRealtime2, "Session started, time");
            Long sessionId = Long.valueOf(currentTime / 1000);
            AnalyticsBridge analyticsBridge = service.analyticsBridge;
            ServiceContext.ensureAnalytics(analyticsBridge);
            analyticsBridge.recordEvent(currentTime, sessionId, "auto", "_sid");
            ServiceContext.ensureSession(sessionState);
            sessionState.sessionStart.set(sessionId.longValue());
            // Clearing pendingFlag here is what stops updateSessionTimes from starting the session
            // again on its next call.
            sessionState.pendingFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            ServiceContext.ensureAnalytics(analyticsBridge);
            analyticsBridge.recordEventBundle(currentTime, elapsedRealtime, bundle, "auto", "_s");
            String str = sessionState.referrerStore.get();
            // The _ssr event is sent only for a non-empty stored referrer; a null or empty value
            // skips it.
            if (!TextUtils.isEmpty(str)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", str);
                ServiceContext.ensureAnalytics(analyticsBridge);
                analyticsBridge.recordEventBundle(currentTime, elapsedRealtime, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public final Iterator iterateMatches(MatchSource matchSource, CharSequence charSequence) {
        // Each call gets a new Matcher, because a Matcher holds match state while the Pattern can
        // be shared.
        Pattern pattern = ((PatternHolder) this.target).pattern;
        TaggedCallback taggedCallback = new TaggedCallback(pattern.matcher(charSequence));
        return new MatchIteratorImpl(matchSource, charSequence, taggedCallback, (byte) 1);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Clears the service and wakes every thread waiting on the lock so they re-check it; the
        // argument i is ignored.
        ClientHolder client = (ClientHolder) this.target;
        synchronized (client.lock) {
            client.service = null;
            client.lock.notifyAll();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ClientHolder holder = (ClientHolder) this.target;
        // notifyAll runs on success, on a null connector, and after a DeadObjectException alike,
        // so waiters are woken in each of these cases; only the exception path also calls release.
        synchronized (holder.lock) {
            try {
                ServiceSupplier supplier = (CacheServiceClient) holder.connector;
                if (supplier != null) {
                    holder.service = (ServiceInstance) supplier.get();
                }
            } catch (DeadObjectException e) {
                int level = AppLogger.level;
                AppLogger.error("Unable to obtain a cache service instance.", e);
                ((ClientHolder) this.target).release();
            }
            ((ClientHolder) this.target).lock.notifyAll();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // The cases mirror onDataReceived: tags 4 and 10 ignore the failure, tag 8 logs only while
        // omidExceptionFlag is on, and other tags log a warning.
        switch (this.switching_field) {
            case 4:
                return;
            case 8:
                FlagKey flagKey = AdFlags2.omidExceptionFlag;
                if (((Boolean) FlagProvider.provider.values.get(flagKey)).booleanValue()) {
                    AppServices.instance.logger.logError("omid native display exp", th);
                }
                return;
            case 10:
                return;
            default:
                String detail = String.valueOf(th.getMessage());
                int level = AppLogger.level;
                AppLogger.warn("Failed to get offline signal database: ".concat(detail));
                return;
        }
    }

    @Override
    public final Object getCipher(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Tries the two named providers in the listed order and skips any that is not installed.
        // The first createCipher call that does not throw wins, and its errors are swallowed. Only
        // the final attempt, with a null provider, can pass its exception to the caller. Example:
        // if only the second provider exists and fails, the null-provider call decides the result.
        CipherFactory cipherFactory = (CipherFactory) this.target;
        ArrayList arrayList = new ArrayList();
        for (String str2 : new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"}) {
            Provider provider = Security.getProvider(str2);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            try {
                return cipherFactory.createCipher(str, (Provider) it.next());
            } catch (Exception e) {
            }
        }
        return cipherFactory.createCipher(str, null);
    }

    @Override
    public final void onComplete(Task task) {
        // task.j() is checked first and, when true, cancels the future before success is examined.
        // A failed task with no exception only triggers a report; no call is made on resultFuture
        // in that case.
        SettableResult resultFuture = (ResultFuture) this.target;
        if (task.j()) {
            resultFuture.cancel(false);
        } else if (task.isSuccessful()) {
            resultFuture.complete(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                resultFuture.fail(exception);
            } else {
                ErrorLog.report();
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The flag passed to update is true only for a non-null result whose config mode is 1; a
        // null result gives false.
        TypedHolder typedHolder = (TypedResult) obj;
        Flags flags = FseConstants.flags;
        boolean z = false;
        if (typedHolder != null) {
            ConfigData configData = ((ConfigHolder) (ConfigSource) typedHolder.value).config;
            MatchUiHelpers.requireNonNull(configData);
            if (configData.mode == 1) {
                z = true;
            }
        }
        ((ExtrasBundle) this.target).update(z);
    }

    @Override
    public final void accept2(TrackSink trackSink) {
        // A RemoteException is logged with an empty message and is not rethrown.
        try {
            ((RemoteSink) this.target).write(trackSink.getData());
        } catch (RemoteException e) {
            AppLogger.error("", e);
        }
    }

    @Override
    public final void onAppBackgrounded() {
        switch (this.switching_field) {
            // The empty synchronized block returns only once the StateHolder monitor is free, so
            // it waits for any onEventUpdated already in progress.
            case 13:
                synchronized (((StateHolder) this.target)) {
                }
                return;
            default:
                SessionManager manager = (SessionManager) this.target;
                manager.ensureInitialized();
                ServiceContext service = (ServiceContext) manager.service;
                SessionState sessionState = service.sessionState;
                ServiceContext.ensureSession(sessionState);
                // pendingFlag is set even when the process is not in the foreground; the session
                // then starts on the next updateSessionTimes call.
                if (sessionState.shouldStartSession(System.currentTimeMillis())) {
                    SessionState sessionState2 = service.sessionState;
                    ServiceContext.ensureSession(sessionState2);
                    sessionState2.pendingFlag.set(true);
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    // 100 is the platform's foreground importance value, and only then does the
                    // session start now. Elapsed time is read only while foregroundFlag is on;
                    // otherwise 0 is passed.
                    if (runningAppProcessInfo.importance == 100) {
                        LoggerHandle loggerHandle = service.logger;
                        ServiceContext.ensureLogger(loggerHandle);
                        loggerHandle.info.log("Detected application was in foreground");
                        startSession(System.currentTimeMillis(), service.flags.getFlag(null, ConfigKeys.foregroundFlag) ? SystemClock.elapsedRealtime() : 0L);
                    }
                }
                return;
        }
    }

    /**
     * The tag picks the behaviour, and obj must match the type that behaviour casts target to.
     */
    public MultiTaskHandler(Object obj, byte b) {
        this.switching_field = b;
        this.target = obj;
    }

    /**
     * Only the second object becomes target; the first is not kept.
     */
    public MultiTaskHandler(Object obj, Object obj2, byte b) {
        this.switching_field = b;
        this.target = obj2;
    }

    /**
     * target stays null, so this constructor fits only behaviours that do not dereference it.
     */
    public MultiTaskHandler(byte b) {
        this.switching_field = b;
    }

    /**
     * Tag 13 pairs this instance with the case-13 branch of onAppBackgrounded, and a null monitor
     * is rejected at once.
     */
    public MultiTaskHandler(StateHolder monitor) {
        this.switching_field = 13;
        Objects.requireNonNull(monitor);
        this.target = monitor;
    }

    @Override
    public Object createInstance() {
        // target must be a Class. Any construction exception is logged as a warning, and null is
        // returned instead of rethrowing.
        Class cls = (Class) this.target;
        try {
            return ConstructorRegistry.instance.construct(cls);
        } catch (Exception e) {
            String typeName = String.valueOf(cls);
            // 147 is exactly the length of the two fixed message parts (29 + 118), so the builder
            // fits without growing; for example, a 9-character name gives a capacity of 156.
            int length = typeName.length();
            WarningLog.warn(StringConcat.join(new StringBuilder(length + 147), "Unable to create instance of ", typeName,
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."),
                    e);
            return null;
        }
    }
}
