package es.zenvivex.data.api.dto.dsp.messages

import unnamed.JsonField

/**
 * Unread and read messages come as separate lists, and either may be null rather than empty.
 */
data class MessagesListDto (
    @JsonField("unread") val unread: List<MessageDto>?,
    @JsonField("read") val read: List<MessageDto>?,
    @JsonField("limit") val limit: Int?,
)
