package com.ixsafen.blazesdk.data_source

/**
 * Where a widget, player or search takes its content from: labels, content ids, recommendations
 * or a search text. [stringRepresentation] is what the backend receives for it.
 */
sealed class BlazeDataSourceType {

    abstract val stringRepresentation: String

    /**
     * The label expression that analytics reports for this source; null where the source has none.
     */
    open val analyticsLabelExpressionRepresentation: String? get() = null

    data class Labels(
        val labelsFilterExpression: BlazeWidgetLabel,
        val labelsPriority: List<BlazeWidgetLabel>? = null,
        val orderType: BlazeOrderType? = null,
        val advancedOrderType: BlazeAdvancedOrderType? = null,
        val maxItems: Int? = null,
        val personalizedType: BlazeDataSourcePersonalizedType? = null,
    ) : BlazeDataSourceType() {
        override val stringRepresentation: String get() = labelsFilterExpression.stringLabelExpression
        override val analyticsLabelExpressionRepresentation: String get() = stringRepresentation
    }

    data class Ids(
        val contentIds: List<String>,
        val orderType: BlazeOrderType? = null,
        val advancedOrderType: BlazeAdvancedOrderType? = null,
    ) : BlazeDataSourceType() {
        override val stringRepresentation: String get() = contentIds.joinToString(",")
    }

    data class Recommendations(val type: BlazeRecommendationsType) : BlazeDataSourceType() {
        override val stringRepresentation: String get() = type.javaClass.simpleName
    }

    data class Search(val query: String) : BlazeDataSourceType() {
        override val stringRepresentation: String get() = query
    }
}
