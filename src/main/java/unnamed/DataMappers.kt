/*
 * Turns the backend's DTOs into the app's models, replacing missing scalar fields with defaults
 * (0, "", false, an empty list) while absent nested objects such as images, categories, videos and
 * tokens stay null. Nested DTOs go through each other's mappers: the media home reuses the news,
 * video, highlight and WSC mappers, and a highlight reuses the gallery image, video and news
 * mappers. The paged responses copy their previous token's year and month into a PaginationToken.
 * The notification helpers build update requests from option lists rather than mapping responses.
 */
package unnamed

import es.zenvivex.data.api.dto.NotificationsDto
import es.zenvivex.data.api.dto.UpdateUserNotificationsDto
import es.zenvivex.data.api.dto.UserNotificationsDto
import es.zenvivex.data.api.dto.ads_spaces.AdsSpaceDto
import es.zenvivex.data.api.dto.dsp.DefaultResponseDto
import es.zenvivex.data.api.dto.common.FilterDto
import es.zenvivex.data.api.dto.common.WscMediaDto
import es.zenvivex.data.api.dto.home.HighlightDto
import es.zenvivex.data.api.dto.media.ImagesResponseDto
import es.zenvivex.data.api.dto.media.LatestNewsDto
import es.zenvivex.data.api.dto.media.MediaFiltersDto
import es.zenvivex.data.api.dto.media.MediaHomeDto
import es.zenvivex.data.api.dto.media.NewsDto
import es.zenvivex.data.api.dto.media.NewsResponseDto
import es.zenvivex.data.api.dto.media.VideoDto
import es.zenvivex.data.api.dto.media.VideosResponseDto

/**
 * A missing image stays null, so the AdsSpace's image is optional while its id, name and url
 * always have values.
 */
fun AdsSpaceDto.toAdsSpace(): AdsSpace {
    return AdsSpace(
        id = this.id ?: 0,
        name = this.name ?: "",
        image = this.image?.toLaLigaImage(),
        url = this.url ?: ""
    )
}

/**
 * image falls back to "" when image, resizes or its large size is null. The result string is stored as keyName.
 */
fun AdsSpace.toAdsCard(result: String): AdsSpacesTable {
    return AdsSpacesTable(
        keyName = result,
        id = this.id,
        name = this.name,
        image = this.image?.resizes?.large ?: "",
        url = this.url
    )
}

/**
 * Either list missing gives an empty list, so callers never test these lists for null.
 */
fun LatestNewsDto.aggregateModel() = NewsSection(
    latestNews = latestNews?.map { it.aggregateModel() } ?: emptyList(),
    otherNews = otherNews?.map { it.aggregateModel() } ?: emptyList()
)

/**
 * The two WSC fields are mapped with no null fallback, and wscStoryHighlight becomes wscGameMedia.
 */
fun MediaHomeDto.aggregateModel() =
    MediaHome(
        latestImages = latestImages?.map { it.toLaLigaImage() } ?: emptyList(),
        latestVideos = latestVideos?.map { it.aggregateVideo() } ?: emptyList(),
        highlight = highlight?.toHighlight(),
        latestNews = latestNews?.map { it.aggregateModel() } ?: emptyList(),
        othersNews = othersNews?.map { it.aggregateModel() } ?: emptyList(),
        wscGameMedia = wscStoryHighlight.toWscContent(),
        wscBestPlays = wscBestPlays.toWscContent()
    )

fun FilterDto.toFilterModel() = MediaFilter(
    id = id.orEmpty(),
    name = name.orEmpty(),
    key = key.orEmpty()
)

fun MediaFiltersDto.toFilterModel() =
    FilterState(
        images = images?.map { it.toFilterModel() } ?: emptyList(),
        videos = videos?.map { it.toFilterModel() } ?: emptyList(),
        news = news?.map { it.toFilterModel() } ?: emptyList()
    )

/**
 * The next page's key is built from previousToken, so the following page is keyed by the earlier
 * year and month. With no previous token, the key is null.
 */
fun ImagesResponseDto.aggregateImages() =
    ImagesResponse(
        result = results?.map { it.toLaLigaImage() } ?: emptyList(),
        previousToken = previousToken?.let {
            PaginationToken(
                year = it.year,
                month = it.month
            )
        }
    )

/**
 * A news page maps like the images page: a null previousToken leaves the page's token null.
 */
fun NewsResponseDto.aggregateModel() =
    NewsPage(
        result = results?.map { it.aggregateModel() } ?: emptyList(),
        previousToken = previousToken?.let {
            PaginationToken(
                year = it.year,
                month = it.month
            )
        }
    )

