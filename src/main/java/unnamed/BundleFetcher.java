/*
 * Produces flag results for a request, one async fetch per pending key. loadFlags first optionally
 * filters by requester type and then submits the main task on requestBuilder, which serves as the
 * executor. addBundles fans pending flags out through fetchBundle. Each fetch gets an optional
 * timeout and a catch-all fallback, so one key failing does not fail the whole batch.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class BundleFetcher implements ResultProducer {
    /**
     * The fallback result: an empty JSON array string, an empty Bundle and an empty string, built
     * once in the static block.
     */
    public static final FlagProvider2 EMPTY_RESULT;
    public final ConfigRecord requestBuilder;
    public final TimeSource clock;
    public final Context context;
    public final String appId;
    public final FetchSettings settings;
    public final FetchSource fetcher;
    public final BundleCache cache;
    public final EventLogger logger;
    public final ScheduledExecutorService timeoutExecutor;

    public BundleFetcher(ConfigRecord requestBuilder, ScheduledExecutorService timeoutExecutor, String appId, TimeSource clock, Context context, FetchSettings settings, FetchSource fetcher, BundleCache cache, EventLogger logger) {
        this.requestBuilder = requestBuilder;
        this.timeoutExecutor = timeoutExecutor;
        this.appId = appId;
        this.clock = clock;
        this.context = context;
        this.settings = settings;
        this.fetcher = fetcher;
        this.cache = cache;
        this.logger = logger;
    }

    @Override // unnamed.ResultProducer
    public final InputFuture loadFlags() {
        // When filtering is off, every requester goes straight to the async task.
        boolean loadEnabled = this.settings.filterRequesters;
        if (loadEnabled) {
            String requester = ComposeHelpers.normalizeRequesterType(ComposeHelpers.queryInfoType(this.settings.request));
            FlagKey key = AdFlags2.allowedRequesters;
            String loadable = (String) FlagProvider.instance.values.get(key);
            // Matching is exact after splitting on commas, so with "a,b" a requester of "b"
            // passes, but with "a, b" the entry is " b" and "b" does not match.
            List<String> loadableList = Arrays.asList(loadable.split(","));
            if (!loadableList.contains(requester)) {
                // Skips the fetch entirely and returns an already-completed future holding the
                // empty result.
                return AppUtils4.ofNullable(EMPTY_RESULT);
            }
        }
        TaskCallable task = new TaskCallable(this, (byte) 27);
        return AppUtils4.submitAsync(task, this.requestBuilder);
    }

    @Override // unnamed.ResultProducer
    public final int getBatchSize() {
        // A fixed batch size of 32, regardless of how many flags are pending.
        return 32;
    }

    /**
     * Adds one future to results for each pending entry, in the map's iteration order. The map key
     * itself is not used; the PendingFlag's own key drives the lookup.
     */
    public final void addBundles(ArrayList results, Map pendingFlags) {
        for (Map.Entry entry : (Set<Map.Entry>) pendingFlags.entrySet()) {
            PendingFlag pending = (PendingFlag) entry.getValue();
            String key = pending.key;
            // Bundle.getBundle returns null when the key is absent, so fetchBundle can receive a
            // null bundle.
            Bundle savedState = this.settings.request.extras.getBundle(key);
            results.add(fetchBundle(key, Collections.singletonList(pending.value), savedState, pending.enabled, pending.required));
        }
    }

    public final ChainedFuture fetchBundle(String key, List list, Bundle bundle, boolean enabled, boolean required) {
        FetchCallable task = new FetchCallable(this, key, list, bundle, enabled, required);
        ChainedFuture futureFlag = ChainedFuture.from(AppUtils4.submitAsync(task, this.requestBuilder));
        FlagProvider flagProvider = FlagProvider.instance;
        // The timeout is applied only while the disabled flag reads false; the flag values are
        // unboxed, so they must be present and non-null.
        if (!(Boolean) flagProvider.values.get(AdFlags2.timeoutDisabled)) {
            long jLongValue = (Long) flagProvider.values.get(AdFlags2.timeoutMillis);
            futureFlag = (ChainedFuture) AppUtils4.withTimeout(futureFlag, jLongValue, TimeUnit.MILLISECONDS, this.timeoutExecutor);
        }
        // Any Throwable, including a timeout, is turned into FallbackFunction's result for this
        // key, so the returned future fails only if the fallback itself throws.
        return AppUtils4.catchingWithExecutor(futureFlag, Throwable.class, new FallbackFunction(key, (byte) 3), this.requestBuilder);
    }

    static {
        JSONArray jSONArray = new JSONArray();
        EMPTY_RESULT = new FlagProvider2(jSONArray.toString(), new Bundle(), "");
    }
}
