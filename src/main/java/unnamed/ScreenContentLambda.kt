/*
 * Maps a navigation destination to the composable screen it shows. The byte kind picks one branch.
 * That branch reads the destination's arguments from the back stack entry's Bundle, builds its
 * callbacks, and calls one screen composable with them and the navigator. Every callback is cached
 * in the composer's slot table the same way: it reads rememberedValue, and it stores a new
 * instance with updateRememberedValue when routeKey has changed or the slot is still
 * Composer.Empty, which is the expanded form of remember(routeKey) { ... }. Slots are matched by
 * position, so each branch must read and write its slots in the same order on every recomposition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * Holds the navigator and routeKey that every branch uses, plus the kind that selects the branch.
 * kind is a val, so an instance always renders the same branch.
 */
class ScreenContentLambda(
    val navigator: Navigator2,
    val routeKey: Holder3,
    val kind: Byte
) : QuadFunction<ComposeScope, NavBackStackEntry, Composer, Int, Unit> {


    /**
     * Takes routeKey first and delegates to the primary constructor with the first two arguments
     * swapped, so both argument orders build the same object.
     */
    constructor(routeKey: Holder3, navigator: Navigator2, kind: Byte) : this(navigator, routeKey, kind)

    /**
     * Called with the scope, the back stack entry, the composer and an Int that is passed on to
     * BundleUtils.resolveBundle and checkBundle. It returns nothing and emits the chosen screen
     * into composition. Required arguments are read with !!, so a missing one throws
     * NullPointerException during composition instead of showing the screen.
     */
    override fun invoke(
        composeScope: ComposeScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // kind is widened to Int. Values 0 to 18 have their own branch, and any other value,
        // including a negative byte, falls to the vote branch at the end.
        when (kind.toInt()) {
            0 -> {
                // getInt yields a non-null Int, so the !! can only fail when resolveBundle returns
                // null. An absent gameId key in a present Bundle reads as 0.
                val gameId = BundleUtils.resolveBundle(changed, composeScope, navBackStackEntry)?.getInt("gameId")!!
                // The argument must be present, its value is not used
                val gameDate = navBackStackEntry.arguments?.getString("gameDate")!!
                val composer2 = composer
                val composer3 = composer2
                // changed(routeKey) compares routeKey with the value recorded for it on the
                // previous composition, so the callback is rebuilt only when routeKey differs. On
                // first composition rememberedValue returns Composer.Empty and a callback is
                // created. Without updateRememberedValue the slot would stay Empty and a new
                // callback would be built on every recomposition.
                var changed2 = composer3.changed(routeKey)
                var rememberedValue = composer3.rememberedValue()
                if (changed2 || rememberedValue == Composer.Empty) {
                    rememberedValue = ActionLambda(routeKey, 28)
                    composer3.updateRememberedValue(rememberedValue)
                }
                // The remembered value comes back typed as Any?, so it is cast to the function
                // type the screen takes.
                AppHelpers2.ViewModelContent(null, gameId, navigator, rememberedValue as () -> Unit, composer, 512)
            }

            1 -> {
                val competitionId = BundleUtils.resolveBundle(changed, composeScope, navBackStackEntry)?.getInt("competitionId")!!
                val teamIdNav = navBackStackEntry.arguments?.getInt("teamId")
                // A teamId of 0 means no team: 0 becomes null and 7 stays 7. A missing arguments
                // Bundle also gives null, because the safe call yields null before the comparison.
                val teamId = if (teamIdNav == 0) null else teamIdNav
                val composer4 = composer
                val composer5 = composer4
                var changed3 = composer5.changed(routeKey)
                var rememberedValue2 = composer5.rememberedValue()
                if (changed3 || rememberedValue2 == Composer.Empty) {
                    // Same caching step as kind 0, but ActionLambda is built with a different
                    // number, so this branch stores its own callback instance.
                    rememberedValue2 = ActionLambda(routeKey, 11)
                    composer5.updateRememberedValue(rememberedValue2)
                }
                CompetitionBlock.renderCompetition(null, competitionId, teamId, rememberedValue2 as () -> Unit, navigator, composer, 32768)
            }

            2 -> {
                val composer6 = composer
                val composer7 = composer6
                var changed4 = composer7.changed(routeKey)
                var rememberedValue3 = composer7.rememberedValue()
                if (changed4 || rememberedValue3 == Composer.Empty) {
                    rememberedValue3 = ActionLambda(routeKey, 10)
                    composer7.updateRememberedValue(rememberedValue3)
                }
                // A second callback takes the next remembered slot, keyed on the same routeKey. If
                // these two blocks ran in the other order on a later composition, each slot would
                // return the other's value and the casts below would get the wrong callback.
                val composer8 = composer
                val composer9 = composer8
                var changed5 = composer9.changed(routeKey)
                var rememberedValue4 = composer9.rememberedValue()
                if (changed5 || rememberedValue4 == Composer.Empty) {
                    rememberedValue4 = ActionLambdaWithArg(routeKey, 11)
                    composer9.updateRememberedValue(rememberedValue4)
                }
                SupportUtils.OnboardingScreen(null, rememberedValue3 as () -> Unit, rememberedValue4 as (Any?) -> Unit, navigator,  composer, 4096)
            }

            3 -> {
                // competitionId is read as a String here, unlike the Int reads in other branches.
                // It goes through currentBundle, which takes no changed value. A null Bundle or a
                // missing key throws.
                val competitionIdNav = BundleUtils.currentBundle(composeScope, navBackStackEntry)?.getString("competitionId")!!
                val composer10 = composer
                val composer11 = composer10
                var changed6 = composer11.changed(routeKey)
                var rememberedValue5 = composer11.rememberedValue()
                if (changed6 || rememberedValue5 == Composer.Empty) {
                    rememberedValue5 = ActionLambda(routeKey, 22)
                    composer11.updateRememberedValue(rememberedValue5)
                }
                val composer12 = composer
                val composer13 = composer12
                var changed7 = composer13.changed(routeKey)
                var rememberedValue6 = composer13.rememberedValue()
                if (changed7 || rememberedValue6 == Composer.Empty) {
                    rememberedValue6 = ActionLambdaWithArg(routeKey, 22)
                    composer13.updateRememberedValue(rememberedValue6)
                }
                OnboardingScreen(null, competitionIdNav, rememberedValue5 as () -> Unit, rememberedValue6 as (Any?) -> Unit, navigator, composer, 32768)
            }

            4 -> {
                // checkBundle runs before the callback is remembered, and its result is not kept.
                // The screen is then given null for the two leading parameters instead of any
                // argument from the entry.
                BundleUtils.checkBundle(changed, composeScope, navBackStackEntry)
                val composer14 = composer
                val composer15 = composer14
                var changed8 = composer15.changed(routeKey)
                var rememberedValue7 = composer15.rememberedValue()
                if (changed8 || rememberedValue7 == Composer.Empty) {
                    rememberedValue7 = ActionLambda(routeKey, 19)
                    composer15.updateRememberedValue(rememberedValue7)
                }
                GameScreenComposables.showGameScreen(null, null, rememberedValue7 as () -> Unit, navigator, composer, 4096)
            }

            5 -> {
                val composer16 = composer
                val composer17 = composer16
                var changed9 = composer17.changed(routeKey)
                var rememberedValue8 = composer17.rememberedValue()
                if (changed9 || rememberedValue8 == Composer.Empty) {
                    rememberedValue8 = ActionLambda(routeKey, 12)
                    composer17.updateRememberedValue(rememberedValue8)
                }
                val composer18 = composer
                val composer19 = composer18
                var changed10 = composer19.changed(routeKey)
                var rememberedValue9 = composer19.rememberedValue()
                if (changed10 || rememberedValue9 == Composer.Empty) {
                    rememberedValue9 = ActionLambdaWithArg(routeKey, 13)
                    composer19.updateRememberedValue(rememberedValue9)
                }
                ComposeHelpers3.ViewModelScreen(null, rememberedValue8 as () -> Unit, rememberedValue9 as (Any?) -> Unit, navigator, composer, 4096)
            }

            6 -> {
                val composer20 = composer
                val composer21 = composer20
                var changed11 = composer21.changed(routeKey)
                var rememberedValue10 = composer21.rememberedValue()
                if (changed11 || rememberedValue10 == Composer.Empty) {
                    // Both callbacks are DismissLambda with the same routeKey but different
                    // numbers, so each slot holds its own instance.
                    rememberedValue10 = DismissLambda(routeKey, 16)
                    composer21.updateRememberedValue(rememberedValue10)
                }
                val composer22 = composer
                val composer23 = composer22
                var changed12 = composer23.changed(routeKey)
                var rememberedValue11 = composer23.rememberedValue()
                if (changed12 || rememberedValue11 == Composer.Empty) {
                    rememberedValue11 = DismissLambda(routeKey, 8)
                    composer23.updateRememberedValue(rememberedValue11)
                }
                // Both callbacks are passed as () -> Unit, in the order their slots were filled.
                AppUtils7.OnboardingWelcome(null, rememberedValue10 as () -> Unit, rememberedValue11 as () -> Unit, navigator, composer, 4096)
            }

            7 -> {
                val composer24 = composer
                val composer25 = composer24
                var changed13 = composer25.changed(routeKey)
                var rememberedValue12 = composer25.rememberedValue()
                if (changed13 || rememberedValue12 == Composer.Empty) {
                    rememberedValue12 = DismissLambda(routeKey, 9)
                    composer25.updateRememberedValue(rememberedValue12)
                }
                val composer26 = composer
                val composer27 = composer26
                var changed14 = composer27.changed(routeKey)
                var rememberedValue13 = composer27.rememberedValue()
                if (changed14 || rememberedValue13 == Composer.Empty) {
                    rememberedValue13 = DismissLambda(routeKey, 10)
                    composer27.updateRememberedValue(rememberedValue13)
                }
                // renderDialog takes its two callbacks first and an extra trailing Int after the
                // composer, unlike the other calls here.
                DialogComposables.renderDialog(rememberedValue12 as () -> Unit, rememberedValue13 as () -> Unit, null, navigator, composer, 4096, 4)
            }

            8 -> {
                BundleUtils.checkBundle(changed, composeScope, navBackStackEntry)
                val composer28 = composer
                val composer29 = composer28
                var changed15 = composer29.changed(routeKey)
                var rememberedValue14 = composer29.rememberedValue()
                if (changed15 || rememberedValue14 == Composer.Empty) {
                    rememberedValue14 = ConfirmLambda(routeKey, 5)
                    composer29.updateRememberedValue(rememberedValue14)
                }
                // The single remembered callback takes an argument, so it is cast to (Any?) ->
                // Unit instead of () -> Unit.
                ComposeUiKt.PlayerCard(null, rememberedValue14 as (Any?) -> Unit, navigator, composer, 512)
            }

            9 -> {
                val composer30 = composer
                val composer31 = composer30
                var changed16 = composer31.changed(routeKey)
                var rememberedValue15 = composer31.rememberedValue()
                if (changed16 || rememberedValue15 == Composer.Empty) {
                    rememberedValue15 = DismissLambda(routeKey, 13)
                    composer31.updateRememberedValue(rememberedValue15)
                }
                val composer32 = composer
                val composer33 = composer32
                var changed17 = composer33.changed(routeKey)
                var rememberedValue16 = composer33.rememberedValue()
                if (changed17 || rememberedValue16 == Composer.Empty) {
                    rememberedValue16 = DismissLambda(routeKey, 14)
                    composer33.updateRememberedValue(rememberedValue16)
                }
                CommonHelpersKt.ViewModelScreen(null, navigator, rememberedValue15 as () -> Unit, rememberedValue16 as () -> Unit, composer,  64)
            }

            10 -> {
                // backScreen is true only when the argument equals "login_screen". A null Bundle,
                // a missing key or any other string gives false.
                val backScreen = BundleUtils.currentBundle(composeScope, navBackStackEntry)?.getString("backScreen") == "login_screen"
                val composer34 = composer
                val composer35 = composer34
                var changed18 = composer35.changed(routeKey)
                var rememberedValue17 = composer35.rememberedValue()
                if (changed18 || rememberedValue17 == Composer.Empty) {
                    rememberedValue17 = DismissLambda(routeKey, 11)
                    composer35.updateRememberedValue(rememberedValue17)
                }
                // Second slot of this branch. Its DismissLambda number differs from the first, so
                // the two login callbacks are distinct objects.
                val composer36 = composer
                val composer37 = composer36
                var changed19 = composer37.changed(routeKey)
                var rememberedValue18 = composer37.rememberedValue()
                if (changed19 || rememberedValue18 == Composer.Empty) {
                    rememberedValue18 = DismissLambda(routeKey, 12)
                    composer37.updateRememberedValue(rememberedValue18)
                }
                UiHelpers.renderLoginScreen(null, null, rememberedValue17 as () -> Unit, rememberedValue18 as () -> Unit, navigator, backScreen, composer, 32768)
            }

            11 -> {
                // A null Bundle, missing arguments, or a missing filters or teamId string all
                // throw here. Only showMediaFilters tolerates an absent key, which
                // Bundle.getBoolean reads as false.
                val filters = BundleUtils.currentBundle(composeScope, navBackStackEntry)!!.getString("filters")!!
                // The string stored under the teamId key is what this branch passes on as its
                // competition id.
                val competitionIdForFilter = navBackStackEntry.arguments!!.getString("teamId")!!
                val showMediaFilters = navBackStackEntry.arguments!!.getBoolean("showMediaFilters")
                val composer38 = composer
                val composer39 = composer38
                var changed20 = composer39.changed(routeKey)
                var rememberedValue19 = composer39.rememberedValue()
                if (changed20 || rememberedValue19 == Composer.Empty) {
                    rememberedValue19 = ClickCallbackLambda(routeKey, 4)
                    composer39.updateRememberedValue(rememberedValue19)
                }
                val composer40 = composer
                val composer41 = composer40
                var changed21 = composer41.changed(routeKey)
                var rememberedValue20 = composer41.rememberedValue()
                if (changed21 || rememberedValue20 == Composer.Empty) {
                    rememberedValue20 = ConfirmLambda(routeKey, 19)
                    composer41.updateRememberedValue(rememberedValue20)
                }
                FilterList.renderFilterList(null, filters, showMediaFilters, competitionIdForFilter, rememberedValue19 as () -> Unit, rememberedValue20 as (Any?) -> Unit, navigator, composer, 2097152)
            }

            12 -> {
                // Reads the same three arguments as kind 11 with the same null rules. Here the
                // argument-taking callback is passed before the no-argument one, as
                // ViewModelSection's call requires.
                val filtersForSection = BundleUtils.currentBundle(composeScope, navBackStackEntry)!!.getString("filters")!!
                val competitionIdForSection = navBackStackEntry.arguments!!.getString("teamId")!!
                val showMediaFiltersForSection = navBackStackEntry.arguments!!.getBoolean("showMediaFilters")
                val composer42 = composer
                val composer43 = composer42
                var changed22 = composer43.changed(routeKey)
                var rememberedValue21 = composer43.rememberedValue()
                if (changed22 || rememberedValue21 == Composer.Empty) {
                    rememberedValue21 = ConfirmLambda(routeKey, 12)
                    composer43.updateRememberedValue(rememberedValue21)
                }
                val composer44 = composer
                val composer45 = composer44
                var changed23 = composer45.changed(routeKey)
                var rememberedValue22 = composer45.rememberedValue()
                if (changed23 || rememberedValue22 == Composer.Empty) {
                    rememberedValue22 = DismissLambda(routeKey, 28)
                    composer45.updateRememberedValue(rememberedValue22)
                }
                FilterSection.ViewModelSection(null, filtersForSection, showMediaFiltersForSection, competitionIdForSection, rememberedValue21 as (Any?) -> Unit, rememberedValue22 as () -> Unit, navigator, composer, 2097152)
            }

            13 -> {
                // On a non-null Bundle, getInt returns 0 for a missing competitionId, so only a
                // null Bundle throws here. filterSelected may be null and is passed on unchanged.
                val competitionIdForMatchScreen = BundleUtils.currentBundle(composeScope, navBackStackEntry)!!.getInt("competitionId")
                val filterSelectedForMatchScreen = navBackStackEntry.arguments?.getString("filterSelected")
                val composer46 = composer
                val composer47 = composer46
                var changed24 = composer47.changed(routeKey)
                var rememberedValue23 = composer47.rememberedValue()
                if (changed24 || rememberedValue23 == Composer.Empty) {
                    rememberedValue23 = ConfirmLambda(routeKey, 10)
                    composer47.updateRememberedValue(rememberedValue23)
                }
                val composer48 = composer
                val composer49 = composer48
                var changed25 = composer49.changed(routeKey)
                var rememberedValue24 = composer49.rememberedValue()
                if (changed25 || rememberedValue24 == Composer.Empty) {
                    rememberedValue24 = DismissLambda(routeKey, 24)
                    composer49.updateRememberedValue(rememberedValue24)
                }
                ComposeSectionUtils.renderMatchScreen(competitionIdForMatchScreen, filterSelectedForMatchScreen, null, rememberedValue23 as (Any?) -> Unit, rememberedValue24 as () -> Unit, navigator, composer, 262144)
            }

            14 -> {
                // Combines the arguments of kinds 11 and 12 with the optional filterSelected.
                // filters and teamId are required, filterSelected may be null, and
                // showMediaFilters defaults to false.
                val filtersForViewModel = BundleUtils.currentBundle(composeScope, navBackStackEntry)!!.getString("filters")!!
                val filterSelectedForViewModel = navBackStackEntry.arguments?.getString("filterSelected")
                val competitionIdForViewModel = navBackStackEntry.arguments!!.getString("teamId")!!
                val showMediaFiltersForViewModel = navBackStackEntry.arguments!!.getBoolean("showMediaFilters")
                val composer50 = composer
                val composer51 = composer50
                var changed26 = composer51.changed(routeKey)
                var rememberedValue25 = composer51.rememberedValue()
                if (changed26 || rememberedValue25 == Composer.Empty) {
                    rememberedValue25 = ClickCallbackLambda(routeKey, 0)
                    composer51.updateRememberedValue(rememberedValue25)
                }
                val composer52 = composer
                val composer53 = composer52
                var changed27 = composer53.changed(routeKey)
                var rememberedValue26 = composer53.rememberedValue()
                if (changed27 || rememberedValue26 == Composer.Empty) {
                    rememberedValue26 = ConfirmLambda(routeKey, 14)
                    composer53.updateRememberedValue(rememberedValue26)
                }
                LayoutHelpers.renderViewModelScreen(null, filtersForViewModel, filterSelectedForViewModel, showMediaFiltersForViewModel, competitionIdForViewModel, rememberedValue25 as () -> Unit, rememberedValue26 as (Any?) -> Unit, navigator, composer, 16777216)
            }

            15 -> {
                // wsc_title must be present even when the screen shows no title. The literal
                // string "null" is the value that becomes a null title below.
                val title = BundleUtils.resolveBundle(changed, composeScope, navBackStackEntry)!!.getString("wsc_title")!!
                val labelsStr = navBackStackEntry.arguments?.getString("wsc_labels")
                val labelsPriorityStr = navBackStackEntry.arguments?.getString("wsc_labels_priority")
                val layoutStr = navBackStackEntry.arguments!!.getString("wsc_layout")!!
                // titleIsVisible reads as false when its key is absent, but the arguments Bundle
                // itself must exist.
                val titleIsVisible = navBackStackEntry.arguments!!.getBoolean("wsc_title_is_visible")
                val styleStr = navBackStackEntry.arguments!!.getString("wsc_style")!!
                val telemetryName = navBackStackEntry.arguments!!.getString("wsc_telemetry_name")!!
                val limit = navBackStackEntry.arguments?.getInt("wsc_limit")
                // The literal text "null" is treated the same as an absent value. For example,
                // wsc_labels = "null" gives labelsFixed = null, so parseCategoryList is never
                // called and labelsList stays null.
                val labelsFixed = if (labelsStr == "null") null else labelsStr
                val labelsPriorityFixed = if (labelsPriorityStr == "null") null else labelsPriorityStr
                val titleFixed = if (title == "null") null else title
                val labelsList = labelsFixed?.let { MatchUiHelpers2.parseCategoryList(it) }
                val priorityList = labelsPriorityFixed?.let { MatchUiHelpers2.parseLabelsPriorityList(it) }
                // A limit of 0, which is also what getInt returns when wsc_limit is absent, means
                // no limit. A missing arguments Bundle gives null too. For example, 0 gives null
                // and 20 stays 20.
                val limitFixed = if (limit == 0) null else limit
                val composer54 = composer
                val composer55 = composer54
                var changed28 = composer55.changed(routeKey)
                var rememberedValue27 = composer55.rememberedValue()
                if (changed28 || rememberedValue27 == Composer.Empty) {
                    rememberedValue27 = DismissLambda(routeKey, 25)
                    composer55.updateRememberedValue(rememberedValue27)
                }
                // WidgetScaffold receives the cleaned values rather than the raw strings, plus
                // null and false for two further parameters.
                WidgetGridComposables.WidgetScaffold(titleFixed, telemetryName, layoutStr, labelsList, priorityList, titleIsVisible, styleStr, limitFixed, rememberedValue27 as () -> Unit, null, false, navigator, composer, 100663296)
            }

            16 -> {
                // Same arguments as kind 0, but here the !! applies to the Bundle itself, and the
                // callback is a DismissLambda instead of an ActionLambda.
                val gameIdForContent = BundleUtils.resolveBundle(changed, composeScope, navBackStackEntry)!!.getInt("gameId")
                // The argument must be present, its value is not used
                val gameDateForContent = navBackStackEntry.arguments?.getString("gameDate")!!
                val composer56 = composer
                val composer57 = composer56
                var changed29 = composer57.changed(routeKey)
                var rememberedValue28 = composer57.rememberedValue()
                if (changed29 || rememberedValue28 == Composer.Empty) {
                    rememberedValue28 = DismissLambda(routeKey, 26)
                    composer57.updateRememberedValue(rememberedValue28)
                }
                AppHelpers2.ViewModelContent(null, gameIdForContent, navigator, rememberedValue28 as () -> Unit, composer, 512)
            }

            17 -> {
                // Reads competitionId and filterSelected with the same rules as kind 13. Only the
                // callbacks and the screen differ.
                val competitionIdForAdSelection = BundleUtils.currentBundle(composeScope, navBackStackEntry)!!.getInt("competitionId")
                val filterSelectedForAdSelection = navBackStackEntry.arguments?.getString("filterSelected")
                val composer58 = composer
                val composer59 = composer58
                var changed30 = composer59.changed(routeKey)
                var rememberedValue29 = composer59.rememberedValue()
                if (changed30 || rememberedValue29 == Composer.Empty) {
                    rememberedValue29 = ConfirmLambda(routeKey, 11)
                    composer59.updateRememberedValue(rememberedValue29)
                }
                val composer60 = composer
                val composer61 = composer60
                var changed31 = composer61.changed(routeKey)
                var rememberedValue30 = composer61.rememberedValue()
                if (changed31 || rememberedValue30 == Composer.Empty) {
                    rememberedValue30 = DismissLambda(routeKey, 27)
                    composer61.updateRememberedValue(rememberedValue30)
                }
                MiscHelpers.AdSelectionScreen(competitionIdForAdSelection, filterSelectedForAdSelection, null, rememberedValue29 as (Any?) -> Unit, rememberedValue30 as () -> Unit, navigator, composer, 262144)
            }

            18 -> {
                // Same zero-to-null teamId rule as kind 1, with a ClickCallbackLambda callback in
                // place of ActionLambda.
                val competitionId2 = BundleUtils.resolveBundle(changed, composeScope, navBackStackEntry)!!.getInt("competitionId")
                val teamIdNav2 = navBackStackEntry.arguments?.getInt("teamId")
                val teamId2 = if (teamIdNav2 == 0) null else teamIdNav2
                val composer62 = composer
                val composer63 = composer62
                var changed32 = composer63.changed(routeKey)
                var rememberedValue31 = composer63.rememberedValue()
                if (changed32 || rememberedValue31 == Composer.Empty) {
                    rememberedValue31 = ClickCallbackLambda(routeKey, 5)
                    composer63.updateRememberedValue(rememberedValue31)
                }
                CompetitionBlock.renderCompetition(null, competitionId2, teamId2, rememberedValue31 as () -> Unit, navigator, composer, 32768)
            }

            else -> {
                // -1 is the fallback only when currentBundle returns null. A Bundle without voteId
                // yields 0 from getInt, and 0 is kept as an id, since only -1 becomes null.
                val voteIdNav = BundleUtils.currentBundle(composeScope, navBackStackEntry)?.getInt("voteId") ?: -1
                val voteMatchIdRaw = navBackStackEntry.arguments?.getString("voteMatchId") ?: ""
                val canParticipate = navBackStackEntry.arguments?.getBoolean("voteCanParticipate") ?: false
                val voteId = if (voteIdNav == -1) null else voteIdNav
                // An empty voteMatchId, whether sent empty or absent, becomes null. canParticipate
                // defaults to false when the arguments are missing.
                val voteMatchId = if (voteMatchIdRaw == "") null else voteMatchIdRaw
                val composer64 = composer
                val composer65 = composer64
                var changed33 = composer65.changed(routeKey)
                var rememberedValue32 = composer65.rememberedValue()
                if (changed33 || rememberedValue32 == Composer.Empty) {
                    rememberedValue32 = DismissLambda(routeKey, 23)
                    composer65.updateRememberedValue(rememberedValue32)
                }
                val composer66 = composer
                val composer67 = composer66
                var changed34 = composer67.changed(routeKey)
                var rememberedValue33 = composer67.rememberedValue()
                if (changed34 || rememberedValue33 == Composer.Empty) {
                    rememberedValue33 = ConfirmLambda(routeKey, 9)
                    composer67.updateRememberedValue(rememberedValue33)
                }
                CodecUtils.ObserveStateWithViewModel(null, voteId, voteMatchId, canParticipate, rememberedValue32 as () -> Unit, rememberedValue33 as (Any?) -> Unit, navigator, composer, 2097152)
            }
        }
    }
}
