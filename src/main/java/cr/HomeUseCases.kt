/*
 * Turns HomeRepository's home and deeplink calls into suspend use cases called like functions,
 * each handing its repository call to dataResultOf, the helper that the competition and media use
 * cases import too.
 */
package cr

import es.zenvivex.data.api.dto.home.FavouriteMatchesResponseDto
import es.zenvivex.data.api.dto.home.HomeDataDto
import es.zenvivex.data.api.dto.home.HomeMatchesResponseDto
import es.zenvivex.data.api.dto.home.HomeSharedDataDto
import unnamed.DataFailure
import unnamed.DataResult
import unnamed.DataSuccess
import unnamed.HomeRepository
import unnamed.toDataError

/** The home's content, one use case per HomeRepository call; an error or an empty answer is a Failure. */
class GetHomeDataUseCase(private val repository: HomeRepository) {
    suspend operator fun invoke(offset: Int): DataResult<HomeDataDto> = dataResultOf { repository.getHomeData(offset) }
}

class GetHomeMatchesUseCase(private val repository: HomeRepository) {
    suspend operator fun invoke(offset: Int): DataResult<HomeMatchesResponseDto> = dataResultOf { repository.getHomeMatches(offset) }
}

class GetFavouriteMatchesUseCase(private val repository: HomeRepository) {
    suspend operator fun invoke(matchId: String): DataResult<FavouriteMatchesResponseDto> = dataResultOf { repository.getFavouriteMatches(matchId) }
}

class GetHomeSharedDataUseCase(private val repository: HomeRepository) {
    /**
     * The cast runs inside dataResultOf's try, so an answer of another type becomes a Failure
     * rather than escaping as a ClassCastException.
     */
    suspend operator fun invoke(): DataResult<HomeSharedDataDto> = dataResultOf { repository.getHomeSharedData() as HomeSharedDataDto? }
}

/** The app path that a web link's slug stands for (HomeRepository.getDeeplinkPath). */
class GetHomeDeeplinkPathUseCase(private val repository: HomeRepository) {
    suspend operator fun invoke(slug: String): DataResult<Any> = dataResultOf { repository.getDeeplinkPath(slug) }
}

/**
 * Any Throwable the call raises, and a null answer, end as DataFailure through toDataError; only a
 * non-null value becomes DataSuccess.
 */
internal suspend fun <T : Any> dataResultOf(call: suspend () -> T?): DataResult<T> = try {
    // The No content exception is thrown inside the try, so the same catch turns an empty answer
    // into a Failure.
    DataSuccess(call() ?: throw IllegalStateException("No content"))
} catch (e: Throwable) {
    DataFailure(e.toDataError())
}
