package unnamed

import es.zenvivex.data.api.dto.transfers.PlayerTransferDto
import es.zenvivex.data.api.retrofit.PlayerTransferApi

/**
 * All fetches share one rule: a result is returned only when the status succeeds and data is
 * present; otherwise the failure is reported and null returned.
 */
class TransferRepository(private val api: PlayerTransferApi) {
    /**
     * Fetches latest transfers for a specific team.
     * @param teamId Identifier of the team whose transfers are to be fetched.
     * @return List of [Transfer] if successful, `null` otherwise.
     */
    suspend fun fetchTeamLatestTransfers(teamId: Int): List<PlayerTransferDto>? {
        val response = api.getTeamLatestTransfers(teamId)
        if (response.isSuccessful) {
            // A successful status with null data is not treated as success; it falls through to
            // reportFailure below.
            response.body()?.let { return it }
        }
        ApiErrorHandler.handle(response)
        return null
    }

    /**
     * Fetches latest transfers for a specific competition.
     * @param competitionId Identifier of the competition whose latest transfers are to be fetched.
     * @return List of [Transfer] if successful, `null` otherwise.
     */
    suspend fun fetchCompetitionLatestTransfers(competitionId: Int): List<PlayerTransferDto>? {
        val response = api.getCompetitionLatestTransfers(competitionId)
        if (response.isSuccessful) {
            response.body()?.let { return it }
        }
        ApiErrorHandler.handle(response)
        return null
    }


    /**
     * Fetches transfers for a specific competition.
     * @param competitionId Identifier of the competition whose transfers are to be fetched.
     * @return List of [Transfer] if successful, `null` otherwise.
     */
    suspend fun fetchCompetitionTransfers(competitionId: Int): List<PlayerTransferDto>? {
        val response = api.getCompetitionTransfers(competitionId)
        if (response.isSuccessful) {
            response.body()?.let { return it }
        }
        ApiErrorHandler.handle(response)
        return null
    }

}
