/*
 * Fetches moments for one fixed set of ids through the shared moments api, passing the ids' order
 * type, their string form and the request parameters in a single call.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.apis.MomentsApi
import com.ixsafen.blazesdk.features.moments.models.responses.MomentsResponse
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.networking.BlazeNetwork
import com.ixsafen.blazesdk.networking.nonBlankEntries

internal class MomentsByIdsFetcher(
    private val ids: BlazeDataSourceType.Ids,
    private val params: Map<String, Any?>,
) {
    suspend operator fun invoke(): ApiResponse<MomentsResponse>? {
        // Returns null without sending a request when no api is present.
        val api: MomentsApi = BlazeNetwork.momentsApi ?: return null

        return api.getMomentsByIds(
            ids.orderType?.value,
            ids.stringRepresentation,
            params.nonBlankEntries().ifEmpty { emptyMap() },
        )
    }
}
