/*
 * Pairs one page of video results with a nullable token for the previous page.
 */
package unnamed

data class VideosResponse2(
    val result: List<*>,
    val previousToken: PaginationToken?,
) {
    override fun toString(): String = "VideosResponse(result=$result, previousToken=$previousToken)"
}
