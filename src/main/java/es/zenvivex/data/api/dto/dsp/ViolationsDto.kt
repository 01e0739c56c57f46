/*
 * Describes a violation by property path and message, plus optional extra strings.
 */
package es.zenvivex.data.api.dto.dsp

data class ViolationsDto(
    val propertyPath: String? = null,
    val message: String? = null,
    val extra: List<String>? = null
)
