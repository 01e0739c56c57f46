package unnamed

/**
 * The analytics event of a stories player session, with the story it ended on when known.
 */
internal data class StoriesFinishedAnalyticEvent(val storyId: String?)
