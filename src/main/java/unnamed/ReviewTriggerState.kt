package unnamed

/** Whether a review request is pending, and what asked for it. */
data class ReviewTriggerState @JvmOverloads constructor(
    @JvmField val pending: Boolean,
    @JvmField val source: String? = null,
)
