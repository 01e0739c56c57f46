/*
 * Gives the push SDK's PushRepository one implementation over the Room DAO, the data store, the
 * network service and platform helpers. Most methods hand straight off to one of these. The real
 * logic lives in a few places: merging the personalisation schema, cleaning up expired
 * notifications, in-app files and geofences, choosing and launching the in-app activity, and
 * rebuilding carousel and video content from a stored payload. Stored payloads are parsed back
 * into NotificationPayload with the injected Gson. Placeholders are resolved through the
 * replacements extension against the schema JSON held in PushDataStore. Every event sender
 * attaches the stored device id; some also add provider metadata and others send Metadata.EMPTY.
 */
package com.selvario.pushsdk.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.selvario.pushsdk.UserPreferenceList
import com.selvario.pushsdk.UserPreferences
import com.selvario.pushsdk.appcomponents.ImageInAppActivity
import com.selvario.pushsdk.appcomponents.InAppCarouselActivity
import com.selvario.pushsdk.appcomponents.StandardInAppActivity
import com.selvario.pushsdk.appcomponents.VideoActivity
import com.selvario.pushsdk.business.data.CarouselItem
import com.selvario.pushsdk.business.data.InAppItem
import com.selvario.pushsdk.business.data.VideoItem
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.common.extentions.replacements
import com.selvario.pushsdk.common.extentions.toInAppItem
import com.selvario.pushsdk.common.extentions.toLocal
import com.selvario.pushsdk.common.extentions.toMD5
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.local.room.entity.InAppMessage
import com.selvario.pushsdk.datasource.local.room.entity.Notification
import com.selvario.pushsdk.datasource.network.NetworkService
import com.selvario.pushsdk.datasource.network.entity.EventResponse
import com.selvario.pushsdk.datasource.network.entity.Geofence
import com.selvario.pushsdk.datasource.network.entity.GeofenceEvent
import com.selvario.pushsdk.datasource.network.entity.GeofenceTrigger
import com.selvario.pushsdk.datasource.network.entity.InApp
import com.selvario.pushsdk.datasource.network.entity.Metadata
import com.selvario.pushsdk.datasource.network.entity.NotificationContent
import com.selvario.pushsdk.datasource.network.entity.NotificationEvent
import com.selvario.pushsdk.datasource.network.entity.NotificationPayload
import com.selvario.pushsdk.datasource.network.entity.Personalisation
import com.selvario.pushsdk.datasource.network.entity.PollAnswerEvent
import com.selvario.pushsdk.datasource.network.entity.PrefEvent
import com.selvario.pushsdk.datasource.network.entity.RegistrationResponse
import com.selvario.pushsdk.datasource.network.entity.Schema
import com.selvario.pushsdk.datasource.network.entity.SessionEvent
import com.selvario.pushsdk.datasource.network.entity.TagEvent
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import com.google.gson.Gson
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.datasource.network.utils.EventType

/**
 * All collaborators are injected. notificationManager and pushNotificationManager share a type:
 * the first is used only to show offline notifications, and the second to list active ids and
 * delete notification files.
 */
