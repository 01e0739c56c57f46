package com.ixsafen.blazesdk.features.moments.repos

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.models.responses.MomentsResponse
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.models.ui.toMomentsModel
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.networking.BlazeNetwork
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.MomentsByIdsFetcher
import java.util.concurrent.ConcurrentHashMap

/**
 * The moments of each widget: loaded from the backend by ids or labels, kept per widget id, and
 * the moments a player has shown, which the widgets mark read.
 */
internal object MomentsRepositoryImpl {
    private val cachedMoments = ConcurrentHashMap<String, List<MomentsModel>>()
    private val readMomentIds = MutableSharedFlow<String>(extraBufferCapacity = 64)

    val momentReadUpdates: SharedFlow<String> = readMomentIds.asSharedFlow()

    /** The moments loaded for the widget that holds the moment of that id. */
    fun momentsAround(momentId: String): List<MomentsModel> =
        cachedMoments.values.firstOrNull { list -> list.any { it.id == momentId } }.orEmpty()

    suspend fun loadMoments(widgetId: String, dataSource: BlazeDataSourceType): ApiResponse<List<MomentsModel>> {
        val response: ApiResponse<MomentsResponse> = when (dataSource) {
            is BlazeDataSourceType.Ids -> MomentsByIdsFetcher(dataSource, emptyMap()).invoke()
            is BlazeDataSourceType.Labels ->
                BlazeNetwork.momentsApi.getMomentsByLabel(dataSource.stringRepresentation, dataSource.orderType?.value, emptyMap())
            is BlazeDataSourceType.Search -> BlazeNetwork.momentsApi.searchMoments(dataSource.query)
            else -> null
        } ?: return ApiResponse.Error(null, "No moments for ${dataSource.stringRepresentation}")
        return when (response) {
            is ApiResponse.Error -> response
            is ApiResponse.Success -> {
                val moments = response.data.result.orEmpty().map { it.toMomentsModel(response.data.defaultAdsInfo) }
                cachedMoments[widgetId] = moments
                ApiResponse.Success(moments)
            }
        }
    }

    /** Tells the widgets that the moment was shown, so that they mark it read. */
    fun markMomentRead(momentId: String) {
        readMomentIds.tryEmit(momentId)
    }
}
