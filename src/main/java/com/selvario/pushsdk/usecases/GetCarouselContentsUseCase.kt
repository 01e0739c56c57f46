/*
 * Fetches a notification's carousel items from the push repository and emits them once as
 * DataState.Success, or emits any thrown exception as DataState.Error.
 */
package com.selvario.pushsdk.usecases

import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.business.data.CarouselItem
import com.selvario.pushsdk.common.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCarouselContentsUseCase constructor(
    private val pushRepository: PushRepository
) {

    suspend operator fun invoke(notificationId: String): Flow<DataState<List<CarouselItem>>> = flow {
        try {
            // The lookup runs only when the flow is collected, once per collection.
            val carouselContent = pushRepository.getCarouselContents(notificationId)
            emit(DataState.Success(carouselContent))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}
