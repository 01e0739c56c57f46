package com.ixsafen.blazesdk.features.moments.widgets.base

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.ui.MomentsActivity
import com.ixsafen.blazesdk.features.moments.ui.MomentsActivityArgs
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget
import unnamed.OriginTrigger

/**
 * Base of the moments widgets: configured with a layout, a data source and a delegate, it loads
 * its moments and opens the moments player at the one tapped.
 */
abstract class BlazeBaseMomentsWidget(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : BlazeBaseWidget<MomentsModel, MomentsController>(context, attrs, defStyleAttr, defStyleRes) {

    /** The direction the widget's list runs in. */
    fun getOrientation(): Int = RecyclerView.VERTICAL

    /**
     * Configures the widget now when it is attached to a window, else once it is.
     */
    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        playerStyle: BlazeMomentsPlayerStyle? = null,
        dataSource: BlazeDataSourceType,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate,
    ) {
        configureWhenAttached {
            initViewModel(MomentsController::class.java, widgetId)
            viewModel.init(widgetId, dataSource, widgetDelegate, widgetLayout, playerStyle)
            viewModel.start()
            onInitialized()
        }
    }

    /** Opens the moments player at the moment, among the widget's moments. */
    override fun openPlayer(itemId: String) {
        val args = MomentsActivityArgs(
            playerTheme = viewModel.playerStyle,
            widgetId = viewModel.widgetId,
            momentId = itemId,
            sessionId = null,
            widgetType = widgetType,
            eventStartTrigger = OriginTrigger.WIDGET,
            adsType = BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG,
            sourceId = viewModel.widgetId,
            autoPlay = true,
            cachingLevel = BlazeSDK.cachingLevel,
            muted = false,
            isFullScreen = true,
        )
        context.startActivity(Intent(context, MomentsActivity::class.java).putExtra("momentsActivityArgs", args))
    }
}
