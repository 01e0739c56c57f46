/*
 * Groups three nullable string lists, raw questions, human messages and AI messages, as one chat
 * history.
 */
package es.zenvivex.data.api.dto.chatbot_ia

data class ChatbotHistoryDto(
    val rawquestion: List<String>?,
    val humanmessage: List<String>?,
    val aimessage: List<String>?
)
