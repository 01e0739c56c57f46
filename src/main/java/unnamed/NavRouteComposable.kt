/*
 * Casts four untyped arguments to a scope, a back-stack entry, a composer and a change mask, then
 * switches on kind to run one destination body, either inline or in a private helper. Most bodies
 * read their required values from the entry's arguments. Every body gets each callback through the
 * composer, building a new one only when a check on its captured inputs or the sentinel calls for
 * it. Each body ends with one screen call that receives modifier unchanged. navController and
 * visibleState are used by every body. Full-screen video and image bodies also change the
 * activity's orientation and set visibleState to false when the current route matches.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Content of a navigation destination; [kind] selects which screen is rendered.
 * Every callback is cached in the composer and only rebuilt when one of its inputs changed.
 */
@Suppress("UNCHECKED_CAST")
class NavRouteComposable(
    @JvmField val navController: l17,
    @JvmField val visibleState: ry6,
    @JvmField val modifier: t71,
    @JvmField val kind: Byte
) : ComposableFunction4 {

    /**
     * Shorthand that fixes kind at 1, so instances made through it always take the branch that
     * reads a videoId string; the arguments are reordered into the primary constructor.
     */
    constructor(modifier: t71, navController: l17, visibleState: ry6) :
        this(navController, visibleState, modifier, 1)

    /**
     * Same fields as the primary constructor with only the parameter order changed. Kotlin accepts
     * this overload because its parameter types come in a different order (ry6, l17, t71, Byte),
     * so its signature does not clash with the primary one.
     */
    constructor(visibleState: ry6, navController: l17, modifier: t71, kind: Byte) :
        this(navController, visibleState, modifier, kind)

    /**
     * Another reordering (l17, t71, ry6, Byte) that forwards unchanged to the primary constructor;
     * which overload a caller picks has no effect on behaviour.
     */
    constructor(navController: l17, modifier: t71, visibleState: ry6, kind: Byte) :
        this(navController, visibleState, modifier, kind)

    /**
     * Entry point called with untyped arguments. It returns Unit whatever kind holds, so callers
     * get nothing back beyond the effects on the composer, the activity and visibleState.
     */
    override fun invoke(scopeArg: Any?, entryArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each `as` cast throws ClassCastException if the argument has another type; `changedArg
        // as Int` also fails on null, since Int is non-nullable.
        val scope = scopeArg as zn
        val backStackEntry = entryArg as r07
        val composer = composerArg as wg1
        val changed = changedArg as Int
        // Sentinel read once per call. A stored slot value counts as empty only when it is this
        // very object, because the comparisons below use identity (===), not equals.
        val empty = vg1.a
        val controller = navController
        val vState = visibleState

        // Byte widened to Int. Values 0 to 28 have their own branches; every other value,
        // including negatives such as -1 and anything from 29 to 127, falls to the else branch.
        when (kind.toInt()) {
            0 -> {
                // The safe call yields null when argsFor returns null or the key is absent, and
                // `!!` then throws NullPointerException, so this destination needs a newsId
                // argument.
                val newsId = BundleUtils.argsFor(scope, backStackEntry)?.getString("newsId")!!
                val composerImpl = composer as fx3
                // Cache step repeated for every handler in this class. The check on the captured
                // input runs first, then the stored value is read with O(). A new handler is built
                // and passed to l0 only if the check returned true or the read gave the sentinel;
                // otherwise the object read back is reused as is.
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavigateLambda(controller, 0)
                    composerImpl.l0(cached)
                }
                // A cast to a function type is checked at run time only against the function
                // interface, not its parameter or return types, which is why the class suppresses
                // UNCHECKED_CAST.
                val onNavigateToStandings = cached as () -> Unit
                invalid = composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = StringEventHandler(controller, 1)
                    composerImpl.l0(cached)
                }
                val onNavigateToNewsDetail = cached as (Any?) -> Unit
                // Kotlin's infix `or` on Booleans evaluates both sides, so f(vState) runs even
                // when h(controller) is already true; with `||` that second call would be skipped.
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 0)
                    composerImpl.l0(cached)
                }
                val onNavigateToTeam = cached as () -> Unit
                // The literal arguments at the end are passed through as given; the three leading
                // nulls and the later null fill parameters this destination does not supply.
                CompetitionBlock.render(
                    null, null, null, newsId, onNavigateToStandings, onNavigateToNewsDetail,
                    modifier, null, onNavigateToTeam, composerImpl, 0x200000, 135
                )
            }
            1 -> {
                // Same rule as the newsId case: a null result from argsFor or a missing videoId
                // key makes `!!` throw.
                val videoId = BundleUtils.argsFor(scope, backStackEntry)?.getString("videoId")!!
                val composerImpl = composer as fx3
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavigateLambda(controller, 4)
                    composerImpl.l0(cached)
                }
                val onNavigateToVideoFullScreen = cached as () -> Unit
                invalid = composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = StringEventHandler(controller, 4)
                    composerImpl.l0(cached)
                }
                val onNavigateBackWithResult = cached as (Any?) -> Unit
                // This handler captures both shared inputs, so a true result from either check
                // forces a new NavGraphAction.
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 3)
                    composerImpl.l0(cached)
                }
                val onNavigateToHome = cached as () -> Unit
                // videoId goes in as the fourth argument, after three nulls; the last two numbers
                // are passed through unchanged.
                MediaUtils.VideoScreen(
                    null, null, null, videoId, modifier, null, onNavigateToVideoFullScreen,
                    onNavigateBackWithResult, onNavigateToHome, composerImpl, 0x8000, 39
                )
            }
            2 -> {
                // checkArgs is called first with the change mask, only for its effect; any value
                // it returns is discarded.
                BundleUtils.checkArgs(changed, scope, backStackEntry)
                val composerImpl = composer as fx3
                // Reads a value from the composer keyed by iz5.a and casts it to Activity; the
                // cast throws if the stored value is not an Activity.
                val activity = composerImpl.j(iz5.a) as Activity
                val currentEntry = controller.b.g()
                // Any null along the chain leaves route null; a non-null value that is not a
                // String makes the `as String?` cast throw.
                val route = currentEntry?.e?.let { it.e.f as String? }
                // Substring match, so any route containing this text qualifies:
                // "competitions_graph/video_full_screen/extra" matches, while a route holding only
                // "home_graph/video_full_screen" does not and is handled by kind 13.
                if (route != null && route.contains("competitions_graph/video_full_screen")) {
                    // SCREEN_ORIENTATION_SENSOR lets the device sensor choose the orientation.
                    // This assignment and the setValue(false) run on every pass through this
                    // branch while the route matches, not just once.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    vState.setValue(false)
                }
                // String values use `!!`, so a missing source, videoName or videoUrl throws
                // NullPointerException. The `!!` after a() also throws if a() returns null, and
                // a() is called again for each key.
                val source = backStackEntry.a()!!.getString("source")!!
                // Primitive getters return an Int or Float directly, so no null check applies to
                // videoId or startSecond.
                val videoId = backStackEntry.a()!!.getInt("videoId")
                val videoName = backStackEntry.a()!!.getString("videoName")!!
                val videoUrl = backStackEntry.a()!!.getString("videoUrl")!!
                val startSecond = backStackEntry.a()!!.getFloat("startSecond")
                // Charset.toString() returns the charset name, "UTF-8", which is the form the
                // String overload of URLDecoder.decode takes.
                val charset = StandardCharsets.UTF_8.toString()
                // Decoding turns %XX escapes into characters and '+' into a space, so
                // "Goal+of%20the%20week" becomes "Goal of the week". A malformed escape such as
                // "%G1" makes decode throw IllegalArgumentException.
                val decodedVideoName = URLDecoder.decode(videoName, charset)
                val decodedVideoUrl = URLDecoder.decode(videoUrl, charset)
                // Activity joins the checked inputs here because the back-press handler captures
                // it along with visibleState and the controller.
                val invalid = composerImpl.h(activity) or composerImpl.f(vState) or composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    // Built from activity, vState and the controller; a new one replaces the
                    // stored handler whenever any of the three checks returns true.
                    cached = OrientationCallbackLambda(activity, vState, controller, 1)
                    composerImpl.l0(cached)
                }
                val onVideoBackPress = cached as () -> Unit
                // Receives the decoded name and URL, not the raw argument strings.
                VideoPlayerScreens.VideoFullScreenRow(
                    source, videoId, decodedVideoName, decodedVideoUrl, startSecond,
                    modifier, null, onVideoBackPress, composerImpl, 0x40000, 64
                )
            }
            3 -> {
                // No `!!` here. If argsFor returns null or backScreen is missing, the comparison
                // becomes null == "login_screen", which is false, so the flag is false and nothing
                // throws.
                val isNavigationSource = BundleUtils.argsFor(scope, backStackEntry)
                    ?.getString("backScreen") == "login_screen"
                val composerImpl = composer as fx3
                // Checks run with vState first and controller second, the same order as the
                // (vState, controller, …) arguments of the handler built below.
                var invalid = composerImpl.f(vState) or composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(vState, controller, 8)
                    composerImpl.l0(cached)
                }
                val navigateOnLogin = cached as () -> Unit
                invalid = composerImpl.f(vState) or composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(vState, controller, 9)
                    composerImpl.l0(cached)
                }
                val navigateToSettings = cached as () -> Unit
                // isNavigationSource is passed straight through; the two handlers come from the
                // two NavGraphAction blocks above.
                UiHelpers.renderLoginScreen(
                    null, null, navigateOnLogin, navigateToSettings, modifier,
                    isNavigationSource, composerImpl, 0x8000
                )
            }
            4 -> {
                // getInt yields a non-null Int, so `!!` here guards only the case where argsFor
                // itself returns null.
                val teamId = BundleUtils.argsFor(scope, backStackEntry)?.getInt("teamId")!!
                // scrollToTab is read as a String for this destination; kind 8 and the player
                // helpers read the same key as a Boolean.
                val scrollToTab = backStackEntry.a()!!.getString("scrollToTab")!!
                val composerImpl = composer as fx3
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavigateLambda(controller, 1)
                    composerImpl.l0(cached)
                }
                val onNavigateBack = cached as () -> Unit
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 1)
                    composerImpl.l0(cached)
                }
                val onNavigateToPlayer = cached as () -> Unit
                invalid = composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = StringEventHandler(controller, 2)
                    composerImpl.l0(cached)
                }
                val onNavigateToActivePlayer = cached as (Any?) -> Unit
                // Nine leading nulls fill parameters this call leaves to the callee; teamId and
                // scrollToTab follow, then the three handlers in the order they were built above.
                TeamTabsComposables.TeamTabs(
                    null, null, null, null, null, null, null, null, null, teamId, scrollToTab,
                    onNavigateBack, onNavigateToPlayer, onNavigateToActivePlayer, modifier, composerImpl, 0
                )
            }
            5 -> {
                val composerImpl = composer as fx3
                val activity = composerImpl.j(iz5.a) as Activity
                val currentEntry = controller.b.g()
                val route = currentEntry?.e?.let { it.e.f as String? }
                if (route != null && route.contains("competitions_graph/image_screen")) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    vState.setValue(false)
                }
                // All three image values are required strings; if any one is missing, the branch
                // throws before a handler is built.
                val imageUrl = backStackEntry.a()!!.getString("imageUrl")!!
                val imageId = backStackEntry.a()!!.getString("imageId")!!
                val title = backStackEntry.a()!!.getString("title")!!
                var invalid = composerImpl.h(activity) or composerImpl.f(vState) or composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = OrientationCallbackLambda(activity, vState, controller, 0)
                    composerImpl.l0(cached)
                }
                val onImageBackPress = cached as () -> Unit
                // This second handler does not capture the activity, so only the controller and
                // visibleState are checked for it.
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 4)
                    composerImpl.l0(cached)
                }
                val onGoHome = cached as () -> Unit
                // imageUrl, imageId and title are interleaved with the handlers in the callee's
                // parameter order.
                LabelSource.MatchDetailScreen(
                    null, null, imageUrl, onImageBackPress, imageId, title, modifier,
                    onGoHome, composerImpl, 0x200000
                )
            }
            6 -> {
                // Same argument shape as kind 11: gameId as Int, then gameStatus and the
                // scrollToTab value, which is read as a String and passed as type.
                val gameId = BundleUtils.argsFor(scope, backStackEntry)?.getInt("gameId")!!
                val gameStatus = backStackEntry.a()!!.getString("gameStatus")!!
                val type = backStackEntry.a()!!.getString("scrollToTab")!!
                val composerImpl = composer as fx3
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = StringEventHandler(controller, 3)
                    composerImpl.l0(cached)
                }
                val onNavigateToPlayerScreen = cached as (Any?) -> Unit
                invalid = composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavigateLambda(controller, 2)
                    composerImpl.l0(cached)
                }
                val onNavigateBack = cached as () -> Unit
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 2)
                    composerImpl.l0(cached)
                }
                val onGoHome = cached as () -> Unit
                PlayerNames.PlayerHeader(
                    null, null, null, null, null, null, null, null, gameId, gameStatus, type,
                    onNavigateToPlayerScreen, onNavigateBack, onGoHome, modifier, composerImpl, 0
                )
            }
            7 -> {
                val isNavigationSource = BundleUtils.argsFor(scope, backStackEntry)
                    ?.getString("backScreen") == "login_screen"
                val composerImpl = composer as fx3
                var invalid = composerImpl.f(vState) or composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(vState, controller, 5)
                    composerImpl.l0(cached)
                }
                val navigateOnLogin = cached as () -> Unit
                invalid = composerImpl.f(vState) or composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(vState, controller, 6)
                    composerImpl.l0(cached)
                }
                val navigateToSettings = cached as () -> Unit
                UiHelpers.renderLoginScreen(
                    null, null, navigateOnLogin, navigateToSettings, modifier,
                    isNavigationSource, composerImpl, 0x8000
                )
            }
            8 -> {
                val teamId = BundleUtils.argsFor(scope, backStackEntry)?.getInt("teamId")!!
                val playerId = backStackEntry.a()!!.getInt("playerId")
                // Here scrollToTab is a Boolean, unlike kinds 4 and 16, where the same key is read
                // as a String.
                val scrollToTab = backStackEntry.a()!!.getBoolean("scrollToTab")
                val composerImpl = composer as fx3
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = StringEventHandler(controller, 6)
                    composerImpl.l0(cached)
                }
                val onNavigateToNationalFollowing = cached as (Any?) -> Unit
                invalid = composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavigateLambda(controller, 8)
                    composerImpl.l0(cached)
                }
                val onNavigateBack = cached as () -> Unit
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 7)
                    composerImpl.l0(cached)
                }
                val onNavigateToTeam = cached as () -> Unit
                // scrollToTab here is the Boolean read above, passed before the first handler.
                PlayerNames.PlayerSection(
                    null, null, null, null, scrollToTab, onNavigateToNationalFollowing, teamId, playerId,
                    onNavigateBack, onNavigateToTeam, modifier, composerImpl, 0
                )
            }
            9 -> {
                // As in kind 2, checkArgs runs before anything else and its result is not used.
                BundleUtils.checkArgs(changed, scope, backStackEntry)
                val composerImpl = composer as fx3
                val invalid = composerImpl.h(controller) or composerImpl.f(vState)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 12)
                    composerImpl.l0(cached)
                }
                val onNavigateBack = cached as () -> Unit
                // Only one handler is needed here; it captures both shared inputs.
                BackOnlyScreens.BackOnlyScreen(null, onNavigateBack, modifier, composerImpl, 0x200)
            }
            10 -> {
                val isNavigationSource = BundleUtils.argsFor(scope, backStackEntry)
                    ?.getString("backScreen") == "login_screen"
                val composerImpl = composer as fx3
                var invalid = composerImpl.f(vState) or composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(vState, controller, 10)
                    composerImpl.l0(cached)
                }
                val navigateOnLogin = cached as () -> Unit
                invalid = composerImpl.f(vState) or composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(vState, controller, 11)
                    composerImpl.l0(cached)
                }
                val navigateToSettings = cached as () -> Unit
                UiHelpers.renderLoginScreen(
                    null, null, navigateOnLogin, navigateToSettings, modifier,
                    isNavigationSource, composerImpl, 0x8000
                )
            }
            11 -> {
                // Mirrors kind 6 with the same reads and call, differing only in the numeric
                // arguments given to the handler constructors.
                val gameId = BundleUtils.argsFor(scope, backStackEntry)?.getInt("gameId")!!
                val gameStatus = backStackEntry.a()!!.getString("gameStatus")!!
                val type = backStackEntry.a()!!.getString("scrollToTab")!!
                val composerImpl = composer as fx3
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = StringEventHandler(controller, 21)
                    composerImpl.l0(cached)
                }
                val onNavigateToPlayerScreen = cached as (Any?) -> Unit
                invalid = composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavigateLambda(controller, 23)
                    composerImpl.l0(cached)
                }
                val onNavigateBack = cached as () -> Unit
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 22)
                    composerImpl.l0(cached)
                }
                val onGoHome = cached as () -> Unit
                PlayerNames.PlayerHeader(
                    null, null, null, null, null, null, null, null, gameId, gameStatus, type,
                    onNavigateToPlayerScreen, onNavigateBack, onGoHome, modifier, composerImpl, 0
                )
            }
            12 -> {
                val videoId = BundleUtils.argsFor(scope, backStackEntry)?.getString("videoId")!!
                // user may be null when the chain yields null at either step; it is passed on as
                // is.
                val currentEntry = controller.b.g()
                val user = currentEntry?.b()
                val composerImpl = composer as fx3
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    // Builds its handlers from ActionLambda and ActionLambdaWithArg rather than
                    // the classes kind 1 uses, though it calls the same VideoScreen.
                    cached = ActionLambda(controller, 3)
                    composerImpl.l0(cached)
                }
                val onNavigateToVideoScreen = cached as () -> Unit
                invalid = composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = ActionLambdaWithArg(controller, 1)
                    composerImpl.l0(cached)
                }
                val onNavigateBackWithResult = cached as (Any?) -> Unit
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 29)
                    composerImpl.l0(cached)
                }
                val onNavigateToVideoFullScreen = cached as () -> Unit
                MediaUtils.VideoScreen(
                    null, null, null, videoId, modifier, user, onNavigateToVideoScreen,
                    onNavigateBackWithResult, onNavigateToVideoFullScreen, composerImpl, 0x8000, 7
                )
            }
            13 -> {
                BundleUtils.checkArgs(changed, scope, backStackEntry)
                val composerImpl = composer as fx3
                val activity = composerImpl.j(iz5.a) as Activity
                val currentEntry = controller.b.g()
                val route = currentEntry?.e?.let { it.e.f as String? }
                // Same orientation rule as kind 2 but matched against the home_graph route text,
                // so each graph's full-screen video changes orientation only for its own route.
                if (route != null && route.contains("home_graph/video_full_screen")) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    vState.setValue(false)
                }
                val source = backStackEntry.a()!!.getString("source")!!
                val videoId = backStackEntry.a()!!.getInt("videoId")
                val videoName = backStackEntry.a()!!.getString("videoName")!!
                val videoUrl = backStackEntry.a()!!.getString("videoUrl")!!
                val startSecond = backStackEntry.a()!!.getFloat("startSecond")
                val charset = StandardCharsets.UTF_8.toString()
                val decodedVideoName = URLDecoder.decode(videoName, charset)
                val decodedVideoUrl = URLDecoder.decode(videoUrl, charset)
                // Unlike kind 12, user here comes from controller.b() rather than
                // controller.b.g(); either may be null and is forwarded unchanged.
                val user = controller.b()?.b()
                val invalid = composerImpl.h(activity) or composerImpl.f(vState) or composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = OrientationCallbackLambda(activity, vState, controller, 2)
                    composerImpl.l0(cached)
                }
                val onVideoBackPress = cached as () -> Unit
                VideoPlayerScreens.VideoFullScreenRow(
                    source, videoId, decodedVideoName, decodedVideoUrl, startSecond,
                    modifier, user, onVideoBackPress, composerImpl, 0x40000, 0
                )
            }
            14 -> {
                // Same newsId rule as kind 0; this variant also passes a possibly null user read
                // through the controller.
                val newsId = BundleUtils.argsFor(scope, backStackEntry)?.getString("newsId")!!
                val currentEntry = controller.b.g()
                val user = currentEntry?.b()
                val composerImpl = composer as fx3
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavigateLambda(controller, 21)
                    composerImpl.l0(cached)
                }
                val onNavigateToStandings = cached as () -> Unit
                invalid = composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = StringEventHandler(controller, 19)
                    composerImpl.l0(cached)
                }
                val onNavigateToNewsDetail = cached as (Any?) -> Unit
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 20)
                    composerImpl.l0(cached)
                }
                val onNavigateToTeam = cached as () -> Unit
                CompetitionBlock.render(
                    null, null, null, newsId, onNavigateToStandings, onNavigateToNewsDetail,
                    modifier, user, onNavigateToTeam, composerImpl, 0x200000, 7
                )
            }
            // Reads no destination arguments; scope and backStackEntry go unused in this branch.
            15 -> {
                val composerImpl = composer as fx3
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = ActionLambdaWithArg(controller, 6)
                    composerImpl.l0(cached)
                }
                val onNavigateToVideos = cached as (Any?) -> Unit
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    // CallbackLambda takes the controller and vState in this order here; the check
                    // above evaluates both.
                    cached = CallbackLambda(controller, vState, 1)
                    composerImpl.l0(cached)
                }
                val onGoHome = cached as () -> Unit
                // The trailing numbers are passed through unchanged, as in the other screen calls.
                SettingsScreens.SettingsScreen(
                    null, null, onNavigateToVideos, onGoHome, modifier, null, composerImpl, 0x8000, 35
                )
            }
            16 -> {
                val teamId = BundleUtils.argsFor(scope, backStackEntry)?.getInt("teamId")!!
                val scrollToTab = backStackEntry.a()!!.getString("scrollToTab")!!
                val composerImpl = composer as fx3
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavigateLambda(controller, 26)
                    composerImpl.l0(cached)
                }
                val onNavigateBack = cached as () -> Unit
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 23)
                    composerImpl.l0(cached)
                }
                val onNavigateToPlayer = cached as () -> Unit
                invalid = composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = StringEventHandler(controller, 23)
                    composerImpl.l0(cached)
                }
                val onNavigateToActivePlayer = cached as (Any?) -> Unit
                TeamTabsComposables.TeamTabs(
                    null, null, null, null, null, null, null, null, null, teamId, scrollToTab,
                    onNavigateBack, onNavigateToPlayer, onNavigateToActivePlayer, modifier, composerImpl, 0
                )
            }
            17 -> {
                val composerImpl = composer as fx3
                val activity = composerImpl.j(iz5.a) as Activity
                val currentEntry = controller.b.g()
                val route = currentEntry?.e?.let { it.e.f as String? }
                // Home-graph counterpart of the kind 5 route check; a null route skips the block.
                if (route != null && route.contains("home_graph/image_screen")) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    vState.setValue(false)
                }
                val imageUrl = backStackEntry.a()!!.getString("imageUrl")!!
                val imageId = backStackEntry.a()!!.getString("imageId")!!
                val title = backStackEntry.a()!!.getString("title")!!
                var invalid = composerImpl.h(activity) or composerImpl.f(vState) or composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = OrientationCallbackLambda(activity, vState, controller, 3)
                    composerImpl.l0(cached)
                }
                val onImageBackPress = cached as () -> Unit
                invalid = composerImpl.h(controller) or composerImpl.f(vState)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(controller, vState, 28)
                    composerImpl.l0(cached)
                }
                val onGoHome = cached as () -> Unit
                LabelSource.MatchDetailScreen(
                    null, null, imageUrl, onImageBackPress, imageId, title, modifier,
                    onGoHome, composerImpl, 0x200000
                )
            }
            // Kinds 18, 19 and 21 to 28 delegate to private helpers that take the same four typed
            // arguments and follow the same read, check, build and call sequence.
            18 -> teamPlayerScreen(scope, backStackEntry, composer, changed)
            19 -> teamNotificationsScreen(scope, backStackEntry, composer, changed)
            20 -> {
                val isNavigationSource = BundleUtils.argsFor(scope, backStackEntry)
                    ?.getString("backScreen") == "login_screen"
                val composerImpl = composer as fx3
                var invalid = composerImpl.f(vState) or composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(vState, controller, 14)
                    composerImpl.l0(cached)
                }
                val navigateOnLogin = cached as () -> Unit
                invalid = composerImpl.f(vState) or composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = NavGraphAction(vState, controller, 15)
                    composerImpl.l0(cached)
                }
                val navigateToSettings = cached as () -> Unit
                UiHelpers.renderLoginScreen(
                    null, null, navigateOnLogin, navigateToSettings, modifier,
                    isNavigationSource, composerImpl, 0x8000
                )
            }
            21 -> playerProfileScreen(scope, backStackEntry, composer, changed)
            22 -> teamScreenWithTab(scope, backStackEntry, composer, changed)
            23 -> teamTabScreen(scope, backStackEntry, composer, changed)
            24 -> newsDetailScreen(scope, backStackEntry, composer, changed)
            25 -> loginBackScreen(scope, backStackEntry, composer, changed)
            26 -> imageScreen(scope, backStackEntry, composer, changed)
            27 -> videoScreen(scope, backStackEntry, composer, changed)
            28 -> videoFullScreen(scope, backStackEntry, composer, changed)
            else -> {
                // Reached for any kind outside 0 to 28. Like kind 15, it reads no arguments and
                // only builds two handlers before calling the transfer screen.
                val composerImpl = composer as fx3
                var invalid = composerImpl.h(controller)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === empty) {
                    cached = ActionLambdaWithArg(controller, 16)
                    composerImpl.l0(cached)
                }
                val onTransferClick = cached as (Any?) -> Unit
                invalid = composerImpl.f(vState) or composerImpl.h(controller)
                cached = composerImpl.O()
                if (invalid || cached === empty) {
                    // Here the class is given vState first, and the check order above follows that
                    // argument order.
                    cached = CallbackLambda(vState, controller, 8)
                    composerImpl.l0(cached)
                }
                val onBack = cached as () -> Unit
                GameCard.renderTransferScreen(null, onTransferClick, onBack, modifier, composerImpl, 0x1000)
            }
        }
        // invoke always returns Unit; the value carries no information.
        return Unit
    }

    /**
     * Kind 18 reads teamId, playerId and a Boolean scrollToTab, then builds three handlers. teamId
     * is required, while playerId and scrollToTab come from primitive getters without null checks.
     */
    private fun teamPlayerScreen(
        scope: zn,
        backStackEntry: r07,
        composer: wg1,
        changed: Int
    ) {
        val teamId = BundleUtils.argsFor(scope, backStackEntry)?.getInt("teamId")!!
        val playerId = backStackEntry.a()!!.getInt("playerId")
        val scrollToTab = backStackEntry.a()!!.getBoolean("scrollToTab")
        val composerImpl = composer as fx3
        // Each helper reads the sentinel itself, since invoke's local copy is not passed in.
        val empty = vg1.a
        var invalid = composerImpl.h(navController)
        var cached: Any? = composerImpl.O()
        if (invalid || cached === empty) {
            cached = ActionLambdaWithArg(navController, 7)
            composerImpl.l0(cached)
        }
        val onNavigateToNationalFollowing = cached as (Any?) -> Unit
        invalid = composerImpl.h(navController)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = ActionLambda(navController, 7)
            composerImpl.l0(cached)
        }
        val onNavigateToTeam = cached as () -> Unit
        invalid = composerImpl.h(navController) or composerImpl.f(visibleState)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = CallbackLambda(navController, visibleState, 2)
            composerImpl.l0(cached)
        }
        val onNavigateBack = cached as () -> Unit
        PlayerNames.PlayerSection(
            null, null, null, null, scrollToTab, onNavigateToNationalFollowing, teamId, playerId,
            onNavigateToTeam, onNavigateBack, modifier, composerImpl, 0
        )
    }

    /**
     * Kind 19 reads team fields from the entry, may set visibleState to false, and builds a single
     * handler before calling the favourite-team picker.
     */
    private fun teamNotificationsScreen(
        scope: zn,
        backStackEntry: r07,
        composer: wg1,
        changed: Int
    ) {
        // Uses the argsFor overload that also takes the change mask; the `!!` throws only if it
        // returns null.
        val teamId = BundleUtils.argsFor(changed, scope, backStackEntry)?.getInt("teamId")!!
        val imageUrl = backStackEntry.a()!!.getString("imageUrl")!!
        // Prefixes "#" to the stored value, so "FF0000" becomes "#FF0000" and a value already
        // starting with "#" gains a second one.
        val teamColor = "#" + backStackEntry.a()!!.getString("teamColor")!!
        val title = backStackEntry.a()!!.getString("title")!!
        val route = navController.b.g()?.e?.let { it.e.f as String? }
        // Exact equality, unlike the substring checks elsewhere: route must equal this text with
        // the {teamId} placeholder itself, so any other route leaves visibleState unchanged. This
        // branch does not touch orientation.
        if (route == "home_graph/team_notifications_screen/{teamId}") {
            visibleState.setValue(false)
        }
        // Read before the composer cast; user may be null and is forwarded.
        val user = navController.b()?.b()
        val composerImpl = composer as fx3
        val invalid = composerImpl.f(visibleState) or composerImpl.h(navController)
        var cached: Any? = composerImpl.O()
        // Compares with vg1.a directly instead of a local copy; the identity test is the same.
        if (invalid || cached === vg1.a) {
            cached = NavGraphAction(visibleState, navController, 18)
            composerImpl.l0(cached)
        }
        val onNavigateToPlayerProfile = cached as () -> Unit
        // teamColor is the '#'-prefixed value, and the single handler goes after user.
        SupportUtils.FavouriteTeamPicker(
            null, teamId, title, teamColor, imageUrl, user, onNavigateToPlayerProfile,
            modifier, composerImpl, 0x1000000
        )
    }

    /**
     * Kind 21 has the same reads and PlayerSection call as kind 18, with different handler classes
     * and numbers.
     */
    private fun playerProfileScreen(
        scope: zn,
        backStackEntry: r07,
        composer: wg1,
        changed: Int
    ) {
        val teamId = BundleUtils.argsFor(scope, backStackEntry)?.getInt("teamId")!!
        val playerId = backStackEntry.a()!!.getInt("playerId")
        val scrollToTab = backStackEntry.a()!!.getBoolean("scrollToTab")
        val composerImpl = composer as fx3
        val empty = vg1.a
        var invalid = composerImpl.h(navController)
        var cached: Any? = composerImpl.O()
        if (invalid || cached === empty) {
            cached = StringEventHandler(navController, 28)
            composerImpl.l0(cached)
        }
        val onNavigateToNationalFollowing = cached as (Any?) -> Unit
        invalid = composerImpl.h(navController)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = ActionLambda(navController, 1)
            composerImpl.l0(cached)
        }
        val onNavigateToTeam = cached as () -> Unit
        invalid = composerImpl.h(navController) or composerImpl.f(visibleState)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = NavGraphAction(navController, visibleState, 26)
            composerImpl.l0(cached)
        }
        val onNavigateBack = cached as () -> Unit
        PlayerNames.PlayerSection(
            null, null, null, null, scrollToTab, onNavigateToNationalFollowing, teamId, playerId,
            onNavigateToTeam, onNavigateBack, modifier, composerImpl, 0
        )
    }

    /**
     * Kind 22 has the same shape as kinds 18 and 21; only the handler constructors and their
     * numbers differ.
     */
    private fun teamScreenWithTab(
        scope: zn,
        backStackEntry: r07,
        composer: wg1,
        changed: Int
    ) {
        val teamId = BundleUtils.argsFor(scope, backStackEntry)?.getInt("teamId")!!
        val playerId = backStackEntry.a()!!.getInt("playerId")
        val scrollToTab = backStackEntry.a()!!.getBoolean("scrollToTab")
        val composerImpl = composer as fx3
        val empty = vg1.a
        var invalid = composerImpl.h(navController)
        var cached: Any? = composerImpl.O()
        if (invalid || cached === empty) {
            cached = ActionLambdaWithArg(navController, 25)
            composerImpl.l0(cached)
        }
        val onNavigateToNationalFollowing = cached as (Any?) -> Unit
        invalid = composerImpl.h(navController)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = ActionLambda(navController, 24)
            composerImpl.l0(cached)
        }
        val onNavigateToTeam = cached as () -> Unit
        invalid = composerImpl.h(navController) or composerImpl.f(visibleState)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = CallbackLambda(navController, visibleState, 20)
            composerImpl.l0(cached)
        }
        val onNavigateBack = cached as () -> Unit
        PlayerNames.PlayerSection(
            null, null, null, null, scrollToTab, onNavigateToNationalFollowing, teamId, playerId,
            onNavigateToTeam, onNavigateBack, modifier, composerImpl, 0
        )
    }

    /**
     * Kind 23 is a team tabs screen with a String scrollToTab, like kinds 4 and 16. It builds
     * three handlers, and only the second one checks visibleState.
     */
    private fun teamTabScreen(
        scope: zn,
        backStackEntry: r07,
        composer: wg1,
        changed: Int
    ) {
        val teamId = BundleUtils.argsFor(scope, backStackEntry)?.getInt("teamId")!!
        val scrollToTab = backStackEntry.a()!!.getString("scrollToTab")!!
        val composerImpl = composer as fx3
        val empty = vg1.a
        var invalid = composerImpl.h(navController)
        var cached: Any? = composerImpl.O()
        if (invalid || cached === empty) {
            // ControllerLambda and ConfirmLambda appear only in this helper; they go through the
            // same cache step as the rest.
            cached = ControllerLambda(navController, 4)
            composerImpl.l0(cached)
        }
        val onNavigateBack = cached as () -> Unit
        invalid = composerImpl.h(navController) or composerImpl.f(visibleState)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = CallbackLambda(navController, visibleState, 25)
            composerImpl.l0(cached)
        }
        val onNavigateToPlayerScreen = cached as () -> Unit
        invalid = composerImpl.h(navController)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = ConfirmLambda(navController, 3)
            composerImpl.l0(cached)
        }
        val onNavigateToNews = cached as (Any?) -> Unit
        TeamTabsComposables.TeamTabs(
            null, null, null, null, null, null, null, null, null, teamId, scrollToTab,
            onNavigateBack, onNavigateToPlayerScreen, onNavigateToNews, modifier, composerImpl, 0
        )
    }

    /**
     * Kind 24 is a news destination that requires newsId and forwards a possibly null user.
     */
    private fun newsDetailScreen(
        scope: zn,
        backStackEntry: r07,
        composer: wg1,
        changed: Int
    ) {
        val newsId = BundleUtils.argsFor(scope, backStackEntry)?.getString("newsId")!!
        val composerImpl = composer as fx3
        val empty = vg1.a
        var invalid = composerImpl.h(navController)
        var cached: Any? = composerImpl.O()
        if (invalid || cached === empty) {
            cached = ActionLambda(navController, 21)
            composerImpl.l0(cached)
        }
        val onNavigateBack = cached as () -> Unit
        invalid = composerImpl.h(navController)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = ActionLambdaWithArg(navController, 20)
            composerImpl.l0(cached)
        }
        val onNavigateToCommunity = cached as (Any?) -> Unit
        // user may be null when the chain yields null; it is passed to render as is.
        val user = navController.b.g()?.b()
        invalid = composerImpl.h(navController) or composerImpl.f(visibleState)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = CallbackLambda(navController, visibleState, 15)
            composerImpl.l0(cached)
        }
        val onNavigateToNewsDetail = cached as () -> Unit
        CompetitionBlock.render(
            null, null, null, newsId, onNavigateBack, onNavigateToCommunity,
            modifier, user, onNavigateToNewsDetail, composerImpl, 0x200000, 7
        )
    }

    /**
     * Kind 25 makes the same login-screen call as kinds 3, 7, 10 and 20, with handlers from
     * CallbackLambda instead of NavGraphAction.
     */
    private fun loginBackScreen(
        scope: zn,
        backStackEntry: r07,
        composer: wg1,
        changed: Int
    ) {
        // False unless backScreen is exactly "login_screen"; a null result from argsFor gives
        // false rather than an exception.
        val isNavigationSource = BundleUtils.argsFor(scope, backStackEntry)
            ?.getString("backScreen") == "login_screen"
        val composerImpl = composer as fx3
        val empty = vg1.a
        var invalid = composerImpl.f(visibleState) or composerImpl.h(navController)
        var cached: Any? = composerImpl.O()
        if (invalid || cached === empty) {
            cached = CallbackLambda(visibleState, navController, 13)
            composerImpl.l0(cached)
        }
        val navigateOnLogin = cached as () -> Unit
        invalid = composerImpl.f(visibleState) or composerImpl.h(navController)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = CallbackLambda(visibleState, navController, 14)
            composerImpl.l0(cached)
        }
        val navigateToSettings = cached as () -> Unit
        UiHelpers.renderLoginScreen(
            null, null, navigateOnLogin, navigateToSettings, modifier,
            isNavigationSource, composerImpl, 0x8000
        )
    }

    /**
     * Kind 26 is the image destination for the mi_liga_graph route. It sets orientation and
     * visibleState like kinds 5 and 17, then builds two handlers.
     */
    private fun imageScreen(
        scope: zn,
        backStackEntry: r07,
        composer: wg1,
        changed: Int
    ) {
        val composerImpl = composer as fx3
        val activity = composerImpl.j(iz5.a) as Activity
        val currentEntry = navController.b.g()
        val route = currentEntry?.e?.let { it.e.f as String? }
        // Substring check on the mi_liga_graph route; a null route skips the block.
        if (route != null && route.contains("mi_liga_graph/image_screen")) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            visibleState.setValue(false)
        }
        val imageUrl = backStackEntry.a()!!.getString("imageUrl")!!
        val imageId = backStackEntry.a()!!.getString("imageId")!!
        val title = backStackEntry.a()!!.getString("title")!!
        val empty = vg1.a
        // The back-press handler captures the activity, so the activity is one of the three
        // checked inputs.
        var invalid = composerImpl.h(activity) or composerImpl.f(visibleState) or composerImpl.h(navController)
        var cached: Any? = composerImpl.O()
        if (invalid || cached === empty) {
            cached = OrientationCallbackLambda(activity, visibleState, navController, 5)
            composerImpl.l0(cached)
        }
        val onBackPressed = cached as () -> Unit
        invalid = composerImpl.h(navController) or composerImpl.f(visibleState)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = CallbackLambda(navController, visibleState, 11)
            composerImpl.l0(cached)
        }
        val onNavigateTeam = cached as () -> Unit
        LabelSource.MatchDetailScreen(
            null, null, imageUrl, onBackPressed, imageId, title, modifier,
            onNavigateTeam, composerImpl, 0x200000
        )
    }

    /**
     * Kind 27 is a video destination that requires videoId and passes a possibly null user along
     * with three handlers.
     */
    private fun videoScreen(
        scope: zn,
        backStackEntry: r07,
        composer: wg1,
        changed: Int
    ) {
        val videoId = BundleUtils.argsFor(scope, backStackEntry)?.getString("videoId")!!
        val user = navController.b.g()?.b()
        val composerImpl = composer as fx3
        val empty = vg1.a
        var invalid = composerImpl.h(navController)
        var cached: Any? = composerImpl.O()
        if (invalid || cached === empty) {
            cached = ActionLambda(navController, 8)
            composerImpl.l0(cached)
        }
        val onNavigateToVideoScreen = cached as () -> Unit
        invalid = composerImpl.h(navController)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = ActionLambdaWithArg(navController, 10)
            composerImpl.l0(cached)
        }
        val onNavigateBackWithResult = cached as (Any?) -> Unit
        invalid = composerImpl.h(navController) or composerImpl.f(visibleState)
        cached = composerImpl.O()
        if (invalid || cached === empty) {
            cached = CallbackLambda(navController, visibleState, 5)
            composerImpl.l0(cached)
        }
        val onNavigateToVideoFullScreen = cached as () -> Unit
        // Same VideoScreen call and trailing numbers as kind 12.
        MediaUtils.VideoScreen(
            null, null, null, videoId, modifier, user, onNavigateToVideoScreen,
            onNavigateBackWithResult, onNavigateToVideoFullScreen, composerImpl, 0x8000, 7
        )
    }

    /**
     * Kind 28 is the full-screen video for the mi_liga_graph route, with the same argument reads
     * and URL decoding as kinds 2 and 13.
     */
    private fun videoFullScreen(
        scope: zn,
        backStackEntry: r07,
        composer: wg1,
        changed: Int
    ) {
        // checkArgs comes first, as in kinds 2 and 9; its result is not kept.
        BundleUtils.checkArgs(changed, scope, backStackEntry)
        val composerImpl = composer as fx3
        val activity = composerImpl.j(iz5.a) as Activity
        val currentEntry = navController.b.g()
        val route = currentEntry?.e?.let { it.e.f as String? }
        if (route != null && route.contains("mi_liga_graph/video_full_screen")) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            visibleState.setValue(false)
        }
        val source = backStackEntry.a()!!.getString("source")!!
        val videoId = backStackEntry.a()!!.getInt("videoId")
        val videoName = backStackEntry.a()!!.getString("videoName")!!
        val videoUrl = backStackEntry.a()!!.getString("videoUrl")!!
        val startSecond = backStackEntry.a()!!.getFloat("startSecond")
        val charset = StandardCharsets.UTF_8.toString()
        // Both strings are decoded as UTF-8 before use, so a '+' in the stored name becomes a
        // space.
        val decodedVideoName = URLDecoder.decode(videoName, charset)
        val decodedVideoUrl = URLDecoder.decode(videoUrl, charset)
        // user comes from controller.b(), the same chain kind 13 uses, and may be null.
        val user = navController.b()?.b()
        val invalid = composerImpl.h(activity) or composerImpl.f(visibleState) or composerImpl.h(navController)
        var cached: Any? = composerImpl.O()
        if (invalid || cached === vg1.a) {
            // Rebuilt only when the activity, visibleState or controller check reports true, or
            // the slot holds the sentinel.
            cached = OrientationCallbackLambda(activity, visibleState, navController, 4)
            composerImpl.l0(cached)
        }
        val onVideoBackPress = cached as () -> Unit
        // Same call as kind 13, including the decoded values and the user.
        VideoPlayerScreens.VideoFullScreenRow(
            source, videoId, decodedVideoName, decodedVideoUrl, startSecond,
            modifier, user, onVideoBackPress, composerImpl, 0x40000, 0
        )
    }
}
