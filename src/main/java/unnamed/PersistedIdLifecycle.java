package unnamed;

import android.content.Context;

/** Keeps an id and its creation time under the given keys of a shared-preferences file. */
public abstract class PersistedIdLifecycle {
    public final Context context;
    public final String idInPreferences;
    public final String creationTimeInPreferences;
    public final String sharedPreferencesName;

    public PersistedIdLifecycle(Context context, String idInPreferences, String creationTimeInPreferences, String sharedPreferencesName) {
        this.context = context;
        this.idInPreferences = idInPreferences;
        this.creationTimeInPreferences = creationTimeInPreferences;
        this.sharedPreferencesName = sharedPreferencesName;
    }
}
