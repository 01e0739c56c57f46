/*
 * Drives a carousel notification screen. It loads a notification's carousel items into a state
 * flow and forwards user actions to use cases, the repository and the event buses. Each public
 * method starts its own coroutine in viewModelScope, so work ends when the ViewModel is cleared
 * and results arrive asynchronously. Observers read stateFlow, which starts as Loading and moves
 * to Success or Error as the contents flow emits.
 */
package com.selvario.pushsdk.appcomponents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvario.pushsdk.business.ButtonClickEventBus
import com.selvario.pushsdk.business.PushAnalyticsEventBus
import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.business.data.CarouselItem
import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.common.DataState
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.usecases.GetCarouselContentsUseCase
import com.selvario.pushsdk.usecases.GetPushEventUseCase
import com.selvario.pushsdk.usecases.NotificationDownloadEventUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CarouselViewModel internal constructor(
    private val getCarouselContentsUseCase: GetCarouselContentsUseCase,
    private val notificationDownloadEventUseCase: NotificationDownloadEventUseCase,
    private val pushRepository: PushRepository,
    private val buttonClickEventBus: ButtonClickEventBus,
    private val pushAnalyticsEventBus: PushAnalyticsEventBus,
    private val pushEventUseCase: GetPushEventUseCase
) : ViewModel() {

    private val _stateFlow = MutableStateFlow<DataState<List<CarouselItem>>>(DataState.Loading)
    /**
     * This is the same object as _stateFlow, typed as MutableStateFlow, so outside callers can
     * also write to it.
     */
    val stateFlow: MutableStateFlow<DataState<List<CarouselItem>>> = _stateFlow

    /**
     * Reads the close event from the click bus on every access instead of caching it.
     */
    val carouselButtonCloseEventBus
        get() = buttonClickEventBus.carouselCloseEvent

    fun getCarouselData(notificationId: String) {
        viewModelScope.launch {
            // Loading results fall to the else branch and leave the state unchanged. Each call
            // starts another collector that writes to the same flow.
            getCarouselContentsUseCase.invoke(notificationId).collect { result ->
                when (result) {
                    is DataState.Success -> _stateFlow.value = DataState.Success(result.data)
                    is DataState.Error -> {
                        // The error is logged before it is exposed to observers.
                        PushLog.e(result.exception)
                        _stateFlow.value = DataState.Error(result.exception)
                    }
                    else -> {}
                }
            }
        }
    }

    fun onNotificationEvent(pushID: String, downloadStatus: String, clickedUrl: String? = null) {
        viewModelScope.launch {
            notificationDownloadEventUseCase.invoke(pushID, downloadStatus, clickedUrl)
        }
    }

    fun postCloseEvent(notificationId: String, eventType: EventType) {
        viewModelScope.launch {
            // Hands the event use case, analytics posting and error logging to
            // postCloseEventShared as lambdas bound to this ViewModel's dependencies.
            postCloseEventShared(
                notificationId = notificationId,
                eventType = eventType,
                pushEventUseCase = { item -> pushEventUseCase.invoke(item) },
                postAnalytics = { event -> pushAnalyticsEventBus.post(event) },
                logError = { exception -> PushLog.e(exception) }
                )
        }
    }

    /**
     * Fire-and-forget: no result or failure is reported back to the caller.
     */
    fun updateInAppMessageViewedStatus(ids: List<String>, isViewed: Boolean) {
        viewModelScope.launch {
            pushRepository.updateInAppMessageViewedStatus(ids, isViewed)
        }
    }
}
