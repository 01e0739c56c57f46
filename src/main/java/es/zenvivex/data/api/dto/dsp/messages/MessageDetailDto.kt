/*
 * Full message record with read state, text, images, category, CTA fields, nested colors and vars,
 * all nullable.
 */
package es.zenvivex.data.api.dto.dsp.messages

data class MessageDetailDto(
    val id: Int?,
    val read: Boolean?,
    val title: String?,
    val date: String?,
    val text: String?,
    val headerImageURL: String?,
    val imageUrl: String?,
    val category: String?,
    val colors: MessageColorsDto?,
    val ctaText: String?,
    val ctaClicked: Boolean?,
    val ctaURL: String?,
    val ctaAction: String?,
    val vars: MessageVarsDto?
)
