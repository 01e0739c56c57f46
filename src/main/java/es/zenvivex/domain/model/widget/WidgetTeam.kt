package es.zenvivex.domain.model.widget

/**
 * shieldBitmap is a nullable String, while shieldUrl is always present.
 */
data class WidgetTeam(
    val id: Int,
    val shortname: String,
    val shieldUrl: String,
    val shieldBitmap: String?,
)
