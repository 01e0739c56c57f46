/*
 * Fetches data for one team through a source chosen by the variant flag, then reacts to the
 * result. A success emits a ResultEvent carrying the team id. A failure whose error name is
 * exactly "Session expired" emits UpdateError, and every other failure returns quietly. After a
 * success it logs the team's fields to analytics and copies the view model's current primary and
 * secondary teams into its shared state.
 */
package unnamed

class ArticleLoadSuspendLambda(
    private val variant: Byte,
    private val viewModel: SessionRecovery,
    private var article: Team,
) {
    suspend fun invokeSuspend() {
        // A variant of 0 selects the primary source, and any other byte value selects the
        // secondary one.
        val source = if (variant.toInt() == 0) viewModel.primarySource else viewModel.secondarySource
        val dispatcher = viewModel.dispatcher

        when (val result = source.fetch(article)) {
            is Success -> {
                dispatcher.emit(ResultEvent(article.teamId))
            }

            is Failure -> {
                // The match is an exact string comparison on the error name, so any other error
                // text skips UpdateError.
                if (result.error.name == "Session expired") {
                    dispatcher.emit(UpdateError)
                }
                // A failed fetch neither logs nor updates the state
                return
            }

            else -> Unreachable.fail()
        }
        AnalyticsHelper.log(
            linkedMapOf<String?, String?>().apply {
                put("ID", article.teamId.toString())
                put("Abbreviated", article.nickname)
                put("PrimaryArticle", article.articlePrimary)
                put("SecondaryArticle", article.articleSecondary)
            })
        val state = viewModel.state
        // Compare-and-set retry loop: each pass rereads the state, so a concurrent write is not
        // overwritten; it retries until no other writer changes the value in between.
        while (true) {
            val value = state.value
            if (state.compareAndSet(
                    value, value.copy(
                        primaryTeam = viewModel.primaryTeam.value,
                        secondaryTeam = viewModel.secondaryTeam.value
                    )
                )
            ) break
        }
    }
}
