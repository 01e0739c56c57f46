package unnamed

/**
 * Points the story at its current page and reports that page to the stories repository.
 */
class StorySeenUpdater(
    private val stateHolder: BlazePlayableItem,
    private val viewModel: StoryViewModel,
) {
    /**
     * Does nothing unless the item's type is a StoryItemStory.
     */
    suspend operator fun invoke() {
        val content = stateHolder.type
        if (content is StoryItemStory) {
            val story = content.story
            val event = content.page
            // indexOf gives -1 when the page is not in story.g, and r is set to that.
            story.r = story.g.indexOf(event)

            val mediaId = event.id

            val vm = viewModel
            vm.storiesRepository.f(
                story,
                mediaId,
                false,
                vm.currentPosition(),
                vm.entryId()
            )
        }
    }
}
