package es.zenvivex.domain.model.widget

/**
 * shieldBase64 is a nullable String, while shieldUrl is always present.
 */
data class WidgetTeam(
    val id: Int,
    val shortname: String,
    val shieldUrl: String,
    val shieldBase64: String?,
)
