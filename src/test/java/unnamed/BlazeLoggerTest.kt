package unnamed

import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.logger.PlayerLogId
import com.ixsafen.blazesdk.logger.local.BlazeLogLocal
import com.ixsafen.blazesdk.shared.BlazeSDK
import es.weldaria.sdk360.Await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.nio.file.Files

/**
 * The video SDK's logger: under the backend's logger settings, an entry at the immediate level is
 * sent to the logs API at once (and kept in the SDK's Room database when that fails), one below it
 * is kept for the next batch, and one below the log level or on the ignore list is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class BlazeLoggerTest {

    private fun stored(): List<BlazeLogLocal> = runBlocking(Dispatchers.IO) { BlazeDatabase.instance()!!.loggerDao.fetchBatch(100) }

    @Test
    fun entriesAreSentKeptOrDroppedByTheirLevel() {
        BlazeSDK.setApplication(ApplicationProvider.getApplicationContext())
        val ignored = IgnoredLog(PlayerLogId.PLAYBACK_MODIFICATION_PLAYBACK_STARTED.value, "Android")
        StreamRegistry.setAppConfigs(AppConfigs(LoggerConfigurations(true, 30, 80, 1, LogLevel.WARN, LogLevel.ERROR, listOf(ignored))))
        val folder = Files.createTempDirectory("blaze-logs")
        val logs = Files.createDirectories(folder.resolve("api.blaze.example")).resolve("logs")
        Files.write(logs, "{}".toByteArray())
        BackendStandIn.start(folder).use {
            Analytics.error(PlayerLogId.PLAYBACK_MODIFICATION_HANDLER_RESPONDED) { "sent" }
            Analytics.info(PlayerLogId.PLAYBACK_MODIFICATION_HANDLER_RESPONDED) { "below the level" }
            Analytics.critical(PlayerLogId.PLAYBACK_MODIFICATION_PLAYBACK_STARTED) { "ignored" }
            Analytics.error(PlayerLogId.PLAYBACK_MODIFICATION_HANDLER_RESPONDED, IOException("lost", java.net.UnknownHostException())) { "offline" }
            Analytics.warn(PlayerLogId.PLAYBACK_MODIFICATION_HANDLER_RESPONDED) { "kept" }
            Await.until { stored().isNotEmpty() }
            Thread.sleep(500)
            val kept = stored().single()
            assertEquals(LogLevel.WARN, kept.level)
            assertEquals(false, kept.isImmediate)
            assertTrue(kept.request.contains("Playback modification handler responded: kept"))

            Files.delete(logs)
            Analytics.error(PlayerLogId.PLAYBACK_MODIFICATION_HANDLER_RESPONDED) { "failed to send" }
            Await.until { stored().size == 2 }
            val failed = stored().single { it.level == LogLevel.ERROR }
            assertEquals(true, failed.isImmediate)
            assertTrue(failed.request.contains("failed to send"))
        }
    }
}
