/*
 * Requests transient audio focus on the music stream while playback is wanted and gives it up when
 * it is not, telling the observer each time the held focus may have changed. Callers change
 * active, suppressed or volume and then call updateFocus, which compares them with hasFocus. The
 * system callback onAudioFocusChange also updates hasFocus.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final FocusStateObserver listener;
    public final AudioManager audioManager;
    public boolean hasFocus;
    public boolean active;
    public boolean suppressed;
    public float volume = 1.0f;

    public AudioFocusController(Context context, FocusStateObserver listener) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    public final void updateFocus() {
        // Focus is wanted only when all three conditions hold; a volume of exactly 0 counts as
        // silent.
        if (this.active && !this.suppressed && this.volume > 0.0f) {
            if (!this.hasFocus) {
                if (this.audioManager != null) {
                    this.hasFocus = this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                }
                // Without an audio manager hasFocus stays false, yet the observer is still told.
                this.listener.onFocusStateChanged();
            }
        } else if (this.hasFocus) {
            if (this.audioManager != null) {
                // Focus is only still held when abandoning it failed.
                this.hasFocus = this.audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            }
            this.listener.onFocusStateChanged();
        }
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // Positive change codes are gains; zero and negative ones are losses.
        this.hasFocus = focusChange > 0;
        this.listener.onFocusStateChanged();
    }
}
