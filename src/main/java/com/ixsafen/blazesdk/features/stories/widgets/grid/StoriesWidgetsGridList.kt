/*
 * Shows stories as a grid by switching one RecyclerView between a skeleton adapter, used for the
 * loading and error states, and a stories adapter, used for content. initWidget waits until the
 * view is attached before handing its arguments to initWidgetInternal. The show overrides pick the
 * adapter, clear state and submit a list. Both adapters get a ContainerSizeProvider built on this
 * view, and width changes re-submit the current list so the items are laid out again.
 * setupRecyclerViewIfNeeded installs a grid layout manager with the theme's columns, margins as
 * padding and an item decoration.
 */
package com.ixsafen.blazesdk.features.stories.widgets.grid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.GridLayoutManager
import ar.k0_2
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel as CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.core.ui.BlazeRecyclerView
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import sdkinternal.ContainerSizeProvider
import sdkinternal.SkeletonsAdapter
import sdkinternal.StoriesAdapter
import sdkinternal.StoriesWidgetsGridListBinding
import sdkinternal.WidgetLayoutItemDecoration
import sdkinternal.applyInsetsListener

class StoriesWidgetsGridList @JvmOverloads @Keep constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BlazeBaseStoryWidget(context, attrs, defStyleAttr, defStyleRes) {

    override val widgetType: WidgetType = WidgetType.GRID

    /**
     * Inflates and attaches the layout on first access. widgetRecyclerView reads it while the view
     * is being constructed, so inflation happens at that point.
     */
    private val binding: StoriesWidgetsGridListBinding by lazy {
        StoriesWidgetsGridListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val widgetRecyclerView: BlazeRecyclerView = binding.blazeWidgetsGridListRV

    /**
     * Builds a new provider on each access, so each adapter holds its own instance wrapping this
     * view.
     */
    private val containerSizeProviderForAdapter: ContainerSizeProvider
        get() = ContainerSizeProvider(this)

    private val storiesAdapter: StoriesAdapter by lazy {
        StoriesAdapter(
            context = context,
            widget = this,
            containerSizeProvider = containerSizeProviderForAdapter
        )
    }

    /**
     * Receives theme as it is when the adapter is first used.
     */
    private val skeletonsAdapter: SkeletonsAdapter by lazy {
        SkeletonsAdapter(
            context = this.context,
            theme = theme,
            containerSizeProvider = containerSizeProviderForAdapter,
        )
    }

    // Refresh the items when the width changes so they are laid out again
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a positive width that differs from the old one refreshes. For example, 0 to 1080
        // refreshes, but a height-only change at width 1080 does not.
        if (w > 0 && w != oldw)  {
            refreshList()
        }
    }

    /**
     * Method that displays an error state in the RecyclerView.
     */
    override fun showError(error: BlazeResult.Error) {
        // An empty skeleton list shows nothing, so stories that were shown earlier do not remain
        // after an error.
        clearState()

        if (binding.blazeWidgetsGridListRV.adapter != skeletonsAdapter) {
            binding.blazeWidgetsGridListRV.adapter = skeletonsAdapter
        }
        skeletonsAdapter.submitList(emptyList())
    }

