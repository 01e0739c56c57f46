/*
 * Builds the screen content for one navigation destination, picked by the `kind` byte stored at
 * construction. Compose navigation calls `invoke` with four arguments: a scope, the back-stack
 * entry, the composer and an integer flag. Each branch reads that destination's arguments from the
 * entry. It then builds or reuses callbacks that close over the shared `navController`,
 * `visibleState` and, for full-screen content, the current `Activity`, and passes them with
 * `actions` to a screen composable. Several branches also set `visibleState` to false, and some
 * change the activity's requested orientation, when the current route matches that branch's
 * destination.
 */
package unnamed

import android.app.Activity
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.text.StringsKt

// Content of the navigation destinations; `kind` selects which screen is shown.
class ScreenRouteLambda(
    @JvmField val navController: l17,
    @JvmField val visibleState: ry6,
    @JvmField val actions: Actions,
    @JvmField val kind: Byte
) : ComposableFunction4 {

    /**
     * Argument order alone picks the kind: actions first gives kind 2, visibleState first gives 7,
     * and navController followed by actions gives 5. Every other kind must go through the primary
     * constructor with an explicit byte.
     */
    constructor(
        actions: Actions,
        navController: l17,
        visibleState: ry6
    ) : this(navController, visibleState, actions, 2.toByte())

    constructor(
        visibleState: ry6,
        navController: l17,
        actions: Actions
    ) : this(navController, visibleState, actions, 7.toByte())

    constructor(
        navController: l17,
        actions: Actions,
        visibleState: ry6
    ) : this(navController, visibleState, actions, 5.toByte())

    // Every callback is remembered in the composition and only recreated when
    // the state it captures has changed or nothing was remembered yet.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        // Unlike most branches, this one casts the flag as `Int?`, so a null flag is passed
        // through to `entryArgumentsChecked` instead of failing the cast.
        0.toByte() -> {
            val scope = p1 as zn
            val entry = p2 as r07
            val composer = p3 as wg1
            val bundle = NavArgumentHelpers.entryArgumentsChecked(p4 as Int?, scope, entry)
            // Each `!!` in this method throws a NullPointerException if the holder or the value it
            // reads is null.
            val teamId = bundle?.getInt("teamId")!!
            val imageUrl = entry.a()?.getString("imageUrl")!!
            val title = entry.a()?.getString("title")!!
            val colorRaw = entry.a()?.getString("teamColor")!!
            // The stored colour has no leading hash, so one is prepended; for example "1A2B3C"
            // becomes "#1A2B3C".
            val color = "#" + colorRaw

            // If any link in the chain to the current route is null, the route falls back to an
            // empty string.
            val route = navController.b.g()?.e?.let { it.e.f as String? } ?: ""
            // `visibleState` is set to false only when this check on the current route against the
            // team notifications pattern passes. Other routes leave it as it is.
            if (StringsKt.B(route, "mi_liga_graph/team_notifications_screen/{teamId}", false)) {
                visibleState.setValue(false)
            }

            val savedState = navController.b()?.b()

            val fx = composer as fx3
            // Both captured values feed the change check. A new `visibleState` or `navController`
            // therefore gives a fresh back callback instead of one holding stale references.
            val changed = fx.f(visibleState) or fx.h(navController)
            var onBack = fx.O()
            if (changed || onBack === vg1.a) {
                onBack = NavControllerStateLambda(visibleState, navController, 4.toByte())
                fx.l0(onBack)
            }

            SupportUtils.teamNotificationsScreen(
                null, teamId, title, color, imageUrl, savedState,
                onBack as Function0<Unit>, actions, fx, 16777216
            )
            Unit
        }
        1.toByte() -> {
            val scope = p1 as zn
            val entry = p2 as r07
            val composer = p3 as wg1
            // This cast throws if the flag is not an `Int`, even though the value is otherwise
            // unused.
            p4 as Int
            val bundle = NavArgumentHelpers.entryArguments(scope, entry)
            val gameId = bundle?.getInt("gameId")!!
            val gameStatus = entry.a()?.getString("gameStatus")!!
            val scrollToTab = entry.a()?.getString("scrollToTab")!!

            val fx = composer as fx3
            // The first two callbacks capture only `navController`, so only it is checked. The
            // third also captures `visibleState`, so both are checked.
            val changed = fx.h(navController)
            var function = fx.O()
            if (changed || function === vg1.a) {
                function = NavControllerValueLambda(navController, 1.toByte())
                fx.l0(function)
            }
            val changed1 = fx.h(navController)
            var function1 = fx.O()
            if (changed1 || function1 === vg1.a) {
                function1 = NavControllerLambda(navController, 1.toByte())
                fx.l0(function1)
            }
            val changed2 = fx.h(navController) or fx.f(visibleState)
            var function2 = fx.O()
            if (changed2 || function2 === vg1.a) {
                function2 = NavControllerStateLambda(navController, visibleState, 23.toByte())
                fx.l0(function2)
            }

            // The eight leading nulls and the trailing 0 are passed through unchanged; the game
            // id, status and tab come from the entry.
            DetailScreens.gameDetailScreen(
                null, null, null, null, null, null, null, null,
                gameId, gameStatus, scrollToTab,
                function as Function1<Any?, Unit>, function1 as Function0<Unit>, function2 as Function0<Unit>,
                actions, fx, 0
            )
            Unit
        }
        // This branch is selected by the constructor that takes `actions` first.
        2.toByte() -> {
            val scope = p1 as zn
            val entry = p2 as r07
            val composer = p3 as wg1
            p4 as Int
            val bundle = NavArgumentHelpers.entryArguments(scope, entry)
            // Here the video id is read as a String, whereas the full-screen branch (kind 3) reads
            // `videoId` as an Int.
            val videoId = bundle?.getString("videoId")!!

            val fx = composer as fx3
            val changed = fx.h(navController)
            var function = fx.O()
            if (changed || function === vg1.a) {
                function = NavControllerCallback(navController, 7.toByte())
                fx.l0(function)
            }
            val changed1 = fx.h(navController)
            var function1 = fx.O()
            if (changed1 || function1 === vg1.a) {
                function1 = NavControllerValueLambda(navController, 21.toByte())
                fx.l0(function1)
            }
            val changed2 = fx.h(navController) or fx.f(visibleState)
            var function2 = fx.O()
            if (changed2 || function2 === vg1.a) {
                function2 = NavControllerStateLambda(navController, visibleState, 26.toByte())
                fx.l0(function2)
            }

            MediaUtils.videoScreen(
                null, null, null, videoId, actions, null,
                function as Function0<Unit>, function1 as Function1<Any?, Unit>, function2 as Function0<Unit>,
                fx, 32768, 39
            )
            Unit
        }
        3.toByte() -> {
            val scope = p1 as zn
            val entry = p2 as r07
            val composer = p3 as wg1
            // This branch validates the entry but reads every argument directly from `entry.a()`
            // rather than from a returned holder.
            NavArgumentHelpers.checkEntry(p4 as Int?, scope, entry)

            val fx = composer as fx3
            // The `!!` and the cast throw if the looked-up value is null or is not an `Activity`;
            // this branch cannot render without one.
            val activity = fx.j(iz5.a)!! as Activity

            // Each step of the route lookup is checked for null. If the entry, destination or
            // route is missing, the orientation and visibility stay unchanged.
            val currentEntry = navController.b.g()
            if (currentEntry != null) {
                val destination = currentEntry.e
                if (destination != null) {
                    val route = destination.e.f as String?
                    if (route != null && kotlin.text.b.q(route, "statistics_graph/video_full_screen", false)) {
                        // The orientation request is made on every composition of this branch
                        // while the route check passes. It runs before `visibleState` is set to
                        // false.
                        activity.setRequestedOrientation(4)
                        visibleState.setValue(false)
                    }
                }
            }

            val source = entry.a()?.getString("source")!!
            val videoId = entry.a()?.getInt("videoId")!!
            val nameEnc = entry.a()?.getString("videoName")!!
            val videoUrlEnc = entry.a()?.getString("videoUrl")!!
            // `startSecond` is read as a Float, so positions within a second are kept.
            val startSecond = entry.a()?.getFloat("startSecond")!!

            val charset = StandardCharsets.UTF_8
            // Name and URL are stored URL-encoded. Decoding turns "%20" and "+" into spaces, for
            // example "Goal%20clip" into "Goal clip". A malformed escape such as a lone "%" makes
            // `decode` throw IllegalArgumentException.
            val videoName = URLDecoder.decode(nameEnc, charset.toString())
            val videoUrl = URLDecoder.decode(videoUrlEnc, charset.toString())

            // The close callback captures all three values, so a change in any one of them
            // recreates it.
            val changed = fx.h(activity) or fx.f(visibleState) or fx.h(navController)
            var onClose = fx.O()
            if (changed || onClose === vg1.a) {
                onClose = ActivityStateLambda(activity, visibleState, navController, 6.toByte())
                fx.l0(onClose)
            }

            VideoPlayerScreens.fullScreenVideo(
                source, videoId, videoName, videoUrl, startSecond, actions, null,
                onClose as Function0<Unit>, fx, 262144, 64
            )
            Unit
        }
        // This team screen receives `scrollToTab` as a String and `teamId` from the argument
        // holder.
        4.toByte() -> {
            val scope = p1 as zn
            val entry = p2 as r07
            val composer = p3 as wg1
            p4 as Int
            val bundle = NavArgumentHelpers.entryArguments(scope, entry)
            val teamId = bundle?.getInt("teamId")!!
            val scrollToTab = entry.a()?.getString("scrollToTab")!!

            val fx = composer as fx3
            val changed = fx.h(navController)
            var function = fx.O()
            if (changed || function === vg1.a) {
                function = NavControllerCallback(navController, 6.toByte())
                fx.l0(function)
            }
            val changed1 = fx.h(navController) or fx.f(visibleState)
            var function1 = fx.O()
            if (changed1 || function1 === vg1.a) {
                // This callback takes `navController` and `visibleState` in that order with
                // selector 4. Kind 7 passes them to the same type in the opposite order, with
                // selectors 2 and 3.
                function1 = NavControllerStateCallback(navController, visibleState, 4.toByte())
                fx.l0(function1)
            }
            val changed2 = fx.h(navController)
            var function2 = fx.O()
            if (changed2 || function2 === vg1.a) {
                function2 = NavControllerValueLambda(navController, 20.toByte())
                fx.l0(function2)
            }

            TeamTabsComposables.teamScreen(
                null, null, null, null, null, null, null, null, null,
                teamId, scrollToTab,
                function as Function0<Unit>, function1 as Function0<Unit>, function2 as Function1<Any?, Unit>,
                actions, fx, 0
            )
            Unit
        }
        // This branch is selected by the constructor whose first two parameters are
        // `navController` and then `actions`.
        5.toByte() -> {
            val scope = p1 as zn
            val entry = p2 as r07
            val composer = p3 as wg1
            p4 as Int
            val bundle = NavArgumentHelpers.entryArguments(scope, entry)
            // A missing or null `newsId` fails here before any callback is built.
            val newsId = bundle?.getString("newsId")!!

            val fx = composer as fx3
            val changed = fx.h(navController)
            var function = fx.O()
            if (changed || function === vg1.a) {
                function = NavControllerCallback(navController, 2.toByte())
                fx.l0(function)
            }
            val changed1 = fx.h(navController)
            var function1 = fx.O()
            if (changed1 || function1 === vg1.a) {
                function1 = NavControllerValueLambda(navController, 16.toByte())
                fx.l0(function1)
            }
            val changed2 = fx.h(navController) or fx.f(visibleState)
            var function2 = fx.O()
            if (changed2 || function2 === vg1.a) {
                function2 = NavControllerStateLambda(navController, visibleState, 28.toByte())
                fx.l0(function2)
            }

            NewsScreens.newsDetailScreen(
                null, null, null, newsId,
                function as Function0<Unit>, function1 as Function1<Any?, Unit>, actions, null,
                function2 as Function0<Unit>, fx, 2097152, 135
            )
            Unit
        }
        // Unlike the other branches, this one casts the third argument straight to `fx3` and never
        // calls `NavArgumentHelpers`. The scope and flag are only type-checked.
        6.toByte() -> {
            p4 as Int
            p1 as zn
            val entry = p2 as r07
            val fx = p3 as fx3
            val activity = fx.j(iz5.a)!! as Activity

            val currentEntry = navController.b.g()
            if (currentEntry != null) {
                val destination = currentEntry.e
                if (destination != null) {
                    val route = destination.e.f as String?
                    if (route != null && kotlin.text.b.q(route, "statistics_graph/image_screen", false)) {
                        activity.setRequestedOrientation(4)
                        visibleState.setValue(false)
                    }
                }
            }

            val imageUrl = entry.a()?.getString("imageUrl")!!
            val imageId = entry.a()?.getString("imageId")!!
            val title = entry.a()?.getString("title")!!

            // The first callback depends on the activity as well as on the state and controller.
            // The second depends only on `navController` and `visibleState`.
            val changed = fx.h(activity) or fx.f(visibleState) or fx.h(navController)
            var function = fx.O()
            if (changed || function === vg1.a) {
                function = ActivityStateLambda(activity, visibleState, navController, 7.toByte())
                fx.l0(function)
            }
            val changed1 = fx.h(navController) or fx.f(visibleState)
            var function1 = fx.O()
            if (changed1 || function1 === vg1.a) {
                function1 = NavControllerStateLambda(navController, visibleState, 29.toByte())
                fx.l0(function1)
            }

            ImageScreens.imageScreen(
                null, null, imageUrl, function as Function0<Unit>, imageId, title, actions,
                function1 as Function0<Unit>, fx, 2097152
            )
            Unit
        }
        // This branch is selected by the constructor that takes `visibleState` first.
        7.toByte() -> {
            val scope = p1 as zn
            val entry = p2 as r07
            val composer = p3 as wg1
            p4 as Int
            val bundle = NavArgumentHelpers.entryArguments(scope, entry)
            // `fromLogin` is true only for the exact value "login_screen". Because the comparison
            // is null-safe, a null holder or a missing value gives false instead of throwing.
            val fromLogin = bundle?.getString("backScreen") == "login_screen"

            val fx = composer as fx3
            // Both callbacks capture the same two values, so they are checked together. They
            // differ only in their selector bytes, 2 and 3.
            val changed = fx.f(visibleState) or fx.h(navController)
            var function = fx.O()
            if (changed || function === vg1.a) {
                function = NavControllerStateCallback(visibleState, navController, 2.toByte())
                fx.l0(function)
            }
            val changed1 = fx.f(visibleState) or fx.h(navController)
            var function1 = fx.O()
            if (changed1 || function1 === vg1.a) {
                function1 = NavControllerStateCallback(visibleState, navController, 3.toByte())
                fx.l0(function1)
            }

            LoginReturnScreens.loginReturnScreen(
                null, null, function as Function0<Unit>, function1 as Function0<Unit>, actions, fromLogin, fx, 32768
            )
            Unit
        }
        8.toByte() -> {
            val scope = p1 as zn
            val entry = p2 as r07
            val composer = p3 as wg1
            p4 as Int
            val bundle = NavArgumentHelpers.entryArguments(scope, entry)
            val teamId = bundle?.getInt("teamId")!!
            val playerId = entry.a()?.getInt("playerId")!!
            // Unlike the team and game branches, `scrollToTab` is a Boolean here. `playerId` comes
            // from `entry.a()`, while `teamId` comes from the holder.
            val scrollToTab = entry.a()?.getBoolean("scrollToTab")!!

            val fx = composer as fx3
            val changed = fx.h(navController)
            var function = fx.O()
            if (changed || function === vg1.a) {
                function = NavControllerValueLambda(navController, 17.toByte())
                fx.l0(function)
            }
            val changed1 = fx.h(navController)
            var function1 = fx.O()
            if (changed1 || function1 === vg1.a) {
                function1 = NavControllerCallback(navController, 3.toByte())
                fx.l0(function1)
            }
            val changed2 = fx.h(navController) or fx.f(visibleState)
            var function2 = fx.O()
            if (changed2 || function2 === vg1.a) {
                function2 = NavControllerStateCallback(navController, visibleState, 0.toByte())
                fx.l0(function2)
            }

            // The argument order differs from the game screen: `scrollToTab` and the value
            // callback come before `teamId` and `playerId`.
            DetailScreens.playerDetailScreen(
                null, null, null, null, scrollToTab, function as Function1<Any?, Unit>, teamId, playerId,
                function1 as Function0<Unit>, function2 as Function0<Unit>, actions, fx, 0
            )
            Unit
        }
        else -> {
            // Every byte not handled above, including any unexpected value, lands here and renders
            // the game detail screen.
            val scope = p1 as zn
            val entry = p2 as r07
            val composer = p3 as wg1
            p4 as Int
            val bundle = NavArgumentHelpers.entryArguments(scope, entry)
            val gameId = bundle?.getInt("gameId")!!
            val gameStatus = entry.a()?.getString("gameStatus")!!
            val scrollToTab = entry.a()?.getString("scrollToTab")!!

            val fx = composer as fx3
            val changed = fx.h(navController)
            var function = fx.O()
            if (changed || function === vg1.a) {
                // The inputs match kind 1, but the callbacks use different selectors: 15, 1 and 27
                // here against 1, 1 and 23 there. The two game-detail entry points therefore
                // behave differently only through these callbacks.
                function = NavControllerValueLambda(navController, 15.toByte())
                fx.l0(function)
            }
            val changed1 = fx.h(navController)
            var function1 = fx.O()
            if (changed1 || function1 === vg1.a) {
                function1 = NavControllerCallback(navController, 1.toByte())
                fx.l0(function1)
            }
            val changed2 = fx.h(navController) or fx.f(visibleState)
            var function2 = fx.O()
            if (changed2 || function2 === vg1.a) {
                function2 = NavControllerStateLambda(navController, visibleState, 27.toByte())
                fx.l0(function2)
            }

            DetailScreens.gameDetailScreen(
                null, null, null, null, null, null, null, null,
                gameId, gameStatus, scrollToTab,
                function as Function1<Any?, Unit>, function1 as Function0<Unit>, function2 as Function0<Unit>,
                actions, fx, 0
            )
            // Every branch returns `Unit`; the screen is produced as a side effect of the
            // composable call, not as the return value.
            Unit
        }
    }
}
