package es.weldaria.sdk360.button360.models;

import java.util.Locale;

/**
 * What a Button360 is shown for (a game, a player), sent as JSON with the actions request.
 */
public class SDK360Event {

    public enum TYPE {
        GAME,
        PLAYER
    }

    public String id_liga;
    public String id_opta;
    public String event_type;

    /**
     * The server names event types in lower case, e.g. PLAYER as "player".
     */
    protected String updateEventType(TYPE type) {
        return type == null ? null : type.name().toLowerCase(Locale.ROOT);
    }
}
