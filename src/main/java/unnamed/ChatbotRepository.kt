/*
 * Wraps three chatbot API calls and one stored auth lookup in DataResult values. Each call maps
 * the response DTO to a domain model inside try and returns Success. On any Throwable it logs the
 * exception and returns Failure, and a second when then logs the error's name before returning the
 * result unchanged. getHistory and getStatus build the error with toDataError, while sendMessage
 * reads the auth info first to build its token and picks the error type itself.
 */
package unnamed

import es.zenvivex.data.api.dto.chatbot_ia.ChatbotHistoryDto
import es.zenvivex.data.api.dto.chatbot_ia.ChatbotMessageRequestDto

import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException

class ChatbotRepository(private val api: SuspendFunctionOwner,private val source: AuthInfoDao ) {

    suspend fun fetchChatbotInfo(): AuthInfo? {
        return source.getAuthInfo()
    }

    suspend fun getHistory(): DataResult<List<AssistantResponse>> {
        val result = try {
            val list = api.getHistory().map { it.toChatbotMessage() }
            Success(list)
        } catch (e: Throwable) {
            Timber.e(e)
            Failure(e.toDataError())
        }

        return when (result) {
            is Success -> result
            is Failure -> {
                Timber.e(result.error.name)
                result
            }
        }
    }

    suspend fun sendMessage(request: ChatbotMessageRequest): DataResult<AssistantResponse> {
        val result = try {
            val auth = fetchChatbotInfo()
            // Both parts use safe calls, so with no stored auth info the header text becomes "null
            // null" and the request is still sent.
            val token = "${auth?.tokenType} ${auth?.authToken}"
            val dto = ChatbotMessageRequestDto(
                request.text,
                request.history?.let {
                    // The history triple maps by position into the DTO, and a null history stays
                    // null.
                    ChatbotHistoryDto(it.first, it.second, it.third)
                },
                request.historyToken
            )
            val response = api.sendMessage(token, dto)
                .toChatbotMessage()
            Success(response)
        } catch (e: Throwable) {
            Timber.e(e)
            // UnknownHostException is an IOException, so both land in the same branch. Only HTTP
            // 409, 422, 429 and 502 get their own error types; a 500, for example, falls to
            // DataError("UnknownError", "").
            val error: ErrorInfo = when (e) {
                is SessionExpiredException -> SessionExpiredError("Session expired")
                is UnknownHostException, is IOException -> GenericMessageError(e.message ?: "")
                is HttpException -> when (e.code()) {
                    409 -> ConflictError("")
                    422 -> UnprocessableError("")
                    429 -> TooManyRequestsError("")
                    502 -> BadGatewayError("")
                    else -> DataError("UnknownError", "")
                }
                else -> DataError("UnknownError", "")
            }
            Failure(error)
        }

        return when (result) {
            is Success -> result
            is Failure -> {
                Timber.e(result.error.name)
                result
            }
        }
    }

    suspend fun getStatus(): DataResult<ChatbotStatus> {
        val result = try {
            val status = api.getStatus().toChatbotStatus()
            Success(status)
        } catch (e: Throwable) {
            Timber.e(e)
            Failure(e.toDataError())
        }

        return when (result) {
            is Success -> result
            is Failure -> {
                Timber.e(result.error.name)
                result
            }
        }
    }
}
