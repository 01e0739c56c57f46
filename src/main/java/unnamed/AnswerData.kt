/*
 * Holds one question with its answer, media, videos and predefined questions as a conversation
 * entry.
 */
package unnamed

data class Answer(
    val question: String,
    val answer: String?,
    val wscMedia: GameMedia?,
    val videos: List<*>?,
    val streaming: Boolean,
    val predefinedQuestions: List<*>,
) : ConversationEntry {
    /**
     * Copies every field but replaces predefinedQuestions.
     */
    fun withPredefinedQuestions(list: List<*>) = Answer(
        question = question,
        answer = answer,
        wscMedia = wscMedia,
        videos = videos,
        streaming = streaming,
        predefinedQuestions = list,
    )
}
