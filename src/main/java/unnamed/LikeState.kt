package unnamed

/**
 * Content that its user can like: whether it is liked, its count, and the count from which the
 * count is shown.
 */
interface LikeState {
    var isLiked: Boolean
    var likesCount: Int
    val likesCounterDisplayThreshold: Int
}
