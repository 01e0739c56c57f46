/*
 * Opens the SDK's image, poll, carousel and video in-app activities under Robolectric with the
 * intent extras the SDK puts on them. It then taps their controls and checks what follows: links
 * started, pager moves, tags subscribed and activities finishing. Each test starts a backend from
 * the push-backend resources and starts the SDK once per process through PushSDKJobsTest.startSdk.
 * Reports are seen as work queued under NotificationDownloadEventWorker's tag, so every check
 * compares a count taken before the action with later counts. Carousel and video data are inserted
 * into the SDK's Room store through NotificationDao before their activity is built.
 */
package com.selvario.pushsdk

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.media3.ui.PlayerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkManager
import androidx.work.WorkQuery
import backend.BackendStandIn
import com.google.gson.Gson
import com.selvario.pushsdk.appcomponents.ImageInAppActivity
import com.selvario.pushsdk.appcomponents.InAppCarouselActivity
import com.selvario.pushsdk.appcomponents.PollActivity
import com.selvario.pushsdk.appcomponents.VideoActivity
import com.selvario.pushsdk.business.NotificationDownloadEventWorker
import com.selvario.pushsdk.business.SubscribeTagWorker
import com.selvario.pushsdk.business.WebViewBridgeService
import com.selvario.pushsdk.business.data.InAppItem
import com.selvario.pushsdk.datasource.network.entity.InApp
import com.selvario.pushsdk.datasource.network.entity.OPTIONS
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.local.room.entity.InAppMessage
import com.selvario.pushsdk.datasource.local.room.entity.Notification
import com.selvario.pushsdk.datasource.local.room.entity.TRIGGER
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Job 3 for the image, carousel, poll and video in-app screens, opened as the SDK opens them. */
@RunWith(RobolectricTestRunner::class)
class PushSDKInAppScreensTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn.start(Paths.get("src/test/resources/push-backend"))
        // startSdk returns at once if an earlier test in this process already initialised the SDK.
        PushSDKJobsTest.startSdk()
    }

    @After
    fun tearDown() {
        backend.close()
    }

    /** Events queued so far (the SDK's WorkManager outlives each test, so tests compare counts). */
    private fun reports(): Int = queued(NotificationDownloadEventWorker::class.java)

    private fun queued(worker: Class<*>): Int {
        val workManager = WorkManager.getInstance(KoinJavaComponent.get(Context::class.java))
        // WorkRequest builders tag each request with its worker's class name, so a tag query by
        // that name finds every request of that worker in any state, finished ones included.
        val query = WorkQuery.Builder.fromTags(listOf(worker.name)).build()
        // get() blocks until the query has completed.
        return workManager.getWorkInfos(query).get().size
    }

    /** The intent the SDK builds for a screen (PushRepositoryImpl.createIntentForInAppActivity, PushSDKActivity). */
    private fun intent(screen: Class<*>, id: String, item: InAppItem? = null, url: String? = null) =
        Intent(ApplicationProvider.getApplicationContext(), screen).apply {
            // The item travels as Gson JSON under InAppData; only the image tests pass one, while
            // the carousel and video tests store their data under the push id instead.
            item?.let { putExtra("InAppData", Gson().toJson(it)) }
            putExtra("NotificationPendingIntent.EventPushId", id)
            url?.let { putExtra("NotificationPendingIntent.Url", it) }
        }

    @Test
    fun imageInAppOpensItsImageAndReportsTheTap() {
        // The item carries CENTER as its alignment and a tap target link;
        // imageInAppWithoutAlignmentCloses passes null in the alignment position.
        val item = InAppItem("inapp-img", InApp.TYPE.IMAGE, OPTIONS.CENTER, "Goal", null, null, null,
            "https://sdk.api-host.example/v1/payloads/goal.png", "https://links.example/goal", null)
        val activity = Robolectric.buildActivity(ImageInAppActivity::class.java, intent(ImageInAppActivity::class.java, "inapp-img", item)).setup().get()
        val before = reports()
        activity.findViewById<View>(R.id.image)!!.performClick()
        // The tap must both queue a report and finish the screen; awaitMain runs until both are
        // seen, or until 60 seconds pass and the asserts below fail.
        PushSDKJobsTest.awaitMain { reports() > before && activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(reports() > before)
        // The SDK opens the link from the Application it was started with (see PushSDKJobsTest).
        val app = KoinJavaComponent.get<Application>(Application::class.java)
        // The link is started from the Application held in Koin, so it is recorded on that
        // Application's main-thread instrumentation, not on this activity's shadow. mMainThread
        // and getInstrumentation are reached by reflection, and getNextStartedActivity removes the
        // intent it returns from Robolectric's queue.
        val thread = ReflectionHelpers.getField<Any>(app.baseContext, "mMainThread")
        val instrumentation = ReflectionHelpers.callInstanceMethod<Instrumentation>(thread, "getInstrumentation")
        val opened = ReflectionHelpers.callInstanceMethod<Intent>(shadowOf(instrumentation), "getNextStartedActivity")
        assertEquals("https://links.example/goal", opened?.dataString)
    }

    @Test
    fun imageInAppWithoutAlignmentCloses() {
        val item = InAppItem("inapp-img2", InApp.TYPE.IMAGE, null, "Goal", null, null, null,
            "https://sdk.api-host.example/v1/payloads/goal.png", null, null)
        // With no alignment, the screen is already finishing once setup() returns.
        val activity = Robolectric.buildActivity(ImageInAppActivity::class.java, intent(ImageInAppActivity::class.java, "inapp-img2", item)).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pollOpensItsPageAndReportsTheAnswerAndTheClose() {
        val activity = Robolectric.buildActivity(PollActivity::class.java,
            intent(PollActivity::class.java, "poll-1", url = "https://links.example/poll")).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        // lastLoadedUrl shows that the page came from the NotificationPendingIntent.Url extra.
        assertEquals("https://links.example/poll", shadowOf(webView).lastLoadedUrl)
        // The page answers through the SDK's bridge: the chosen answer is a tag to subscribe.
        val bridge = shadowOf(webView).getJavascriptInterface("PushSDK") as WebViewBridgeService
        // Counting tag work before the event lets the check ignore work queued by earlier tests.
        val tagged = queued(SubscribeTagWorker::class.java)
        // An assign event carries the tag name in data.tagName, and the test expects it to queue
        // SubscribeTagWorker work.
        bridge.emitTagEvent("""{"type":"assign","data":{"tagName":"poll-answer-a"}}""")
        PushSDKJobsTest.awaitMain { queued(SubscribeTagWorker::class.java) > tagged }
        assertTrue(queued(SubscribeTagWorker::class.java) > tagged)
        val before = reports()
        activity.findViewById<View>(R.id.close_button)!!.performClick()
        PushSDKJobsTest.awaitMain { reports() > before }
        assertTrue(reports() > before)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun inAppCarouselOpensItsSlidesMovesAndReportsTheClose() {
        // A carousel in-app as the push worker stores it: two slides and their links.
        val content = { n: Int -> """{"id":"c$n","name":"slide","mediaType":"IMAGE","presentation":"CAROUSEL","defaultContent":true,"sortOrder":$n,""" +
            """"downloadUrl":"https://sdk.api-host.example/v1/payloads/slide.png","options":{"orientation":"","zoomMode":"","useEmbeddedPlayer":false,""" +
            """"allowPreview":false,"fullScreen":false,"allowSharing":false,"allowScrubbing":false,"buttons":[{"url":"https://links.example/slide$n"}]}}""" }
        // Slide n gets sortOrder n and its own link, so slide 1 is page 0 and its tap opens its
        // own link. The inApp block, with a custom-event trigger, sits beside the notification in
        // one payload string.
        val payload = """{"notification":{"id":"inapp-car","title":"Goals","message":"Swipe","type":"INAPP","ttl":3600,"contents":[],"personalisation":[],"time":1700000000000},""" +
            """"inApp":{"type":"CAROUSEL","trigger":"CUSTOM_TRIGGER","customEvent":"goals","contents":[${content(1)},${content(2)}],"expiresAt":"2099-01-01T00:00:00Z"}}"""
        val dao = KoinJavaComponent.get<NotificationDao>(NotificationDao::class.java)
        // The row is keyed by inapp-car, the same push id the intent below carries.
        runBlocking { dao.insertNotification(Notification("inapp-car", 3600, "NA", payload, "", "", 0, false, null)) }
        val activity = Robolectric.buildActivity(InAppCarouselActivity::class.java,
            intent(InAppCarouselActivity::class.java, "inapp-car")).setup().get()
        // The slides are bound after setup, so the test waits until the first image view exists.
        PushSDKJobsTest.awaitMain { activity.findViewById<View>(R.id.carouselImageView) != null }
        // The payload's two contents give a total of 2 items.
        assertEquals(2, activity.imageViewPagerAdapter.totalItemCount())
        // The slide's tap opens its link and reports it; next and previous move the pager; the
        // close button reports the close.
        activity.findViewById<View>(R.id.carouselImageView)!!.performClick()
        // The slide's link is started from the activity itself, so it shows on this activity's
        // shadow, unlike the image screen's link.
        assertEquals("https://links.example/slide1", shadowOf(activity).nextStartedActivity?.dataString)
        val pager = activity.findViewById<ViewPager2>(R.id.pager)!!
        // Each button takes a finger on its own spot.
        touch(activity, activity.findViewById(R.id.rightButton)!!)
        // Starting on page 0, the right button moves the pager to page 1 and the left button back
        // to 0.
        assertEquals(1, pager.currentItem)
        touch(activity, activity.findViewById(R.id.leftButton)!!)
        assertEquals(0, pager.currentItem)
        val before = reports()
        touch(activity, activity.findViewById(R.id.close_button)!!)
        PushSDKJobsTest.awaitMain { reports() > before }
        assertTrue(reports() > before)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun videoOpensItsStoredVideoAndReportsTheClose() {
        // A video in-app as the push worker stores it; its file is read from filesDir/<id>/.
        val content = """{"id":"v1","name":"clip","mediaType":"VIDEO","presentation":"DEFAULT","defaultContent":true,"sortOrder":0,""" +
            """"downloadUrl":"https://sdk.api-host.example/v1/payloads/clip.mp4","options":{"orientation":"","zoomMode":"","useEmbeddedPlayer":false,""" +
            """"allowPreview":false,"fullScreen":true,"allowSharing":false,"allowScrubbing":false}}"""
        val payload = """{"notification":{"id":"inapp-vid","title":"Goal","message":"Watch","type":"INAPP","ttl":3600,"contents":[],"personalisation":[],"time":1700000000000},""" +
            """"inApp":{"type":"VIDEO","trigger":"CUSTOM_TRIGGER","customEvent":"goal","contents":[$content],"expiresAt":"2099-01-01T00:00:00Z"}}"""
        val dao = KoinJavaComponent.get<NotificationDao>(NotificationDao::class.java)
        runBlocking {
            // The video case stores an InAppMessage row rather than a Notification row; its
            // payload holds the single VIDEO content.
            dao.insertInAppMessage(InAppMessage(id = "inapp-vid", type = InApp.TYPE.VIDEO, ctaLabel = null, closeLabel = null, clientMetadata = null,
                trigger = TRIGGER.CUSTOM_TRIGGER, title = "Goal", message = "Watch", downloadUrl = null, targetUrl = null, emitSDKEvents = null,
                payload = payload, alignment = null, replacements = null, ttl = 3600))
        }

        val activity = Robolectric.buildActivity(VideoActivity::class.java,
            intent(VideoActivity::class.java, "inapp-vid")).setup().get()
        val playerView = activity.findViewById<PlayerView>(R.id.exoplayerView)!!
        // The player is attached to the view after setup, so the test waits for it.
        PushSDKJobsTest.awaitMain { playerView.player != null }
        val playing = playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        // The media URI must contain the in-app id as a directory, as in filesDir/inapp-vid/; the
        // URI is also the failure message, so a wrong path shows in the output.
        assertTrue(playing, playing.contains("/inapp-vid/"))
        val before = reports()
        // A finger on the close button's spot reaches it: no view over it takes the touch.
        touch(activity, activity.findViewById(R.id.close_button)!!)
        PushSDKJobsTest.awaitMain { reports() > before }
        assertTrue(reports() > before)
        assertTrue(activity.isFinishing)
    }

    /** A tap at the middle of [view], sent to the window as the touch screen sends it. */
    private fun touch(activity: Activity, view: View) {
        // getLocationInWindow fills in x and y of the view's top-left corner in window
        // coordinates.
        val at = IntArray(2)
        view.getLocationInWindow(at)
        // Example: a view at (100, 400) sized 80 by 40 is touched at (140.0, 420.0).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // DOWN at time 0 and UP at 50 ms on the same point form a tap. Dispatching from the decor
        // view lets any view lying over the target take the events first, as on a device.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        // The view posts its click to the main thread.
        ShadowLooper.idleMainLooper()
    }
}
