package unnamed

import es.zenvivex.data.api.dto.chatbot_ia.ChatbotHistoryDto
import es.zenvivex.data.api.dto.chatbot_ia.ChatbotMessageRequestDto

import java.io.IOException
import java.net.UnknownHostException

class ChatbotRepository(private val api: SuspendFunctionOwner,private val source: DataSource ) {

    suspend fun fetchChatbotInfo(): AuthInfo? {
        val info = source.runSilently()
        return info?.copyConfig()
    }

    suspend fun getHistory(): Outcome<List<AssistantResponse>> {
        val result = try {
            val list = api.getHistory().map { it.toChatbotMessage() }
            Success(list)
        } catch (e: Throwable) {
            Logger2.e(e)
            Failure(e.toErrorState())
        }

        return when (result) {
            is Success -> result
            is Failure -> {
                Logger2.e(result.error.name)
                result
            }
        }
    }

    suspend fun sendMessage(request: ChatbotMessageRequest): Outcome<AssistantResponse> {
        val result = try {
            val auth = fetchChatbotInfo()
            // Built as the token type and auth token joined by one space.
            val token = "${auth?.tokenType} ${auth?.authToken}"
            val dto = ChatbotMessageRequestDto(
                request.text,
                request.history?.let {
                    ChatbotHistoryDto(it.first, it.second, it.third)
                },
                request.historyToken
            )
            // Every failure in building or sending is caught below and returned as a Failure.
            val response = api.sendMessage(token, dto)
                .toChatbotMessage()
            Success(response)
        } catch (e: Throwable) {
            Logger2.e(e)
            // Session expiry and network errors keep their own types. Network errors carry the
            // exception's message, or an empty one when it is absent.
            val error: ErrorInfo = when (e) {
                is SessionExpiredException -> SessionExpiredError("Session expired")
                is UnknownHostException, is IOException -> GenericMessageError(e.message ?: "")
                is HttpException -> when (e.statusCode) {
                    409 -> ConflictError("")
                    422 -> UnprocessableError("")
                    429 -> TooManyRequestsError("")
                    502 -> BadGatewayError("")
                    else -> MessageException("")
                }
                else -> MessageException("")
            }
            Failure(error)
        }

        return when (result) {
            is Success -> result
            is Failure -> {
                // Failures are logged twice: once as the exception and once as the error name.
                Logger2.e(result.error.name)
                result
            }
        }
    }

    suspend fun getStatus(): Outcome<ChatbotStatus> {
        val result = try {
            val status = api.getStatus().toChatbotStatus()
            Success(status)
        } catch (e: Throwable) {
            Logger2.e(e)
            // Unlike sendMessage, errors here go through toErrorState with no status-specific
            // mapping.
            Failure(e.toErrorState())
        }

        return when (result) {
            is Success -> result
            is Failure -> {
                Logger2.e(result.error.name)
                result
            }
        }
    }
}
