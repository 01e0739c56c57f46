/*
 * Computes once the extra PendingIntent flag to use: FLAG_MUTABLE on Android 12 (S) and later,
 * where mutability must be declared, and 0 on earlier versions.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {

    public static final int PENDING_INTENT_FLAGS;

    static {
        PENDING_INTENT_FLAGS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
    }

}
