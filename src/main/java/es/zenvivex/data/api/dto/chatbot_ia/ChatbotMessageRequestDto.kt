/*
 * Bundles one message text with an optional ChatbotHistoryDto and history token; every field is
 * nullable.
 */
package es.zenvivex.data.api.dto.chatbot_ia

data class ChatbotMessageRequestDto(
    val text: String?,
    val history: ChatbotHistoryDto?,
    val historyToken: String?
)
