/*
 * Carries one chatbot reply: answer text, referenced team, player and game ids, ChatbotVideoDto
 * list, history token, state and remaining count, each nullable.
 */
package es.zenvivex.data.api.dto.chatbot_ia

data class ChatbotResponseDto(
    val id: Int?,
    val text: String?,
    val answer: String?,
    val teamsIds: List<String>?,
    val playersIds: List<String>?,
    val gamesIds: List<String>?,
    val video: List<ChatbotVideoDto>?,
    val historyToken: String?,
    val state: String?,
    val reason: String?,
    val userRemaining: Int?,
    val humanMessage: String?
)
