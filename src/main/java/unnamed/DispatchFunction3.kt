/*
 * Packs many unrelated callbacks into one Function1: each constructor stores five captured values
 * and a kind tag, and invoke switches on that tag to cast the five slots and the argument to the
 * types its branch expects. The branches handle annotated-text clicks, lazy list and grid item
 * emission, analytics tracking followed by coroutine launches, drag velocity tracking, back-stack
 * slicing, registration of the statistics navigation routes, text cursor drawing, effect setup
 * that returns a disposer, delegation to player containers, and WebView creation and loading.
 * Instances share no state with each other, but several branches write results into holder objects
 * passed in the slots so that callers can read them afterwards. A kind only works with a
 * constructor whose slot order matches that branch's casts; a mismatch compiles but throws when
 * invoke runs.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer
import com.ixsafen.blazesdk.players.inline.BlazeBaseInlinePlayerContainer

/**
 * Holds up to five captured values plus a branch tag; the same instance may be invoked many times,
 * and each call re-reads the slots, so branches that keep progress do so through the holder
 * objects they were given rather than in this class.
 */
class DispatchFunction3 : Function1<Any?, Any?> {
  /**
   * Chooses the branch in invoke. Three constructors fix it (9, 12 and 19); the others take it
   * from the caller, who must pass a value that invoke handles.
   */
  val kind: Byte

  /**
   * Untyped slot; like the other four slots, its meaning depends entirely on kind, and each branch
   * casts it to a different type.
   */
  val primary: Any?

  val secondary: Any?

  val text: Any?

  val tertiary: Any?

  val holder: Any?

  constructor(primary: TextInput?, text: String?, secondary: Function0<*>?, tertiary: String?, holder: Function0<*>?) {
    // Kind 9 resolves a tap on annotated text: text and tertiary are the two tags, secondary and
    // holder the callbacks run when the matching tag is hit.
    this.kind = 9
    this.primary = primary
    this.text = text
    this.secondary = secondary
    this.tertiary = tertiary
    this.holder = holder
  }

  /**
   * Kind 12 stores exactly the types that the raffle participation branch casts to, so this
   * constructor needs no explicit tag.
   */
  constructor(
    primary: AnalyticsTracker?,
    secondary: AppScope?,
    holder: ObservableState?,
    text: RaffleDrawsViewModel?,
    tertiary: ReadableState?,
  ) {
    this.kind = 12
    this.primary = primary
    this.secondary = secondary
    this.holder = holder
    this.text = text
    this.tertiary = tertiary
  }

  /**
   * Generic constructor with a typed holder and tertiary; the caller supplies kind, and the slot
   * order must match that branch's casts.
   */
  constructor(holder: ObservableState?, primary: Any?, secondary: Any?, text: Any?, tertiary: ContentSource?, kind: Byte) {
    this.kind = kind
    this.holder = holder
    this.primary = primary
    this.secondary = secondary
    this.text = text
    this.tertiary = tertiary
  }

  /**
   * Same as the constructor above except the typed holder comes second; only the parameter order
   * differs, so choose it by the branch's cast layout.
   */
  constructor(primary: Any?, holder: ObservableState?, secondary: Any?, text: Any?, tertiary: Any?, kind: Byte) {
    this.kind = kind
    this.primary = primary
    this.holder = holder
    this.secondary = secondary
    this.text = text
    this.tertiary = tertiary
  }

  /**
   * Fully untyped constructor for branches whose slot types have no dedicated overload; kind comes
   * from the caller.
   */
  constructor(primary: Any?, secondary: Any?, text: Any?, tertiary: Any?, holder: Any?, kind: Byte) {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
    this.text = text
    this.tertiary = tertiary
    this.holder = holder
  }

  /**
   * Variant that fixes text to String and takes kind from the caller; tertiary and text swap
   * places compared with the untyped overload.
   */
  constructor(primary: Any?, secondary: Any?, tertiary: Any?, text: String?, holder: Any?, kind: Byte) {
    this.kind = kind
    this.primary = primary
    this.secondary = secondary
    this.tertiary = tertiary
    this.text = text
    this.holder = holder
  }

  /**
   * Kind 19 has no case of its own, so invoke routes it to the else branch, whose casts (text
   * String, primary ObjectHolder, holder and tertiary ObservableState, secondary Function1) match
   * these parameters exactly.
   */
  constructor(
    text: String?,
    primary: ObjectHolder?,
    holder: ObservableState?,
    secondary: Function1<*, *>?,
    tertiary: ObservableState?,
  ) {
    this.kind = 19
    this.text = text
    this.primary = primary
    this.holder = holder
    this.secondary = secondary
    this.tertiary = tertiary
  }

