/*
 * Produces an asynchronous signal value and a numeric signal key, both chosen by kind. Every kind
 * but 2 treats first as the ConfigRecord executor and submits a task or a transform to it. Kind 2
 * instead treats first as a Context and second as an Intent, and kinds 0 and 2 check a feature
 * flag before doing any work. The two-argument typed constructor fixes kind 1.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class SignalProducer implements ResultProducer {

    public final byte kind;
    public final Object second;
    public final Object first;

    public SignalProducer(SignalContext signalContext, ConfigRecord configRecord) {
        this.kind = 1;
        this.second = signalContext;
        this.first = configRecord;
    }

    public SignalProducer(Object target, Object source, byte kind) {
        this.kind = kind;
        this.first = target;
        this.second = source;
    }

    @Override
    public final InputFuture produce() {
        switch (this.kind) {
            case 5: {
                // The string in second is wrapped, transformed with FROM_STRING on the executor,
                // and any Throwable from that chain is replaced by the SignalFallback result.
                return AppUtils4.catchingAsync(AppUtils4.transformWith(AppUtils4.ofNullable((String) this.second), SignalTransforms.FROM_STRING, (ConfigRecord) this.first), Throwable.class, new SignalFallback(this, (byte) 10), (ConfigRecord) this.first);
            }
            case 4: {
                SignalTask task = new SignalTask(this, (byte) 25);
                return ((ConfigRecord) this.first).submit(task);
            }
            case 3: {
                SignalTask task = new SignalTask(this, (byte) 23);
                return ((ConfigRecord) this.first).submit(task);
            }
            case 2: {
                AppLogger.log("HsdpMigrationSignal.produce");
                // With the flag off, the result wraps null, which differs from the false produced
                // when the flag is on but the intent does not resolve.
                if ((Boolean) FlagProvider.instance.registry.getValue(AdFlags2.HSDP_MIGRATION_SIGNAL_ENABLED)) {
                    boolean supported = false;
                    try {
                        PackageManager packageManager = ((Context) this.first).getPackageManager();
                        if (((Intent) this.second).resolveActivity(packageManager) != null) {
                            AppLogger.log("HSDP intent is supported");
                            supported = true;
                        }
                    }
                    catch (Exception exception) {
                        // An exception while resolving is reported and leaves supported false, so
                        // the method still returns a wrapped false.
                        AppServices.instance.errorReporter.report("HsdpMigrationSignal.isHsdpMigrationSupported", exception);
                    }
                    Boolean result = supported;
                    return AppUtils4.ofNullable(new FlagWrapper(result, (byte) 1));
                }
                return AppUtils4.ofNullable(new FlagWrapper(null, (byte) 1));
            }
            case 1: {
                SignalTask task = new SignalTask(this, (byte) 15);
                return ((ConfigRecord) this.first).submit(task);
            }
            case 0: {
                InputFuture inputFuture;
                // When this flag is set, no fetch happens and the result wraps null.
                if ((Boolean) FlagProvider.instance.registry.getValue(AdFlags2.SOURCE_SIGNAL_DISABLED)) {
                    inputFuture = AppUtils4.ofNullable(new SignalWrapper(null, (byte) 1));
                } else {
                    SignalSource signalSource = (SignalSource) this.second;
                    ConfigRecord executor = (ConfigRecord) this.first;
                    inputFuture = AppUtils4.transformWith(signalSource.fetch(), SignalTransforms.FROM_SOURCE, executor);
                }
                return inputFuture;
            }
        }
        // Kinds outside 0 to 5 reach here and submit a SignalCallable to the executor in first.
        SignalCallable callable = new SignalCallable(this, (byte) 4);
        return ((ConfigRecord) this.first).submit(callable);
    }

    @Override
    public final int getSignalKey() {
        // Keys per kind: 0 gives 10 by leaving the switch, 1 gives 54, 2 gives 60, 3 gives 23, 4
        // gives 62, 5 gives 41, and any other kind gives 48.
        switch (this.kind) {
            default: {
                return 48;
            }
            case 5: {
                return 41;
            }
            case 4: {
                return 62;
            }
            case 3: {
                return 23;
            }
            case 2: {
                return 60;
            }
            case 1: {
                return 54;
            }
            case 0: 
        }
        return 10;
    }
}
