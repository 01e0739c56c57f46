/*
 * Carries one non-null integer id as its only value.
 */
package es.zenvivex.data.api.dto.dsp.messages

data class MessageCTAEvent(
    val id: Int
)
