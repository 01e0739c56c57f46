/*
 * Puts one of three home-screen section bodies into a single composable slot, and the constructor
 * used decides which one. Mode 0 shows shared media data inside a banner section. Mode 1 shows
 * competition content only during the on or post gameweek phases. Mode 2 shows a loader or a teams
 * carousel. The constructors store their differently typed arguments in the shared fields
 * sectionState, sectionData and sectionExtra, and invoke casts them back according to mode. Each
 * branch first asks the composer whether it should run; if not, it skips to the end of the group.
 */
package unnamed

import android.content.Context

class HomeCompetitionLambda : SlotContent<ColumnScope, Composer, Int, Unit> {
    /**
     * Set to 1, 2 or 0 by the first, second and third constructor; invoke sends every value other
     * than 0 and 1 to the loading branch.
     */
    val mode: Byte
    /**
     * Holds HomeSharedData in mode 0 and a possibly null HomeData in modes 1 and 2; invoke casts
     * it back by mode, so storing the wrong type would make that cast throw.
     */
    val sectionData: Any?
    val sectionState: Any
    val touchState: TouchState
    val coroutineScope: CoroutineScope2
    val tabIndex: Byte
    val context: Context
    /**
     * Passed on to HomeCompetitionContent in modes 0 and 1, and to both remembered team handlers
     * in mode 2.
     */
    val onTeamSelected: (Any?) -> Unit
    /**
     * Holds FilterState in modes 0 and 1 and SectionModifier in mode 2.
     */
    val sectionExtra: Any
    val teamSelection: TeamSelection

    /**
     * Builds mode 1, which shows competition content only for the on_gameweek and post_gameweek
     * phases.
     */
    constructor(
        homeData: HomeData?,
        bannerState: BannerState,
        touchState: TouchState,
        coroutineScope: CoroutineScope2,
        tabIndex: Int,
        context: Context,
        onTeamSelected: (Any?) -> Unit,
        filterState: FilterState,
        teamSelection: TeamSelection
    ) {
        mode = 1
        sectionData = homeData
        sectionState = bannerState
        this.touchState = touchState
        this.coroutineScope = coroutineScope
        // Narrows the index to Byte, so a value outside -128..127 wraps; for example, 200 is
        // stored as -56.
        this.tabIndex = tabIndex.toByte()
        this.context = context
        this.onTeamSelected = onTeamSelected
        sectionExtra = filterState
        this.teamSelection = teamSelection
    }

    /**
     * Builds mode 2, which shows either the loading section or the teams carousel.
     */
    constructor(
        loadingState: LoadingState,
        touchState: TouchState,
        homeData: HomeData?,
        modifier: SectionModifier,
        coroutineScope: CoroutineScope2,
        tabIndex: Int,
        context: Context,
        onTeamSelected: (Any?) -> Unit,
        teamSelection: TeamSelection
    ) {
        mode = 2
        sectionState = loadingState
        this.touchState = touchState
        sectionData = homeData
        sectionExtra = modifier
        this.coroutineScope = coroutineScope
        this.tabIndex = tabIndex.toByte()
        this.context = context
        this.onTeamSelected = onTeamSelected
        this.teamSelection = teamSelection
    }

