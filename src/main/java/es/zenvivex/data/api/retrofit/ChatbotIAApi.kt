/*
 * Declares the chatbot calls: predefined questions per locale, a service status check and sending
 * a message. Each returns a Retrofit Response, so an HTTP error comes back as a non-successful
 * response with no parsed body rather than as an exception.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.chatbot_ia.ChatbotMessageRequestDto
import es.zenvivex.data.api.dto.chatbot_ia.ChatbotResponseDto
import es.zenvivex.data.api.dto.chatbot_ia.ChatbotStatusDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.Response

interface ChatbotIAApi {

    @GET("{locale}/predefined-questions")
    suspend fun getPredefinedQuestions(
        @Path("locale") locale: String
    ): Response<List<ChatbotResponseDto>>

    @GET("status")
    suspend fun getStatus(): Response<ChatbotStatusDto>

    /**
     * The caller's token goes as given into the Authorization header, so any scheme prefix must
     * already be in it; the request DTO becomes the body.
     */
    @POST("message")
    suspend fun sendMessage(
        @Header("Authorization") xFanAccess: String,
        @Body chatbotQuestionRequest: ChatbotMessageRequestDto
    ): Response<ChatbotResponseDto>

}
