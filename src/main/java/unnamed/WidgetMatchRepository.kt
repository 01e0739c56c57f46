/*
 * Wraps three match API calls, mapping each response into WidgetMatch models. Any Throwable thrown
 * by the call or the mapping is logged, converted by toDataError and returned as a DataFailure
 * rather than rethrown.
 */
package unnamed

import es.zenvivex.domain.model.widget.WidgetMatch
import timber.log.Timber

class WidgetMatchRepository(private val api: WidgetMatchApi) {
    suspend fun fetchMatches(): DataResult<List<WidgetMatch>> {
        val result: DataResult<List<WidgetMatch>> = try {
            DataSuccess(api.getMatches().map { it.toWidgetMatch() })
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        // On failure the error message is logged a second time, after the exception itself was
        // logged in the catch.
        when (result) {
            is DataFailure -> Timber.e(result.error.message)
            is DataSuccess -> Unit
        }
        return result
    }

    suspend fun fetchMatchesFor(
        competitionId: String
    ): DataResult<List<WidgetMatch>> {
        val result: DataResult<List<WidgetMatch>> = try {
            // Behaves like fetchMatches, with the result filtered by competitionId on the API
            // side.
            DataSuccess(api.getMatchesFor(competitionId).map { it.toWidgetMatch() })
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        when (result) {
            is DataFailure -> Timber.e(result.error.message)
            is DataSuccess -> Unit
        }
        return result
    }

    suspend fun fetchMatch(
        matchId: String
    ): DataResult<WidgetMatch> {
        val result: DataResult<WidgetMatch> = try {
            // A single match is mapped directly, with no list involved, but failures are handled
            // the same way.
            DataSuccess(api.getMatch(matchId).toWidgetMatch())
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        when (result) {
            is DataFailure -> Timber.e(result.error.message)
            is DataSuccess -> Unit
        }
        return result
    }
}