    /**
     * Builds mode 0, which always shows shared media data inside the banner section.
     */
    constructor(
        bannerState: BannerState,
        sharedData: HomeSharedData,
        touchState: TouchState,
        coroutineScope: CoroutineScope2,
        tabIndex: Int,
        context: Context,
        onTeamSelected: (Any?) -> Unit,
        filterState: FilterState,
        teamSelection: TeamSelection
    ) {
        mode = 0
        sectionState = bannerState
        sectionData = sharedData
        this.touchState = touchState
        this.coroutineScope = coroutineScope
        this.tabIndex = tabIndex.toByte()
        this.context = context
        this.onTeamSelected = onTeamSelected
        sectionExtra = filterState
        this.teamSelection = teamSelection
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        flags: Int
    ): Unit {
        // In each branch, the cast targets must match what that mode's constructor stored.
        when (mode.toInt()) {
            0 -> {
                val bannerState = sectionState as BannerState
                val sharedData = sectionData as HomeSharedData
                val filterState = sectionExtra as FilterState
                val impl = composer as ComposerImpl
                // Skip recomposition when nothing relevant has changed.
                if (impl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Wraps HomeCompetitionContent in a composable lambda and passes it to
                    // showSection with the banner's current value; the last byte given to the
                    // content is 0 here and 1 in mode 1.
                    HomeCompetitionScreenKt.showSection(
                        bannerState.value,
                        ComposableLambdas.composableLambda(
                            835239392,
                            HomeCompetitionContent(
                                sharedData, touchState, coroutineScope, tabIndex, context,
                                onTeamSelected, filterState, teamSelection, 0.toByte()
                            ),
                            impl
                        ),
                        impl,
                        48
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val homeData = sectionData as HomeData?
                val bannerState = sectionState as BannerState
                val filterState = sectionExtra as FilterState
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Only shown while a gameweek is running or has just ended.
                    if (homeData?.phase != "on_gameweek" && homeData?.phase != "post_gameweek") {
                        // Each side of the condition opens its own replace group with a distinct
                        // key, and the empty side still opens and closes one.
                        impl.startReplaceGroup(635916662)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(631893916)
                        HomeCompetitionScreenKt.showSection(
                            bannerState.value,
                            ComposableLambdas.composableLambda(
                                949499260,
                                HomeCompetitionContent(
                                    homeData, touchState, coroutineScope, tabIndex, context,
                                    onTeamSelected, filterState, teamSelection, 1.toByte()
                                ),
                                impl
                            ),
                            impl,
                            48
                        )
                        impl.endGroup(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val loadingState = sectionState as LoadingState
                val homeData = sectionData as HomeData?
                val modifier = sectionExtra as SectionModifier
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // While loading, only LoadingSection is shown, and the carousel and its
                    // remembered handlers are not reached.
                    if (loadingState.isLoading) {
                        impl.startReplaceGroup(564584437)
                        LoadingSection.show(touchState, impl, 0)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(564791548)
                        val teamsSection = homeData?.teamsSection
                        // A missing homeData or teams section leaves an empty group and no
                        // carousel.
                        if (teamsSection == null) {
                            impl.startReplaceGroup(564791547)
                            impl.endGroup(false)
                        } else {
                            impl.startReplaceGroup(564791548)
                            // Reads the carousel title from a string resource through the
                            // composer.
                            val title = Strings.resource(2131886546, impl)
                            val teams = teamsSection.teams
                            val name = teamsSection.name
                            // The sentinel that rememberedValue returns when a slot has nothing
                            // stored yet.
                            val empty = ComposerConstants.EMPTY

                            // The non-short-circuit or makes all five checks run on every pass.
                            // teamSelection is not among them, so a change to teamSelection alone
                            // keeps the handler built earlier.
                            val itemChanged = impl.changedInstance(coroutineScope) or
                                impl.changedInt(tabIndex.toInt()) or
                                impl.changedInstance(context) or
                                impl.changedInstance(teamsSection) or
                                impl.changed(onTeamSelected)
                            // Remembered values are read in call order, so this slot must stay
                            // before the one used for onAction.
                            var onItemClick = impl.rememberedValue()
                            if (itemChanged || onItemClick === empty) {
                                onItemClick = TeamClickHandler(
                                    coroutineScope, teamSelection, tabIndex, context, teamsSection, onTeamSelected
                                )
                                impl.updateRememberedValue(onItemClick)
                            }

                            val actionChanged = impl.changedInstance(coroutineScope) or
                                impl.changedInt(tabIndex.toInt()) or
                                impl.changedInstance(context) or
                                impl.changedInstance(teamsSection) or
                                impl.changed(onTeamSelected)
                            var onAction = impl.rememberedValue()
                            // Rebuilt under the same five conditions as onItemClick, so both
                            // handlers are replaced together.
                            if (actionChanged || onAction === empty) {
                                onAction = TeamsAction(
                                    coroutineScope, teamSelection, tabIndex, context, teamsSection, onTeamSelected,
                                    4.toByte()
                                )
                                impl.updateRememberedValue(onAction)
                            }

                            // Casts the two remembered objects to the function types the carousel
                            // takes; the analytics tag labels this carousel
                            // home_competition_teams.
                            TeamsCarousel.render(
                                title,
                                teams,
                                name,
                                modifier,
                                false,
                                onItemClick as (Any?, Any?) -> Unit,
                                onAction as () -> Unit,
                                null,
                                AnalyticsTag("title", "home_competition_teams"),
                                impl,
                                0,
                                144
                            )
                            // Closes the group for a present teams section; the endGroup below
                            // closes the outer non-loading group.
                            impl.endGroup(false)
                        }
                        impl.endGroup(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