  /**
   * Copies every field into a local, then branches on kind. Most branches return Unit; kind 14
   * returns a Boolean, kinds 0 and 2 return an EffectDisposer, kinds 4 and 5 return whatever the
   * delegate returns, and the else branch returns the new WebView.
   */
  override fun invoke(obj: Any?): Any? {
    val kind: Byte = this.kind
    val tertiary: Any? = this.tertiary
    val secondary: Any? = this.secondary
    val holder: Any? = this.holder
    val primary: Any? = this.primary
    val text: Any? = this.text
    // Any kind without a case, including 19 from the five-argument constructor, falls through to
    // the WebView branch at the end.
    when (kind.toInt()) {
      // obj is a character offset into textInput; only annotations covering that single position
      // are looked at.
      9 -> {
        val textInput: TextInput = primary as TextInput
        val firstTag: String? = text as String?
        val onFirst: Function0<*>? = secondary as Function0<*>?
        val secondTag: String? = tertiary as String?
        val onSecond: Function0<*>? = holder as Function0<*>?
        val offset: Int = obj as Int
        // Annotations are queried over the empty range [offset, offset], and only the first one
        // found counts; any other annotations overlapping that position are ignored.
        val firstOrNull: AnnotationRange? = textInput.annotationsAt(offset, offset).firstOrNull() as AnnotationRange?
        if (firstOrNull != null) {
          // The annotation item is cast to String?, so an annotation carrying any other payload
          // type throws here.
          val tag: String? = firstOrNull.item as String?
          if (tag == firstTag) {
            // Tags are compared in order, so if both tags are equal only onFirst runs; a null tag
            // equals a null item. The callbacks are asserted non-null only once their tag has
            // matched.
            onFirst!!.invoke()
          } else if (tag == secondTag) {
            onSecond!!.invoke()
          }
        }
        // No annotation or no matching tag means nothing happens, and the result is Unit either
        // way.
        return Unit
      }
      // Emits one lazy item per element of the list; the null key argument means items are
      // identified by position rather than by a key.
      10 -> {
        val arrayList: ArrayList<*> = primary as ArrayList<*>
        val firstTeam: TeamSpec? = secondary as TeamSpec?
        val secondTeam: TeamSpec? = tertiary as TeamSpec?
        val title: String? = text as String?
        val listener: ClickListener? = holder as ClickListener?
        val scope: LazyItemsScope = obj as LazyItemsScope
        // The count is read once at emission time; adding to the list later does not change the
        // number of items already declared here.
        val size: Int = arrayList.size
        val contentType = Holder3(arrayList, 3.toByte())
        val content = ComposableFunction4(arrayList, firstTeam, secondTeam, arrayList, title, listener)
        // The content lambda receives the two team specs, the title and the click listener
        // together with the list for each item it renders.
        scope.items(size, null, contentType, ComposableBlock(2039820996, content, true))
        return Unit
      }
      // Handles a match-summary video tap: navigates first when a video id is present, then always
      // sends one analytics event.
      11 -> {
        val tracker: AnalyticsTracker = primary as AnalyticsTracker
        val matchInfo: CompetitionContext? = secondary as CompetitionContext?
        val firstLabel: String? = text as String?
        val secondLabel: String? = tertiary as String?
        val navigate: Function1<String, *>? = holder as Function1<String, *>?
        val num: Int? = obj as Int?
        if (num != null) {
          // Builds the route by appending the id, for example 42 gives "video_player_screen/42"; a
          // null id skips navigation but still sends the event below.
          navigate!!.invoke("video_player_screen/$num")
        }
        // Screen descriptor: the competition slot is the competition id as text, and the match
        // slot is MATCH followed by the match id. With no matchInfo, both ids go through toString
        // on null and give the text "null".
        val screen = ItemStyle(
          ReviewPromptType.COMPETITION.toString(),
          (if (matchInfo != null) matchInfo.competition.id else null).toString(),
          StringBuilder().append(ReviewPromptType.MATCH).append(if (matchInfo != null) matchInfo.id else null)
            .toString(),
          firstLabel,
          secondLabel,
          32,
        )
        // The CTA target supplies both the action string and the target name, so the two values
        // are the same.
        val target: ClickTarget = ClickTarget.CTA
        val action: String = target.toString()
        val channel: String = InteractionChannel.IN_APP.toString()
        val targetName: String = target.toString()
        // The element label is fixed to "matchSummaryVideo-0", so every tap from this branch
        // reports the same element, whichever video was chosen.
        AnalyticsTracker.trackEvent(
          tracker, screen, action, TrackingParams(
            null,
            channel,
            "matchSummaryVideo-0",
            targetName,
            17,
          ), null, null, 24,
        )
        return Unit
      }
      // Raffle participation: logs a click on the MYLEAGUE screen, then launches a coroutine that
      // does the work for the chosen team.
      12 -> {
        val tracker: AnalyticsTracker = primary as AnalyticsTracker
        val scope: AppScope? = secondary as AppScope?
        val state: ObservableState? = holder as ObservableState?
        val viewModel: RaffleDrawsViewModel? = text as RaffleDrawsViewModel?
        val drawsState: ReadableState? = tertiary as ReadableState?
        val team: TeamInfo = obj as TeamInfo
        // Only the screen name is set; the other four descriptor fields are passed as null.
        val screen = ItemStyle(
          ReviewPromptType.MYLEAGUE.toString(),
          null, null, null, null,
          62,
        )
        val target: ClickTarget = ClickTarget.CTA
        val action: String = target.toString()
        val channel: String = InteractionChannel.IN_APP.toString()
        val targetName: String = target.toString()
        // Element label joins the DRAWINGS name and the PARTICIPATE event key with a dash.
        val label: String = ReviewPromptType.DRAWINGS.toString() + "-" + TrackingEvent.PARTICIPATE.key()
        // Tracking runs before the launch, so the click is logged even if the launched job later
        // fails or the scope is already cancelled.
        AnalyticsTracker.trackEvent(
          tracker, screen, action, TrackingParams(
            null,
            channel,
            label,
            targetName,
            17,
          ), null, null, 24,
        )
        // The job gets the team together with the state, view model and draws state, so it can
        // update them when it finishes.
        ScopeLauncher.launch(
          scope,
          null,
          null,
          Job2(team, state, viewModel, drawsState, null, 22.toByte()),
          3,
        )
        return Unit
      }
      // Hides the element, cancels any request still stored in jobHolder, and starts a new job in
      // the given scope.
      13 -> {
        val visible: ObservableState = holder as ObservableState
        val jobHolder: ObjectHolder = primary as ObjectHolder
        val scope: AppScope? = secondary as AppScope?
        val viewModel: ViewModelRef? = text as ViewModelRef?
        val listHost: ListHost? = tertiary as ListHost?
        val packer: FloatPacker? = obj as FloatPacker?
        visible.value = false
        // jobHolder holds the previous RequestFlow, if any; cancelling it first keeps an older
        // request from finishing after the new one starts.
        val request: RequestFlow? = jobHolder.value as RequestFlow?
        if (request != null) {
          request.cancel(null)
        }
        ScopeLauncher.launch(
          scope,
          null,
          null,
          ScreenRouteLambda(packer, viewModel, listHost, null, 0.toByte()),
          3,
        )
        return Unit
      }
      // Drag step handler. It returns false when the tracker has no pending change; otherwise it
      // feeds the velocity tracker, updates the accumulated change and reports whether the mapped
      // value moved.
      14 -> {
        val tracker: PointerTracker = primary as PointerTracker
        val changeHolder: ObjectHolder = secondary as ObjectHolder
        val valueHolder: FloatHolder = text as FloatHolder
        val mapper: ScrollMapper = tertiary as ScrollMapper
        val changedHolder: BooleanHolder = holder as BooleanHolder
        val floatValue: Float = obj as Float
        // Takes the newest pointer change from the tracker's data; null means nothing new arrived
        // since the last call.
        val change: DragChange? = PointerTracker.latestChange(tracker.pointerData)
        if (change != null) {
          val velocity: AxisVelocityTracker = tracker.velocityTracker as AxisVelocityTracker
          // Each axis tracker gets the same timestamp, so x and y velocities are computed over
          // matching samples.
          val time: Long = change.time
          val position: Long = change.position
          // x is stored in the high 32 bits, y in the low 32 bits
          (velocity.xTracker as AxisTracker).addPoint(Float.fromBits((position shr 32).toInt()), time)
          (velocity.yTracker as AxisTracker).addPoint(Float.fromBits((position and 0xFFFFFFFFL).toInt()), time)
          // changeHolder must already hold a DragChange before the first call, because its value
          // is cast without a null check and combined with the new change.
          val updated: DragChange = (changeHolder.value as DragChange).combine(change)
          changeHolder.value = updated
          // Maps the combined position to an offset and then to a scroll delta, and publishes the
          // result through valueHolder.
          val newValue: Float = mapper.toScrollDelta(mapper.offsetOf(updated.position))
          valueHolder.value = newValue
          // The flag is set when the new value differs from the argument floatValue by more than
          // the zero check allows. For example, 10.0 against 10.0 gives false and 12.5 against
          // 10.0 gives true.
          changedHolder.value = !FloatChecks.isZero(newValue - floatValue)
        }
        // Boolean result: true only when a change was found and processed.
        return change != null
      }
      // Hands back-stack entries to the callback in consecutive slices. startIndex remembers where
      // the previous slice ended, so each call returns only the entries added since then, up to
      // and including this one.
      15 -> {
        val visitedFlag: BooleanHolder = primary as BooleanHolder
        val entries: ArrayList<Any?> = secondary as ArrayList<Any?>
        val startIndex: IntHolder = text as IntHolder
        val callback: EntryCallback = tertiary as EntryCallback
        val bundle: Bundle? = holder as Bundle?
        val entry: BackStackEntry = obj as BackStackEntry
        // The flag is set on every call, including when the entry is not in the list, so callers
        // can tell the callback was reached.
        visitedFlag.value = true
        // indexOf relies on equals, so with duplicate entries the first match is used.
        val indexOf: Int = entries.indexOf(entry)
        // With entries [A, B, C, D] and startIndex 0, passing B gives [A, B] and moves startIndex
        // to 2; passing D next gives [C, D] and moves it to 4. subList needs start ≤ end, so
        // entries must arrive in list order.
        val subList: List<*> = if (indexOf != -1) {
          val start: Int = startIndex.value
          val end: Int = indexOf + 1
          val visited: List<*> = entries.subList(start, end)
          // Moving startIndex past this entry stops the next slice from repeating anything already
          // handed out.
          startIndex.value = end
          visited
        } else {
          // An entry that is not in the list gets a shared empty list, and startIndex stays where
          // it was.
          EmptyEntries.instance
        }
        // The callback receives the destination, the bundle, the entry itself and the slice.
        callback.onEntry(entry.destination, bundle, entry, subList)
        return Unit
      }
      // Builds the statistics navigation graph: each addScreen call binds a route pattern, its
      // typed arguments and a composable screen to the graph builder passed as obj.
      16 -> {
        val navigator: RouteNavigator? = primary as RouteNavigator?
        val firstState: ObservableState? = holder as ObservableState?
        val tracker: AnalyticsTracker? = secondary as AnalyticsTracker?
        val secondState: ObservableState? = text as ObservableState?
        val analytics: Analytics? = tertiary as Analytics?
        val graph: RouteGraphBuilder = obj as RouteGraphBuilder
        // Start screen of the graph; it has no arguments, so its argument list is null.
        val sc = StatisticsGraphScreen(navigator, firstState, tracker, secondState, 2.toByte())
        NavHostRegistry.addScreen(
          graph, "statistics_graph/statistics_screen",
          null, ComposableBlock(
            -272448926, sc, true,
          ), 254,
        )
        // Every placeholder in braces in a route needs an argument declared under the same name;
        // the lambda passed with each name sets that argument's configuration.
        val list = ListHelpers.listOf(
          arrayOf<RouteArgument>(
            RouteArguments.argument("teamId", UiHelpers2(21.toByte())),
            RouteArguments.argument("scrollToTab", UiHelpers2(29.toByte())),
          )
        )
        // Each screen wrapper captures the navigator, state and tracker; the trailing byte chooses
        // which screen it builds.
        val target = TeamDetailScreen(navigator, firstState, tracker, 4.toByte())
        // Here the team id is a path segment and scrollToTab is an optional query parameter.
        NavHostRegistry.addScreen(
          graph, "statistics_graph/team_detail_screen/{teamId}?scrollToTab={scrollToTab}",
          list, ComposableBlock(
            1371350297, target, true,
          ), 252,
        )
        // Same screen wrapper class as team detail but with a different tag; the route adds
        // playerId as a second path segment.
        NavHostRegistry.addScreen(
          graph, "statistics_graph/player_detail_screen/{teamId}/{playerId}?scrollToTab={scrollToTab}",
          ListHelpers.listOf(
            arrayOf<RouteArgument>(
              RouteArguments.argument("teamId", ItemSource(16.toByte())),
              RouteArguments.argument("playerId", ItemSource(25.toByte())),
              RouteArguments.argument("scrollToTab", ActionHandler(2.toByte())),
            )
          ), ComposableBlock(
            -1705337382, TeamDetailScreen(navigator, firstState, tracker, 8.toByte()), true,
          ), 252,
        )
        // Player and team rankings share the same route shape but use separate argument
        // configurations and tags.
        NavHostRegistry.addScreen(
          graph, "statistics_graph/player_ranking_screen/{competitionId}?filterSelected={filterSelected}",
          ListHelpers.listOf(
            arrayOf<RouteArgument>(
              RouteArguments.argument("competitionId", ActionHandler(3.toByte())),
              RouteArguments.argument("filterSelected", ActionHandler(4.toByte())),
            )
          ), ComposableBlock(
            -487057765, RankingScreen(navigator, tracker, 13.toByte()), true,
          ), 252,
        )
        NavHostRegistry.addScreen(
          graph, "statistics_graph/team_ranking_screen/{competitionId}?filterSelected={filterSelected}",
          ListHelpers.listOf(
            arrayOf<RouteArgument>(
              RouteArguments.argument("competitionId", ItemSource(11.toByte())),
              RouteArguments.argument("filterSelected", ItemSource(21.toByte())),
            )
          ), ComposableBlock(
            731221852, RankingScreen(navigator, tracker, 17.toByte()), true,
          ), 252,
        )
        // The match detail route requires gameId and gameStatus as path segments; scrollToTab is
        // optional.
        val list2 = ListHelpers.listOf(
          arrayOf<RouteArgument>(
            RouteArguments.argument("gameId", ActionHandler(5.toByte())),
            RouteArguments.argument("gameStatus", ActionHandler(6.toByte())),
            RouteArguments.argument("scrollToTab", ActionHandler(7.toByte())),
          )
        )
        val target2 = TeamDetailScreen(
          navigator, firstState, tracker, 9.toByte(),
        )
        NavHostRegistry.addScreen(
          graph, "statistics_graph/match_detail_screen/{gameId}/{gameStatus}?scrollToTab={scrollToTab}",
          list2, ComposableBlock(
            1949501469, target2, true,
          ), 252,
        )
        // Argument names match the braced placeholders, not the query keys. The query key
        // showFilters is bound to the placeholder showMediaFilters, so that is the name declared
        // below.
        NavHostRegistry.addScreen(
          graph,
          "statistics_graph/videos_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}",
          ListHelpers.listOf(
            arrayOf<RouteArgument>(
              RouteArguments.argument("filters", UiHelpers2(19.toByte())),
              RouteArguments.argument("teamId", UiHelpers2(20.toByte())),
              RouteArguments.argument("showMediaFilters", UiHelpers2(22.toByte())),
            )
          ), ComposableBlock(
            -1127186210, RankingScreen(
              navigator, tracker, 11.toByte(),
            ), true
          ), 252
        )
        // Routes with a single argument build their list directly with listOf.
        val list3 = listOf(RouteArguments.argument("videoId", UiHelpers2(23.toByte())))
        // This screen uses a constructor overload without a tag and with tracker passed first.
        val target3 = TeamDetailScreen(tracker, navigator, firstState)
        NavHostRegistry.addScreen(
          graph, "statistics_graph/video_player_screen/{videoId}",
          list3, ComposableBlock(
            91093407, target3, true,
          ), 252,
        )
        // Five arguments, one for each placeholder in the full-screen video route; startSecond is
        // the only optional one.
        val list4 = ListHelpers.listOf(
          arrayOf<RouteArgument>(
            RouteArguments.argument("source", UiHelpers2(24.toByte())),
            RouteArguments.argument("videoId", UiHelpers2(25.toByte())),
            RouteArguments.argument("videoName", UiHelpers2(26.toByte())),
            RouteArguments.argument("videoUrl", UiHelpers2(27.toByte())),
            RouteArguments.argument("startSecond", UiHelpers2(28.toByte())),
          )
        )
        val target4 = TeamDetailScreen(
          navigator, firstState, tracker, 3.toByte(),
        )
        NavHostRegistry.addScreen(
          graph, "statistics_graph/video_full_screen/{source}/{videoId}/{videoName}/{videoUrl}?startSecond={startSecond}",
          list4, ComposableBlock(
            1309373024, target4, true,
          ), 252,
        )
        // Gallery arguments match the videos route, including the showFilters key being bound to
        // the showMediaFilters placeholder.
        val list5 = ListHelpers.listOf(
          arrayOf<RouteArgument>(
            RouteArguments.argument("filters", ItemSource(0.toByte())),
            RouteArguments.argument("teamId", ItemSource(1.toByte())),
            RouteArguments.argument("showMediaFilters", ItemSource(2.toByte())),
          )
        )
        val target5 = RankingScreen(
          navigator, tracker, 12.toByte(),
        )
        NavHostRegistry.addScreen(
          graph,
          "statistics_graph/gallery_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}",
          list5, ComposableBlock(
            -1767314655, target5, true,
          ), 252,
        )
        // News adds filterSelected on top of the media filter arguments.
        val list6 = ListHelpers.listOf(
          arrayOf<RouteArgument>(
            RouteArguments.argument("filters", ItemSource(3.toByte())),
            RouteArguments.argument("filterSelected", ItemSource(4.toByte())),
            RouteArguments.argument("teamId", ItemSource(5.toByte())),
            RouteArguments.argument("showMediaFilters", ItemSource(6.toByte())),
          )
        )
        val target6 = RankingScreen(
          navigator, tracker, 14.toByte(),
        )
        NavHostRegistry.addScreen(
          graph,
          "statistics_graph/news_screen?filters={filters}?showFilters={showMediaFilters}?teamId={teamId}?filterSelected={filterSelected}",
          list6, ComposableBlock(
            -295035891, target6, true,
          ), 252,
        )
        val list7 = listOf(RouteArguments.argument("newsId", ItemSource(7.toByte())))
        val target7 = TeamDetailScreen(
          navigator, tracker, firstState,
        )
        NavHostRegistry.addScreen(
          graph, "statistics_graph/news_detail_screen/{newsId}",
          list7, ComposableBlock(
            923243726, target7, true,
          ), 252,
        )
        // The media images screen is built by its own factory, which takes only the navigator.
        val list8 = listOf(RouteArguments.argument("gameId", ItemSource(8.toByte())))
        val qc = MediaRouteFactory(
          navigator, 10.toByte(),
        )
        NavHostRegistry.addScreen(
          graph, "statistics_graph/media_images_screen/{gameId}",
          list8, ComposableBlock(
            2141523343, qc, true,
          ), 252,
        )
        val list9 = ListHelpers.listOf(
          arrayOf<RouteArgument>(
            RouteArguments.argument("imageUrl", ItemSource(9.toByte())),
            RouteArguments.argument("imageId", ItemSource(10.toByte())),
            RouteArguments.argument("title", ItemSource(12.toByte())),
          )
        )
        val target8 = TeamDetailScreen(
          navigator, firstState, tracker, 6.toByte(),
        )
        NavHostRegistry.addScreen(
          graph, "statistics_graph/image_screen?imageUrl={imageUrl}?imageId={imageId}?title={title}",
          list9, ComposableBlock(
            -935164336, target8, true,
          ), 252,
        )
        // Eight arguments, matching the eight braced placeholders in the grid route below; the
        // telemetry name placeholder comes after the query part.
        val list10 = ListHelpers.listOf(
          arrayOf<RouteArgument>(
            RouteArguments.argument("wsc_layout", ItemSource(13.toByte())),
            RouteArguments.argument("wsc_style", ItemSource(14.toByte())),
            RouteArguments.argument("wsc_title", ItemSource(15.toByte())),
            RouteArguments.argument("wsc_labels", ItemSource(17.toByte())),
            RouteArguments.argument("wsc_labels_priority", ItemSource(18.toByte())),
            RouteArguments.argument("wsc_title_is_visible", ItemSource(19.toByte())),
            RouteArguments.argument("wsc_telemetry_name", ItemSource(20.toByte())),
            RouteArguments.argument("wsc_limit", ItemSource(22.toByte())),
          )
        )
        val target9 = RankingScreen(
          navigator, tracker, 15.toByte(),
        )
        NavHostRegistry.addScreen(
          graph,
          "statistics_graph/wsc_grid/{wsc_layout}/{wsc_style}?title={wsc_title}?labels={wsc_labels}?labelsPriority={wsc_labels_priority}?titleIsVisible={wsc_title_is_visible}?limit={wsc_limit}/{wsc_telemetry_name}",
          list10, ComposableBlock(
            283115281, target9, true,
          ), 252,
        )
        val list11 = listOf(
          RouteArguments.argument("backScreen", ItemSource(23.toByte()))
        )
        // The login screen uses yet another overload, with the state passed first; backScreen is
        // an optional query argument.
        val loginTarget = TeamDetailScreen(firstState, navigator, tracker)
        NavHostRegistry.addScreen(
          graph, "statistics_graph/login_screen?backScreen={backScreen}",
          list11, ComposableBlock(
            1501394898, loginTarget, true,
          ), 252,
        )
        // The main graph entry is registered from inside this builder; it is the only route that
        // uses the analytics slot.
        NavHostRegistry.addScreen(
          graph, "main_graph", null,
          ComposableBlock(-1575292781, MainRouteFactory(analytics, tracker, 4.toByte()), true), 254,
        )
        NavHostRegistry.addScreen(
          graph, "statistics_graph/channels_screen/{gameId}/{gameDate}",
          ListHelpers.listOf(
            arrayOf<RouteArgument>(
              RouteArguments.argument("gameId", ItemSource(24.toByte())),
              RouteArguments.argument("gameDate", ItemSource(26.toByte())),
            )
          ), ComposableBlock(
            -357013164, RankingScreen(
              tracker, navigator, 16.toByte(),
            ), true
          ), 252
        )
        // The query key destinationTeamId is bound to the placeholder teamId, so the argument is
        // declared as teamId.
        NavHostRegistry.addScreen(
          graph, "statistics_graph/player_transfers_screen/{competitionId}?destinationTeamId={teamId}",
          ListHelpers.listOf(
            arrayOf<RouteArgument>(
              RouteArguments.argument("competitionId", ItemSource(27.toByte())),
              RouteArguments.argument("teamId", ItemSource(28.toByte())),
            )
          ), ComposableBlock(
            861266453, RankingScreen(
              navigator, tracker, 18.toByte(),
            ), true
          ), 252
        )
        // The voting detail route lists all three parameters in the query string.
        NavHostRegistry.addScreen(
          graph, "statistics_graph/voting_mvp_detail?voteId={voteId}&voteMatchId={voteMatchId}&voteCanParticipate={voteCanParticipate}",
          ListHelpers.listOf(
            arrayOf<RouteArgument>(
              RouteArguments.argument("voteId", ItemSource(29.toByte())),
              RouteArguments.argument("voteMatchId", ActionHandler(0.toByte())),
              RouteArguments.argument("voteCanParticipate", ActionHandler(1.toByte())),
            )
          ), ComposableBlock(
            2079546070, RankingScreen(
              navigator, tracker, 19.toByte(),
            ), true
          ), 252
        )
        // Registration order follows the calls above; the graph itself is modified through the
        // builder, so nothing is returned.
        return Unit
      }
      // Like the plain list branch, but with a key factory so each item gets a key made from its
      // element instead of its position.
      17 -> {
        val entries: List<*> = primary as List<*>
        val onSelect: Function1<*, *>? = secondary as Function1<*, *>?
        val clueState: ClueState? = text as ClueState?
        val team: TeamSpec? = tertiary as TeamSpec?
        val actions: ItemActions? = holder as ItemActions?
        val scope: LazyItemsScope = obj as LazyItemsScope
        // Key selector used by IndexedKeyFactory to turn each element into its item key.
        val keySelector = ContentOptions(22.toByte())
        val size: Int = entries.size
        val keys = IndexedKeyFactory(keySelector, entries, 17.toByte())
        val contentType = ItemContentType(entries, 21.toByte())
        // The content lambda gets the selection callback, clue state, team and item actions for
        // every row.
        val content = ComposableFunction4(entries, onSelect, clueState, team, actions)
        scope.items(size, keys, contentType, ComposableBlock(2039820996, content, true))
        return Unit
      }
      // Draws the text cursor on top of the field's content, as a vertical line at the selection
      // start.
      18 -> {
        val cursorState: CursorState = primary as CursorState
        val offsetMapper: OffsetMapper = secondary as OffsetMapper
        val value: SnapshotValue = text as SnapshotValue
        val layoutHolder: TextLayoutHolder = tertiary as TextLayoutHolder
        val brush: CursorBrush? = holder as CursorBrush?
        val drawScope: NodeDrawScope = obj as NodeDrawScope
        // Content is drawn first so that the cursor appears on top of the text.
        drawScope.drawContent()
        val canvasScope: CanvasScope = drawScope.canvasScope
        // The blink alpha is zero during the hidden phase, and then nothing is drawn for this
        // frame.
        val alpha: Float = cursorState.blink.alpha()
        if (alpha != 0.0f) {
          val selection: Long = value.selection
          val zeroOffset = SelectionRange.zeroOffset
          // The selection start is in the high 32 bits; it is mapped to an offset in the
          // transformed text before the layout is asked for a rectangle.
          val offset: Int = offsetMapper.toTransformed((selection shr 32).toInt())
          val layoutResult = layoutHolder.layoutResult()
          // Without a layout result, the cursor uses an all-zero rectangle, so it is drawn at the
          // left edge with no height.
          val rect: FloatRect = if (layoutResult != null) {
            layoutResult.paragraphs.cursorRect(offset)
          } else {
            FloatRect(0.0f, 0.0f, 0.0f, 0.0f)
          }
          // Stroke width is 2 dp converted to pixels, floored, and at least 1. For example, 2 dp
          // at density 2.625 gives 5.25, floored to 5; at density 0.4 it gives 0.8, floored to 0
          // and raised to 1.
          var strokeWidth: Float = Math.floor(drawScope.toPx(2.0f).toDouble()).toFloat()
          if (strokeWidth < 1.0f) {
            strokeWidth = 1.0f
          }
          val halfWidth: Float = strokeWidth / 2.0f
          // Clamps the line centre so the full stroke stays on the canvas. With width 5 (half 2.5)
          // and canvas width 100, a rect left of 0 gives 2.5, and a rect left of 99 gives 101.5,
          // capped at 97.5.
          var xLeft: Float = rect.left + halfWidth
          val xRight: Float = Float.fromBits((canvasScope.size() shr 32).toInt()) - halfWidth
          if (xLeft > xRight) {
            xLeft = xRight
          }
          var cursorX: Float = halfWidth
          // Then keeps the centre at least half a stroke from the left edge.
          if (!(xLeft < halfWidth)) {
            cursorX = xLeft
          }
          // odd widths are centred on a half pixel to keep the line sharp
          val x: Float = if (strokeWidth.toInt() % 2 == 1) {
            Math.floor(cursorX.toDouble()).toFloat() + 0.5f
          } else {
            // Even widths are rounded to a whole pixel. For example, width 4 at 12.3 gives 12,
            // while width 5 at 12.3 gives 12.5.
            Math.rint(cursorX.toDouble()).toFloat()
          }
          // Start and end points share the same x and use the rectangle's top and bottom as y,
          // packed the same way as the position above.
          val start: Long =
            (x.toRawBits().toLong() shl 32) or (rect.top.toRawBits()
              .toLong() and 0xFFFFFFFFL)
          val end: Long =
            (x.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits()
              .toLong() and 0xFFFFFFFFL)
          val canvas: DrawingCanvas = canvasScope.params.canvas
          // The stroke paint is created once and cached on the canvas scope, so later frames reuse
          // it; each property below is written only when it differs.
          var paint: PaintWrapper? = canvasScope.strokePaint
          if (paint == null) {
            paint = PaintFactory.create()
            paint.applyStyle(1)
            canvasScope.strokePaint = paint
          }
          val androidPaint: Paint = paint.paint
          // A brush takes over colour and alpha. Without one, the paint's 0–255 alpha is compared
          // as a fraction with the blink alpha and updated only when they differ.
          if (brush != null) {
            brush.applyTo(alpha, canvasScope.size(), paint)
          } else if (androidPaint.alpha / 255.0f != alpha) {
            paint.applyAlpha(alpha)
          }
          // Properties that persist on the cached paint between calls are reset to the fixed
          // values this line needs, so earlier settings do not carry over.
          if (paint.colorFilter != null) {
            paint.applyColorFilter(null)
          }
          if (paint.blendMode != 3) {
            paint.applyBlendMode(3)
          }
          if (androidPaint.strokeWidth != strokeWidth) {
            paint.applyStrokeWidth(strokeWidth)
          }
          if (androidPaint.strokeMiter != 4.0f) {
            // The miter limit is set on the Android Paint directly rather than through a wrapper
            // method.
            androidPaint.strokeMiter = 4.0f
          }
          if (paint.strokeCap() != 0) {
            paint.applyStrokeCap(0)
          }
          if (paint.strokeJoin() != 0) {
            paint.applyStrokeJoin(0)
          }
          if (!androidPaint.isFilterBitmap) {
            paint.applyFilterQuality(1)
          }
          canvas.drawLine(start, end, paint)
        }
        return Unit
      }
      // Registers a result launcher under the given key and stores it in launcherHolder, where
      // later code reaches it; the result callback writes into resultState.
      0 -> {
        val launcherHolder: LauncherHolder = primary as LauncherHolder
        val registry: ResultRegistry = secondary as ResultRegistry
        val key: String? = text as String?
        val contract: ResultContract? = tertiary as ResultContract?
        val resultState: ObservableState? = holder as ObservableState?
        obj as EffectScope?
        launcherHolder.launcher = registry.register(key, contract, ResultStateCallback(resultState, 0.toByte()))
        // The effect gets a disposer built around the same holder that now holds the launcher.
        return EffectDisposer(launcherHolder, 0.toByte())
      }
      // Copies the current value, configuration, dispatcher and callback into the transition
      // scope, along with information taken from the action block's node.
      1 -> {
        val value: SnapshotValue? = primary as SnapshotValue?
        val actionBlock: ActionBlock = secondary as ActionBlock
        val config: InputConfig? = text as InputConfig?
        val dispatcher: ActionDispatcher2? = tertiary as ActionDispatcher2?
        val callback: Function1<*, *>? = holder as Function1<*, *>?
        val scope: TransitionScope = obj as TransitionScope
        // The node is read at call time; when it is null, both info fields and the local value are
        // set to null.
        val node: NodeEntry? = actionBlock.node
        scope.value = value
        scope.config = config
        scope.dispatcher = dispatcher
        scope.callback = callback
        scope.primaryInfo = node?.primaryInfo
        scope.secondaryInfo = node?.secondaryInfo
        // The scoped value is looked up from the node's current composition values under a fixed
        // key.
        scope.localValue = if (node != null) {
          NodeLookup.currentValueOf(node, CompositionKeys.scopedValueKey) as ScopedValue?
        } else {
          null
        }
        return Unit
      }
      // Attaches the popup window, then applies the dismiss callback, settings, test tag and
      // direction to it.
      2 -> {
        val popup: PositionedPopup = primary as PositionedPopup
        val onDismiss: Function0<*>? = secondary as Function0<*>?
        val settings: PopupSettings? = tertiary as PopupSettings?
        val testTag: String? = text as String?
        val direction: PopupDirection? = holder as PopupDirection?
        obj as EffectScope?
        popup.windowManager.addView(popup, popup.layoutParams)
        popup.update(onDismiss, settings, testTag, direction)
        // The returned disposer keeps the popup, so effect cleanup can act on the same view.
        return EffectDisposer(popup, 2.toByte())
      }
      // Emits lazy items from a list held in state; reading values.value here means every run of
      // this block uses the latest list.
      3 -> {
        val values: ReadableState = holder as ObservableState
        val block: ComposableBlock? = primary as ComposableBlock?
        val counter: IntHolder? = secondary as IntHolder?
        val scope: AppScope? = text as AppScope?
        val runner: AnimationRunner? = tertiary as AnimationRunner?
        val listScope: LazyItemsScope = obj as LazyItemsScope
        val value: List<*> = values.value as List<*>
        val keySelector = KeySelector(7.toByte())
        val size: Int = value.size
        val keys = IndexedKeyFactory(keySelector, value, 3.toByte())
        val contentType = ItemTypeProvider(value, 0.toByte())
        // Each item's content also receives the state itself, the counter, the scope and the
        // animation runner, so items can read the live list and start animations.
        val content = ListItemContent(value, block, values, counter, scope, runner, 0.toByte())
        listScope.items(size, keys, contentType, ComposableBlock(2039820996, content, true))
        return Unit
      }
      // Forwards the five slots and the argument to the container's static a and returns its
      // result. Context is second here, while the moments branch takes PlayerHost second.
      4 -> return BlazeBaseInlinePlayerContainer.a(
        primary as BlazeBaseInlinePlayerContainer?, secondary as Context?,
        text as InlinePlayerArgs?, tertiary as PlayerHost?,
        holder as VideoPlayerListener?, obj as VideoPlayerRequest?,
      )
      // Same delegation for the moments container; its argument order differs from the inline
      // branch, as the casts show.
      5 -> return BlazeMomentsPlayerContainer.a(
        primary as BlazeMomentsPlayerContainer?, secondary as PlayerHost?,
        text as Context?, tertiary as MomentsPlayerArgs?,
        holder as VideoPlayerListener?, obj as VideoPlayerRequest?,
      )
      // Toggles the expanded flag, then launches a coroutine that runs the animation for the
      // chosen index.
      6 -> {
        val scope: AppScope? = primary as AppScope?
        val expanded: ObservableState = holder as ObservableState
        val runner: AnimationRunner? = secondary as AnimationRunner?
        val intRange: IntRange? = text as IntRange?
        val target: SelectionTarget? = tertiary as SelectionTarget?
        val index: Int = obj as Int
        val defaults = SharedConfigs.DEFAULT
        // The flag must already hold a non-null Boolean, because the value is cast before it is
        // negated.
        expanded.value = !(expanded.value as Boolean)
        // The toggle happens before the launch, so the launched job starts after the state has
        // already changed.
        ScopeLauncher.launch(
          scope, null, null,
          DispatchLambda2(runner, index, intRange, target, null, 1.toByte()), 3,
        )
        return Unit
      }
      // Builds an HTML page styled from the app colours and body font size, fills template
      // placeholders from the fan profile, and loads it into the WebView passed as obj.
      7 -> {
        val colors: AppColors = primary as AppColors
        val typography: Typography2 = secondary as Typography2
        val clueState: ClueState = tertiary as ClueState
        val template: String = text as String
        val profile: FanProfile? = holder as FanProfile?
        val view: WebView = obj as WebView
        // Masking with 0xffffff drops the alpha, so ARGB 0xFF1A2B3C becomes "#1A2B3C".
        val format: String = String.format("#%06X", ColorConversions.toArgb(colors.textColor) and 0xffffff)
        val format2: String = String.format("#%06X", ColorConversions.toArgb(colors.linkColor) and 0xffffff)
        // The body font size's numeric value is used as CSS pixels, so a 16 sp style becomes 16px.
        val fontSize: Float = TextUnits.value(typography.body.spanStyle.fontSize)
        val builder = StringBuilder(
          "\n                <html>\n                  <head>\n                    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\" />\n                    <style>\n                      @font-face {\n                        font-family: 'text_regular';\n                        src: url('file:///android_res/font/text_regular.otf');\n                      }\n                      body {\n                        font-family: 'text_regular';\n                        font-size: "
        )
        builder.append(fontSize)
        builder.append("px;\n                        color: ")
        builder.append(format)
        TextBuilders.appendAll(
          builder,
          ";\n                        margin: 0.0px;\n                      }\n                      a {\n                        color: ",
          format2,
          ";\n                        text-decoration: none;\n                      }\n                    </style>\n                  </head>\n                  <body>\n                    "
        )
        // Placeholders are matched exactly, with case sensitivity. Without a profile, text fields
        // become empty strings and numbers become 0.
        val body: String = template
          .replace("%%ALIAS%%", if (profile != null) profile.alias else "", false)
          .replace("%%AVATARURL%%", if (profile != null) profile.avatarUrl else "", false)
          .replace("%%EQUIPO1%%", if (profile != null) profile.team1 else "", false)
          .replace("%%EQUIPO2%%", if (profile != null) profile.team2 else "", false)
          .replace("%%PUNTOS%%", (if (profile != null) profile.points else 0).toString(), false)
          .replace("%%XP%%", (if (profile != null) profile.xp else 0).toString(), false)
        // The prestige name is filled in separately, when the body is appended, and is also empty
        // without a profile.
        val prestigeName: String = profile?.prestige?.name ?: ""
        // The page is normalized, then loaded with no base URL as UTF-8 HTML; the font face points
        // at a file under the app's font resources.
        view.loadDataWithBaseURL(
          null,
          TextFormatting.normalize(
            builder.append(body.replace("%%PRESTIGIO%%", prestigeName, false))
              .append("\n                  </body>\n                </html>\n            ").toString()
          ),
          "text/html", "UTF-8", null
        )
        return Unit
      }
      // Lays out a grid: a header item with a custom span, one item per entry, then a footer. The
      // order of these calls is the order on screen.
      8 -> {
        val entries: List<*> = primary as List<*>
        val clueState: ClueState? = secondary as ClueState?
        val title: String? = text as String?
        val fanInfo: FanUserInfo? = tertiary as FanUserInfo?
        val context: Context? = holder as Context?
        val scope: LazyGridItemsScope = obj as LazyGridItemsScope
        val span = GridSpanLambda(20.toByte())
        val header = TitleContent(clueState, title, 3.toByte())
        // The header span comes from GridSpanLambda; the header content shows the title using the
        // clue state.
        LazyGridItemsScope.itemDefault(scope, span, ComposableBlock(742338454, header, true), 5)
        val size: Int = entries.size
        val contentType = ItemTypeProvider(entries, 16.toByte())
        val itemContent = GridItemContent(entries, fanInfo, clueState, entries, context)
        // Grid items use no key factory, so they are identified by position; each item gets the
        // fan info, clue state and context.
        scope.items(size, null, contentType, ComposableBlock(-1117249557, itemContent, true))
        val footer = FooterContent(clueState, 23.toByte())
        // The footer is passed a null span, unlike the header.
        LazyGridItemsScope.itemDefault(scope, null, ComposableBlock(1337984127, footer, true), 7)
        return Unit
      }
      else -> {
        // Creates a WebView sized to fill its parent (-1 is MATCH_PARENT), loads the URL and
        // stores the view in webViewHolder. Kind 19 also ends up here.
        val url: String = text as String
        val webViewHolder: ObjectHolder = primary as ObjectHolder
        val firstState: ObservableState? = holder as ObservableState?
        val onEvent: Function1<*, *>? = secondary as Function1<*, *>?
        val secondState: ObservableState? = tertiary as ObservableState?
        val context: Context = obj as Context
        val webView = WebView(context)
        webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        // The page client receives both states and the event callback, so page events reach the
        // caller's state.
        webView.webViewClient = PageWebViewClient(
          firstState, onEvent, secondState,
        )
        // JavaScript and DOM storage are turned on before any page loads.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The user agent is taken from the JVM's http.agent property.
        webView.settings.userAgentString = System.getProperty("http.agent")
        // An empty URL creates the view without loading anything.
        if (url.length > 0) {
          webView.loadUrl(url)
        }
        // A new WebView is created on every call and replaces whatever the holder held before; the
        // same instance is also returned.
        webViewHolder.value = webView
        return webView
      }
    }
  }
}
