/*
 * Registers five navigation graphs on the GraphBuilder passed to invoke, in the order home,
 * competitions, for-you, statistics and mi-liga; each one is registered under its graph name and a
 * screen route beneath it. The constructor only stores the captured objects, and invoke
 * null-checks them and then gives each graph a builder object that receives the state it needs.
 * session, sharedState, savedStateStore and analytics go to all five graphs; searchState goes to
 * home and competitions; and each remaining MutableState goes to the one graph named after it.
 * navigator, resources, navController, rootScope and screenBuilder reach only the home and mi-liga
 * graphs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeGraphRegistrar implements Function1 {
    public final PlaybackController2 navigator;
    public final ErrorResources resources;
    public final GamesViewModel navController;
    public final VideoStateController rootScope;
    public final Holder3 session;
    public final AppSession2 analytics;
    public final MutableState homeScreenState;
    public final MutableState sharedState;
    public final MutableState searchState;
    public final Function1 screenBuilder;
    public final Navigator2 savedStateStore;
    public final MutableState competitionsState;
    public final MutableState statisticsState;
    public final MutableState miLigaState;

    public HomeGraphRegistrar(PlaybackController2 navigator, ErrorResources resources, GamesViewModel navController,
            VideoStateController rootScope, Holder3 session, AppSession2 analytics, MutableState homeScreenState,
            MutableState sharedState, MutableState searchState, Function1 screenBuilder, Navigator2 savedStateStore,
            MutableState competitionsState, MutableState statisticsState, MutableState miLigaState) {
        this.navigator = navigator;
        this.resources = resources;
        this.navController = navController;
        this.rootScope = rootScope;
        this.session = session;
        this.analytics = analytics;
        this.homeScreenState = homeScreenState;
        this.sharedState = sharedState;
        this.searchState = searchState;
        this.screenBuilder = screenBuilder;
        this.savedStateStore = savedStateStore;
        this.competitionsState = competitionsState;
        this.statisticsState = statisticsState;
        this.miLigaState = miLigaState;
    }

    @Override
    public final Object invoke(Object p1) {
        GraphBuilder builder = (GraphBuilder) p1;
        // Each getClass call throws NullPointerException for a null value; the checks are
        // interleaved with registration, so a null competitionsState, statisticsState or
        // miLigaState fails only after the earlier graphs are already on builder.
        builder.getClass();

        PlaybackController2 navigator = this.navigator;
        navigator.getClass();
        ErrorResources resources = this.resources;
        resources.getClass();
        GamesViewModel navController = this.navController;
        navController.getClass();
        VideoStateController rootScope = this.rootScope;
        rootScope.getClass();
        Holder3 session = this.session;
        session.getClass();
        AppSession2 analytics = this.analytics;
        analytics.getClass();
        MutableState homeScreenState = this.homeScreenState;
        homeScreenState.getClass();
        MutableState sharedState = this.sharedState;
        sharedState.getClass();
        MutableState searchState = this.searchState;
        searchState.getClass();
        Function1 screenBuilder = this.screenBuilder;
        screenBuilder.getClass();
        Navigator2 savedStateStore = this.savedStateStore;
        savedStateStore.getClass();
        Ac3Util.registerGraph(builder, "home_graph/home_screen", "home_graph", new HomeNavGraphBuilder(session, sharedState, screenBuilder,
                homeScreenState, searchState, savedStateStore, analytics, navigator, resources, navController, rootScope));
        MutableState competitionsState = this.competitionsState;
        competitionsState.getClass();
        // The trailing byte 2 is passed to BranchingLambda unchanged, along with competitionsState
        // and the searchState that the home graph also receives.
        Ac3Util.registerGraph(builder, "competitions_graph/competition_screen", "competitions_graph", new BranchingLambda(session, competitionsState,
                searchState, savedStateStore, sharedState, analytics, (byte) 2));
        // The for-you graph gets only the four objects shared by every graph, and no state of its
        // own.
        Ac3Util.registerGraph(builder, "foryou_graph/for_you_screen", "foryou_graph", new UiActionLambda(analytics, savedStateStore, sharedState,
                session));
        MutableState statisticsState = this.statisticsState;
        statisticsState.getClass();
        // The statistics graph receives statisticsState, and the byte 16 is passed to
        // DispatchFunction3 unchanged.
        Ac3Util.registerGraph(builder, "statistics_graph/statistics_screen", "statistics_graph", new DispatchFunction3(session, sharedState,
                savedStateStore, statisticsState, analytics, (byte) 16));
        MutableState miLigaState = this.miLigaState;
        miLigaState.getClass();
        // The mi-liga graph gets the same navigation objects and screenBuilder as the home graph,
        // plus its own miLigaState.
        Ac3Util.registerGraph(builder, "mi_liga_graph/mi_liga_screen", "mi_liga_graph", new NavGraphInstaller(session, sharedState, savedStateStore,
                miLigaState, screenBuilder, analytics, navigator, resources, navController, rootScope));
        // Returns Unit so the object can serve as a Kotlin Function1 callback.
        return Unit.INSTANCE;
    }
}
