/*
 * Speaks a message through the accessibility service by sending a TYPE_ANNOUNCEMENT event to the
 * held AccessibilityManager when run. The type byte picks how the event is built. Type 0 obtains a
 * blank event, sets its type afterwards and adds only text. Type 1 and any other value obtain an
 * already typed event and set both text and content description. All fields are set once in the
 * constructor, so each run builds and sends one event with the same message.
 */
package com.lansano.otpublishers.headless.accessibility;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.Objects;

public final class AccessibilityAnnouncer implements Runnable {
    public final String message;

    public final AccessibilityManager accessibilityManager;
    // Selects how the announcement event is built
    public final byte type;

    public AccessibilityAnnouncer(final String message, final AccessibilityManager accessibilityManager, final byte type) {
        this.type = type;
        this.message = message;
        this.accessibilityManager = accessibilityManager;
    }
    
    public final void run() {
        switch (type) {
            default: {
                final AccessibilityEvent event;
                (event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)).getText().add(this.message);
                event.setContentDescription(this.message);
                this.accessibilityManager.sendAccessibilityEvent(event);
                return;
            }
            case 0: {
                // Throws NullPointerException for a null message before any event is obtained; the
                // default branch has no such check.
                Objects.requireNonNull(this.message);
                final AccessibilityEvent event;
                (event = AccessibilityEvent.obtain()).setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.getText().add(this.message);
                this.accessibilityManager.sendAccessibilityEvent(event);
                return;
            }
            case 1: {
                Objects.requireNonNull(this.message);
                final AccessibilityEvent event;
                (event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)).getText().add(this.message);
                event.setContentDescription(this.message);
                this.accessibilityManager.sendAccessibilityEvent(event);
                return;
            }
        }
    }
}
