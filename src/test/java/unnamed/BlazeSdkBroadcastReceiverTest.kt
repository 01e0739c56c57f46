package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
import com.ixsafen.blazesdk.features.stories.widgets.row.BlazeStoriesWidgetRowView
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import es.weldaria.sdk360.Await
import java.nio.file.Paths
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.ErrorDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A player's broadcasts reach the delegate of the widget that opened it through its
 * BlazeSdkBroadcastReceiver; another widget's don't, and what a paused widget missed is handed on
 * when it resumes.
 */
@RunWith(RobolectricTestRunner::class)
class BlazeSdkBroadcastReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Only appear and dismiss are overridden; any other delegate callback adds nothing to calls.
     */
    private class Recorder : BlazeWidgetDelegate {
        val calls = mutableListOf<String>()
        override fun onPlayerDidAppear(playerType: BlazePlayerType, sourceId: String?) { calls += "appear $playerType $sourceId" }
        override fun onPlayerDidDismiss(playerType: BlazePlayerType, sourceId: String?) { calls += "dismiss $playerType $sourceId" }
    }

    @Test
    fun aStoriesWidgetsDelegateHearsThePlayerItOpenedAppearAndClose() {
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val widget = BlazeStoriesWidgetRowView(host)
            host.setContentView(widget)
            val delegate = Recorder()
            // The widgetId is the tag the player's broadcasts carry, and it comes back to the
            // delegate as sourceId.
            widget.initWidget(
                widgetLayout = BlazeWidgetLayout(BlazeInsets(BlazeDp(12), BlazeDp(0), BlazeDp(12), BlazeDp(0)), BlazeDp(8), BlazeDp(8), 0.75f, 10),
                dataSource = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("home")),
                widgetId = "delegate-stories",
                widgetDelegate = delegate,
            )
            // The row's list of items is its first child; the poll below counts its children.
            val list = widget.getChildAt(0) as ViewGroup
            Await.until {
                widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
                widget.layout(0, 0, 1080, 400)
                list.childCount == 2
            }
            // Clicking the first item starts the player through the host; Robolectric only records
            // that intent, so the player activity is built from it next.
            list.getChildAt(0).performClick()
            val player = Robolectric.buildActivity(StoriesPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
            // Broadcasts are delivered on the main looper, so idle runs them before the check.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("appear STORIES delegate-stories"), delegate.calls)
            // finish and then the lifecycle down to destroy make the player send its dismiss
            // broadcast.
            player.get().finish()
            player.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("appear STORIES delegate-stories", "dismiss STORIES delegate-stories"), delegate.calls)
        }
    }

    @Test
    fun aWidgetsDelegateHearsItsPlayersAppearAndDismiss() {
        val delegate = Recorder()
        val logged = mutableListOf<PlayerBroadcastEventType>()
        // The trailing lambda receives each delivered event; only its type is kept, and the first
        // two parameters are ignored.
        val receiver = BlazePlayerDelegate.register(context, "receiver-stories", delegate, ErrorDomain.WIDGET) { _, _, type -> logged += type }
        PlayerBroadcastSender.send(context, "receiver-stories", BlazePlayerType.STORIES, PlayerBroadcastEventType.PLAYER_DID_APPEAR)
        // This one is tagged with another widget id, so neither the delegate nor the log sees it.
        PlayerBroadcastSender.send(context, "other-widget", BlazePlayerType.MOMENTS, PlayerBroadcastEventType.PLAYER_DID_APPEAR)
        PlayerBroadcastSender.send(context, "receiver-stories", BlazePlayerType.STORIES, PlayerBroadcastEventType.PLAYER_DID_DISMISS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("appear STORIES receiver-stories", "dismiss STORIES receiver-stories"), delegate.calls)
        assertEquals(listOf(PlayerBroadcastEventType.PLAYER_DID_APPEAR, PlayerBroadcastEventType.PLAYER_DID_DISMISS), logged)

        // Paused: no receiver; the broadcast waits and is handed on at resume, once.
        BlazePlayerDelegate.unregister(context, receiver)
        // Sent after unregistering, so no receiver is there to take it.
        PlayerBroadcastSender.send(context, "receiver-stories", BlazePlayerType.STORIES, PlayerBroadcastEventType.PLAYER_DID_DISMISS)
        shadowOf(Looper.getMainLooper()).idle()
        // Still two calls: idling delivered nothing to the delegate.
        assertEquals(2, delegate.calls.size)
        BlazePlayerDelegate.handleUnhandledEvents("receiver-stories", delegate, ErrorDomain.WIDGET, context)
        // Called a second time to show that the waiting event is handed on once and then dropped;
        // the size of 3 below proves it.
        BlazePlayerDelegate.handleUnhandledEvents("receiver-stories", delegate, ErrorDomain.WIDGET, context)
        assertEquals("dismiss STORIES receiver-stories", delegate.calls.last())
        assertEquals(3, delegate.calls.size)

        // A CTA that the delegate leaves to the SDK opens its link from the app's current screen.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Marks screen as the app's current activity, which the SDK uses to open the CTA's link.
        ActivityTracker.INSTANCE.onActivityResumed(screen)
        BlazePlayerDelegate.register(context, "receiver-stories", delegate, ErrorDomain.WIDGET, null)
        // The CTA's action type and parameter ride as extras of the intent given to send.
        val cta = Intent().putExtra(PlayerBroadcastSender.EXTRA_ACTION_TYPE, "Web").putExtra(PlayerBroadcastSender.EXTRA_ACTION_PARAM, "https://example.com/page")
        PlayerBroadcastSender.send(context, "receiver-stories", BlazePlayerType.STORIES, PlayerBroadcastEventType.PLAYER_TRIGGERED_CTA, cta)
        shadowOf(Looper.getMainLooper()).idle()
        // The view intent is looked up on screen, which shows it was started from the current
        // activity.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/page", opened.dataString)
    }

    @Test
    fun aDelegatesFailureGoesToTheSdksCatcher() {
        val caught = mutableListOf<Throwable>()
        // The catcher collects throwables with their context ignored; only the messages are
        // compared below.
        BlazeSDK.globalThrowableCatcher = { throwable, _ -> caught += throwable }
        val failing = object : BlazeWidgetDelegate {
            // The delegate throws on appear, and only on appear.
            override fun onPlayerDidAppear(playerType: BlazePlayerType, sourceId: String?) = throw IllegalStateException("host failed")
        }
        BlazePlayerDelegate.register(context, "failing", failing, ErrorDomain.WIDGET, null)
        PlayerBroadcastSender.send(context, "failing", BlazePlayerType.STORIES, PlayerBroadcastEventType.PLAYER_DID_APPEAR)
        shadowOf(Looper.getMainLooper()).idle()
        // The test passes only if the delegate's exception reached the catcher and did not escape
        // the main-looper idle above.
        assertEquals(listOf("host failed"), caught.map { it.message })
    }
}
