/*
 * Sends a notification's download status and optional clicked URL to the event repository; any
 * exception is logged through PushLog and swallowed, so callers see no failure.
 */
package com.selvario.pushsdk.usecases

import com.selvario.pushsdk.business.EventRepository
import com.selvario.pushsdk.common.PushLog

class NotificationDownloadEventUseCase constructor(
    private val eventRepository: EventRepository
) {

    suspend operator fun invoke(pushID: String, downloadStatus: String, clickedUrl: String?) {
        try {
            eventRepository.sendNotificationDownloadEvent(pushID, downloadStatus, clickedUrl)
        } catch (e: Exception) {
            PushLog.e(e)
        }
    }
}
