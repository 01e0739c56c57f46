/*
 * Gives PollActivity fire-and-forget access to repository cleanup and notification event
 * reporting, each launched as a coroutine in viewModelScope so the caller does not wait for the
 * work.
 */
package com.selvario.pushsdk.appcomponents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvario.pushsdk.business.ButtonClickEventBus
import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.usecases.NotificationDownloadEventUseCase
import kotlinx.coroutines.launch

internal class PollViewModel(
    private val notificationDownloadEventUseCase: NotificationDownloadEventUseCase,
    private val pushRepository: PushRepository,
    private val buttonClickEventBus: ButtonClickEventBus
) : ViewModel() {
    fun getButtonCloseEventBus() = buttonClickEventBus.videoCloseEvent

    fun deleteContents() {
        viewModelScope.launch {
            pushRepository.deleteExpiredContents()
        }
    }

    /**
     * clickedUrl defaults to null for events without a link; all three values go to the use case
     * unchanged.
     */
    fun onNotificationEvent(pushID: String, downloadStatus: String, clickedUrl: String? = null) {
        viewModelScope.launch {
            notificationDownloadEventUseCase.invoke(pushID, downloadStatus, clickedUrl)
        }
    }
}
