/*
 * Implements one Function1 whose behavior is fixed at construction by the kind byte. With kind 0
 * it takes an androidx SQLiteConnection, prepares an UPDATE on UserTable, binds ten profile values
 * (nullable ones as SQL NULL), steps it once and closes the statement. With kind 1 it takes a
 * GraphBuilder and calls Ac3Util.registerRoute once per destination, pairing each route pattern
 * and its named argument descriptors with a keyed wrapper around a screen lambda that captures the
 * navigation collaborators. Both constructors fill the same ten Object fields in different orders,
 * and invoke casts them back according to kind.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Holds two lambdas: one updates a row of UserTable, the other registers the mi_liga_graph destinations.
public final class NavGraphInstaller implements Function1 {
    /**
     * Set only by the constructors: 0 by the profile one and 1 by the navigation one. invoke
     * switches on it and sends every non-zero value to the graph branch, so the casts there assume
     * the second constructor filled the slots.
     */
    public final byte kind;
    /**
     * The ten Object fields from here down are shared slots whose names fit only some of their
     * contents: the first constructor stores profile values in them and the second stores
     * collaborators. For example stringField holds the alias text for kind 0 but the AppSession2
     * for kind 1, and boolField holds the noSendDataToThirds flag for kind 0 but the
     * GamesViewModel for kind 1.
     */
    public final Object league;
    public final Object teamRef;
    public final Object navHost;
    public final Object profileRef;
    public final Object onDone;
    public final Object boolField;
    public final Object stringField;
    public final Object intField;
    public final Object stringField2;
    public final Object stringField3;

    // Update profile in local SQLite database.
    // Binds fields of user profile to SQL UPDATE statement parameters.
    public NavGraphInstaller(
            String name, String surname, String country,
            String email, String avatar, Boolean noSendDataToThirds,
            String alias, Integer gender,
            String language,
            String uuid
    ) {
        // The assignments below must mirror the casts in case 0 of invoke, which read league back
        // as name, teamRef as surname and so on through stringField3 as uuid; moving a value to
        // another slot here without changing that cast breaks the UPDATE.
        this.kind = 0;
        this.league = name;
        this.teamRef = surname;
        this.navHost = country;
        this.profileRef = email;
        this.onDone = avatar;
        this.boolField = noSendDataToThirds;
        this.stringField = alias;
        this.intField = gender;
        this.stringField2 = language;
        this.stringField3 = uuid;
    }

    // Registers the destinations of the mi_liga_graph navigation graph.
    public NavGraphInstaller(
            Holder3 session, StateHolder authState,
            Navigator2 adminNav, StateHolder profileState,
            Function1 onAdminAction,
            AppSession2 appSession,
            PlaybackController2 playbackController,
            ErrorResources errorResources,
            GamesViewModel gamesViewModel,
            VideoStateController videoController
    ) {
        // The slot order differs from the first constructor's: boolField and intField receive the
        // last two arguments, the GamesViewModel and the VideoStateController. The default branch
        // of invoke casts each slot back to exactly these types, so a change on one side needs the
        // matching change on the other.
        this.kind = 1;
        this.league = session;
        this.teamRef = authState;
        this.navHost = adminNav;
        this.profileRef = profileState;
        this.onDone = onAdminAction;
        this.stringField = appSession;
        this.stringField2 = playbackController;
        this.stringField3 = errorResources;
        this.boolField = gamesViewModel;
        this.intField = videoController;
    }

    /**
     * The argument's type depends on kind: a SQLiteConnection for kind 0 and a GraphBuilder
     * otherwise. Handing the other type fails at the cast with ClassCastException, which the outer
     * catch passes on. Both branches return Unit.INSTANCE once their work completes.
     */
    @Override
    public Object invoke(Object obj) {
        // The catch spans both branches, so a failure while preparing, binding, stepping or
        // registering a route, checked or unchecked, reaches the caller as the same throwable
        // through rethrowUnchecked.
        try {
            switch (kind) {
                case 0: {
                    // UPDATE UserTable SET name = ?, surname = ?, country = ?, email = ?,
                    //   avatar = ?, noSendDataToThirds = ?, alias = ?, gender = ?, language = ?
                    //   WHERE uuid = ?
                    String name = (String) league;
                    // Each cast restores the type the first constructor received; a cast of null
                    // succeeds in Java, so null profile values reach the bind step unchanged and
                    // are handled there.
                    String surname = (String) teamRef;
                    String country = (String) navHost;
                    String email = (String) profileRef;
                    String avatar = (String) onDone;
                    Boolean noSendDataToThirds = (Boolean) boolField;
                    String alias = (String) stringField;
                    Integer gender = (Integer) intField;
                    String language = (String) stringField2;
                    String uuid = (String) stringField3;
                    // Only the statement prepared below is owned and released by this branch; the
                    // connection is left open for the caller.
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    // Bind positions are 1-based and follow the order of the ? marks: name is 1,
                    // language is 9 and the uuid in the WHERE clause is 10, so adding or
                    // reordering a column means renumbering every bind after it.
                    String sql = "UPDATE UserTable SET name = ?, surname = ?, "
                            + "country = ?, email = ?, avatar = ?, noSendDataToThirds = ?, "
                            + "alias = ?, gender = ?, language = ? WHERE uuid = ?";
                    // prepare runs before the try, so if it throws there is no statement to close;
                    // once it succeeds the finally closes the statement even when a bind or step
                    // fails.
                    SQLiteStatement stmt = conn.prepare(sql);
                    try {
                        // A null value is bound with bindNull, which writes SQL NULL into that
                        // column rather than leaving the stored value alone; a null avatar, for
                        // instance, clears the stored avatar.
                        if (name != null)     stmt.bindText(1, name);     else stmt.bindNull(1);
                        if (surname != null)  stmt.bindText(2, surname);  else stmt.bindNull(2);
                        if (country != null)  stmt.bindText(3, country);  else stmt.bindNull(3);
                        // email is bound with bindText directly, without the null branch that the
                        // neighbouring text columns use.
                        stmt.bindText(4, email);
                        if (avatar != null)   stmt.bindText(5, avatar);   else stmt.bindNull(5);
                        // SQLite has no boolean type, so the flag is stored as an integer: true
                        // binds 1, false binds 0 and null binds NULL.
                        if (noSendDataToThirds != null) stmt.bindLong(6, noSendDataToThirds ? 1L : 0L);
                        else stmt.bindNull(6);
                        if (alias != null) stmt.bindText(7, alias);              else stmt.bindNull(7);
                        // gender is unboxed and widened to long for bindLong; Integer 2 binds as
                        // 2L.
                        if (gender != null) stmt.bindLong(8, gender);            else stmt.bindNull(8);
                        if (language != null) stmt.bindText(9, language);        else stmt.bindNull(9);
                        // uuid picks the row to change; if no row has it, the UPDATE affects zero
                        // rows and completes without an error.
                        stmt.bindText(10, uuid);
                        // One step runs the UPDATE to completion; it yields no result rows, so no
                        // loop over step is needed.
                        stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                // Reached for kind 1 and any other non-zero kind. Each destination is added with
                // Ac3Util.registerRoute(builder, pattern, arguments or null, wrapper, int);
                // throughout this branch every call with a null argument list passes 254 and every
                // call with a list passes 252.
                default: {
                    // session is passed to every screen lambda in this branch except the
                    // MainRouteFactory used for main_graph.
                    Holder3 session = (Holder3) league;
                    // authState goes to many screens but never to the ComposeDispatcher,
                    // MediaRouteFactory or ScreenContentLambda instances below.
                    StateHolder authState = (StateHolder) teamRef;
                    // nav reaches every screen except the six built with MediaRouteFactory and the
                    // consents screen.
                    Navigator2 nav = (Navigator2) navHost;
                    // profileState is passed only to the competition screen.
                    StateHolder profileState = (StateHolder) profileRef;
                    // onAdminEvent goes only to the consents, user profile and three notification
                    // screens (general, mi liga and teams).
                    Function1 onAdminEvent = (Function1) onDone;
                    // appSession is used only by the user profile screen and the main_graph route.
                    AppSession2 appSession = (AppSession2) stringField;
                    // playbackCtrl, errorResources, gamesViewModel and videoController each serve
                    // one feature: the daily quiz pair, the list pair, the guess who pair and the
                    // poll detail screen respectively.
                    PlaybackController2 playbackCtrl = (PlaybackController2) stringField2;
                    ErrorResources errorResources = (ErrorResources) stringField3;
                    GamesViewModel gamesViewModel = (GamesViewModel) boolField;
                    VideoStateController videoController = (VideoStateController) intField;
                    // builder is the only object this branch changes; the collaborators cast above
                    // are captured by the screen lambdas rather than used here directly.
                    GraphBuilder builder = (GraphBuilder) obj;

                    // mi_liga_graph/mi_liga_screen
                    CompetitionRoute competitionRoute = new CompetitionRoute(
                            session, authState, nav, profileState, (byte) 1
                    );
                    // Routes with no {placeholder} in their pattern pass null instead of an
                    // argument list.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/mi_liga_screen", null,
                            new ComposableLambda2(-1501332121, competitionRoute, true), 254);

                    // mi_liga_graph/login_screen?backScreen={backScreen}
                    List loginArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("backScreen", new StringNavArg((byte) 17)));
                    NavRouteComposable loginRoute = new NavRouteComposable(
                            authState, session, nav, (byte) 25
                    );
                    // Each argument list names the placeholders inside braces of the pattern, here
                    // backScreen for {backScreen}. Lists with one entry are built with
                    // CollectionsKt.listOf and lists with several with ListUtils.listOf over an
                    // array.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/login_screen?backScreen={backScreen}",
                            loginArgs, new ComposableLambda2(-126504162, loginRoute, true), 252);

                    // mi_liga_graph/match_detail_screen/{gameId}/{gameStatus}?scrollToTab={scrollToTab}
                    List matchDetailArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("gameId", new TypedNavArg((byte) 4)),
                            MapUtils.namedArg("gameStatus", new TypedNavArg((byte) 10)),
                            MapUtils.namedArg("scrollToTab", new TypedNavArg((byte) 15))
                    });
                    ScreenRouteLambda matchDetailRoute = new ScreenRouteLambda(
                            session, authState, nav, (byte) 1
                    );
                    // One entry per placeholder whether it sits in the path or after ?, so gameId,
                    // gameStatus and scrollToTab each have a descriptor.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/match_detail_screen/{gameId}/{gameStatus}?scrollToTab={scrollToTab}",
                            matchDetailArgs, new ComposableLambda2(1699131615, matchDetailRoute, true), 252);

                    // mi_liga_graph/teams_screen
                    MediaRouteFactory teamsRoute = new MediaRouteFactory(session, (byte) 8);
                    // MediaRouteFactory receives only session and a byte, so the six screens built
                    // with it (teams here with 8, then media images, legal notice, conditions of
                    // use, privacy and accessibility with 3 through 7) get no Navigator2 or auth
                    // state.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/teams_screen", null,
                            new ComposableLambda2(-770199904, teamsRoute, true), 254);

                    // mi_liga_graph/player_detail_screen/{teamId}/{playerId}?scrollToTab={scrollToTab}
                    List playerDetailArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("teamId", new OpDispatcher((byte) 6)),
                            MapUtils.namedArg("playerId", new StringNavArg((byte) 6)),
                            MapUtils.namedArg("scrollToTab", new StringNavArg((byte) 7))
                    });
                    NavRouteComposable playerDetailRoute = new NavRouteComposable(
                            session, authState, nav, (byte) 22
                    );
                    // Descriptor classes vary by argument: teamId uses OpDispatcher while playerId
                    // and scrollToTab use StringNavArg, and scrollToTab here has a different
                    // descriptor from the TypedNavArg given to the same name in the match detail
                    // route.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/player_detail_screen/{teamId}/{playerId}?scrollToTab={scrollToTab}",
                            playerDetailArgs, new ComposableLambda2(1055435873, playerDetailRoute, true), 252);

                    // mi_liga_graph/team_detail_screen/{teamId}?scrollToTab={scrollToTab}
                    List teamDetailArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("teamId", new StringNavArg((byte) 8)),
                            MapUtils.namedArg("scrollToTab", new StringNavArg((byte) 9))
                    });
                    NavRouteComposable teamDetailRoute = new NavRouteComposable(
                            session, authState, nav, (byte) 23
                    );
                    // The NavRouteComposable instances in this branch take bytes 22 through 29,
                    // each once, and are all built from session, authState and nav, but the order
                    // of those three varies: login passes authState first, and news detail and
                    // video player pass nav second.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/team_detail_screen/{teamId}?scrollToTab={scrollToTab}",
                            teamDetailArgs, new ComposableLambda2(-1413895646, teamDetailRoute, true), 252);

                    // mi_liga_graph/news_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}?filterSelected={filterSelected}
                    List newsScreenArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("filters", new StringNavArg((byte) 10)),
                            MapUtils.namedArg("filterSelected", new StringNavArg((byte) 12)),
                            MapUtils.namedArg("teamId", new StringNavArg((byte) 15)),
                            MapUtils.namedArg("showMediaFilters", new StringNavArg((byte) 16))
                    });
                    ComposeDispatcher newsScreenRoute = new ComposeDispatcher(
                            session, nav, (byte) 23
                    );
                    // Argument names follow the placeholder, not the query key: the key
                    // showFilters reads {showMediaFilters}, so the entry is named
                    // showMediaFilters. The list order (filters, filterSelected, teamId,
                    // showMediaFilters) also differs from the pattern's order.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/news_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}?filterSelected={filterSelected}",
                            newsScreenArgs, new ComposableLambda2(411740131, newsScreenRoute, true), 252);

                    // mi_liga_graph/news_detail_screen/{newsId}
                    List newsDetailArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("newsId", new StringNavArg((byte) 18)));
                    NavRouteComposable newsDetailRoute = new NavRouteComposable(
                            session, nav, authState, (byte) 24
                    );
                    // Here nav comes before authState, the reverse of the player and team detail
                    // calls above.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/news_detail_screen/{newsId}",
                            newsDetailArgs, new ComposableLambda2(-2057591388, newsDetailRoute, true), 252);

                    // mi_liga_graph/gallery_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}
                    List galleryArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("filters", new StringNavArg((byte) 19)),
                            MapUtils.namedArg("teamId", new StringNavArg((byte) 20)),
                            MapUtils.namedArg("showMediaFilters", new StringNavArg((byte) 21))
                    });
                    ComposeDispatcher galleryRoute = new ComposeDispatcher(
                            session, nav, (byte) 24
                    );
                    // The news, gallery and videos screens are ComposeDispatcher instances built
                    // from session and nav that differ only in their byte: 23, 24 and 25.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/gallery_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}"
                            , galleryArgs, new ComposableLambda2(-231955611, galleryRoute, true), 252);

                    // mi_liga_graph/media_images_screen/{gameId}
                    List mediaImagesArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("gameId", new StringNavArg((byte) 22)));
                    MediaRouteFactory mediaImagesRoute = new MediaRouteFactory(session, (byte) 3);
                    // From this route on, each wrapper comes from ComposeLambdaFactory.create(key,
                    // lambda) instead of new ComposableLambda2(key, lambda, true) as in the routes
                    // above.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/media_images_screen/{gameId}",
                            mediaImagesArgs,
                            ComposeLambdaFactory.create(1593680166, mediaImagesRoute), 252);

                    // mi_liga_graph/image_screen?imageUrl={imageUrl}?imageId={imageId}?title={title}
                    List imageArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("imageUrl", new StringNavArg((byte) 24)),
                            MapUtils.namedArg("imageId", new StringNavArg((byte) 25)),
                            MapUtils.namedArg("title", new StringNavArg((byte) 26))
                    });
                    NavRouteComposable imageScreenRoute = new NavRouteComposable(
                            session, authState, nav, (byte) 26
                    );
                    // imageUrl, imageId and title all come after ?, and each is declared with its
                    // own StringNavArg.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/image_screen?imageUrl={imageUrl}?imageId={imageId}?title={title}",
                            imageArgs,
                            ComposeLambdaFactory.create(-2082968046, imageScreenRoute), 252);

                    // mi_liga_graph/videos_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}
                    List videosArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("filters", new StringNavArg((byte) 27)),
                            MapUtils.namedArg("teamId", new StringNavArg((byte) 28)),
                            MapUtils.namedArg("showMediaFilters", new StringNavArg((byte) 29))
                    });
                    ComposeDispatcher videosRoute = new ComposeDispatcher(
                            session, nav, (byte) 25
                    );
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/videos_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}",
                            videosArgs,
                            ComposeLambdaFactory.create(-257332269, videosRoute), 252);

                    // mi_liga_graph/video_player_screen/{videoId}
                    List videoPlayerArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("videoId", new TypedNavArg((byte) 0)));
                    NavRouteComposable videoPlayerRoute = new NavRouteComposable(
                            session, nav, authState, (byte) 27
                    );
                    // videoId is declared here and again in the full-screen route below, each time
                    // with its own TypedNavArg (0 here, 3 there).
                    Ac3Util.registerRoute(builder, "mi_liga_graph/video_player_screen/{videoId}",
                            videoPlayerArgs,
                            ComposeLambdaFactory.create(1568303508, videoPlayerRoute), 252);

                    // mi_liga_graph/video_full_screen/{source}/{videoId}/{videoName}/{videoUrl}?startSecond={startSecond}
                    List videoFullArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("source", new TypedNavArg((byte) 2)),
                            MapUtils.namedArg("videoId", new TypedNavArg((byte) 3)),
                            MapUtils.namedArg("videoName", new TypedNavArg((byte) 5)),
                            MapUtils.namedArg("videoUrl", new TypedNavArg((byte) 6)),
                            MapUtils.namedArg("startSecond", new TypedNavArg((byte) 7))
                    });
                    NavRouteComposable videoFullScreenRoute = new NavRouteComposable(
                            session, authState, nav, (byte) 28
                    );
                    // Four path placeholders plus the query placeholder startSecond give five
                    // entries, all TypedNavArg.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/video_full_screen/{source}/{videoId}/{videoName}/{videoUrl}?startSecond={startSecond}",
                            videoFullArgs,
                            ComposeLambdaFactory.create(-901028011, videoFullScreenRoute), 252);

                    // mi_liga_graph/consents_screen
                    ComposableLambda2 consentsRoute = ComposeLambdaFactory.create(924607766,
                            new ComposeLambda(session, authState, onAdminEvent, (byte) 4));
                    // The consents screen receives session, authState and onAdminEvent but no
                    // Navigator2, and its wrapper is created before the call instead of inline.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/consents_screen", null,
                            consentsRoute, 254);

                    // mi_liga_graph/legal_notice_screen
                    MediaRouteFactory legalNoticeRoute = new MediaRouteFactory(session, (byte) 4);
                    // Legal notice, conditions of use, privacy policy and accessibility share this
                    // shape: a MediaRouteFactory from session and a byte (4, 5, 6 and 7), no
                    // arguments and 254.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/legal_notice_screen", null,
                            ComposeLambdaFactory.create(-1544723753, legalNoticeRoute), 254);

                    // mi_liga_graph/conditions_use_screen
                    MediaRouteFactory conditionsUseRoute = new MediaRouteFactory(session, (byte) 5);
                    Ac3Util.registerRoute(builder, "mi_liga_graph/conditions_use_screen", null,
                            ComposeLambdaFactory.create(280912024, conditionsUseRoute), 254);

                    // mi_liga_graph/user_profile
                    ComposableLambda2 userProfileRoute = ComposeLambdaFactory.create(2106547801,
                            new ItemListContent(appSession, onAdminEvent, authState, session, nav));
                    // ItemListContent takes five collaborators in the order appSession,
                    // onAdminEvent, authState, session, nav; it is the only screen here given both
                    // appSession and session.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/user_profile", null,
                            userProfileRoute, 254);

                    // mi_liga_graph/messages
                    NavRouteComposable messagesRoute = new NavRouteComposable(
                            session, authState, nav, (byte) 29
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/messages", null,
                            ComposeLambdaFactory.create(-362783718, messagesRoute), 254);

                    // mi_liga_graph/settings?isGuestUser={isGuestUser}
                    List settingsArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("isGuestUser", new TypedNavArg((byte) 9)));
                    ComposeDispatcher settingsRoute = new ComposeDispatcher(
                            session, nav, (byte) 26
                    );
                    // isGuestUser is the single query placeholder, so its list is built with
                    // CollectionsKt.listOf and the call passes 252.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/settings?isGuestUser={isGuestUser}",
                            settingsArgs,
                            ComposeLambdaFactory.create(1462852059, settingsRoute), 252);

                    // mi_liga_graph/privacy_policy
                    MediaRouteFactory privacyRoute = new MediaRouteFactory(session, (byte) 6);
                    Ac3Util.registerRoute(builder, "mi_liga_graph/privacy_policy", null,
                            ComposeLambdaFactory.create(-1322833807, privacyRoute), 254);

                    // mi_liga_graph/accessibility
                    MediaRouteFactory accessibilityRoute = new MediaRouteFactory(session, (byte) 7);
                    Ac3Util.registerRoute(builder, "mi_liga_graph/accessibility", null,
                            ComposeLambdaFactory.create(502801970, accessibilityRoute), 254);

                    // mi_liga_graph/notification_screen
                    NotificationRouteContent notificationRoute = new NotificationRouteContent(
                            session, authState, onAdminEvent, nav, (byte) 2
                    );
                    // NotificationRouteContent is used twice with the same four collaborators, the
                    // general and the teams notification screens differing only by byte 2 and 3.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/notification_screen", null,
                            ComposeLambdaFactory.create(-1966529549, notificationRoute), 254);

                    // mi_liga_graph/miliga_notifications_screen
                    MiligaNotificationsContent miligaNotifRoute = new MiligaNotificationsContent(
                            session, onAdminEvent, nav, (byte) 1
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/miliga_notifications_screen", null,
                            ComposeLambdaFactory.create(-140893772, miligaNotifRoute), 254);

                    // mi_liga_graph/forecast_notifications_screen
                    ComposeDispatcher forecastNotifRoute = new ComposeDispatcher(
                            session, nav, (byte) 27
                    );
                    // Unlike the other notification screens, forecast notifications use a
                    // ComposeDispatcher and so receive neither authState nor onAdminEvent.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/forecast_notifications_screen", null,
                            ComposeLambdaFactory.create(1684742005, forecastNotifRoute), 254);

                    // mi_liga_graph/teams_notifications_screen
                    NotificationRouteContent teamsNotifRoute = new NotificationRouteContent(
                            session, authState, onAdminEvent, nav, (byte) 3
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/teams_notifications_screen", null,
                            ComposeLambdaFactory.create(-784589514, teamsNotifRoute), 254);

                    // mi_liga_graph/team_notifications_screen/{teamId}/{title}?imageUrl={imageUrl}?teamColor={teamColor}
                    List teamNotifArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("teamId", new TypedNavArg((byte) 12)),
                            MapUtils.namedArg("title", new TypedNavArg((byte) 13)),
                            MapUtils.namedArg("imageUrl", new TypedNavArg((byte) 14)),
                            MapUtils.namedArg("teamColor", new TypedNavArg((byte) 16))
                    });
                    ScreenRouteLambda teamNotifRoute = new ScreenRouteLambda(
                            session, authState, nav, (byte) 0
                    );
                    // ScreenRouteLambda appears twice, for match detail with byte 1 and here with
                    // byte 0, both built from session, authState and nav.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/team_notifications_screen/{teamId}/{title}?imageUrl={imageUrl}?teamColor={teamColor}",
                            teamNotifArgs,
                            ComposeLambdaFactory.create(1041046263, teamNotifRoute), 252);

                    // mi_liga_graph/wsc_grid/{wsc_layout}/{wsc_style}?title={wsc_title}?labels={wsc_labels}?labelsPriority={wsc_labels_priority}?titleIsVisible={wsc_title_is_visible}?limit={wsc_limit}/{wsc_telemetry_name}
                    List wscGridArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("wsc_layout", new TypedNavArg((byte) 17)),
                            MapUtils.namedArg("wsc_style", new TypedNavArg((byte) 18)),
                            MapUtils.namedArg("wsc_title", new TypedNavArg((byte) 19)),
                            MapUtils.namedArg("wsc_labels", new TypedNavArg((byte) 20)),
                            MapUtils.namedArg("wsc_labels_priority", new TypedNavArg((byte) 21)),
                            MapUtils.namedArg("wsc_title_is_visible", new TypedNavArg((byte) 22)),
                            MapUtils.namedArg("wsc_telemetry_name", new TypedNavArg((byte) 23)),
                            MapUtils.namedArg("wsc_limit", new TypedNavArg((byte) 24))
                    });
                    ComposeDispatcher wscGridRoute = new ComposeDispatcher(
                            session, nav, (byte) 29
                    );
                    // Eight placeholders give eight entries; the list declares wsc_telemetry_name
                    // before wsc_limit, the reverse of their order in the pattern.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/wsc_grid/{wsc_layout}/{wsc_style}?title={wsc_title}?labels={wsc_labels}?labelsPriority={wsc_labels_priority}?titleIsVisible={wsc_title_is_visible}?limit={wsc_limit}/{wsc_telemetry_name}",
                            wscGridArgs,
                            ComposeLambdaFactory.create(-1428285256, wscGridRoute), 252);

                    // main_graph
                    MainRouteFactory mainGraphRoute = new MainRouteFactory(
                            appSession, nav, (byte) 3
                    );
                    // Registered under the bare name main_graph rather than a mi_liga_graph/
                    // pattern; MainRouteFactory gets appSession and nav and, alone in this branch,
                    // no session.
                    Ac3Util.registerRoute(builder, "main_graph", null,
                            ComposeLambdaFactory.create(397350521, mainGraphRoute), 254);

                    // mi_liga_graph/channels_screen/{gameId}/{gameDate}
                    List channelsArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("gameId", new TypedNavArg((byte) 25)),
                            MapUtils.namedArg("gameDate", new TypedNavArg((byte) 27))
                    });
                    ScreenContentLambda channelsRoute = new ScreenContentLambda(
                            nav, session, (byte) 0
                    );
                    // ScreenContentLambda is used six times with bytes 0 to 5; only this first
                    // instance receives nav before session.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/channels_screen/{gameId}/{gameDate}",
                            channelsArgs,
                            ComposeLambdaFactory.create(-2071980998, channelsRoute), 252);

                    // mi_liga_graph/player_transfers_screen/{competitionId}?destinationTeamId={teamId}
                    List transfersArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("competitionId", new TypedNavArg((byte) 28)),
                            MapUtils.namedArg("teamId", new TypedNavArg((byte) 29))
                    });
                    ScreenContentLambda transfersRoute = new ScreenContentLambda(
                            session, nav, (byte) 1
                    );
                    // The query key destinationTeamId reads the {teamId} placeholder, so the
                    // argument is declared as teamId.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/player_transfers_screen/{competitionId}?destinationTeamId={teamId}",
                            transfersArgs,
                            ComposeLambdaFactory.create(-562699568, transfersRoute), 252);

                    // mi_liga_graph/voting_prizes
                    ScreenContentLambda votingPrizesRoute = new ScreenContentLambda(
                            session, nav, (byte) 2
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/voting_prizes", null,
                            ComposeLambdaFactory.create(1262936209, votingPrizesRoute), 254);

                    // mi_liga_graph/voting_mvp/{competitionId}
                    List votingMvpArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("competitionId", new OpDispatcher((byte) 0)));
                    ScreenContentLambda votingMvpRoute = new ScreenContentLambda(
                            session, nav, (byte) 3
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/voting_mvp/{competitionId}",
                            votingMvpArgs,
                            ComposeLambdaFactory.create(-1206395310, votingMvpRoute), 252);

                    // mi_liga_graph/raffles
                    ScreenContentLambda rafflesRoute = new ScreenContentLambda(
                            session, nav, (byte) 4
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/raffles", null,
                            ComposeLambdaFactory.create(619240467, rafflesRoute), 254);

                    // mi_liga_graph/daily_games
                    ScreenContentLambda dailyGamesRoute = new ScreenContentLambda(
                            session, nav, (byte) 5
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/daily_games", null,
                            ComposeLambdaFactory.create(-1850091052, dailyGamesRoute), 254);

                    // mi_liga_graph/daily_quiz_detail/{gameTitle}
                    List dailyQuizDetailArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("gameTitle", new OpDispatcher((byte) 2)));
                    DetailScreenLambda dailyQuizDetailRoute = new DetailScreenLambda(
                            session, authState, playbackCtrl, nav, (byte) 2
                    );
                    // Each of the three games has a detail and a play route keyed by gameTitle,
                    // both built from one class with different bytes: DetailScreenLambda 2 and 3
                    // with playbackCtrl, ScreenBinder 3 and 2 with errorResources,
                    // GraphRouteContent 3 and 2 with gamesViewModel.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/daily_quiz_detail/{gameTitle}",
                            dailyQuizDetailArgs,
                            ComposeLambdaFactory.create(-24455275, dailyQuizDetailRoute), 252);

                    // mi_liga_graph/the_list_detail/{gameTitle}
                    List theListDetailArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("gameTitle", new OpDispatcher((byte) 3)));
                    ScreenBinder theListDetailRoute = new ScreenBinder(
                            session, authState, errorResources, nav, (byte) 3
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/the_list_detail/{gameTitle}",
                            theListDetailArgs,
                            ComposeLambdaFactory.create(1801180502, theListDetailRoute), 252);

                    // mi_liga_graph/guess_who_detail/{gameTitle}
                    List guessWhoDetailArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("gameTitle", new OpDispatcher((byte) 4)));
                    GraphRouteContent guessWhoDetailRoute = new GraphRouteContent(
                            session, authState, gamesViewModel, nav, (byte) 3
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/guess_who_detail/{gameTitle}",
                            guessWhoDetailArgs,
                            ComposeLambdaFactory.create(-668151017, guessWhoDetailRoute), 252);

                    // mi_liga_graph/daily_quiz_play/{gameTitle}
                    List dailyQuizPlayArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("gameTitle", new OpDispatcher((byte) 5)));
                    DetailScreenLambda dailyQuizPlayRoute = new DetailScreenLambda(
                            session, authState, playbackCtrl, nav, (byte) 3
                    );
                    // The play routes declare gameTitle with a different descriptor from their
                    // detail routes: OpDispatcher 5 here, StringNavArg 0 and 1 for the list and
                    // guess who play routes.
                    Ac3Util.registerRoute(builder, "mi_liga_graph/daily_quiz_play/{gameTitle}",
                            dailyQuizPlayArgs,
                            ComposeLambdaFactory.create(1157484760, dailyQuizPlayRoute), 252);

                    // mi_liga_graph/the_list_play/{gameTitle}
                    List theListPlayArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("gameTitle", new StringNavArg((byte) 0)));
                    ScreenBinder theListPlayRoute = new ScreenBinder(
                            session, authState, errorResources, nav, (byte) 2
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/the_list_play/{gameTitle}",
                            theListPlayArgs,
                            ComposeLambdaFactory.create(-1311846759, theListPlayRoute), 252);

                    // mi_liga_graph/guess_who_play/{gameTitle}
                    List guessWhoPlayArgs = CollectionsKt.listOf(
                            MapUtils.namedArg("gameTitle", new StringNavArg((byte) 1)));
                    GraphRouteContent guessWhoPlayRoute = new GraphRouteContent(
                            session, authState, gamesViewModel, nav, (byte) 2
                    );
                    Ac3Util.registerRoute(builder, "mi_liga_graph/guess_who_play/{gameTitle}",
                            guessWhoPlayArgs,
                            ComposeLambdaFactory.create(197434671, guessWhoPlayRoute), 252);

                    // mi_liga_graph/poll_detail/{pollId}/{pollType}?pollSponsor={pollSponsor}&competitionId={competitionId}
                    List pollDetailArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("pollId", new StringNavArg((byte) 2)),
                            MapUtils.namedArg("pollType", new StringNavArg((byte) 3)),
                            MapUtils.namedArg("pollSponsor", new StringNavArg((byte) 4)),
                            MapUtils.namedArg("competitionId", new StringNavArg((byte) 5))
                    });
                    PollDetailContent pollDetailRoute = new PollDetailContent(
                            session, authState, videoController, nav, (byte) 1
                    );
                    // This is the only route given videoController; pollSponsor and competitionId
                    // come after ? and are declared like the path placeholders.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/poll_detail/{pollId}/{pollType}?pollSponsor={pollSponsor}&competitionId={competitionId}",
                            pollDetailArgs,
                            ComposeLambdaFactory.create(2023070448, pollDetailRoute), 252);

                    // mi_liga_graph/voting_prize_detail/{voteId}/{voteTitle}/{voteTagTitle}/{voteCanParticipate}
                    List votingPrizeDetailArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("voteId", new StringNavArg((byte) 23)),
                            MapUtils.namedArg("voteTitle", new TypedNavArg((byte) 1)),
                            MapUtils.namedArg("voteTagTitle", new TypedNavArg((byte) 8)),
                            MapUtils.namedArg("voteCanParticipate", new TypedNavArg((byte) 11))
                    });
                    ComposeDispatcher votingPrizeDetailRoute = new ComposeDispatcher(
                            session, nav, (byte) 28
                    );
                    // voteCanParticipate is a path placeholder here declared with TypedNavArg,
                    // while the MVP detail route below takes it as a query placeholder declared
                    // with OpDispatcher.
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/voting_prize_detail/{voteId}/{voteTitle}/{voteTagTitle}/{voteCanParticipate}",
                            votingPrizeDetailArgs,
                            ComposeLambdaFactory.create(-446261071, votingPrizeDetailRoute), 252);

                    // mi_liga_graph/voting_mvp_detail?voteId={voteId}&voteMatchId={voteMatchId}&voteCanParticipate={voteCanParticipate}
                    List mvpDetailArgs = ListUtils.listOf(new NavArgEntry[]{
                            MapUtils.namedArg("voteId", new TypedNavArg((byte) 26)),
                            MapUtils.namedArg("voteMatchId", new OpDispatcher((byte) 1)),
                            MapUtils.namedArg("voteCanParticipate", new OpDispatcher((byte) 7))
                    });
                    ComposeDispatcher mvpDetailRoute = new ComposeDispatcher(
                            session, nav, (byte) 22
                    );
                    Ac3Util.registerRoute(builder,
                            "mi_liga_graph/voting_mvp_detail?voteId={voteId}&voteMatchId={voteMatchId}&voteCanParticipate={voteCanParticipate}",
                            mvpDetailArgs,
                            ComposeLambdaFactory.create(1379374706, mvpDetailRoute), 252);

                    // Reached only after every registration above has run; if a registerRoute call
                    // throws, the calls after it are not made.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // The throw in front of the call lets the compiler treat this path as ending the
            // method; rethrowUnchecked itself never returns normally.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased at run time,
        // so a checked throwable leaves invoke as itself even though invoke declares no throws
        // clause.
        throw (T) throwable;
    }
}
