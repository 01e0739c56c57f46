/*
 * Declares transfer listings for a team or a competition, keyed by Int ids written with toString
 * and placed under no locale segment.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.transfers.PlayerTransferDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface PlayerTransferApi {

    @GET("teams/{id}/latest-transfers")
    suspend fun getTeamLatestTransfers(
        @Path("id") id: Int
    ): ApiResponse<List<PlayerTransferDto>>

    /**
     * latest-transfers and transfers differ only in their final segment, and both decode into the
     * same list type.
     */
    @GET("competitions/{id}/latest-transfers")
    suspend fun getCompetitionLatestTransfers(
        @Path("id") id: Int
    ): ApiResponse<List<PlayerTransferDto>>

    @GET("competitions/{id}/transfers")
    suspend fun getCompetitionTransfers(
        @Path("id") id: Int
    ): ApiResponse<List<PlayerTransferDto>>
}
