/*
 * Summary form of a message, where each nullable field is mapped by an explicit Json name.
 */
package es.zenvivex.data.api.dto.dsp.messages

import com.squareup.moshi.Json

/**
 * Nested colors reuse MessageColorsDto, the same type the detail record uses.
 */
data class MessageDto(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "colors")
    val colors: MessageColorsDto?
)
