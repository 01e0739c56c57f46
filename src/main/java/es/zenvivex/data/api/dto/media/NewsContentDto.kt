/*
 * Pairs a type string with a payload typed Any, which readers must cast at runtime.
 */
package es.zenvivex.data.api.dto.media

data class NewsContentDto(
    val type: String,
    val content: Any
)
