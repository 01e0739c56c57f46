/*
 * Receives an adapter's initialization result over Binder and records it. dispatchTransaction maps
 * code 2 to onSuccess and code 3, which carries an error string, to onFailure. Both handlers hold
 * the shared lock and report the time since construction to the owner. They then update its status
 * tracker and adapter monitor, submit the built log entry to the owner's result sink, and last
 * complete the pending callback with TRUE or FALSE.
 */
package unnamed;

import android.os.Parcel;
import android.os.SystemClock;

import java.util.Objects;

public final class AdapterInitCallbackStub extends GeneratedStub implements StubInterface {
    public final Object lock;
    public final String adapterName;
    public final long startTimeMs;
    public final LogBuilder responseHolder;
    public final ope callback;
    public final Owner loader;

    public AdapterInitCallbackStub(long startTime, Object lockObject, String name,
                                   ope pendingResult, Owner owner,
                                   LogBuilder logBuilder) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.lock = lockObject;
        this.adapterName = name;
        this.startTimeMs = startTime;
        this.responseHolder = logBuilder;
        this.callback = pendingResult;
        // A null owner fails here with NullPointerException. The other arguments are stored
        // unchecked.
        Objects.requireNonNull(owner);
        this.loader = owner;
    }

    public final void onSuccess() {
        // Holding the shared lock keeps one result's status updates, log entry and callback from
        // interleaving with other code synchronized on the same object.
        synchronized (lock) {
            Owner owner = loader;
            String name = adapterName;
            AdsRuntime.clock.getClass();

            // Time since construction, truncated to int. Example: a start of 5000 ms and a current
            // 5250 ms give 250.
            int elapsedMs = (int) (SystemClock.elapsedRealtime() - startTimeMs);
            owner.reportAdapterStatus(name, elapsedMs, "", true);

            owner.statusTracker.markReady(name);
            owner.adapterMonitor.onReady(name);

            ResultSink sink = owner.resultSink;
            LogBuilder builder = responseHolder;
            builder.setSuccess(true);
            sink.submit(builder.build());

            callback.a(Boolean.TRUE);
        }
    }

    public final void onFailure(String error) {
        synchronized (lock) {
            Owner owner = loader;
            String name = adapterName;
            AdsRuntime.clock.getClass();

            int elapsedMs = (int) (SystemClock.elapsedRealtime() - startTimeMs);
            owner.reportAdapterStatus(name, elapsedMs, error, false);

            // The tracker and monitor get the fixed reason "error". The actual message goes only
            // to reportAdapterStatus and the log entry.
            owner.statusTracker.markFailed(name, "error");
            owner.adapterMonitor.onFailed(name, "error");

            ResultSink sink = owner.resultSink;
            LogBuilder builder = responseHolder;
            builder.setError(error);
            builder.setSuccess(false);
            sink.submit(builder.build());

            callback.a(Boolean.FALSE);
        }
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 2:
                onSuccess();
                break;
            case 3:
                String error = parcel.readString();
                ParcelUtils.checkFullyRead(parcel);
                onFailure(error);
                break;
            default:
                return false;
        }
        // Reached only for codes 2 and 3. The reply carries nothing beyond the no-exception
        // header.
        parcel2.writeNoException();
        return true;
    }
}
