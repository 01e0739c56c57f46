/*
 * Creates workers and attaches a Context to components, and also schedules a per-widget background
 * job, requests info through a service as a future, and loads a flag configuration once into
 * shared state. createWorker picks the worker type from kind. scheduleUpdates builds a delayed,
 * network-constrained request tagged and uniquely named per glance id, then enqueues it with
 * REPLACE. loadFlagConfiguration runs under a lock on the shared FrameQueueState: it chooses a
 * Context, may mark the state disabled from crash or init counters, reads the JSON flag
 * configuration from preferences, and always resets the loading flag and opens the condition when
 * its try block ends.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import es.zenvivex.widgets.favourite_team.FavouriteTeamWidgetWorkerTask;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class FavouriteTeamWidgetUpdater implements WorkerFactory, ComponentInitializer {
    /**
     * Selects the worker that createWorker builds; the Context-only constructor sets it to 0.
     */
    public final byte kind;
    public final Context context;

    public FavouriteTeamWidgetUpdater(Context context) {
        this.kind = 0;
        // getClass() throws NullPointerException on a null context before it is stored; the
        // two-argument constructor has no such check.
        context.getClass();
        this.context = context;
    }

    public FavouriteTeamWidgetUpdater(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Worker createWorker(WorkerParameters workerParameters) {
        // Only kind 1 yields a SimpleWorker; 0 and every other value build an InputDataWorker from
        // the value getTyped returns.
        switch (kind) {
            case 1: {
                return new SimpleWorker(context, (byte) 1);
            }
            default: {
                return new InputDataWorker(context, workerParameters.getTyped(Integer.class, AssetFileDescriptor.class));
            }
        }
    }

    public final void scheduleUpdates(ProgressHolder GlanceId_internal, long intervalMinutes) {
        GlanceId_internal.getClass();
        // The unique work name and the tag both come from the glance id's string form, e.g. "abc"
        // gives "favourite_team_widget_worker_abc", so each widget instance gets its own name.
        String name = "favourite_team_widget_worker_" + GlanceId_internal;

        Object obj = WorkRequestBuilder.DEFAULT_BACKOFF;
        WorkRequestBuilder builder = new WorkRequestBuilder(FavouriteTeamWidgetWorkerTask.class);
        // The first run waits the full interval, e.g. 30 gives a 30-minute delay.
        builder.setInitialDelay(intervalMinutes, TimeUnit.MINUTES);

        // Requires a connected network; the four boolean requirements are off, both durations are
        // -1L and the trigger set is empty.
        Constraints constraints = new Constraints(new NetworkRules(null), NetworkType.CONNECTED, false, false, false, false, -1L, -1L, CollectionsKt.toSet(new LinkedHashSet()));
        ((WorkerSpec) builder.spec).constraints = constraints;

        // Input data is built from the single GLANCE_ID pair holding the glance id string.
        Pair[] pairs = new Pair[1];
        String stringValue = GlanceId_internal.toString();
        pairs[0] = new Pair("GLANCE_ID", stringValue);
        DataBuilder dataBuilder = new DataBuilder((byte) 1);
        Pair pair = pairs[0];
        dataBuilder.put(pair.getSecond(), (String) pair.getFirst());
        Data data = dataBuilder.build();
        ((WorkerSpec) builder.spec).inputData = data;

        ((Set) builder.tags).add(name);
        // Built only after the constraints, input data and tag are written into builder.spec and
        // tags, so the request carries them.
        WorkRequest workRequest = builder.build();

        Context context = this.context;
        context.getClass();
        WorkEnqueuer workManager = WorkManagerInstance.getInstance(context);
        workManager.getClass();
        // The unique name with REPLACE means a repeated call for the same glance id supersedes the
        // earlier request under that name.
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, workRequest);

        Logger2.logger.debug("FavouriteTeamWidget: Loop started for " + name + " with delay " + intervalMinutes + " min");
    }

    @Override
    public final void initialize(Object o) {
        ((ComponentTarget) o).attach(context);
    }

    public final InputFuture requestInfo(boolean flag) {
        // Failures never escape as exceptions: a null service gives a failed future with
        // IllegalStateException, and any exception from building the request or calling the
        // service gives a failed future carrying it.
        try {
            final InfoRequest data = new InfoRequest(flag);
            final InfoService service = InfoService.get(context);
            return (service != null) ? service.request(data) : AppUtils4.immediateFailure(new IllegalStateException());
        } catch (Exception e) {
            return AppUtils4.immediateFailure(e);
        }
    }

    public final Object loadFlagConfiguration() {
        ConfigSnapshot config = ConfigHolder.current;
        FrameQueueState state = ProviderHub.INSTANCE.frameQueue;
        Context context = this.context;
        // Double-checked: the first test skips the lock once loading has finished; the second
        // catches a load another thread completed while this one waited.
        if (!state.ready) {
            synchronized(state.lock) {
                if (!state.ready) {
                    if (!state.loading) {
                        state.loading = true;
                    }

                    // True only when running inside the com.google.android.gms package; that skips
                    // the crash and init guards and the prepare step.
                    state.gmsPackage = TextUtils.equals(context.getPackageName(), "com.google.android.gms");
                    state.context = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;

                    try {
                        // Missing package info or a null result leaves metaData unset and loading
                        // goes on.
                        state.metaData = CacheHolder.getInstance(state.context).getApplicationInfo(128, state.context.getPackageName()).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException ex) {
                    }

                    try {
                        // Prefer the Play services package context, falling back to the application context
                        Context context2 = state.context;
                        if (context2 == null) {
                            context2 = null;
                        } else {
                            Context createPackageContext = null;
                            try {
                                createPackageContext = context2.createPackageContext("com.google.android.gms", 0);
                            } catch (PackageManager.NameNotFoundException ignored) {}
                            // Uses the com.google.android.gms package context when it can be
                            // created; otherwise the application context, or state.context if that
                            // is null.
                            if (createPackageContext == null) {
                                Context applicationContext = context2.getApplicationContext();
                                if (applicationContext != null) {
                                    context2 = applicationContext;
                                }
                            } else {
                                context2 = createPackageContext;
                            }
                        }

                        SharedPreferences sharedPreferences = null;
                        if (context2 != null) {
                            try {
                                sharedPreferences = context2.getSharedPreferences("google_ads_flags", 0);
                            } catch (IllegalStateException ex) {
                                Log.w("Ads", "", ex);
                                sharedPreferences = null;
                            }
                        }
                        // Set for the current thread before the counter and flag lookups that
                        // follow.
                        if (sharedPreferences != null) {
                            PrefsThreadLocal2.current.set(new PrefsHolder(state, sharedPreferences));
                        }

                        // Crash guard: with a threshold of 3, a stored crash_without_write of 3
                        // marks the state disabled and ready and returns, while 2 continues; a
                        // value of the wrong type counts as 0.
                        if (!state.gmsPackage && (Long) ComposeHelpers3.crashResetCounter.getFromPrefs() > 0L) {
                            SharedPreferences admobPrefs = state.context.getSharedPreferences("admob", 0);
                            int crashCount = 0;
                            if (admobPrefs != null) {
                                try {
                                    crashCount = admobPrefs.getInt("crash_without_write", 0);
                                } catch (ClassCastException ex) {
                                    crashCount = 0;
                                }
                            }
                            if (crashCount >= (Long) ComposeHelpers3.crashResetCounter.getFromPrefs()) {
                                state.disabled = true;
                                state.ready = true;
                                return null;
                            }
                        }

                        // Same guard using init_without_write and its own threshold; the finally
                        // block still runs on this early return.
                        if (!state.gmsPackage && (Long) ComposeHelpers3.initResetCounter.getFromPrefs() > 0L) {
                            SharedPreferences admobPrefs = state.context.getSharedPreferences("admob", 0);
                            int initCount = 0;
                            if (admobPrefs != null) {
                                try {
                                    initCount = admobPrefs.getInt("init_without_write", 0);
                                } catch (ClassCastException ex) {
                                    initCount = 0;
                                }
                            }
                            if (initCount >= (Long) ComposeHelpers3.initResetCounter.getFromPrefs()) {
                                state.disabled = true;
                                state.ready = true;
                                return null;
                            }
                        }

                        // The app's own context is used when forced or when local flags are enabled in its settings
                        Context appContext = state.context;
                        boolean useAppContext = (Boolean) AdFlags.appFlagsEnabled.getFromPrefs();
                        // The setting is read only when appFlagsEnabled is off and
                        // localFlagsSettingEnabled is on.
                        if (!useAppContext && (Boolean) AdFlags.localFlagsSettingEnabled.getFromPrefs()) {
                            SharedPreferences admobPrefs = appContext.getSharedPreferences("admob", 0);
                            if (admobPrefs != null) {
                                StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
                                String appSettingsJson;
                                try {
                                    // Disk access is permitted just for this read; the finally
                                    // restores the caller's policy even if getString throws.
                                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(originalPolicy).permitDiskReads().permitDiskWrites().build());
                                    appSettingsJson = admobPrefs.getString("app_settings_json", "{}");
                                } finally {
                                    StrictMode.setThreadPolicy(originalPolicy);
                                }

                                try {
                                    // Malformed JSON leaves useAppContext false, and a missing key
                                    // gives false too.
                                    useAppContext = new JSONObject(appSettingsJson).optBoolean("local_flags_enabled");
                                } catch (JSONException ignored) {}
                            }
                        }
                        if (useAppContext) {
                            context2 = appContext;
                        }

                        // When no context could be found, ready stays false, so a later call
                        // repeats the whole load.
                        if (context2 != null) {
                            SharedPreferences flagPrefs;
                            try {
                                flagPrefs = context2.getSharedPreferences("google_ads_flags", 0);
                            } catch (IllegalStateException ex) {
                                Log.w("Ads", "", ex);
                                flagPrefs = null;
                            }
                            // Null when getSharedPreferences threw, which skips the listener and
                            // the configuration read below.
                            state.prefs = flagPrefs;

                            if (!state.gmsPackage && (Boolean) AdFlags.prepareOnLoad.getFromPrefs()) {
                                ProviderHub.INSTANCE.rasterizer.prepare(state.context);
                            }

                            if (!(Boolean) AdFlags.listenerDisabled.getFromPrefs() && state.prefs != null) {
                                // The state object itself receives preference changes unless
                                // listenerDisabled is set.
                                state.prefs.registerOnSharedPreferenceChangeListener(state);
                            }

                            SharedPreferences prefs = state.prefs;
                            if (prefs != null) {
                                String flagConfig;
                                StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
                                try {
                                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(originalPolicy).permitDiskReads().permitDiskWrites().build());
                                    flagConfig = prefs.getString("flag_configuration", "{}");
                                } finally {
                                    StrictMode.setThreadPolicy(originalPolicy);
                                }
                                try {
                                    // Malformed JSON leaves any earlier flagConfig in place; a
                                    // missing key parses as the empty object "{}".
                                    state.flagConfig = new JSONObject(flagConfig);
                                } catch (JSONException ignored) {}
                            }

                            state.ready = true;
                        }
                    } finally {
                        // Runs on every exit from the try block, including the disabled returns,
                        // so loading is cleared and the condition is opened each time.
                        state.loading = false;
                        state.condition.open();
                    }
                }
            }
        }
        // Every path returns null; results are left in the shared state.
        return null;
    }
}
