/*
 * Click handler that logs an in-app CTA tracking event and then acts on the clicked item, with the
 * variant byte choosing the item type. Every branch builds its analytics hierarchy from the screen
 * key in source and the stored index, then sends the event through tracker. Variants 0, 2 and 3
 * turn a GameMedia into a wsc_grid route, and variant 1 turns a VotingQuestion into a voting
 * detail route; each passes its route to the onNavigate function. The default branch treats
 * onNavigate as a Context and opens a shared URL in the browser.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WscGridRouteHandler implements Function1 {
    public final byte variant;
    public final CoroutineScope2 tracker;
    public final ry6 source;
    /**
     * Stored as a byte because the constructor narrows its int argument, so 200 becomes -56.
     */
    public final byte index;
    /**
     * Holds a Function1 that takes the route string in variants 0 to 3, and a Context in the
     * default case.
     */
    public final Object onNavigate;

    public WscGridRouteHandler(CoroutineScope2 tracker, ry6 source, int index, Object onNavigate, byte b) {
        this.variant = b;
        this.tracker = tracker;
        this.source = source;
        this.index = (byte) index;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj) {
        String eventName2;

        // fallback used when no limit is set
        int n = 0;
        Object onNavigate = this.onNavigate;
        byte i = this.index;
        xp9 source = this.source;
        switch (variant) {
            case 0:
                Function1 function1 = (Function1) onNavigate;
                GameMedia gameMedia = (GameMedia) obj;
                // getClass dereferences the item, so a null argument throws before any tracking
                // happens.
                gameMedia.getClass();
                // The current value of source is read as a string key and mapped to a ScreenSource
                // before the hierarchy is built.
                ScreenSource screenSource = AppUtils4.homeStateFromKey((String) source.getValue(), false);
                AnalyticsHierarchy hierarchy = (new TypedWrapper(screenSource, (byte) 3)).buildHierarchy(i);
                ActionType ctaAction = ActionType.CTA;
                String actionName = ctaAction.toString();
                TrackingEvent event = new TrackingEvent(null, PlacementType.IN_APP.toString(),
                        "wscBestMomentsLastSeasonFirstSquare-view-all", ctaAction.toString(), 17
                );
                // Tracking happens before navigation, so the event has already been sent if the
                // route callback throws.
                CoroutineScope2.trackEvent(this.tracker, hierarchy, actionName, event, null, null, 24);
                Integer limit = gameMedia.limit;
                // Parts are appended in order with no separator added. For example, category c,
                // slug s, title "A B", a null limit and titleIsVisible true give
                // wsc_grid/c/s?title=A%20B?labels=…?labelsPriority=…?titleIsVisible=true?limit=0/wscBestMomentsLastSeasonFirstSquare,
                // with the label parts coming from h94().h.
                Object[] args = {"wsc_grid/", gameMedia.category, '/', gameMedia.slug, "?title=", Uri.encode(gameMedia.title), "?labels=",
                        new h94().h(gameMedia.labels),
                        "?labelsPriority=", new h94().h(gameMedia.labelsPriority),
                        "?titleIsVisible=", gameMedia.titleIsVisible,
                        "?limit=", limit != null ? limit.intValue() : n, "/wscBestMomentsLastSeasonFirstSquare"};
                StringBuilder sb = new StringBuilder();
                for (Object obj3 : args) {
                    sb.append(obj3);
                }
                function1.invoke(sb.toString());
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = (Function1) onNavigate;
                VotingQuestion votingQuestion = (VotingQuestion) obj;
                votingQuestion.getClass();
                ScreenSource screenSource2 = AppUtils4.homeStateFromKey((String) source.getValue(), false);
                AnalyticsHierarchy hierarchy2 = (new TypedWrapper(screenSource2, (byte) 3)).buildHierarchy(i);
                ActionType ctaAction2 = ActionType.CTA;
                String actionName2 = ctaAction2.toString();
                // canParticipate picks both the event suffix, VOTE_NOW or VIEW_RESULTS in kebab
                // form, and the final query value.
                if (votingQuestion.canParticipate) {
                    eventName2 = ReviewPromptType.MVP + "-" + TrackingAction2.VOTE_NOW.toKebabName();
                } else {
                    eventName2 = ReviewPromptType.MVP + "-" + TrackingAction2.VIEW_RESULTS.toKebabName();
                }

                TrackingEvent event2 = new TrackingEvent(null, PlacementType.IN_APP.toString(),
                        eventName2, ctaAction2.toString(), 17
                );
                CoroutineScope2.trackEvent(this.tracker, hierarchy2, actionName2, event2, null, null, 24);
                // The id and matchId are concatenated without encoding. For example, id 7, matchId
                // 9 and canParticipate false give
                // voting_mvp_detail?voteId=7&voteMatchId=9&canParticipate=false.
                function12.invoke("voting_mvp_detail?voteId=" + votingQuestion.id + "&voteMatchId=" + votingQuestion.matchId + "&canParticipate=" + votingQuestion.canParticipate);
                return Unit.INSTANCE;
            case 2:
                Function1 function13 = (Function1) onNavigate;
                GameMedia gameMedia2 = (GameMedia) obj;
                gameMedia2.getClass();
                ScreenSource screenSource3 = AppUtils4.homeStateFromKey((String) source.getValue(), false);
                AnalyticsHierarchy hierarchy3 = (new TypedWrapper(screenSource3, (byte) 3)).buildHierarchy(i);
                ActionType ctaAction3 = ActionType.CTA;
                String actionName3 = ctaAction3.toString();
                TrackingEvent event3 = new TrackingEvent(null, PlacementType.IN_APP.toString(),
                        "wscStoriesTeamsFirstRound-view-all", ctaAction3.toString(), 17
                );
                CoroutineScope2.trackEvent(this.tracker, hierarchy3, actionName3, event3, null, null, 24);
                Integer limit2 = gameMedia2.limit;
                // Same route shape as variant 0, but with the wscStoriesTeamsFirstRound event name
                // and suffix.
                Object[] args2 = {"wsc_grid/", gameMedia2.category, '/', gameMedia2.slug, "?title=", Uri.encode(gameMedia2.title), "?labels=",
                        new h94().h(gameMedia2.labels),
                        "?labelsPriority=", new h94().h(gameMedia2.labelsPriority),
                        "?titleIsVisible=", gameMedia2.titleIsVisible,
                        "?limit=", limit2 != null ? limit2.intValue() : n, "/wscStoriesTeamsFirstRound"};
                StringBuilder sb2 = new StringBuilder();
                for (Object obj4 : args2) {
                    sb2.append(obj4);
                }
                function13.invoke(sb2.toString());
                return Unit.INSTANCE;
            case 3:
                Function1 function14 = (Function1) onNavigate;
                GameMedia gameMedia3 = (GameMedia) obj;
                gameMedia3.getClass();
                ScreenSource screenSource4 = AppUtils4.homeStateFromKey((String) source.getValue(), false);
                AnalyticsHierarchy hierarchy4 = (new TypedWrapper(screenSource4, (byte) 3)).buildHierarchy(i);
                ActionType ctaAction4 = ActionType.CTA;
                String actionName4 = ctaAction4.toString();
                TrackingEvent event4 = new TrackingEvent(null, PlacementType.IN_APP.toString(),
                        "wscBestMomentsLastSeasonFirstSquare-view-all", ctaAction4.toString(), 17
                );
                CoroutineScope2.trackEvent(this.tracker, hierarchy4, actionName4, event4, null, null, 24);
                Integer limit3 = gameMedia3.limit;
                // Variant 3 repeats variant 0 exactly, with the same event name, route and suffix.
                Object[] args3 = {"wsc_grid/", gameMedia3.category, '/', gameMedia3.slug, "?title=", Uri.encode(gameMedia3.title), "?labels=",
                        new h94().h(gameMedia3.labels),
                        "?labelsPriority=", new h94().h(gameMedia3.labelsPriority),
                        "?titleIsVisible=", gameMedia3.titleIsVisible,
                        "?limit=", limit3 != null ? limit3.intValue() : n, "/wscBestMomentsLastSeasonFirstSquare"};
                StringBuilder sb3 = new StringBuilder();
                for (Object obj5 : args3) {
                    sb3.append(obj5);
                }
                function14.invoke(sb3.toString());
                return Unit.INSTANCE;
            default:
                // In this branch onNavigate must be a Context; a Function1 here throws
                // ClassCastException.
                Context context = (Context) onNavigate;
                ShareData shareData = (ShareData) obj;
                shareData.getClass();
                ScreenSource screenSource5 = AppUtils4.homeStateFromKey((String) source.getValue(), false);
                AnalyticsHierarchy hierarchy5 = (new TypedWrapper(screenSource5, (byte) 3)).buildHierarchy(i);
                ActionType ctaAction5 = ActionType.CTA;
                String actionName5 = ctaAction5.toString();
                // The event name joins the normalized English form of a string resource and the
                // normalized share title with '-'.
                String eventName4 = AppHelpers2.getEnglishString(context, 2131886817);
                String eventName3 = b6f.normalizeKey(eventName4) + '-' + b6f.normalizeKey(shareData.title);
                TrackingEvent event5 = new TrackingEvent(null, PlacementType.IN_APP.toString(),
                        eventName3, ctaAction5.toString(), 17
                );
                CoroutineScope2.trackEvent(this.tracker, hierarchy5, actionName5, event5, null, null, 24);
                String url = shareData.payload;
                // An empty payload still logs the event but opens nothing.
                if (url.length() > 0) {
                    AppHelpers2.openUrlInBrowser(context, url, 6, null);
                }
                return Unit.INSTANCE;
        }
    }
}
