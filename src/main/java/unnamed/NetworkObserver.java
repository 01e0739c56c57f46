/*
 * Watches network availability and memory-trim callbacks for an owner that it holds only weakly.
 * The constructor chooses a monitor: a registered connectivity callback when observing is
 * requested, a ConnectivityManager exists and network-state permission is granted, and otherwise
 * an EmptyMarker. The configuration and trim callbacks first check whether the owner is still
 * reachable, and tear the observer down through unregister once it is gone.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class NetworkObserver implements ComponentCallbacks2 {
    public final Context context;
    /**
     * A weak reference, so this observer does not keep the owner alive; a cleared reference leads
     * to unregister.
     */
    public final WeakReference owner;
    public final ConnectivityMonitor networkMonitor;
    public volatile boolean isRegistered;
    /**
     * Set by unregister so that teardown runs at most once.
     */
    public final AtomicBoolean shutdownFlag;

    public NetworkObserver(ObserverOwner owner, Context context, boolean observe) {
        this.context = context;
        this.owner = new WeakReference<>(owner);
        ConnectivityMonitor monitor;
        if(observe) {
            Logger2 logger = owner.logger;
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            if(manager != null && ReceiverFlags.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                try {
                    ManagedHolder holder = new ManagedHolder();
                    monitor = holder;
                    holder.primary = manager;
                    holder.secondary = this;
                    NetworkCallbackImpl callback = new NetworkCallbackImpl(monitor, (byte)2);
                    holder.tertiary = callback;
                    // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET, so the
                    // callback only receives internet-capable networks.
                    manager.registerNetworkCallback((new NetworkRequest.Builder()).addCapability(12).build(), callback);
                } catch (Exception e) {
                    if(logger != null) {
                        RuntimeException error = new RuntimeException("Failed to register network observer.", e);
                        if(logger.minLevel <= 6) {
                            Logger2.log(6, "NetworkObserver", null, error);
                        }
                    }

                    monitor = new EmptyMarker((byte)23);
                }
            } else {
                if(logger != null && logger.minLevel <= 5) {
                    Logger2.log(5, "NetworkObserver", "Unable to register network observer.", null);
                }

                monitor = new EmptyMarker((byte)23);
            }
        } else {
            monitor = new EmptyMarker((byte)23);
        }

        this.networkMonitor = monitor;
        // The initial value is the chosen monitor's isOnline() result at construction.
        this.isRegistered = this.networkMonitor.isOnline();
        this.shutdownFlag = new AtomicBoolean(false);
    }

    public final void unregister() {
        // getAndSet lets only the first call, even among concurrent ones, remove the callbacks and
        // shut the monitor down.
        if(!this.shutdownFlag.getAndSet(true)) {
            this.context.unregisterComponentCallbacks(this);
            this.networkMonitor.shutdown();
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if(((ObserverOwner)this.owner.get()) == null) {
            this.unregister();
        }

    }

    @Override
    public final void onLowMemory() {
        // Level 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, the strongest trim level.
        this.onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        ObserverOwner owner = (ObserverOwner)this.owner.get();
        Unit unit = null;
        if(owner != null) {
            Logger2 logger = owner.logger;
            if(logger != null && logger.minLevel <= 2) {
                Logger2.log(2, "NetworkObserver", "trimMemory, level=" + level, null);
            }

            // When a cache value exists, both halves of the pair are trimmed with the same level.
            CacheStore value = (CacheStore)owner.memoryCache.getValue();
            if(value != null) {
                ComponentPair pair = (ComponentPair)value;
                pair.first.trimMemory(level);
                pair.second.trimMemory(level);
            }

            unit = Unit.INSTANCE;
        }

        // unit stays null only when the owner has been collected, and that case leads to
        // unregister.
        if(unit == null) {
            this.unregister();
        }

    }
}
