/*
 * Navigation destination that identifies a news detail screen by news id.
 */
package unnamed

data class NewsDetail(
    val newsId: String
) : AppDestination()
