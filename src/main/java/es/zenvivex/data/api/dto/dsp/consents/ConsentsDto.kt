/*
 * Wraps a nullable list of ConsentDto entries.
 */
package es.zenvivex.data.api.dto.dsp.consents

data class ConsentsDto(
    val consents: List<ConsentDto>?
)
