package unnamed

/**
 * A video-SDK row of a screen (stories, moments): its format and layout, the labels that pick its
 * content and their priority, its title and how many items it shows; seeAll is the row that its
 * "see all" opens.
 */
data class MediaItem(
    val format: String?,
    val layout: String?,
    val categories: List<String>,
    val labels: List<List<String>>,
    val labelsPriority: List<String>,
    val collectionId: String?,
    val style: String,
    val title: String?,
    val subtitle: String?,
    val text: String?,
    val orderType: String?,
    val displayLimit: Int?,
    val seeAll: MediaItem?,
    val titleIsVisible: Boolean,
)
