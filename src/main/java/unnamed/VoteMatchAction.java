/*
 * Click action for a match's MVP vote: it logs a call-to-action event, then navigates to the
 * voting detail route. Kind 0 labels the event VOTE_NOW and any other kind VIEW_RESULTS; apart
 * from that, the branches are identical. Both state holders are read when the action runs, not
 * when it is built, so the route reflects their current values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoteMatchAction implements Function0 {
   public final byte kind;
   public final Navigator2 navigator;
   public final int matchId;
   public final String competitionName;
   public final Function1 navigate;
   public final MutableState matchState;
   public final MutableState voteState;

   public VoteMatchAction(Navigator2 navigator, int matchId, String competitionName, Function1 navigate, MutableState matchState, MutableState voteState, byte kind) {
      this.kind = kind;
      this.navigator = navigator;
      this.matchId = matchId;
      this.competitionName = competitionName;
      this.navigate = navigate;
      this.matchState = matchState;
      this.voteState = voteState;
   }

   @Override
   public final Object invoke() {
      Boolean noValue = null;
      switch(this.kind) {
         case 0: {
            // The hierarchy pairs the competition screen with the competition id from the current
            // game state, and the match screen name joined directly to matchId.
            AnalyticsHierarchy hierarchy = new AnalyticsHierarchy(ScreenName.COMPETITION.toString(), String.valueOf(((GameState)this.matchState.getValue()).gamesDetail.competition.id), "" + ScreenName.MATCH + this.matchId, this.competitionName, null, 48);
            ActionType actionType = ActionType.CTA;
            String action = actionType.toString();
            String placement = PlacementType.IN_APP.toString();
            String category = actionType.toString();
            String label = TrackingAction2.VOTE_NOW.toKebabName();
            TrackingEvent event = new TrackingEvent(null, placement, label, category, 17);
            // Tracking runs before navigation, so the event is already logged if the navigate
            // callback throws.
            Navigator2.trackAction(this.navigator, hierarchy, action, event, null, null, 24);
            // For voteMatchId 42 and a null vote, the route becomes
            // voting_mvp_detail?voteMatchId=42&canParticipate=null, since StringBuilder appends a
            // null Boolean as the text null.
            StringBuilder builder = new StringBuilder("voting_mvp_detail?voteMatchId=")
                  .append(((GameState)this.matchState.getValue()).gamesDetail.voteMatchId).append("&canParticipate=");
            PlayerListState vote = ((VotingMVPState)this.voteState.getValue()).vote;
            // canParticipate comes from the vote state; the casts to GameState and VotingMVPState
            // fail if the holders contain other types.
            this.navigate.invoke(builder.append(vote != null ? Boolean.valueOf(vote.canParticipate) : noValue).toString());
            return Unit.INSTANCE;
         }
         default: {
            AnalyticsHierarchy hierarchy = new AnalyticsHierarchy(ScreenName.COMPETITION.toString(), String.valueOf(((GameState)this.matchState.getValue()).gamesDetail.competition.id), "" + ScreenName.MATCH + this.matchId, this.competitionName, null, 48);
            ActionType actionType = ActionType.CTA;
            String action = actionType.toString();
            String placement = PlacementType.IN_APP.toString();
            String category = actionType.toString();
            String label = TrackingAction2.VIEW_RESULTS.toKebabName();
            TrackingEvent event = new TrackingEvent(null, placement, label, category, 17);
            Navigator2.trackAction(this.navigator, hierarchy, action, event, null, null, 24);
            StringBuilder builder = new StringBuilder("voting_mvp_detail?voteMatchId=")
                  .append(((GameState)this.matchState.getValue()).gamesDetail.voteMatchId).append("&canParticipate=");
            PlayerListState vote = ((VotingMVPState)this.voteState.getValue()).vote;
            this.navigate.invoke(builder.append(vote != null ? Boolean.valueOf(vote.canParticipate) : noValue).toString());
            return Unit.INSTANCE;
         }
      }
   }
}
