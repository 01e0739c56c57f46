/*
 * Launches a coroutine in the receiver scope and returns at once; the coroutine collects the use
 * case's flow for one notification and, for each emission, either stamps the event type and URL
 * onto the event and posts it, or reports the failure.
 */
package com.selvario.pushsdk.appcomponents

import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.business.data.PushEvent
import com.selvario.pushsdk.common.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Loads the push event for [notificationId], tags it with [eventType] and [targetUrl] and hands it
 * to [postAnalytics]; failures are passed to [logError].
 */
fun CoroutineScope.postCloseEventShared(
    notificationId: String,
    eventType: EventType,
    targetUrl: String? = null,
    pushEventUseCase: suspend (String) -> Flow<DataState<PushEvent>>,
    postAnalytics: (PushEvent) -> Unit,
    logError: (Throwable) -> Unit
) {
    launch {
        pushEventUseCase(notificationId).collect {
            when (it) {
                is DataState.Success -> {
                    // The event is changed in place before posting, and a Success with null data
                    // posts nothing.
                    it.data?.eventType = eventType
                    it.data?.targetUrl = targetUrl
                    it.data?.let(postAnalytics)
                }
                is DataState.Error -> {
                    logError(it.exception)
                }
                else -> {
                    logError(Throwable("Cannot retrieve event"))
                }
            }
        }
    }
}
