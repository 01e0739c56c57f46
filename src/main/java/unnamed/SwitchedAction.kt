/*
 * Packs four untyped arguments and a kind byte into a no-argument function object. On invoke it
 * casts the arguments to what that kind expects and runs one of nineteen branches, covering button
 * wiring, analytics tracking, navigation, coroutine launches, web view setup and moving background
 * work to the foreground. Nothing ties the arguments to the kind when the object is built, so a
 * wrong order or type only shows up as a ClassCastException when invoke runs. Kinds 0 to 17 return
 * Unit; any other kind takes the last branch and returns null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.WebSettings

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.impl.foreground.SystemForegroundService

import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Implementing () -> Any? lets an instance be passed anywhere a no-argument callback is expected,
 * with kind fixed for its lifetime.
 */
class SwitchedAction(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val kind: Byte // identifies which lambda to execute
) : () -> Any? {
    override fun invoke(): Any? {
        // Every branch casts all four arguments to named locals before doing anything, so a
        // mismatched class fails before any side effect. Casts to generic or function types such
        // as MutableState<Boolean> check only the raw class, so a wrong type parameter fails
        // later, at first use.
        when (kind) {
            // Action 1
            0.toByte() -> {
                run {
                    val shareButton = firstArg as PlayerViewBinding
                    val style = secondArg as BlazeVideosPlayerStyle
                    val currentVideo = thirdArg as BlazePlayableItem
                    val this_ = fourthArg as PlayerViewHolder
                    // The share icon gets the full-screen button style together with the item's
                    // type, and its click then calls sendShareCallback on the view holder passed
                    // in.
                    shareButton.shareIcon.setPlayerButtonUi(
                        style.buttons.fullScreen,
                        type = currentVideo.type
                    )
                    shareButton.shareIcon.setOnClickListener {
                        this_.sendShareCallback()
                    }
                }
            }

            // Action 2
            1.toByte() -> {
                run {
                    val this_ = firstArg as Dispatcher
                    val block = secondArg as () -> Unit
                    val dispatchSessionArgs = thirdArg as DispatchArgs
                    val density = fourthArg as rk5
                    // Pure forwarding: the block, args and value are handed to dispatch unchanged.
                    this_.dispatch(block, dispatchSessionArgs, density)
                }
            }

            // Action 3
            2.toByte() -> {
                run {
                    val localNavigator = firstArg as Navigator2
                    val isFinished = secondArg as MutableState<Boolean>
                    val viewModel = thirdArg as PlaybackController2
                    val dailyQuizUiState = fourthArg as MutableState<DailyQuizState>

                    // A non-null quiz response selects the result path, which logs a finish event
                    // under the result screen and sets isFinished. A null response selects the
                    // question path, which logs a solve event under the question screen and
                    // submits. Both paths share the same action name, placement and object id and
                    // differ only in screen and event name.
                    if (dailyQuizUiState.value.dailyQuizResponse != null) {
                        localNavigator.trackEvent(
                            screens = AnalyticsHierarchy(
                                ScreenName.MYLEAGUE.toString(),
                                ScreenName.DAILYGAMES.toString(),
                                "QUIZ".lowercase(),
                                ScreenName.RESULT.toString()
                            ),
                            actionName = ActionType.CTA.toString(),
                            trackingEvent = TrackingEvent(
                                placementType = PlacementType.IN_APP.toString(),
                                objectId = ActionType.CTA.toString(),
                                name = TrackingAction2.FINISH.toKebabName()
                            )
                        )
                        isFinished.value = true
                    } else {
                        localNavigator.trackEvent(
                            screens = AnalyticsHierarchy(
                                ScreenName.MYLEAGUE.toString(),
                                ScreenName.DAILYGAMES.toString(),
                                "QUIZ".lowercase(),
                                ScreenName.QUESTION.toString()
                            ),
                            actionName = ActionType.CTA.toString(),
                            trackingEvent = TrackingEvent(
                                placementType = PlacementType.IN_APP.toString(),
                                objectId = ActionType.CTA.toString(),
                                name = TrackingAction2.SOLVE.toKebabName()
                            )
                        )
                        // Submission runs in the view model's scope, so it continues after this
                        // click returns and is cancelled when the view model is cleared.
                        viewModel.viewModelScope.launch {
                            viewModel.submitAnswer()
                        }
                    }
                }
            }

            // Action 4
            3.toByte() -> {
                run {
                    val action = firstArg as () -> Unit
                    val scope = secondArg as CoroutineScope
                    val output = thirdArg as Flow3
                    val reset = fourthArg as () -> Unit

                    // action runs synchronously before anything is launched. After that, reset is
                    // called once for every value output.value emits, until the flow completes or
                    // scope is cancelled; invoke does not wait for any emission.
                    action()
                    scope.launch {
                        output.value.collect {
                            reset()
                        }
                    }
                }
            }

            // Action 5
            4.toByte() -> {
                run {
                    val localNavigator = firstArg as Navigator2
                    val sendTracking = secondArg as ChatController
                    val scrollDown = thirdArg as () -> Unit
                    val messageTeam = fourthArg as MutableState<Team?>

                    localNavigator.trackEvent(
                        screens = TypedWrapper(ScreenName.ONBOARDING_FAVOURITETEAM, 3.toByte()).toHierarchy(""),
                        actionName = "REGISTER_FAV_TEAM".lowercase(),
                        trackingEvent = TrackingEvent(
                            placementType = PlacementType.PROFILE.toString(),
                            objectId = ActionType.REGISTER_FAV_TEAM.toString(),
                            name = messageTeam.value?.teamId.toString()
                        )
                    )
                    // messageTeam must hold a team at this point, or the assertion throws after
                    // the event has already been sent. The team is read here, before launching, so
                    // the save uses the value at click time even if the state changes later.
                    val team = messageTeam.value!!
                    sendTracking.viewModelScope.launch {
                        sendTracking.saveFavouriteTeam(team)
                    }
                    // scrollDown runs right away and does not wait for the save to finish.
                    scrollDown()
                }
            }

            // Action 6
            5.toByte() -> {
                run {
                    // Builds the image route by plain string concatenation, so a null url or id
                    // appears as the text null. Example: url a.jpg and id 7 give
                    // image_screen?imageUrl=a.jpg?imageId=7?title= followed by R.string.activity
                    // formatted with 1 and 1.
                    val context = firstArg as Context
                    val navigate = secondArg as (String) -> Unit
                    val urlImage = thirdArg as String?
                    val articleId = fourthArg as Int?

                    navigate(
                        "image_screen" +
                                "?imageUrl=" + urlImage +
                                "?imageId=" + articleId +
                                "?title=" + context.getString(R.string.activity, 1, 1)
                    )
                }
            }

            // Action 7
            6.toByte() -> {
                run {
                    val start = firstArg as Float
                    val this_ = secondArg as Listener
                    val end = thirdArg as Float
                    val listenerScope = fourthArg as ListenerScope
                    // Only a change in start or end rebuilds the job; a repeat of the stored pair
                    // leaves runner and every flag untouched. Example: with 0.0 and 1.0 stored, a
                    // call with 0.0 and 1.0 does nothing. A call with 0.0 and 0.5 stores the new
                    // pair, replaces runner with a job on listenerScope, sets loading to true,
                    // isPending to false and isReady to true.
                    if (start != this_.lastStart || end != this_.lastEnd) {
                        this_.lastStart = start
                        this_.lastEnd = end
                        this_.runner = ListenerJob(
                            scope = listenerScope,
                            priority = ListenerDefaults.priority,
                            start = start,
                            end = end
                        )

                        this_.uiState.loading.value = true
                        this_.isPending = false
                        this_.isReady = true
                    }
                }
            }

            // Action 8
            7.toByte() -> {
                run {
                    val this_ = firstArg as YouTubePlayerImpl
                    val playerVars = secondArg as TypedWrapper
                    val videoId = thirdArg as String?
                    val playerReadyLambda = fourthArg as PlayerReadyState
                    val webView = this_.webView
                    // The ready listener is installed before the page is loaded below, so a ready
                    // signal from the page has a receiver; it calls the PlayerReadyState captured
                    // in this invocation.
                    webView.readyListener = { playerReadyLambda() }
                    webView.apply {
                        webView.settings.apply {
                            // Script must run for the player page to work, and dropping the
                            // gesture requirement lets media start playing without a user tap.
                            javaScriptEnabled = true
                            mediaPlaybackRequiresUserGesture = false
                            cacheMode =
                                WebSettings.LOAD_DEFAULT
                        }

                        // Both objects are registered under fixed names before loading, because
                        // page script reaches them by these names and objects added to a web view
                        // only become visible to script on the next page load.
                        addJavascriptInterface(
                            webView.bridge,
                            "YouTubePlayerBridge"
                        )
                        addJavascriptInterface(
                            webView.playerCallbacks,
                            "YouTubePlayerCallbacks"
                        )

                        // The HTML template is read from a raw resource as UTF-8 and rejoined with
                        // newlines. use closes the stream, and any read error becomes a
                        // RuntimeException that carries only a message, not the original cause.
                        val htmlFile = webView.resources.openRawResource(R.raw.yt_player_view)

                        // Two placeholders in the template are filled after reading. The video id
                        // placeholder gets the result of concatWithChar with quote characters, or
                        // the bare word undefined when videoId is null. The player vars
                        // placeholder gets the toString text of playerVars.
                        val html = htmlFile.use {
                            try {
                                return@use BufferedReader(InputStreamReader(it, "utf-8")).readLines()
                                    .joinToString(
                                        "\n"
                                    )
                            } catch (e: Exception) {
                                throw RuntimeException("Can't parse HTML file.")
                            }
                        }.replace(
                            "<<injectedVideoId>>",
                            if (videoId != null) '\''.concatWithChar("'", videoId)
                            else "undefined"
                        ).replace(
                            "<<injectedPlayerVars>>",
                            playerVars.toString()
                        )
                        // playerVars.target must be a JSONObject with an origin entry, because
                        // getString throws JSONException when the key is missing. That origin is
                        // passed as the base URL, so the inline HTML is loaded as if it came from
                        // that origin.
                        val origin = (playerVars.target as JSONObject).getString("origin")

                        webView.loadDataWithBaseURL(origin, html, "text/html", "utf-8", null)
                    }
                    webView.webChromeClient = WebChromeClientImpl(webView)
                }
            }

            // Action 9
            8.toByte() -> {
                run {
                    val localNavigator = firstArg as Navigator2
                    val mediaHome = secondArg as MediaHome
                    val context = thirdArg as Context
                    val action = fourthArg as (String) -> Unit

                    // pos is fixed at 1, so the title is always formatted with 1 and 1, and the
                    // tracked name is always the normalized videosHighlight key plus -0.
                    val pos = 1
                    localNavigator.trackEvent(
                        screens = AnalyticsHierarchy(ScreenName.FORYOU.toString()),
                        actionName = ActionType.CTA.toString(),
                        trackingEvent = TrackingEvent(
                            placementType = PlacementType.IN_APP.toString(),
                            objectId = ActionType.CTA.toString(),
                            name = "videosHighlight".normalizeKey() + "-0"
                        )
                    )
                    // Navigation needs highlight, content and image all present, while the event
                    // above is tracked in every case. A null resizes turns the url part into the
                    // text null.
                    mediaHome.highlight?.content?.image?.let { image ->
                        action("image_screen" +
                                "?imageUrl=" + image.resizes?.url() +
                                "?imageId=" + image.id +
                                "?title=" + context.getString(R.string.activity, pos, pos)
                        )
                    }
                }
            }

            // Action 10
            9.toByte() -> {
                run {
                    val scope = firstArg as CoroutineScope
                    val repository = secondArg as ReadOnlyState
                    val mapper = thirdArg as StoryRepository
                    val adReceivedPlayer = fourthArg as MutableState<*>

                    // doAction runs in a coroutine on the caller's scope, so invoke returns at
                    // once and the work stops if that scope is cancelled.
                    scope.launch {
                        doAction(
                            repository,
                            mapper,
                            adReceivedPlayer
                        )
                    }
                }
            }

            // Action 11
            10.toByte() -> {
                run {
                    val scope = firstArg as CoroutineScope
                    val repository = secondArg as ReadOnlyState
                    val mapper = thirdArg as StoryRepository
                    val context = fourthArg as Context

                    // Same shape as kind 9, but a Context is passed to doAction in place of the
                    // state holder.
                    scope.launch {
                        doAction(repository, mapper, context)
                    }
                }
            }

            // Action 12
            11.toByte() -> {
                run {
                    val this_ = firstArg as Flow3
                    val component1 = secondArg as wn9
                    val component2 = thirdArg as wn9
                    val component3 = fourthArg as wn9

                    // Assigns the three values to first, second and third in that order, replacing
                    // whatever the holder held; nothing else is read or checked.
                    this_.first = component1
                    this_.second = component2
                    this_.third = component3
                }
            }

            // Action 13
            12.toByte() -> {
                run {
                    val sheetState = firstArg as Flow3
                    val scope = secondArg as CoroutineScope
                    val animation = thirdArg as cn
                    val reset = fourthArg as () -> Unit

                    // The partial route is taken only when the sheet is expanded and its anchors
                    // include a partially expanded state. It then calls animateTo(0F) on the third
                    // argument and moves the sheet to partial in two independent coroutines,
                    // without calling reset. Any other state, including expanded with no partial
                    // anchor, hides the sheet and calls reset once the hide job ends.
                    if (sheetState.sheet.state.value == xd9.Expanded &&
                        sheetState.sheet.progressTracker().states.containsKey(xd9.PartiallyExpanded)
                    ) {
                        scope.launch { animation.animateTo(0F) }
                        scope.launch { sheetState.partialExpand() }
                    } else {
                        val result = scope.launch { sheetState.hide() }
                        // invokeOnCompletion also fires when the job fails or is cancelled, so
                        // reset runs even if the hide is interrupted.
                        result.invokeOnCompletion { reset() }
                    }
                }
            }

            // Action 14
            13.toByte() -> {
                run {
                    val setter = firstArg as (String, Any?) -> Unit
                    val key = secondArg as String
                    val state = thirdArg as MutableState<*>
                    val onDismissRequest = fourthArg as () -> Unit

                    // The state value is read at click time and handed to setter under key before
                    // onDismissRequest runs, so the save always comes first.
                    setter(key, state.value)
                    onDismissRequest()
                }
            }

            // Action 15
            14.toByte() -> {
                run {
                    val localNavigator = firstArg as Navigator2
                    val analyticsHierarchy = secondArg as AnalyticsHierarchy
                    val changeState = thirdArg as MutableState<Boolean>
                    val goBack = fourthArg as () -> Unit

                    localNavigator.trackEvent(
                        screens = analyticsHierarchy,
                        actionName = ActionType.CTA.toString(),
                        trackingEvent = TrackingEvent(
                            placementType = PlacementType.IN_APP.toString(),
                            objectId = ActionType.CTA.toString(),
                            name = TrackingAction2.EXIT.toKebabName()
                        )
                    )
                    // The flag is cleared before goBack, so it is already false when the back
                    // navigation runs.
                    changeState.value = false
                    goBack()
                }
            }

            // Action 16
            15.toByte() -> {
                run {
                    val this_ = firstArg as AnalyticsEventDispatcher
                    val navigate = secondArg as (String) -> Unit
                    val selectedTeamId = thirdArg as Int?
                    val state = fourthArg as TransferArgs

                    // The hierarchy is recomputed from the current screen and written into the
                    // shared analytics state first, so the tracked event and any later reader of
                    // that state see the same value.
                    this_.analyticsState.analyticsHierarchy = this_.hierarchyMapper(this_.screen.currentScreen())
                    this_.tracker.trackEvent(
                        screens = this_.analyticsState.analyticsHierarchy,
                        actionName = ActionType.CTA.toString(),
                        trackingEvent = TrackingEvent(
                            placementType = PlacementType.IN_APP.toString(),
                            objectId = ActionType.CTA.toString(),
                            name = "LATESTTRANSFERS".lowercase() + "-view-all"
                        )
                    )
                    // A null selectedTeamId is written as the text null. Example: selected team 12
                    // and a transfer team with id 40 give
                    // player_transfers_screen/12?destinationTeamId=40.
                    navigate(
                        "player_transfers_screen/$selectedTeamId?destinationTeamId=${state.team.teamId}"
                    )
                }
            }

            // Action 17
            16.toByte() -> {
                run {
                    val filterState = firstArg as FilterState?
                    val this_ = secondArg as AnalyticsEventDispatcher
                    val context = thirdArg as Context
                    val navigate = fourthArg as (String) -> Unit

                    // Nothing happens, not even tracking, unless filterState and its filters are
                    // both non-null.
                    filterState?.let {
                        filterState.filters?.let { filter ->
                            this_.analyticsState.analyticsHierarchy =
                                this_.hierarchyMapper(this_.screen.currentScreen())
                            this_.tracker.trackEvent(
                                screens = this_.analyticsState.analyticsHierarchy,
                                actionName = ActionType.CTA.toString(),
                                trackingEvent = TrackingEvent(
                                    placementType = PlacementType.IN_APP.toString(),
                                    objectId = ActionType.CTA.toString(),
                                    name = context.getStringEnglish(R.string.news)
                                        .normalizeKey() + "-view-all"
                                )
                            )

                            // Filters are passed to the route as a JSON-encoded list
                            val filtersType = TypeTokens.parameterized(List::class.java, NewsFilter::class.java)
                            // The filter list is serialized to JSON with a List of NewsFilter
                            // adapter and appended as is. showFilters is fixed to true, while
                            // teamId and filterSelected are sent with empty values.
                            navigate(
                                "news_screen" +
                                        "?filters=" + JsonAdapters.instance
                                    .adapter(filtersType, AdapterDefaults.noAnnotations, null)
                                    .toJson(filter) +
                                        "?showFilters=true" +
                                        "?teamId=" +
                                        "?filterSelected="
                            )
                        }
                    }
                }
            }

            // Action 18
            17.toByte() -> {
                run {
                    val localNavigator = firstArg as Navigator2
                    val isFinished = secondArg as MutableState<Boolean>
                    val viewModel = thirdArg as ErrorResources
                    val theListUiState = fourthArg as MutableState<TheListState>

                    // Mirrors the quiz branch for the challenge screens. A non-null list response
                    // logs finish under the result screen and sets isFinished; otherwise a send
                    // event is logged under the question screen and sendAnswers runs in the view
                    // model's scope.
                    if (theListUiState.value.theListResponse != null) {
                        localNavigator.trackEvent(
                            screens = AnalyticsHierarchy(
                                ScreenName.MYLEAGUE.toString(),
                                ScreenName.DAILYGAMES.toString(),
                                "CHALLENGE".lowercase(),
                                ScreenName.RESULT.toString()
                            ),
                            actionName = ActionType.CTA.toString(),
                            trackingEvent = TrackingEvent(
                                placementType = PlacementType.IN_APP.toString(),
                                objectId = ActionType.CTA.toString(),
                                name = TrackingAction2.FINISH.toKebabName()
                            )
                        )
                        isFinished.value = true
                    } else {
                        localNavigator.trackEvent(
                            screens = AnalyticsHierarchy(
                                ScreenName.MYLEAGUE.toString(),
                                ScreenName.DAILYGAMES.toString(),
                                "CHALLENGE".lowercase(),
                                ScreenName.QUESTION.toString()
                            ),
                            actionName = ActionType.CTA.toString(),
                            trackingEvent = TrackingEvent(
                                placementType = PlacementType.IN_APP.toString(),
                                objectId = ActionType.CTA.toString(),
                                name = TrackingAction2.SEND.toKebabName()
                            )
                        )

                        viewModel.viewModelScope.launch {
                            viewModel.sendAnswers()
                        }
                    }
                }
            }

            // Action 19
            else -> {
                run {
                    // Taken for any kind not matched above. It moves an unfinished work item to
                    // the foreground and posts its notification, and unlike every other branch it
                    // ends by returning null.
                    val this_ = firstArg as ForegroundUpdater
                    val id = secondArg as UUID
                    val foregroundInfo = thirdArg as ro3
                    val context = fourthArg as Context

                    val workSpecId = id.toString()
                    // The id's string form is the single key used for the spec lookup and for the
                    // processor's pending and foreground maps.
                    val workSpec = this_.workSpecRepository.findById(workSpecId)

                    // Calls to setForegroundAsync() must complete before a ListenableWorker
                    // signals completion of work by returning an instance of Result.
                    if (workSpec != null && !workSpec.state.isFinished()) {
                        val taskExecutor = this_.processor
                        // The processor's lock is held while the worker moves from pending to
                        // foreground and while the wake lock is created, so other code
                        // synchronized on the same lock sees either the whole move or none of it.
                        synchronized(taskExecutor.lock) {
                            Logger2.get().debug(
                                ForegroundProcessor.TAG,
                                "Moving WorkSpec ($workSpecId) to the foreground"
                            )
                            // Removal from pending doubles as the check. When the id is not
                            // pending, no wake lock, map change or service start happens, though
                            // the notify intent after this block is still sent.
                            val workerWrapper = taskExecutor.pending.remove(workSpecId)
                            if (workerWrapper != null) {
                                // The wake lock is created and acquired only when none is held, so
                                // repeated moves share one lock.
                                if (taskExecutor.wakeLock == null) {
                                    val wakeLock = ecb.a(taskExecutor.context)
                                    taskExecutor.wakeLock = wakeLock
                                    wakeLock.acquire()
                                }
                                taskExecutor.foreground[workSpecId] = workerWrapper
                                val startIntent = ForegroundIntents.startForegroundIntent(
                                    taskExecutor.context,
                                    CommonUtils2.generationalId(workerWrapper.workSpec),
                                    foregroundInfo
                                )
                                val processorContext: Context = taskExecutor.context
                                // API 26 and above go through the compat foreground start helper;
                                // older versions call startService directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    SdkCompat.startForegroundServiceCompat(processorContext, startIntent)
                                } else {
                                    processorContext.startService(startIntent)
                                }
                            }
                        }
                        // Outside the lock, a notify intent for the system foreground service is
                        // built with the three foregroundInfo values and the spec's id and
                        // generation. It is then started with the caller's context rather than the
                        // processor's.
                        val spec = CommonUtils2.generationalId(workSpec)
                        val systemService = context
                        val intent: Intent =  Intent(systemService, SystemForegroundService::class.java)
                        intent.setAction("ACTION_NOTIFY")
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
                        intent.putExtra(
                            "KEY_FOREGROUND_SERVICE_TYPE",
                            foregroundInfo.b,
                        )
                        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
                        intent.putExtra("KEY_WORKSPEC_ID", spec.workSpecId)
                        intent.putExtra("KEY_GENERATION", spec.generation)
                        systemService.startService(intent)
                    } else {
                        // A missing or finished spec only logs this warning; nothing is thrown, no
                        // service is started and null is still returned.
                        Logger3.warn("Calls to setForegroundAsync() must complete before a ListenableWorker" +
                                " signals completion of work by returning an instance of Result.")
                    }
                }
                return null
            }
        }
        return Unit
    }
}
