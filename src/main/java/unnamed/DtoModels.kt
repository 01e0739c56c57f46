package unnamed

import es.zenvivex.data.api.dto.NotificationItemDto
import es.zenvivex.data.api.dto.chatbot_ia.ChatbotVideoDto
import es.zenvivex.data.api.dto.competition.ClassificationTeamDto
import es.zenvivex.data.api.dto.competition.CompetitionDto
import es.zenvivex.data.api.dto.competition.GroupDto
import es.zenvivex.data.api.dto.competition.PlayerRankingDto
import es.zenvivex.data.api.dto.daily_games.DailyGameDto
import es.zenvivex.data.api.dto.daily_games.guess_who.ClueDto
import es.zenvivex.data.api.dto.daily_games.guess_who.GuessWhoPlayerDto
import es.zenvivex.data.api.dto.games.StadiumDto
import es.zenvivex.data.api.dto.team.TeamRankingDto
import es.zenvivex.data.api.dto.voting.AnswerStatusDto

// The renamed model types of the state and data classes, each the API model that carries the
// same data under its DTO name (the DTO beside it holds a list or field of that type).

/** A chat answer's video (ChatMessage.videos), as the chatbot's response lists them. */
typealias Video = ChatbotVideoDto

/** One player of a competition's ranking (CompetitionPlayerRanking.ranking). */
typealias Get = PlayerRankingDto

/** A daily game of DailyGamesState. */
typealias DailyGame = DailyGameDto

/** A team's notification setting (GetTeamNotificationUseCaseInput.notifications). */
typealias TeamNotification = NotificationItemDto

/** A player of the guess-who game (GuessWhoPlayers.players). */
typealias PlayerInfo = GuessWhoPlayerDto

/** The player a guess-who try names (GuessWhoSendTryResponse.player). */
typealias PlayerItem = GuessWhoPlayerDto

/** A guess-who clue with its value (GuessWhoSendTryResponse.clues). */
typealias ClueItem = ClueDto

/** A team's stadium (Team.venue, TeamDetails.venue). */
typealias TeamVenue = StadiumDto

/** A competition (a team's main competition). */
typealias Competition = CompetitionDto

/** One team's entry of a team statistics type (TeamStatisticsType.items). */
typealias MatchStatItem = TeamRankingDto

/** An answer's vote count and share (VotingResponse.answersStatus). */
typealias AnswerStatus = AnswerStatusDto

/** A standings group (Standings.groupStandings). */
typealias Group = GroupDto

/** A team's row of the standings (Standings.classificationTeams). */
typealias ClassificationTeam = ClassificationTeamDto
