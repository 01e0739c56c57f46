package unnamed

/**
 * A stories widget's state as its repository knows it: the key under which the repository holds
 * the widget's stories.
 */
internal interface StoriesState {
    fun repositoryKey(): String
}
