/*
 * Coroutine body that reacts to one match's status string, but only when the current game state
 * has non-empty detail text. It first arms the timeout watcher and updates the match timer for the
 * match id. Depending on the status, it then resets the scoreboard and finishes the match, or
 * marks a period and launches a playback view model coroutine, or for FullTime launches a watcher
 * coroutine and then does the reset and finish. On the first pass it also sets the shared finished
 * flag and triggers a home/away action on the main dispatcher.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MatchStatusUpdate extends SuspendLambda implements Function2 {
    public final TimeoutWatcher timeoutWatcher;
    public final int matchId;
    public final GameStateWatcher matchTimer;
    public final String status;
    public final PlaybackViewModel halfTimeController;
    public final ScoreboardController scoreboard;
    public final ScoreWatcher matchFinisher;
    public final MutableState finishedFlag;
    public final TelemetryTrigger dispatcher;
    public final MutableState matchState;
    public final MutableState homeState;
    public final MutableState awayState;

    public MatchStatusUpdate(TimeoutWatcher timeoutWatcher, int matchId, GameStateWatcher matchTimer, String status, PlaybackViewModel halfTimeController, ScoreboardController scoreboard, ScoreWatcher matchFinisher, MutableState finishedFlag, TelemetryTrigger dispatcher, MutableState matchState, MutableState homeState, MutableState awayState, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, scope and continuation.
        super(2, continuation);
        this.timeoutWatcher = timeoutWatcher;
        this.matchId = matchId;
        this.matchTimer = matchTimer;
        this.status = status;
        this.halfTimeController = halfTimeController;
        this.scoreboard = scoreboard;
        this.matchFinisher = matchFinisher;
        this.finishedFlag = finishedFlag;
        this.dispatcher = dispatcher;
        this.matchState = matchState;
        this.homeState = homeState;
        this.awayState = awayState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState homeAway = this.homeState;
        MutableState awayState = this.awayState;
        return new MatchStatusUpdate(this.timeoutWatcher, this.matchId, this.matchTimer, this.status, this.halfTimeController, this.scoreboard, this.matchFinisher, this.finishedFlag, this.dispatcher, this.matchState, homeAway, awayState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is made on every invoke through create, which copies all captured
        // values. Separate runs therefore never share a suspend state.
        MatchStatusUpdate update = (MatchStatusUpdate) create((CoroutineScope2) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return update.invokeSuspend(unit);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MediaUtils.throwIfFailure(result);
        // When the detail text is empty, nothing below runs and the method just returns Unit.
        if (((GameState) this.matchState.getValue()).gamesDetail.detailText.length() > 0) {
            TimeoutWatcher owner = this.timeoutWatcher;
            int matchId = this.matchId;
            owner.arm(matchId);
            GameStateWatcher matchTimer = this.matchTimer;
            GameStateWatcher.update(matchTimer, matchId, 4);
            String status = this.status;
            ScoreboardController scoreboard = this.scoreboard;
            ScoreWatcher finisher = this.matchFinisher;
            // Statuses not listed reach default and do nothing here, but the arm, the timer update
            // and the finished-flag step still run for them.
            switch (status) {
                case "ExtraFirstHalf":
                case "SecondHalf":
                case "ExtraSecondHalf":
                case "ShootOut":
                case "HalfTime":
                case "Abandoned":
                case "ExtraHalfTime":
                case "FirstHalf":
                    ScoreboardController.resetScores(scoreboard, matchId, 4);
                    ScoreboardController.resetTimers(scoreboard, matchId, 4);
                    finisher.finish(matchId, true);
                    break;
                case "PreMatch":
                case "Postponed":
                case "Canceled":
                    // PreMatch, Postponed and Canceled leave the scoreboard and finisher
                    // untouched. They only mark the period and launch a coroutine for the playback
                    // view model.
                    PlaybackViewModel halfTimeController = this.halfTimeController;
                    halfTimeController.lock.markPeriod(matchId);
                    UiHelpers2.startCoroutineAsync(ScopeUtils.asScope(halfTimeController), null, null, new StateUpdateCoroutine(halfTimeController, matchId, true, null, (byte) 0), 3);
                    break;
                case "FullTime":
                    UiHelpers2.startCoroutineAsync(ScopeUtils.asScope(owner), null, null, new StateUpdateCoroutine4(owner, matchId, null, (byte) 1), 3);
                    ScoreboardController.resetScores(scoreboard, matchId, 4);
                    ScoreboardController.resetTimers(scoreboard, matchId, 4);
                    finisher.finish(matchId, true);
                    break;
                default:
                    break;
            }
            MutableState finished = this.finishedFlag;
            // The shared flag makes the home/away trigger fire once. After it is set to true,
            // later runs for any status skip this block.
            if (!((Boolean) finished.getValue()).booleanValue()) {
                finished.setValue(Boolean.TRUE);
                HomeAwayAction action = new HomeAwayAction(this.homeState, this.awayState, (byte) 3);
                this.dispatcher.triggerIfDue(MainDispatchers.MAIN, action);
            }
        }
        return Unit.INSTANCE;
    }
}
