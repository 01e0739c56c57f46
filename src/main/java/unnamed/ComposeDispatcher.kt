/*
 * Turns one four-argument invoke into one of thirty branches, chosen by the variant byte: 0 to 28
 * each have their own branch, and every other value shares a fallback. This lets one class serve
 * as the content of many navigation destinations. In most branches the arguments are a
 * ContentScope, a NavEntry, a UiComposerImpl and an Int. Such a branch reads typed values from the
 * entry's argument bundle, builds callback objects bound to screenContext, caches them through the
 * composer, and then calls a screen composable with navigator and the composer. Variant 21 instead
 * takes route strings and a tracking event and hands analytics data to navigator. Variants 22 to
 * 28 go to private helpers that follow the same read, cache and render sequence.
 */
package unnamed

/**
 * Content of a navigation destination; [variant] selects which screen is shown.
 */
class ComposeDispatcher(
    @JvmField val navigator: Navigator2,
    @JvmField val screenContext: Holder3,
    @JvmField val variant: Byte
) : RouteContent {

    /**
     * Secondary constructor that takes screenContext first and forwards to the primary constructor
     * with the first two arguments swapped, so both orders build an identical object. Navigator2
     * and Holder3 are different types, so the compiler picks the overload from the argument types.
     */
    constructor(screenContext: Holder3, navigator: Navigator2, variant: Byte) : this(navigator, screenContext, variant)

    /**
     * The arguments are untyped, so each branch casts them itself and a wrong type throws
     * ClassCastException. Any byte outside 0 to 28, including negative values, reaches the else
     * branch, which renders the widget scaffold. Required values are read with !!, so a null
     * bundle or null value aborts with NullPointerException instead of rendering a partial screen.
     * Every path returns Unit, either from a helper or from the return at the end.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        // Sentinel that the composer returns for a slot that was never written. Every cache block
        // below checks it by identity to detect the first composition.
        val empty = ComposeSlots.EMPTY
        when (variant.toInt()) {
            0 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                // argsFor returns a nullable bundle, so filters is required: a null bundle or a
                // null value throws here. Later reads go through entry.arguments() directly, not
                // through the bundle returned by argsFor.
                val filters = BundleUtils.argsFor(scope, entry)?.getString("filters")!!
                // filterSelected has no !! and is the only optional value in this branch; it may
                // reach the screen as null.
                val filterSelected = entry.arguments()?.getString("filterSelected")
                val teamId = entry.arguments()?.getString("teamId")!!
                val showMediaFilters = entry.arguments()?.getBoolean("showMediaFilters")!!

                // Lambdas are remembered and only recreated when the screen context changes
                val backChanged = composer.changed(screenContext)
                // Besides the recreation on a changed screenContext, the EMPTY identity check
                // covers the first composition, when nothing has been stored yet. In both cases a
                // new NavigationAction is built and written back with updateRememberedValue;
                // otherwise the stored object is reused, so the screen receives the same callback
                // reference.
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 7)
                    composer.updateRememberedValue(onBackClick)
                }
                // A second changed, rememberedValue and updateRememberedValue sequence caches the
                // filter callback. It is cast below to (Any?) -> Unit, while the back callback is
                // a no-argument () -> Unit.
                val filterChanged = composer.changed(screenContext)
                var onFilterChange = composer.rememberedValue()
                if (filterChanged || onFilterChange === empty) {
                    onFilterChange = NavigationArgAction(screenContext, 5)
                    composer.updateRememberedValue(onFilterChange)
                }
                // filters, filterSelected, showMediaFilters and teamId go straight to the screen
                // together with both cached callbacks. The leading null and the trailing Int are
                // fixed constants in every call of this screen.
                LayoutHelpers.renderViewModelScreen(
                    null, filters, filterSelected, showMediaFilters, teamId,
                    onBackClick as () -> Unit, onFilterChange as (Any?) -> Unit,
                    navigator, composer, 16777216
                )
            }

            // Filter list screen: it uses the same arguments as variant 0 except filterSelected.
            // Variants 7 and 25 render the same FilterList.Content, with ActionLambda and
            // ActionLambdaWithArg callbacks, or with DismissLambda and ConfirmLambda callbacks.
            1 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                // All three values are required here, so a route that omits any of them fails
                // before anything is composed.
                val filters = BundleUtils.argsFor(scope, entry)?.getString("filters")!!
                val teamId = entry.arguments()?.getString("teamId")!!
                val showMediaFilters = entry.arguments()?.getBoolean("showMediaFilters")!!

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 12)
                    composer.updateRememberedValue(onBackClick)
                }
                val filterChanged = composer.changed(screenContext)
                var onFilterChange = composer.rememberedValue()
                if (filterChanged || onFilterChange === empty) {
                    onFilterChange = NavigationArgAction(screenContext, 11)
                    composer.updateRememberedValue(onFilterChange)
                }
                FilterList.Content(
                    null, filters, showMediaFilters, teamId,
                    onBackClick as () -> Unit, onFilterChange as (Any?) -> Unit,
                    navigator, composer, 2097152
                )
            }

            // Game screen. checkArgsAndGet receives the Int argument together with scope and
            // entry, and its result supplies gameId. Variant 10 is identical except for the code
            // given to the back action.
            2 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                // getInt sits behind a safe call, so this is null only when checkArgsAndGet
                // returns null, and !! then throws NullPointerException.
                val gameId = BundleUtils.checkArgsAndGet(arg4 as Int, scope, entry)?.getInt("gameId")!!
                entry.arguments()?.getString("gameDate")!!

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 5)
                    composer.updateRememberedValue(onBackClick)
                }
                // The game screen receives only gameId, navigator and the cached back callback,
                // besides the constants.
                AppHelpers2.ViewModelContent(null, gameId, navigator, onBackClick as () -> Unit, composer, 512)
            }

            // Media filter section. Unlike variants 0 and 1 it has no back callback; the two
            // cached callbacks are a one-argument filter change and a no-argument match click.
            // Variant 12 and composeMediaFilters build the same section with other callback codes.
            3 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                val filters = BundleUtils.argsFor(scope, entry)?.getString("filters")!!
                val teamId = entry.arguments()?.getString("teamId")!!
                val showMediaFilters = entry.arguments()?.getBoolean("showMediaFilters")!!

                // The filter callback is cached before the match callback, and both depend only on
                // screenContext.
                val filterChanged = composer.changed(screenContext)
                var onFilterChange = composer.rememberedValue()
                if (filterChanged || onFilterChange === empty) {
                    onFilterChange = NavigationArgAction(screenContext, 10)
                    composer.updateRememberedValue(onFilterChange)
                }
                val matchChanged = composer.changed(screenContext)
                var onMatchClick = composer.rememberedValue()
                if (matchChanged || onMatchClick === empty) {
                    onMatchClick = NavigationAction(screenContext, 11)
                    composer.updateRememberedValue(onMatchClick)
                }
                MediaFilterScreens.ViewModelSection(
                    null, filters, showMediaFilters, teamId,
                    onFilterChange as (Any?) -> Unit, onMatchClick as () -> Unit,
                    navigator, composer, 2097152
                )
            }

            // Widget scaffold driven by wsc_ arguments. Variant 11 and the else branch repeat this
            // logic; they differ in how wsc_title is fetched and in which callback object is
            // built.
            4 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                // wsc_title is required, yet the literal text "null" later still turns it into a
                // null title.
                val wscTitle = BundleUtils.checkArgsAndGet(arg4 as Int, scope, entry)?.getString("wsc_title")!!
                // wsc_labels and wsc_labels_priority are optional and declared var so the check
                // below can clear them.
                var wscLabels = entry.arguments()?.getString("wsc_labels")
                var wscLabelsPriority = entry.arguments()?.getString("wsc_labels_priority")
                val wscLayout = entry.arguments()?.getString("wsc_layout")!!
                val wscTitleIsVisible = entry.arguments()?.getBoolean("wsc_title_is_visible")!!
                val wscStyle = entry.arguments()?.getString("wsc_style")!!
                val wscTelemetryName = entry.arguments()?.getString("wsc_telemetry_name")!!
                // Int? because the safe call yields null when arguments() returns null.
                val wscLimit: Int? = entry.arguments()?.getInt("wsc_limit")

                // Arguments may carry the literal text "null" for absent values
                if (wscLabels == "null") {
                    wscLabels = null
                }
                if (wscLabelsPriority == "null") {
                    wscLabelsPriority = null
                }
                // For example, a wsc_title of "null" gives a null title, while "Top matches" is
                // passed unchanged.
                val title = if (wscTitle != "null") wscTitle else null
                // The parsers run only on non-null text. Both a missing key and the literal "null"
                // therefore reach the scaffold as a null list, and the parser is never called with
                // them.
                val categoryList = if (wscLabels != null) MatchUiHelpers2.parseCategoryList(wscLabels) else null
                val priorityList = if (wscLabelsPriority != null) MatchUiHelpers2.parseLabelsPriorityList(wscLabelsPriority) else null
                // A limit of zero counts as no limit: null stays null, 0 becomes null, and any
                // other value such as 12 is passed through unchanged.
                val limit = if (wscLimit == null || wscLimit != 0) wscLimit else null

                // The back callback is the only cached object here. It goes to the scaffold after
                // limit and is followed by a null, false, navigator and the composer.
                val backChanged = composer.changed(screenContext)
                var onNavigateBack = composer.rememberedValue()
                if (backChanged || onNavigateBack === empty) {
                    onNavigateBack = NavigationAction(screenContext, 3)
                    composer.updateRememberedValue(onNavigateBack)
                }
                WidgetGridComposables.WidgetScaffold(
                    title, wscTelemetryName, wscLayout, categoryList, priorityList, wscTitleIsVisible,
                    wscStyle, limit, onNavigateBack as () -> Unit, null,
                    false, navigator, composer, 100663296
                )
            }

            // Competition screen: competitionId is a required Int from checkArgsAndGet, and teamId
            // is optional. Variant 15 is the same apart from the back action code.
            5 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                val competitionId = BundleUtils.checkArgsAndGet(arg4 as Int, scope, entry)?.getInt("competitionId")!!
                val teamId: Int? = entry.arguments()?.getInt("teamId")
                // A teamId of 0 counts as absent: null or 0 gives null, while for example 43 is
                // passed on.
                val teamIdFinal = if (teamId == null || teamId != 0) teamId else null

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 6)
                    composer.updateRememberedValue(onBackClick)
                }
                CompetitionBlock.Content(null, competitionId, teamIdFinal, onBackClick as () -> Unit, navigator, composer, 32768)
            }

            // Vote screen that tolerates missing arguments. Every value has a fallback instead of
            // !!, so with no bundle the screen is composed with null ids and false. Variants 14
            // and 22 repeat this with different callbacks.
            6 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                val bundle = BundleUtils.argsFor(scope, entry)
                // -1 is the fallback when argsFor returns null. The mapping below turns -1 into
                // null, so a stored voteId of -1 is also treated as absent, while 8 stays 8.
                val voteId = if (bundle != null) bundle.getInt("voteId") else -1
                // A missing voteMatchId falls back to an empty string, which is then mapped to
                // null. An absent key and an empty value therefore reach the screen in the same
                // way.
                val voteMatchId = entry.arguments()?.getString("voteMatchId") ?: ""
                // voteCanParticipate defaults to false when the arguments or the value are
                // missing.
                val voteCanParticipate = entry.arguments()?.getBoolean("voteCanParticipate") ?: false
                val voteIdFinal = if (voteId == -1) null else voteId
                val voteMatchIdFinal = if (voteMatchId == "") null else voteMatchId

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 9)
                    composer.updateRememberedValue(onBackClick)
                }
                // The submit callback takes one argument, and the back callback takes none. Both
                // are cached against screenContext only.
                val submitChanged = composer.changed(screenContext)
                var onVoteSubmit = composer.rememberedValue()
                if (submitChanged || onVoteSubmit === empty) {
                    onVoteSubmit = NavigationArgAction(screenContext, 7)
                    composer.updateRememberedValue(onVoteSubmit)
                }
                CodecUtils.ObserveStateWithViewModel(
                    null, voteIdFinal, voteMatchIdFinal, voteCanParticipate,
                    onBackClick as () -> Unit, onVoteSubmit as (Any?) -> Unit,
                    navigator, composer, 2097152
                )
            }

            // Same FilterList.Content screen as variant 1, but the callbacks are built as
            // ActionLambda and ActionLambdaWithArg instead of NavigationAction and
            // NavigationArgAction.
            7 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                val filters = BundleUtils.argsFor(scope, entry)?.getString("filters")!!
                val teamId = entry.arguments()?.getString("teamId")!!
                val showMediaFilters = entry.arguments()?.getBoolean("showMediaFilters")!!

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = ActionLambda(screenContext, 4)
                    composer.updateRememberedValue(onBackClick)
                }
                val filterChanged = composer.changed(screenContext)
                var onFilterChange = composer.rememberedValue()
                if (filterChanged || onFilterChange === empty) {
                    onFilterChange = ActionLambdaWithArg(screenContext, 2)
                    composer.updateRememberedValue(onFilterChange)
                }
                FilterList.Content(
                    null, filters, showMediaFilters, teamId,
                    onBackClick as () -> Unit, onFilterChange as (Any?) -> Unit,
                    navigator, composer, 2097152
                )
            }

            // Vote card: every value is required, with voteId read as an Int. The card click is a
            // no-argument callback and the button click a one-argument callback. composeVoteCard
            // renders the same card with other codes.
            8 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                val voteId = BundleUtils.argsFor(scope, entry)?.getInt("voteId")!!
                val voteTitle = entry.arguments()?.getString("voteTitle")!!
                val voteTagTitle = entry.arguments()?.getString("voteTagTitle")!!
                val voteCanParticipate = entry.arguments()?.getBoolean("voteCanParticipate")!!

                // The card click uses ActionLambda, while the button below uses
                // NavigationArgAction, so the two callbacks come from different classes.
                val cardChanged = composer.changed(screenContext)
                var onVoteCardClick = composer.rememberedValue()
                if (cardChanged || onVoteCardClick === empty) {
                    onVoteCardClick = ActionLambda(screenContext, 0)
                    composer.updateRememberedValue(onVoteCardClick)
                }
                val buttonChanged = composer.changed(screenContext)
                var onVoteCardButtonClick = composer.rememberedValue()
                if (buttonChanged || onVoteCardButtonClick === empty) {
                    onVoteCardButtonClick = NavigationArgAction(screenContext, 27)
                    composer.updateRememberedValue(onVoteCardButtonClick)
                }
                VoteCard.Content(
                    null, voteId, voteTitle, voteTagTitle, voteCanParticipate,
                    onVoteCardClick as () -> Unit, onVoteCardButtonClick as (Any?) -> Unit,
                    navigator, composer, 16777216
                )
            }

            // Repeats variant 0, with different action codes for back and for filter change.
            9 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                val filters = BundleUtils.argsFor(scope, entry)?.getString("filters")!!
                val filterSelected = entry.arguments()?.getString("filterSelected")
                val teamId = entry.arguments()?.getString("teamId")!!
                val showMediaFilters = entry.arguments()?.getBoolean("showMediaFilters")!!

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 27)
                    composer.updateRememberedValue(onBackClick)
                }
                val filterChanged = composer.changed(screenContext)
                var onFilterChange = composer.rememberedValue()
                if (filterChanged || onFilterChange === empty) {
                    onFilterChange = NavigationArgAction(screenContext, 24)
                    composer.updateRememberedValue(onFilterChange)
                }
                LayoutHelpers.renderViewModelScreen(
                    null, filters, filterSelected, showMediaFilters, teamId,
                    onBackClick as () -> Unit, onFilterChange as (Any?) -> Unit,
                    navigator, composer, 16777216
                )
            }

            // Repeats variant 2 with another back action code.
            10 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                val gameId = BundleUtils.checkArgsAndGet(arg4 as Int, scope, entry)?.getInt("gameId")!!
                entry.arguments()?.getString("gameDate")!!

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 24)
                    composer.updateRememberedValue(onBackClick)
                }
                AppHelpers2.ViewModelContent(null, gameId, navigator, onBackClick as () -> Unit, composer, 512)
            }

            // Widget scaffold like variant 4. checkArgsAndGet still runs first with the Int
            // argument, and wsc_title is then read directly from entry.arguments() and is
            // required.
            11 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                BundleUtils.checkArgsAndGet(arg4 as Int, scope, entry)?.getString("wsc_collection")
                val wscTitle = entry.arguments()?.getString("wsc_title")!!
                var wscLabels = entry.arguments()?.getString("wsc_labels")
                var wscLabelsPriority = entry.arguments()?.getString("wsc_labels_priority")
                val wscLayout = entry.arguments()?.getString("wsc_layout")!!
                val wscTitleIsVisible = entry.arguments()?.getBoolean("wsc_title_is_visible")!!
                val wscStyle = entry.arguments()?.getString("wsc_style")!!
                val wscTelemetryName = entry.arguments()?.getString("wsc_telemetry_name")!!
                val wscLimit: Int? = entry.arguments()?.getInt("wsc_limit")

                // Same normalisation as variant 4: the text "null" clears labels, priority and
                // title, and a limit of 0 becomes null.
                if (wscLabels == "null") {
                    wscLabels = null
                }
                if (wscLabelsPriority == "null") {
                    wscLabelsPriority = null
                }
                val title = if (wscTitle != "null") wscTitle else null
                val categoryList = if (wscLabels != null) MatchUiHelpers2.parseCategoryList(wscLabels) else null
                val priorityList = if (wscLabelsPriority != null) MatchUiHelpers2.parseLabelsPriorityList(wscLabelsPriority) else null
                val limit = if (wscLimit == null || wscLimit != 0) wscLimit else null

                val backChanged = composer.changed(screenContext)
                var onNavigateBack = composer.rememberedValue()
                if (backChanged || onNavigateBack === empty) {
                    // The back callback here is an ActionLambda, not a NavigationAction as in
                    // variant 4.
                    onNavigateBack = ActionLambda(screenContext, 6)
                    composer.updateRememberedValue(onNavigateBack)
                }
                WidgetGridComposables.WidgetScaffold(
                    title, wscTelemetryName, wscLayout, categoryList, priorityList, wscTitleIsVisible,
                    wscStyle, limit, onNavigateBack as () -> Unit, null,
                    false, navigator, composer, 100663296
                )
            }

            // Repeats variant 3, with other codes for the filter and match callbacks.
            12 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                val filters = BundleUtils.argsFor(scope, entry)?.getString("filters")!!
                val teamId = entry.arguments()?.getString("teamId")!!
                val showMediaFilters = entry.arguments()?.getBoolean("showMediaFilters")!!

                val filterChanged = composer.changed(screenContext)
                var onFilterChange = composer.rememberedValue()
                if (filterChanged || onFilterChange === empty) {
                    onFilterChange = NavigationArgAction(screenContext, 22)
                    composer.updateRememberedValue(onFilterChange)
                }
                val matchChanged = composer.changed(screenContext)
                var onMatchClick = composer.rememberedValue()
                if (matchChanged || onMatchClick === empty) {
                    onMatchClick = NavigationAction(screenContext, 25)
                    composer.updateRememberedValue(onMatchClick)
                }
                MediaFilterScreens.ViewModelSection(
                    null, filters, showMediaFilters, teamId,
                    onFilterChange as (Any?) -> Unit, onMatchClick as () -> Unit,
                    navigator, composer, 2097152
                )
            }

            // Match screen for a competition: competitionId is a required Int and filterSelected
            // is optional. The one-argument callback is cached before the back callback, and in
            // this call the null constant comes third rather than first.
            13 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                val competitionId = BundleUtils.argsFor(scope, entry)?.getInt("competitionId")!!
                val filterSelected = entry.arguments()?.getString("filterSelected")

                val jornadaChanged = composer.changed(screenContext)
                var onJornadaClick = composer.rememberedValue()
                if (jornadaChanged || onJornadaClick === empty) {
                    onJornadaClick = ActionLambdaWithArg(screenContext, 3)
                    composer.updateRememberedValue(onJornadaClick)
                }
                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = ActionLambda(screenContext, 5)
                    composer.updateRememberedValue(onBackClick)
                }
                MatchScreens.renderMatchScreen(
                    competitionId, filterSelected, null,
                    onJornadaClick as (Any?) -> Unit, onBackClick as () -> Unit,
                    navigator, composer, 262144
                )
            }

            // Repeats the vote screen of variant 6 with different action codes. Missing arguments
            // get the same fallbacks.
            14 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                val bundle = BundleUtils.argsFor(scope, entry)
                val voteId = if (bundle != null) bundle.getInt("voteId") else -1
                val voteMatchId = entry.arguments()?.getString("voteMatchId") ?: ""
                val voteCanParticipate = entry.arguments()?.getBoolean("voteCanParticipate") ?: false
                val voteIdFinal = if (voteId == -1) null else voteId
                val voteMatchIdFinal = if (voteMatchId == "") null else voteMatchId

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 18)
                    composer.updateRememberedValue(onBackClick)
                }
                val submitChanged = composer.changed(screenContext)
                var onVoteSubmit = composer.rememberedValue()
                if (submitChanged || onVoteSubmit === empty) {
                    onVoteSubmit = NavigationArgAction(screenContext, 17)
                    composer.updateRememberedValue(onVoteSubmit)
                }
                CodecUtils.ObserveStateWithViewModel(
                    null, voteIdFinal, voteMatchIdFinal, voteCanParticipate,
                    onBackClick as () -> Unit, onVoteSubmit as (Any?) -> Unit,
                    navigator, composer, 2097152
                )
            }

            // Repeats variant 5 with another back action code. A teamId of 0 again becomes null.
            15 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                val competitionId = BundleUtils.checkArgsAndGet(arg4 as Int, scope, entry)?.getInt("competitionId")!!
                val teamId: Int? = entry.arguments()?.getInt("teamId")
                val teamIdFinal = if (teamId == null || teamId != 0) teamId else null

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 16)
                    composer.updateRememberedValue(onBackClick)
                }
                CompetitionBlock.Content(null, competitionId, teamIdFinal, onBackClick as () -> Unit, navigator, composer, 32768)
            }

            // Predictions toggle: checkArgs runs with the Int, scope and entry, but no value is
            // read, and only a login callback is cached. composeAction, variant 27, renders the
            // same toggle with a DismissLambda.
            16 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                BundleUtils.checkArgs(arg4 as Int, scope, entry)

                val loginChanged = composer.changed(screenContext)
                var onLoginClick = composer.rememberedValue()
                if (loginChanged || onLoginClick === empty) {
                    onLoginClick = NavigationAction(screenContext, 20)
                    composer.updateRememberedValue(onLoginClick)
                }
                // The toggle receives just the login callback, navigator and the composer, besides
                // the constants.
                GuestUtils.renderPredictionsToggle(null, onLoginClick as () -> Unit, navigator, composer, 512)
            }

            17 -> {
                arg1 as ContentScope
                arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    // Onboarding that reads no route arguments; only the back and dropdown
                    // callbacks are built.
                    onBackClick = ActionLambda(screenContext, 2)
                    composer.updateRememberedValue(onBackClick)
                }
                val dropdownChanged = composer.changed(screenContext)
                var onDropdownClick = composer.rememberedValue()
                if (dropdownChanged || onDropdownClick === empty) {
                    onDropdownClick = ActionLambdaWithArg(screenContext, 0)
                    composer.updateRememberedValue(onDropdownClick)
                }
                ComposeHelpers2.OnboardingScreen(
                    null, onBackClick as () -> Unit, onDropdownClick as (Any?) -> Unit,
                    navigator, composer, 4096
                )
            }

            // Competition onboarding. Here competitionId is read as a required String, whereas
            // variants 5, 13 and 15 read it as an Int, so the bundle value must be a string for
            // this route.
            18 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int
                val competitionId = BundleUtils.argsFor(scope, entry)?.getString("competitionId")!!

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 29)
                    composer.updateRememberedValue(onBackClick)
                }
                val nextChanged = composer.changed(screenContext)
                var onNavigateNext = composer.rememberedValue()
                if (nextChanged || onNavigateNext === empty) {
                    // The one-argument next callback is passed after the back callback, following
                    // competitionId.
                    onNavigateNext = NavigationArgAction(screenContext, 26)
                    composer.updateRememberedValue(onNavigateNext)
                }
                AppUtils5.OnboardingScreen(
                    null, competitionId, onBackClick as () -> Unit,
                    onNavigateNext as (Any?) -> Unit, navigator, composer, 32768
                )
            }

            // Game screen without route values: checkArgs runs, then both leading parameters are
            // passed as null together with the back callback.
            19 -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                BundleUtils.checkArgs(arg4 as Int, scope, entry)

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 22)
                    composer.updateRememberedValue(onBackClick)
                }
                GameScreenComposables.Content(null, null, onBackClick as () -> Unit, navigator, composer, 4096)
            }

            // Screen with no route arguments. It receives a no-argument back callback and a
            // one-argument filter callback.
            20 -> {
                arg1 as ContentScope
                arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                arg4 as Int

                val backChanged = composer.changed(screenContext)
                var onBackClick = composer.rememberedValue()
                if (backChanged || onBackClick === empty) {
                    onBackClick = NavigationAction(screenContext, 13)
                    composer.updateRememberedValue(onBackClick)
                }
                val filterChanged = composer.changed(screenContext)
                var onFilterChange = composer.rememberedValue()
                if (filterChanged || onFilterChange === empty) {
                    onFilterChange = NavigationArgAction(screenContext, 12)
                    composer.updateRememberedValue(onFilterChange)
                }
                ComposeHelpers3.ViewModelScreen(
                    null, onBackClick as () -> Unit, onFilterChange as (Any?) -> Unit,
                    navigator, composer, 4096
                )
            }

            // Tracking branch. Here the four arguments are the current route, the previous route,
            // an optional event and an optional payload, and nothing is rendered. With a null
            // event the branch does nothing and falls through to return Unit.
            21 -> {
                val currentRoute = arg1 as String
                val fromRoute = arg2 as String?
                val event = arg3 as TrackingEvent?
                val trackingEvent = arg4 as EventPayload?

                if (event != null) {
                    val eventName = event.name
                    val destination = screenContext.controller.currentDestination()
                    // The destination URL is cut at the first "?" to drop its query. It becomes an
                    // empty string when there is no current destination, link or URL, and that
                    // case ends at HOME below.
                    val currentDestination: String = (destination?.link?.url as String?)?.substringBefore("?") ?: ""

                    // The checks run in order, ignore case, and stop at the first match. For
                    // example, "Competitions_Graph/detail" gives COMPETITION, a route containing
                    // both foryou_graph and home_graph gives FORYOU, and an unmatched or empty
                    // route gives HOME. The chosen value is then converted with toString.
                    val tabRoute = when {
                        currentDestination.contains("foryou_graph", true) -> ScreenName.FORYOU
                        currentDestination.contains("statistics_graph", true) -> ScreenName.STATS
                        currentDestination.contains("competitions_graph", true) -> ScreenName.COMPETITION
                        currentDestination.contains("mi_liga_graph", true) -> ScreenName.MYLEAGUE
                        currentDestination.contains("home_graph", true) -> ScreenName.HOME
                        else -> ScreenName.HOME
                    }.toString()

                    // A missing previous route is recorded as an empty origin screen name.
                    val analyticsData = AnalyticsHierarchy(
                        tabRoute = tabRoute,
                        screenName = currentRoute,
                        originScreenName = fromRoute ?: ""
                    )

                    // Hyphens in the event name become underscores for the key, so "match-detail"
                    // becomes "match_detail". The name inside the new TrackingEvent keeps the
                    // original hyphens.
                    val eventKey = eventName.replace("-", "_", false)
                    // A new TrackingEvent is built with the category lowercased, so "Video"
                    // becomes "video"; action and name are copied unchanged. The payload is
                    // forwarded as it is and may be null.
                    navigator.navigate(
                        analyticsData = analyticsData,
                        key = eventKey,
                        selectedValue = TrackingEvent(
                            category = event.category.lowercase(),
                            action = event.action,
                            name = eventName,
                        ),
                        trackingEvent = trackingEvent
                    )
                }
            }

            // Variants 22 to 28 pass the raw arguments to private helpers. Each helper returns
            // Unit, which matches the return at the end of invoke.
            22 -> return composeVoteMatch(arg1, arg2, arg3, arg4)

            23 -> return composeFilterBar(arg1, arg2, arg3, arg4)

            24 -> return composeMediaFilters(arg1, arg2, arg3, arg4)

            25 -> return composeFilterList(arg1, arg2, arg3, arg4)

            26 -> return composeGuestBanner(arg1, arg2, arg3, arg4)

            27 -> return composeAction(arg1, arg2, arg3, arg4)

            28 -> return composeVoteCard(arg1, arg2, arg3, arg4)

            else -> {
                val scope = arg1 as ContentScope
                val entry = arg2 as NavEntry
                val composer = arg3 as UiComposerImpl
                val wscTitle = BundleUtils.checkArgsAndGet(arg4 as Int, scope, entry)?.getString("wsc_title")!!
                var wscLabels = entry.arguments()?.getString("wsc_labels")
                var wscLabelsPriority = entry.arguments()?.getString("wsc_labels_priority")
                val wscLayout = entry.arguments()?.getString("wsc_layout")!!
                val wscTitleIsVisible = entry.arguments()?.getBoolean("wsc_title_is_visible")!!
                val wscStyle = entry.arguments()?.getString("wsc_style")!!
                val wscTelemetryName = entry.arguments()?.getString("wsc_telemetry_name")!!
                val wscLimit: Int? = entry.arguments()?.getInt("wsc_limit")

                if (wscLabels == "null") {
                    wscLabels = null
                }
                if (wscLabelsPriority == "null") {
                    wscLabelsPriority = null
                }
                val title = if (wscTitle != "null") wscTitle else null
                val categoryList = if (wscLabels != null) MatchUiHelpers2.parseCategoryList(wscLabels) else null
                val priorityList = if (wscLabelsPriority != null) MatchUiHelpers2.parseLabelsPriorityList(wscLabelsPriority) else null
                val limit = if (wscLimit == null || wscLimit != 0) wscLimit else null

                val backChanged = composer.changed(screenContext)
                var onNavigateBack = composer.rememberedValue()
                if (backChanged || onNavigateBack === empty) {
                    onNavigateBack = ActionLambda(screenContext, 9)
                    composer.updateRememberedValue(onNavigateBack)
                }
                WidgetGridComposables.WidgetScaffold(
                    title, wscTelemetryName, wscLayout, categoryList, priorityList, wscTitleIsVisible,
                    wscStyle, limit, onNavigateBack as () -> Unit, null,
                    false, navigator, composer, 100663296
                )
            }
        }
        // Reached by every inline branch, including the tracking branch when event is null.
        return Unit
    }

    /**
     * Vote screen with ActionLambda and ActionLambdaWithArg callbacks. Fallbacks match variant 6:
     * a missing bundle gives voteId -1 and then null, a missing voteMatchId gives an empty string
     * and then null, and a missing voteCanParticipate gives false.
     */
    private fun composeVoteMatch(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        val scope = arg1 as ContentScope
        val entry = arg2 as NavEntry
        val composer = arg3 as UiComposerImpl
        arg4 as Int
        val bundle = BundleUtils.argsFor(scope, entry)
        val voteId = if (bundle != null) bundle.getInt("voteId") else -1
        val voteMatchId = entry.arguments()?.getString("voteMatchId") ?: ""
        val voteCanParticipate = entry.arguments()?.getBoolean("voteCanParticipate") ?: false
        val voteIdFinal = if (voteId == -1) null else voteId
        val voteMatchIdFinal = if (voteMatchId == "") null else voteMatchId

        // Each helper reads the EMPTY sentinel itself, because the local in invoke is not in scope
        // here.
        val empty = ComposeSlots.EMPTY
        val backChanged = composer.changed(screenContext)
        var onBackClick = composer.rememberedValue()
        if (backChanged || onBackClick === empty) {
            onBackClick = ActionLambda(screenContext, 26)
            composer.updateRememberedValue(onBackClick)
        }
        val submitChanged = composer.changed(screenContext)
        var onVoteSubmit = composer.rememberedValue()
        if (submitChanged || onVoteSubmit === empty) {
            onVoteSubmit = ActionLambdaWithArg(screenContext, 27)
            composer.updateRememberedValue(onVoteSubmit)
        }
        CodecUtils.ObserveStateWithViewModel(
            null, voteIdFinal, voteMatchIdFinal, voteCanParticipate,
            onBackClick as () -> Unit, onVoteSubmit as (Any?) -> Unit,
            navigator, composer, 2097152
        )
        return Unit
    }

    /**
     * Same screen and arguments as variants 0 and 9, with a DismissLambda for back and a
     * ConfirmLambda for filter changes.
     */
    private fun composeFilterBar(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        val scope = arg1 as ContentScope
        val entry = arg2 as NavEntry
        val composer = arg3 as UiComposerImpl
        arg4 as Int
        // filters, teamId and showMediaFilters are required here, while filterSelected may be
        // null.
        val filters = BundleUtils.argsFor(scope, entry)?.getString("filters")!!
        val filterSelected = entry.arguments()?.getString("filterSelected")
        val teamId = entry.arguments()?.getString("teamId")!!
        val showMediaFilters = entry.arguments()?.getBoolean("showMediaFilters")!!

        val empty = ComposeSlots.EMPTY
        val backChanged = composer.changed(screenContext)
        var onBackClick = composer.rememberedValue()
        if (backChanged || onBackClick === empty) {
            onBackClick = DismissLambda(screenContext, 3)
            composer.updateRememberedValue(onBackClick)
        }
        val filterChanged = composer.changed(screenContext)
        var onFilterChange = composer.rememberedValue()
        if (filterChanged || onFilterChange === empty) {
            onFilterChange = ConfirmLambda(screenContext, 2)
            composer.updateRememberedValue(onFilterChange)
        }
        LayoutHelpers.renderViewModelScreen(
            null, filters, filterSelected, showMediaFilters, teamId,
            onBackClick as () -> Unit, onFilterChange as (Any?) -> Unit,
            navigator, composer, 16777216
        )
        return Unit
    }

    /**
     * Media filter section like variant 3. Both callbacks here get the code 29, but they are
     * different classes with different arity.
     */
    private fun composeMediaFilters(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        val scope = arg1 as ContentScope
        val entry = arg2 as NavEntry
        val composer = arg3 as UiComposerImpl
        arg4 as Int
        val filters = BundleUtils.argsFor(scope, entry)?.getString("filters")!!
        val teamId = entry.arguments()?.getString("teamId")!!
        val showMediaFilters = entry.arguments()?.getBoolean("showMediaFilters")!!

        val empty = ComposeSlots.EMPTY
        val filterChanged = composer.changed(screenContext)
        var onFilterChange = composer.rememberedValue()
        if (filterChanged || onFilterChange === empty) {
            onFilterChange = ActionLambdaWithArg(screenContext, 29)
            composer.updateRememberedValue(onFilterChange)
        }
        val matchChanged = composer.changed(screenContext)
        var onMatchClick = composer.rememberedValue()
        if (matchChanged || onMatchClick === empty) {
            onMatchClick = ActionLambda(screenContext, 29)
            composer.updateRememberedValue(onMatchClick)
        }
        MediaFilterScreens.ViewModelSection(
            null, filters, showMediaFilters, teamId,
            onFilterChange as (Any?) -> Unit, onMatchClick as () -> Unit,
            navigator, composer, 2097152
        )
        return Unit
    }

    /**
     * FilterList.Content as in variants 1 and 7, with DismissLambda and ConfirmLambda callbacks.
     */
    private fun composeFilterList(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        val scope = arg1 as ContentScope
        val entry = arg2 as NavEntry
        val composer = arg3 as UiComposerImpl
        arg4 as Int
        val filters = BundleUtils.argsFor(scope, entry)?.getString("filters")!!
        val teamId = entry.arguments()?.getString("teamId")!!
        val showMediaFilters = entry.arguments()?.getBoolean("showMediaFilters")!!

        val empty = ComposeSlots.EMPTY
        val backChanged = composer.changed(screenContext)
        var onBackClick = composer.rememberedValue()
        if (backChanged || onBackClick === empty) {
            onBackClick = DismissLambda(screenContext, 5)
            composer.updateRememberedValue(onBackClick)
        }
        val filterChanged = composer.changed(screenContext)
        var onFilterChange = composer.rememberedValue()
        if (filterChanged || onFilterChange === empty) {
            onFilterChange = ConfirmLambda(screenContext, 4)
            composer.updateRememberedValue(onFilterChange)
        }
        FilterList.Content(
            null, filters, showMediaFilters, teamId,
            onBackClick as () -> Unit, onFilterChange as (Any?) -> Unit,
            navigator, composer, 2097152
        )
        return Unit
    }

    /**
     * Guest banner: isGuestUser is the only route value and is required, so a missing bundle or
     * value throws.
     */
    private fun composeGuestBanner(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        val scope = arg1 as ContentScope
        val entry = arg2 as NavEntry
        val composer = arg3 as UiComposerImpl
        arg4 as Int
        val isGuestUser = BundleUtils.argsFor(scope, entry)?.getBoolean("isGuestUser")!!

        val empty = ComposeSlots.EMPTY
        val loginChanged = composer.changed(screenContext)
        var onLoginClick = composer.rememberedValue()
        if (loginChanged || onLoginClick === empty) {
            // Here the login callback takes one argument and the register callback takes none.
            onLoginClick = ActionLambdaWithArg(screenContext, 18)
            composer.updateRememberedValue(onLoginClick)
        }
        val registerChanged = composer.changed(screenContext)
        var onRegisterClick = composer.rememberedValue()
        if (registerChanged || onRegisterClick === empty) {
            onRegisterClick = ActionLambda(screenContext, 17)
            composer.updateRememberedValue(onRegisterClick)
        }
        // The controller's current entry is read during composition. If there is none, the safe
        // call passes a null guest profile to the section.
        val currentEntry = screenContext.controller.currentEntry()
        ComposeHelpers.UpdateSection(
            null, isGuestUser, onLoginClick as (Any?) -> Unit, onRegisterClick as () -> Unit,
            currentEntry?.guestProfile(), navigator, composer, 262144
        )
        return Unit
    }

    /**
     * Predictions toggle as in variant 16, with a DismissLambda as the login callback. This helper
     * compares directly with ComposeSlots.EMPTY instead of using a local.
     */
    private fun composeAction(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        val scope = arg1 as ContentScope
        val entry = arg2 as NavEntry
        val composer = arg3 as UiComposerImpl
        BundleUtils.checkArgs(arg4 as Int, scope, entry)

        val loginChanged = composer.changed(screenContext)
        var onLoginClick = composer.rememberedValue()
        if (loginChanged || onLoginClick === ComposeSlots.EMPTY) {
            onLoginClick = DismissLambda(screenContext, 2)
            composer.updateRememberedValue(onLoginClick)
        }
        GuestUtils.renderPredictionsToggle(null, onLoginClick as () -> Unit, navigator, composer, 512)
        return Unit
    }

    /**
     * Vote card as in variant 8: all four values are required, and the callbacks are an
     * ActionLambda and an ActionLambdaWithArg.
     */
    private fun composeVoteCard(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        val scope = arg1 as ContentScope
        val entry = arg2 as NavEntry
        val composer = arg3 as UiComposerImpl
        arg4 as Int
        val voteId = BundleUtils.argsFor(scope, entry)?.getInt("voteId")!!
        val voteTitle = entry.arguments()?.getString("voteTitle")!!
        val voteTagTitle = entry.arguments()?.getString("voteTagTitle")!!
        val voteCanParticipate = entry.arguments()?.getBoolean("voteCanParticipate")!!

        val empty = ComposeSlots.EMPTY
        val cardChanged = composer.changed(screenContext)
        var onVoteCardClick = composer.rememberedValue()
        if (cardChanged || onVoteCardClick === empty) {
            onVoteCardClick = ActionLambda(screenContext, 13)
            composer.updateRememberedValue(onVoteCardClick)
        }
        val buttonChanged = composer.changed(screenContext)
        var onVoteCardButtonClick = composer.rememberedValue()
        if (buttonChanged || onVoteCardButtonClick === empty) {
            onVoteCardButtonClick = ActionLambdaWithArg(screenContext, 14)
            composer.updateRememberedValue(onVoteCardButtonClick)
        }
        VoteCard.Content(
            null, voteId, voteTitle, voteTagTitle, voteCanParticipate,
            onVoteCardClick as () -> Unit, onVoteCardButtonClick as (Any?) -> Unit,
            navigator, composer, 16777216
        )
        return Unit
    }
}
