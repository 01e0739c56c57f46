/*
 * Holds a nullable locale string alongside a nullable culture string.
 */
package es.zenvivex.data.api.dto.dsp

data class LanguageDto(
    val locale: String?,
    val culture: String?
)
