/*
 * Fetches the For You feed and its separate blocks resource for one locale; both paths share the
 * {locale}/foryou prefix.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.for_you.ForYouBlocksDto
import es.zenvivex.data.api.dto.for_you.ForYouDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response

interface ForYouApi {
    @GET("{locale}/foryou")
    suspend fun getForYou(
        @Path("locale") locale: String
    ): Response<ForYouDto>

    @GET("{locale}/foryou/blocks")
    suspend fun getForYouBlocks(
        @Path("locale") locale: String
    ): Response<ForYouBlocksDto>
}
