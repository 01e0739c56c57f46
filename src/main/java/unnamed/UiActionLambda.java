/*
 * Implements one Function1 whose behaviour is chosen at call time by the byte kind, with four
 * untyped captured slots whose meaning changes with that kind. Each call of invoke switches on
 * kind, casts the captured values and the single argument to the types that branch expects, and
 * then does one of several things. Some branches send tracking events and navigate. Others fill a
 * LazyListScope with items, launch coroutines, advance an animation frame, sum measured sizes or
 * handle fling and keyboard actions. The typed constructors fix the kind and move their arguments
 * into the right slots. Every branch except 2 and 8 returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// One Function1 implementation shared by several callbacks; kind selects the behaviour and the meaning of the captured values.
public final class UiActionLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 22 have their own case, and any other byte,
     * including negative ones, falls through to default.
     */
    public final byte kind;

    /**
     * The four captured slots are raw Objects. Each branch casts them to the types it expects, so
     * pairing a kind with the wrong values fails with ClassCastException only when invoke runs,
     * not when the object is built.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * General constructor: the caller must supply values whose types match what the chosen kind
     * casts them to.
     */
    public UiActionLambda(
            Object captured1,
            Object captured2,
            Object captured3,
            Object captured4,
            byte kind
    ) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * Fixes kind 4 and reorders its arguments, so the Navigator2 lands in slot 1, the ImageLoader
     * in slot 2, the MutableState in slot 3 and the Analytics in slot 4.
     */
    public UiActionLambda(
            Analytics captured4,
            Navigator2 captured1,
            MutableState captured3,
            ImageLoader captured2
    ) {
        this(captured1, captured2, captured3, captured4, (byte) 4);
    }

    /**
     * Fixes kind 7. The int argument is not stored, and the slot order follows the argument order.
     */
    public UiActionLambda(
            ArrayList captured1,
            IntHolder captured2,
            List captured3,
            int unused,
            LayoutInfo captured4
    ) {
        this(captured1, captured2, captured3, captured4, (byte) 7);
    }

    /**
     * Fixes kind 15. The ArrayList goes to slot 3 and the ClueState to slot 2, swapping the order
     * they are passed in.
     */
    public UiActionLambda(
            List captured1,
            ArrayList captured3,
            ClueState captured2,
            Team captured4
    ) {
        this(captured1, captured2, captured3, captured4, (byte) 15);
    }

    /**
     * Fixes kind 18, placing the second MutableState (the dialog flag) in slot 2 and the view
     * model in slot 4.
     */
    public UiActionLambda(
            FavouriteTeamViewModel captured4,
            MutableState captured1,
            ArrayList captured3,
            MutableState captured2
    ) {
        this(
                captured1,
                captured2,
                captured3,
                captured4,
                (byte) 18
        );
    }

    /**
     * Fixes kind 21: navigator in slot 1, selected-team state in slot 2, Context in slot 3, view
     * model in slot 4.
     */
    public UiActionLambda(
            MutableState captured2,
            FavouriteTeamViewModel captured4,
            Navigator2 captured1,
            Context captured3
    ) {
        this(
                captured1,
                captured2,
                captured3,
                captured4,
                (byte) 21
        );
    }

    /**
     * The argument type depends on kind: for example a Boolean for 0 and 18, a LazyListScope for
     * the list-building kinds, a Long frame time for 6, and a Team for 3, 17 and 21.
     */
    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            // Handles a notification toggle: it tracks the on or off click, then, only when the
            // captured list is non-empty, adjusts the favourite team.
            case 0: {
                // Unboxing a null Boolean here would throw NullPointerException.
                boolean enabled = ((Boolean) p1);
                ClickTarget target;
                target = enabled
                    ? ClickTarget.NOTIFICATION_ON
                    : ClickTarget.NOTIFICATION_OFF;
                // String.valueOf on a null Integer in slot 2 yields the text "null" in the event
                // rather than failing.
                Navigator2 navigator = (Navigator2) this.captured1;
                Navigator2.trackEvent(
                    navigator,
                    new ItemStyle(
                    ScreenName.COMPETITION.toString(),
                    String.valueOf((Integer) this.captured2),
                    ScreenName.CALENDAR.toString(), null, null, 56),
                    target.toString(),
                    new TrackingParams(
                    null,
                    InteractionChannel.PROFILE.toString(),
                    ScreenName.CALENDAR.toString(),
                    ((ClickTarget) target).toString(), 17), null, null, 24
                );
                // With an empty list in slot 3, only the tracking event is sent and the favourite
                // is left untouched.
                if (!((ArrayList) this.captured3).isEmpty()) {
                    FavouriteTeamViewModel vm = (FavouriteTeamViewModel) this.captured4;
                    // The favourite is first updated with all-null values. Only then, when
                    // notifications were turned on and a favourite exists in the current UI state,
                    // is it updated again with that team's id, so the order of the two calls
                    // matters.
                    FavouriteTeamViewModel.updateFavourite(vm, null, null, null, 26);
                    if (enabled) {
                        Team favouriteTeam = ((FavouriteTeamUiState) vm.uiState.getValue()).favouriteTeam;
                        if (favouriteTeam != null) {
                            FavouriteTeamViewModel.updateFavourite(vm, favouriteTeam.teamId, null, null, 22);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Adds one row per screen item. The ClueState, clue list and click handler are passed
            // through to the row content.
            case 1: {
                LazyListScope lazyListScope = (LazyListScope) p1;
                ScreenState screenState = (ScreenState) this.captured1;
                List items = screenState.items;
                ClueState clueState = (ClueState) this.captured2;
                ArrayList clueItems = (ArrayList) this.captured3;
                ComposableFunction3 onItemClick = (ComposableFunction3) this.captured4;
                // getClass() on a null scope throws NullPointerException, so a null argument fails
                // here before any item is added.
                lazyListScope.getClass();
                lazyListScope.items(
                    items.size(),
                    null,
                    new ListItemLambda(items, (byte) 3),
                    new ComposableLambda(
                        2039820996,
                        new SelectorContentLambda(items, clueState, clueItems, onItemClick, screenState),
                        true
                    )
                );
                return Unit.INSTANCE;
            }
            // Registers an observer when the holder is active and always returns a
            // DisposeCallback, even if nothing was registered.
            case 2: {
                StateHolder5 holder = (StateHolder5) this.captured1;
                ObserverHolder observerHolder = (ObserverHolder) this.captured2;
                SnapshotValue snapshotValue = (SnapshotValue) this.captured3;
                ValueSource valueSource = (ValueSource) this.captured4;
                Event event = (Event) p1;
                if (holder.isActive()) {
                    Timeline timeline = holder.timeline;
                    Observer observer = holder.observer;
                    Observer delegate = holder.delegateObserver;
                    // The FilterState is handed to the dispatcher before the subscription exists.
                    // Its value is filled in afterwards, because the subscription can only be
                    // created once registration has been done.
                    FilterState filterState = new FilterState(0);
                    ActionDispatcher2 dispatcher = new ActionDispatcher2(timeline, observer, filterState, (byte) 0);
                    ObserverRegistry registry = observerHolder.registry;
                    // Registration must come before the Subscription is built and stored in
                    // observerHolder.activeSubscription, filterState and holder, so all three
                    // refer to the same registered subscription.
                    registry.register(snapshotValue, valueSource, dispatcher, delegate);
                    Subscription subscription = new Subscription(observerHolder, registry);
                    observerHolder.activeSubscription.set(subscription);
                    filterState.value = subscription;
                    holder.subscription = subscription;
                }
                return new DisposeCallback((byte) 1);
            }
            // Reacts to a team choice: a null team is ignored; otherwise the selection callback
            // runs first and then a coroutine is launched with the flow and the completion
            // callback.
            case 3: {
                Function1 onTeamSelected = (Function1) this.captured1;
                CoroutineScope2 scope = (CoroutineScope2) this.captured2;
                Flow3 flow = (Flow3) this.captured3;
                Function0 callback = (Function0) this.captured4;
                Team team = ((Team) p1);
                if (team != null) {
                    onTeamSelected.invoke(team);
                    BuildersKt.startCoroutineAsync(scope, null, null, new SuspendAction3(flow, callback, null, (byte) 5), 3);
                }
                return Unit.INSTANCE;
            }
            // Builds the navigation graph by registering three destinations on the NavGraphBuilder
            // in order: the for-you screen, the login screen and the main graph.
            case 4: {
                ImageLoader imageLoader = (ImageLoader) this.captured2;
                MutableState pendingNavigation = (MutableState) this.captured3;
                Navigator2 navigator = (Navigator2) this.captured1;
                Analytics analytics = (Analytics) this.captured4;
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) p1;
                // Fails fast with NullPointerException when the builder is null.
                navGraphBuilder.getClass();
                NavRouteComposable forYouScreenRoute = new NavRouteComposable(imageLoader, pendingNavigation, navigator, (byte) 9);
                NavHostRegistry.composable(
                    navGraphBuilder,
                    "foryou_graph/for_you_screen",
                    null,
                    new ComposableLambda(
                        -885751415,
                        forYouScreenRoute,
                        true
                    ), 254);
                // Declares the single backScreen navigation argument. Its name must match the
                // {backScreen} placeholder in the login route, or the argument will not be bound.
                List backScreenArguments = kotlin.collections.a.c(
                    AnalyticsHelper.navArgument("backScreen", new SwitchFunction((byte) 7))
                );
                // The login route gets the same ImageLoader, pending-navigation state and
                // navigator as the for-you route, but in a different argument order, with its own
                // variant byte 10.
                NavRouteComposable loginRoute = new NavRouteComposable(pendingNavigation, imageLoader, navigator, (byte) 10);
                NavHostRegistry.composable(
                    navGraphBuilder,
                    "foryou_graph/login_screen?backScreen={backScreen}",
                    backScreenArguments,
                    new ComposableLambda(
                        1020000882,
                        loginRoute,
                        true
                    ), 252);
                // The main graph route is the one destination built from Analytics, which is why
                // slot 4 is needed for kind 4.
                MainRouteFactory mainRoute = new MainRouteFactory(analytics, navigator, (byte) 1);
                NavHostRegistry.composable(
                    navGraphBuilder,
                    "main_graph",
                    null,
                    new ComposableLambda(
                        -2092733679,
                        mainRoute,
                        true
                    ), 254);
                return Unit.INSTANCE;
            }
            // Fills the result screen of a guess round with a header, a section, one row per
            // answered clue and a closing item, in that order.
            case 5: {
                GuessWhoSendTryResponse response = (GuessWhoSendTryResponse) this.captured1;
                ClueState clueState = (ClueState) this.captured2;
                AppColors appColors = (AppColors) this.captured3;
                GuessWhoPlay guessWhoPlay = (GuessWhoPlay) this.captured4;
                LazyListScope lazyListScope = (LazyListScope) p1;
                lazyListScope.getClass();
                LazyListScope.addItem(
                    lazyListScope,
                    new ComposableLambda(
                        1410165791,
                        new ComposeSwitchLambda2(clueState, response, appColors, (byte) 6),
                        true
                    )
                );
                LazyListScope.addItem(
                    lazyListScope,
                    new ComposableLambda(
                        989144776,
                        new ScreenSectionLambda(clueState, appColors, (byte) 4),
                        true
                    )
                );
                // Only clues whose answer is non-null are shown. For example, with five clues of
                // which two are answered, the list gets two rows.
                Iterable pastClues = response.clues;
                List<ClueItem> answeredClues = new ArrayList<>();
                for (Object candidate: pastClues) {
                    if (((ClueItem) candidate).answer != null) answeredClues.add((ClueItem) candidate);
                }
                // The size passed in and the lists given to the key and content lambdas all come
                // from answeredClues, so the row indexes line up with the filtered list, not the
                // full response.
                lazyListScope.items(
                    answeredClues.size(),
                    null,
                    new ListItemLambda2(answeredClues, (byte) 2),
                    new ComposableLambda(
                        802480018,
                        new ListItemContentLambda(answeredClues, (byte) 0),
                        true
                    )
                );
                lazyListScope.item(
                    new ComposableLambda(
                        -1594544153,
                        new ScreenSectionLambda(clueState, guessWhoPlay, (byte) 5),
                        true
                    )
                );
                return Unit.INSTANCE;
            }
            // Advances one animation frame: it restarts listeners when timing is reset, then sets
            // each listener's value for the elapsed play time.
            case 6: {
                MutableState playTimeNanos = (MutableState) this.captured1;
                Tracker animation = (Tracker) this.captured2;
                FloatHolder playSpeed = (FloatHolder) this.captured3;
                CoroutineScope2 scope = (CoroutineScope2) this.captured4;
                // The argument is the frame time in nanoseconds; a null argument would throw on
                // unboxing.
                long frameTimeNanos = (Long) p1;
                // When playTimeNanos holds a State, its value replaces the frame time as the
                // current time. Otherwise the frame time itself is used.
                State currentPlayTime = (State) playTimeNanos.getValue();

                long durationScale = currentPlayTime != null
                    ? ((Number) currentPlayTime.getValue()).longValue()
                    : frameTimeNanos;

                long animStartTime = animation.startTimeNanos;
                MutableVector listeners = animation.listeners;

                // Long.MIN_VALUE marks a start time that has not been set. Either that or a change
                // in the context's duration scale resets the start to this frame and flags every
                // listener to restart.
                if (animStartTime == -9223372036854775808L || playSpeed.value != AnimationUtilsKt.getDurationScale(scope.context())) {
                    animation.startTimeNanos = frameTimeNanos;
                    int index = 0;
                    Object[] content = listeners.content;
                    int endIndex = listeners.size;

                    // Iterates only up to listeners.size, because the backing content array can be
                    // longer than the number of live entries.
                    while (index < endIndex) {
                        Listener animatedListener = (Listener) content[index];
                        animatedListener.restart = true;
                        ++index;
                    }

                    // Remembering the current scale here stops the reset above from happening
                    // again on the next frame unless the scale changes.
                    playSpeed.value = AnimationUtilsKt.getDurationScale(scope.context());
                }

                float playTimeScale = playSpeed.value;

                // A zero scale would divide by zero below, so instead each listener is set to its
                // animation's initialValue and marked to restart. The running state is not touched
                // in this branch.
                if (playTimeScale == 0.0F) {
                    int index = 0;
                    Object[] content = listeners.content;
                    int endIndex = listeners.size;

                    while (index < endIndex) {
                        Listener listener = (Listener) content[index];
                        Object finalValue = listener.animation.initialValue;
                        listener.valueState.setValue(finalValue);
                        listener.restart = true;
                        ++index;
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, a current time of
                    // 3,000,000, a start of 1,000,000 and a scale of 2.0 give a playTime of
                    // 1,000,000.
                    long playTime = (long) ((durationScale - animation.startTimeNanos) / playTimeScale);
                    int index = 0;
                    boolean allFinished = true;
                    Object[] content = listeners.content;
                    int endIndex = listeners.size;

                    while (index < endIndex) {
                        Listener listener = (Listener) content[index];

                        // Listeners that have already finished keep their last value and are
                        // skipped.
                        if (!listener.finished) {
                            listener.pause.state.setValue(Boolean.FALSE);

                            // A restarting listener takes the current playTime as its own start,
                            // so its local time begins at zero on this frame.
                            if (listener.restart) {
                                listener.restart = false;
                                listener.startTime = playTime;
                            }

                            // Each listener's local time is playTime minus its own start. For
                            // example, playTime 1,000,000 with a start of 400,000 samples the
                            // animation at 600,000.
                            long finishTime = playTime - listener.startTime;
                            Object currentValue = listener.animation.valueAt(finishTime);
                            listener.valueState.setValue(currentValue);
                            listener.finished = listener.animation.isFinishedAt(finishTime);
                        }

                        // This is checked after the update, so a listener that finishes on this
                        // very frame no longer keeps allFinished false.
                        if (!listener.finished) {
                            allFinished = false;
                        }

                        ++index;
                    }

                    // Running stays true while at least one listener is unfinished. With no
                    // listeners at all, allFinished stays true and running becomes false.
                    animation.running.setValue(!allFinished);
                }

                return Unit.INSTANCE;
            }
            // Sums the measured sizes of a request's placeables along the layout's orientation,
            // records the sum and advances a counter.
            case 7: {
                MeasureRequest measureRequest = (MeasureRequest) p1;
                List measuredWeights = (List) this.captured1;
                IntHolder sizeWithSpacings = (IntHolder) this.captured2;
                PlaceableList placeables = (measureRequest).placeables;
                List idx = (List) this.captured3;
                LayoutInfo lazyGridLayoutInfo = (LayoutInfo) this.captured4;
                // A null placeable list counts as zero spans, so the sum stays 0.
                int spans = placeables != null
                    ? placeables.size()
                    : 0;

                int measuredSize = 0;
                // Each measured value packs two ints into one long. For example,
                // 0x0000000A00000014 adds 20 when vertical (low half) and 10 when horizontal (high
                // half).
                for (int i = 0; i < spans; ++i) {
                    long measured = (lazyGridLayoutInfo.orientation == Orientation.Vertical
                        ? measureRequest.placeables != null
                            ? measureRequest.placeables.measuredSize(i)
                            : 0L
                        : measureRequest.placeables != null
                            ? measureRequest.placeables.measuredSize(i)
                            : 0L);
                    // Packed size: vertical orientation reads the low 32 bits, horizontal the high 32 bits.
                    measuredSize += (lazyGridLayoutInfo.orientation == Orientation.Vertical
                        ? (int) (measured & 4294967295L)
                        : (int) (measured >> 32));
                }

                // The sum is only recorded when a list was captured; a null list just skips this
                // step.
                if (measuredWeights != null) {
                    measuredWeights.add(measuredSize);
                }

                // The counter grows by one per call until it equals the size of the captured list,
                // and then it stays there.
                if (sizeWithSpacings.value != idx.size()) {
                    sizeWithSpacings.value++;
                }

                return Unit.INSTANCE;
            }
            // Stores a new ResultDispatcher built from the captured holders into requestHolder,
            // then returns a Deferred over that same holder. The event argument is not read.
            case 8: {
                ResultHolder requestHolder = (ResultHolder) this.captured1;
                ScopeHolder resultHolder = (ScopeHolder) this.captured2;
                SubcomposeLayoutHolder contract = (SubcomposeLayoutHolder) this.captured3;
                OnResultListener options = (OnResultListener) this.captured4;
                Event event = (Event) p1;
                requestHolder.dispatcher = new ResultDispatcher(resultHolder, contract, options);
                return new Deferred(requestHolder, (byte) 9);
            }
            // Tracks a view-all click, then navigates through onNavigate to a grid deep link built
            // from the media item's fields.
            case 9: {
                String gridIdentifier = (String) this.captured3;
                Navigator2 styleContext = (Navigator2) this.captured1;
                CompetitionContext trackingData = (CompetitionContext) this.captured2;
                Function1 onNavigate = (Function1) this.captured4;
                MediaItem mediaItem = (MediaItem) p1;
                // A null media item fails here before any tracking is sent.
                mediaItem.getClass();
                String navigationState = (new StringBuilder()).append(ScreenName.COMPETITION.toString()).toString();
                // With no tracking data, String.valueOf turns the null into the text "null".
                String trackingItem = String.valueOf(trackingData != null ? Integer.valueOf(trackingData.competition.id) : null);
                // StringBuilder appends a null match id as "null", so the trigger reads the match
                // screen name followed by "null".
                String triggerSource = (new StringBuilder()).append(ScreenName.MATCH.toString()).append(trackingData != null ? Integer.valueOf(trackingData.matchId) : null).toString();
                ItemStyle eventParameters = new ItemStyle(navigationState, trackingItem, triggerSource, gridIdentifier, null, 48);
                ClickTarget trackingParams = ClickTarget.CTA;
                String targetScreen = trackingParams.toString();
                TrackingParams trackingAction = new TrackingParams(null, InteractionChannel.IN_APP.toString(), "wscArriveAtGame-view-all", trackingParams.toString(), 17);
                Navigator2.trackEvent(styleContext, eventParameters, targetScreen, trackingAction, null, null, 24);
                // The title is URI-encoded, while the labels and their priority are serialised as
                // JSON. The other fields are appended as they are.
                StringBuilder deepLink = (new StringBuilder()).append("wsc_grid").append('/')
                    .append(mediaItem.gridId).append('/')
                    .append(mediaItem.sectionId).append("?title=")
                    .append(Uri.encode(mediaItem.title)).append("?labels=")
                    .append(new JsonParser().toJson(mediaItem.labels)).append("?labelsPriority=")
                    .append(new JsonParser().toJson(mediaItem.labelsPriority)).append("?titleIsVisible=")
                    .append(mediaItem.titleIsVisible).append("?limit=");

                // A null limit is written as 0. For example, gridId 7, sectionId 3 and no limit
                // give a link starting with wsc_grid/7/3 and ending with limit=0/wscArriveAtGame.
                Integer limit = mediaItem.limit;
                deepLink.append(limit != null ? limit.intValue() : 0).append('/')
                    .append("wscArriveAtGame");

                onNavigate.invoke(deepLink.toString());
                return Unit.INSTANCE;
            }
            // Adds the top stories and then the featured stories as two row blocks that share the
            // repository, scope and pending-navigation state.
            case 10: {
                LazyListScope lazyListScope = (LazyListScope) p1;
                lazyListScope.getClass();

                // The captured State is read separately for each block, so each block sees the
                // value current at that moment.
                List topStories = ((StoriesState) ((State) this.captured1).getValue()).topStories;
                StoryRepository imageLoader = (StoryRepository) this.captured2;
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.captured3;
                MutableState pendingNavigation = (MutableState) this.captured4;

                lazyListScope.items(
                    topStories.size(),
                    null,
                    new ListItemLambda(topStories, (byte) 23),
                    new ComposableLambda(
                        802480018,
                        new StoryItemLambda(topStories, imageLoader, coroutineScope, pendingNavigation, (byte) 0),
                        true
                    )
                );

                // Variant byte 1, rather than 0 for the top stories, lets the shared
                // StoryItemLambda tell the featured rows apart.
                List featuredStories = ((StoriesState) ((State) this.captured1).getValue()).featured;

                lazyListScope.items(
                    featuredStories.size(),
                    null,
                    new ListItemLambda(featuredStories, (byte) 24),
                    new ComposableLambda(
                        802480018,
                        new StoryItemLambda(featuredStories, imageLoader, coroutineScope, pendingNavigation, (byte) 1),
                        true
                    )
                );
                return Unit.INSTANCE;
            }
            // Tracks a voting click, then navigates to the prize-detail route for the question.
            case 11: {
                VotingQuestion votingQuestion = (VotingQuestion) p1;
                votingQuestion.getClass();
                Navigator2 navigator = (Navigator2) this.captured1;
                // The tracking action label depends on canParticipate: vote-now when the user can
                // still vote, view-results otherwise.
                Navigator2.trackEvent(
                    navigator,
                    new ItemStyle(ScreenName.MYLEAGUE.toString(), null, null, null, null, 62),
                    ClickTarget.CTA.toString(),
                    new TrackingParams(
                            null,
                            InteractionChannel.IN_APP.toString(),
                            (votingQuestion).canParticipate
                                    ? new StringBuilder().append(ScreenName.LALIGAAWARDS).append('-')
                                            .append(TrackingAction2.VOTE_NOW.toKebabName()).toString()
                                    : new StringBuilder().append(ScreenName.LALIGAAWARDS).append('-')
                                            .append(TrackingAction2.VIEW_RESULTS.toKebabName()).toString(),
                            ClickTarget.CTA.toString(),
                            17
                    ),
                    null, null, 24
                );
                Context context = (Context) this.captured3;
                List votingItemList = ((PageState) ((MutableState) this.captured4).getValue()).pages;
                // The competition comes from the first page. A null or empty page list, or missing
                // competition data, leaves competitionName null.
                VotingItem votingItem = votingItemList == null ? null : (VotingItem) CollectionsKt.firstOrNull(votingItemList);
                CompetitionInfo competitionInfo = votingItem == null ? null : votingItem.competition;
                String competitionName = competitionInfo == null ? null : competitionInfo.name;
                Function1 navigate = (Function1) this.captured2;
                // A null competitionName is appended as the text "null". The title segment joins
                // the localised results title and that name with a space.
                navigate.invoke(new StringBuilder().append("voting_prize_detail").append('/')
                        .append(votingQuestion.id).append('/')
                        .append(context.getString(R.string.votes_stats_results_title)).append(' ')
                        .append(competitionName).append('/')
                        .append(votingQuestion.title).append('/')
                        .append(votingQuestion.canParticipate)
                        .toString());
                return Unit.INSTANCE;
            }
            // Launches a coroutine with the chosen mode index, page state, filter state and list
            // host.
            case 12: {
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.captured1;
                MutableState pageState = (MutableState) this.captured2;
                FilterState bitset = (FilterState) this.captured3;
                ListHost listHost = (ListHost) this.captured4;
                // A null argument throws on unboxing before any coroutine is launched.
                int modeIndex = ((Integer) ((Integer) p1).intValue());
                BuildersKt.startCoroutineAsync(coroutineScope, null, null, new FilterAction(pageState, bitset, listHost, modeIndex, null, (byte) 3), 3);
                return Unit.INSTANCE;
            }
            // Applies one animation step of a fling: it feeds the change since the last step to
            // the fling behaviour and lets onOffsetChange decide whether to stop.
            case 13: {
                FloatHolder target = (FloatHolder) this.captured1;
                FlingBehavior behavior = (FlingBehavior) this.captured2;
                ChronoAccessor offsetPx = (ChronoAccessor) this.captured3;
                DispatchFunction3 onOffsetChange = (DispatchFunction3) this.captured4;
                AnimationRunner velocity = (AnimationRunner) p1;
                // The delta is measured against the last value kept in target. For example, a
                // current value of 25 with target 10 gives a delta of 15.
                float currentValue = ((Number) velocity.valueState.getValue()).floatValue();
                float delta = currentValue - target.value;

                // A non-finite delta skips the fling, but onOffsetChange is still called with the
                // unchanged target.
                if (ThemedContainer.isFinite(delta)) {
                    float consumedDelta = behavior.performFling(offsetPx, delta);
                    float remaining = delta - consumedDelta;

                    // A non-finite remainder cancels the animation and returns at once, without
                    // updating the target or calling onOffsetChange.
                    if (!ThemedContainer.isFinite(remaining)) {
                        velocity.cancel();
                        return Unit.INSTANCE;
                    }

                    // The full delta is added, so in the example above target becomes 25 and the
                    // next step measures from there.
                    target.value += delta;
                }

                // A true result from the callback cancels the running animation after this step.
                boolean shouldCancel = ((Boolean) onOffsetChange.invoke(target.value)).booleanValue();

                if (shouldCancel) {
                    velocity.cancel();
                }

                return Unit.INSTANCE;
            }
            // Navigates to the captured destination with its arguments and the given back-stack
            // entry.
            case 14: {
                NavFlagHolder flag = (NavFlagHolder) this.captured1;
                Context2 navController = (Context2) this.captured2;
                NavDestination destination = (NavDestination) this.captured3;
                Bundle args = (Bundle) this.captured4;
                NavBackStackEntry it = (NavBackStackEntry) p1;
                it.getClass();
                // The flag is set before navigate runs, so code reading it during navigation
                // already sees it as handled.
                flag.handled = true;
                navController.navigate(destination, args, it, Extras.NONE);
                return Unit.INSTANCE;
            }
            // Adds one row per player, each drawn with the captured list, the selected ids, the
            // clue state and the team.
            case 15: {
                List players = (List) this.captured1;
                LazyListScope lazyListScope = (LazyListScope) p1;
                lazyListScope.getClass();

                SwitchFunction2 immutableType = new SwitchFunction2((byte) 25);
                int playerCount = players.size();
                // Unlike the other list cases, which pass null in this slot of items, this branch
                // passes a PlayerClickAction built over the same players list.
                PlayerClickAction playerClickAction = new PlayerClickAction(immutableType, players, (byte) 12);
                List list = (List) this.captured1;
                ListItemLambda playerItemProvider = new ListItemLambda((List) list, (byte) 26);
                ClueState clueState = (ClueState) this.captured2;
                ArrayList selectedPlayerIds = (ArrayList) this.captured3;

                lazyListScope.items(
                    playerCount,
                    playerClickAction,
                    playerItemProvider,
                    new ComposableLambda(
                        2039820996,
                        new ListItemContent((List) list, selectedPlayerIds, clueState, (Team) this.captured4, (byte) 3),
                        true
                    )
                );
                return Unit.INSTANCE;
            }
            // Launches a coroutine for the chosen team, carrying the loading flag, the view model
            // and the voting-sheet flag.
            case 16: {
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.captured1;
                MutableState isLoadingVotes = (MutableState) this.captured2;
                RaffleDrawsViewModel raffleDrawsViewModel = (RaffleDrawsViewModel) this.captured3;
                MutableState isVotingSheetOpen = (MutableState) this.captured4;
                TeamInfo teamInfo = (TeamInfo) p1;
                // A null team fails here and no coroutine is started.
                teamInfo.getClass();
                BuildersKt.startCoroutineAsync(coroutineScope, null, null, new CollectParams(teamInfo, isLoadingVotes, raffleDrawsViewModel, isVotingSheetOpen, null, (byte) 24), 3);
                return Unit.INSTANCE;
            }
            // Applies a team choice. The picker is hidden first, the team is then selected and
            // stored, and the event selector is hidden last.
            case 17: {
                Team team = (Team) p1;
                team.getClass();
                MutableState showTeamPicker = (MutableState) this.captured1;
                showTeamPicker.setValue(false);

                CompetitionRepository competitionRepository = (CompetitionRepository) this.captured2;
                int teamId = team.teamId;
                // The repository selection uses the unboxed teamId. The same value is boxed below
                // for the key-value store and the state.
                competitionRepository.selectTeam(teamId);

                TeamViewModel teamViewModel = (TeamViewModel) this.captured3;
                Integer boxedTeamId = teamId;
                // The id is written to the store under TEAM_ID_KEY before the state is updated and
                // the sync is launched, so the sync starts after both hold the new id.
                teamViewModel.keyValueStore.put(boxedTeamId, "TEAM_ID_KEY");
                teamViewModel.teamIdState.set(null, boxedTeamId);
                TeamViewModel.launchSync(teamViewModel, teamId, 4);

                MutableState shouldShowEventSelector = (MutableState) this.captured4;
                shouldShowEventSelector.setValue(false);
                return Unit.INSTANCE;
            }
            // Sets each selected notification competition's enabled flag to the user's answer,
            // then publishes the new list together with the selected teams and closes the dialog.
            case 18: {
                boolean userApprovedNotifications = ((Boolean) p1);
                MutableState teamSubscribedState = (MutableState) this.captured1;
                ArrayList selectedTeamIds = (ArrayList) this.captured3;
                MutableState showNotificationsPermissionDialog = (MutableState) this.captured2;
                FavouriteTeamViewModel favouriteTeamViewModel = (FavouriteTeamViewModel) this.captured4;
                SharedList notificationCompetitions = favouriteTeamViewModel.notificationCompetitions;
                ArrayList filteredCompetitions = MatchUiHelpers2.toItemList(notificationCompetitions);

                // Pre-sizes the id list from the filtered items, with 10 passed to
                // CollectionUtils.sizeOrDefault as the fallback.
                ArrayList competitionIds = new ArrayList<>(CollectionUtils.sizeOrDefault(filteredCompetitions, 10));
                for (SelectableItem item : (ArrayList<SelectableItem>) filteredCompetitions) {
                    competitionIds.add(item.id);
                }
                // Lookups go through a Set built by CollectionsKt.v0, so each one is a set check
                // rather than a list scan.
                Set selectedTeamKeys = CollectionsKt.v0(competitionIds);

                int i = 0;

                // Entries are replaced in place by index, and only when their id is selected and
                // their flag differs. For example, an entry already equal to the answer is left as
                // it is.
                for (int s = notificationCompetitions.size(); i < s; ++i) {
                    SelectableItem selectableItem = (SelectableItem) notificationCompetitions.get(i);

                    if (selectedTeamKeys.contains(selectableItem.id) && (selectableItem.enabled != userApprovedNotifications)) {
                        notificationCompetitions.set(i, SelectableItem.copy(selectableItem, userApprovedNotifications));
                    }
                }

                // The published value is the refreshed item list followed by the selected team
                // ids, recomputed after the loop so it includes the changes just made.
                teamSubscribedState.setValue(
                ListUtils.plus(MatchUiHelpers2.toItemList(notificationCompetitions), selectedTeamIds));
                // The dialog is closed only after the new state has been published.
                showNotificationsPermissionDialog.setValue(false);
                return Unit.INSTANCE;
            }
            // Shows an authors section only for a non-null, non-empty list: one item built with
            // the whole list, a sticky header, then one row per remaining author.
            case 19: {
                LazyListScope lazyListScope = (LazyListScope) p1;
                List authors = (List) this.captured1;
                lazyListScope.getClass();

                if (authors != null && !authors.isEmpty()) {
                    LazyListScope.addItem(
                        lazyListScope,
                        new ComposableLambda(
                            -997356420,
                            new LambdaContent(
                                authors,
                                (Function1) this.captured2,
                                (String) this.captured3,
                                (MutableState) this.captured4,
                                (byte) 10
                            ),
                            true
                        )
                    );

                    LazyListScope.stickyHeader(lazyListScope, new ComposableLambda(-270105208, new SwitchFunction4((MutableState) ((MutableState) this.captured4), (byte) 5), true));
                    // The non-empty check above makes subList(1, size) valid. A single author
                    // leaves an empty sublist, so no rows are added.
                    List remainingAuthors = authors.subList(1, authors.size());

                    lazyListScope.items(
                        remainingAuthors.size(),
                        null,
                        new ListKeyProvider(remainingAuthors, (byte) 18),
                        new ComposableLambda(
                            802480018,
                            new ComposeContentLambda5(
                                remainingAuthors,
                                (Function1) this.captured2,
                                (String) this.captured3,
                                (byte) 7
                            ),
                            true
                        )
                    );
                }

                return Unit.INSTANCE;
            }
            // For each competition, adds a sticky header followed by two items, so n competitions
            // give 3n entries.
            case 20: {
                LazyListScope lazyListScope = (LazyListScope) p1;
                lazyListScope.getClass();

                for (CompetitionTeams competitionTeams: ((List<CompetitionTeams>) this.captured1)) {
                    LazyListScope.stickyHeader(lazyListScope, new ComposableLambda(-640305663, new ComposeContentLambda2((ClueState) this.captured2, competitionTeams, (byte) 4), true));
                    LazyListScope.addItem(lazyListScope, new ComposableLambda(1962282125, new LambdaContent((ClueState) this.captured2, competitionTeams, (Team) this.captured3, (Function1) this.captured4, (byte) 12), true));
                    LazyListScope.addItem(lazyListScope, new ComposableLambda(1316195638, new OnboardingContent((ClueState) this.captured2, (byte) 11), true));
                }

                return Unit.INSTANCE;
            }
            // Stores the chosen team, makes it the favourite, then tracks a subscribe click whose
            // label includes the team id.
            case 21: {
                MutableState selectedTeamState = (MutableState) this.captured2;
                Team selectedTeam = (Team) p1;
                selectedTeam.getClass();
                selectedTeamState.setValue(selectedTeam);
                int teamId = selectedTeam.teamId;
                FavouriteTeamViewModel favouriteTeamViewModel = (FavouriteTeamViewModel) this.captured4;
                FavouriteTeamViewModel.updateFavourite(favouriteTeamViewModel, teamId, null, null, 22);
                Navigator2 navigator = (Navigator2) this.captured1;
                // The label takes an English string resource, lowercases it with Locale.ROOT and
                // replaces spaces with hyphens, then appends the team id. For example, "Follow
                // Team" with team 12 gives follow-team-12.
                Navigator2.trackEvent(
                    navigator,
                    new ItemStyle(
                    ScreenName.MYLEAGUE.toString(),
                    ScreenName.SETTINGS.toString(),
                    ScreenName.NOTIFICATIONS.toString(),
                    ScreenName.ADDTEAM.toString(), null, 48
                ), ClickTarget.CTA.toString(),
                new TrackingParams(null, InteractionChannel.IN_APP.toString(), new StringBuilder()
                    .append(Navigator.getEnglishString(
                    (Context) this.captured3, com.laliga.library.R.string.myleague_subscribe_favourite_team).toLowerCase(Locale.ROOT).replace(" ", "-"))
                    .append('-').append(teamId).toString(), ClickTarget.CTA.toString(), 17),
                null, null, 24);
                return Unit.INSTANCE;
            }
            // Shows related videos under a ButtonRow when there are any. Otherwise it shows a
            // single section built from the captured categories.
            case 22: {
                LazyListScope lazyListScope = (LazyListScope) p1;
                VideosDetailState detailState = (VideosDetailState) this.captured1;
                lazyListScope.getClass();

                List relatedVideos = detailState.relatedVideos;

                // An empty related list falls back to the category section, so the two layouts
                // never appear together.
                if (!relatedVideos.isEmpty()) {
                    LazyListScope.addItem(lazyListScope, ButtonRow.INSTANCE);
                    lazyListScope.items(
                        relatedVideos.size(),
                        null,
                        new ListKeyProvider(relatedVideos, (byte) 25),
                        new ComposableLambda(
                            2039820996,
                            new ComposeContentLambda5(relatedVideos, (Function1) this.captured2, (VideosDetailState) this.captured1, (byte) 8),
                            true
                        )
                    );
                } else {
                    List categories = (List) this.captured3;
                    LazyListScope.addItem(lazyListScope, new ComposableLambda(-655591650, new ScreenSectionLambda(categories, (Function1) this.captured4, (byte) 22), true));
                }
                return Unit.INSTANCE;
            }
            // Handles a keyboard action for any kind not listed above. When StringsKt.J reports
            // false for the query, it submits the query, hides the keyboard and clears focus.
            default: {
                String query = (String) this.captured1;
                ImeActionHandler action = (ImeActionHandler) p1;
                action.getClass();

                if (!StringsKt.J(query)) {
                    ((Function1) this.captured2).invoke(query);
                    Palette keyboardController = (Palette) this.captured3;

                    // The keyboard controller may be absent. The cast to
                    // SoftwareKeyboardControllerImpl happens only when it is non-null.
                    if (keyboardController != null) {
                        SoftwareKeyboardControllerImpl keyboardController2 = (SoftwareKeyboardControllerImpl) keyboardController;
                        keyboardController2.hide();
                    }

                    FocusManager focusManager = (FocusManager) this.captured4;
                    // Focus is cleared only after the query has been submitted.
                    FocusManager.clearFocus(focusManager);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
