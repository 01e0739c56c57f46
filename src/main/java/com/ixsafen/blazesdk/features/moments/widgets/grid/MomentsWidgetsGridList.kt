package com.ixsafen.blazesdk.features.moments.widgets.grid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.GridLayoutManager
import ar.k0_2
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel as CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import shared.ContainerSizeProvider
import shared.MomentsAdapter
import shared.MomentsWidgetsGridBinding
import shared.SkeletonsAdapter
import shared.WidgetLayoutItemDecoration
import shared.applyLayoutDecoration

/**
 * A Moments Grid Widget List, used to load moments in a grid format, extending [BlazeBaseMomentsWidget].
 * The order of moments can be adjusted based on read status, with a provided [BlazeWidgetDelegate] for handling events.
 *
 * @param context The context of the widget.
 * @param attrs The attribute set for styling.
 * @param defStyleAttr The default style for the widget.
 * @param defStyleRes The resource for the default widget style.
 */
class MomentsWidgetsGridList @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BlazeBaseMomentsWidget(context, attrs, defStyleAttr, defStyleRes) {

    override val widgetType: WidgetType = WidgetType.GRID
    private val binding: MomentsWidgetsGridBinding by lazy {
        MomentsWidgetsGridBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Reading the binding here forces the lazy inflation during construction, before any other
     * member touches the layout.
     */
    override val widgetRecyclerView: BlazeRecyclerView = binding.blazeWidgetsGridListRV

    private val momentsAdapter: MomentsAdapter by lazy {
        MomentsAdapter(context, getContainerSizeProviderForAdapter())
    }
    private val skeletonsAdapter: SkeletonsAdapter by lazy {
        SkeletonsAdapter(getContainerSizeProviderForAdapter())
    }

    /**
     * A new provider is built on each call, so each adapter holds its own instance, both wrapping
     * this widget.
     */
    private fun getContainerSizeProviderForAdapter(): ContainerSizeProvider =
        ContainerSizeProvider(this)

    companion object {
        private const val DEFAULT_OFFSET = 0

        // The layout manager marks setup as done, so this runs once per widget; later theme
        // changes to columns, margins or spacing are not applied.
        internal fun setupRecyclerViewIfNeeded(widget: MomentsWidgetsGridList) {
            if (widget.binding.blazeWidgetsGridListRV.layoutManager == null) {
                widget.binding.blazeWidgetsGridListRV.layoutManager =
                    object : GridLayoutManager(widget.context, widget.theme.widgetLayout.columns) {}
                widget.binding.blazeWidgetsGridListRV.setPadding(
                    widget.theme.widgetLayout.margins.start,
                    widget.theme.widgetLayout.margins.top,
                    widget.theme.widgetLayout.margins.end,
                    widget.theme.widgetLayout.margins.bottom,
                )

                // With no item animator, swapping adapters or resubmitting a list updates items
                // without change animations.
                widget.binding.blazeWidgetsGridListRV.itemAnimator = null

                // Spacing comes from the theme layout; the offset passed is always 0.
                widget.binding.blazeWidgetsGridListRV.applyLayoutDecoration(
                    WidgetLayoutItemDecoration(
                        widget.theme.widgetLayout,
                        DEFAULT_OFFSET,
                    ),
                )
            }
        }
    }

    /**
     * An error leaves the skeleton adapter in place with an empty list, so the grid shows neither
     * placeholders nor stale moments.
     */
    override fun showError(error: BlazeResult.Error) {
        hideLoading()
        if (binding.blazeWidgetsGridListRV.adapter != skeletonsAdapter) binding.blazeWidgetsGridListRV.adapter =
            skeletonsAdapter
        skeletonsAdapter.submitList(emptyList())
    }

    override fun showMoments(moments: ArrayList<BlazeMomentModel>) {
        try {
            // The adapter is swapped before submitting so the list reaches the adapter on screen;
            // any failure goes to the global catcher.
            if (binding.blazeWidgetsGridListRV.adapter != momentsAdapter) binding.blazeWidgetsGridListRV.adapter =
                momentsAdapter
            hideLoading()
            momentsAdapter.submitList(moments)
        } catch (ex: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(ex, null)
        }
    }

    override fun showLoading() {
        try {
            if (binding.blazeWidgetsGridListRV.adapter != skeletonsAdapter) binding.blazeWidgetsGridListRV.adapter =
                skeletonsAdapter
            // Placeholders fill the grid while loading, sized by the theme's display count.
            skeletonsAdapter.submitList(getCreateSkeletonsList())
            hideError()
        } catch (ex: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(ex, null)
        }
        // This runs outside the try, so old moments are cleared even when showing skeletons
        // failed, and are not shown again when the moments adapter returns.
        momentsAdapter.submitList(null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Only a change to a positive width refreshes: w=1080, oldw=0 refreshes; w=1080, oldw=1080
        // does not, and height-only changes are ignored.
        val widthChanged = w > 0 && w != oldw

        if (widthChanged) {
            refreshItemOrder()
        }
    }

    /**
     * Submits the current items of the active adapter again.
     */
    fun refreshItemOrder() {
        // Before any adapter is set, for example before loading starts, there is nothing to
        // resubmit.
        val adapter = binding.blazeWidgetsGridListRV.adapter ?: return
        when (adapter) {
            is SkeletonsAdapter -> adapter.submitList(k0_2.j0(adapter.currentList))
            is MomentsAdapter -> adapter.submitList(k0_2.j0(adapter.currentList))
            else -> return
        }
    }

    /**
     * Initializes the widget with the provided parameters.
     *
     * @param blazeMomentTheme The custom theme for the moments.
     * @param dataSource The data source of the widget.
     * @param cachingLevel The caching level for the widget data.
     * @param widgetId The unique ID of the widget.
     * @param shouldOrderWidgetByReadStatus Whether the widget items should be ordered by read status.
     * @param widgetDelegate The delegate for handling widget events.
     */
    @Keep
    fun initWidget(
        blazeMomentTheme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        cachingLevel: CachingLevel,
        widgetId: String,
        shouldOrderWidgetByReadStatus: Boolean,
        widgetDelegate: BlazeWidgetDelegate,
    ) {
        // All overloads end in the eight-argument version; the shorter ones pass no per-item
        // overrides and no click handler, those without the flag pass true, and the shortest takes
        // BlazeSDK.cachingLevel.
        initWidget(
            blazeMomentTheme = blazeMomentTheme,
            dataSource = dataSource,
            cachingLevel = cachingLevel,
            widgetId = widgetId,
            shouldOrderWidgetByReadStatus = shouldOrderWidgetByReadStatus,
            widgetDelegate = widgetDelegate,
            perItemStyleOverrides = emptyMap(),
            onWidgetItemClickHandler = null,
        )
    }

    /**
     * Initializes the widget with the provided parameters and per-item style overrides.
     *
     * @param blazeMomentTheme The custom theme for the moments.
     * @param dataSource The data source of the widget.
     * @param cachingLevel The caching level for the widget data.
     * @param widgetId The unique ID of the widget.
     * @param shouldOrderWidgetByReadStatus Whether the widget items should be ordered by read status.
     * @param widgetDelegate The delegate for handling widget events.
     * @param perItemStyleOverrides Map of custom tags and their style overrides for individual items.
     */
    @Keep
    fun initWidget(
        blazeMomentTheme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        cachingLevel: CachingLevel,
        widgetId: String,
        shouldOrderWidgetByReadStatus: Boolean,
        widgetDelegate: BlazeWidgetDelegate,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
    ) = initWidget(
        blazeMomentTheme = blazeMomentTheme,
        dataSource = dataSource,
        cachingLevel = cachingLevel,
        widgetId = widgetId,
        shouldOrderWidgetByReadStatus = shouldOrderWidgetByReadStatus,
        widgetDelegate = widgetDelegate,
        perItemStyleOverrides = perItemStyleOverrides,
        onWidgetItemClickHandler = null,
    )

    /**
     * Initializes the widget with the provided parameters, ordering items by read status.
     *
     * @param blazeMomentTheme The custom theme for the moments.
     * @param dataSource The data source of the widget.
     * @param cachingLevel The caching level for the widget data.
     * @param widgetId The unique ID of the widget.
     * @param widgetDelegate The delegate for handling widget events.
     */
    @Keep
    fun initWidget(
        blazeMomentTheme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        cachingLevel: CachingLevel,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate,
    ) = initWidget(
        blazeMomentTheme = blazeMomentTheme,
        dataSource = dataSource,
        cachingLevel = cachingLevel,
        widgetId = widgetId,
        shouldOrderWidgetByReadStatus = true,
        widgetDelegate = widgetDelegate,
        perItemStyleOverrides = emptyMap(),
        onWidgetItemClickHandler = null,
    )

    /**
     * Initializes the widget with the provided parameters, using the SDK's caching level.
     *
     * @param blazeMomentTheme The custom theme for the moments.
     * @param dataSource The data source of the widget.
     * @param widgetId The unique ID of the widget.
     * @param widgetDelegate The delegate for handling widget events.
     */
    @Keep
    fun initWidget(
        blazeMomentTheme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate,
    ) = initWidget(
        blazeMomentTheme = blazeMomentTheme,
        dataSource = dataSource,
        cachingLevel = BlazeSDK.cachingLevel,
        widgetId = widgetId,
        shouldOrderWidgetByReadStatus = true,
        widgetDelegate = widgetDelegate,
        perItemStyleOverrides = emptyMap(),
        onWidgetItemClickHandler = null,
    )

    /**
     * Initializes the widget with the provided parameters once the view is attached to a window.
     *
     * @param blazeMomentTheme The custom theme for moments in the widget.
     * @param dataSource The data source of the widget.
     * @param cachingLevel The caching level for the widget data.
     * @param widgetId The unique identifier of the widget.
     * @param shouldOrderWidgetByReadStatus Whether the widget items should be ordered by read status.
     * @param widgetDelegate Delegate that handles widget-related events.
     * @param perItemStyleOverrides Map of custom tags and their style overrides for individual items.
     * @param onWidgetItemClickHandler Optional handler for click events on widget items.
     * Returns a [BlazeWidgetItemClickHandlerState] indicating how the click event should be handled.
     */
    fun initWidget(
        blazeMomentTheme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        cachingLevel: CachingLevel,
        widgetId: String,
        shouldOrderWidgetByReadStatus: Boolean,
        widgetDelegate: BlazeWidgetDelegate,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
        onWidgetItemClickHandler: (() -> BlazeWidgetItemClickHandlerState)?,
    ) {
        // Setup waits until the view is attached; if it already is, doOnAttach runs it at once,
        // and each call schedules one more setup.
        doOnAttach {
            setupWidget(
                blazeMomentTheme,
                dataSource,
                cachingLevel,
                widgetId,
                shouldOrderWidgetByReadStatus,
                widgetDelegate,
                perItemStyleOverrides,
                onWidgetItemClickHandler,
            )
        }
    }

    // An unlimited display count falls back to 15 placeholder items.
    private fun getCreateSkeletonsList(): List<BlazeWidgetLayout> {
        val skeletonList: MutableList<BlazeWidgetLayout> = mutableListOf()
        // A finite count is used as is: maxDisplayItemsCount 6 gives 6 placeholders.
        val skeletonCount = if (theme.widgetLayout.maxDisplayItemsCount == Integer.MAX_VALUE) {
            15
        } else {
            theme.widgetLayout.maxDisplayItemsCount
        }
        // A count of zero or below adds nothing and leaves an empty list.
        repeat(skeletonCount) {
            // copy() gives each placeholder its own instance rather than repeating one reference.
            skeletonList.add(theme.widgetLayout.copy())
        }
        return skeletonList
    }
}
