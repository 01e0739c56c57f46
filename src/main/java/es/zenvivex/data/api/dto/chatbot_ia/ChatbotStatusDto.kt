/*
 * Reports a state and reason string plus a nested ChatbotLimitsDto; every field may be null.
 */
package es.zenvivex.data.api.dto.chatbot_ia

data class ChatbotStatusDto(
    val state: String?,
    val reason: String?,
    val limits: ChatbotLimitsDto?
)
