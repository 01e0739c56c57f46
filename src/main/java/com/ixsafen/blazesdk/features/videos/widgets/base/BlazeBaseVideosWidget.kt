package com.ixsafen.blazesdk.features.videos.widgets.base

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.features.videos.players.ui.VideosPlayerActivity
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget

/**
 * Base of the videos widgets: configured with a layout, a data source and a delegate, it loads its
 * videos and opens the videos player at the one tapped.
 */
internal abstract class BlazeBaseVideosWidget(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : BlazeBaseWidget<VideoModel, VideosController>(context, attrs, defStyleAttr, defStyleRes) {

    /** Configures the widget now when it is attached to a window, else once it is. */
    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        dataSourceType: BlazeDataSourceType,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate,
    ) {
        configureWhenAttached {
            initViewModel(VideosController::class.java, widgetId)
            viewModel.init(widgetId, dataSourceType, widgetDelegate, widgetLayout)
            viewModel.start()
            onInitialized()
        }
    }

    /** Opens the videos player at the video, among the widget's videos. */
    override fun openPlayer(itemId: String) {
        context.startActivity(
            Intent(context, VideosPlayerActivity::class.java)
                .putExtra(VideosPlayerActivity.EXTRA_ENTRY_ID, viewModel.widgetId)
                .putExtra(VideosPlayerActivity.EXTRA_VIDEO_ID, itemId),
        )
    }
}
