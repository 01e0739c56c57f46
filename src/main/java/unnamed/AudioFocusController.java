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
        // getSystemService can return null; updateFocus tolerates that.
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = listener;
    }

    /**
     * Focus is wanted only while active, not suppressed and with volume above zero; anything else
     * releases it. The listener is told after every attempt, even a failed one or one with no
     * AudioManager.
     */
    public final void updateFocus() {
        AudioManager audioManager = this.audioManager;
        if (this.active && !this.suppressed && this.volume > 0.0f) {
            if (!this.hasFocus) {
                if (audioManager != null) {
                    // Stream 3 is music, request type 2 is a transient gain.
                    this.hasFocus = audioManager.requestAudioFocus(this, 3, 2) == 1;
                }
                this.listener.onFocusStateChanged();
            }
        } else if (this.hasFocus) {
            if (audioManager != null) {
                // Focus is only still held when abandoning it failed.
                this.hasFocus = audioManager.abandonAudioFocus(this) == 0;
            }
            this.listener.onFocusStateChanged();
        }
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        // Gain codes are positive and loss codes negative, so any loss, transient or not, drops
        // focus.
        this.hasFocus = i > 0;
        this.listener.onFocusStateChanged();
    }
}
