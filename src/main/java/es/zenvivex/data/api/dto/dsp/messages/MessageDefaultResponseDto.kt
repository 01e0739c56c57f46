/*
 * Holds one nullable Boolean result flag from a response body.
 */
package es.zenvivex.data.api.dto.dsp.messages

data class MessageDefaultResponseDto(
    val resultado: Boolean?
)
