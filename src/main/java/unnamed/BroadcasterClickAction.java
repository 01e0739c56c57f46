/*
 * Builds the click handler for a broadcaster entry on a match screen. When it runs, it sends one
 * analytics event about the match and the broadcaster through the tracker, then passes the label
 * to the listener. The two constructors differ only in the mode they set, and invoke branches on
 * that mode: mode 0 always logs and notifies, while mode 1 does both only when the label is
 * non-empty.
 */
package unnamed;

import es.zenvivex.domain.model.games.Broadcaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class BroadcasterClickAction implements Function0 {
    /**
     * Only the constructors set this: 0 from the first, 1 from the second. Any value other than 0
     * takes the label-checked branch.
     */
    public final byte mode;
    public final String label;
    public final Navigator2 tracker;
    public final Game match;
    public final boolean isMatchData;
    public final boolean isTv;
    public final Broadcaster broadcaster;
    public final ScopeMarker listener;

    public BroadcasterClickAction(Navigator2 tracker, Game match, boolean isMatchData, boolean isTv, Broadcaster broadcaster, ScopeMarker listener, String label) {
        this.mode = 0;
        this.tracker = tracker;
        this.match = match;
        this.isMatchData = isMatchData;
        this.isTv = isTv;
        this.broadcaster = broadcaster;
        this.listener = listener;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ScopeMarker listener = this.listener;
        boolean isTv = this.isTv;
        boolean isMatchData = this.isMatchData;
        String label = this.label;
        Game match = this.match;
        Broadcaster broadcaster = this.broadcaster;
        switch(mode) {
        case 0: {
            // The hierarchy runs from competition to match: the competition screen and id, the
            // MATCH screen name joined with the match id, and the status label. It then adds
            // MATCHDATA or MATCHDATA_WSC by isMatchData, and TV or TV_INTL by isTv.
            AnalyticsHierarchy hierarchy = new AnalyticsHierarchy(ScreenName.COMPETITION.toString(), String.valueOf(match.competition.id), "" + ScreenName.MATCH + match.id, GameScreenComposables.statusLabel(match.status),
                    (isMatchData ? ScreenName.MATCHDATA : ScreenName.MATCHDATA_WSC).toString(), (isTv ? ScreenName.TV : ScreenName.TV_INTL).toString());
            ActionType action = ActionType.CTA;
            // The category and the action name are both the CTA action's string, and the placement
            // is in-app.
            String category = action.toString();
            String placement = PlacementType.IN_APP.toString();
            String actionName = action.toString();
            // The event label is "BroadcasterClick-", then the country id, then "_", then the
            // broadcaster name with every space removed. With country id 7 and name "Sport One" it
            // becomes "BroadcasterClick-7_SportOne".
            StringBuilder builder = (new StringBuilder("BroadcasterClick-")).append(broadcaster.getCountryId()).append('_');
            BroadcasterItem item = broadcaster.getBroadcaster();
            String name;
            String compactName;
            if(item != null && (name = item.broadcasterName) != null) {
                compactName = StringsKt.replace(name, " ", "", false);
            } else {
                // With no broadcaster item or no name, StringBuilder appends the text "null",
                // giving for example "BroadcasterClick-7_null".
                compactName = null;
            }
            String eventLabel = builder.append(compactName).toString();
            TrackingEvent event = new TrackingEvent(null, placement, eventLabel, actionName, 17);
            Navigator2.logEvent(tracker, hierarchy, category, event, null, null, 24);
            // The listener is told only after the event is logged, and gets the raw label, which
            // is not checked for null in this mode.
            listener.handle(label);
            return Unit.INSTANCE;
        }
        default:
            // A null or empty label skips both the logging and the listener, and the function
            // still returns Unit.
            if(label != null && label.length() != 0) {
                AnalyticsHierarchy hierarchy = new AnalyticsHierarchy(ScreenName.COMPETITION.toString(), String.valueOf(match.competition.id), "" + ScreenName.MATCH + match.id, GameScreenComposables.statusLabel(match.status),
                        (isMatchData ? ScreenName.MATCHDATA : ScreenName.MATCHDATA_WSC).toString(), (isTv ? ScreenName.TV : ScreenName.TV_INTL).toString());
                ActionType action = ActionType.CTA;
                String category = action.toString();
                String placement = PlacementType.IN_APP.toString();
                String actionName = action.toString();
                StringBuilder builder = (new StringBuilder("BroadcasterClick-")).append(broadcaster.getCountryId()).append('_');
                BroadcasterItem item = broadcaster.getBroadcaster();
                String name;
                String compactName;
                if(item != null && (name = item.broadcasterName) != null) {
                    compactName = StringsKt.replace(name, " ", "", false);
                } else {
                    compactName = null;
                }
                String eventLabel = builder.append(compactName).toString();
                TrackingEvent event = new TrackingEvent(null, placement, eventLabel, actionName, 17);
                Navigator2.logEvent(tracker, hierarchy, category, event, null, null, 24);
                listener.handle(label);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * In this overload the label comes first and the mode is 1, so the label-checked path runs.
     */
    public BroadcasterClickAction(String label, Navigator2 tracker, Game match, boolean isMatchData, boolean isTv, Broadcaster broadcaster, ScopeMarker listener) {
        this.mode = 1;
        this.label = label;
        this.tracker = tracker;
        this.match = match;
        this.isMatchData = isMatchData;
        this.isTv = isTv;
        this.broadcaster = broadcaster;
        this.listener = listener;
    }
}
