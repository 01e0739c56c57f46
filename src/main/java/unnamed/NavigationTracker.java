/*
 * A single Function1 that handles nine kinds of click, chosen by the kind byte. Each case casts
 * the item to the type it expects and sends the callback either a route string or the item itself.
 * It also records a CTA event through Navigator2.trackEvent. Cases 0 and 4 open a daily game by
 * type, 1 opens a media grid, 2 and 3 open MVP voting, 5 and 6 open a poll, and 7 and the default
 * pass on a team to register as favourite.
 */
package unnamed;

import android.net.Uri;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationTracker implements Function1 {
    /**
     * Values 0 to 7 each have their own case; any other value falls to the default team branch.
     */
    public final byte kind;
    public final Function1 callback;
    public final Navigator2 tracker;

    public NavigationTracker(Navigator2 tracker, Function1 callback, byte kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        byte kind = this.kind;
        Function1 callback = this.callback;
        Navigator2 tracker = this.tracker;
        switch (kind) {
            case 0:
                ListItem3 listItem3 = (ListItem3) item;
                // getClass serves as a null check: a null item throws before any navigation or
                // tracking happens.
                listItem3.getClass();
                String gameType = listItem3.gameType;
                String contentId = listItem3.contentId;
                // The hash narrows the game type to one candidate name and equals confirms it, so
                // a different string with the same hash matches nothing; an unknown type opens no
                // screen but is still tracked.
                int hashCode = gameType.hashCode();
                if (hashCode != -627901390) {
                    if (hashCode != 805887982) {
                        if (hashCode == 1581260526 && gameType.equals("LaLista")) {
                            // For example, contentId "42" gives "the_list_detail/42".
                            callback.invoke("the_list_detail/".concat(contentId));
                        }
                    } else if (gameType.equals("DailyQuiz")) {
                        callback.invoke("daily_quiz_detail/".concat(contentId));
                    }
                } else if (gameType.equals("QuienEsQuien")) {
                    callback.invoke("guess_who_detail/".concat(contentId));
                }
                // The hierarchy here has two levels, MYLEAGUE then DAILYGAMES, whereas case 4
                // records MYLEAGUE alone.
                AnalyticsHierarchy analyticsHierarchy = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.DAILYGAMES.toString(), null, null, null, 60);
                ActionType actionType = ActionType.CTA;
                String actionName = actionType.toString();
                String placement = PlacementType.IN_APP.toString();
                String actionLabel = actionType.toString();
                int hashCode2 = gameType.hashCode();
                // Starts empty, so an unrecognised game type is still logged, with an empty name.
                String trackingName = "";
                if (hashCode2 != -627901390) {
                    if (hashCode2 != 805887982) {
                        if (hashCode2 == 1581260526 && gameType.equals("LaLista")) {
                            TrackingAction2 autoAction = TrackingAction2.AUTO;
                            // Locale.ROOT keeps the lowercasing independent of the device locale,
                            // giving "challenge" here and "quiz" for DailyQuiz.
                            trackingName = "CHALLENGE".toLowerCase(Locale.ROOT);
                            trackingName.getClass();
                        }
                    } else if (gameType.equals("DailyQuiz")) {
                        TrackingAction2 autoAction = TrackingAction2.AUTO;
                        trackingName = "QUIZ".toLowerCase(Locale.ROOT);
                        trackingName.getClass();
                    }
                } else if (gameType.equals("QuienEsQuien")) {
                    trackingName = TrackingAction2.WHOSWHO.getKey();
                }
                // In this case navigation happens before tracking; case 1 tracks first and then
                // navigates.
                Navigator2.trackEvent(tracker, analyticsHierarchy, actionName, new TrackingEvent(null, placement, trackingName, actionLabel, 17), null, null, 24);
                return Unit.INSTANCE;
            case 1:
                GameMedia gameMedia = (GameMedia) item;
                gameMedia.getClass();
                AnalyticsHierarchy analyticsHierarchy2 = new AnalyticsHierarchy(ScreenName.FORYOU.toString(), null, null, null, null, 62);
                ActionType actionType2 = ActionType.CTA;
                String actionName2 = actionType2.toString();
                String placement2 = PlacementType.IN_APP.toString();
                String actionLabel2 = actionType2.toString();
                Navigator2.trackEvent(tracker, analyticsHierarchy2, actionName2, new TrackingEvent(null, placement2, "wscBestPlays-view-all", actionLabel2, 17), null, null, 24);
                Integer limit = gameMedia.limit;
                // A null limit is sent as 0. The title is URI-encoded, so a slash, question mark or
                // ampersand in it cannot split the route; the labels lists go through
                // LabelFormatter before concatenation.
                callback.invoke("wsc_grid/" + gameMedia.type + '/' + gameMedia.section + "?title=" + Uri.encode(gameMedia.title) + "?labels=" + new LabelFormatter().serialize(gameMedia.labels) + "?labelsPriority=" + new LabelFormatter().serialize(gameMedia.labelsPriority) + "?titleIsVisible=" + gameMedia.titleIsVisible + "?limit=" + (limit != null ? limit.intValue() : 0) + "/wscBestPlays");
                return Unit.INSTANCE;
            case 2:
                String voteId = (String) item;
                voteId.getClass();
                AnalyticsHierarchy analyticsHierarchy3 = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), null, null, null, null, 62);
                ActionType actionType3 = ActionType.CTA;
                String actionName3 = actionType3.toString();
                String placement3 = PlacementType.IN_APP.toString();
                String actionLabel3 = actionType3.toString();
                // The label joins ScreenName.MVP as a string, a hyphen and the VIEW_ALL key.
                Navigator2.trackEvent(tracker, analyticsHierarchy3, actionName3, new TrackingEvent(null, placement3, ScreenName.MVP + "-" + TrackingAction2.VIEW_ALL.getKey(), actionLabel3, 17), null, null, 24);
                // The vote id is appended without encoding, so "7" gives "voting_mvp/7".
                callback.invoke("voting_mvp/" + voteId);
                return Unit.INSTANCE;
            case 3:
                VoteInfo voteInfo = (VoteInfo) item;
                voteInfo.getClass();
                AnalyticsHierarchy analyticsHierarchy4 = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), null, null, null, null, 62);
                ActionType actionType4 = ActionType.CTA;
                String actionName4 = actionType4.toString();
                String placement4 = PlacementType.IN_APP.toString();
                String actionLabel4 = actionType4.toString();
                // The same flag picks the tracking label (VOTE_NOW or VIEW_RESULTS) and goes into
                // the route as a query value.
                boolean canParticipate = voteInfo.canParticipate;
                Navigator2.trackEvent(tracker, analyticsHierarchy4, actionName4, new TrackingEvent(null, placement4, canParticipate ? ScreenName.MVP + "-" + TrackingAction2.VOTE_NOW.getKey() : ScreenName.MVP + "-" + TrackingAction2.VIEW_RESULTS.getKey(), actionLabel4, 17), null, null, 24);
                // For example, id 5, matchId 9 and true give
                // "voting_mvp_detail?voteId=5&voteMatchId=9&canParticipate=true".
                callback.invoke("voting_mvp_detail?voteId=" + voteInfo.id + "&voteMatchId=" + voteInfo.matchId + "&canParticipate=" + canParticipate);
                return Unit.INSTANCE;
            case 4:
                // Routes exactly as case 0 does, but the hierarchy has only MYLEAGUE and the label
                // is the same for every game type.
                ListItem3 listItem32 = (ListItem3) item;
                listItem32.getClass();
                String gameType2 = listItem32.gameType;
                String contentId2 = listItem32.contentId;
                int hashCode3 = gameType2.hashCode();
                if (hashCode3 != -627901390) {
                    if (hashCode3 != 805887982) {
                        if (hashCode3 == 1581260526 && gameType2.equals("LaLista")) {
                            callback.invoke("the_list_detail/".concat(contentId2));
                        }
                    } else if (gameType2.equals("DailyQuiz")) {
                        callback.invoke("daily_quiz_detail/".concat(contentId2));
                    }
                } else if (gameType2.equals("QuienEsQuien")) {
                    callback.invoke("guess_who_detail/".concat(contentId2));
                }
                AnalyticsHierarchy analyticsHierarchy5 = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), null, null, null, null, 62);
                ActionType actionType5 = ActionType.CTA;
                String actionName5 = actionType5.toString();
                String placement5 = PlacementType.IN_APP.toString();
                String actionLabel5 = actionType5.toString();
                // The label is the DAILYGAMES key followed by "_play", whatever the game type.
                Navigator2.trackEvent(tracker, analyticsHierarchy5, actionName5, new TrackingEvent(null, placement5, ScreenName.DAILYGAMES.getKey().concat("_play"), actionLabel5, 17), null, null, 24);
                return Unit.INSTANCE;
            case 5:
                Poll poll = (Poll) item;
                poll.getClass();
                AnalyticsHierarchy analyticsHierarchy6 = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), null, null, null, null, 62);
                ActionType actionType6 = ActionType.CTA;
                String actionName6 = actionType6.toString();
                String placement6 = PlacementType.IN_APP.toString();
                String actionLabel6 = actionType6.toString();
                // The label ends in "rewarded" only when expectedPoints is above 0; zero or a
                // negative value gives "unrewarded".
                Navigator2.trackEvent(tracker, analyticsHierarchy6, actionName6, new TrackingEvent(null, placement6, TrackingAction2.SURVEYS_PARTICIPATE_NOW.getKey() + '-' + poll.sponsor + '-' + (poll.expectedPoints > 0 ? "rewarded" : "unrewarded"), actionLabel6, 17), null, null, 24);
                int pollId = poll.id;
                PollType[] pollTypes = PollType.$VALUES;
                // The sponsor is URI-encoded, so id 3 with sponsor "A&B" gives
                // "poll_detail/3/Encuestas?pollSponsor=A%26B".
                callback.invoke("poll_detail/" + pollId + "/Encuestas?pollSponsor=" + Uri.encode(poll.sponsor));
                return Unit.INSTANCE;
            case 6:
                Poll poll2 = (Poll) item;
                poll2.getClass();
                AnalyticsHierarchy analyticsHierarchy7 = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), null, null, null, null, 62);
                ActionType actionType7 = ActionType.CTA;
                String actionName7 = actionType7.toString();
                String placement7 = PlacementType.IN_APP.toString();
                String actionLabel7 = actionType7.toString();
                Integer competitionId = poll2.competitionId;
                // String concatenation turns a null competitionId into the text "null" in this
                // label.
                Navigator2.trackEvent(tracker, analyticsHierarchy7, actionName7, new TrackingEvent(null, placement7, TrackingAction2.FORECAST_PARTICIPATE_NOW.getKey() + '-' + competitionId, actionLabel7, 17), null, null, 24);
                PollType[] pollTypes2 = PollType.$VALUES;
                // The route sends -1 when competitionId is null, so id 3 with sponsor "X" and no
                // competition ends "&competitionId=-1".
                callback.invoke("poll_detail/" + poll2.id + "/EncuestasPronostico?pollSponsor=" + Uri.encode(poll2.sponsor) + "&competitionId=" + (competitionId != null ? competitionId.intValue() : -1));
                return Unit.INSTANCE;
            case 7:
                Team team = (Team) item;
                team.getClass();
                // The Team object itself goes to the callback, not a route string, and is tracked
                // afterwards with its teamId as the label.
                callback.invoke(team);
                AnalyticsHierarchy analyticsHierarchy8 = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.PROFILE.toString(), ScreenName.ADDFAVOURITETEAM.toString(), null, null, 56);
                String actionName8 = ActionType.CTA.toString();
                // The PROFILE placement is the only difference from the default branch, which
                // records IN_APP.
                String placement8 = PlacementType.PROFILE.toString();
                String actionLabel8 = ActionType.REGISTER_FAV_TEAM.toString();
                Navigator2.trackEvent(tracker, analyticsHierarchy8, actionName8, new TrackingEvent(null, placement8, String.valueOf(team.teamId), actionLabel8, 17), null, null, 24);
                return Unit.INSTANCE;
            default:
                // Reached for any kind outside 0 to 7.
                Team team2 = (Team) item;
                team2.getClass();
                callback.invoke(team2);
                AnalyticsHierarchy analyticsHierarchy9 = new AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.PROFILE.toString(), ScreenName.ADDFAVOURITETEAM.toString(), null, null, 56);
                String actionName9 = ActionType.CTA.toString();
                String placement9 = PlacementType.IN_APP.toString();
                String actionLabel9 = ActionType.REGISTER_FAV_TEAM.toString();
                Navigator2.trackEvent(tracker, analyticsHierarchy9, actionName9, new TrackingEvent(null, placement9, String.valueOf(team2.teamId), actionLabel9, 17), null, null, 24);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor with the first two arguments in the other order, so
     * either order builds the same state.
     */
    public NavigationTracker(Function1 callback, Navigator2 tracker, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.tracker = tracker;
    }
}
