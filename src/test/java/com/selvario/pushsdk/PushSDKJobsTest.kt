/*
 * Runs the SDK's background jobs end to end under Robolectric: an FCM push arriving as a
 * broadcast, notification taps, token registration and tags, user preferences, geofence entries
 * and a custom-event in-app message. Each test starts a backend from the push-backend resources,
 * initialises the SDK at most once, and closes the backend afterwards. Workers are run directly
 * through TestListenableWorkerBuilder and Koin's worker factory. WorkManager tag queries only
 * confirm that a step enqueued the next job. The companion's startSdk and awaitMain are shared
 * with PushSDKInAppScreensTest, and both classes rely on SDK state carrying over between tests.
 */
package com.selvario.pushsdk

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import android.app.AlertDialog
import android.app.Instrumentation
import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.selvario.pushsdk.appcomponents.GeofenceBroadcastReceiver
import com.selvario.pushsdk.business.GeofenceEntryWorker
import com.selvario.pushsdk.business.GeofenceManagerImpl
import com.selvario.pushsdk.business.GeofenceTriggeredEvent
import com.selvario.pushsdk.common.extentions.toLocal
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.TestListenableWorkerBuilder
import backend.BackendStandIn
import com.selvario.pushsdk.appcomponents.PushSDKActivity
import com.selvario.pushsdk.appcomponents.StandardInAppActivity
import com.selvario.pushsdk.business.NotificationDownloadEventWorker
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.PushMessageWorker
import com.selvario.pushsdk.business.SendUserPreferencesWorker
import com.selvario.pushsdk.business.UnsubscribeTagWorker
import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.local.room.entity.Notification
import es.zenvivex.app.AppMessagingService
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PushSDKJobsTest {
    private lateinit var backend: BackendStandIn

    companion object {
        /**
         * Kept in the companion, so it outlives each test instance.
         */
        private var started = false

        /** Starts the SDK once per process, as the program's Application does in onCreate. */
        fun startSdk() {
            if (started) return
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Location tracking and geofencing are switched off; the geofence tests below deliver
            // entries through the receiver and the worker themselves.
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
            // Set only after init returns, so an init that throws is tried again by the next
            // caller.
            started = true
        }

        /**
         * Lets the main thread and the SDK's background work run until [done] holds (at least one
         * turn, so that what the main thread was handed before runs before the test ends).
         */
        fun awaitMain(done: () -> Boolean) {
            // The 60-second cap ends the wait without failing; callers follow with an assert on
            // the same condition, so a timeout surfaces as that assertion.
            val end = System.currentTimeMillis() + 60_000
            do {
                ShadowLooper.idleMainLooper()
                // The sleep gives WorkManager and coroutine threads time to run; the condition is
                // checked after it, so even a condition that is already true gets one idle turn.
                Thread.sleep(20)
            } while (!done() && System.currentTimeMillis() < end)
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
        // The worker is built through Koin's factory, so its constructor dependencies come from
        // Koin.
        val built = TestListenableWorkerBuilder.from(context, worker)
            .setInputData(data)
            .setWorkerFactory(KoinWorkerFactory())
            .build()
        // startWork runs the worker outside any WorkManager queue and returns a future.
        val work = built.startWork()
        awaitMain { work.isDone }
        // awaitMain has already waited on the future, so the 1-second get only throws a
        // TimeoutException when that 60-second wait ran out.
        return work.get(1, TimeUnit.SECONDS)
    }

    /** The current app's FCM service, as FCM finds it for its events (the manifest's MESSAGING_EVENT service). */
    private fun fcmService(): AppMessagingService {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // Resolving the FCM action checks that the manifest routes it to AppMessagingService;
        // without that entry resolveService returns null and the !! throws.
        assertEquals(AppMessagingService::class.java.name, app.packageManager.resolveService(event, 0)!!.serviceInfo.name)
        // The service is then created directly through Robolectric.
        return Robolectric.buildService(AppMessagingService::class.java).create().get()
    }

    @Test
    fun pushFromFcmIsStoredShownAndItsTapReported() {
        // The broadcast carries only this URL under root; the stored id push-1 is not in the
        // broadcast, so it comes through the payload the worker loads from root.
        val root = "https://sdk.api-host.example/v1/payloads/standard.json"
        // Play services (which holds SEND) broadcasts the push, with FCM's extras, to the receiver
        // that firebase-messaging declares; the receiver binds to the FCM service, which Android
        // creates (Robolectric binds to the binder it is given).
        val app = ApplicationProvider.getApplicationContext<Application>()
        val bind = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // Robolectric hands this binder to any bind with the MESSAGING_EVENT intent, so the
        // receiver reaches the service created here.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
            ComponentName(app, AppMessagingService::class.java), fcmService().onBind(bind))
        // Granting SEND lets the broadcast reach a receiver that requires that permission of its
        // sender.
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND")
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("from", "000000000000").putExtra("google.message_id", "0:1700000000000000%0")
            .putExtra("google.sent_time", 1700000000000L).putExtra("google.ttl", 2419200)
            .putExtra("root", root).putExtra("metadata", "{}").putExtra("source", "PSDKNotification"))
        val workManager = WorkManager.getInstance(KoinJavaComponent.get(Context::class.java))
        // Only ENQUEUED work counts, so the query shows a PushMessageWorker job waiting to run.
        val query = WorkQuery.Builder.fromTags(listOf(PushMessageWorker::class.java.name))
            .addStates(listOf(WorkInfo.State.ENQUEUED)).build()
        awaitMain { workManager.getWorkInfos(query).get().isNotEmpty() }
        assertTrue(workManager.getWorkInfos(query).get().isNotEmpty())

        // The queued job is not awaited; the worker is run here with the same root and metadata
        // the broadcast carried.
        val result = runWorker(PushMessageWorker::class.java, Data.Builder().putString("root", root).putString("metadata", "{}").build())
        assertEquals(ListenableWorker.Result.success(), result)
        val dao = KoinJavaComponent.get<NotificationDao>(NotificationDao::class.java)
        assertTrue(runBlocking { dao.containsNotificationId("push-1") })
        val shown = shadowOf(KoinJavaComponent.get<NotificationManager>(NotificationManager::class.java)).allNotifications
        // Exactly one notification is expected to be posted.
        assertEquals(1, shown.size)

        // The tap opens the notification's content intent; the screen reports the tap.
        val tap = shadowOf(shown[0].contentIntent).savedIntent
        // savedIntent is the Intent inside the content PendingIntent, and building PushSDKActivity
        // with it replays the tap.
        Robolectric.buildActivity(PushSDKActivity::class.java, tap).setup()
        awaitMain { PushSDK.pushEvent.value?.id == "push-1" }
        assertEquals("push-1", PushSDK.pushEvent.value?.id)
        // pushEvent holds the latest event, so the id and the tapped type are both checked on that
        // one value.
        assertEquals(EventType.NOTIFICATION_TAPPED, PushSDK.pushEvent.value?.eventType)
    }

    @Test
    fun tapIsReportedThoughTheScreenFinishesInOnCreate() {
        // A STANDARD notification row is stored first so the screen can find push-tap by the id in
        // its extras.
        val payload = """{"notification":{"id":"push-tap","title":"Kick-off","message":"The match starts","type":"STANDARD","ttl":3600,"contents":[],"personalisation":[],"time":1700000000000}}"""
        val dao = KoinJavaComponent.get<NotificationDao>(NotificationDao::class.java)
        runBlocking { dao.insertNotification(Notification("push-tap", 3600, "NA", payload, "", "", 0, false, null)) }
        val tap = Intent(ApplicationProvider.getApplicationContext(), PushSDKActivity::class.java)
            .putExtra("NotificationPendingIntent.EventPushId", "push-tap")
            .putExtra("NotificationPendingIntent.IntentType", NotificationPendingIntentProvider.Type.STANDARD.ordinal)
        // The screen finishes in onCreate, so Android never starts it.
        Robolectric.buildActivity(PushSDKActivity::class.java, tap).create()
        // Only create() has run, yet the report still has to reach pushEvent.
        awaitMain { PushSDK.pushEvent.value?.id == "push-tap" }
        assertEquals("push-tap", PushSDK.pushEvent.value?.id)
    }

    @Test
    fun clientRegistersAndTagsReachTheBackend() {
        // The NEW_TOKEN intent is handed to the service directly; the SDK is then expected to
        // return token-1 from getFCMToken.
        fcmService().handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        awaitMain { PushSDK.getFCMToken() == "token-1" }
        assertEquals("token-1", PushSDK.getFCMToken())

        var subscribed: String? = null
        // The callback writes either the result or an error text, so awaitMain stops in both cases
        // and a failure shows its throwable in the assert.
        PushSDK.subscribeTag("news", object : PushSDKResponse<String> {
            override fun onSuccess(result: String) { subscribed = result }
            override fun onError(throwable: Throwable) { subscribed = "error: $throwable" }
        })
        awaitMain { subscribed != null }
        // evt-1 is the result that comes back from the backend for the subscription.
        assertEquals("evt-1", subscribed)

        // Unsubscribing is checked by running UnsubscribeTagWorker directly with the tag as its
        // only input.
        val result = runWorker(UnsubscribeTagWorker::class.java, Data.Builder().putString("tag", "news").build())
        assertEquals(ListenableWorker.Result.success(), result)
    }

    @Test
    fun userPreferencesReachTheBackend() {
        // The worker takes the preferences as a JSON list under preferencesJson.
        val preferences = Gson().toJson(listOf(UserPreferences("team", "home")))
        val result = runWorker(SendUserPreferencesWorker::class.java, Data.Builder().putString("preferencesJson", preferences).build())
        assertEquals(ListenableWorker.Result.success(), result)
    }

    private fun enqueued(worker: Class<*>): Boolean {
        val workManager = WorkManager.getInstance(KoinJavaComponent.get(Context::class.java))
        // The query matches any state, so work queued or finished by an earlier test also counts.
        val query = WorkQuery.Builder.fromTags(listOf(worker.name)).build()
        return workManager.getWorkInfos(query).get().isNotEmpty()
    }

    @Test
    fun geofenceEntryIsStoredAndSent() {
        // A geofenced push as the push worker stores it: the notification and its geofence.
        val gson = Gson()
        // The fence is parsed into the network entity and then embedded back into the payload, so
        // the stored payload and the geofence row agree.
        val geofence = gson.fromJson(
            """{"id":"geo-1","latitude":40.45,"longitude":-3.69,"radius":200,"endDate":"2099-01-01T00:00:00Z","createdAt":"2024-01-01T00:00:00Z","repeat":false,"trigger":"ENTRY"}""",
            com.selvario.pushsdk.datasource.network.entity.Geofence::class.java,
        )
        val payload = """{"notification":{"id":"push-geo","title":"Near the stadium","message":"Gates are open","type":"STANDARD","ttl":3600,"contents":[],"personalisation":[],"time":1700000000000},"geofence":${gson.toJson(geofence)}}"""
        val dao = KoinJavaComponent.get<NotificationDao>(NotificationDao::class.java)
        runBlocking {
            // The notification's last field names its geofence, geo-1, and the local geofence row
            // below is tied to push-geo.
            dao.insertNotification(
                com.selvario.pushsdk.datasource.local.room.entity.Notification("push-geo", 3600, "NA", payload, "", "", 0, false, "geo-1")
            )
            dao.insertGeofence(geofence.toLocal("push-geo"))
        }

        // Play services reports the entry to the SDK's receiver. (Its clients read its version from
        // the manifest first, else the fence's registration throws before it reaches the device.)
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // Transition type 1 is Geofence.GEOFENCE_TRANSITION_ENTER and expiration -1 is
        // NEVER_EXPIRE; the request id matches the stored fence.
        val region = com.google.android.gms.location.Geofence.Builder().setRequestId("geo-1")
            .setCircularRegion(40.45, -3.69, 200f).setExpirationDuration(-1).setTransitionTypes(1).build()
        // The fence goes into the broadcast as marshalled Parcel bytes in a list extra, next to
        // the transition and the triggering location.
        val parcel = Parcel.obtain()
        (region as Parcelable).writeToParcel(parcel, 0)
        val location = Location("fused").apply { latitude = 40.45; longitude = -3.69 }
        context.sendBroadcast(
            Intent(context, GeofenceBroadcastReceiver::class.java).setAction(GeofenceManagerImpl.ACTION_GEOFENCE_EVENT)
                .putExtra("com.google.android.location.intent.extra.transition", 1)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
                .putExtra("com.google.android.location.intent.extra.triggering_location", location)
        )
        // marshall() returned its own byte array, so recycling the parcel after the send leaves
        // the extra intact.
        parcel.recycle()
        // The receiver's part ends at enqueuing GeofenceEntryWorker; the test then runs that
        // worker itself with input of the same shape.
        awaitMain { enqueued(GeofenceEntryWorker::class.java) }
        assertTrue(enqueued(GeofenceEntryWorker::class.java))

        // Ids and location travel as Gson JSON strings: a list of ids and a LatLng.
        val entry = Data.Builder().putString("triggeredGeofenceIds", gson.toJson(listOf("geo-1")))
            .putString("triggeredGeofenceLocation", gson.toJson(LatLng(40.45, -3.69))).build()
        assertEquals(ListenableWorker.Result.success(), runWorker(GeofenceEntryWorker::class.java, entry))
        // The entry is recorded against push-geo, and sending it is queued as
        // GeofenceTriggeredEvent work.
        assertTrue(runBlocking { dao.hasEnteredGeofence("push-geo") })
        awaitMain { enqueued(GeofenceTriggeredEvent::class.java) }
        assertTrue(enqueued(GeofenceTriggeredEvent::class.java))
    }

    @Test
    fun geofenceEntryLeavesAnExitFencePending() {
        val gson = Gson()
        val dao = KoinJavaComponent.get<NotificationDao>(NotificationDao::class.java)
        // Each id's suffix picks its trigger: geo-a-exit becomes an EXIT fence and geo-b-entry an
        // ENTRY fence.
        val ids = listOf("geo-a-exit", "geo-b-entry")
        runBlocking {
            for (id in ids) {
                val geofence = gson.fromJson(
                    """{"id":"$id","latitude":40.45,"longitude":-3.69,"radius":200,"endDate":"2099-01-01T00:00:00Z","createdAt":"2024-01-01T00:00:00Z","repeat":false,"trigger":"${if (id.endsWith("exit")) "EXIT" else "ENTRY"}"}""",
                    com.selvario.pushsdk.datasource.network.entity.Geofence::class.java,
                )
                val payload = """{"notification":{"id":"push-$id","title":"Near the stadium","message":"Gates are open","type":"STANDARD","ttl":3600,"contents":[],"personalisation":[],"time":1700000000000},"geofence":${gson.toJson(geofence)}}"""
                dao.insertNotification(Notification("push-$id", 3600, "NA", payload, "", "", 0, false, id))
                dao.insertGeofence(geofence.toLocal("push-$id"))
            }
        }
        // Both ids are reported as entered at the same point.
        val entry = Data.Builder().putString("triggeredGeofenceIds", gson.toJson(ids))
            .putString("triggeredGeofenceLocation", gson.toJson(LatLng(40.45, -3.69))).build()
        assertEquals(ListenableWorker.Result.success(), runWorker(GeofenceEntryWorker::class.java, entry))
        // The exit fence still waits for its exit; the entry fence is done.
        assertEquals(listOf("geo-a-exit"), runBlocking { dao.findPendingNotificationGeofenceIds(ids) })
    }

    @Test
    fun inAppMessageOpensWithItsDataAndReportsTheAnswer() {
        val root = "https://sdk.api-host.example/v1/payloads/inapp.json"
        // The in-app payload is loaded from root without a metadata key, unlike the FCM push test.
        assertEquals(ListenableWorker.Result.success(), runWorker(PushMessageWorker::class.java, Data.Builder().putString("root", root).build()))

        // The app triggers the message by its custom event; the SDK opens its screen.
        var found: String? = null
        // The expected success text is "Found 1 items", for one stored message matching half-time.
        PushSDK.showInAppNotification("half-time", object : PushSDKResponse<String> {
            override fun onSuccess(result: String) { found = result }
            override fun onError(throwable: Throwable) { found = "error: $throwable" }
        })
        // The SDK starts it from the Application it was started with, through that one's
        // instrumentation (a test before this one may have started the SDK).
        val app = KoinJavaComponent.get<Application>(Application::class.java)
        val thread = ReflectionHelpers.getField<Any>(app.baseContext, "mMainThread")
        val instrumentation = ReflectionHelpers.callInstanceMethod<Instrumentation>(thread, "getInstrumentation")
        var started: Intent? = null
        // (A link that an earlier test's tap opened may still be queued before it.)
        awaitMain {
            // Each turn pops the next recorded start and drops intents without a component, such
            // as a link opened by an earlier test; an explicit one is kept in started.
            ReflectionHelpers.callInstanceMethod<Intent>(shadowOf(instrumentation), "getNextStartedActivity")?.takeIf { it.component != null }?.let { started = it }
            started != null && found != null
        }
        assertEquals("Found 1 items", found)
        assertEquals(StandardInAppActivity::class.java.name, started!!.component!!.className)

        // Building the activity from the captured intent shows the message as an AlertDialog.
        Robolectric.buildActivity(StandardInAppActivity::class.java, started).setup()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Vote for the player of the half", shadowOf(dialog).message)
        // The positive button is the answer, and it is expected to queue
        // NotificationDownloadEventWorker work.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { enqueued(NotificationDownloadEventWorker::class.java) }
        assertTrue(enqueued(NotificationDownloadEventWorker::class.java))
    }
}
