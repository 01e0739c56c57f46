/*
 * Submits one answer for a question in a match through AnswerRepository. Only when the result is
 * ApiSuccess and the view model's current content source is a CaptionTrack.Single does it post an
 * INTERACTION_ANSWER event built from that source; any other case posts nothing.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName

internal class AnswerSubmitter(
    private val questionId: String,
    private val answerId: String,
    private val matchId: String,
    private val screenHandle: MatchesViewModel
) {
    suspend fun submit() {
        when (val result = AnswerRepository.submitAnswer(questionId, answerId, matchId)) {
            is ApiSuccess -> {
                val wrappedSource = screenHandle.currentContent()?.source
                if (wrappedSource is CaptionTrack.Single) {
                    val interactionProps = screenHandle.createMomentPlayerInteractionProps(wrappedSource)
                    screenHandle.postInteractionEvent(EventActionName.INTERACTION_ANSWER, interactionProps)
                }
            }
        }
    }

}
