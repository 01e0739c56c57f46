/*
 * Builds the pair of RemoteViews, a normal content view and an optional expanded view, for a push
 * notification from its type, contents, title and message. Each create call sends demo
 * notifications to a path that takes images from app resources or local storage and fills
 * placeholders from the notification's own replacements only. Other notifications go to a path
 * that downloads bitmaps and also applies the personalisation schema read from PushDataStore.
 * Carousel notifications show one image per call, chosen by carouselIndex, with arrow buttons
 * whose pending intents carry the neighbouring index. Other types get a banner, rich-image or
 * plain text-and-icon layout.
 */
package com.selvario.pushsdk.business

import android.content.Context
import android.widget.RemoteViews
import com.selvario.pushsdk.PushTheme
import com.selvario.pushsdk.R
import com.selvario.pushsdk.business.data.NotificationRemoteViewHolder
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.extentions.replacements
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.network.entity.Notification
import com.selvario.pushsdk.datasource.network.entity.NotificationContent

/**
 * Holds no mutable state, so each call builds new RemoteViews from its arguments and the injected
 * services alone.
 */
class NotificationRemoteViewFactoryImpl(
    private val context: Context,
    private val pushTheme: PushTheme,
    private val pushDataStore: PushDataStore,
    private val fileUtilsService: FileUtilsService,
    private val notificationBitmapService: NotificationBitmapService,
    private val notificationPendingIntentProvider: NotificationPendingIntentProvider
) : NotificationRemoteViewFactory {
    /**
     * Demo counterpart of notificationRemoteViewHolder: title, message and the theme's large icon
     * go into the small layout. With a bannerUrl, the banner layout becomes contentView and the
     * small layout becomes contentBigView. With no bannerUrl, the small layout is contentView and
     * contentBigView is null.
     */
    private suspend fun localRemoteViewHolder(
        bannerUrl: String?,
        title: String,
        message: String
    ): NotificationRemoteViewHolder {
        val richImageView =
            RemoteViews(context.packageName, R.layout.pushsdk_view_notification_banner)
        val collapsedView = RemoteViews(
            context.packageName,
            R.layout.pushsdk_view_notification_small_view
        )
        collapsedView.setTextViewText(R.id.notification_title, title)
        collapsedView.setTextViewText(R.id.notification_message, message)
        // The large icon comes from pushTheme.largeIconRes and goes into the rich_image slot of
        // the small layout, whether or not a banner follows.
        val largeIcon = notificationBitmapService.getLargeNotificationIcon(pushTheme.largeIconRes)
        collapsedView.setImageViewBitmap(R.id.rich_image, largeIcon)

        return bannerUrl?.run {
            // Demo banners are bundled as drawables named after the banner file
            val logo = fileUtilsService.getFileName(this).lowercase().replace(".png", "")
            // getIdentifier returns 0 when no drawable has that name. The !! on the next line then
            // throws instead of falling back to the layout without a banner.
            val resourceId = context.resources.getIdentifier(logo, "drawable", context.packageName)

            val topicIcon = context.getDrawable(resourceId)!!

            val bithmap = notificationBitmapService.drawableToBitmap(topicIcon)
            richImageView.setImageViewBitmap(R.id.image_push_banner, bithmap)
            NotificationRemoteViewHolder(
                contentView = richImageView,
                contentBigView = collapsedView
            )
        } ?: NotificationRemoteViewHolder(
            contentView = collapsedView,
            contentBigView = null
        )
    }
    /**
     * Same layout rules as localRemoteViewHolder, but the banner bitmap is fetched through
     * getBitmaps from the URL instead of read from bundled drawables.
     */
    private suspend fun notificationRemoteViewHolder(
        bannerUrl: String?,
        title: String,
        message: String
    ): NotificationRemoteViewHolder {
        val richImageView =
            RemoteViews(context.packageName, R.layout.pushsdk_view_notification_banner)
        val collapsedView = RemoteViews(
            context.packageName,
            R.layout.pushsdk_view_notification_small_view
        )
        collapsedView.setTextViewText(R.id.notification_title, title)
        collapsedView.setTextViewText(R.id.notification_message, message)
        val largeIcon = notificationBitmapService.getLargeNotificationIcon(pushTheme.largeIconRes)
        collapsedView.setImageViewBitmap(R.id.rich_image, largeIcon)

        return bannerUrl?.run {
            // Only element 0 of the result is read, so getBitmaps must return at least one bitmap
            // for the single URL. An empty list throws here.
            val bitmapImage = notificationBitmapService.getBitmaps(listOf(this))
            richImageView.setImageViewBitmap(R.id.image_push_banner, bitmapImage[0])
            NotificationRemoteViewHolder(
                contentView = richImageView,
                contentBigView = collapsedView
            )
        } ?: NotificationRemoteViewHolder(
            contentView = collapsedView,
            contentBigView = null
        )
    }

    /**
     * Attaches an open-link pending intent to the view resId inside remoteViews. The URL passed in
     * has already been through placeholder substitution, while the raw notification also goes to
     * the provider.
     */
    private fun addOpenLinkPendingIntent(
        remoteViews: RemoteViews,
        targetUrl: String,
        resId: Int,
        notification: Notification
    ) {
        // The check reads notification.targetUrl, not the targetUrl argument. When the
        // notification's own field is the literal "<br>", no click action is set, even for
        // carousel images whose URL comes from a button.
        if (notification.targetUrl == "<br>") return

        remoteViews.setOnClickPendingIntent(
            resId,
            notificationPendingIntentProvider.getOpenLinkPendingIntent(
                parentContext = context,
                url = targetUrl,
                notification = notification
            )
        )
    }

    /**
     * Demo path. It mirrors createNotification, but takes images from the bitmap service's local
     * store or bundled drawables. Text is substituted without a personalisation schema. The when
     * has no else branch, so each Notification.Type needs a branch here.
     */
    private suspend fun createLocalNotification(
        notification: Notification,
        notificationId: Int,
        carouselIndex: Int
    ): NotificationRemoteViewHolder {
        return when (notification.type) {
            Notification.Type.CAROUSEL -> {
                // Only the size of this list is used, as the carousel length for the index
                // arithmetic below.
                val downloadedUrls = notification.contents.map { it.downloadUrl }
                // The local image list is independent of notification.contents.
                // bitmaps[carouselIndex] throws if the index is past its end, even when the
                // contents list is longer.
                val bitmaps = notificationBitmapService.getLocalImages()
                // An empty image list yields a holder with both views null, so callers must handle
                // null views for carousels.
                if (bitmaps.isEmpty()) return NotificationRemoteViewHolder(null, null)
                val carouselView = RemoteViews(context.packageName, R.layout.pushsdk_carousel_view)
                carouselView.setImageViewBitmap(
                    R.id.carouselImageView,
                    bitmaps[carouselIndex]
                )
                val collapsedView =
                    RemoteViews(context.packageName, R.layout.pushsdk_collapsed_carousel_view)
                collapsedView.setTextViewText(
                    R.id.notification_title,
                    notification.title.replacements(notification.replacements)
                )
                collapsedView.setTextViewText(
                    R.id.notification_message,
                    notification.message.replacements(notification.replacements)
                )
                // The collapsed carousel row gets a click only when targetUrl is non-null. The
                // large image on the next call always gets one, using the last button URL of the
                // current item.
                notification.targetUrl?.let {
                    addOpenLinkPendingIntent(
                        collapsedView,
                        it.replacements(notification.replacements),
                        R.id.carouselCollapsedView,
                        notification
                    )
                }

                addOpenLinkPendingIntent(
                    carouselView,
                    getTargetUrl(notification, carouselIndex).replacements(notification.replacements),
                    R.id.carouselImageView,
                    notification
                )
                // The indices wrap around the number of contents. With 3 items, index 0 gives
                // right 1 and left 2, and index 2 gives right 0 and left 1.
                val nextRightCarouselIndex = (carouselIndex + 1) % downloadedUrls.size
                val nextLeftCarouselIndex =
                    (carouselIndex - 1 + downloadedUrls.size) % downloadedUrls.size
                when {
                    // True only on the last item of a carousel with two or more items, for example
                    // index 2 of 3 (right 0, left 1 = 2 - 1). The right arrow is then dimmed by
                    // passing 128 to setAlpha and left without a click. With one item, left is 0,
                    // not -1, so the right arrow stays active and points back to index 0.
                    nextRightCarouselIndex == 0 && nextLeftCarouselIndex == carouselIndex - 1 -> {
                        carouselView.setInt(R.id.rightButton, "setAlpha", 128)
                        carouselView.setOnClickPendingIntent(R.id.rightButton, null)
                    }

                    else -> carouselView.setOnClickPendingIntent(
                        R.id.rightButton,
                        notificationPendingIntentProvider.getButtonPendingIntent(
                            parentContext = context,
                            notification = notification,
                            notificationId = notificationId,
                            carouselIndex = nextRightCarouselIndex
                        )
                    )
                }

                when {
                    // At index 0 the wrapped left index is always size - 1, so this holds for
                    // every carousel whenever index 0 is shown. The left arrow is dimmed and loses
                    // its click, and wraparound to the last item never happens.
                    carouselIndex == 0 && nextLeftCarouselIndex == downloadedUrls.size - 1 -> {
                        carouselView.setInt(R.id.leftButton, "setAlpha", 128)
                        carouselView.setOnClickPendingIntent(R.id.leftButton, null)
                    }

                    else -> carouselView.setOnClickPendingIntent(
                        R.id.leftButton,
                        notificationPendingIntentProvider.getButtonPendingIntent(
                            parentContext = context,
                            notification = notification,
                            notificationId = notificationId,
                            carouselIndex = nextLeftCarouselIndex
                        )
                    )
                }
                // For carousels, the text-only collapsed layout is the normal view and the
                // image-and-arrows layout is the expanded view, the reverse of how banners are
                // placed.
                NotificationRemoteViewHolder(
                    contentView = collapsedView,
                    contentBigView = carouselView
                )
            }


            // STANDARD and INAPP use the first content entry as the banner, whatever its media
            // type.
            Notification.Type.STANDARD, Notification.Type.INAPP -> {
                val imageContent = notification.contents.firstOrNull()
                localRemoteViewHolder(
                    bannerUrl = imageContent?.downloadUrl,
                    title = notification.title.replacements(notification.replacements),
                    message = notification.message.replacements(notification.replacements)
                )
            }

            Notification.Type.POLL,
            Notification.Type.VIDEO -> {
                // POLL and VIDEO skip non-image entries and use the first IMAGE entry. If there is
                // none, the plain layout without a banner is built.
                val imageContent = notification.contents
                    .filter { it.mediaType == NotificationContent.MediaType.IMAGE }
                    .firstOrNull()
                localRemoteViewHolder(
                    bannerUrl = imageContent?.downloadUrl,
                    title = notification.title.replacements(notification.replacements),
                    message = notification.message.replacements(notification.replacements)
                )
            }
        }
    }

    /**
     * Network path. It downloads every image it needs and fills text from both the notification's
     * replacements and the stored personalisation schema. The when has no else branch, so each
     * Notification.Type needs a branch here.
     */
    private suspend fun createNotification(
        notification: Notification,
        notificationId: Int,
        carouselIndex: Int
    ): NotificationRemoteViewHolder {
        // The schema is read once per call and reused for every substituted string in whichever
        // branch runs.
        val personalisationSchema = pushDataStore.getPersonalisationSchema()
        return when (notification.type) {
            Notification.Type.CAROUSEL -> {
                val downloadedUrls = notification.contents.map { it.downloadUrl }
                // One bitmap is downloaded per content URL. bitmaps[carouselIndex] relies on the
                // returned list being at least carouselIndex + 1 long.
                val bitmaps = notificationBitmapService.getBitmaps(downloadedUrls)
                if (bitmaps.isEmpty()) return NotificationRemoteViewHolder(null, null)
                val carouselView = RemoteViews(context.packageName, R.layout.pushsdk_carousel_view)
                carouselView.setImageViewBitmap(
                    R.id.carouselImageView,
                    bitmaps[carouselIndex]
                )
                val collapsedView =
                    RemoteViews(context.packageName, R.layout.pushsdk_collapsed_carousel_view)
                collapsedView.setTextViewText(
                    R.id.notification_title,
                    notification.title.replacements(
                        notification.replacements,
                        personalisationSchema
                    )
                )
                collapsedView.setTextViewText(
                    R.id.notification_message,
                    notification.message.replacements(
                        notification.replacements,
                        personalisationSchema
                    )
                )
                notification.targetUrl?.let {
                    addOpenLinkPendingIntent(
                        collapsedView,
                        it.replacements(notification.replacements, personalisationSchema),
                        R.id.carouselCollapsedView,
                        notification
                    )
                }

                addOpenLinkPendingIntent(
                    carouselView,
                    getTargetUrl(notification, carouselIndex).replacements(
                        notification.replacements,
                        personalisationSchema
                    ),
                    R.id.carouselImageView,
                    notification
                )
                // Same wraparound arithmetic and arrow rules as the demo carousel: the left arrow
                // is disabled at index 0, and the right arrow only on the last of two or more
                // items.
                val nextRightCarouselIndex = (carouselIndex + 1) % downloadedUrls.size
                val nextLeftCarouselIndex =
                    (carouselIndex - 1 + downloadedUrls.size) % downloadedUrls.size
                when {
                    nextRightCarouselIndex == 0 && nextLeftCarouselIndex == carouselIndex - 1 -> {
                        carouselView.setInt(R.id.rightButton, "setAlpha", 128)
                        carouselView.setOnClickPendingIntent(R.id.rightButton, null)
                    }

                    else -> carouselView.setOnClickPendingIntent(
                        R.id.rightButton,
                        notificationPendingIntentProvider.getButtonPendingIntent(
                            parentContext = context,
                            notification = notification,
                            notificationId = notificationId,
                            carouselIndex = nextRightCarouselIndex
                        )
                    )
                }

                when {
                    carouselIndex == 0 && nextLeftCarouselIndex == downloadedUrls.size - 1 -> {
                        carouselView.setInt(R.id.leftButton, "setAlpha", 128)
                        carouselView.setOnClickPendingIntent(R.id.leftButton, null)
                    }

                    else -> carouselView.setOnClickPendingIntent(
                        R.id.leftButton,
                        notificationPendingIntentProvider.getButtonPendingIntent(
                            parentContext = context,
                            notification = notification,
                            notificationId = notificationId,
                            carouselIndex = nextLeftCarouselIndex
                        )
                    )
                }
                NotificationRemoteViewHolder(
                    contentView = collapsedView,
                    contentBigView = carouselView
                )
            }

            Notification.Type.POLL,
            Notification.Type.STANDARD -> {
                val imageContent = notification.contents.firstOrNull()
                val imageUrl = imageContent?.downloadUrl

                // Any content entry marked RICH_IMAGE switches to the rich-image layout. The
                // picture shown still comes from the first entry's URL, not necessarily from the
                // entry marked RICH_IMAGE.
                val richImageContent =
                    notification.contents.firstOrNull { it.presentation == NotificationContent.PresentationType.RICH_IMAGE }
                if (richImageContent != null) {
                    val richRemoteView =
                        RemoteViews(context.packageName, R.layout.pushsdk_view_notifcation_rich_image)
                    richRemoteView.setTextViewText(
                        R.id.notification_title,
                        notification.title.replacements(
                            notification.replacements,
                            personalisationSchema
                        )
                    )
                    richRemoteView.setTextViewText(
                        R.id.notification_message,
                        notification.message.replacements(
                            notification.replacements,
                            personalisationSchema
                        )
                    )
                    // The collapsed view repeats the same substituted title and message so the
                    // notification reads the same before and after expanding.
                    val collapsedView = RemoteViews(
                        context.packageName,
                        R.layout.pushsdk_view_notification_small_view
                    )
                    collapsedView.setTextViewText(
                        R.id.notification_title,
                        notification.title.replacements(
                            notification.replacements,
                            personalisationSchema
                        )
                    )
                    collapsedView.setTextViewText(
                        R.id.notification_message,
                        notification.message.replacements(
                            notification.replacements,
                            personalisationSchema
                        )
                    )
                    // Without a URL on the first entry, both views keep whatever their layouts
                    // define for rich_image. No download is attempted.
                    if (imageUrl != null) {
                        val bitmapImage = notificationBitmapService.getBitmaps(listOf(imageUrl))
                        collapsedView.setImageViewBitmap(
                            R.id.rich_image,
                            bitmapImage[0]
                        )
                        richRemoteView.setImageViewBitmap(R.id.rich_image, bitmapImage[0])
                    }
                    // The rich layout is always the expanded view here, so contentBigView is never
                    // null on this branch.
                    NotificationRemoteViewHolder(
                        contentView = collapsedView,
                        contentBigView = richRemoteView
                    )
                } else {
                    // Without a RICH_IMAGE entry, this falls back to the banner-or-plain logic,
                    // using the first entry's URL as the banner.
                    notificationRemoteViewHolder(
                        bannerUrl = imageUrl,
                        title = notification.title.replacements(
                            notification.replacements,
                            personalisationSchema
                        ),
                        message = notification.message.replacements(
                            notification.replacements,
                            personalisationSchema
                        )
                    )
                }
            }

            Notification.Type.VIDEO -> {
                // As on the demo path, VIDEO uses only the first IMAGE entry, so a video URL is
                // never passed as the banner.
                val imageContent = notification.contents
                    .filter { it.mediaType == NotificationContent.MediaType.IMAGE }
                    .firstOrNull()
                notificationRemoteViewHolder(
                    bannerUrl = imageContent?.downloadUrl,
                    title = notification.title.replacements(
                        notification.replacements,
                        personalisationSchema
                    ),
                    message = notification.message.replacements(
                        notification.replacements,
                        personalisationSchema
                    )
                )
            }

            Notification.Type.INAPP -> {
                // INAPP takes the first content entry regardless of media type. Unlike POLL and
                // STANDARD, it never checks for RICH_IMAGE.
                val imageContent = notification.contents.firstOrNull()
                notificationRemoteViewHolder(
                    bannerUrl = imageContent?.downloadUrl,
                    title = notification.title.replacements(
                        notification.replacements,
                        personalisationSchema
                    ),
                    message = notification.message.replacements(
                        notification.replacements,
                        personalisationSchema
                    )
                )
            }
        }
    }

    /**
     * The link for a carousel item is the URL of the last button in that item's options. It throws
     * if carouselIndex is outside contents or if the item has no buttons.
     */
    private fun getTargetUrl(notification: Notification, carouselIndex: Int): String =
        notification.contents[carouselIndex].options.buttons.last().url

    /**
     * Starts a carousel at its first item. For other types the index is unused, and isDemo alone
     * picks between the local and network paths.
     */
    override suspend fun create(
        notification: Notification,
        notificationId: Int
    ) = if (!notification.isDemo)
        createNotification(notification, notificationId, 0)
    else createLocalNotification(notification, notificationId, 0)

    /**
     * Used when a specific carousel item must be shown, with the same demo/network split as the
     * other overload.
     */
    override suspend fun create(
        notification: Notification,
        notificationId: Int,
        carouselIndex: Int
    ) = if (!notification.isDemo)
        createNotification(notification, notificationId, carouselIndex)
    else createLocalNotification(notification, notificationId, carouselIndex)
}
