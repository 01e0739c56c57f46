/*
 * Extension functions that fetch one team DTO by teamId through teamRepository and map it to a
 * domain model. Missing fields become zero, empty strings, empty lists or fixed default objects,
 * so callers get non-null values except where the model keeps nullables. No state is shared, and
 * each call is one repository fetch.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

suspend fun TeamRepositoryHolder.loadTeamHighlight(teamId: String): TeamDetailsHighlight {
    val dto = teamRepository.getTeamHighlight(teamId)
    return TeamDetailsHighlight(
        dto?.highlight?.toHighlight(),
        dto?.latestNews?.map { it.toNews() }
    )
}

suspend fun TeamRepositoryHolder.loadTeamByLdeId(teamId: String): Team {
    val dto = teamRepository.getTeamByLdeId(teamId)
    return WidgetMappers.mapTeamDto(dto)
}

suspend fun TeamRepositoryHolder.loadTeamStats(teamId: String): String {
    val dto = teamRepository.getTeamStats(teamId)
    return WidgetMappers.mapTeamDetailStats(dto)
}

suspend fun TeamRepositoryHolder.loadTeamDetails(teamId: String): TeamDetails {
    val dto = teamRepository.getTeamDetails(teamId)
    // Expires is parsed as an HTTP-style date in US locale; null, empty or a null parse result
    // gives 0.
    val expiresMillis = if (dto.expires.isNullOrEmpty()) {
        0L
    } else {
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
        dateFormat.parse(dto.expires.orEmpty())?.time ?: 0L
    }
    // Every nullable scalar is defaulted here, and venue falls back to a TeamVenue with id 0 and
    // empty strings.
    return TeamDetails(
        id = dto.id ?: 0,
        ldeId = dto.ldeId ?: 0,
        optaId = dto.optaId.orEmpty(),
        name = dto.name.orEmpty(),
        nickname = dto.nickname.orEmpty(),
        shortName = dto.shortname.orEmpty(),
        primaryColor = dto.color.orEmpty(),
        secondaryColor = dto.secondaryColor.orEmpty(),
        shield = dto.shield?.toModel(),
        whiteShield = dto.whiteShield?.toModel(),
        hashtag = dto.hashtag.orEmpty(),
        address = dto.address.orEmpty(),
        web = dto.web.orEmpty(),
        twitter = dto.twitter.orEmpty(),
        facebook = dto.facebook.orEmpty(),
        instagram = dto.instagram.orEmpty(),
        mail = dto.mail.orEmpty(),
        phone = dto.phone.orEmpty(),
        president = dto.president.orEmpty(),
        presidentIsMale = dto.presidentGender.isMaleOrUnknown(),
        venue = dto.venue?.toStadium() ?: TeamVenue(0, "", "", "", "", "", null),
        mainCompetition = dto.mainCompetition?.mapMainCompetition(),
        wscStoriesTeam = dto.wscStoriesTeam.toWscMedia(),
        wscBestPlaysTeam = dto.wscBestPlaysTeam.toWscMedia(),
        wscStoriesMedia = dto.wscStoriesMedia.toWscMedia(),
        wscBestPlaysMedia = dto.wscBestPlaysMedia.toWscMedia(),
        highlightedPlayers = dto.highlightedPlayers?.map { player ->
            val ranking = player?.player
            // Null list entries are kept as a HighlightedPlayer with an empty role, and a missing
            // nested player yields a placeholder DetailInfo of zeros and empty strings.
            HighlightedPlayer(
                role = player?.name.orEmpty(),
                player = if (ranking != null) ranking.mapRanking()
                else DetailInfo(
                    0, 0, "", 0, null, "", 0, "", null, null, 0,
                    player?.player?.gender.isMaleOrUnknown(),
                    null
                )
            )
        }.orEmpty(),
        expires = expiresMillis
    )
}

suspend fun TeamRepositoryHolder.loadTeamGames(teamId: String): List<Game> {
    val teamGamesDto = teamRepository.getTeamGames(teamId)
    // A null game list maps to an empty list.
    return teamGamesDto.orEmpty().map { it.toGame() }
}

suspend fun TeamRepositoryHolder.loadTeamSquad(teamId: String): List<SquadMember> {
    val squadDto = teamRepository.getTeamSquad(teamId)
    // Position prefers a non-empty plural name, else the singular name: an empty pluralName with
    // name Forward gives Forward. A missing position gives an empty string, as does a missing
    // female name.
    return squadDto.orEmpty().map {
        SquadMember(
            player = it.player?.toModel(),
            position = it.position?.let { model ->
                model.pluralName?.ifEmpty { null } ?: model.name.orEmpty()
            } ?: "",
            shirtNumber = it.shirtNumber,
            femalePosition = it.position?.let { model ->
                model.femalePluralName?.ifEmpty { null } ?: model.femaleName
            } ?: ""
        )
    }
}
