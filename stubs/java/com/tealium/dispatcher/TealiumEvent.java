// Stand-in for the Tealium analytics SDK, which no registry here serves: one tracked event.
package com.tealium.dispatcher;

import java.util.Map;

public class TealiumEvent {
    public final String eventName;
    public final Map<String, ?> data;

    public TealiumEvent(String eventName, Map<String, ?> data) {
        this.eventName = eventName;
        this.data = data;
    }
}
