package unnamed

/** The actions that count towards a review request; each asks once its counter reaches threshold. */
enum class ReviewTrigger(@JvmField val key: String, @JvmField val threshold: Int) {
    COMPETITION("competition", 3),
    MVP_VOTING("mvp_voting", 3),
    RAFFLES("raffles", 3),
    DAILY_GAMES("daily_games", 3),
}
