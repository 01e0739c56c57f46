/*
 * Wraps the MediaApi media endpoints (images, news, videos, filters, home and detail pages) in
 * suspend functions that each make one request and unwrap the Retrofit Response. Every call sends
 * config.languageLocale as its first argument. News and video listings, related items and
 * loadMediaHome also append the stored ISO code. Image, filter and detail calls send only the
 * locale. Paging variants forward last and limit as given. Beyond the three injected collaborators
 * the class holds no state, so calls can be made in any order.
 */
package unnamed

import es.zenvivex.data.api.retrofit.MediaApi

// Each call returns the response body; an unsuccessful or empty response goes to handleErrorResponse.
// Where a language is sent, it is read from the stored "ISO_CODE" on every call, defaulting to "en".
class MediaRepository2(
    private val mediaApi: MediaApi,
    private val languageSource: PreferenceStore,
    private val config: AppSession
) {
    /**
     * A body comes back only when isSuccessful (a 2xx status) and body() is non-null. A 404 and a
     * 204 with no body both reach throwHttpError with the original response. The locale is the
     * only language value sent here.
     */
    suspend fun loadAllImages() = mediaApi.getAllImages(config.languageLocale).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * The cast requires languageSource to be a PreferenceStoreImpl at runtime; any other
     * PreferenceStore implementation makes this line throw ClassCastException before the request
     * is sent.
     */
    suspend fun loadAllNews() = mediaApi.getAllNews(
        config.languageLocale,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * last and limit are not checked here, so zero or negative values are forwarded as they are.
     * The argument order is locale, last, limit, then ISO code.
     */
    suspend fun loadAllNewsWithPaging(
        last: Int,
        limit: Int
    ) = mediaApi.getAllNewsWithPaging(
        config.languageLocale,
        last,
        limit,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * This has the same shape as loadAllNews, with the locale first and the ISO code last.
     */
    suspend fun loadAllVideos() = mediaApi.getAllVideos(
        config.languageLocale,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * This is the paging counterpart of loadAllVideos; last and limit sit between the locale and
     * the ISO code.
     */
    suspend fun loadAllVideosWithPaging(
        last: Int,
        limit: Int
    ) = mediaApi.getAllVideosWithPaging(
        config.languageLocale,
        last,
        limit,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * Unlike the news filter calls, id is non-null here, and no ISO code is sent.
     */
    suspend fun loadImagesByFilterId(
        id: String
    ) = mediaApi.getImagesByFilterId(config.languageLocale, id).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * The image paging call sends locale, id, last, limit and omits the ISO code that the news and
     * video paging calls append.
     */
    suspend fun loadImagesByFilterIdWithPaging(
        id: String,
        last: Int,
        limit: Int
    ) = mediaApi.getImagesByFilterIdWithPaging(config.languageLocale, id, last, limit).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * Video filter lookups do append the ISO code, unlike loadImagesByFilterId.
     */
    suspend fun loadVideosByFilterId(
        id: String
    ) = mediaApi.getVideosByFilterId(
        config.languageLocale,
        id,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    suspend fun loadVideosByFilterIdWithPaging(
        id: String,
        last: Int,
        limit: Int
    ) = mediaApi.getVideosByFilterIdWithPaging(
        config.languageLocale,
        id,
        last,
        limit,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * The favourite team id is non-null for images, while the team news and video calls accept
     * null.
     */
    suspend fun loadFavouriteTeamImages(
        favouriteTeamId: String
    ) = mediaApi.getFavouriteTeamImages(config.languageLocale, favouriteTeamId).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * This call forwards locale, id, last and limit only, with no ISO code.
     */
    suspend fun loadFavouriteTeamImagesWithPaging(
        favouriteTeamId: String,
        last: Int,
        limit: Int
    ) = mediaApi.getFavouriteTeamImagesWithPaging(config.languageLocale, favouriteTeamId, last, limit).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * A null favouriteTeamId is passed straight to mediaApi; no default team is substituted here.
     */
    suspend fun loadFavouriteTeamNews(
        favouriteTeamId: String?
    ) = mediaApi.getFavouriteTeamNews(
        config.languageLocale,
        favouriteTeamId,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * The argument order is locale, team id, last, limit, then ISO code, matching the other paging
     * calls that send a language.
     */
    suspend fun loadFavouriteTeamNewsWithPaging(
        favouriteTeamId: String?,
        last: Int,
        limit: Int
    ) = mediaApi.getFavouriteTeamNewsWithPaging(
        config.languageLocale,
        favouriteTeamId,
        last,
        limit,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * This mirrors loadFavouriteTeamNews against the team video endpoint, including passing a null
     * id through.
     */
    suspend fun loadFavouriteTeamVideos(
        favouriteTeamId: String?
    ) = mediaApi.getFavouriteTeamVideos(
        config.languageLocale,
        favouriteTeamId,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    suspend fun loadFavouriteTeamVideosWithPaging(
        favouriteTeamId: String?,
        last: Int,
        limit: Int
    ) = mediaApi.getFavouriteTeamVideosWithPaging(
        config.languageLocale,
        favouriteTeamId,
        last,
        limit,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * This has the same arguments as loadFavouriteTeamNews but calls a separate endpoint,
     * getLatestTeamNews.
     */
    suspend fun loadLatestTeamNews(
        favouriteTeamId: String?
    ) = mediaApi.getLatestTeamNews(
        config.languageLocale,
        favouriteTeamId,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * This is the video counterpart of loadLatestTeamNews.
     */
    suspend fun loadLatestTeamVideos(
        favouriteTeamId: String?
    ) = mediaApi.getLatestTeamVideos(
        config.languageLocale,
        favouriteTeamId,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * loadMediaHome takes no id and sends both the locale and the ISO code.
     */
    suspend fun loadMediaHome() = mediaApi.getMediaHome(
        config.languageLocale,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * A null id is forwarded unchanged.
     */
    suspend fun loadNewsByFilterId(
        id: String?
    ) = mediaApi.getNewsByFilterId(
        config.languageLocale,
        id,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * This is the paging form of loadNewsByFilterId with the same nullable id.
     */
    suspend fun loadNewsByFilterIdWithPaging(
        id: String?,
        last: Int,
        limit: Int
    ) = mediaApi.getNewsByFilterIdWithPaging(
        config.languageLocale,
        id,
        last,
        limit,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * The filter list is requested with the locale alone.
     */
    suspend fun loadMediaFilters() = mediaApi.getMediaFilters(config.languageLocale).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * The detail lookup needs a non-null id and sends no ISO code, whereas loadRelatedNews accepts
     * null and sends one.
     */
    suspend fun loadNewsDetail(
        id: String
    ) = mediaApi.getNewsDetail(config.languageLocale, id).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    suspend fun loadRelatedNews(
        id: String?
    ) = mediaApi.getRelatedNews(
        config.languageLocale,
        id,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * This mirrors loadNewsDetail for videos.
     */
    suspend fun loadVideoDetail(
        id: String
    ) = mediaApi.getVideoDetail(config.languageLocale, id).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    /**
     * Like loadRelatedNews, this accepts a null id and appends the ISO code.
     */
    suspend fun loadRelatedVideos(
        id: String?
    ) = mediaApi.getRelatedVideos(
        config.languageLocale,
        id,
        (languageSource as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
    ).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }
}
