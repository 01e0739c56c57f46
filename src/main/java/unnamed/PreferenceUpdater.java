/*
 * Suspend lambda that copies a Preferences snapshot and writes the match query, the favourite flag
 * and the broadcasters into it under the keys "match", "withFavourite" and "broadcasters". invoke
 * calls create to get a fresh instance bound to the given preferences, then runs its invokeSuspend
 * at once. That returns the mutable copy without suspending.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferenceUpdater extends sx9 implements Function2 {
    public final boolean withFavourite;

    public Object input;

    public PreferenceUpdater(boolean withFavourite, String matchQuery, String broadcasters, tq1 continuation) {
        super(2, continuation);
        this.matchQuery = matchQuery;
        this.withFavourite = withFavourite;
        this.broadcasters = broadcasters;
    }

    public final String matchQuery;
    public final String broadcasters;

    @Override
    public final tq1 create(Object obj, tq1 continuation) {
        PreferenceUpdater withFavouriteUpdater = new PreferenceUpdater(this.withFavourite, this.matchQuery, this.broadcasters, continuation);
        // create copies the three settings and stores the preferences as input. Each call
        // therefore works on its own instance and leaves this one's input untouched.
        withFavouriteUpdater.input = obj;
        return withFavouriteUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceUpdater) create((Preferences) obj, (tq1) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preferences preferences = (Preferences) this.input;
        rs1 coroutineSingletons = rs1.COROUTINE_SUSPENDED;
        dp8.n(obj);
        // The snapshot passed in stays unchanged. The three values are set only on the mutable
        // copy, which is the lambda's result.
        MutablePreferences mutablePreferences = preferences.toMutablePreferences();
        mutablePreferences.set(PreferencesKeys.stringKey("match"), this.matchQuery);
        mutablePreferences.set(PreferencesKeys.booleanKey("withFavourite"), this.withFavourite);
        mutablePreferences.set(PreferencesKeys.stringKey("broadcasters"), this.broadcasters);
        return mutablePreferences;
    }
}
