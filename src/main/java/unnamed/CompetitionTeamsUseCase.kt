/*
 * Loads competition teams from the repository, maps each to its model with mapCompetitionTeams,
 * and wraps the list in Success; any Throwable is logged and returned as a Failure instead.
 */
package unnamed

class CompetitionTeamsUseCase(val repository: CompetitionTeamsRepository) {

    suspend fun getCompetitionTeams(): Outcome<List<CompetitionTeams>> {
        val result: Outcome<List<CompetitionTeams>> = try {
             val adapter = repository.getCompetitionTeams().map {  it.mapCompetitionTeams()  }
            Success(adapter)
        } catch (throwable: Throwable) {
            Log2.logger.e(throwable)
            Failure(throwable.toErrorState())
        }
        when (result) {
            is Failure -> Log2.logger.e(result.error.message)
            is Success -> Unit
        }
        return result
    }


}
