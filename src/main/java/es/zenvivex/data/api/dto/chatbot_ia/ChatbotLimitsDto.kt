/*
 * Holds nullable daily, hourly and per-minute integer limits; any of them may be absent.
 */
package es.zenvivex.data.api.dto.chatbot_ia

data class ChatbotLimitsDto(
    val daily: Int?,
    val hourly: Int?,
    val minutely: Int?
)
