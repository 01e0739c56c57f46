/*
 * One entry of ChatbotResponseDto.video, pairing a nullable source string with a nullable url.
 */
package es.zenvivex.data.api.dto.chatbot_ia

data class ChatbotVideoDto(
    val source: String?,
    val url: String?
)
