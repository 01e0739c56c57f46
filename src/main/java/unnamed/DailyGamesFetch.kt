/*
 * Fetches one kind of daily-game data from a remote API and turns the nullable response objects
 * into domain objects, filling missing fields with defaults. The kind is fixed by the byte passed
 * at construction. `run` sends it to exactly one private fetch method. Each fetch first reads the
 * language culture from preferences and passes it to its API call. Every result is returned as
 * `Any?`, so the caller must cast it according to the kind it asked for.
 */
package unnamed

/**
 * Kind values 0 to 12 each select one fetch; any other value, including negative bytes, falls
 * through to `votingLists`.
 */
class DailyGamesFetch(private val source: ApiHolder, private val kind: Byte) {
    /**
     * This getter reads `source.source` again on every access rather than caching it.
     */
    private val api: DailyGamesApi get() = source.source
    private suspend fun language(): String {
        // The cast throws `ClassCastException` before any network call if `client` is not a
        // `PreferenceStore`.
        val prefs = source.client as PreferenceStore
        // A missing `LANGUAGE_CULTURE` entry becomes an empty string, which is still sent with
        // every API call.
        return prefs.getString("LANGUAGE_CULTURE") ?: ""
    }

    suspend fun run(): Any? = when (kind.toInt()) {
        0 -> dailyGames()
        1 -> dailyQuizInfo()
        2 -> dailyQuizPlay()
        3 -> fanUserInfo()
        4 -> guessWhoInfo()
        5 -> guessWhoPlay()
        6 -> guessWhoPlayers()
        7 -> messagesList()
        8 -> polls()
        9 -> theListInfo()
        10 -> theListPlay()
        11 -> tournaments()
        12 -> votingListsWithNames()
        else -> votingLists()
    }

    private suspend fun dailyGames(): Any? {
        // Every item is mapped with defaults first; filtering happens afterwards, on the mapped
        // `type`.
        val list = api.getDailyGames(language())
        val result = list.map { dto ->
            DailyGameItem(
                participationPoints = dto.participationPoints ?: 0,
                expectedPoints = dto.expectedPoints ?: 0,
                type = dto.minigameType ?: "",
                name = dto.name ?: "",
                description = dto.description ?: "",
                imgURL = dto.imgURL ?: "",
                endDate = dto.endDate ?: ""
            )
        }.toMutableList()
        // Only three minigame types survive, and an item with no type becomes "" and is dropped.
        // For example, types DailyQuiz, Trivia and null leave one item.
        result.removeAll { it.type != "DailyQuiz" && it.type != "LaLista" && it.type != "QuienEsQuien" }
        return result
    }

    private suspend fun dailyQuizInfo(): Any? {
        val dto = api.getDailyQuizInfo(language())
        // Scalar fields get defaults, but `progress` stays null when the response has none, so
        // consumers must handle a null step list.
        return DailyQuizInfo(
            name = dto.name ?: "",
            description = dto.description ?: "",
            imgURL = dto.imgURL ?: "",
            canParticipate = dto.canParticipate ?: false,
            expectedPoints = dto.expectedPoints ?: 0,
            participationPoints = dto.participationPoints ?: 0,
            timeout = dto.timeout ?: 0,
            currentStep = dto.currentStep ?: 0,
            maxSteps = dto.maxSteps ?: 0,
            nextDate = dto.nextDate ?: "",
            endDate = dto.endDate ?: "",
            progress = dto.progress?.map { step ->
                DailyQuizStep(step = step.step ?: 0, expectedPoints = step.expectedPoints ?: 0)
            }
        )
    }

    private suspend fun dailyQuizPlay(): Any? {
        val dto = api.getDailyQuizPlay(language())
        return DailyQuizPlay(
            dailyQuizID = dto.dailyQuizID ?: 0,
            timeout = dto.timeout?.let { it } ?: 0,
            question = dto.question?.let { toQuestion(it) }
        )
    }

    private suspend fun fanUserInfo(): Any? {
        val dto = api.getUserInfo(language())
        // Each sub-object stays null when absent. Inside the rankings only `progress` defaults to
        // 0; positions, names and inbox counts pass through unchanged.
        return FanUserInfo(
            score = dto.score?.let { UserScore(score = it.xp, points = it.points) },
            prestige = dto.prestige?.let { p ->
                Prestige(level = p.level, name = p.name, logoURL = p.url, minExperience = p.minXP, maxExperience = p.maxXP)
            },
            ranking = dto.ranking?.let { r ->
                UserRanking(
                    global = r.global?.let { GlobalRanking(progress = it.progress ?: 0, globalRanking = it.pos) },
                    country = r.country?.let { CountryRanking(countryRanking = it.pos, countryName = it.region, countryCode = it.countryCode, progress = it.progress ?: 0) },
                    region = r.region?.let { RegionRanking(progress = it.progress ?: 0, regionRanking = it.pos, imgUrl = it.flag, regionName = it.region) }
                )
            },
            inbox = dto.inbox?.let { InboxCounts(newCount = it.new, readCount = it.read) }
        )
    }

    private suspend fun guessWhoInfo(): Any? {
        val dto = api.getGuessWhoInfo(language())
        return GuessWhoInfo(
            time = dto.time ?: 0,
            points = dto.points ?: 0,
            name = dto.name ?: "",
            description = dto.description ?: "",
            imgURL = dto.imgURL ?: "",
            status = dto.status ?: "",
            endDate = dto.endDate ?: ""
        )
    }

