/*
 * Hands produce() work to its ConfigRecord by submitting a DispatchingCallable built around this
 * provider. getBatteryIntent reads the last battery-changed broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class BatteryStatusProvider implements ResultProducer {
    public final Context context;
    public final ConfigRecord provider;

    public BatteryStatusProvider(Context context, ConfigRecord provider) {
        this.provider = provider;
        this.context = context;
    }

    public final Intent getBatteryIntent() {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // Registering a null receiver only returns the current sticky battery broadcast. Flag 4 is
        // RECEIVER_NOT_EXPORTED, and it is passed only when useNotExportedReceiver is on and the
        // device runs API 33 or later.
        if (((Boolean) FlagRegistry.instance.flags.get(AdFlags2.useNotExportedReceiver)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            return this.context.registerReceiver(null, intentFilter, 4);
        }
        return this.context.registerReceiver(null, intentFilter);
    }

    @Override
    public final PendingResult produce() {
        DispatchingCallable task = new DispatchingCallable(this, (byte) 17);
        return this.provider.submit(task);
    }

    @Override
    public final int getPriority() {
        return 14;
    }
}
