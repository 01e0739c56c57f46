package unnamed

/**
 * Releases the story at the pager's current item, then initializes its player, each only while a controller is set.
 */
class PageScrollCoroutine2(
    private val carousel: PagerHost,
) {
    suspend fun run() {
        // Read once so release and init target the same item.
        val index = carousel.binding.pager.currentItem
        carousel.controller?.releaseStory(index)
        carousel.controller?.initPlayer(index)
    }
}
