/*
 * Declares two localized list calls, social-media and mobile-apps, which both decode into the same
 * SocialMediaDto list type.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.socialmedia.SocialMediaDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface SocialMediaApi {

    @GET("{locale}/social-media")
    suspend fun getSocialMedia(
        @Path("locale") locale: String
    ): ApiResponse<List<SocialMediaDto>>

    @GET("{locale}/mobile-apps")
    suspend fun getOtherApps(
        @Path("locale") locale: String
    ): ApiResponse<List<SocialMediaDto>>

}
