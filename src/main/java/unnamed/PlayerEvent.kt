package unnamed

/**
 * What a player asks of the screen that holds it.
 */
internal enum class PlayerEvent {
    DISMISS_STORIES_PLAYER,
    DISMISS_MOMENTS_PLAYER,
}
