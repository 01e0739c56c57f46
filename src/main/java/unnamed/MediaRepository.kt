package unnamed

/**
 * This class wraps MediaRepository2 and turns each loader into a suspend call that returns
 * OptionalValue. The paged variants take page and pageSize together.
 */
class MediaRepository constructor(private val api: MediaRepository2) {

    // Every call catches any failure, logs it and returns it as a FailureValue instead of throwing.
    suspend fun getImages(): OptionalValue<ImagesResponse> {
        val result: OptionalValue<ImagesResponse> = try {
            // The conversion by aggregateImages runs inside the try, so a bad response that fails
            // while mapping comes back as a FailureValue just like a network failure.
            SuccessValue(api.loadAllImages().aggregateImages())
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        // This when can only see a FailureValue built by the catch above. The throwable is
        // therefore logged there and the mapped error's message is logged again here, so every
        // failure produces two log entries. As an expression the when must be exhaustive, so a new
        // OptionalValue subtype needs a branch here and in every method below.
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getImagesByQuery(
        filterId: String,
        page: Int?,
        pageSize: Int?,
    ): OptionalValue<ImagesResponse> {
        val result: OptionalValue<ImagesResponse> = try {
            // The paged endpoint is used only when both page and pageSize are non-null. If just
            // one of them is given, it is ignored and the unpaged endpoint loads the whole set.
            if (page != null && pageSize != null) {
                SuccessValue(
                    api.loadImagesByFilterIdWithPaging(filterId, page, pageSize).aggregateImages()
                )
            } else {
                SuccessValue(
                    api.loadImagesByFilterId(filterId).aggregateImages()
                )
            }
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getImagesByTag(
        teamId: String,
        page: Int?,
        pageSize: Int?,
    ): OptionalValue<ImagesResponse> {
        val result: OptionalValue<ImagesResponse> = try {
            // Paging needs both page and pageSize. A single non-null value is dropped and
            // loadFavouriteTeamImages is called instead.
            if (page != null && pageSize != null) {
                SuccessValue(
                    api.loadFavouriteTeamImagesWithPaging(teamId, page, pageSize).aggregateImages()
                )
            } else {
                SuccessValue(api.loadFavouriteTeamImages(teamId).aggregateImages())
            }
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getMediaFilters(): OptionalValue<FilterState> {
        val result: OptionalValue<FilterState> = try {
            SuccessValue(api.loadMediaFilters().toFilterModel())
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getMediaHome(): OptionalValue<MediaHome> {
        val result: OptionalValue<MediaHome> = try {
            SuccessValue(api.loadMediaHome().aggregateModel())
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getNews(newsId: String): OptionalValue<News> {
        val result: OptionalValue<News> = try {
            SuccessValue(api.loadNewsDetail(newsId).aggregateModel())
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    /**
     * teamId may be null and is passed to the loader as it is; this layer does not check or
     * default it.
     */
    suspend fun getLatestNews(teamId: String?): OptionalValue<NewsSection> {
        val result: OptionalValue<NewsSection> = try {
            SuccessValue(
                api.loadLatestTeamNews(teamId)
                    .aggregateModel()
            )
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getNewsItems(newsId: String?): OptionalValue<List<News>> {
        val result: OptionalValue<List<News>> = try {
            // Each related item is mapped separately. An exception from any single item fails the
            // whole call, so callers never receive a partial list.
            SuccessValue(api.loadRelatedNews(newsId).map { it.aggregateModel() })
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getNewsList(
        filterId: String?,
        page: Int?,
        pageSize: Int?,
    ): OptionalValue<NewsPage> {
        val result: OptionalValue<NewsPage> = try {
            // As elsewhere, both values are needed for paging. A null in either falls back to
            // loadNewsByFilterId with no page limits.
            if (page != null && pageSize != null) {
                SuccessValue(
                    api.loadNewsByFilterIdWithPaging(filterId, page, pageSize).aggregateModel()
                )
            } else {
                SuccessValue(api.loadNewsByFilterId(filterId).aggregateModel())
            }
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getNewsByTag(
        teamId: String?,
        page: Int?,
        pageSize: Int?,
    ): OptionalValue<NewsPage> {
        val result: OptionalValue<NewsPage> = try {
            // A null teamId still reaches the favourite-team loaders unchanged; only page and
            // pageSize decide which loader runs.
            if (page != null && pageSize != null) {
                SuccessValue(
                    api.loadFavouriteTeamNewsWithPaging(teamId, page, pageSize).aggregateModel()
                )
            } else {
                SuccessValue(api.loadFavouriteTeamNews(teamId).aggregateModel())
            }
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getNewsPage(page: Int?, pageSize: Int?): OptionalValue<NewsPage> {
        val result: OptionalValue<NewsPage> = try {
            // Paging needs both page and pageSize. Otherwise loadAllNews returns everything in one
            // NewsPage.
            if (page != null && pageSize != null) {
                SuccessValue(api.loadAllNewsWithPaging(page, pageSize).aggregateModel())
            } else {
                SuccessValue(api.loadAllNews().aggregateModel())
            }
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getVideoItems(videoId: String?): OptionalValue<List<SectionItems>> {
        val result: OptionalValue<List<SectionItems>> = try {
            // A mapping failure on any one related video turns the whole result into a
            // FailureValue, with no partial list.
            SuccessValue(api.loadRelatedVideos(videoId).map { it.aggregateVideo() })
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getVideoList(teamId: String?): OptionalValue<List<SectionItems>> {
        val result: OptionalValue<List<SectionItems>> = try {
            SuccessValue(api.loadLatestTeamVideos(teamId).map { it.aggregateVideo() })
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getVideosByQuery(
        filterId: String,
        page: Int?,
        pageSize: Int?,
    ): OptionalValue<VideosResponse2> {
        val result: OptionalValue<VideosResponse2> = try {
            // Paging is chosen only when page and pageSize are both present.
            if (page != null && pageSize != null) {
                SuccessValue(api.loadVideosByFilterIdWithPaging(filterId, page, pageSize).aggregateVideos())
            } else {
                SuccessValue(api.loadVideosByFilterId(filterId).aggregateVideos())
            }
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getVideosByTag(
        teamId: String?,
        page: Int?,
        pageSize: Int?,
    ): OptionalValue<VideosResponse2> {
        val result: OptionalValue<VideosResponse2> = try {
            // loadFavouriteTeamVideosWithPaging is chosen only when both paging values are set.
            if (page != null && pageSize != null) {
                SuccessValue(
                    api.loadFavouriteTeamVideosWithPaging(teamId, page, pageSize).aggregateVideos()
                )
            } else {
                SuccessValue(api.loadFavouriteTeamVideos(teamId).aggregateVideos())
            }
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getVideosPage(page: Int?, pageSize: Int?): OptionalValue<VideosResponse2> {
        val result: OptionalValue<VideosResponse2> = try {
            // When page or pageSize is null, loadAllVideos fetches everything without paging.
            if (page != null && pageSize != null) {
                SuccessValue(api.loadAllVideosWithPaging(page, pageSize).aggregateVideos())
            } else {
                SuccessValue(api.loadAllVideos().aggregateVideos())
            }
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

    suspend fun getVideo(videoId: String): OptionalValue<SectionItems> {
        val result: OptionalValue<SectionItems> = try {
            // Unlike the related and latest lists, videoId is non-null here, so the detail loader
            // always gets an id.
            SuccessValue(api.loadVideoDetail(videoId).aggregateVideo())
        } catch (e: Throwable) {
            Logger.e(e)
            FailureValue(e.toDomainError())
        }
        return when (result) {
            is FailureValue -> {
                Logger.e(result.error.message)
                result
            }
            is SuccessValue -> result
        }
    }

}
