package com.belravel.lfp.firebase.events;

/** A move between screens, for the Firebase tracking bus: its category and where from and to. */
public class FirebaseNavigationEvent {
    private final String category;
    private final String from;
    private final String to;

    public FirebaseNavigationEvent(String category, String from, String to) {
        this.category = category;
        this.from = from;
        this.to = to;
    }

    public String getCategory() {
        return category;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
