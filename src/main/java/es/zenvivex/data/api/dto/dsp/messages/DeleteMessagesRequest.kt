/*
 * Wraps a list of integer ids as the whole request value.
 */
package es.zenvivex.data.api.dto.dsp.messages

data class DeleteMessagesRequest(
    val ids: List<Int>
)
