/*
 * Composable block with two variants chosen by the constructor that built it: kind 0 renders a
 * loading placeholder or a clue list from shared data, kind 1 renders gameweek results for one
 * competition. Each variant checks with the composer before running and otherwise skips to the
 * group end. Every branch opens and closes its own replace group, so groups stay balanced on every
 * path. Route handlers are kept in remembered slots and rebuilt only when their inputs change or
 * the slot is still empty.
 */
package unnamed

import android.content.Context

/**
 * Kind selects the branch of invoke; model, state, extra and argument hold different types per
 * kind and are cast back there, so the kind and the stored types must match.
 */
class HomeSectionLambda private constructor(
    private val kind: Byte,
    private val model: Any?,
    private val state: Any?,
    private val entryType: Byte,
    private val extra: Any?,
    private val navigator: Navigator2,
    private val argument: Any?,
    private val holder: StateHolder,
) : ComposableBlock {

    /**
     * Kind 1: extra holds the optional callback passed to the content screen, argument the
     * optional callback used by both route actions.
     */
    constructor(
        model: HomeData?,
        state: SearchResultState,
        entryType: Int,
        function: Function0<*>?,
        navigator: Navigator2,
        function1: Function1<*, *>?,
        holder: StateHolder
    ) : this(1, model, state, entryType.toByte(), function, navigator, function1, holder)

    /**
     * Kind 0: extra holds the shared data, argument the Android context handed to the route
     * handler.
     */
    constructor(
        model: UiStateHomeData,
        state: ClueState,
        sharedData: HomeSharedData?,
        navigator: Navigator2,
        entryType: Int,
        context: Context,
        holder: StateHolder
    ) : this(0, model, state, entryType.toByte(), sharedData, navigator, context, holder)

    override fun invoke(scope: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        if (this.kind.toInt() == 0) {
            val uiStateHomeData = this.model as UiStateHomeData
            val storiesUiState = this.state as ClueState
            val sharedData = this.extra as HomeSharedData?
            val context = this.argument as Context
            val composer = composerArg as SectionComposer
            val flags = changedFlags as Int
            // Bits 0 and 4 of the flags are tested: only the pattern where bit 4 is set and bit 0
            // is clear counts as unchanged. For example, flags 16 gives 16 and is unchanged, while
            // 0 or 17 count as changed.
            val changed = (flags and 0x11) != 16
            // When the composer declines, the whole body is replaced by skipToGroupEnd in the else
            // branch.
            if (composer.shouldExecute(flags and 1, changed)) {
                if (uiStateHomeData.isLoading) {
                    // Each branch uses its own replace group key and closes the group before
                    // leaving.
                    composer.startReplaceGroup(-1551260053)
                    ContentOptions(storiesUiState, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1551130473)
                    val sclueList = sharedData?.entries
                    // A null or empty entry list still opens and closes a separate empty group.
                    if (sclueList != null && sclueList.isNotEmpty()) {
                        composer.startReplaceGroup(-1551067481)
                        val clueList = sharedData!!.entries ?: EmptyItems.list
                        // The non-short-circuiting or runs every changed check, so each input is
                        // compared even after an earlier one has reported a change.
                        val invalid = composer.changed(navigator) or
                                composer.changedInt(entryType.toInt()) or
                                composer.changed(context)
                        var onOpen = composer.rememberedValue()
                        // A new handler is built when any input changed or the slot has never been
                        // filled, and it is stored before use so the next pass can reuse it.
                        if (invalid || onOpen === ComposerSentinel.empty) {
                            val wscGridRouteHandler =
                                WscGridRouteHandler(navigator, holder, entryType, context, 4.toByte())
                            composer.updateRememberedValue(wscGridRouteHandler)
                            onOpen = wscGridRouteHandler
                        }
                        ContentListSection(clueList, onOpen as Function1<*, *>, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1549635591)
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        } else {
            // Kind 1: the model may be null, and a null model falls through to the empty group
            // below.
            val homeData = this.model as HomeData?
            val searchState = this.state as SearchResultState
            val function = this.extra as Function0<*>?
            val function1 = this.argument as Function1<*, *>?
            val composer = composerArg as SectionComposer
            val flags = changedFlags as Int
            val changed = (flags and 0x11) != 16
            if (composer.shouldExecute(flags and 1, changed)) {
                val summary = homeData?.status
                // Only the "on_gameweek" status renders the list; any other status, including a
                // null one, emits an empty group instead.
                if (summary == "on_gameweek") {
                    composer.startReplaceGroup(698872563)
                    val results = searchState.results
                    // Entry type 1 maps to id "23" and 2 to "102"; any other value gives no id and
                    // so an empty list.
                    val competitionId = when (this.entryType.toInt()) {
                        1 -> "23"
                        2 -> "102"
                        else -> null
                    }
                    val clueList: List<*> = if (competitionId == null) {
                        EmptyItems.list
                    } else {
                        var sortedList: List<*>? = null
                        if (results != null) {
                            // Keep the sections of the selected competition and flatten their items.
                            val filteredList = ArrayList<Any?>()
                            // Each result is cast to ResultSection, so an element of another type
                            // throws here.
                            for (item in results) {
                                if ((item as ResultSection).competition?.id == competitionId) {
                                    filteredList.add(item)
                                }
                            }
                            // Items of all matching sections are appended in section order before
                            // sorting.
                            val mappedList = ArrayList<Any?>()
                            for (section in filteredList) {
                                CollectionHelpers.appendAll((section as ResultSection).items, mappedList)
                            }
                            // sortedWith is stable, so the last comparator, SortKey 5, decides the
                            // order and the earlier ones only break its ties.
                            sortedList = mappedList
                                .sortedWith(SortKey(3.toByte()))
                                .sortedWith(SortKey(4.toByte()))
                                .sortedWith(SortKey(5.toByte()))
                        }
                        // Null results give the empty list rather than null.
                        sortedList ?: EmptyItems.list
                    }
                    // With no matching items, an empty group is emitted in place of the screen.
                    if (clueList.isNotEmpty()) {
                        composer.startReplaceGroup(698999942)
                        // Entry types 1 and 2 set one flag each; any other value leaves both
                        // false.
                        val isPlayerEntry = this.entryType.toInt() == 1
                        val isTeamEntry = this.entryType.toInt() == 2
                        // The select action depends only on navigator and function1, while the
                        // route handler below also depends on the entry type.
                        val selectInvalid = composer.changed(navigator) or composer.changedInstance(function1)
                        var onSelect = composer.rememberedValue()
                        if (selectInvalid || onSelect === ComposerSentinel.empty) {
                            onSelect = RouteAction(navigator, holder, function1, 26.toByte())
                            composer.updateRememberedValue(onSelect)
                        }
                        val routeInvalid = composer.changed(navigator) or
                                composer.changedInt(entryType.toInt()) or
                                composer.changedInstance(function1)
                        var onRoute = composer.rememberedValue()
                        if (routeInvalid || onRoute === ComposerSentinel.empty) {
                            val wscGridRouteHandler =
                                WscGridRouteHandler(navigator, holder, entryType, function1, 1.toByte())
                            composer.updateRememberedValue(wscGridRouteHandler)
                            onRoute = wscGridRouteHandler
                        }
                        // The trailing 0 is passed as the changed flags for the call.
                        MediaUtils.ContentScreen(
                            clueList,
                            isPlayerEntry,
                            isTeamEntry,
                            function,
                            onSelect as Function1<*, *>,
                            onRoute as Function1<*, *>,
                            composer,
                            0
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(701595603)
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(701609491)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
    }
}
