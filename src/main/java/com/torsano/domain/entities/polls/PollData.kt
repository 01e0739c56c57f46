package com.torsano.domain.entities.polls

/** One choice of a poll: its id, its text and its image. */
data class PollOption(
    val id: String,
    val title: String?,
    val imageUrl: String?,
)

/**
 * The poll a page carries, by the id of its engagement unit. Its question, options and background
 * video are filled in when the player loads the poll for the page.
 */
class PollData(val pollId: String? = null) {
    var question: String = ""
    var options: List<PollOption> = emptyList()
    var backgroundVideoUrl: String = ""

    fun hasVideo(): Boolean = backgroundVideoUrl.isNotEmpty()
}
