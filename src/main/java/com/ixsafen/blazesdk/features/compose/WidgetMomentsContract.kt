package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.models.BlazeException
import com.ixsafen.blazesdk.features.ads.custom_native.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStyleOverrides

/**
 * Contract for achieving an interaction with a [MomentsWidgetsRow] or [MomentsWidgetsGrid] widget.
 *
 * This interface abstracts the interaction with the Moments (reels/shorts) widget,
 * allowing you to perform actions such as reloading data, controlling playback or updating
 * its state from a parent [ViewModel].
 *
 * Example usage:
 * ```
 * class MainViewModel: WidgetMomentsContract {
  *     override fun updateDataSource(
  *         dataSourceType: BlazeDataSourceType,
  *         isSilentRefresh: Boolean
  *     ) {
  *         // ...
  *     }
  *
  *     // ... other methods
  * }
 *
 * @Composable
 * fun MainComposable(viewModel: MainViewModel) {
 *     MainContent(
 *         widgetMomentsContract = viewModel
 *     )
 * }
 *
 * @Composable
 * fun MainContent(
 *     widgetMomentsContract: WidgetMomentsContract,
 * ) {
 *
 *     val widgetStateHandler = WidgetMomentsStateHandler(
 *         blazeMomentTheme = BlazeMomentTheme(),
 *         dataSourceType = BlazeDataSourceType.Id(listOf("entry_1")),
 *     )
 *
 *     MomentsWidgetsRow(
 *         modifier = Modifier,
 *         widgetMomentsStateHandler = widgetStateHandler
 *     )
 *
 *     ...
 * }
 * ```
 *
 */
@Keep
public interface WidgetMomentsContract {

    /**
     * Updates moments data source.
     *
     * @param dataSourceType the new moment data source type.
     * @param isSilentRefresh boolean flag indicating whether the refresh should be silent (without showing the loading state).
     */
    @Throws(BlazeException.WidgetNotInitializedException::class)
    public fun updateDataSource(dataSourceType: BlazeDataSourceType, isSilentRefresh: Boolean = false)

    /**
     * Triggers a reload of moments data.
     *
     * @param isSilentRefresh boolean flag indicating whether the refresh should be silent (without showing the loading state).
     */
    @Throws(BlazeException.WidgetNotInitializedException::class)
    public fun reloadData(isSilentRefresh: Boolean = false)

    /**
     * Force begins moments widget to display its content.
     */
    @Throws(BlazeException.WidgetNotInitializedException::class)
    public fun play()

    /**
     * Forces moments widget to refresh its UI and start widget cells.
     */
    @Throws(BlazeException.WidgetNotInitializedException::class)
    public fun updateWidgetsUi()

    /**
     * Updates the ad configuration type.
     *
     * @param momentsAdsConfigType new value of moments ads configuration type.
     */
    public fun updateAdsConfigType(momentsAdsConfigType: BlazeMomentsAdsConfigType)

    /**
     * Updates overridden style based on which the moment items are rendered dynamically.
     * This allows modifying the appearance of the moments widget, including custom styles and configurations.
     * Executing this function triggers overridden styles and updates the widget UI if `shouldUpdateUi` is set to true.
     *
     * @param perItemStyleOverrides styles overrides
     * @param shouldUpdateUi Indicates whether the widget's UI should be updated after applying the changes. Default is `true`.
     */
    @Throws(BlazeException.WidgetNotInitializedException::class)
    public fun updateOverrideStyles(
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
        shouldUpdateUi: Boolean = true
    )
}
