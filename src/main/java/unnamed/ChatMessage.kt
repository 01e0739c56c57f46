/*
 * One chat entry with optional videos or media; withExcludedFromHistory copies it flagged as
 * excluded.
 */
package unnamed

data class ChatMessage(
    val text: String,
    val isUser: Boolean,
    val videos: List<Video>? = null,
    val wscMedia: GameMedia? = null,
    val bold: Boolean = false,
    val excludeFromHistory: Boolean = false,
) {
    fun withExcludedFromHistory() = copy(excludeFromHistory = true)
}
