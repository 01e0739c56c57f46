package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel as CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeException
import com.ixsafen.blazesdk.features.ads.custom_native.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStyleOverrides

/**
 * A state handler for managing the widget's moments in Blaze.
 *
 * Provides methods to reload data, update the data source, apply new style overrides, and play moments.
 */
@Keep
class WidgetMomentsStateHandler @Keep @JvmOverloads constructor(
    internal val widgetId: String,
    internal val blazeMomentTheme: BlazeMomentTheme,
    internal var dataSourceType: BlazeDataSourceType,
    internal val cachingLevel: CachingLevel = CachingLevel.DEFAULT,
    internal val shouldOrderWidgetByReadStatus: Boolean = true,
    internal val widgetDelegate: BlazeWidgetDelegate,
    internal var perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides> = emptyMap(),
    internal val onWidgetItemClickHandler: (() -> BlazeWidgetItemClickHandlerState)? = null
) {
    /**
     * While this is null, every method below silently does nothing. The safe calls mean nothing
     * here throws the declared exception.
     */
    internal var widgetNativeView: WidgetMomentsContract? = null

    /**
     * Reloads the widget's data.
     * @param isSilentRefresh If true, the refresh will be performed silently.
     */
    @Keep
    @JvmOverloads
    @Throws(BlazeException.WidgetNotInitializedException::class)
    fun reloadData(isSilentRefresh: Boolean = false) {
        // This does nothing if no view is attached yet. The refresh is not queued for later.
        widgetNativeView?.reloadData(isSilentRefresh)
    }

    /**
     * Updates the widget's data source type.
     * @param dataSource The new data source to use.
     * @param isSilentRefresh If true, the update will be performed silently.
     */
    @Keep
    @JvmOverloads
    @Throws(BlazeException.WidgetNotInitializedException::class)
    fun updateDataSource(
        dataSource: BlazeDataSourceType,
        isSilentRefresh: Boolean = false
    ) {
        // The field is updated before forwarding, so it holds the new source even while no view is
        // attached and the call below does nothing.
        dataSourceType = dataSource
        // The view receives the same source just stored, so the two cannot diverge after this
        // call.
        widgetNativeView?.updateDataSource(dataSource, isSilentRefresh)
    }

    /**
     * Updates the widget's style overrides.
     * @param perItemStyleOverrides A map of custom mappings to their corresponding style overrides.
     */
    @Keep
    @JvmOverloads
    @Throws(BlazeException.WidgetNotInitializedException::class)
    fun updateOverrideStyles(
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
        shouldUpdateUi: Boolean = true
    ) {
        // The stored perItemStyleOverrides property is updated first, so it holds the new map
        // even while no view is attached.
        this.perItemStyleOverrides = perItemStyleOverrides
        widgetNativeView?.updateOverrideStyles(
            perItemStyleOverrides = perItemStyleOverrides,
            shouldUpdateUi = shouldUpdateUi
        )
    }

    /**
     * Plays the widget's moments.
     */
    @Keep
    @Throws(BlazeException.WidgetNotInitializedException::class)
    fun play() {
        widgetNativeView?.play()
    }

    /**
     * Update the widget's ads config.
     * @param momentsAdsConfigType enum to set the ads config type for widget.
     */
    @Keep
    fun updateAdsConfigType(
        momentsAdsConfigType: BlazeMomentsAdsConfigType,
    ) {
        // With no view attached, this ads config is dropped and not kept on the handler.
        widgetNativeView?.updateAdsConfigType(
            momentsAdsConfigType
        )
    }

    /**
     * Update widget ui
     */
    @Keep
    @Throws(BlazeException.WidgetNotInitializedException::class)
    fun updateWidgetsUi() {
        widgetNativeView?.updateWidgetsUi()
    }
}
