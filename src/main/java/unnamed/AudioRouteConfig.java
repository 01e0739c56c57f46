/*
 * Holds mutable audio routing settings tied to one fixed DrmInfo policy; one constructor starts
 * from defaults and the other copies an existing config field by field.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioRouteConfig {
    public final DrmInfo policy;
    public ActivityProvider state;
    public AudioDeviceInfo device;
    public boolean muted;
    public int streamType;
    public int focusGain;
    public boolean active;

    /**
     * Defaults are state DEFAULT, stream type 0 and focus gain -1, while device stays null and
     * muted and active start false.
     */
    public AudioRouteConfig(DrmInfo drmInfo) {
        this.policy = drmInfo;
        this.state = ActivityProvider.DEFAULT;
        this.streamType = 0;
        this.focusGain = -1;
    }

    /**
     * A shallow copy: src's state and device objects are shared, and only the primitive fields
     * become independent.
     */
    public AudioRouteConfig(AudioRouteConfig src) {
        this.policy = src.policy;
        this.state = src.state;
        this.device = src.device;
        this.muted = src.muted;
        this.streamType = src.streamType;
        this.focusGain = src.focusGain;
        this.active = src.active;
    }
}
