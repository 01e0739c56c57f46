/*
 * Supplies the two lookup names of a maximum session length setting, measured in minutes: a fully
 * qualified key and a short config name.
 */
package unnamed;

public final class SessionsMaxDurationFlag extends Ac3Util {
    public static SessionsMaxDurationFlag instance;

    @Override // unnamed.Ac3Util
    public final String getConfigKey() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override // unnamed.Ac3Util
    public final String getConfigName() {
        return "sessions_max_length_minutes";
    }
}
