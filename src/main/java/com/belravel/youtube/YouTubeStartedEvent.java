/*
 * Immutable message carrying the adapter position of the card that began loading a YouTube player.
 */
package com.belravel.youtube;

class YouTubeStartedEvent {
    private final int mPosition;

    YouTubeStartedEvent(int mPosition){
        this.mPosition = mPosition;
    }

    public int getPosition() {
        return this.mPosition;
    }
}
