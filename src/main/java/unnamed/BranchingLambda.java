/*
 * Packs several unrelated one-argument callbacks into one Function1 class. A constructor stores up
 * to six objects and a kind byte, and invoke switches on that byte to decide how to cast the
 * stored objects and what to do with the argument. The kinds start an inline video player, draw a
 * row of placeables, register the competitions navigation graph, restart a smooth scroll, and fill
 * lazy lists with headers, sections or search results. Kind 0 returns the player helper's result
 * and every other branch returns Unit. Any byte outside 0 to 6 runs the default branch, which is
 * the one the six-argument constructor selects with kind 7.
 */
package unnamed;

import android.content.Context;

import com.ixsafen.blazesdk.features.videos.inline.BlazeVideosInlinePlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Function1 holding up to six captured values; {@code kind} selects which body {@link #invoke} runs.
 */
public final class BranchingLambda implements Function1 {

    /**
     * The role and type of each captured slot depend on kind, so the same field holds a video
     * request in kind 0, a placeable array in kind 1 and a read-only state in kinds 6 and 7.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * Selects the switch branch in invoke, and with it the casts applied to every slot; a value
     * not matched by cases 0 to 6 falls to the default branch.
     */
    public final byte kind;

    /**
     * General constructor. The caller must pass objects whose runtime types match the casts of the
     * chosen kind's branch, because a mismatch only shows up as a ClassCastException when invoke
     * runs, not here.
     */
    public BranchingLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Convenience constructor for the default search-results branch, fixing kind to 7. Its
     * parameters are not stored in order: the navigator goes to fifth and the context to fourth,
     * matching the default branch's casts of fifth to Navigator2 and fourth to Context.
     */
    public BranchingLambda(ReadOnlyState readOnlyState, ScreenParams screenParams, CoroutineScope2 coroutineScope2, Navigator2 navigator, Function1 function1, Context context) {
        this.kind = (byte) 7;
        this.first = readOnlyState;
        this.second = screenParams;
        this.third = coroutineScope2;
        this.fifth = navigator;
        this.sixth = function1;
        this.fourth = context;
    }

    @Override
    public final Object invoke(Object argument) {
        // Copies every slot into a local before the switch, so each branch can cast the same
        // locals to its own types.
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 passes all six captured values plus the argument, taken as a session
                // tracker, to a static helper on the inline player class, and returns its result
                // unchanged instead of Unit.
                return BlazeVideosInlinePlayer.i((VideoPlayerRequest) first, (VideosPlayerViewArgs) second, (BlazeVideosInlinePlayer) third, (Context) fourth, (LifecycleOwner) fifth, (VideoPlayerListener) sixth, (PlayerSessionTracker) argument);
            case 1:
                DrawScope drawScope = (DrawScope) argument;
                Placeable[] placeables = (Placeable[]) first;
                List list = (List) second;
                LayoutDirectionOwner layoutContext = (LayoutContext) third;
                IndexHolder indexHolder = (IndexHolder) fourth;
                IndexHolder indexHolder2 = (IndexHolder) fifth;
                ColorHolder colorHolder = (ColorHolder) sixth;
                // The placeable array sets the loop bound, and list is read at the same position,
                // so list must hold at least as many entries as there are placeables or list.get
                // fails.
                int length = placeables.length;
                int index = 0;
                int position = 0;
                while (position < length) {
                    Placeable placeable = placeables[position];
                    // getClass here only forces a NullPointerException if the array slot is null,
                    // before any drawing starts.
                    placeable.getClass();
                    // The layout direction and the two index and colour holders are read on every
                    // iteration, so each item is drawn with whatever values they hold at that
                    // moment.
                    ItemDrawer.drawItem(drawScope, placeable, (PlaceableItem) list.get(index), layoutContext.getLayoutDirection(), indexHolder.value, indexHolder2.value, colorHolder.value);
                    position++;
                    index++;
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                NavRouter navRouter = (NavRouter) first;
                MutableState mutableState = (MutableState) second;
                MutableState mutableState2 = (MutableState) third;
                Navigator2 navigator = (Navigator2) fourth;
                MutableState mutableState3 = (MutableState) fifth;
                AppSession2 appSession2 = (AppSession2) sixth;
                GraphBuilder graphBuilder = (GraphBuilder) argument;
                // Fails fast with a NullPointerException if no graph builder was passed.
                graphBuilder.getClass();
                // Registers each destination of the competitions graph in turn. Each pairs a route
                // pattern, an optional list of named arguments and a composable wrapper around a
                // route-specific builder that captures the router, navigator and shared states it
                // needs.
                Ac3Util.composable(graphBuilder, "competitions_graph/competition_screen", null, new ComposableLambda2(143121123, new CompetitionRoute(navRouter, mutableState, mutableState2, navigator), true), 254);
                NamedNavArgument backScreenArgument = MapUtils.navArgument("backScreen", new StringArgBuilder((byte) 12));
                // Each argument name passed with a route has to match a placeholder in braces in
                // that route's pattern, here backScreen, for navigation to fill it in.
                Ac3Util.composable(graphBuilder, "competitions_graph/login_screen?backScreen={backScreen}", kotlin.collections.a.c(backScreenArgument), new ComposableLambda2(-156869364, new NavRouteComposable(mutableState3, navRouter, navigator, (byte) 3), true), 252);
                NamedNavArgument teamIdArgument = MapUtils.navArgument("teamId", new StringArgBuilder((byte) 27));
                NamedNavArgument playerIdArgument = MapUtils.navArgument("playerId", new ByteArgBuilder((byte) 6));
                NamedNavArgument scrollToTabArgument = MapUtils.navArgument("scrollToTab", new ByteArgBuilder((byte) 15));
                // For routes with several arguments, the argument list lists the same names as the
                // pattern's placeholders: teamId, playerId and scrollToTab here.
                Ac3Util.composable(graphBuilder, "competitions_graph/player_detail_screen/{teamId}/{playerId}?scrollToTab={scrollToTab}", ListUtils.listOf(new NamedNavArgument[]{teamIdArgument, playerIdArgument, scrollToTabArgument}), new ComposableLambda2(-274506133, new NavRouteComposable(navRouter, mutableState3, navigator, (byte) 8), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/match_detail_screen/{gameId}/{gameStatus}?scrollToTab={scrollToTab}", ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("gameId", new ByteArgBuilder((byte) 18)), MapUtils.navArgument("gameStatus", new ByteArgBuilder((byte) 19)), MapUtils.navArgument("scrollToTab", new ByteArgBuilder((byte) 20))}), new ComposableLambda2(-392142902, new NavRouteComposable(navRouter, mutableState3, navigator, (byte) 6), true), 252);
                NamedNavArgument filtersArgument = MapUtils.navArgument("filters", new ByteArgBuilder((byte) 21));
                // Placeholder names can differ from the query keys that appear before them: the
                // key showFilters is filled from the argument named showMediaFilters, so the
                // argument is registered under the placeholder name.
                Ac3Util.composable(graphBuilder, "competitions_graph/news_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}?filterSelected={filterSelected}", ListUtils.listOf(new NamedNavArgument[]{filtersArgument, MapUtils.navArgument("filterSelected", new ByteArgBuilder((byte) 22)), MapUtils.navArgument("teamId", new ByteArgBuilder((byte) 23)), MapUtils.navArgument("showMediaFilters", new ByteArgBuilder((byte) 25))}), new ComposableLambda2(-509779671, new ComposeDispatcher(navRouter, navigator, (byte) 0), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/news_detail_screen/{newsId}", kotlin.collections.a.c(MapUtils.navArgument("newsId", new StringArgBuilder((byte) 9))), new ComposableLambda2(-627416440, new NavRouteComposable(navRouter, navigator, mutableState3, (byte) 0), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/videos_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}", ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("filters", new StringArgBuilder((byte) 10)), MapUtils.navArgument("teamId", new StringArgBuilder((byte) 11)), MapUtils.navArgument("showMediaFilters", new StringArgBuilder((byte) 13))}), new ComposableLambda2(-745053209, new ComposeDispatcher(navRouter, navigator, (byte) 1), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/video_player_screen/{videoId}", kotlin.collections.a.c(MapUtils.navArgument("videoId", new StringArgBuilder((byte) 14))), new ComposableLambda2(-862689978, new NavRouteComposable(navigator, navRouter, mutableState3), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/video_full_screen/{source}/{videoId}/{videoName}/{videoUrl}?startSecond={startSecond}", ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("source", new StringArgBuilder((byte) 15)), MapUtils.navArgument("videoId", new StringArgBuilder((byte) 16)), MapUtils.navArgument("videoName", new StringArgBuilder((byte) 17)), MapUtils.navArgument("videoUrl", new StringArgBuilder((byte) 18)), MapUtils.navArgument("startSecond", new StringArgBuilder((byte) 19))}), new ComposableLambda2(-980326747, new NavRouteComposable(navRouter, mutableState3, navigator, (byte) 2), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/channels_screen/{gameId}/{gameDate}", ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("gameId", new StringArgBuilder((byte) 20)), MapUtils.navArgument("gameDate", new StringArgBuilder((byte) 21))}), new ComposableLambda2(-1097963516, new ComposeDispatcher(navigator, navRouter, (byte) 2), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/media_images_screen/{gameId}", kotlin.collections.a.c(MapUtils.navArgument("gameId", new StringArgBuilder((byte) 22))), new ComposableLambda2(1372564632, new MediaRouteFactory(navRouter, (byte) 0), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/team_detail_screen/{teamId}?scrollToTab={scrollToTab}", ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("teamId", new StringArgBuilder((byte) 23)), MapUtils.navArgument("scrollToTab", new StringArgBuilder((byte) 24))}), new ComposableLambda2(1254927863, new NavRouteComposable(navRouter, mutableState3, navigator, (byte) 4), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/gallery_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}", ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("filters", new StringArgBuilder((byte) 25)), MapUtils.navArgument("teamId", new StringArgBuilder((byte) 26)), MapUtils.navArgument("showMediaFilters", new StringArgBuilder((byte) 28))}), new ComposableLambda2(1137291094, new ComposeDispatcher(navRouter, navigator, (byte) 3), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/image_screen?imageUrl={imageUrl}?imageId={imageId}?title={title}", ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("imageUrl", new StringArgBuilder((byte) 29)), MapUtils.navArgument("imageId", new ByteArgBuilder((byte) 0)), MapUtils.navArgument("title", new ByteArgBuilder((byte) 1))}), new ComposableLambda2(1019654325, new NavRouteComposable(navRouter, mutableState3, navigator, (byte) 5), true), 252);
                // This grid route declares eight arguments, one for each placeholder in its
                // pattern, including wsc_limit, which the pattern places before the final
                // wsc_telemetry_name path segment.
                Ac3Util.composable(graphBuilder, "competitions_graph/wsc_grid/{wsc_layout}/{wsc_style}?title={wsc_title}?labels={wsc_labels}?labelsPriority={wsc_labels_priority}?titleIsVisible={wsc_title_is_visible}?limit={wsc_limit}/{wsc_telemetry_name}", ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("wsc_layout", new ByteArgBuilder((byte) 2)), MapUtils.navArgument("wsc_style", new ByteArgBuilder((byte) 3)), MapUtils.navArgument("wsc_title", new ByteArgBuilder((byte) 4)), MapUtils.navArgument("wsc_labels", new ByteArgBuilder((byte) 5)), MapUtils.navArgument("wsc_labels_priority", new ByteArgBuilder((byte) 7)), MapUtils.navArgument("wsc_title_is_visible", new ByteArgBuilder((byte) 8)), MapUtils.navArgument("wsc_telemetry_name", new ByteArgBuilder((byte) 9)), MapUtils.navArgument("wsc_limit", new ByteArgBuilder((byte) 10))}), new ComposableLambda2(902017556, new ComposeDispatcher(navRouter, navigator, (byte) 4), true), 252);
                // The query key is destinationTeamId but its placeholder and declared argument are
                // named teamId.
                Ac3Util.composable(graphBuilder, "competitions_graph/player_transfers_screen/{competitionId}?destinationTeamId={teamId}", ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("competitionId", new ByteArgBuilder((byte) 11)), MapUtils.navArgument("teamId", new ByteArgBuilder((byte) 12))}), new ComposableLambda2(784380787, new ComposeDispatcher(navRouter, navigator, (byte) 5), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/voting_mvp_detail?voteId={voteId}&voteMatchId={voteMatchId}&voteCanParticipate={voteCanParticipate}", ListUtils.listOf(new NamedNavArgument[]{MapUtils.navArgument("voteId", new ByteArgBuilder((byte) 13)), MapUtils.navArgument("voteMatchId", new ByteArgBuilder((byte) 14)), MapUtils.navArgument("voteCanParticipate", new ByteArgBuilder((byte) 16))}), new ComposableLambda2(666744018, new ComposeDispatcher(navRouter, navigator, (byte) 6), true), 252);
                Ac3Util.composable(graphBuilder, "competitions_graph/login_screen?backScreen={backScreen}", kotlin.collections.a.c(MapUtils.navArgument("backScreen", new ByteArgBuilder((byte) 17))), new ComposableLambda2(549107249, new NavRouteComposable(mutableState3, navRouter, navigator, (byte) 7), true), 252);
                // Registers the main graph route as the last entry, without arguments, using the
                // app session and navigator rather than the competitions router.
                Ac3Util.composable(graphBuilder, "main_graph", null, new ComposableLambda2(431470480, new MainRouteFactory(appSession2, navigator, (byte) 0), true), 254);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                InfoTableItem infoTableItem = (InfoTableItem) argument;
                MutableState mutableState4 = (MutableState) first;
                MutableState mutableState5 = (MutableState) second;
                CoroutineJobHolder coroutineJobHolder = (CoroutineJobHolder) third;
                ListScrollState listScrollState = (ListScrollState) fifth;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) fourth;
                FlowCollectorRef flowCollectorRef = (FlowCollectorRef) sixth;
                // Updates the two flags before touching the scroll job, so the UI state changes
                // even if launching the scroll later fails.
                mutableState4.setValue(Boolean.FALSE);
                mutableState5.setValue(Boolean.TRUE);
                // The holder keeps the job of an earlier scroll. Cancelling it first stops a
                // scroll still running before a new one for the tapped item is launched, and a
                // null value means there is nothing to stop.
                Job job = (Job) coroutineJobHolder.value;
                if (job != null) {
                    job.cancel(null);
                }
                // Starts the smooth scroll toward the tapped info-table item as a coroutine in the
                // captured scope, passing the list scroll state and the collector reference to the
                // suspend block.
                UiHelpers2.launch(coroutineScope2, null, null, new SmoothScrollSuspendLambda(infoTableItem, listScrollState, flowCollectorRef, null, (byte) 1), 3);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                ContentOptions contentOptions = (ContentOptions) first;
                UiStateFilters uiStateFilters = (UiStateFilters) second;
                Function1 function1 = (Function1) third;
                MutableState mutableState7 = (MutableState) fourth;
                PagesState pagesState = (PagesState) fifth;
                MutableState mutableState8 = (MutableState) sixth;
                ((LazyListScope) argument).getClass();
                // Adds the sticky filter header before the body item. A lazy list lays out its
                // entries in the order they are added, so the header stays first.
                LazyListScope.stickyHeader((LazyListScope) argument, new ComposableLambda2(-681365251, new ComposeBlockLambda(contentOptions, uiStateFilters, function1, mutableState7, (byte) 1), true));
                LazyListScope.item((LazyListScope) argument, new ComposableLambda2(872793481, new ComposeSwitchLambda2((byte) 12, mutableState8, contentOptions, pagesState), true));
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 5:
                ((LazyListScope) argument).getClass();
                // Adds the section item first, then lets the helper add or dispatch entries based
                // on the state's video-click handler, so the section always comes before the video
                // entries.
                LazyListScope.item((LazyListScope) argument, new ComposableLambda2(-1712050707, new ScreenSectionLambda((SectionItems) second, (ContentOptions) third, (byte) 21), true));
                VideosDetailState videosDetailState = (VideosDetailState) first;
                ComposeSectionUtils.updateOrDispatch((LazyListScope) argument, videosDetailState.onVideoClick, new UiActionLambda(videosDetailState, (Function1) fourth, (List) fifth, (Function1) sixth, (byte) 22));
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 6:
                LazyListScope lazyListScope = (LazyListScope) argument;
                lazyListScope.getClass();
                // While the search state reports loading, three placeholder items are added and no
                // results are read. Each getValue call reads the state again rather than using a
                // cached snapshot.
                if (((SearchResultState) ((ReadOnlyState) first).getValue()).isLoading) {
                    LazyListScope.addItems(lazyListScope, 3, GenericTypeUtils.CACHE_KEY_B);
                    Unit unit7 = Unit.INSTANCE;
                    return unit7;
                }
                Collection collection = ((SearchResultState) ((ReadOnlyState) first).getValue()).results;
                // A null or empty result list skips to the single empty-state item at the end of
                // this branch.
                if (collection != null && !collection.isEmpty()) {
                    List groups = ((SearchResultState) ((ReadOnlyState) first).getValue()).results;
                    ArrayList allItems = HashUtils.arrayListFor(groups);
                    Iterator it = groups.iterator();
                    // Flattens the items of every result group into one list, keeping group order
                    // and the item order within each group.
                    while (it.hasNext()) {
                        CollectionUtils2.addAll(((SearchResultGroup) it.next()).items, allItems);
                    }
                    // Applies three list filters in sequence, each to the previous output. Because
                    // emptiness was checked before filtering, if the filters remove every item
                    // then zero rows are added and the empty-state item is not shown.
                    List resultItems = CollectionsKt.m0(CollectionsKt.m0(CollectionsKt.m0(allItems, new ListFilter((byte) 9)), new ListFilter((byte) 10)), new ListFilter((byte) 11));
                    int size = resultItems.size();
                    ListKeyProvider listKeyProvider = new ListKeyProvider(resultItems, (byte) 29);
                    ComposableLambda2 composableLambda2 = new ComposableLambda2(802480018, new SearchItemFactory(resultItems, (SearchParams) second, (String) third, (ColorPalette) fourth, (Navigator2) fifth, (Function1) sixth, (byte) 2), true);
                    // Adds one lazy row per filtered item, with keys produced from the same
                    // filtered list, so the row count, the keys and the item factory all index one
                    // list.
                    lazyListScope.items(size, null, listKeyProvider, composableLambda2);
                    Unit unit8 = Unit.INSTANCE;
                    return unit8;
                }
                // Reached when results is null or empty: adds a single item in place of the
                // results.
                LazyListScope.item(lazyListScope, GenericTypeUtils.CACHE_KEY_C);
                Unit unitEmpty = Unit.INSTANCE;
                return unitEmpty;
            default:
                LazyListScope lazyListScope2 = (LazyListScope) argument;
                lazyListScope2.getClass();
                // Same loading rule as kind 6, three placeholder items, but for this branch's
                // results holder.
                if (((SearchResultsHolder) ((ReadOnlyState) first).getValue()).isLoading) {
                    LazyListScope.addItems(lazyListScope2, 3, AppUtils6.SPRING_SPEC_C);
                    Unit unit9 = Unit.INSTANCE;
                    return unit9;
                }
                List list3 = ((SearchResultsHolder) ((ReadOnlyState) first).getValue()).results;
                // Only the first result group is used; a null list, an empty list or a group
                // without items leads to the empty-state item instead.
                SearchResultGroup firstGroup = list3 != null ? (SearchResultGroup) CollectionsKt.firstOrNull(list3) : null;
                if ((firstGroup != null ? firstGroup.items : null) != null && !firstGroup.items.isEmpty()) {
                    List list5 = ((SearchResultsHolder) ((ReadOnlyState) first).getValue()).results;
                    // Reads the state again and takes the first group once more, relying on it
                    // still matching the group checked above, which had a non-empty item list.
                    SearchResultGroup searchResultGroup = list5 != null ? (SearchResultGroup) CollectionsKt.firstOrNull(list5) : null;
                    searchResultGroup.items.getClass();
                    int size2 = searchResultGroup.items.size();
                    // Row keys and the item builder both take this group's item list, and the
                    // builder also receives the read-only state itself, so it can read the current
                    // search state when it builds each row.
                    ItemKeyProvider itemKeyProvider = new ItemKeyProvider((List) searchResultGroup.items, (byte) 2);
                    ComposableLambda2 composableLambda22 = new ComposableLambda2(802480018, new SearchItemBuilder(searchResultGroup.items, (ScreenParams) second, (CoroutineScope2) third, (Navigator2) fifth, (Function1) sixth, (Context) fourth, (ReadOnlyState) first), true);
                    lazyListScope2.items(size2, null, itemKeyProvider, composableLambda22);
                    Unit unit10 = Unit.INSTANCE;
                    return unit10;
                }
                // Reached when there are no results or the first group has no items: adds a single
                // empty-state item.
                LazyListScope.item(lazyListScope2, AppUtils6.SPRING_SPEC_D);
                Unit unit11 = Unit.INSTANCE;
                return unit11;
        }
    }
}
