/*
 * Holds a chat error response with its question, error text, streaming flag and predefined
 * questions; withPredefinedQuestions copies the first three fields into a new instance with a
 * replaced list.
 */
package unnamed

data class ResponseError(
    val question: String,
    val errorText: String,
    val streaming: Boolean,
    val predefinedQuestions: List<Any?>,
) : ChatResponse {

    companion object {
        @JvmStatic
        fun withPredefinedQuestions(
            errorMessage: ResponseError,
            predefinedQuestions: List<Any?>
        ): ResponseError {
            return ResponseError(
                errorMessage.question,
                errorMessage.errorText,
                errorMessage.streaming,
                predefinedQuestions
            )
        }
    }
}
