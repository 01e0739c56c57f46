package unnamed

import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.ixsafen.blazesdk.core.utils.BlazeApplicationContentProviderInitializer
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.logger.PlayerLogId
import com.ixsafen.blazesdk.logger.local.BlazeLogLocal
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
 * The video SDK's logger: under the logger settings of the app configuration that the SDK's start
 * loads from the backend, an entry at the immediate level is sent to the logs API at once (and kept
 * in the SDK's Room database when that fails), one below it is kept for the next batch, and one
 * below the log level or on the ignore list is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class BlazeLoggerTest {

    private fun stored(): List<BlazeLogLocal> = runBlocking(Dispatchers.IO) { BlazeDatabase.instance()!!.loggerDao.fetchBatch(100) }

    @Test
    fun entriesAreSentKeptOrDroppedByTheirLevel() {
        val folder = Files.createTempDirectory("blaze-logs")
        val logs = Files.createDirectories(folder.resolve("api.blaze.example/v1.3")).resolveSibling("logs")
        Files.write(logs, "{}".toByteArray())
        val ignored = PlayerLogId.PLAYBACK_MODIFICATION_PLAYBACK_STARTED.value
        Files.write(logs.resolveSibling("v1.3/AppConfigurations"), """{"loggerConfigurations": {"isEnabled": true, "logLevel": "WARN",
            "immediateLogLevel": "ERROR", "ignoredLogs": [{"logIdentifier": "$ignored", "sdkType": "Android"}]}}""".toByteArray())
        BackendStandIn.start(folder).use {
            // The SDK's start (the initializer that the manifest's startup provider runs once a
            // process, so called here as it calls it) loads the app configuration.
            StreamRegistry.setAppConfigs(null)
            BlazeApplicationContentProviderInitializer().create(ApplicationProvider.getApplicationContext())
            Await.until { StreamRegistry.getAppConfigs() != null }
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

    @Test
    fun anIgnoreRuleDropsEntriesInTheSdkVersionsItNames() {
        val folder = Files.createTempDirectory("blaze-logs")
        val configs = Files.createDirectories(folder.resolve("api.blaze.example/v1.3")).resolve("AppConfigurations")
        val ignored = PlayerLogId.PLAYBACK_MODIFICATION_PLAYBACK_STARTED.value
        // The SDK's version, 1.20.4, is below the rule's 2.
        Files.write(configs, """{"loggerConfigurations": {"isEnabled": true, "logLevel": "WARN", "immediateLogLevel": "ERROR",
            "ignoredLogs": [{"logIdentifier": "$ignored", "sdkType": "Android", "applyBelowVersion": "2"}]}}""".toByteArray())
        BackendStandIn.start(folder).use {
            StreamRegistry.setAppConfigs(null)
            BlazeApplicationContentProviderInitializer().create(ApplicationProvider.getApplicationContext())
            Await.until { StreamRegistry.getAppConfigs() != null }
            Analytics.warn(PlayerLogId.PLAYBACK_MODIFICATION_PLAYBACK_STARTED) { "below version 2" }
            Analytics.warn(PlayerLogId.PLAYBACK_MODIFICATION_HANDLER_RESPONDED) { "not ignored" }
            Await.until { stored().any { it.request.contains("not ignored") } }
            Thread.sleep(500)
            assertTrue(stored().none { it.request.contains("below version 2") })
        }
    }
}
