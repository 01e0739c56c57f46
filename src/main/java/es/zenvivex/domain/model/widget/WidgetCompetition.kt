package es.zenvivex.domain.model.widget

/**
 * imageBitmap is a nullable String, while thirdImageUrl is always present.
 */
data class WidgetCompetition(
    val id: Int,
    val name: String,
    val thirdImageUrl: String,
    val imageBitmap: String?,
)
