package es.zenvivex.ui.view.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import es.zenvivex.app.LaLigaOficialApp
import es.zenvivex.start.StartRun
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.MainScreenViewModel

/** MainActivity started as Android starts it: the manifest's Application, then the launcher. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<LaLigaOficialApp>()

    private fun launch(intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return controller
    }

    private fun texts(activity: MainActivity) =
        mutableListOf<String>().also { StartRun.collectTexts(activity.window.decorView, it) }

    private fun viewModel(activity: MainActivity) = ViewModelProvider(activity)[MainScreenViewModel::class.java]

    @Test
    fun firstLaunchShowsTheWelcomeAndALaterLaunchTheMainContent() {
        val first = launch()
        assertTrue(texts(first.get()).contains("Welcome"))
        first.pause().stop().destroy()

        val later = launch()
        val shown = texts(later.get())
        assertTrue(shown.contains("Home"))
        assertFalse(shown.contains("Welcome"))
    }

    @Test
    fun viewIntentWithDataLoadsContentAndOnelinkGoesToAppsFlyerInstead() {
        val controller = launch(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.league.example/news/1"), app, MainActivity::class.java)
        )
        val viewModel = viewModel(controller.get())
        assertEquals(1, viewModel.state.value.contentLoads)

        val onelink = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.onelink.me/abc?pid=x"))
        controller.newIntent(onelink)
        // AppsFlyer marks each intent that it takes for deep linking, on a thread of its own.
        val end = System.currentTimeMillis() + 10_000
        while (!onelink.hasExtra("af_consumed") && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(onelink.hasExtra("af_consumed"))
        assertEquals(1, viewModel.state.value.contentLoads)
    }

    @Test
    fun eachResumeChecksGeoBlockingAndStreamLimitsAgain() {
        val controller = launch()
        val state = viewModel(controller.get()).state
        val first = state.value
        assertNotNull(first.geoBlockingCheckedAt)
        assertNotNull(first.streamLimitsCheckedAt)

        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.resume()
        assertTrue(state.value.geoBlockingCheckedAt!! > first.geoBlockingCheckedAt!!)
        assertTrue(state.value.streamLimitsCheckedAt!! > first.streamLimitsCheckedAt!!)
    }

    @Test
    fun pendingReviewRunsTheReviewFlowAndClearsTheGate() {
        val reviews = app.getSharedPreferences("in_app_review", Context.MODE_PRIVATE)
        reviews.edit().putBoolean("review_pending", true).putInt("review_trigger_counter_raffles", 5).commit()

        launch()

        assertFalse(reviews.getBoolean("review_pending", true))
        assertTrue(reviews.getLong("review_last_launch_timestamp", 0L) > 0L)
        assertFalse(reviews.contains("review_trigger_counter_raffles"))
    }
}
