package com.belravel.nba.mobile.calendar.events;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.data.Event;

/** An event at the venue that an event card announces; kept on the device for the calendar. */
public class VenueEvent extends Event {
    public VenueEvent(Node node) {
        super(node);
    }
}
