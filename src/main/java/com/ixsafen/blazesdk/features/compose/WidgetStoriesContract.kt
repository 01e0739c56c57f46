package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.models.BlazeException
import com.ixsafen.blazesdk.features.ads.custom_native.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStyleOverrides

/**
 * Interface for controlling widget behavior and appearance in Blaze.
 */
@Keep
interface WidgetStoriesContract {

    /**
     * Reloads the data for the widget.
     * @param isSilentRefresh If true, the refresh will be performed silently.
     */
    @Throws(BlazeException.WidgetNotInitializedException::class)
    fun reloadData(isSilentRefresh: Boolean = false)

    /**
     * Updates the data source type for the widget.
     * @param dataSourceType The new data source type.
     * @param isSilentRefresh If true, the update will be performed silently.
     */
    @Throws(BlazeException.WidgetNotInitializedException::class)
    fun updateDataSource(
        dataSourceType: BlazeDataSourceType,
        isSilentRefresh: Boolean = false
    )

    /**
     * Updates the style overrides for individual items in the widget.
     * @param perItemStyleOverrides A map of custom mappings to their corresponding style overrides.
     * @param shouldUpdateUi Indicates whether the UI should be updated. Default is true.
     */
    @Throws(BlazeException.WidgetNotInitializedException::class)
    fun updateOverrideStyles(
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
        shouldUpdateUi: Boolean = true
    )

    /**
     * Plays the widget's stories.
     */
    @Throws(BlazeException.WidgetNotInitializedException::class)
    fun play()

    /**
     * Update the widget's ads config.
     * @param storiesAdsConfigType enum to set the ads config type for widget.
     */
    fun updateAdsConfigType(
        storiesAdsConfigType: BlazeStoriesAdsConfigType
    )

    /**
     * To update Widgets Ui.
     */
    @Throws(BlazeException.WidgetNotInitializedException::class)
    fun updateWidgetsUi()
}
