/*
 * Supplies the cache key and the remote config key under which the foreground sessions CPU capture
 * frequency is stored.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyForegroundConfig extends Ac3Util
{
    public static SessionsCpuCaptureFrequencyForegroundConfig instance;
    
    @Override
    public final String getCacheKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }
    
    @Override
    public final String getRemoteConfigKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
