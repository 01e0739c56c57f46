package unnamed

/**
 * The value that a MergeableValue item carries besides its key: the owner a story or video is
 * stored for. Items hold it in their bodies, so it takes no part in their equality.
 */
class StoryUserInfo
