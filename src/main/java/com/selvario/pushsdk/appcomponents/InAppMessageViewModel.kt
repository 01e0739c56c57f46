package com.selvario.pushsdk.appcomponents

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvario.pushsdk.business.BrowserService
import com.selvario.pushsdk.business.EventRepository
import com.selvario.pushsdk.business.PushAnalyticsEventBus
import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.usecases.GetPushEventUseCase
import kotlinx.coroutines.launch

class InAppMessageViewModel (
    private val pushRepository: PushRepository,
    private val eventRepository: EventRepository,
    private val browserService: BrowserService,
    private val fileUtilsService: FileUtilsService,
    internal val pushAnalyticsEventBus: PushAnalyticsEventBus,
    internal val pushEventUseCase: GetPushEventUseCase
) : ViewModel() {

    /**
     * Returns the filename that is determined from the URL
     * @param url - the url
     * @return the filename
     */
    fun getFileName(url: String): String {
        return fileUtilsService.getFileName(url)
    }

    /**
     * Sends a notification download status event
     * @param pushID - The push id
     * @param downloadStatus - The download status
     * @param clickedUrl - The clicked URL, if any
     */
    fun onNotificationEvent(pushID: String, downloadStatus: String, clickedUrl: String? = null) {
        // Fire-and-forget: the send is cancelled if the ViewModel is cleared before it finishes,
        // and callers get no result.
        viewModelScope.launch {
            eventRepository.sendNotificationDownloadEvent(pushID, downloadStatus, clickedUrl)
        }
    }

    /**
     * Opens the browser with the given URL
     * @param url The URL to load
     */
    suspend fun openUrl(url: String) {
        // Suspends instead of launching, so the caller's scope controls when the browser opens.
        browserService.openUrl(url)
    }

    /**
     * Posts an SDK event for the given notification
     * @param notificationId - The notification id
     * @param eventType - the event type
     * @param targetUrl - the target URL, if any
     */
    fun postSdkEvent(
        notificationId: String,
        eventType: EventType,
        targetUrl: String? = null
    ) {
        viewModelScope.launch {
            // The launched scope is passed as `this`. The lambdas give the helper the push event
            // use case, the analytics bus post and error logging.
            postCloseEventShared(notificationId, eventType, targetUrl, {
                pushEventUseCase(it)
            },
                { event ->
                    pushAnalyticsEventBus.post(event)
                }, { PushLog.e(it)})
        }
    }

    fun updateInAppMessageViewedStatus(ids: List<String>, isViewed: Boolean) {
        // Also tied to viewModelScope, so the viewed flag may not be stored if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            pushRepository.updateInAppMessageViewedStatus(ids, isViewed)
        }
    }

    /** Shows the oldest pending in-app message, over the given activity. */
    fun showPendingInAppMessages(activity: Activity) {
        viewModelScope.launch {
            pushRepository.showInAppMessage(activity)
        }
    }

    /** Shows the in-app message that the app's custom event [eventType] triggers. */
    fun showCustomTriggeredInAppMessages(eventType: String, activity: Activity) {
        viewModelScope.launch {
            pushRepository.showInAppMessage(activity, eventType)
        }
    }
}
