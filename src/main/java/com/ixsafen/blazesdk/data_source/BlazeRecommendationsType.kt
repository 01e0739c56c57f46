package com.ixsafen.blazesdk.data_source

/**
 * The kinds of recommendations a source can ask for; the labels go to the backend joined by commas.
 */
sealed class BlazeRecommendationsType {

    data class ForYou(
        val recommendationLabels: List<String> = emptyList(),
        val coldStartLabels: List<String> = emptyList(),
    ) : BlazeRecommendationsType() {
        val anyLabelFilterQueryParam: String? get() = recommendationLabels.joinToQueryParam()
        val coldStartLabelsQueryParam: String? get() = coldStartLabels.joinToQueryParam()
    }

    data class Trending(val recommendationLabels: List<String> = emptyList()) : BlazeRecommendationsType() {
        val anyLabelFilterQueryParam: String? get() = recommendationLabels.joinToQueryParam()
    }
}

private fun List<String>.joinToQueryParam(): String? = if (isEmpty()) null else joinToString(",")
