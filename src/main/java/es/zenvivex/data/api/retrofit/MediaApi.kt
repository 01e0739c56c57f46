/*
 * Declares the Retrofit endpoints for media content (news, videos and images), each a suspend call
 * that returns a Retrofit Response. Every path starts with the locale segment. News and video
 * listings add a country segment after it, while the filters, detail and image routes leave it
 * out. Each listing comes in a plain form and a WithPaging form that appends year and month
 * segments, and the filter, team and related routes insert an id segment. Retrofit fills
 * placeholders by name, so the order of arguments in a signature need not match their order in the
 * URL.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.media.ImagesResponseDto
import es.zenvivex.data.api.dto.media.LatestNewsDto
import es.zenvivex.data.api.dto.media.MediaFiltersDto
import es.zenvivex.data.api.dto.media.MediaHomeDto
import es.zenvivex.data.api.dto.media.NewsDto
import es.zenvivex.data.api.dto.media.NewsResponseDto
import es.zenvivex.data.api.dto.media.VideoDto
import es.zenvivex.data.api.dto.media.VideosResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

/**
 * A non-2xx status does not throw here. It returns a Response with isSuccessful false and a null
 * body, and the details are in errorBody, so callers must check the status before reading the
 * body. Network failures are thrown from the suspend call.
 */
interface MediaApi {

    /**
     * Example: locale "en" and country "gb" request en/gb/media-home, resolved against the
     * client's base URL. Retrofit URL-encodes each value, so a slash inside a value becomes %2F
     * rather than a new segment.
     */
    @GET("{locale}/{country}/media-home")
    suspend fun getMediaHome(
        @Path("locale") locale: String,
        @Path("country") country: String
    ): ApiResponse<MediaHomeDto>

    /**
     * Filters are fetched per locale only, with no country segment.
     */
    @GET("{locale}/media-filters")
    suspend fun getMediaFilters(
        @Path("locale") locale: String,
    ): ApiResponse<MediaFiltersDto>

    @GET("{locale}/{country}/news")
    suspend fun getAllNews(
        @Path("locale") locale: String,
        @Path("country") country: String
    ): ApiResponse<NewsResponseDto>

    /**
     * year and month are Int values that Retrofit writes with toString, so month 5 becomes the
     * segment 5, not 05. They come before country in the signature even though country appears
     * earlier in the URL, which works because parameters are matched by name.
     */
    @GET("{locale}/{country}/news/year/{year}/month/{month}")
    suspend fun getAllNewsWithPaging(
        @Path("locale") locale: String,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("country") country: String
    ): ApiResponse<NewsResponseDto>

    /**
     * id is nullable in the signature, but Retrofit throws IllegalArgumentException when a path
     * value is null, so callers need a non-null id before calling this or any other call here that
     * takes a nullable id.
     */
    @GET("{locale}/{country}/news/categories/{id}")
    suspend fun getNewsByFilterId(
        @Path("locale") locale: String,
        @Path("id") id: String?,
        @Path("country") country: String
    ): ApiResponse<NewsResponseDto>

    @GET("{locale}/{country}/news/categories/{id}/year/{year}/month/{month}")
    suspend fun getNewsByFilterIdWithPaging(
        @Path("locale") locale: String,
        @Path("id") id: String?,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("country") country: String,
    ): ApiResponse<NewsResponseDto>

    /**
     * Same response type as the category calls; only the teams/{id}/news segment differs.
     */
    @GET("{locale}/{country}/teams/{id}/news")
    suspend fun getFavouriteTeamNews(
        @Path("locale") locale: String,
        @Path("id") id: String?,
        @Path("country") country: String
    ): ApiResponse<NewsResponseDto>

    @GET("{locale}/{country}/teams/{id}/news/year/{year}/month/{month}")
    suspend fun getFavouriteTeamNewsWithPaging(
        @Path("locale") locale: String,
        @Path("id") id: String?,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("country") country: String,
    ): ApiResponse<NewsResponseDto>

    /**
     * Returns LatestNewsDto rather than the paged NewsResponseDto used by the other team news
     * calls.
     */
    @GET("{locale}/{country}/teams/{id}/latest-news")
    suspend fun getLatestTeamNews(
        @Path("locale") locale: String,
        @Path("id") id: String?,
        @Path("country") country: String
    ): ApiResponse<LatestNewsDto>

