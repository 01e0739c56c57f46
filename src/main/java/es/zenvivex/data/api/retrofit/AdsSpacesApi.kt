/*
 * Fetches ad-space data for one locale and country, both placed in the URL path; the raw Response
 * lets callers check HTTP status.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.ads_spaces.AdsSpacesDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response

interface AdsSpacesApi {
    @GET("{locale}/{country}/ads-spaces")
    suspend fun getAdsSpaces(
        @Path("locale") locale: String,
        @Path("country") country: String,
    ): Response<AdsSpacesDto>
}
