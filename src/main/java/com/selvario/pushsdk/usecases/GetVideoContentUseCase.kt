/*
 * Fetches the video item for a notification id from the push repository and emits it once, as
 * DataState.Success or, on any exception, as DataState.Error.
 */
package com.selvario.pushsdk.usecases

import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.business.data.VideoItem
import com.selvario.pushsdk.common.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVideoContentUseCase constructor(
    private val pushRepository: PushRepository
) {

    suspend operator fun invoke(notificationId: String): Flow<DataState<VideoItem>> = flow {
        try {
            val item = pushRepository.getVideoContents(notificationId)
            emit(DataState.Success(item))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}
