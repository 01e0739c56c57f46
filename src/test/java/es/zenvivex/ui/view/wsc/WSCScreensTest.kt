package es.zenvivex.ui.view.wsc

import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import es.zenvivex.start.StartRun
import es.zenvivex.ui.view.wsc.broadcasters.WSCBroadcastersActivity
import java.nio.file.Paths
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// A sandbox of their own (the graphics mode keys Robolectric's sandboxes): after other Compose
// screens' tests in a shared sandbox, these screens' main-thread coroutines stalled.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class WSCScreensTest {

    @Test
    fun broadcastersScreenListsTheGamesBroadcasters() {
        // The game id travels as a String extra named "gameId".
        val intent = Intent(ApplicationProvider.getApplicationContext(), WSCBroadcastersActivity::class.java)
            .putExtra("gameId", "101")
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            val activity = Robolectric.buildActivity(WSCBroadcastersActivity::class.java, intent).setup().get()
            val texts = mutableListOf<String>()
            // The loop stops as soon as the text appears or after 30 s, whichever comes first; the
            // assertion below then reports the outcome.
            val end = System.currentTimeMillis() + 30_000
            while ("ES: Channel One" !in texts && System.currentTimeMillis() < end) {
                // idleFor moves the main looper's clock 50 ms ahead and runs what is due there;
                // the real sleep gives background threads time to answer before the next round.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
                // The list is refilled each round, so it holds only what is on screen now and not
                // texts from earlier frames.
                texts.clear()
                StartRun.collectTexts(activity.window.decorView, texts)
            }
            // The collected texts are the failure message, so a miss shows what the screen did
            // display.
            assertTrue(texts.toString(), "ES: Channel One" in texts)
            assertFalse(activity.isFinishing)
        }
    }
}
