package unnamed;

/** Told when an AudioFocusController gains or loses audio focus. */
public interface FocusStateObserver {
    void onFocusStateChanged();
}
