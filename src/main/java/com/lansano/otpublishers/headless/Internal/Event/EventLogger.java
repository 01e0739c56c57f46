package com.lansano.otpublishers.headless.Internal.Event;

/**
 * Receives the consent screens' UI events; the host app hands one in.
 */
public interface EventLogger {
    void sendEvent(UIEvent event);
}
