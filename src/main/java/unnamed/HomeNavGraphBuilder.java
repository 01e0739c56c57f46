/*
 * Registers the home_graph destinations, plus one main_graph entry, on the graph object passed to
 * invoke. Each route template is paired with named argument declarations and a content factory
 * built from the stored collaborators. The constructor only stores those collaborators. Invoke
 * hands the first field and the CoroutineScope2 to most factories, while each repository or extra
 * callback reaches only the routes that use it. Nothing is kept between calls, so every invoke
 * registers the full set again on the graph it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeNavGraphBuilder implements Function1 {

    /**
     * Passed to every content factory except the main_graph one. Inside invoke it is read into a
     * local named imageLoader.
     */
    public final l17 navController;

    /**
     * Handed to the home screen and to the NavRouteComposable, notification, game-detail,
     * game-play and poll factories. ComposeDispatcher, MediaRouteFactory, Miliga-notification and
     * main_graph content never receives it.
     */
    public final ry6 stateHolder;

    /**
     * Reaches only the home screen and the notification_screen, miliga_notifications_screen and
     * teams_notifications_screen routes. forecast_notifications_screen uses ComposeDispatcher and
     * does not get it.
     */
    public final Function1 onNavigate;

    /**
     * Used only by the home screen route, together with stateHolder and callbacks.
     */
    public final ry6 scope;

    /**
     * Like scope, this reaches only the home screen factory.
     */
    public final ry6 callbacks;

    /**
     * Given to every content factory except the two MediaRouteFactory routes, media_images_screen
     * and teams_screen.
     */
    public final CoroutineScope2 dependencies;

    /**
     * Read only when building the main_graph route's content, as the first argument to
     * MainRouteFactory.
     */
    public final Analytics mainGraphRoute;

    /**
     * Shared by daily_quiz_detail and daily_quiz_play, which both use DetailScreenLambda and
     * differ only by their last byte.
     */
    public final GameRepository gameRepository;

    /**
     * Used only by the_list_detail and the_list_play routes through ScreenBinder.
     */
    public final ErrorResources theListRepository;

    /**
     * Used only by guess_who_detail and guess_who_play through GraphRouteContent.
     */
    public final GuessWhoRepository guessWhoRepository;

    /**
     * Reaches a single route, poll_detail, through PollDetailComposable.
     */
    public final ShareDependencies shareDependencies;

    /**
     * Only assigns fields, with no checks. The parameter names do not match the field names
     * (mutableState2 becomes scope, coroutineScope2 becomes dependencies, analytics becomes
     * mainGraphRoute), so positions, not names, decide where each value lands.
     */
    public HomeNavGraphBuilder(l17 navController, ry6 mutableState, Function1 function1, ry6 mutableState2, ry6 mutableState3, CoroutineScope2 coroutineScope2, Analytics analytics, GameRepository gameRepository, ErrorResources errorResources, GuessWhoRepository guessWhoRepository, ShareDependencies shareDependencies) {
        this.navController = navController;
        this.stateHolder = mutableState;
        this.onNavigate = function1;
        this.scope = mutableState2;
        this.callbacks = mutableState3;
        this.dependencies = coroutineScope2;
        this.mainGraphRoute = analytics;
        this.gameRepository = gameRepository;
        this.theListRepository = errorResources;
        this.guessWhoRepository = guessWhoRepository;
        this.shareDependencies = shareDependencies;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to i17. Any other type throws ClassCastException before a single
        // route is registered.
        i17 graph = (i17) object;
        Function1 function1 = this.onNavigate;
        CoroutineScope2 coroutineScope2 = this.dependencies;
        ry6 mutableState = this.stateHolder;
        l17 imageLoader = this.navController;
        // The home screen is the only factory that gets all six of the first collaborators,
        // including scope and callbacks.
        HomeScreenComposable homeScreenComposable = new HomeScreenComposable(imageLoader, mutableState, function1, this.scope, this.callbacks, coroutineScope2);
        // Throughout this method, the last argument is 254 wherever the argument list is null and
        // 252 wherever one is supplied. A new route should follow the same pairing.
        NavHostRegistry.register(graph, "home_graph/home_screen", null, new KeyedContent(-523190524, homeScreenComposable, true), 254);
        // A single argument is wrapped with kotlin.collections.a.c, while routes with several
        // arguments use Lists.of over an h07 array.
        NavHostRegistry.register(graph, "home_graph/media_images_screen/{gameId}", kotlin.collections.a.c(AnalyticsHelper.namedArg("gameId", new NavActionHandler((byte) 13))), new KeyedContent(1946814253, new MediaRouteFactory(imageLoader, (byte) 1), true), 252);
        NavHostRegistry.register(graph, "home_graph/for_you_screen", null, new KeyedContent(828633740, new NavRouteComposable(imageLoader, mutableState, coroutineScope2, (byte) 15), true), 254);
        // This template differs from the competitionId variant registered further down only by
        // that extra path segment. The two are therefore distinct route strings and must both
        // stay.
        NavHostRegistry.register(graph, "home_graph/player_detail_screen/{teamId}/{playerId}?scrollToTab={scrollToTab}", Lists.of(new h07[]{AnalyticsHelper.namedArg("teamId", new NamedArgumentHandler((byte) 9)), AnalyticsHelper.namedArg("playerId", new NamedArgumentHandler((byte) 19)), AnalyticsHelper.namedArg("scrollToTab", new NamedArgumentHandler((byte) 24))}), new KeyedContent(-289546773, new NavRouteComposable(imageLoader, mutableState, coroutineScope2, (byte) 21), true), 252);
        NavHostRegistry.register(graph, "home_graph/match_detail_screen/{gameId}/{gameStatus}?scrollToTab={scrollToTab}", Lists.of(new h07[]{AnalyticsHelper.namedArg("gameId", new ConfigLambda((byte) 6)), AnalyticsHelper.namedArg("gameStatus", new NavActionHandler((byte) 2)), AnalyticsHelper.namedArg("scrollToTab", new NavActionHandler((byte) 4))}), new KeyedContent(-1407727286, new NavRouteComposable(imageLoader, mutableState, coroutineScope2, (byte) 11), true), 252);
        // The query key showFilters is bound to the placeholder {showMediaFilters}. The argument
        // is declared under the placeholder name, not the query key, so renaming one side requires
        // renaming the other.
        NavHostRegistry.register(graph, "home_graph/videos_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}", Lists.of(new h07[]{AnalyticsHelper.namedArg("filters", new NavActionHandler((byte) 5)), AnalyticsHelper.namedArg("teamId", new NavActionHandler((byte) 6)), AnalyticsHelper.namedArg("showMediaFilters", new NavActionHandler((byte) 7))}), new KeyedContent(1769059497, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 7), true), 252);
        NavHostRegistry.register(graph, "home_graph/video_player_screen/{videoId}", kotlin.collections.a.c(AnalyticsHelper.namedArg("videoId", new NavActionHandler((byte) 10))), new KeyedContent(650878984, new NavRouteComposable(imageLoader, coroutineScope2, mutableState, (byte) 12), true), 252);
        // Declares all five placeholders (source, videoId, videoName, videoUrl, startSecond), each
        // with its own NavActionHandler byte.
        NavHostRegistry.register(graph, "home_graph/video_full_screen/{source}/{videoId}/{videoName}/{videoUrl}?startSecond={startSecond}", Lists.of(new h07[]{AnalyticsHelper.namedArg("source", new NavActionHandler((byte) 11)), AnalyticsHelper.namedArg("videoId", new NavActionHandler((byte) 12)), AnalyticsHelper.namedArg("videoName", new NavActionHandler((byte) 14)), AnalyticsHelper.namedArg("videoUrl", new NavActionHandler((byte) 15)), AnalyticsHelper.namedArg("startSecond", new NavActionHandler((byte) 16))}), new KeyedContent(-467301529, new NavRouteComposable(imageLoader, mutableState, coroutineScope2, (byte) 13), true), 252);
        // Four placeholders with four declarations. The list order (filters, filterSelected,
        // teamId, showMediaFilters) differs from the template order, and entries are matched by
        // name.
        NavHostRegistry.register(graph, "home_graph/news_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}?filterSelected={filterSelected}", Lists.of(new h07[]{AnalyticsHelper.namedArg("filters", new NavActionHandler((byte) 17)), AnalyticsHelper.namedArg("filterSelected", new NavActionHandler((byte) 18)), AnalyticsHelper.namedArg("teamId", new NavActionHandler((byte) 19)), AnalyticsHelper.namedArg("showMediaFilters", new NavActionHandler((byte) 20))}), new KeyedContent(-1585482042, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 9), true), 252);
        NavHostRegistry.register(graph, "home_graph/news_detail_screen/{newsId}", kotlin.collections.a.c(AnalyticsHelper.namedArg("newsId", new NavActionHandler((byte) 21))), new KeyedContent(1591304741, new NavRouteComposable(imageLoader, coroutineScope2, mutableState, (byte) 14), true), 252);
        // ComposeDispatcher receives the CoroutineScope2 first here, unlike the other
        // ComposeDispatcher routes, and that order is kept as written.
        NavHostRegistry.register(graph, "home_graph/channels_screen/{gameId}/{gameDate}", Lists.of(new h07[]{AnalyticsHelper.namedArg("gameId", new NavActionHandler((byte) 22)), AnalyticsHelper.namedArg("gameDate", new NavActionHandler((byte) 23))}), new KeyedContent(-921149767, new ComposeDispatcher(coroutineScope2, imageLoader, (byte) 10), true), 252);
        // Eight placeholders and eight declarations. The list ends with wsc_telemetry_name before
        // wsc_limit while the template has them the other way round, and NamedArgumentHandler
        // takes over from NavActionHandler for the last three.
        NavHostRegistry.register(graph, "home_graph/wsc_grid/{wsc_layout}/{wsc_style}?title={wsc_title}?labels={wsc_labels}?labelsPriority={wsc_labels_priority}?titleIsVisible={wsc_title_is_visible}?limit={wsc_limit}/{wsc_telemetry_name}", Lists.of(new h07[]{AnalyticsHelper.namedArg("wsc_layout", new NavActionHandler((byte) 24)), AnalyticsHelper.namedArg("wsc_style", new NavActionHandler((byte) 25)), AnalyticsHelper.namedArg("wsc_title", new NavActionHandler((byte) 27)), AnalyticsHelper.namedArg("wsc_labels", new NavActionHandler((byte) 28)), AnalyticsHelper.namedArg("wsc_labels_priority", new NavActionHandler((byte) 29)), AnalyticsHelper.namedArg("wsc_title_is_visible", new NamedArgumentHandler((byte) 0)), AnalyticsHelper.namedArg("wsc_telemetry_name", new NamedArgumentHandler((byte) 1)), AnalyticsHelper.namedArg("wsc_limit", new NamedArgumentHandler((byte) 2))}), new KeyedContent(-2039330280, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 11), true), 252);
        // The teamId and scrollToTab names reappear in other routes, each time with its own
        // handler instance.
        NavHostRegistry.register(graph, "home_graph/team_detail_screen/{teamId}?scrollToTab={scrollToTab}", Lists.of(new h07[]{AnalyticsHelper.namedArg("teamId", new NamedArgumentHandler((byte) 3)), AnalyticsHelper.namedArg("scrollToTab", new NamedArgumentHandler((byte) 4))}), new KeyedContent(1137456503, new NavRouteComposable(imageLoader, mutableState, coroutineScope2, (byte) 16), true), 252);
        NavHostRegistry.register(graph, "home_graph/gallery_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}", Lists.of(new h07[]{AnalyticsHelper.namedArg("filters", new NamedArgumentHandler((byte) 6)), AnalyticsHelper.namedArg("teamId", new NamedArgumentHandler((byte) 7)), AnalyticsHelper.namedArg("showMediaFilters", new NamedArgumentHandler((byte) 8))}), new KeyedContent(19275990, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 12), true), 252);
        // All three arguments are query parameters, so this route has no path placeholders after
        // image_screen.
        NavHostRegistry.register(graph, "home_graph/image_screen?imageUrl={imageUrl}?imageId={imageId}?title={title}", Lists.of(new h07[]{AnalyticsHelper.namedArg("imageUrl", new NamedArgumentHandler((byte) 10)), AnalyticsHelper.namedArg("imageId", new NamedArgumentHandler((byte) 11)), AnalyticsHelper.namedArg("title", new NamedArgumentHandler((byte) 12))}), new KeyedContent(-1098904523, new NavRouteComposable(imageLoader, mutableState, coroutineScope2, (byte) 17), true), 252);
        // This is the competitionId variant of player_detail_screen. Its four declarations match
        // the four placeholders one to one.
        NavHostRegistry.register(graph, "home_graph/player_detail_screen/{teamId}/{playerId}/{competitionId}?scrollToTab={scrollToTab}", Lists.of(new h07[]{AnalyticsHelper.namedArg("teamId", new NamedArgumentHandler((byte) 14)), AnalyticsHelper.namedArg("playerId", new NamedArgumentHandler((byte) 15)), AnalyticsHelper.namedArg("competitionId", new NamedArgumentHandler((byte) 16)), AnalyticsHelper.namedArg("scrollToTab", new NamedArgumentHandler((byte) 17))}), new KeyedContent(2077882260, new NavRouteComposable(imageLoader, mutableState, coroutineScope2, (byte) 18), true), 252);
        NavHostRegistry.register(graph, "home_graph/player_ranking_screen/{competitionId}?filterSelected={filterSelected}", Lists.of(new h07[]{AnalyticsHelper.namedArg("competitionId", new NamedArgumentHandler((byte) 18)), AnalyticsHelper.namedArg("filterSelected", new NamedArgumentHandler((byte) 20))}), new KeyedContent(959701747, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 13), true), 252);
        NavHostRegistry.register(graph, "home_graph/teams_screen?competitionId={competitionId}", kotlin.collections.a.c(AnalyticsHelper.namedArg("competitionId", new NamedArgumentHandler((byte) 21))), new KeyedContent(-158478766, new MediaRouteFactory(imageLoader, (byte) 2), true), 252);
        // The query key destinationTeamId is bound to the placeholder {teamId}, and the
        // declaration uses teamId.
        NavHostRegistry.register(graph, "home_graph/player_transfers_screen/{competitionId}?destinationTeamId={teamId}", Lists.of(new h07[]{AnalyticsHelper.namedArg("competitionId", new NamedArgumentHandler((byte) 22)), AnalyticsHelper.namedArg("teamId", new NamedArgumentHandler((byte) 23))}), new KeyedContent(-1276659279, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 15), true), 252);
        // notification_screen and teams_notifications_screen share NotificationRouteComposable and
        // are told apart only by the trailing byte, 0 or 1.
        NavHostRegistry.register(graph, "home_graph/notification_screen", null, new KeyedContent(1900127504, new NotificationRouteComposable(imageLoader, mutableState, function1, coroutineScope2, (byte) 0), true), 254);
        NavHostRegistry.register(graph, "home_graph/miliga_notifications_screen", null, new KeyedContent(-1225007302, new MiligaNotificationsComposable(imageLoader, function1, coroutineScope2, (byte) 0), true), 254);
        NavHostRegistry.register(graph, "home_graph/forecast_notifications_screen", null, new KeyedContent(1951779481, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 16), true), 254);
        NavHostRegistry.register(graph, "home_graph/teams_notifications_screen", null, new KeyedContent(833598968, new NotificationRouteComposable(imageLoader, mutableState, function1, coroutineScope2, (byte) 1), true), 254);
        NavHostRegistry.register(graph, "home_graph/team_notifications_screen/{teamId}/{title}?imageUrl={imageUrl}?teamColor={teamColor}", Lists.of(new h07[]{AnalyticsHelper.namedArg("teamId", new NamedArgumentHandler((byte) 25)), AnalyticsHelper.namedArg("imageUrl", new NamedArgumentHandler((byte) 27)), AnalyticsHelper.namedArg("teamColor", new NamedArgumentHandler((byte) 28)), AnalyticsHelper.namedArg("title", new NamedArgumentHandler((byte) 29))}), new KeyedContent(-284581545, new NavRouteComposable(imageLoader, mutableState, coroutineScope2, (byte) 19), true), 252);
        // NavRouteComposable receives its arguments in three different orders across these routes;
        // here stateHolder comes first. Each call's order is kept exactly as written.
        NavHostRegistry.register(graph, "home_graph/login_screen?backScreen={backScreen}", kotlin.collections.a.c(AnalyticsHelper.namedArg("backScreen", new ConfigLambda((byte) 0))), new KeyedContent(-1402762058, new NavRouteComposable(mutableState, imageLoader, coroutineScope2, (byte) 20), true), 252);
        // This is the only route without the home_graph prefix, and the only one whose content
        // does not receive the first field.
        NavHostRegistry.register(graph, "main_graph", null, new KeyedContent(1774024725, new MainRouteFactory(this.mainGraphRoute, coroutineScope2, (byte) 2), true), 254);
        NavHostRegistry.register(graph, "home_graph/voting_prizes", null, new KeyedContent(655844212, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 17), true), 254);
        NavHostRegistry.register(graph, "home_graph/voting_mvp/{competitionId}", kotlin.collections.a.c(AnalyticsHelper.namedArg("competitionId", new ConfigLambda((byte) 1))), new KeyedContent(-462336301, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 18), true), 252);
        NavHostRegistry.register(graph, "home_graph/raffles", null, new KeyedContent(-1580516814, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 19), true), 254);
        NavHostRegistry.register(graph, "home_graph/daily_games", null, new KeyedContent(1596269969, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 20), true), 254);
        // The detail and play routes of each game reuse the same factory class and repository: the
        // detail route passes byte 1 and the play route byte 0.
        NavHostRegistry.register(graph, "home_graph/daily_quiz_detail/{gameTitle}", kotlin.collections.a.c(AnalyticsHelper.namedArg("gameTitle", new ConfigLambda((byte) 3))), new KeyedContent(-1528864837, new DetailScreenLambda(imageLoader, mutableState, this.gameRepository, coroutineScope2, (byte) 1), true), 252);
        NavHostRegistry.register(graph, "home_graph/the_list_detail/{gameTitle}", kotlin.collections.a.c(AnalyticsHelper.namedArg("gameTitle", new ConfigLambda((byte) 4))), new KeyedContent(1647921946, new ScreenBinder(imageLoader, mutableState, this.theListRepository, coroutineScope2, (byte) 1), true), 252);
        NavHostRegistry.register(graph, "home_graph/guess_who_detail/{gameTitle}", kotlin.collections.a.c(AnalyticsHelper.namedArg("gameTitle", new ConfigLambda((byte) 5))), new KeyedContent(529741433, new GraphRouteContent(imageLoader, mutableState, this.guessWhoRepository, coroutineScope2, (byte) 1), true), 252);
        // The play routes declare gameTitle through SwitchFunction, whereas the matching detail
        // routes use ConfigLambda.
        NavHostRegistry.register(graph, "home_graph/daily_quiz_play/{gameTitle}", kotlin.collections.a.c(AnalyticsHelper.namedArg("gameTitle", new SwitchFunction((byte) 24))), new KeyedContent(-588439080, new DetailScreenLambda(imageLoader, mutableState, this.gameRepository, coroutineScope2, (byte) 0), true), 252);
        NavHostRegistry.register(graph, "home_graph/the_list_play/{gameTitle}", kotlin.collections.a.c(AnalyticsHelper.namedArg("gameTitle", new SwitchFunction((byte) 25))), new KeyedContent(-1706619593, new ScreenBinder(imageLoader, mutableState, this.theListRepository, coroutineScope2, (byte) 0), true), 252);
        NavHostRegistry.register(graph, "home_graph/guess_who_play/{gameTitle}", kotlin.collections.a.c(AnalyticsHelper.namedArg("gameTitle", new SwitchFunction((byte) 26))), new KeyedContent(1470167190, new GraphRouteContent(imageLoader, mutableState, this.guessWhoRepository, coroutineScope2, (byte) 0), true), 252);
        // These last three routes wrap their content with ComposableLambdas.create rather than new
        // KeyedContent with true. voteCanParticipate is the fourth path segment.
        NavHostRegistry.register(graph, "home_graph/voting_prize_detail/{voteId}/{voteTitle}/{voteTagTitle}/{voteCanParticipate}", Lists.of(new h07[]{AnalyticsHelper.namedArg("voteId", new SwitchFunction((byte) 27)), AnalyticsHelper.namedArg("voteTitle", new SwitchFunction((byte) 28)), AnalyticsHelper.namedArg("voteTagTitle", new SwitchFunction((byte) 29)), AnalyticsHelper.namedArg("voteCanParticipate", new NavActionHandler((byte) 0))}), ComposableLambdas.create(351986677, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 8)), 252);
        // This template joins its query parameters with '&', whereas most routes above chain them
        // with '?'.
        NavHostRegistry.register(graph, "home_graph/voting_mvp_detail?voteId={voteId}&voteMatchId={voteMatchId}&voteCanParticipate={voteCanParticipate}", Lists.of(new h07[]{AnalyticsHelper.namedArg("voteId", new NavActionHandler((byte) 26)), AnalyticsHelper.namedArg("voteMatchId", new NamedArgumentHandler((byte) 5)), AnalyticsHelper.namedArg("voteCanParticipate", new NamedArgumentHandler((byte) 13))}), ComposableLambdas.create(-766193836, new ComposeDispatcher(imageLoader, coroutineScope2, (byte) 14)), 252);
        // The template mixes both separators, '?' before pollSponsor and '&' before competitionId.
        // It is also the only route that receives shareDependencies.
        NavHostRegistry.register(graph, "home_graph/poll_detail/{pollId}/{pollType}?pollSponsor={pollSponsor}&competitionId={competitionId}", Lists.of(new h07[]{AnalyticsHelper.namedArg("pollId", new NamedArgumentHandler((byte) 26)), AnalyticsHelper.namedArg("pollType", new ConfigLambda((byte) 2)), AnalyticsHelper.namedArg("pollSponsor", new ConfigLambda((byte) 7)), AnalyticsHelper.namedArg("competitionId", new NavActionHandler((byte) 1))}), ComposableLambdas.create(-1884374349, new PollDetailComposable(imageLoader, mutableState, this.shareDependencies, coroutineScope2, (byte) 0)), 252);
        // Unit.a is returned only after all registrations finish, so a failure in any of them
        // stops the rest.
        return Unit.a;
    }
}
