/*
 * Turns each call on the GamesRepository into an Outcome. The fetched response is converted by a
 * mapper into a model and wrapped in Success. Any Throwable thrown while fetching or mapping is
 * caught, passed to Logger.e, turned into an error by toError() and wrapped in Failure. Every
 * method has this same try/catch shape, so exceptions from the fetch or the mapping do not reach
 * callers, who must check whether the Outcome is Success or Failure. The class holds no state
 * besides api, so the calls do not depend on each other and may be made in any order.
 */
package unnamed

/**
 * Every method returns the general Outcome type, so the signature does not show which model a
 * Success carries.
 */
class SportsDataRepository(val api: GamesRepository) {

    /**
     * Both the fetch and toMatchSponsor() run inside try, so a response that fails to convert
     * gives a Failure, just as a failed fetch does.
     */
    suspend fun getMatchSponsor(gameId: Int): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchAdsSpaces(gameId).toMatchSponsor())
                } catch (e: Throwable) {
                    // The raw Throwable goes to Logger.e before toError() converts it.
                    Logger.e(e)
                    Failure(e.toError())
                }

        // Only the catch branch builds a Failure, so this is true exactly when an exception was
        // caught, and Logger.e then also gets the error's name.
        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    suspend fun getBroadcasters(gameId: Int): Outcome {
        val outcome: Outcome =
                try {
                    // Each fetched item is converted with toBroadcaster(). An empty list gives
                    // Success with an empty list rather than Failure. One item that fails to
                    // convert makes the whole call a Failure.
                    Success(api.fetchBroadcasters(gameId).map { it.toBroadcaster() })
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    suspend fun getMatchCommentaries(gameId: Int): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchCommentary(gameId).toMatchCommentaries())
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    suspend fun getGame(gameId: Int): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchGameDetail(gameId).toGame())
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    suspend fun getGamePreview(gameId: Int): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchGameDetailPreview(gameId).toGamePreview())
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    suspend fun getMatchEvents(gameId: Int): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchEvents(gameId).toMatchEvents())
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    suspend fun getGameImages(gameId: Int): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchImages(gameId).toGameImages())
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    suspend fun getGameLineups(gameId: Int): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchLineups(gameId).toGameLineups())
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    /**
     * The value comes from fetchGameResume and is converted by toVideoModel().
     */
    suspend fun getVideo(gameId: Int): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchGameResume(gameId).toVideoModel())
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    suspend fun getGameStatistics(gameId: Int): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchStatistics(gameId).toGameStatistics())
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    /**
     * Takes no id and fetches a list, applying toGame() to each element.
     */
    suspend fun getGames(): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchGames().map { it.toGame() })
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    /**
     * Keyed by game week rather than game id; toGameWeekGames() converts the whole response at
     * once.
     */
    suspend fun getGameWeekGames(gameWeek: Int): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchGamesByWeek(gameWeek).toGameWeekGames())
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    /**
     * Takes a String id, unlike the Int game ids above, and passes it unchanged to
     * fetchLocalBroadcasters.
     */
    suspend fun getGamesBroadcasters(id: String): Outcome {
        val outcome: Outcome =
                try {
                    Success(api.fetchLocalBroadcasters(id).map { it.toGamesBroadcasters() })
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }

    suspend fun getGamesVideoResumes(id: String): Outcome {
        val outcome: Outcome =
                try {
                    // Each GamesVideoResume is built directly from the item's gameId and videoId
                    // rather than by a mapper, so any other fields of the fetched items are not
                    // kept.
                    Success(
                            api.fetchVideoSummary(id).map { gamesVideoResume ->
                                GamesVideoResume(gamesVideoResume.gameId, gamesVideoResume.videoId)
                            }
                    )
                } catch (e: Throwable) {
                    Logger.e(e)
                    Failure(e.toError())
                }

        if (outcome is Failure) Logger.e(outcome.error.name)

        return outcome
    }
}
