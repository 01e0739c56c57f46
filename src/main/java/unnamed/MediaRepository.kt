/*
 * Fetches media content (images, news, videos, filters and the media home) through the api object
 * and converts each raw response into a domain model with an aggregate or toFilterModel extension.
 * Every public method wraps that in a DataResult instead of letting exceptions escape. Each method
 * follows the same two steps: a try expression that runs both the loader and the mapping, then a
 * when that logs a failure's message and returns the result unchanged. The paged methods choose
 * between a paged and an unpaged loader on each call. The class keeps no state besides the api
 * reference, so its methods impose no call order.
 */
package unnamed

import timber.log.Timber

/**
 * This class wraps MediaRepository2 and turns each loader into a suspend call that returns
 * DataResult. The paged variants take page and pageSize together.
 */
class MediaRepository constructor(private val api: MediaRepository2) {

    // Every call catches any failure, logs it and returns it as a DataFailure instead of throwing.
    suspend fun getImages(): DataResult<ImagesResponse> {
        val result: DataResult<ImagesResponse> = try {
            // The conversion by aggregateImages runs inside the try, so a bad response that fails
            // while mapping comes back as a DataFailure just like a network failure.
            DataSuccess(api.loadAllImages().aggregateImages())
        } catch (e: Throwable) {
            // The raw throwable is logged here, with its stack trace, before toDataError maps it;
            // the later log entry only carries the mapped error's message.
            Timber.e(e)
            // toDataError runs inside the catch block and outside the try, so if it threw, that
            // exception would reach the caller rather than become a DataFailure.
            DataFailure(e.toDataError())
        }
        // This when can only see a DataFailure built by the catch above. The throwable is
        // therefore logged there and the mapped error's message is logged again here, so every
        // failure produces two log entries. As an expression the when must be exhaustive, so a new
        // DataResult subtype needs a branch here and in every method below.
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                // The same DataFailure instance is returned, so callers see the error exactly as
                // the catch built it.
                result
            }
            is DataSuccess -> result
        }
    }

    /**
     * filterId is non-null here, while getNewsList takes a nullable filterId and passes it on
     * unchanged.
     */
    suspend fun getImagesByQuery(
        filterId: String,
        page: Int?,
        pageSize: Int?,
    ): DataResult<ImagesResponse> {
        val result: DataResult<ImagesResponse> = try {
            // Paging applies only when both values are non-null. For example, page = 2 with
            // pageSize = null takes the unpaged loader and the 2 is ignored. Neither value is
            // range-checked, so 0 or a negative number reaches the api as given.
            if (page != null && pageSize != null) {
                DataSuccess(
                    api.loadImagesByFilterIdWithPaging(filterId, page, pageSize).aggregateImages()
                )
            } else {
                DataSuccess(
                    api.loadImagesByFilterId(filterId).aggregateImages()
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    /**
     * The data comes from the favourite-team image loaders keyed by teamId. teamId is non-null
     * here but nullable in getNewsByTag and getVideosByTag.
     */
    suspend fun getImagesByTag(
        teamId: String,
        page: Int?,
        pageSize: Int?,
    ): DataResult<ImagesResponse> {
        val result: DataResult<ImagesResponse> = try {
            if (page != null && pageSize != null) {
                DataSuccess(
                    api.loadFavouriteTeamImagesWithPaging(teamId, page, pageSize).aggregateImages()
                )
            } else {
                DataSuccess(api.loadFavouriteTeamImages(teamId).aggregateImages())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    /**
     * The response goes through toFilterModel instead of an aggregate function, which is why the
     * result type is FilterState.
     */
    suspend fun getMediaFilters(): DataResult<FilterState> {
        val result: DataResult<FilterState> = try {
            DataSuccess(api.loadMediaFilters().toFilterModel())
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    suspend fun getMediaHome(): DataResult<MediaHome> {
        val result: DataResult<MediaHome> = try {
            // There are no parameters and no paging, so this is the only loader call this method
            // can make.
            DataSuccess(api.loadMediaHome().aggregateModel())
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    /**
     * newsId is required here, while getNewsItems accepts a null newsId.
     */
    suspend fun getNews(newsId: String): DataResult<News> {
        val result: DataResult<News> = try {
            DataSuccess(api.loadNewsDetail(newsId).aggregateModel())
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    /**
     * teamId may be null and is forwarded to loadLatestTeamNews as is, so the loader alone decides
     * what a null team means.
     */
    suspend fun getLatestNews(teamId: String?): DataResult<NewsSection> {
        val result: DataResult<NewsSection> = try {
            DataSuccess(
                api.loadLatestTeamNews(teamId)
                    .aggregateModel()
            )
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    suspend fun getNewsItems(newsId: String?): DataResult<List<News>> {
        val result: DataResult<List<News>> = try {
            // Each related news entry is mapped in turn. An empty list from the api gives a
            // DataSuccess holding an empty list, not a failure, and one entry that fails to map
            // fails the whole call.
            DataSuccess(api.loadRelatedNews(newsId).map { it.aggregateModel() })
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    suspend fun getNewsList(
        filterId: String?,
        page: Int?,
        pageSize: Int?,
    ): DataResult<NewsPage> {
        val result: DataResult<NewsPage> = try {
            // For example, page = 1 and pageSize = 20 call loadNewsByFilterIdWithPaging(filterId,
            // 1, 20); any null among the two calls loadNewsByFilterId(filterId) instead.
            if (page != null && pageSize != null) {
                DataSuccess(
                    api.loadNewsByFilterIdWithPaging(filterId, page, pageSize).aggregateModel()
                )
            } else {
                DataSuccess(api.loadNewsByFilterId(filterId).aggregateModel())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    suspend fun getNewsByTag(
        teamId: String?,
        page: Int?,
        pageSize: Int?,
    ): DataResult<NewsPage> {
        val result: DataResult<NewsPage> = try {
            // Same rule as the other paged methods: one null value is enough to drop paging, and a
            // null teamId is still passed on in both branches.
            if (page != null && pageSize != null) {
                DataSuccess(
                    api.loadFavouriteTeamNewsWithPaging(teamId, page, pageSize).aggregateModel()
                )
            } else {
                DataSuccess(api.loadFavouriteTeamNews(teamId).aggregateModel())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    /**
     * There is no filter or team argument, so the choice is only between loadAllNewsWithPaging and
     * loadAllNews. For example, page = null with pageSize = 10 loads via loadAllNews.
     */
    suspend fun getNewsPage(page: Int?, pageSize: Int?): DataResult<NewsPage> {
        val result: DataResult<NewsPage> = try {
            if (page != null && pageSize != null) {
                DataSuccess(api.loadAllNewsWithPaging(page, pageSize).aggregateModel())
            } else {
                DataSuccess(api.loadAllNews().aggregateModel())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    /**
     * Related videos are mapped with aggregateVideo, the same function getVideo uses, so list
     * entries and a single video share the SectionItems type.
     */
    suspend fun getVideoItems(videoId: String?): DataResult<List<SectionItems>> {
        val result: DataResult<List<SectionItems>> = try {
            // A mapping failure on any one related video turns the whole result into a
            // DataFailure, with no partial list.
            DataSuccess(api.loadRelatedVideos(videoId).map { it.aggregateVideo() })
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    suspend fun getVideoList(teamId: String?): DataResult<List<SectionItems>> {
        val result: DataResult<List<SectionItems>> = try {
            // An empty list from loadLatestTeamVideos gives DataSuccess(emptyList()), so callers
            // cannot tell "no videos" from a missing team by the result type alone.
            DataSuccess(api.loadLatestTeamVideos(teamId).map { it.aggregateVideo() })
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    suspend fun getVideosByQuery(
        filterId: String,
        page: Int?,
        pageSize: Int?,
    ): DataResult<VideosResponse2> {
        // Unlike the list methods above, the video collection methods map through aggregateVideos
        // into VideosResponse2 rather than mapping each element.
        val result: DataResult<VideosResponse2> = try {
            if (page != null && pageSize != null) {
                // page and pageSize are forwarded unchecked, the same as in the image and news
                // paged loaders.
                DataSuccess(api.loadVideosByFilterIdWithPaging(filterId, page, pageSize).aggregateVideos())
            } else {
                DataSuccess(api.loadVideosByFilterId(filterId).aggregateVideos())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    suspend fun getVideosByTag(
        teamId: String?,
        page: Int?,
        pageSize: Int?,
    ): DataResult<VideosResponse2> {
        val result: DataResult<VideosResponse2> = try {
            // The nullable teamId reaches both favourite-team video loaders unchanged; only page
            // and pageSize decide which loader runs.
            if (page != null && pageSize != null) {
                DataSuccess(
                    api.loadFavouriteTeamVideosWithPaging(teamId, page, pageSize).aggregateVideos()
                )
            } else {
                DataSuccess(api.loadFavouriteTeamVideos(teamId).aggregateVideos())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    suspend fun getVideosPage(page: Int?, pageSize: Int?): DataResult<VideosResponse2> {
        val result: DataResult<VideosResponse2> = try {
            // Like getNewsPage, this has no filter, so with both values present it asks for one
            // page of every video and otherwise for the unpaged list.
            if (page != null && pageSize != null) {
                DataSuccess(api.loadAllVideosWithPaging(page, pageSize).aggregateVideos())
            } else {
                DataSuccess(api.loadAllVideos().aggregateVideos())
            }
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

    suspend fun getVideo(videoId: String): DataResult<SectionItems> {
        val result: DataResult<SectionItems> = try {
            // A failure in loadVideoDetail and a failure in aggregateVideo both end in the same
            // catch, so the returned DataFailure does not say which step failed.
            DataSuccess(api.loadVideoDetail(videoId).aggregateVideo())
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }

}
