/*
 * Records an interaction for the session, story and source. Only when the recorder returns
 * Recorded and the player's current story is a StoryItemStory does it build interaction props and
 * post an INTERACTION_ANSWER event through StoryAnalytics.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName

class StoryInteractionJob(
    private val sessionId: String,
    private val storyId: String,
    private val source: String,
    private val storyPlayer: StoryViewModel
) {
    suspend fun run() {
        val result = InteractionRecorder.record(
            sessionId,
            storyId,
            source
        )
        if (result is Recorded) {
            val player = storyPlayer

            // A null current story leaves storyType null, which fails the type check below, so
            // nothing is posted.
            val story = player.currentStory()

            var storyType: StoryType? = story?.type


            if (storyType is StoryType.StoryItemStory) {
                val interaction = StoryAnalytics.createStoryPlayerInteractionProps(
                    viewModel = player,
                    storyType = storyType
                )

                StoryAnalytics.postInteractionEvent(
                    viewModel = player,
                    eventActionName = EventActionName.INTERACTION_ANSWER,
                    interaction = interaction
                )
            }
        }


    }
}
