package unnamed

import es.zenvivex.data.api.dto.chatbot_ia.ChatbotLimitsDto
import es.zenvivex.data.api.dto.chatbot_ia.ChatbotResponseDto
import es.zenvivex.data.api.dto.chatbot_ia.ChatbotStatusDto

/**
 * One chatbot answer (ChatbotRepository): the question it answers, the answer text, the teams,
 * players, games and videos it names, the token that carries the conversation on, and the
 * chatbot's status ("open" or "restricted") with the reason and the user's remaining questions.
 */
data class AssistantResponse(
    val id: Int?,
    val question: String?,
    val answer: String,
    val teamsIds: List<String>,
    val playersIds: List<String>,
    val gamesIds: List<String>,
    val videos: List<ChatbotVideo>,
    val answerContext: String?,
    val status: String?,
    val restrictionReason: String?,
    val userRemaining: Int?,
    val humanMessage: String?,
)

data class ChatbotVideo(val source: String?, val url: String?)

/** The chatbot's question limits per day, hour and minute; null where the server sets none. */
data class ChatbotLimits(val daily: Int?, val hourly: Int?, val minutely: Int?)

fun ChatbotResponseDto.toChatbotMessage() = AssistantResponse(
    id, text, answer.orEmpty(), teamsIds.orEmpty(), playersIds.orEmpty(), gamesIds.orEmpty(),
    video.orEmpty().map { ChatbotVideo(it.source, it.url) }, historyToken, state, reason, userRemaining, humanMessage,
)

fun ChatbotStatusDto.toChatbotStatus() = ChatbotStatus(state.orEmpty(), reason, limits?.toChatbotLimits())

fun ChatbotLimitsDto.toChatbotLimits() = ChatbotLimits(daily, hourly, minutely)