    /**
     * Method that displays the stories in the RecyclerView.
     * @param stories The list of stories to be displayed.
     */
    override fun showStories(stories: ArrayList<Any>) {
        try {
            // The adapter is reassigned only when it differs, which avoids resetting the
            // RecyclerView when it already holds the stories adapter.
            if (binding.blazeWidgetsGridListRV.adapter != storiesAdapter) {
                binding.blazeWidgetsGridListRV.adapter = storiesAdapter
            }
            clearState()
            storiesAdapter.submitList(stories)
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    /**
     * Method that displays a loading state in the RecyclerView.
     */
    override fun showLoading() {
        try {
            if (binding.blazeWidgetsGridListRV.adapter != skeletonsAdapter) {
                binding.blazeWidgetsGridListRV.adapter = skeletonsAdapter
            }
            skeletonsAdapter.submitList(this.createSkeletonsList)
            onSkeletonsShown()
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
        // Runs outside the try, so the stories list is cleared even if showing the skeletons
        // failed.
        storiesAdapter.submitList(null)
    }

    /**
     * Method that refreshes the list of stories displayed in the RecyclerView.
     */
    override fun refreshList() {
        // Only the two known adapter types are refreshed; a null or unknown adapter returns
        // without changes.
        binding.blazeWidgetsGridListRV.adapter?.let { adapter ->
            val listAdapter = when (adapter) {
                is SkeletonsAdapter -> adapter
                is StoriesAdapter -> adapter
                else -> null
            } ?: return
            // The when expression has a star-projected ListAdapter type, so submitList accepts
            // only List<Nothing>; the cast lets the output of k0_2.j0 on the current list be
            // submitted back.
            @Suppress("UNCHECKED_CAST")
            listAdapter.submitList(k0_2.j0(listAdapter.currentList) as List<Nothing>)
        }
    }

    /**
     * Method to initialize the widget.
     * @param blazeStoryTheme The theme object for the widget.
     * @param dataSource The data source type for the widget.
     * @param cachingLevel The caching level for the widget.
     * @param widgetId The unique identifier for the widget.
     * @param widgetDelegate The delegate for handling widget events.
     * @param shouldOrderWidgetByReadStatus Whether the widget should order the stories by their read status or not.
     */
    @JvmOverloads
    @Keep
    fun initWidget(
        blazeStoryTheme: BlazeStoryTheme,
        dataSource: BlazeDataSourceType,
        cachingLevel: CachingLevel = BlazeSDK.cachingLevel,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate,
        shouldOrderWidgetByReadStatus: Boolean = true,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides> = mapOf(),
        onWidgetItemClickHandler: (() -> BlazeWidgetItemClickHandlerState)? = null,
    ) {
        // doOnAttach runs at once if the view is already attached, otherwise on the first attach.
        doOnAttach {
            initWidgetInternal(
                blazeStoryTheme,
                dataSource,
                cachingLevel,
                widgetId,
                widgetDelegate,
                shouldOrderWidgetByReadStatus,
                perItemStyleOverrides,
                onWidgetItemClickHandler
            )
        }
    }

    private fun setupRecyclerViewIfNeeded() {
        // The null layout manager check makes this run once; later changes to the theme's columns
        // or margins are not applied here.
        if (binding.blazeWidgetsGridListRV.layoutManager == null) {
            binding.blazeWidgetsGridListRV.setLayoutManager(
                object : GridLayoutManager(context, theme.widgetLayout.columns) {
                }
            )
            binding.blazeWidgetsGridListRV.setPadding(
                /* left = */ theme.widgetLayout.margins.start,
                /* top = */ theme.widgetLayout.margins.top,
                /* right = */ theme.widgetLayout.margins.end,
                /* bottom = */ theme.widgetLayout.margins.bottom
            )
            // Without an item animator, lists submitted again after size changes redraw without
            // change animations.
            binding.blazeWidgetsGridListRV.itemAnimator = null
            binding.blazeWidgetsGridListRV.applyInsetsListener(
                WidgetLayoutItemDecoration(theme.widgetLayout, 0)
            )
        }
    }

    private val createSkeletonsList: List<BlazeWidgetLayout>
        get() {
            val list = ArrayList<BlazeWidgetLayout>()
            // Example: a maxDisplayItemsCount of Int.MAX_VALUE gives 3 × 5 = 15 skeletons, 8 gives
            // 8, and 0 or less gives an empty list because repeat does nothing.
            val itemCount =
                if (theme.widgetLayout.maxDisplayItemsCount == Int.MAX_VALUE) DEFAULT_SPAN * 5 // Will create infinite skeletons otherwise.
                else theme.widgetLayout.maxDisplayItemsCount
            repeat(itemCount) {
                list.add(theme.widgetLayout.copy())
            }
            return list
        }

    companion object {
        /**
         * Used only for the skeleton count; the grid's column count comes from
         * theme.widgetLayout.columns.
         */
        private const val DEFAULT_SPAN = 3
    }
}
