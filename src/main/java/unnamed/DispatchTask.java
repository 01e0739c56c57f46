/*
 * Stores every argument for one of two render functions and replays them when invoked with a
 * Composer and an Integer. The first constructor sets variant 0 and stores game-screen view models
 * and callbacks; the second sets variant 1 and stores team-tab view models. The fields are shared
 * between the two shapes, so first through fifth and payload hold different types per variant.
 * invoke casts them back and passes them, with the incoming Composer, to the matching render
 * function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchTask implements Function2 {
    public final byte variant;
    /**
     * Holds a GameViewModel in variant 0 and a TeamViewModel in variant 1; second through fifth
     * follow the per-variant split shown in the constructors.
     */
    public final ViewModel first;
    public final ViewModel second;
    public final ViewModel third;
    public final ViewModel fourth;
    public final PlaybackViewModel source;
    public final ViewModel fifth;
    public final TimeoutWatcher target;
    public final TelemetryTrigger owner;
    public final int count;
    public final String tag;
    /**
     * Holds the label String in variant 0 and the TeamTabSelection in variant 1.
     */
    public final Object payload;
    public final Function1 onSuccess;
    public final Function0 onStart;
    public final Function0 onFinish;
    public final Navigator2 extra;

    /**
     * Builds variant 0 for the game screen; the label string is kept in payload.
     */
    public DispatchTask(GameViewModel gameViewModel, GameEventsViewModel gameEventsViewModel,
            GameLineupsViewModel gameLineupsViewModel, GameStatsViewModel gameStatsViewModel,
            PlaybackViewModel playbackViewModel, GameMediaViewModel gameMediaViewModel, TimeoutWatcher timeoutWatcher,
            TelemetryTrigger telemetryTrigger, int count, String tag, String label, Function1 onSuccess,
            Function0 onStart, Function0 onFinish, Navigator2 navigator, int changedFlags) {
        this.variant = 0;
        this.first = gameViewModel;
        this.second = gameEventsViewModel;
        this.third = gameLineupsViewModel;
        this.fourth = gameStatsViewModel;
        this.source = playbackViewModel;
        this.fifth = gameMediaViewModel;
        this.target = timeoutWatcher;
        this.owner = telemetryTrigger;
        this.count = count;
        this.tag = tag;
        this.payload = label;
        this.onSuccess = onSuccess;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.extra = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set variant, so 0 selects the game screen and 1 falls through
        // to the default team-tab branch.
        switch (this.variant) {
            case 0:
                {
                    GameViewModel gameViewModel = (GameViewModel) this.first;
                    GameEventsViewModel gameEventsViewModel = (GameEventsViewModel) this.second;
                    GameLineupsViewModel gameLineupsViewModel = (GameLineupsViewModel) this.third;
                    GameStatsViewModel gameStatsViewModel = (GameStatsViewModel) this.fourth;
                    GameMediaViewModel gameMediaViewModel = (GameMediaViewModel) this.fifth;
                    String label = (String) this.payload;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // This call takes source right after the fourth view model, and the callbacks
                    // in onSuccess, onStart, onFinish order.
                    GameScreenComposables.renderGameScreen(gameViewModel, gameEventsViewModel, gameLineupsViewModel, gameStatsViewModel, this.source, gameMediaViewModel, this.target, this.owner, this.count, this.tag, label, this.onSuccess, this.onStart, this.onFinish, this.extra, composer, ParcelHelper.spreadBits(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    TeamViewModel teamViewModel = (TeamViewModel) this.first;
                    CompetitionScreen competitionScreen = (CompetitionScreen) this.second;
                    TeamSquadViewModel teamSquadViewModel = (TeamSquadViewModel) this.third;
                    TeamMatchesViewModel teamMatchesViewModel = (TeamMatchesViewModel) this.fourth;
                    TeamStatsViewModel teamStatsViewModel = (TeamStatsViewModel) this.fifth;
                    TeamTabSelection tabSelection = (TeamTabSelection) this.payload;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Unlike the game-screen call, this one takes target and tabSelection before
                    // owner and source, and the callbacks in onStart, onFinish, onSuccess order.
                    TeamTabsComposables.renderTeamTabs(teamViewModel, competitionScreen, teamSquadViewModel, teamMatchesViewModel, teamStatsViewModel, this.target, tabSelection, this.owner, this.source, this.count, this.tag, this.onStart, this.onFinish, this.onSuccess, this.extra, composer, ParcelHelper.spreadBits(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1 for the team tabs; the tab selection is kept in payload and the
     * TeamViewModel in first.
     */
    public DispatchTask(TeamViewModel teamViewModel, CompetitionScreen competitionScreen,
            TeamSquadViewModel teamSquadViewModel, TeamMatchesViewModel teamMatchesViewModel,
            TeamStatsViewModel teamStatsViewModel, TimeoutWatcher timeoutWatcher, TeamTabSelection tabSelection,
            TelemetryTrigger telemetryTrigger, PlaybackViewModel playbackViewModel, int count, String tag,
            Function0 onStart, Function0 onFinish, Function1 onSuccess, Navigator2 navigator, int changedFlags) {
        this.variant = 1;
        this.first = teamViewModel;
        this.second = competitionScreen;
        this.third = teamSquadViewModel;
        this.fourth = teamMatchesViewModel;
        this.fifth = teamStatsViewModel;
        this.target = timeoutWatcher;
        this.payload = tabSelection;
        this.owner = telemetryTrigger;
        this.source = playbackViewModel;
        this.count = count;
        this.tag = tag;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onSuccess = onSuccess;
        this.extra = navigator;
    }
}
