/*
 * Loads a base64 variations header into seed protos once per instance when flags allow, may also
 * parse a light seed, and schedules a refresh task. Decode and parse failures are logged, not
 * thrown.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VariationsSeedManager {
    /**
     * Becomes true on the first allowed request, so later calls to requestSeedOnce skip loading.
     */
    public final AtomicBoolean seedRequested = new AtomicBoolean(false);
    public final ScheduledExecutorService scheduler;
    public VariationsSeedProto seed;
    public LightSeedProto lightSeed;
    public String seedString;

    public VariationsSeedManager(
        ScheduledExecutorService scheduler
    ) {
        this.scheduler = scheduler;
    }

    public final void requestSeedOnce() {
        // The flag is checked before getAndSet, so calls made while the flag is off leave the
        // guard unset and a later call can still load.
        if (((Boolean) FlagProvider.INSTANCE.store.get(AdFlags2.ENABLE_SEED)).booleanValue() && !this.seedRequested.getAndSet(true)) {
            loadSeed();
        }
    }

    public final void loadSeed() {
        try {
            String b64Header;
            if (FeatureSwitches.isEnabled("GET_VARIATIONS_HEADER")) {
                b64Header = VariationsHeaderReader.getHeader();
            } else {
                b64Header = null;
            }
            if (b64Header != null) {
                // A missing or empty header leaves seed, lightSeed and seedString unchanged.
                if (!(b64Header.length() == 0)) {
                    // Set before decoding, so a header that fails to decode still replaces
                    // seedString while seed keeps its earlier value.
                    seedString = b64Header;
                    // Flag 10 is NO_WRAP | URL_SAFE (2 | 8), so the header must use the URL-safe
                    // alphabet.
                    byte[] snippetIndex = Base64.decode(b64Header, 10);
                    seed = VariationsSeedProto.parseFrom(snippetIndex, ProtoExtensionRegistry.getInstance());
                    FlagProvider flagProvider = FlagProvider.INSTANCE;
                    if (((Boolean) flagProvider.store.get(AdFlags2.ENABLE_LIGHT_SEED)).booleanValue()) {
                        // The same decoded bytes are parsed a second time as the light form.
                        lightSeed = LightSeedProto.parseFrom(snippetIndex, ProtoExtensionRegistry.getInstance());
                    }
                    if (((Boolean) flagProvider.store.get(AdFlags2.ENABLE_SEED_REFRESH)).booleanValue() && ((Boolean) flagProvider.store.get(AdFlags2.ENABLE_SEED)).booleanValue()) {
                        // A refresh also needs ENABLE_SEED to still be on; the delay is
                        // SEED_INTERVAL_MINUTES minutes.
                        scheduler.schedule(new SeedRefreshTask(this, (byte) 29), ((Integer) flagProvider.store.get(AdFlags2.SEED_INTERVAL_MINUTES)).intValue(), TimeUnit.MINUTES);
                    }
                }
            }
        } catch (IllegalArgumentException | IoFailureException e) {
            // Base64.decode throws IllegalArgumentException on malformed input; that and parse
            // failures are logged here.
            AppServices.INSTANCE.logger.error("ChromeVariations", e);
        }
    }
}
