/*
 * Groups messages into separate unread and read lists, plus a numeric limit; every field may be
 * null.
 */
package es.zenvivex.data.api.dto.dsp.messages

import com.squareup.moshi.Json

data class MessagesListDto (
    @Json(name = "unread") val unread: List<MessageDto>?,
    @Json(name = "read") val read: List<MessageDto>?,
    @Json(name = "limit") val limit: Int?,
)
