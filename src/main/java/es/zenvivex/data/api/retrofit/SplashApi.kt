/*
 * Fetches splash-screen data for one locale and country, with country placed after locale in the
 * path.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.splash.SplashDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface SplashApi {

    @GET("{locale}/{country}/splash-screen")
    suspend fun getSplash(
        @Path("locale") locale: String,
        @Path("country") country: String
    ): ApiResponse<SplashDto>
}
