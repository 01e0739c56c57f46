/*
 * Reads string values from a private SharedPreferences file opened once per instance, holding the
 * instance lock around each read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Helper for saved sign-in state in SharedPreferences.
 */
public final class SignInPrefsStore {
    public static SignInPrefsStore instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInPrefsStore(Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public final String readString(String key) {
        this.lock.lock();
        try {
            // Returns null when the key has no stored value.
            return preferences.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
