/*
 * Loads one season's stat home and maps it, turning any thrown error into a Failure that carries
 * its error state.
 */
package unnamed

class StatHomeFetcher(
    private val statsRepository: StatsRepository
) {
    
    suspend fun fetchStatHome(seasonId: Int): Result<StatHome> {
        val result: Result<StatHome> = try {
            val statHomeDto = statsRepository.getStatHome(seasonId)
            val statHome = statHomeDto.toStatHome()
            Success(statHome)
        } catch (e: Throwable) {
            Log2.logger.e(e)
            val errorState = e.toErrorState()
            Failure(errorState)
        }
        // Failures are logged twice, once with the throwable above and once here by error name.
        if (result is Failure) {
            Log2.logger.e(
                result.error.name
            )
        }
        return result
    }
}
