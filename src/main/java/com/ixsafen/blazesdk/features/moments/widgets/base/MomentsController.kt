/*
 * Plugs moments into the shared items-widget controller. It supplies the fetch call, the
 * read-update stream and accessors for id, title, image and read state, and it also keeps the
 * player style that the widget passes when it opens the player.
 */
package com.ixsafen.blazesdk.features.moments.widgets.base

import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepositoryImpl
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.BlazeItemsWidgetController

/**
 * The view model of a moments widget: its settings (with the player's style), its list state, and
 * the loading of its moments from the repository.
 */
class MomentsController : BlazeItemsWidgetController<MomentsModel>() {
    internal var playerStyle: BlazeMomentsPlayerStyle? = null

    override val playerType get() = BlazePlayerType.MOMENTS
    /**
     * The ids passed to MomentsRepositoryImpl.markMomentRead when the player shows a moment.
     */
    override val readUpdates get() = MomentsRepositoryImpl.momentReadUpdates

    /**
     * Uses widgetId and dataSource set by init, so init must run first. The repository caches the
     * result under widgetId, which is where the player later finds its moments.
     */
    override suspend fun fetchItems() = MomentsRepositoryImpl.loadMoments(widgetId, dataSource)
    /**
     * Returns a copy, so the original item keeps isRead false.
     */
    override fun readCopy(item: MomentsModel) = item.copy(isRead = true)
    override fun itemId(item: MomentsModel): String = item.id
    override fun itemTitle(item: MomentsModel): String = item.title
    /**
     * Thumbnail first, then poster, and null if both are missing. The player picks its image in
     * the reverse order.
     */
    override fun itemImageUrl(item: MomentsModel): String? = item.thumbnails.firstOrNull()?.url ?: item.poster.url
    override fun isItemRead(item: MomentsModel): Boolean = item.isRead

    internal fun init(
        widgetId: String,
        dataSource: BlazeDataSourceType,
        delegate: BlazeWidgetDelegate,
        layoutStyle: BlazeWidgetLayout,
        playerStyle: BlazeMomentsPlayerStyle?,
    ) {
        // The base init runs before playerStyle is stored. A null style makes the player fall back
        // to BlazeMomentsPlayerStyle.base().
        init(widgetId, dataSource, delegate, layoutStyle)
        this.playerStyle = playerStyle
    }
}
