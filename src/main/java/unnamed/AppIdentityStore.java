/*
 * Opens a preferences store named "com.google.android.gms.appid" for the given app and resolves
 * the sender id once, at construction. The gcmSenderId option is used when it is set. Otherwise an
 * application id prefixed "1:" or "2:" is split on colons, and its second field is used. Any other
 * application id is used whole.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class AppIdentityStore {
    public static final Preferences.Key installIdKey;
    public static final String[] senderTypes;
    public static final Preferences.Key persistKey;
    public final String senderId;
    public final PreferencesStore store;

    static {
        persistKey = PreferencesKeys.stringKey("|S||P|");
        installIdKey = PreferencesKeys.stringKey("|S|id");
        senderTypes = new String[] {"*", "FCM", "GCM", ""};
    }

    public AppIdentityStore(FirebaseAppHandle app) {

        // Reading the static field makes sure PreferencesStore is initialized.
        Object dataStoreDelegates = PreferencesStore.dataStoreDelegates;
        app.checkNotDeleted();
        Context context = app.applicationContext;
        store = new PreferencesStore(context, "com.google.android.gms.appid");

        String senderId = null;
        app.checkNotDeleted();
        FirebaseOptions options = app.options;
        String senderIdOption = options.gcmSenderId;
        if (senderIdOption != null) {
            this.senderId = senderIdOption;
            return;
        }
        app.checkNotDeleted();
        String appId = options.applicationId;
        // For example, "1:1234:android:abcd" gives four parts and sender id "1234".
        // "1::android:abcd" has an empty second part, so the sender id stays null.
        // "1:1234:android" has only three parts and also yields null.
        if (appId.startsWith("1:") || appId.startsWith("2:")) {
            String[] parts = appId.split(":");
            if (parts.length != 4) {
                this.senderId = null;
                return;
            }
            String senderIdResult = parts[1];
            if (!senderIdResult.isEmpty()) {
                senderId = senderIdResult;
            }

            this.senderId = senderId;
        } else {
            // Without the prefix the app id itself is used as the sender id.
            this.senderId = appId;
        }
    }
}
