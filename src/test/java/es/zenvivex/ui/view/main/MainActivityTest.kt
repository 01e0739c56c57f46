/*
 * Drives MainActivity the way a real launch would, through the launcher Intent with the manifest's
 * Application, against BackendStandIn serving either src/test/resources/backend or an empty
 * folder. Each test sets preferences, starts the activity with launch() and then waits with
 * idleUntil while the backend answers on its own threads. StartRun.collectTexts reads what is
 * shown, from both Views and Compose semantics. Other checks go through the MainScreenViewModel's
 * state value, and deep links are fed straight into DeepLinkRouter. The Before method clears
 * androidx's cached factory, so each test's view models get that test's Application.
 */
package es.zenvivex.ui.view.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import es.zenvivex.app.LaLigaOficialApp
import es.zenvivex.start.StartRun
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.DeepLinkRouter
import unnamed.MainScreenViewModel

/** MainActivity started as Android starts it: the manifest's Application, then the launcher. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The Application that Robolectric created for this test, cast to LaLigaOficialApp.
     */
    private val app = ApplicationProvider.getApplicationContext<LaLigaOficialApp>()

    /**
     * A device has one Application a process; Robolectric makes one a test, while androidx keeps
     * the first in AndroidViewModelFactory's static instance, which hands it to the next tests'
     * AndroidViewModels.
     */
    @Before
    fun forgetTheEarlierTestsApplication() {
        // Reflection is needed because _instance is private. Because the field is static, null is
        // passed as the receiver.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The default Intent is the manifest's launcher Intent. setup() runs the lifecycle up to
     * resumed, and then four seconds of main-looper time let startup work that was posted with
     * delays run.
     */
    private fun launch(intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return controller
    }

    private fun texts(activity: MainActivity) =
        mutableListOf<String>().also { StartRun.collectTexts(activity.window.decorView, it) }

    /**
     * A ViewModelProvider on the activity returns the same instance that the activity's screen
     * uses, so its state reflects the screen.
     */
    private fun viewModel(activity: MainActivity) = ViewModelProvider(activity)[MainScreenViewModel::class.java]

    /** Runs the main looper until done holds (the backend stand-in answers on threads of its own). */
    private fun idleUntil(done: () -> Boolean) {
        // Stops after 30 s without failing, leaving the assertions that follow to report the
        // outcome.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    @Test
    fun firstLaunchShowsTheWelcomeAndALaterLaunchTheHomeWithItsContent() = BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
        // Unlike the other tests, this one leaves is_first_launch unset, and the first launch
        // shows the welcome with its START button.
        val first = launch()
        val welcome = texts(first.get())
        assertTrue(welcome.toString(), welcome.containsAll(listOf("WELCOME", "START")))
        // Destroying the first activity keeps its preferences, which is why the second launch
        // counts as a later one.
        first.pause().stop().destroy()

        val later = launch()
        // The home's content comes from the backend, so the headline is awaited before any
        // assertion.
        idleUntil { "Derby ends level at the top" in texts(later.get()) }
        val shown = texts(later.get())
        assertTrue(shown.toString(), shown.containsAll(listOf("Latest news", "Derby ends level at the top", "All the goals of the matchday")))
        assertFalse(shown.contains("WELCOME"))
    }

    /** The first load fails (the server answers 404 to everything): the home shows the error and its code. */
    @Test
    fun aFailedFirstLoadShowsTheErrorWithItsHttpCode() = BackendStandIn.start(Files.createTempDirectory("no-feeds")).use {
        // Setting is_first_launch to false skips the welcome, so the home and its load start at
        // once. The empty temporary folder gives the backend nothing to serve.
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_first_launch", false).commit()
        val controller = launch()
        idleUntil { texts(controller.get()).any { it.startsWith("The content could not be loaded") } }
        val shown = texts(controller.get())
        // The message is matched by prefix because the code follows it in parentheses, here HTTP
        // 404 from the empty folder.
        assertTrue(shown.toString(), shown.any { it.startsWith("The content could not be loaded (HTTP 404") })
        assertFalse(shown.contains("Latest news"))
    }

    /** AppsFlyer hands the router its resolved link; a route that the main screen has opens it, another changes nothing. */
    @Test
    fun aResolvedDeepLinksRouteOpensItsScreen() = BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_first_launch", false).commit()
        val controller = launch()
        fun resolve(vararg values: Pair<String, String>) {
            // Builds the result that AppsFlyer passes after resolving a link: the pairs become the
            // deep link's JSON, and there is no error.
            DeepLinkRouter().onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(JSONObject(values.toMap())), null))
            // One second of looper time lets the route be applied before the texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        idleUntil { "Latest news" in texts(controller.get()) }
        resolve("deep_link_value" to "welcome")
        assertTrue(texts(controller.get()).toString(), texts(controller.get()).containsAll(listOf("WELCOME", "START")))
        resolve("deep_link_value" to "stats")
        // stats is a route the main screen does not open, so the welcome shown by the previous
        // route stays.
        assertTrue(texts(controller.get()).contains("WELCOME"))
        // A home route that also carries a competition_id must take the screen back to the loaded
        // home.
        resolve("deep_link_value" to "home", "competition_id" to "3")
        idleUntil { "Latest news" in texts(controller.get()) }
        assertFalse(texts(controller.get()).contains("WELCOME"))
    }

    /** A route is applied once: after START leaves the welcome that it opened, a rotation keeps the home. */
    @Test
    fun aRouteIsAppliedOnceAndARotationDoesNotBringItBack() = BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_first_launch", false).commit()
        val controller = launch()
        // Applies the welcome route once, as in the previous test, while the home is loading.
        DeepLinkRouter().onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(JSONObject(mapOf("deep_link_value" to "welcome"))), null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Depth-first search for the first Compose root in the view tree, or null if there is
        // none.
        fun composeRoot(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
        // Clicks START through its semantics OnClick action. single() fails when no node, or more
        // than one, shows START.
        composeRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .single { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "START" } == true }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "Latest news" in texts(controller.get()) }

        // recreate() rebuilds the activity as a configuration change does, keeping its view
        // models. A route still waiting to be applied would bring the welcome back here.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil { "Latest news" in texts(controller.get()) }
        val shown = texts(controller.get())
        assertTrue(shown.toString(), "Latest news" in shown && "WELCOME" !in shown)
    }

    /** A content load that fails (the backend is gone) keeps the home's content on screen. */
    @Test
    fun aFailedReloadKeepsTheHomesContent() {
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_first_launch", false).commit()
        val backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))
        val controller = launch()
        idleUntil { "Derby ends level at the top" in texts(controller.get()) }
        // With the backend closed, the next content request fails.
        backend.close()

        // A VIEW intent with data, delivered to the running activity, triggers a second content
        // request.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.league.example/news/1")))
        val state = viewModel(controller.get()).state
        // Two requests: the one made at launch plus the one for the new intent.
        idleUntil { state.value.contentRequests == 2 }
        // Extra looper time lets the failed answer reach the state before the kept content is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, state.value.contentRequests)
        assertTrue(texts(controller.get()).contains("Derby ends level at the top"))
    }

    @Test
    fun viewIntentWithDataLoadsContentAndOnelinkGoesToAppsFlyerInstead() {
        // The activity is launched directly with a VIEW intent. Its data URI accounts for the
        // single content load counted after setup.
        val controller = launch(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.league.example/news/1"), app, MainActivity::class.java)
        )
        val viewModel = viewModel(controller.get())
        assertEquals(1, viewModel.state.value.contentLoads)

        val onelink = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.onelink.me/abc?pid=x"))
        // A onelink address goes to AppsFlyer rather than to content loading, so contentLoads must
        // stay at 1.
        controller.newIntent(onelink)
        // AppsFlyer marks each intent that it takes for deep linking, on a thread of its own.
        val end = System.currentTimeMillis() + 10_000
        // Only sleeps and does not idle the looper, because the extra is added on AppsFlyer's own
        // thread. The wait gives up after 10 s.
        while (!onelink.hasExtra("af_consumed") && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(onelink.hasExtra("af_consumed"))
        assertEquals(1, viewModel.state.value.contentLoads)
    }

    @Test
    fun eachResumeChecksGeoBlockingAndStreamLimitsAgain() = BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
        val controller = launch()
        val state = viewModel(controller.get()).state
        // The country arrives from the backend's geo check. es is what the served resources give,
        // and it is also what gets saved as ISO_CODE.
        idleUntil { state.value.country != null }
        val first = state.value
        assertEquals("es", first.country)
        assertEquals("es", app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString("ISO_CODE", null))
        assertNotNull(first.streamLimitsCheckedAt)

        controller.pause()
        // A second of looper time between pause and resume advances Robolectric's clock, so the
        // checks made on resume record larger timestamps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.resume()
        assertTrue(state.value.geoBlockingCheckedAt!! > first.geoBlockingCheckedAt!!)
        assertTrue(state.value.streamLimitsCheckedAt!! > first.streamLimitsCheckedAt!!)
    }

    /** A pending review asks Play for the flow; Play is not installed here and refuses, so the request stays pending. */
    @Test
    fun aReviewFlowThatPlayRefusesLeavesTheRequestPending() {
        val reviews = app.getSharedPreferences("in_app_review", Context.MODE_PRIVATE)
        // A pending review with a raffles counter of 5 is the state that launch picks up.
        reviews.edit().putBoolean("review_pending", true).putInt("review_trigger_counter_raffles", 5).commit()

        launch()

        // After Play refuses, nothing is recorded: the request stays pending, no launch time is
        // stored and the counter is unchanged.
        assertTrue(reviews.getBoolean("review_pending", false))
        assertEquals(0L, reviews.getLong("review_last_launch_timestamp", 0L))
        assertEquals(5, reviews.getInt("review_trigger_counter_raffles", 0))
    }
}
