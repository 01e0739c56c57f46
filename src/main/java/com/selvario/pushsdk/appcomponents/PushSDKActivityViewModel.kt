/*
 * Holds the notification screen's state and forwards its actions to the event repository, browser
 * service and analytics bus. getNotificationContents collects the use case's flow into a state
 * flow that starts as Loading and is only ever moved to Success. Errors are logged and leave the
 * last state in place. The other methods launch fire-and-forget coroutines in viewModelScope,
 * which are cancelled when the view model is cleared. postData tags an event with its type and
 * posts it to the analytics bus.
 */
package com.selvario.pushsdk.appcomponents

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvario.pushsdk.business.BrowserService
import com.selvario.pushsdk.business.ConnectivityStatus
import com.selvario.pushsdk.business.EventRepository
import com.selvario.pushsdk.business.PushAnalyticsEventBus
import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.business.data.PushEvent
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.common.DataState
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.usecases.GetPushEventUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PushSDKActivityViewModel(
    private val eventRepository: EventRepository,
    private val pushEventUseCase: GetPushEventUseCase,
    private val browserService: BrowserService,
    private val pushAnalyticsEventBus: PushAnalyticsEventBus,
    private val connectivityStatus: ConnectivityStatus
) : ViewModel() {

    /**
     * Starts in Loading, so a collector sees a loading state before the first result arrives; the
     * type allows null, though nothing in this class sets it.
     */
    private val _stateFlow = MutableStateFlow<DataState<PushEvent>?>(DataState.Loading)
    private val stateFlow = _stateFlow.asStateFlow()
    /**
     * Only the read-only view is exposed, so this class alone can change the state.
     */
    fun getStateFlow(): StateFlow<DataState<PushEvent>?> = stateFlow

    fun getNotificationContents(notificationId: String) {

        viewModelScope.launch {
            // Each call launches its own collector, so two calls with different ids both write to
            // the same state and the later emission wins.
            pushEventUseCase(notificationId).collect {
                when (it) {
                    is DataState.Success -> {
                        // Only Success reaches the state; Loading emissions from the use case fall
                        // into the empty else branch.
                        _stateFlow.value = DataState.Success(it.data)
                    }
                    is DataState.Error -> {
                        // An error is only logged, so the screen keeps showing Loading or the
                        // previous success.
                        PushLog.e(it.exception)
                    }
                    else -> {}
                }
            }
        }
     }


    fun isNetworkAvailable() = connectivityStatus.isNetworkAvailable()

    fun onNotificationEvent(pushID: String, downloadStatus: String, clickedUrl: String? = null) {

        viewModelScope.launch {
            eventRepository.sendNotificationDownloadEvent(pushID, downloadStatus, clickedUrl)
        }
    }

    /**
     * The url is opened first and the activity's task is removed afterwards, in one coroutine.
     * Passing no activity leaves the screen open.
     */
    fun openUrl(activity: Activity? = null,
                url: String,
                pushId: String,
                isPoll: Boolean = false,
                isDemo: Boolean = false)  {

        viewModelScope.launch {
            browserService.openUrl(url)
            activity?.finishAndRemoveTask()
            // The link-opened event is skipped for polls and demos; for example, isPoll=true opens
            // the url but reports nothing.
            if (!isPoll && !isDemo) eventRepository.sendNotificationDownloadEvent(pushId, Constants.KEY_LINK_OPENED, url)
        }
    }

    /**
     * Sends the same link-opened event as openUrl, but opens nothing and ignores the poll and demo
     * flags.
     */
    fun sendLinkOpenedEvent(pushId: String, url: String) {

        viewModelScope.launch {
            eventRepository.sendNotificationDownloadEvent(pushId, Constants.KEY_LINK_OPENED, url)
        }
    }

    fun postData(eventType: EventType?, pushEvent: PushEvent?) {
        // A success that carries no event posts nothing.
        pushEvent ?: return

        // The passed event is changed in place, so the caller's object carries the new type after
        // it is posted.
        pushEvent.eventType = eventType
        pushAnalyticsEventBus.post(pushEvent)
    }
}
