/*
 * Forwards analytics events to a KeyInfo as Bundles, using one of two routes chosen by the byte
 * given at construction. With id 0, it reports only event names found in a DataHolder's HashSet.
 * With any other id, it reports the full event with its timestamp and parameters, unless the name
 * is reserved.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements AnalyticsEventListener {
    // Selects which forwarding behaviour this instance implements.
    public final byte $r8$classId;
    public final Object this$0;

    public AnalyticsEventForwarder(Object obj, byte b) {
        this.$r8$classId = b;
        this.this$0 = obj;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        byte b = this.$r8$classId;
        Object obj = this.this$0;
        switch (b) {
            // The name is translated with mapValue over the source and target name tables. If no
            // mapping comes back, the original name is sent under "events" with code 2.
            case 0:
                DataHolder dataHolder = (DataHolder) obj;
                if (((HashSet) dataHolder.first).contains(str2)) {
                    Bundle params = new Bundle();
                    NameSet config = AnalyticsEventNames.reservedNames;
                    String str3 = AppUtils4.mapValue(str2, ComposeSectionUtils.sourceNames, ComposeSectionUtils.targetNames);
                    if (str3 == null) {
                        str3 = str2;
                    }
                    params.putString("events", str3);
                    ((KeyInfo) dataHolder.second).dispatch(2, params);
                    return;
                }
                return;
            default:
                // Events whose str argument is null are dropped. Otherwise the name, the timestamp
                // and the original parameter Bundle are nested and sent with code 3.
                if (str == null) {
                    return;
                }
                if (!AnalyticsEventNames.reservedNames.contains(str2)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("name", str2);
                    bundle2.putLong("timestampInMillis", j);
                    bundle2.putBundle("params", bundle);
                    ListenerHolder listenerHolder = (ListenerHolder) obj;
                    ((KeyInfo) listenerHolder.receiver).dispatch(3, bundle2);
                    return;
                }
                return;
        }
    }
}
