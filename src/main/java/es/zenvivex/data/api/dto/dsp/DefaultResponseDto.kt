/*
 * Pairs a nullable numeric code with a nullable message.
 */
package es.zenvivex.data.api.dto.dsp

data class DefaultResponseDto(
    val code: Int?,
    val message: String?
)
