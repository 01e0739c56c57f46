/*
 * Holds a chatbot state string, an optional reason and optional limits.
 */
package unnamed

data class ChatbotStatus(
    val state: String,
    val reason: String?,
    val limits: ChatbotLimits?
)
