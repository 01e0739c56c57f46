/*
 * Turns app pause and resume, ad request and error callbacks into refresh requests, each gated by
 * its own feature flag read from FlagProvider.instance. Every gated callback leads to
 * scheduleRefresh, which checks the global REFRESH_ENABLED flag before handing a RefreshTask to
 * DirectExecutor2.executor. The signal and message callbacks do nothing.
 */
package unnamed;

import android.content.Context;

public final class AppEventTrigger implements ActivityListener, ConsentListener, SessionListener, ErrorListener {
    public final Context context;
    public final IntentExtras settings;

    public AppEventTrigger(Context context, IntentExtras settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void onSignalReceived(ServicePair servicePair) {
    }

    @Override
    public final void onRequestEvent(AdEvent event) {
        FlagKey flagKey = AdFlags2.REFRESH_ON_REQUEST_EVENT;
        // A refresh needs both this flag and REFRESH_ENABLED to be true. The flag map must hold a
        // Boolean under each key, because the value is cast and unboxed.
        if ((Boolean) FlagProvider.instance.flags.get(flagKey)) {
            this.scheduleRefresh(context);
        }
    }

    @Override
    public final void onMessage(String level) {
    }

    @Override
    public final void onError(ErrorInfo info) {
        FlagKey flagKey = AdFlags2.REFRESH_ON_ERROR;
        if ((Boolean) FlagProvider.instance.flags.get(flagKey)) {
            this.scheduleRefresh(context);
        }
    }

    @Override
    public final void onPause() {
        FlagKey flagKey = AdFlags2.REFRESH_ON_PAUSE;
        if ((Boolean) FlagProvider.instance.flags.get(flagKey)) {
            this.scheduleRefresh(context);
        }
    }

    @Override
    public final void onResume() {
        FlagKey flagKey = AdFlags2.REFRESH_ON_RESUME;
        if ((Boolean) FlagProvider.instance.flags.get(flagKey)) {
            this.scheduleRefresh(context);
        }
    }

    /**
     * The task is built from this trigger, the given context and tag 1, and it is created only
     * while the global flag is on.
     */
    public final void scheduleRefresh(Context context) {
        FlagKey flagKey = AdFlags2.REFRESH_ENABLED;
        if ((Boolean) FlagProvider.instance.flags.get(flagKey)) {
            RefreshTask task = new RefreshTask(this, context, (byte)1);
            DirectExecutor2.executor.execute(task);
        }
    }
}