internal class PushRepositoryImpl(
    private val context: Context,
    private val networkService: NetworkService,
    private val notificationDao: NotificationDao,
    private val eventHandler: EventRepository,
    private val pushMessageHandler: PushMessageRepository,
    private val notificationVideoService: NotificationVideoService,
    private val geofenceManager: GeofenceManager,
    private val metaDataProvider: MetadataProvider,
    private val bitmapService: NotificationBitmapService,
    private val fileUtilsService: FileUtilsService,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val pushDataStore: PushDataStore,
    private val gson: Gson,
    private val activityManager: ActivityManager,
    private val notificationManager: PushNotificationManager,
    private val pushNotificationManager: PushNotificationManager,
    private val notificationIdGenerator: NotificationIdGenerator
) : PushRepository {

    override suspend fun getNotificationById(id: String): Notification? =
        notificationDao.findNotificationById(id)

    override suspend fun isInApp(notificationId: String): Boolean =
        notificationDao.isInAppFound(notificationId)

    @Throws(IOException::class)
    override suspend fun downloadFile(url: String, downloadDir: File) {
        notificationVideoService.downloadFile(url, downloadDir)
    }

    override suspend fun getNotificationPayload(url: String): String =
        networkService.getNotificationPayload(url)

    override suspend fun getSchemaLastUpdated(): Long =
        pushDataStore.getSchemaLastUpdated()

    override suspend fun getLocalPersonalisationSchema(): String =
        pushDataStore.getPersonalisationSchema()

    /**
     * The schema URL is built by formatting the MD5 of the stored tenant id into a fixed template,
     * so each tenant reads its own schema file. The declared NoSuchAlgorithmException is passed on
     * to callers, including fetchPersonalisationSchema.
     */
    @Throws(NoSuchAlgorithmException::class)
    override suspend fun getRemotePersonalisationSchema(): List<Schema> {
        val tenantId = pushDataStore.getTenantId()
        val tenantIdMD5 = tenantId?.toMD5()
        val jsonFile = String.format(
            "https://public-config.example/personalisation-schema-%s.json",
            tenantIdMD5
        )
        return networkService.getPersonalisationSchema(jsonFile)
    }

    /**
     * Merges the remote schema into the stored one. The remote side decides which variables exist
     * and what their defaults are. A stored value survives only for a variable whose name still
     * appears remotely. Example: local [a=1, b=2] and remote [a default 0, c default 5] give [a
     * with value 1, c with null], and b is dropped.
     */
    @Throws(NoSuchAlgorithmException::class)
    override suspend fun fetchPersonalisationSchema() {
        val remoteSchema = getRemotePersonalisationSchema()
        val localSchemaRaw = getLocalPersonalisationSchema()

        // An empty stored string means no schema has been saved yet, so the remote schema is
        // stored as it is. A stored list that is itself empty is also replaced by the remote
        // schema as it is.
        val isRemoteFetched = if (localSchemaRaw.isNotEmpty()) {
            // The stored JSON is read back as a list of Schema, the same shape that gson.toJson
            // writes in every branch below.
            val localSchema = gson.fromJson(
                localSchemaRaw,
                object : TypeToken<List<Schema>>() {}.type
            ) as List<Schema>

            if (localSchema.isNotEmpty()) {
                // Each remote entry is rebuilt from its name and default, with null as the third
                // argument, so values only come from the local entries matched below.
                val updatedSchema = remoteSchema.map {
                    Schema(it.name, it.defaultValue, null)
                }

                // Keep the values already stored locally for variables that still exist remotely
                updatedSchema.forEach { remote ->
                    localSchema.forEach { local ->
                        if (remote.name.equals(local.name)) {
                            // Names must match exactly; if several local entries share a name, the
                            // last one in the list wins.
                            remote.value = local.value
                        }
                    }
                }

                // The merged list replaces the whole stored JSON string rather than patching it.
                setLocalPersonalisationSchema(gson.toJson(updatedSchema))
                true
            } else {
                setLocalPersonalisationSchema(gson.toJson(remoteSchema))
                true
            }
        } else {
            setLocalPersonalisationSchema(
                gson.toJson(remoteSchema)
            )
            true
        }

        if (isRemoteFetched) {
            // The timestamp is written only after the schema has been stored. A throw from
            // fetching or parsing skips both writes, so the stored time stays that of the last
            // completed merge.
            setSchemaLastUpdated(System.currentTimeMillis())
        }
    }

    override suspend fun setLocalPersonalisationSchema(schema: String) {
        pushDataStore.setPersonalisationSchema(schema)
    }

    override suspend fun setSchemaLastUpdated(schemaLastUpdated: Long) {
        pushDataStore.setSchemaLastUpdated(schemaLastUpdated)
    }

    /**
     * startTime and duration are sent exactly as given, including null.
     */
    override suspend fun sendSessionEvent(startTime: Long?, duration: Long?) {
        networkService.sessionEvent(
            SessionEvent(
                metadata = metaDataProvider.get(),
                deviceId = pushDataStore.getDeviceId(),
                duration = duration,
                startTime = startTime,
                eventType = EventType.SESSION_EVENT_TYPE
            )
        )
    }

    override suspend fun subscribeTag(tag: String): EventResponse =
        networkService.subscribeTag(tagEvent(tag))

    override suspend fun unsubscribeTag(tag: String): EventResponse =
        networkService.unsubscribeTag(tagEvent(tag))

    /**
     * The preference list is wrapped in UserPreferenceList and turned into a JSON string, which
     * travels as a string field inside PrefEvent.
     */
    override suspend fun sendUserPreferencesEvent(userPreferences: List<UserPreferences>): EventResponse =
        networkService.addPreferences(
            prefEvent(gson.toJson(UserPreferenceList(userPreferences)))
        )

    /**
     * Cleans up in this order: viewed in-app files and rows, expired geofences, then stored
     * notifications checked against the ones still active. Any exception is logged and swallowed,
     * so cleanup is best effort and every step after the failing one is skipped.
     */
    override suspend fun deleteExpiredContents() {
        try {
            deleteExpiredInAppContents()
            geofenceManager.deleteExpiredGeoFences()
            // Both DAO calls below take this same list of notification ids reported as active.
            val activeIds = pushNotificationManager.getActiveNotificationIDs()
            PushLog.d("total active notifications: ---------> ${activeIds.size}")

            val expiredNotifications = notificationDao.getExpiredNotifications(activeIds)
            if (expiredNotifications.isNotEmpty()) {
                // Files are deleted before deleteInactiveNotifications runs, because the rows
                // fetched here are what tell deleteNotificationFiles which files to remove.
                pushNotificationManager.deleteNotificationFiles(expiredNotifications)
            }

            notificationDao
                .deleteInactiveNotifications(activeIds)

            // Cached images are cleared only when no notification is active and no in-app is
            // pending, because a pending in-app may still need those images.
            if (activeIds.isEmpty()) {
                if (hasPendingInAppMessages().not()) {
                    bitmapService.clearAllCachedImages()
                }
            }
        } catch (ex: Exception) {
            PushLog.e(ex)
        }
    }

    /**
     * Each viewed in-app id names a directory under filesDir. Those directories are deleted
     * recursively before deleteViewedInAppMessages runs, because the ids are read from the rows
     * that call removes.
     */
    override suspend fun deleteExpiredInAppContents() {
        notificationDao
            .getViewedInAppMessagesIds().map {
                File(context.filesDir, it)
            }.filter {
                it.exists()
            }.forEach {
                it.deleteRecursively()
            }

        notificationDao.deleteViewedInAppMessages()

        notificationDao.getActiveInAppMessagesCount()
    }

    override suspend fun sendCustomerId(id: String) {
       // The customer id is only stored locally here; no network call is made.
       pushDataStore.setCustomerId(id)
    }

    /**
     * The checks short-circuit in order: something must be pending, the stored shown flag must be
     * false, and activityManager must report its activities as not running.
     */
    override suspend fun shouldShowInApp(): Boolean = when {
        !hasPendingInAppMessages() -> false
        pushDataStore.inAppShown() -> false
        else -> activityManager.activitiesNotRunning()
    }

    override suspend fun hasPendingInAppMessages(): Boolean =
        notificationDao.getPendingInAppIds().isNotEmpty()

    override suspend fun updateInAppMessageViewedStatus(ids: List<String>, isViewed: Boolean) {
        notificationDao.updateInAppMessageViewedStatus(ids, isViewed)
    }

    /**
     * Picks the in-app to show, maps its type to an activity class, starts it, and then records
     * the shown flag. Any throwable is logged and the flag is set to false. This includes an empty
     * DAO list inside getInAppData or a null item hitting the !!. With the flag false,
     * shouldShowInApp can allow another attempt.
     */
    override suspend fun showInAppMessage(context: Context, customIdentifier: String?) {
        try {
            val inAppItem = getInAppData(customIdentifier)
            val activityType = getActivityClassForType(inAppItem!!.type)
            context.startActivity(
                createIntentForInAppActivity(
                    context = context,
                    inAppItem = inAppItem,
                    activityClass = activityType
                )
            )
            // Reached only when startActivity returned without throwing.
            pushDataStore.setInAppShown(true)
        } catch (e: Throwable) {
            PushLog.e(e)
            // On failure the in-app is not recorded as shown
            pushDataStore.setInAppShown(false)
        }
    }

    /**
     * The item is serialised as JSON into the INAPP_DATA extra. FLAG_ACTIVITY_NEW_TASK is set
     * because the intent is built on the application context and not on an activity. Only video
     * and carousel activities also receive the item id under PUSH_ID.
     */
    private fun createIntentForInAppActivity(
        context: Context,
        inAppItem: InAppItem,
        activityClass: Class<out Activity>
    ): Intent {
        return Intent(context.applicationContext, activityClass).apply {
            putExtra(Constants.INAPP_DATA, gson.toJson(inAppItem))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (activityClass == VideoActivity::class.java ||
                activityClass == InAppCarouselActivity::class.java
            ) {
                putExtra(
                    NotificationPendingIntentProvider.PUSH_ID,
                    inAppItem.id
                )
            }
        }
    }

    /**
     * The when has no else branch, so every InApp.TYPE needs a mapping here; a new type must be
     * added before this compiles.
     */
    private fun getActivityClassForType(type: InApp.TYPE): Class<out Activity> {
        return when (type) {
            InApp.TYPE.STANDARD -> StandardInAppActivity::class.java
            InApp.TYPE.VIDEO -> VideoActivity::class.java
            InApp.TYPE.IMAGE -> ImageInAppActivity::class.java
            InApp.TYPE.CAROUSEL -> InAppCarouselActivity::class.java
        }
    }


    override suspend fun getInAppMessageById(id: String): InAppMessage? {
        return notificationDao.findInAppMessageById(id)
    }

    override suspend fun pendingActiveNotifications() =
        notificationDao.getActiveNotificationCount()

    /**
     * A custom identifier takes priority: the first in-app triggered for it is used if it converts
     * to an item. Otherwise the first pending in-app id is loaded. first() throws
     * NoSuchElementException on an empty list, and showInAppMessage catches it.
     */
    override suspend fun getInAppData(customIdentifier: String?): InAppItem? {
        val personalisationSchema = pushDataStore.getPersonalisationSchema()
        if (customIdentifier != null) {
            val customInApp = notificationDao.getCustomTriggeredInApps(customIdentifier)
                .first()
                .toInAppItem(personalisationSchema)
            if (customInApp != null) return customInApp
        }
        val pendingInAppMessageId = notificationDao.getPendingInAppIds().first()

        return notificationDao
            .findInAppMessageById(pendingInAppMessageId)
            .toInAppItem(personalisationSchema)
    }

    override suspend fun getCustomNotifications(customIdentifier: String): List<InAppMessage> {
        return notificationDao.getCustomTriggeredInApps(customIdentifier)
    }

    /**
     * Rebuilds carousel items from the stored payload of the notification with this id. When no
     * such notification exists, it uses the in-app message with the same id instead. Contents and
     * replacements come from the inApp block when it is present, and from the notification block
     * otherwise.
     */
    override suspend fun getCarouselContents(id: String): List<CarouselItem> {
        val carouselContent = mutableListOf<CarouselItem>()
        val notification = notificationDao.findNotificationById(id)
        val inAppMessage = notificationDao.findInAppMessageById(id)
        val notificationPayload = if (notification != null) {
            gson.fromJson(notification.payload, NotificationPayload::class.java) as NotificationPayload
        } else {
            gson.fromJson(inAppMessage.payload, NotificationPayload::class.java) as NotificationPayload
        }
        val notificationContents = if (notificationPayload.inApp != null) {
            notificationPayload.inApp.contents
        } else {
            notificationPayload.notification.contents
        }

        val replacements = if (notificationPayload.inApp != null) {
            notificationPayload.inApp.replacements
        } else {
            notificationPayload.notification.replacements
        }

        // Button urls from every content are flattened into one list in content order, one entry
        // per button.
        val appendedUrl = notificationContents.map {
            it.options.buttons.map { button -> button.url }
        }.flatten()

        val urls = notificationContents.map { it.downloadUrl }

        // Demo payloads use bundled local images instead of downloading the content urls.
        val bitmapList = if (notificationPayload.notification.isDemo) {
            bitmapService.getLocalImages()
        } else {
            bitmapService.getBitmaps(urls)
        }

        val personalisationSchema = pushDataStore.getPersonalisationSchema()

        // zip pairs bitmaps and urls by position and stops at the shorter list. Example: 3 bitmaps
        // and 4 button urls give 3 items, and the fourth url is dropped.
        bitmapList.zip(appendedUrl).forEach { (bitmap, url) ->
            carouselContent.add(
                CarouselItem().apply {
                    this.bitmap = bitmap
                    // Personalisation placeholders in the url are resolved with the payload's
                    // replacements and the stored schema JSON.
                    this.browserUrl = url.replacements(replacements, personalisationSchema)
                }
            )
        }
        return carouselContent
    }

    /**
     * Builds the video model from the stored payload, choosing between notification and in-app
     * message the same way getCarouselContents does.
     */
    override suspend fun getVideoContents(id: String): VideoItem {
        val notification = notificationDao.findNotificationById(id)
        val inAppMessage = notificationDao.findInAppMessageById(id)

        val notificationPayload = if (notification != null) {
            gson.fromJson(notification.payload, NotificationPayload::class.java) as NotificationPayload
        } else {
            gson.fromJson(inAppMessage.payload, NotificationPayload::class.java) as NotificationPayload
        }

        val notificationContents = if (notificationPayload.inApp != null) {
            notificationPayload.inApp.contents
        } else {
            notificationPayload.notification.contents
        }

        val replacements = if (notificationPayload.inApp != null) {
            notificationPayload.inApp.replacements
        } else {
            notificationPayload.notification.replacements
        }


        // Scrubbing, height and width come from the first content. The file name and the
        // full-screen flag come from the first content whose media type is VIDEO, and first()
        // throws if there is none.
        val isScrubbingAllowed = notificationContents.first().options.allowScrubbing
        val isInApp = notificationPayload.inApp != null
        val idNotification = if (isInApp) inAppMessage.id else notification!!.id

        val fileName = fileUtilsService
            .getFileName(notificationContents.filter { it.mediaType == NotificationContent.MediaType.VIDEO }
                .first().downloadUrl)
        val file = File(File(context.filesDir, idNotification), fileName)
        val height = notificationContents.first().height
        val width = notificationContents.first().width
        val isFullScreen =
            notificationContents
                .filter { it.mediaType == NotificationContent.MediaType.VIDEO }
                .first().options.fullScreen

        val buttons = notificationContents.firstOrNull()?.options?.buttons

        val personalisationSchema = pushDataStore.getPersonalisationSchema()

        // Button text, webpage modal urls and button urls are personalised in place, so the
        // returned VideoItem holds these changed objects from the parsed payload.
        buttons?.forEach {
            it.text = it.text?.let { adapter ->
                adapter.replacements(replacements, personalisationSchema)
            }
        }

        notificationContents.firstOrNull()?.options?.webpageModals?.forEach {
            it.url = it.url?.let { url ->
                url.replacements(replacements, personalisationSchema)
            }
        }

        buttons?.forEach {
            it.url = it.url.replacements(replacements, personalisationSchema)
        }

        val demoFileName = fileName.replace(".mp4", "")
        val raw = context.resources.getIdentifier(
            demoFileName,
            "raw",
            context.packageName
        )
        val localVideoUrl = "android.resource://${context.packageName}/$raw"
        // filePath is set only for demo payloads; otherwise it is null and only file points at the
        // media.
        val url = if (notificationPayload.notification.isDemo) localVideoUrl else null

        return VideoItem(
            filePath = url,
            file = file,
            height = height,
            width = width,
            showControls = isScrubbingAllowed,
            isFullScreen = isFullScreen,
            videoButtons = buttons,
            webPageModalPages = notificationContents.first().options.webpageModals
        )
    }

    /**
     * Validity and the active-geofence limit are checked first. When the limit is reached, a
     * limit-reached event goes out instead of monitoring. Monitoring starts before the row is
     * stored, and a failure in either step is logged. The registered event is sent after the try
     * whether or not that step failed.
     */
    override suspend fun handleGeofencePush(
        geofence: Geofence,
        notificationId: String
    ) {
        if (!geofenceManager.isValid(geofence)) {
            PushLog.w("Geofence is not valid")
            return
        }
        if (geofenceManager.hasLimitReached()) {
            PushLog.w("Active GeoFences limit reached")
            sendGeofenceLimitReachedEvent(notificationId)
            return
        }
        try {
            geofenceManager.startMonitoring(geofence)
            notificationDao.insertGeofence(geofence.toLocal(notificationId))
        } catch (e: Exception) {
            PushLog.e(e)
        }
        sendGeofenceRegisteredEvent(geofence)
    }

    /**
     * Entry handling is passed to pushMessageHandler only when at least one stored geofence
     * matches the triggered ids; otherwise only a log line is written.
     */
    override suspend fun handleGeofenceEntered(latLng: LatLng, triggeredGeofenceIds: List<String>) {
        val notificationData = notificationDao.findGeoFencesByIds(triggeredGeofenceIds)
        if (notificationData.isNullOrEmpty())
            PushLog.i("Stopping geofence monitoring")
        else
            pushMessageHandler.handleGeofenceEntered(latLng, triggeredGeofenceIds)
    }

    /**
     * Only geofences not yet marked as exit-triggered are processed, each with its vertices parsed
     * from stored JSON into LatLng points.
     */
    override suspend fun handleGeofenceExit(latLng: LatLng, triggeredGeofenceIds: List<String>) {
        val geofences = notificationDao.findGeoFencesByIds(triggeredGeofenceIds)
        notificationDao
            .findNonExitTriggeredGeoFencesById(triggeredGeofenceIds)
            .forEach {
                val vertices = gson.fromJson(
                    it.vertices,
                    object : TypeToken<List<LatLng>>() {}.type
                ) as List<LatLng>
                // The exit event is only sent when the location is outside the polygon
                val containsLocation =
                    geofenceManager.isPolygon(vertices) &&
                            geofenceManager.isLocationInsidePolygon(
                                latLng,
                                vertices
                            )
                // containsLocation can be true only for a polygon that contains the point, so any
                // shape that is not a polygon always enters this branch.
                if (!containsLocation) {
                    // The exit event is sent, and the row marked through
                    // updateGeofenceExitTrigger, only when hasEnteredGeofence is true for its
                    // notification data id. An exit with no recorded entry sends nothing, and the
                    // !! throws if that id is null.
                    if (geofenceManager.hasEnteredGeofence(it.notificationDataId!!)) {
                        eventHandler.sendGeofenceTriggeredEvent(
                            it.toLocal(
                                GeofenceTrigger.EXIT
                            )
                        )
                        notificationDao.updateGeofenceExitTrigger(listOf(it.id), true)
                    }
                }
                // pushMessageHandler is told of the exit for every processed geofence, including
                // those the checks above skipped.
                pushMessageHandler.handleGeofenceExit(latLng, listOf(it.id))
            }

        // geofences was read before the loop, so this check reflects the rows present when exit
        // handling began.
        if (geofences.isNullOrEmpty())
            PushLog.i("Stopping geofence monitoring")
    }

    /**
     * Stops monitoring the given geofences and deletes the notifications tied to them. It returns
     * early when none of the ids is stored. Files of expired notifications are removed before the
     * notification rows, and any exception is logged without being rethrown.
     */
    override suspend fun deleteExpiredContentsOnExitGeofence(
        context: Context,
        geofenceIds: List<String>
    ) {
        try {
            val geofences = notificationDao.findGeoFencesByIds(geofenceIds)
            val ids = geofences.map { it.id }
            val dataIds = geofences.mapNotNull { it.notificationDataId }
            if (ids.isEmpty()) return
            val expiredNotifications = notificationDao.getExpiredNotificationsById(dataIds)
            pushNotificationManager.deleteNotificationFiles(expiredNotifications)
            geofenceManager.stopMonitoring(ids)
            if (dataIds.isNotEmpty())
                notificationDao.deleteNotificationByIds(dataIds)
        } catch (e: Exception) {
            PushLog.e(e)
        }
    }

    override suspend fun handlePushMessage(data: Map<String, String>) {
        // Only the root and metadata entries are forwarded, and either is null when its key is
        // missing from the map.
        pushMessageHandler.handlePushMessage(data["root"], data["metadata"])
    }

    /**
     * Offline messages are treated as demos: the payload gets a locally generated id and isDemo
     * set to true. isDemo later makes carousel and video content use bundled images and raw
     * resources. The modified payload is stored as JSON before the notification is shown, so
     * lookups by that id can find it.
     */
    override suspend fun handleOfflinePushMessage(data: Map<String, String>) {
        val notificationPayload =
            gson.fromJson(data["root"], NotificationPayload::class.java) as NotificationPayload

        notificationPayload.notification.id = notificationIdGenerator.generate().toString()
        notificationPayload.notification.isDemo = true

        val notification =
            notificationPayload.toLocal(
                gson.toJson(notificationPayload),
                null
            )

        notificationDao.insertNotification(notification)
        notificationManager.showNotification(notificationPayload.notification)
    }

    /**
     * Registration reuses SessionEvent and adds the FCM token and device info to the device id and
     * metadata.
     */
    override suspend fun registerClient(
        fcmToken: String
    ): RegistrationResponse {
        return networkService.registerClient(
            SessionEvent(
                metadata = metaDataProvider.get(),
                fcmToken = fcmToken,
                deviceInfo = deviceInfoProvider.get(),
                deviceId = pushDataStore.getDeviceId()
            )

        )
    }

    /**
     * pushId may be null; the fixed status string marks this event as the limit-reached case.
     */
    override suspend fun sendGeofenceLimitReachedEvent(pushId: String?) {
        networkService.geofenceLimitReached(
            NotificationEvent(
                metadata = metaDataProvider.get(),
                deviceId = pushDataStore.getDeviceId(),
                notificationId = pushId,
                status = "geofence_max_limit_reached"
            )
        )
    }

    override suspend fun sendGeofenceRegisteredEvent(geoFence: Geofence) {
        networkService.geofenceRegisteredEvent(
            GeofenceEvent(
                deviceId = pushDataStore.getDeviceId(),
                metadata = metaDataProvider.get(),
                subType = "created",
                eventData = geoFence
            )
        )
    }

    /**
     * answer.toString() turns a null answer into the string "null" instead of omitting it.
     */
    override suspend fun sendPollAnsweredEvent(answer: Int?) {
        networkService.pollAnsweredEvent(
            PollAnswerEvent(
                deviceId = pushDataStore.getDeviceId(),
                eventData = answer.toString(),
                metadata = Metadata.EMPTY
            )
        )
    }

    /**
     * The subtype is the trigger's enum name in lower case, for example EXIT becomes exit. Any
     * exception from the call is logged and not rethrown.
     */
    override suspend fun sendGeofenceTriggeredEvent(geofence: Geofence) {
        try {
            networkService.geofenceTriggered(
                GeofenceEvent(
                    deviceId = pushDataStore.getDeviceId(),
                    subType = geofence.trigger.name.lowercase(),
                    metadata = metaDataProvider.get(),
                    eventData = geofence
                )
            )
        } catch (e: Exception) {
            PushLog.e(e)
        }
    }

    override suspend fun sendNotificationReceivedEvent(pushId: String?) {
        networkService.notificationEvent(
            NotificationEvent(
                deviceId = pushDataStore.getDeviceId(),
                metadata = Metadata.EMPTY,
                notificationId = pushId,
                status = "received"
            )
        )
    }

    /**
     * downloadStatus is sent as the event status, and the clicked url is wrapped in
     * NotificationEvent.Url as event data.
     */
    override suspend fun sendNotificationDownloadEvent(
        pushID: String?,
        downloadStatus: String?,
        clickedUrl: String?
    ) {
        networkService.notificationEvent(
            NotificationEvent(
                deviceId = pushDataStore.getDeviceId(),
                metadata = Metadata.EMPTY,
                notificationId = pushID,
                status = downloadStatus,
                eventData = NotificationEvent.Url(clickedUrl)
            )
        )
    }

    /**
     * Returns true when any replacement names a variable that the stored schema lacks. It returns
     * false when either JSON is null or empty, or when parsing fails. Example: a schema holding
     * only first_name, with replacements naming first_name and city, returns true.
     */
    override suspend fun isVariableMissingInSchema(replacements: String?): Boolean {
        try {
            val localPersonalisationSchema = pushDataStore.getPersonalisationSchema()
            if (replacements.isNullOrEmpty() || localPersonalisationSchema.isNullOrEmpty())
                return false

            val localSchema =
                Gson().fromJson(
                    localPersonalisationSchema,
                    object : TypeToken<List<Schema>>() {}.type
                ) as List<Schema>
            // Each name maps to its stored value, or to the default when that value is null or
            // blank; only the keys are used by the check below.
            val availableValues = localSchema.associate {
                val value = it.value?.ifBlank { null } ?: it.defaultValue
                it.name to value
            }

            val remoteSchema =
                Gson().fromJson(
                    replacements,
                    object : TypeToken<List<Personalisation>>() {}.type
                ) as List<Personalisation>

            remoteSchema.forEach {
                if (availableValues.containsKey(it.variable?.name).not()) return true
            }
            return false
        } catch (e: Exception) {
            PushLog.e(e)
        }
        return false
    }

    /**
     * Builds a preference event, reading the device id and metadata at call time so each event
     * reflects the current stored state.
     */
    private suspend fun prefEvent(preferences: String) = PrefEvent(
        deviceId = pushDataStore.getDeviceId(),
        metadata = metaDataProvider.get(),
        preferences = preferences
    )

    /**
     * Builds the tag event used by both subscribeTag and unsubscribeTag, with device id and
     * metadata read at call time.
     */
    private suspend fun tagEvent(tag: String) = TagEvent(
        deviceId = pushDataStore.getDeviceId(),
        metadata = metaDataProvider.get(),
        tag = tag
    )

}