    /**
     * Returns a bare list of NewsDto instead of a response wrapper.
     */
    @GET("{locale}/{country}/news/{id}/related")
    suspend fun getRelatedNews(
        @Path("locale") locale: String,
        @Path("id") id: String?,
        @Path("country") country: String
    ): ApiResponse<List<NewsDto>>

    /**
     * The detail path has no country segment, and its id is non-nullable.
     */
    @GET("{locale}/news/{id}")
    suspend fun getNewsDetail(
        @Path("locale") locale: String,
        @Path("id") id: String
    ): ApiResponse<NewsDto>

    /**
     * The video calls mirror the news layout, with videos in place of news.
     */
    @GET("{locale}/{country}/videos")
    suspend fun getAllVideos(
        @Path("locale") locale: String,
        @Path("country") country: String
    ): ApiResponse<VideosResponseDto>

    @GET("{locale}/{country}/videos/year/{year}/month/{month}")
    suspend fun getAllVideosWithPaging(
        @Path("locale") locale: String,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("country") country: String
    ): ApiResponse<VideosResponseDto>

    /**
     * Filtered videos sit under competitions/{id}, whereas filtered news uses
     * news/categories/{id}, and the id here is non-nullable.
     */
    @GET("{locale}/{country}/competitions/{id}/videos")
    suspend fun getVideosByFilterId(
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Path("country") country: String
    ): ApiResponse<VideosResponseDto>

    @GET("{locale}/{country}/competitions/{id}/videos/year/{year}/month/{month}")
    suspend fun getVideosByFilterIdWithPaging(
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("country") country: String,
    ): ApiResponse<VideosResponseDto>

    @GET("{locale}/{country}/teams/{id}/videos")
    suspend fun getFavouriteTeamVideos(
        @Path("locale") locale: String,
        @Path("id") id: String?,
        @Path("country") country: String
    ): ApiResponse<VideosResponseDto>

    @GET("{locale}/{country}/teams/{id}/videos/year/{year}/month/{month}")
    suspend fun getFavouriteTeamVideosWithPaging(
        @Path("locale") locale: String,
        @Path("id") id: String?,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("country") country: String
    ): ApiResponse<VideosResponseDto>

    @GET("{locale}/{country}/teams/{id}/latest-videos")
    suspend fun getLatestTeamVideos(
        @Path("locale") locale: String,
        @Path("id") id: String?,
        @Path("country") country: String
    ): ApiResponse<List<VideoDto>>

    @GET("{locale}/{country}/videos/{id}/related")
    suspend fun getRelatedVideos(
        @Path("locale") locale: String,
        @Path("id") id: String?,
        @Path("country") country: String
    ): ApiResponse<List<VideoDto>>

    @GET("{locale}/videos/{id}")
    suspend fun getVideoDetail(
        @Path("locale") locale: String,
        @Path("id") id: String
    ): ApiResponse<VideoDto>

    /**
     * Image calls, paged ones included, have no country segment at all.
     */
    @GET("{locale}/images")
    suspend fun getAllImages(
        @Path("locale") locale: String,
    ): ApiResponse<ImagesResponseDto>

    @GET("{locale}/images/year/{year}/month/{month}")
    suspend fun getAllImagesWithPaging(
        @Path("locale") locale: String,
        @Path("year") year: Int,
        @Path("month") month: Int
    ): ApiResponse<ImagesResponseDto>

    @GET("{locale}/competitions/{id}/images")
    suspend fun getImagesByFilterId(
        @Path("locale") locale: String,
        @Path("id") id: String
    ): ApiResponse<ImagesResponseDto>

    @GET("{locale}/competitions/{id}/images/year/{year}/month/{month}")
    suspend fun getImagesByFilterIdWithPaging(
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Path("year") year: Int,
        @Path("month") month: Int
    ): ApiResponse<ImagesResponseDto>

    /**
     * Unlike the team news and video calls, the team id for images is non-nullable.
     */
    @GET("{locale}/teams/{id}/images")
    suspend fun getFavouriteTeamImages(
        @Path("locale") locale: String,
        @Path("id") id: String
    ): ApiResponse<ImagesResponseDto>

    @GET("{locale}/teams/{id}/images/year/{year}/month/{month}")
    suspend fun getFavouriteTeamImagesWithPaging(
        @Path("locale") locale: String,
        @Path("id") id: String,
        @Path("year") year: Int,
        @Path("month") month: Int
    ): ApiResponse<ImagesResponseDto>
}
