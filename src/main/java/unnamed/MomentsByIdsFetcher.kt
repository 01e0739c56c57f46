package unnamed

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.apis.MomentsApi

internal class MomentsByIdsFetcher(
    private val ids: BlazeDataSourceType.Ids,
    private val params: Map<String, Any?>,
) {
    suspend operator fun invoke(): ApiResponse<MomentApiResponse>? {
        // Returns null without sending a request while MomentsApiHolder has no api.
        val api: MomentsApi = MomentsApiHolder.api ?: return null

        return api.getMomentsByIds(
            ids.orderType?.value,
            ids.stringRepresentation,
            params.nonBlankEntries().ifEmpty { emptyMap() },
        )
    }
}
