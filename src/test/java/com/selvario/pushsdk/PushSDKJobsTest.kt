package com.selvario.pushsdk

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.TestListenableWorkerBuilder
import backend.BackendStandIn
import com.selvario.pushsdk.appcomponents.PushSDKActivity
import com.selvario.pushsdk.business.PushMessageWorker
import com.selvario.pushsdk.business.UnsubscribeTagWorker
import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PushSDKJobsTest {
    private lateinit var backend: BackendStandIn

    companion object {
        private var started = false

        /** Starts the SDK once per process, as the program's Application does in onCreate. */
        fun startSdk() {
            if (started) return
            val app = ApplicationProvider.getApplicationContext<Application>()
            PushSDK.init(
                app,
                PushConfig(
                    apiKey = "key",
                    apiSecret = "secret",
                    appVersion = "1.0",
                    downloadConnectionType = ConnectionType.WIFI,
                    enableDebug = false,
                    trackLocation = false,
                    enableGeofence = false,
                ),
            )
            started = true
        }

        /** Lets the main thread and the SDK's background work run until [done] holds. */
        fun awaitMain(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!done() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
    }

    @Before
    fun setUp() {
        backend = BackendStandIn.start(Paths.get("src/test/resources/push-backend"))
        startSdk()
    }

    @After
    fun tearDown() {
        backend.close()
    }

    private fun <T : ListenableWorker> runWorker(worker: Class<T>, data: Data): ListenableWorker.Result {
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        val built = TestListenableWorkerBuilder.from(context, worker)
            .setInputData(data)
            .setWorkerFactory(KoinWorkerFactory())
            .build()
        return built.startWork().get(15, TimeUnit.SECONDS)
    }

    @Test
    fun pushMessageIsStoredShownAndItsTapReported() {
        val root = "https://sdk.api-host.example/v1/payloads/standard.json"
        PushSDK.handlePushMessage(mapOf("root" to root, "metadata" to "{}"))
        val workManager = WorkManager.getInstance(KoinJavaComponent.get(Context::class.java))
        val query = WorkQuery.Builder.fromTags(listOf(PushMessageWorker::class.java.name))
            .addStates(listOf(WorkInfo.State.ENQUEUED)).build()
        awaitMain { workManager.getWorkInfos(query).get().isNotEmpty() }
        assertTrue(workManager.getWorkInfos(query).get().isNotEmpty())

        val result = runWorker(PushMessageWorker::class.java, Data.Builder().putString("root", root).putString("metadata", "{}").build())
        assertEquals(ListenableWorker.Result.success(), result)
        val dao = KoinJavaComponent.get<NotificationDao>(NotificationDao::class.java)
        assertTrue(runBlocking { dao.containsNotificationId("push-1") })
        val shown = shadowOf(KoinJavaComponent.get<NotificationManager>(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)

        // The tap opens the notification's content intent; the screen reports the tap.
        val tap = shadowOf(shown[0].contentIntent).savedIntent
        Robolectric.buildActivity(PushSDKActivity::class.java, tap).setup()
        awaitMain { PushSDK.pushEvent.value != null }
        assertEquals("push-1", PushSDK.pushEvent.value?.id)
        assertEquals(EventType.NOTIFICATION_TAPPED, PushSDK.pushEvent.value?.eventType)
    }

    @Test
    fun clientRegistersAndTagsReachTheBackend() {
        PushSDK.setFCMToken("token-1")
        awaitMain { PushSDK.getFCMToken() == "token-1" }
        assertEquals("token-1", PushSDK.getFCMToken())

        var subscribed: String? = null
        PushSDK.subscribeTag("news", object : PushSDKResponse<String> {
            override fun onSuccess(result: String) { subscribed = result }
            override fun onError(throwable: Throwable) { subscribed = "error: $throwable" }
        })
        awaitMain { subscribed != null }
        assertEquals("evt-1", subscribed)

        val result = runWorker(UnsubscribeTagWorker::class.java, Data.Builder().putString("tag", "news").build())
        assertEquals(ListenableWorker.Result.success(), result)
    }
}
