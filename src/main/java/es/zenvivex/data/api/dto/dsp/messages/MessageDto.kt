package es.zenvivex.data.api.dto.dsp.messages

import unnamed.JsonKey

/**
 * Every field is nullable, so readers must handle a missing id, date or colors.
 */
data class MessageDto(
    @JsonKey("id")
    val id: Int?,
    @JsonKey("title")
    val title: String?,
    @JsonKey("date")
    val date: String?,
    @JsonKey("text")
    val text: String?,
    @JsonKey("category")
    val category: String?,
    @JsonKey("colors")
    val colors: MessageColorsDto?
)
