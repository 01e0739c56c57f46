/*
 * Runs one of several small screen side effects from a single object. A constructor records a case
 * number plus up to four captured values. invoke calls create to build a fresh copy bound to the
 * new completion, then runs invokeSuspend, which branches on caseId. Most branches read or write
 * UI state holders, call a captured callback, or hand a new lambda object to d64.v. The case 17
 * branch instead fetches and returns a JSONObject through the imported headless SDK's API class.
 * The captured values mean different things per case, so a constructor's argument order must match
 * the casts in the matching branch.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

/**
 * Coroutine body shared by several screen effects; [caseId] selects which one runs.
 * [value] holds the first captured value (or the launching scope for case 1).
 */
class EffectLambda : sx9, Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by create and invokeSuspend; a value with no branch makes invokeSuspend
     * return Unit and do nothing.
     */
    val caseId: Byte
    /**
     * firstArg, secondArg and thirdArg are untyped slots whose types are fixed only by the casts
     * in the branch for caseId, so a wrong type fails with a ClassCastException when the branch
     * runs; value is a var because create fills it with the scope for case 1 after construction.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    var value: Any? = null

    /**
     * Builds case 14: key becomes value, scope becomes firstArg, listState becomes secondArg and
     * entries becomes thirdArg, matching the casts in the case 14 branch.
     */
    constructor(
        key: String?,
        scope: qs1?,
        entries: ArrayList<*>?,
        listState: qa2?,
        completion: tq1?
    ) : super(2, completion) {
        caseId = 14
        value = key
        firstArg = scope
        thirdArg = entries
        secondArg = listState
    }

    /**
     * General form used by create for every case except 1; each argument lands in the field of the
     * same name, so the branch casts decide what must be passed.
     */
    constructor(
        value: Any?,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: tq1?,
        caseId: Byte
    ) : super(2, completion) {
        this.caseId = caseId
        this.value = value
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    // Same as above, but the first two values arrive in swapped order.
    constructor(
        firstArg: Any?,
        value: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: tq1?,
        caseId: Byte,
        swapped: Boolean
    ) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.value = value
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Builds case 1 with value left null; the case 1 branch casts value to qs1, so it must run on
     * the copy made by create, which stores the scope there.
     */
    constructor(
        pager: SyncedPager?,
        source: PageFlow?,
        sink: PageSink?,
        completion: tq1?
    ) : super(2, completion) {
        caseId = 1
        firstArg = pager
        secondArg = source
        thirdArg = sink
    }

    constructor(
        sdk: OTPublishersHeadlessSDK?,
        helper: com.lansano.otpublishers.headless.Internal.Helper.d?,
        mode: String?,
        environment: String?,
        completion: tq1?
    ) : super(2, completion) {
        // Case 17 mapping: mode goes to value, environment to firstArg, the helper to secondArg
        // and the SDK to thirdArg.
        caseId = 17
        value = mode
        firstArg = environment
        secondArg = helper
        thirdArg = sdk
    }

    /**
     * Returns a new instance with the given completion; for case 1 the scope argument is stored in
     * value, while every other case copies this.value and ignores the scope.
     */
    override fun create(scope: Any?, completion: tq1): tq1 {
        if (caseId == 1.toByte()) {
            val task = EffectLambda(firstArg as SyncedPager?, secondArg as PageFlow?, thirdArg as PageSink?, completion)
            task.value = scope
            return task
        }
        return EffectLambda(this.value, firstArg, secondArg, thirdArg, completion, caseId)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance through create and runs it with Unit as the result, so
        // one EffectLambda can be invoked repeatedly; p1 must be a qs1 or null, and p2 a tq1.
        return (create(p1 as qs1?, p2 as tq1) as EffectLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0.toByte() -> {
                dp8.n(result)
                val screen = value as Game2
                val scrollToTab = screen.scrollToTab
                // Nothing happens unless a tab key is pending, the list in firstArg is non-null
                // and the list in secondArg is non-empty; firstArg is only checked for null.
                if ((scrollToTab.value as String).length > 0) {
                    if (firstArg as List<*>? != null) {
                        val filteredListTeams = secondArg as List<*>
                        if (!filteredListTeams.isEmpty()) {
                            val menuItems = thirdArg as ArrayList<*>
                            var currentIndex = -1
                            // Finds the first menu item whose tabKey equals the pending key; for
                            // example, keys "news", "table", "stats" with pending "table" give
                            // index 1.
                            for (indexedItem in menuItems.withIndex()) {
                                if ((indexedItem.value as TabItem).tabKey() == scrollToTab.value as String) {
                                    currentIndex = indexedItem.index
                                    break
                                }
                            }
                            // The pending key and the stored preference are cleared only after a
                            // match, so an unknown key stays pending for a later run.
                            if (currentIndex != -1) {
                                screen.selectedTabIndex.i(currentIndex)
                                scrollToTab.value = ""
                                screen.settings.preferences.edit().remove("param_scroll_to_tab").apply()
                            }
                        }
                    }
                }
                return Unit
            }
            15.toByte() -> {
                dp8.n(result)
                val match = firstArg as Match
                // Hands a match reload to d64.v, then posts a TeamSelection built from the current
                // selected team, stops the timeout watcher and hands a profile reload to d64.v, in
                // that order.
                d64.v(f6b.a(match), null, null, MatchLoadLambda(match, null, 8.toByte()), 3)
                val screen = value as Game2
                screen.teamEvent.k(null, TeamSelection(screen.selectedTeam.c() as Team?, 1))
                (secondArg as TimeoutWatcher).stop()
                val profileViewModel = thirdArg as ProfileViewModel
                d64.v(f6b.a(profileViewModel), null, null, ProfileLoadLambda(profileViewModel, null, 7.toByte()), 3)
                return Unit
            }
            1.toByte() -> {
                dp8.n(result)
                val scope = value as qs1
                val start = ts1.UNDISPATCHED
                val pager = firstArg as SyncedPager
                // Both collectors share the same pager and the scope taken from value, so the flow
                // source and the sink are attached together each time this case runs.
                d64.v(scope, null, start, PageFlowCollector(pager, secondArg as PageFlow, null, 0.toByte()), 1)
                d64.v(scope, null, start, PageSinkCollector(pager, thirdArg as PageSink, null, 28.toByte()), 1)
                return Unit
            }
            16.toByte() -> {
                dp8.n(result)
                val impl = value as ContentViewModel
                val selectedId = impl.selectedId
                // This first selectedId.h() result is discarded; the loop below reads it again for
                // each item.
                selectedId.h()
                val competitionsList = firstArg as List<*>
                val compSelectCall = secondArg as Function1<Any?, Any?>
                val filteredListTeams = thirdArg as ry6
                val iterator = competitionsList.iterator()
                var found: Any?
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                    // Linear search for the first CompetitionItem whose id equals the selected id;
                    // a missing id leaves found null and skips both the callback and the refresh.
                    if ((found as CompetitionItem).id == selectedId.h()) {
                        break
                    }
                }
                val selected = found as CompetitionItem?
                if (selected != null) {
                    compSelectCall.invoke(selected)
                    val booleanValue = filteredListTeams.value as Boolean
                    // The refresh receives the boolean held by the thirdArg state, read once at
                    // this point.
                    d64.v(f6b.a(impl), null, null, RefreshStep(impl, booleanValue, null, 2.toByte()), 3)
                }
                return Unit
            }
            2.toByte() -> {
                dp8.n(result)
                val selectedIndexState = thirdArg as qk7
                // The index falls back from the captured Int to the team's id and then to -1; for
                // example, null with team id 7 gives 7, and null with no team gives -1.
                val selectedIndex = value as Int?
                val index = selectedIndex ?: ((firstArg as Team?)?.id ?: -1)
                selectedIndexState.i(index)
                val filteredListTeams = secondArg as Function0<*>
                // The captured callback runs after the index is written, even when the index is
                // -1.
                filteredListTeams.invoke()
                return Unit
            }
            3.toByte() -> {
                dp8.n(result)
                val scope = value as qs1
                val loader = secondArg as ItemLoader
                val callback = thirdArg as LoadCallback
                // The list may be null; it is passed unchanged to ListPrefetchLambda together with
                // the loader and the callback.
                val items = firstArg as List<*>?
                d64.v(scope, null, null, ListPrefetchLambda(items, loader, callback, null, 19.toByte()), 3)
                return Unit
            }
            17.toByte() -> {
                // Unlike the other branches, this one returns the fetched JSONObject, which may be
                // null, instead of Unit.
                val sdk = thirdArg as OTPublishersHeadlessSDK
                val context: Context = (secondArg as com.lansano.otpublishers.headless.Internal.Helper.d).b_3
                dp8.n(result)
                // Mode "PC", in any letter case, picks the preferences endpoint and the API call
                // e; any other mode picks the vendors endpoint and the call j.
                val isPreferences = (value as String).equals("PC", ignoreCase = true)
                val environment = firstArg as String
                val json: JSONObject?
                // Test environments ("dev"/"qa") use the .dev host instead of .io.
                if (isPreferences) {
                    // The environment match ignores letter case, so "QA" also switches the host,
                    // while an empty or any other environment keeps the .io host.
                    val url = if (environment.length != 0 &&
                        (environment.equals("dev", ignoreCase = true) || environment.equals("qa", ignoreCase = true))
                    ) {
                        "https://mobile-data.onetrust.io/cfw/cmp/v1/preferences".replace(".io", ".dev", ignoreCase = true)
                    } else {
                        "https://mobile-data.onetrust.io/cfw/cmp/v1/preferences"
                    }
                    json = com.lansano.otpublishers.headless.cmp.api.l(context).e(url, sdk)
                } else {
                    val url = if (environment.length != 0 &&
                        (environment.equals("dev", ignoreCase = true) || environment.equals("qa", ignoreCase = true))
                    ) {
                        "https://mobile-data.onetrust.io/cfw/cmp/v1/vendors".replace(".io", ".dev", ignoreCase = true)
                    } else {
                        "https://mobile-data.onetrust.io/cfw/cmp/v1/vendors"
                    }
                    json = com.lansano.otpublishers.headless.cmp.api.l(context).j(url, sdk)
                }
                return json
            }
            4.toByte() -> {
                val mutableStateCompetitionSummary = thirdArg as ry6
                dp8.n(result)
                // The competition is looked up by the index held in value; a null list or an
                // out-of-range index gives null, which leads to an empty list.
                val localeList = firstArg as List<*>?
                val competition = if (localeList != null) {
                    localeList.getOrNull((value as qk7).h()) as Competition2?
                } else {
                    null
                }
                val clubInfo: Any? = if (competition != null) {
                    val players = secondArg as GuessWhoPlayers?
                    if (players != null) {
                        // Without a filter key the full players list is used as is, possibly null;
                        // with one, only players whose id is in the competition's playerIds are
                        // kept, and null playerIds keep none.
                        val filterKey = competition.filterKey
                        val list = players.players
                        if (filterKey == null) {
                            list
                        } else {
                            if (list != null) {
                                val destination = ArrayList<Any?>()
                                // Example: playerIds 3 and 5 with players whose ids are 1, 3 and 5
                                // keep players 3 and 5 in their original order.
                                for (entry in list) {
                                    val player = entry as PlayerItem
                                    val playerIds = competition.playerIds
                                    val contains = if (playerIds != null) {
                                        playerIds.contains(player.id)
                                    } else {
                                        false
                                    }
                                    if (contains) {
                                        destination.add(entry)
                                    }
                                }
                                destination
                            } else {
                                null
                            }
                        }
                    } else {
                        // Missing players data yields an empty list, not null; only a null players
                        // list under a filter key writes null.
                        emptyList<Any?>()
                    }
                } else {
                    emptyList<Any?>()
                }
                mutableStateCompetitionSummary.value = clubInfo
                return Unit
            }
            5.toByte() -> {
                val filterState = firstArg as hg8
                dp8.n(result)
                val filter = value as String
                // A non-empty filter and a non-empty cached list are both required before the
                // scroll lambda is handed to d64.v.
                if (filter.length > 0 && !(filterState.d as Collection<*>).isEmpty()) {
                    val scope = secondArg as qs1
                    val filterCache = filterState.d as List<*>
                    val listState = thirdArg as qa2
                    d64.v(scope, null, null, ScrollToItemLambda(filterCache, filter, listState, null, 3.toByte()), 3)
                }
                return Unit
            }
            6.toByte() -> {
                dp8.n(result)
                val selectedKey = (value as ScrollTarget).selectedKey
                // Only a non-null selected key triggers the scroll; unlike case 5, the list is not
                // checked for emptiness here.
                if (selectedKey != null) {
                    val scope = firstArg as qs1
                    val filterState = secondArg as hg8
                    val listState = thirdArg as fj7
                    val items = filterState.d as List<*>
                    d64.v(scope, null, null, ScrollToItemLambda(items, selectedKey, listState, null, 3.toByte()), 3)
                }
                return Unit
            }
            7.toByte() -> {
                val filterState = firstArg as hg8
                val competitionAction = thirdArg as qk7
                dp8.n(result)
                val listState: fj7 = value as qa2
                // When listState.k.a() is false, listState.k() is saved into competitionAction
                // and, if it is a valid index, the key of that FeedItem becomes the scroll
                // target's selected key.
                if (!listState.k.a()) {
                    competitionAction.i(listState.k())
                    // The size check keeps the lookup in range; for example, with 4 items an index
                    // of 4 leaves the selected key unchanged.
                    if ((filterState.d as List<*>).size > competitionAction.h()) {
                        val entry = (filterState.d as List<*>)[competitionAction.h()] as FeedItem
                        (secondArg as ScrollTarget).selectedKey = entry.key
                    }
                }
                return Unit
            }
            8.toByte() -> {
                dp8.n(result)
                // The impression is tracked only when a sponsor bar exists and the game's
                // competition id is 1 or 2; by that condition, game is non-null inside the branch.
                val sponsorBar = value as SponsorBar?
                val game = firstArg as Game?
                if (sponsorBar != null &&
                    (game != null && game.competition.id == 1 || game != null && game.competition.id == 2)
                ) {
                    val navImpl = secondArg as Navigator2
                    val placementId = thirdArg as String
                    // The hierarchy runs from the competition section to the competition id, then
                    // to the match section joined with the game id, and ends at the placement id
                    // from thirdArg.
                    val impressionContext = AnalyticsHierarchy(
                        "${ScreenSection.COMPETITION}",
                        "${game!!.competition.id}",
                        "${ScreenSection.MATCH}${game.id}",
                        placementId
                    )
                    // Sent as a CTA event with status IMPRESSION and a cmpId formed as sponsorbar-
                    // followed by the sponsor bar's name.
                    navImpl.trackEvent(
                        impressionContext,
                        "${EventType.CTA}",
                        TrackingParams(
                            placementType = "${PlacementType.IN_APP}",
                            cmpId = "sponsorbar-${sponsorBar.name}",
                            status = "${EventType.IMPRESSION}"
                        )
                    )
                }
                return Unit
            }
            9.toByte() -> {
                dp8.n(result)
                val viewModel = value as TeamFeedViewModel
                val appId = firstArg as String
                // Two StateUpdateLambda steps, built with case numbers 3 and 4, are handed to
                // d64.v for the same view model and app id before the watcher stops and the view
                // is tracked.
                d64.v(
                    f6b.a(viewModel),
                    null,
                    null,
                    StateUpdateLambda(viewModel, appId, null, 3.toByte()),
                    3
                )
                d64.v(
                    f6b.a(viewModel),
                    null,
                    null,
                    StateUpdateLambda(viewModel, appId, null, 4.toByte()),
                    3
                )
                (secondArg as TimeoutWatcher).stop()
                val navImpl = thirdArg as Navigator2
                // The tracked view path is the videos section, then news, then the app id.
                val impressionContext = AnalyticsHierarchy(
                    "${ScreenSection.VIDEOS}",
                    "${ScreenSection.NEWS}",
                    appId
                )
                navImpl.trackView(impressionContext)
                return Unit
            }
            10.toByte() -> {
                dp8.n(result)
                val mutableStateBookmarks = value as ry6
                // Runs only once: the flag is raised before the load starts.
                if (!(mutableStateBookmarks.value as Boolean)) {
                    mutableStateBookmarks.value = true
                    val section = firstArg as SectionScreen
                    // The load's result goes through StateResultLambda, which receives the
                    // secondArg and thirdArg states.
                    val lambdaLocal = StateResultLambda(secondArg as ry6, thirdArg as ry6, 6.toByte())
                    section.load(InitialLoad, lambdaLocal)
                }
                return Unit
            }
            11.toByte() -> {
                dp8.n(result)
                val detailViewModel = value as DetailViewModel
                val selectedId = detailViewModel.selectedId
                // As in case 16, this first selectedId.h() result is discarded; the search then
                // runs over the items of the ListState held in the firstArg state.
                selectedId.h()
                val compSelectState = firstArg as ry6
                val searchItems = secondArg as Function1<Any?, Any?>
                val filteredListTeams = thirdArg as ry6
                val iterator = (compSelectState.value as ListState).items.iterator()
                var found: Any?
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                    if ((found as CompetitionItem).id == selectedId.h()) {
                        break
                    }
                }
                val selected = found as CompetitionItem?
                if (selected != null) {
                    searchItems.invoke(selected)
                    val booleanValue = filteredListTeams.value as Boolean
                    // Same selection flow as case 16, but RefreshStep is built with case 1 and
                    // this view model.
                    d64.v(f6b.a(detailViewModel), null, null, RefreshStep(detailViewModel, booleanValue, null, 1.toByte()), 3)
                }
                return Unit
            }
            12.toByte() -> {
                dp8.n(result)
                val visibility = value as VisibilityState
                // Once the visibility state is tracked, the branch exits without tracking again;
                // this branch never sets tracked itself.
                if (visibility.tracked) {
                    return Unit
                }
                // A view is tracked only when a sponsor is present, using the prebuilt hierarchy
                // from thirdArg.
                if (firstArg as Sponsor? != null) {
                    val navImpl = secondArg as Navigator2
                    navImpl.trackView(thirdArg as AnalyticsHierarchy)
                }
                return Unit
            }
            13.toByte() -> {
                dp8.n(result)
                for (entry in (value as FontSettings2).fonts.values) {
                    val fontEntry = entry as FontEntry
                    val context = firstArg as Context
                    val fileName = fontEntry.fileName
                    val prefix = secondArg as String
                    val suffix = thirdArg as String
                    val styleName = fontEntry.styleName
                    // Example: prefix "fonts/", fileName "Body" and suffix ".ttf" give the asset
                    // path "fonts/Body.ttf".
                    val path = prefix + fileName + suffix
                    var typeface: Typeface
                    try {
                        // An asset that fails to load skips this entry and leaves its typeface as
                        // it was.
                        typeface = Typeface.createFromAsset(context.assets, path)
                    } catch (e: Exception) {
                        // Font file is missing or unreadable; skip it.
                        continue
                    }
                    try {
                        // Style names are matched case-sensitively, so "BoldItalic" gives
                        // BOLD_ITALIC while "bold" gives NORMAL.
                        val italic = styleName.contains("Italic", false)
                        val bold = styleName.contains("Bold", false)
                        val style = if (italic && bold) {
                            Typeface.BOLD_ITALIC
                        } else if (italic) {
                            Typeface.ITALIC
                        } else if (bold) {
                            Typeface.BOLD
                        } else {
                            Typeface.NORMAL
                        }
                        // A derived typeface is created only when the loaded style differs from
                        // the one the name asks for.
                        if (typeface.style != style) {
                            typeface = Typeface.create(typeface, style)
                        }
                        fontEntry.typeface = typeface
                    } catch (e: Exception) {
                        // Leave the entry without a typeface.
                    }
                }
                return Unit
            }
            14.toByte() -> {
                dp8.n(result)
                val key = value as String
                // An empty key skips the scroll; otherwise ScrollToEntryLambda gets the entries,
                // the key and the list state.
                if (key.length > 0) {
                    d64.v(
                        firstArg as qs1,
                        null,
                        null,
                        ScrollToEntryLambda(thirdArg as ArrayList<*>, key, secondArg as qa2, null, 2.toByte()),
                        3
                    )
                }
                return Unit
            }
        }
        // Reached only for a caseId with no branch; such instances do nothing.
        return Unit
    }
}
