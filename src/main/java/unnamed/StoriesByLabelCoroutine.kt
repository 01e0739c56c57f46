/*
 * Turns a labels data source into query values and calls the stories-by-label endpoint, returning
 * null when no stories API is available.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeAdvancedOrderType
import com.ixsafen.blazesdk.data_source.BlazeDataSourcePersonalizedType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.networking.BlazeNetwork
import com.ixsafen.blazesdk.networking.nonBlankEntries

internal suspend fun storiesByLabel(
    dataSourceType: BlazeDataSourceType,
    params: Map<String, String>,
): ApiResponse<*>? {
    val storiesApi = BlazeNetwork.storiesApi ?: return null
    // Unchecked cast: any other data source type throws ClassCastException.
    val labels = dataSourceType as BlazeDataSourceType.Labels

    val maxItems = if (labels.maxItems != null) labels.maxItems.toString() else null
    val labelsValue = dataSourceType.stringRepresentation
    // List.toString puts a comma and space between items, e.g. [a, b], whereas
    // personalizedLabelPriority joins with a bare comma, e.g. [a,b].
    val labelsPriority = labels.labelsPriority?.map { it.stringLabelExpression }?.toString()
    val orderType = labels.orderType?.value
    // True only for LiveFirst, false for any other advanced order, null when none is set.
    val advancedOrderType = labels.advancedOrderType?.let { it is BlazeAdvancedOrderType.LiveFirst }

    // Only one personalization kind matches, so the fields of the other kind stay null.
    val personalizedTeamIds = (labels.personalizedType as? BlazeDataSourcePersonalizedType.Ids)?.teamIds?.joinToString(",")
    val personalizedPlayerIds = (labels.personalizedType as? BlazeDataSourcePersonalizedType.Ids)?.playerIds?.joinToString(",")
    val personalizedLabelFilter = (labels.personalizedType as? BlazeDataSourcePersonalizedType.Labels)?.labelsFilter?.stringLabelExpression
    val personalizedLabelPriority = (labels.personalizedType as? BlazeDataSourcePersonalizedType.Labels)
        ?.labelsPriority
        ?.joinToString(separator = ",", prefix = "[", postfix = "]") { it.stringLabelExpression }

    return storiesApi.getStoriesByLabel(
        maxItems,
        labelsValue,
        labelsPriority,
        personalizedPlayerIds,
        personalizedTeamIds,
        personalizedLabelFilter,
        personalizedLabelPriority,
        orderType,
        advancedOrderType,
        params.nonBlankEntries().let { it.ifEmpty { emptyMap() } },
    )
}