    private suspend fun guessWhoPlay(): Any? {
        val dto = api.getGuessWhoPlay(language())
        // Here `timeout` is a Boolean defaulting to false, unlike the numeric timeouts in the quiz
        // and list results.
        return GuessWhoPlay(
            id = dto.id ?: "",
            endDate = dto.endDate ?: "",
            timeout = dto.timeout ?: false,
            clues = dto.clues?.map { toClueItem(it) } ?: emptyList(),
            updateDate = dto.updateDate ?: "",
            season = dto.season ?: "",
            points = dto.points ?: 0
        )
    }

    private suspend fun guessWhoPlayers(): Any? {
        val dto = api.getGuessWhoPlayers(language())
        return GuessWhoPlayers(
            players = dto.players?.map { it.toPlayerItem(dto.baseUrl ?: "") },
            baseUrl = dto.baseUrl ?: ""
        )
    }

    private suspend fun messagesList(): Any? {
        val dto = api.getMessageList(language())
        // A missing limit defaults to 20, and missing unread or read lists become empty lists.
        return MessagesList(
            limit = dto.limit ?: 20,
            unread = dto.unread?.map { it.toMessage() } ?: emptyList(),
            read = dto.read?.map { it.toMessage() } ?: emptyList()
        )
    }

    private suspend fun polls(): Any? {
        val list = api.getPollList(language())
        // `competitionId` and `gameweek` are passed through without defaults, so they may be null.
        return list.map { p ->
            Poll(
                id = p.id ?: 0,
                name = p.name ?: "",
                imageURL = p.imageURL ?: "",
                type = p.type ?: "",
                endDate = p.endDate ?: "",
                canParticipate = p.canParticipate ?: false,
                expectedPoints = p.expectedPoints ?: 0,
                sponsorImageURL = p.sponsorImageURL ?: "",
                sponsor = p.sponsor ?: "",
                competitionId = p.competitionId,
                gameweek = p.gameweek
            )
        }
    }

    private suspend fun theListInfo(): Any? {
        val dto = api.getTheListInfo(language())
        return TheListInfo(
            name = dto.name ?: "",
            description = dto.description ?: "",
            imgURL = dto.imgURL ?: "",
            canParticipate = dto.canParticipate ?: false,
            expectedPoints = dto.expectedPoints?.map { ExpectedPoint(hits = it.hits ?: 0, points = it.points ?: 0) },
            participationPoints = dto.participationPoints ?: 0,
            achievedPoints = dto.achievedPoints ?: 0,
            timeout = dto.timeout ?: 0,
            nextDate = dto.nextDate ?: "",
            endDate = dto.endDate ?: ""
        )
    }

    private suspend fun theListPlay(): Any? {
        val dto = api.getTheListPlay(language())
        return TheListPlay(
            laListaID = dto.laListaID ?: 0,
            timeout = dto.timeout?.let { it } ?: 0,
            question = dto.question?.let { toQuestion(it) }
        )
    }

    private suspend fun tournaments(): Any? {
        val dto = api.getTournaments(language())
        // A missing `tournaments` field yields an empty list. Winners and top users share the same
        // mapper and also default to empty.
        return dto.tournaments?.map { t ->
            TeamInfo(
                tournamentID = t.tournamentID ?: "",
                status = t.status ?: "",
                blocked = t.blocked ?: false,
                startDate = t.startDate ?: "",
                endDate = t.endDate ?: "",
                drawDate = t.drawDate ?: "",
                imageURL = t.imageURL ?: "",
                title = t.title ?: "",
                description = t.description ?: "",
                winners = t.winners?.map { it.mapTournamentUser() } ?: emptyList(),
                topUsers = t.topUsers?.map { it.mapTournamentUser() } ?: emptyList(),
                topUsersTimeStamp = t.topUsersTimeStamp ?: "",
                numTickets = t.numTickets ?: 0,
                numberWinners = t.numberWinners ?: 0,
                numberOfParticipants = t.numberOfParticipants ?: 0,
                pointsPerTicket = t.pointsPerTicket ?: 0
            )
        } ?: emptyList()
    }

    private suspend fun votingLists(): Any? {
        val list = api.getVotingListPrizes(language())
        // This is the fallback result for every kind outside 0 to 12.
        return list.map { toVotingList(it) }
    }

    private suspend fun votingListsWithNames(): Any? {
        val list = api.getVotingListMVP(language())
        val mapped = list.map { toVotingList(it) }
        // Attach the stored image of the voting list's competition to each question
        for (item in mapped) {
            for (q in item.questions) {
                // Only competition ids "23" and "102" map to stored keys. Any other id, or a null
                // competition, looks up the empty key. For example, id "102" reads
                // `image_second_competition`.
                val key = when (item.competition?.id) {
                    "23" -> "image_first_competition"
                    "102" -> "image_second_competition"
                    else -> ""
                }
                // These preferences come from `source.settings`, not the `client` store used for
                // the language.
                val prefs = source.settings.preferences
                // This writes into each question object in place, so `questions` must hold mutable
                // items. A missing value is stored as "".
                q.competitionImage = prefs.getString(key, "") ?: ""
            }
        }
        // The same mapped list is returned, with every question's image already filled in.
        return mapped
    }
}
