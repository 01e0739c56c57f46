/*
 * Subscribes to a tag through the event repository, logging any exception with PushLog instead of
 * passing it to the caller.
 */
package com.selvario.pushsdk.usecases

import com.selvario.pushsdk.business.EventRepository
import com.selvario.pushsdk.common.PushLog

class SubscribeTagUseCase constructor(
    private val eventRepository: EventRepository
) {

    suspend operator fun invoke(tag: String) {
        try {
            eventRepository.subscribeTag(tag)
        } catch (e: Exception) {
            PushLog.e(e)
        }
    }
}
