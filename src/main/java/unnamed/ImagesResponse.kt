/*
 * Pairs one page of image results with an optional previousToken for pagination.
 */
package unnamed

data class ImagesResponse(
    val result: List<Any?>,
    val previousToken: PaginationToken?
)
