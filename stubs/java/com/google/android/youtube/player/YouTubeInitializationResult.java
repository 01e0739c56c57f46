// Stand-in for the YouTube Android Player API (no registry serves it): why a player could not be
// had.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, SERVICE_DISABLED, NETWORK_ERROR, INVALID_APPLICATION_SIGNATURE;

    /** The user can mend it by installing or enabling the YouTube app. */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_DISABLED;
    }
}