/**
 * Unlike the other lists in this file, a missing content list stays null; each content entry's
 * content becomes its textContent.
 */
fun NewsDto.aggregateModel(): News =
    News(
        id = id ?: 0,
        title = title ?: "",
        description = description ?: "",
        assetType = assetType ?: "",
        video = video?.aggregateVideo(),
        url = url ?: "",
        publishedAt = publishedAt ?: "",
        image = image?.toLaLigaImage(),
        category = category?.let { NewsCategory(id = it.id, name = it.name) },
        content = content?.map { NewsContent(type = it.type, textContent = it.content) }
    )

/**
 * A video with no duration or premium flag maps to duration 0 and not premium.
 */
fun VideoDto.aggregateVideo() =
    SectionItems(
        id = id ?: 0,
        name = name ?: "",
        description = description ?: "",
        source = source ?: "",
        manifest = manifest ?: "",
        publishedAt = publishedAt ?: "",
        isPremium = isPremium ?: false,
        duration = duration ?: 0,
        image = image?.toLaLigaImage(),
        category = category?.let { NewsCategory(id = it.id, name = it.name) }
    )

/**
 * results.orEmpty() gives the same empty list that the other mappers get from ?: emptyList().
 */
fun VideosResponseDto.aggregateVideos() =
    VideosResponse2(
        result = results.orEmpty().map { it.aggregateVideo() },
        previousToken = previousToken?.let {
            PaginationToken(
                year = it.year,
                month = it.month
            )
        }
    )

/**
 * The gallery, video and news are each null when absent, so a highlight can carry any mix of them
 * beside its type.
 */
fun HighlightDto.toHighlight() = HighlightItem(
    type.orEmpty(),
    gallery?.let {
        // A gallery with no numImages maps to 0, and one with no images list to an empty list.
        Gallery(it.id ?: 0, it.name.orEmpty(), it.description.orEmpty(), it.image?.toLaLigaImage(), it.numImages ?: 0,
            it.category?.let { category -> NewsCategory(category.id, category.name) }, it.publishedAt.orEmpty(),
            it.images?.map { image -> image.toLaLigaImage() }.orEmpty())
    },
    video?.aggregateVideo(),
    news?.aggregateModel(),
)

/**
 * seeAll is mapped by this same function, so a chain of nested seeAll items is mapped to its full
 * depth.
 */
fun WscMediaDto.toWscContent(): MediaItem = MediaItem(
    format, layout, categories.orEmpty(), labels.orEmpty(), labelsPriority.orEmpty(), collectionId, style, title, subtitle,
    text, orderType, displayLimit, seeAll?.toWscContent(), titleIsVisible ?: false,
)

/**
 * Keeps only the options whose group is exactly "general" and sends their ids: options grouped
 * general, email, general give two ids. A null list sends null notifications, not an empty list.
 */
fun filterGeneralNotifications(id: Int?, notifications: List<NotificationOption>?): UpdateUserNotificationsDto {
    return UpdateUserNotificationsDto(
        teamId = id,
        notifications = notifications?.filter { it.group == "general" }?.map { it.id }
    )
}

/**
 * Keeps the enabled options whatever their group, so this request can carry general options too.
 */
fun filterEmailNotifications(id: Int?, notifications: List<NotificationOption>?): UpdateUserNotificationsDto {
    return UpdateUserNotificationsDto(
        teamId = id,
        notifications = notifications?.filter { it.isEnabled }?.map { it.id }
    )
}

/**
 * Each item's missing id or name becomes "".
 */
fun NotificationsDto.toNotificationsModel() =
    NotificationsModel(
        id = id.orEmpty(),
        name = name.orEmpty(),
        notifications = notifications?.map { notificationItemDto ->
            NotificationItem(
                id = notificationItemDto.id.orEmpty(),
                name = notificationItemDto.name.orEmpty()
            )
        }.orEmpty()
    )

/**
 * map { it } copies the notifications into a new list, and a missing list becomes an empty one.
 */
fun UserNotificationsDto.toUserNotificationsModel() =
    UserNotificationsModel(
        id = id ?: 0,
        teamId = teamId ?: 0,
        notifications = notifications?.map { it } ?: emptyList()
    )

/**
 * A response with no code or message maps to code 0 and an empty message.
 */
fun DefaultResponseDto.toDefaultResponse() = DefaultResponse(code ?: 0, message.orEmpty())
