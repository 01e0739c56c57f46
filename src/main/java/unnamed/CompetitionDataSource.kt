package unnamed

import androidx.core.content.edit

class CompetitionDataSource(
    private val api: CompetitionApiService,
    private val preferences: Preferences,
) {

    /**
     * Any exception thrown while caching images is caught here too, so a successful fetch can
     * still produce a Failure.
     */
    suspend fun getCompetitions(): OptionalValue<ArrayList<CompetitionSlot>> {
        return runCatching {
            val dtoCompetitionList = api.getCompetitions()
            val domainList = dtoCompetitionList.map { it.toDomainModel() }
            // This copies the mapped list into an ArrayList to match the declared return type. The
            // same instance is then passed to the cache step and returned.
            val arrayList = ArrayList(domainList)

            cacheCompetitionImages(arrayList)

            arrayList
        }.fold(
            onSuccess = { OptionalValue.Success(it) },
            onFailure = { t ->
                AppLogger.e(t)
                OptionalValue.Failure(t.toErrorState())
            }
        ).also {
            if (it is OptionalValue.Failure) {
                AppLogger.e(it.error.name)
            }
        }
    }

    private fun cacheCompetitionImages(competitions: ArrayList<CompetitionSlot>) {
        // `first` throws NoSuchElementException when no competition has id 1. The same holds for
        // id 2 below, and either case turns the whole call into a Failure.
        val firstCompetition = competitions.first { it.id == 1 }
        // A null `thirdImage` or `original` is stored as an empty string, not skipped.
        val firstCompetitionImageUrl = firstCompetition.thirdImage?.original.orEmpty()
        // Each `edit` block applies its own write, so the first URL is saved even if the second
        // lookup then throws.
        preferences.sharedPreferences.edit { putString("image_first_competition", firstCompetitionImageUrl) }

        val secondCompetition = competitions.first { it.id == 2 }
        val secondCompetitionImageUrl = secondCompetition.thirdImage?.original.orEmpty()
        preferences.sharedPreferences.edit { putString("image_second_competition", secondCompetitionImageUrl) }
    }

    suspend fun getLeague(season: Int): OptionalValue<LeagueData> {
        return runCatching {
            api.getLeague(season).toDomainModel()
        }.fold(
            onSuccess = { OptionalValue.Success(it) },
            onFailure = { t ->
                AppLogger.e(t)
                OptionalValue.Failure(t.toErrorState())
            }
        ).also {
            if (it is OptionalValue.Failure) {
                AppLogger.e(it.error.name)
            }
        }
    }

    suspend fun getStandings(season: Int): OptionalValue<StandingsData> {
        return runCatching {
            api.getStandings(season).toDomainModel()
        }.fold(
            onSuccess = { OptionalValue.Success(it) },
            onFailure = { t ->
                AppLogger.e(t)
                OptionalValue.Failure(t.toErrorState())
            }
        ).also {
            if (it is OptionalValue.Failure) {
                AppLogger.e(it.error.name)
            }
        }
    }

    suspend fun getPlayerRankings(
        season: Int,
        type: String
    ): OptionalValue<List<Player>> {
        return runCatching {
            // An empty API list gives `Success` with an empty list.
            api.getPlayerRankings(season, type).map {
                it.toDomainModel()
            }
        }.fold(
            onSuccess = { OptionalValue.Success(it) },
            onFailure = { t ->
                AppLogger.e(t)
                OptionalValue.Failure(t.toErrorState())
            }
        ).also {
            if (it is OptionalValue.Failure) {
                AppLogger.e(it.error.name)
            }
        }
    }

    suspend fun getTeamRankings(
        season: Int,
        type: String
    ): OptionalValue<List<TeamStat>> {
        return runCatching {
            api.getTeamRankings(season, type).map {
                it.toDomainModel()
            }
        }.fold(
            onSuccess = { OptionalValue.Success(it) },
            onFailure = { t ->
                AppLogger.e(t)
                OptionalValue.Failure(t.toErrorState())
            }
        ).also {
            if (it is OptionalValue.Failure) {
                AppLogger.e(it.error.name)
            }
        }
    }
}
