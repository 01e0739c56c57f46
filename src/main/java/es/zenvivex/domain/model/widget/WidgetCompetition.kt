package es.zenvivex.domain.model.widget

/**
 * thirdImageBase64 is a nullable String, while thirdImageUrl is always present.
 */
data class WidgetCompetition(
    val id: Int,
    val name: String,
    val thirdImageUrl: String,
    val thirdImageBase64: String?,
)
