/*
 * Mutable record pairing a receiver with its filter, plus dead and registered flags that other
 * code sets. toString shows the receiver, the filter and, when dead, a DEAD marker.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Pairs a BroadcastReceiver with its IntentFilter.
 */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /**
     * Both flags start false; only dead affects toString.
     */
    public boolean dead;
    public boolean registered;

    public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(128);
        stringBuilder.append("Receiver{");
        stringBuilder.append(this.receiver);
        stringBuilder.append(" filter=");
        stringBuilder.append(this.filter);
        if (this.dead) {
            stringBuilder.append(" DEAD");
        }

        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
