/*
 * Carries a chatbot message's text, optional three-part history and history token.
 */
package unnamed

public data class ChatbotMessageRequest(
    val text: String,
    val history: Triple<List<String>?, List<String>?, List<String>?>?,
    val historyToken: String?
)
