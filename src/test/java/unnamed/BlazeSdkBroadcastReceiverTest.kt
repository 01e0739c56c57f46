package unnamed

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.ErrorDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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

    private class Recorder : BlazeWidgetDelegate {
        val calls = mutableListOf<String>()
        override fun onPlayerDidAppear(playerType: BlazePlayerType, sourceId: String?) { calls += "appear $playerType $sourceId" }
        override fun onPlayerDidDismiss(playerType: BlazePlayerType, sourceId: String?) { calls += "dismiss $playerType $sourceId" }
    }

    @Test
    fun aWidgetsDelegateHearsItsPlayersAppearAndDismiss() {
        val delegate = Recorder()
        val logged = mutableListOf<PlayerBroadcastEventType>()
        val receiver = BlazePlayerDelegate.register(context, "home-stories", delegate, ErrorDomain.WIDGET) { _, _, type -> logged += type }
        PlayerBroadcastSender.send(context, "home-stories", BlazePlayerType.STORIES, PlayerBroadcastEventType.PLAYER_DID_APPEAR)
        PlayerBroadcastSender.send(context, "other-widget", BlazePlayerType.MOMENTS, PlayerBroadcastEventType.PLAYER_DID_APPEAR)
        PlayerBroadcastSender.send(context, "home-stories", BlazePlayerType.STORIES, PlayerBroadcastEventType.PLAYER_DID_DISMISS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("appear STORIES home-stories", "dismiss STORIES home-stories"), delegate.calls)
        assertEquals(listOf(PlayerBroadcastEventType.PLAYER_DID_APPEAR, PlayerBroadcastEventType.PLAYER_DID_DISMISS), logged)

        // Paused: no receiver; the broadcast waits and is handed on at resume, once.
        BlazePlayerDelegate.unregister(context, receiver)
        PlayerBroadcastSender.send(context, "home-stories", BlazePlayerType.STORIES, PlayerBroadcastEventType.PLAYER_DID_DISMISS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, delegate.calls.size)
        BlazePlayerDelegate.handleUnhandledEvents("home-stories", delegate, ErrorDomain.WIDGET, context)
        BlazePlayerDelegate.handleUnhandledEvents("home-stories", delegate, ErrorDomain.WIDGET, context)
        assertEquals("dismiss STORIES home-stories", delegate.calls.last())
        assertEquals(3, delegate.calls.size)

        // A CTA that the delegate leaves to the SDK opens its link in the SDK's context.
        BlazeSDK.setApplication(context)
        BlazePlayerDelegate.register(context, "home-stories", delegate, ErrorDomain.WIDGET, null)
        val cta = Intent().putExtra(PlayerBroadcastSender.EXTRA_ACTION_TYPE, "Web").putExtra(PlayerBroadcastSender.EXTRA_ACTION_PARAM, "https://example.com/page")
        PlayerBroadcastSender.send(context, "home-stories", BlazePlayerType.STORIES, PlayerBroadcastEventType.PLAYER_TRIGGERED_CTA, cta)
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/page", opened.dataString)
    }

    @Test
    fun aDelegatesFailureGoesToTheSdksCatcher() {
        val caught = mutableListOf<Throwable>()
        BlazeSDK.globalThrowableCatcher = { throwable, _ -> caught += throwable }
        val failing = object : BlazeWidgetDelegate {
            override fun onPlayerDidAppear(playerType: BlazePlayerType, sourceId: String?) = throw IllegalStateException("host failed")
        }
        BlazePlayerDelegate.register(context, "failing", failing, ErrorDomain.WIDGET, null)
        PlayerBroadcastSender.send(context, "failing", BlazePlayerType.STORIES, PlayerBroadcastEventType.PLAYER_DID_APPEAR)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("host failed"), caught.map { it.message })
    }
}
