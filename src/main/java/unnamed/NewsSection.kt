/*
 * Two lists of news items; toString labels the pair LatestNews rather than NewsSection.
 */
package unnamed

data class NewsSection(
    val latestNews: List<Any>,
    val otherNews: List<Any>
) {
    override fun toString(): String = "LatestNews(latestNews=$latestNews, otherNews=$otherNews)"
}
