package unnamed

import es.zenvivex.data.api.dto.chatbot_ia.ChatbotMessageRequestDto
import es.zenvivex.data.api.retrofit.ChatbotIAApi

/**
 * The chatbot's remote calls for ChatbotRepository: each hands back the body, and a failed response
 * or an empty body is thrown as an HttpException (throwHttpError), which the repository turns into
 * its failure. The history is the chatbot's predefined questions in the user's language.
 */
class SuspendFunctionOwner(private val api: ChatbotIAApi, private val session: AppSession) {
    suspend fun getHistory() = api.getPredefinedQuestions(session.languageLocale).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    suspend fun getStatus() = api.getStatus().let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    suspend fun sendMessage(token: String, request: ChatbotMessageRequestDto) = api.sendMessage(token, request).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }
}
