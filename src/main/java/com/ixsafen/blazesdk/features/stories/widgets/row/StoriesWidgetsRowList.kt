package com.ixsafen.blazesdk.features.stories.widgets.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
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
import ui.ContainerSizeProvider
import ui.SkeletonsAdapter
import ui.StoriesAdapter
import ui.WidgetLayoutItemDecoration
import ui.WidgetRowBinding
import ui.applyItemDecoration

/**
 * A  view to render stories widget in row orientation.
 *
 * This class is used to create horizontal-only widget state.
 * It extends the functionality of [BlazeBaseStoryWidget] and works
 * specifically for horizontal-only stories widgets.
 *
 * @param context The context of the view.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a
 *                     reference to a style resource that supplies
 *                     default values for the view. Can be 0 to not
 *                     look for defaults.
 * @param defStyleRes A resource identifier of a style resource that
 *                    supplies default values for the view, used only if
 *                    defStyleAttr is 0 or can't be found in the theme.
 *                    Can be 0 to not look for defaults.
 */
public class StoriesWidgetsRowList @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BlazeBaseStoryWidget(context, attrs, defStyleAttr, defStyleRes) {

    override val widgetType: WidgetType = WidgetType.ROW


    /**
     * The layout is inflated with attachToRoot set to true, so it becomes a child of this view.
     */
    private val binding: WidgetRowBinding by lazy {
        WidgetRowBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }


    /**
     * Reading binding here forces the lazy inflation while the view is being constructed, so the
     * row layout is attached as a child from the start.
     */
    override val widgetRecyclerView: BlazeRecyclerView = binding.blazeWidgetsRowListRV

    /**
     * Each read builds a new provider around this view, so both adapters measure against the
     * view's current size.
     */
    private val containerSizeProviderForAdapter: ContainerSizeProvider
        get() = ContainerSizeProvider(this)

    internal companion object {

        // Setup runs only on the first call, keyed on the missing layout manager. Padding and
        // decoration take the theme values of that moment, and later theme changes do not reapply
        // them.
        @JvmStatic
        fun setupRecyclerViewIfNeeded(rowStoriesWidget: StoriesWidgetsRowList) {
            // Set up only once, when no layout manager has been assigned yet
            if (rowStoriesWidget.binding.blazeWidgetsRowListRV.layoutManager == null) {

                // Initialize the RecyclerView with a horizontal layout manager
                rowStoriesWidget.binding.blazeWidgetsRowListRV.layoutManager =
                    object : LinearLayoutManager(rowStoriesWidget.context, HORIZONTAL, false) {
                        // This reads the theme on every scroll check, so changing isScrollEnabled
                        // takes effect without rebuilding the layout manager.
                        override fun canScrollHorizontally(): Boolean =
                            rowStoriesWidget.theme.widgetLayout.isScrollEnabled
                    }

                // Apply padding to the RecyclerView based on the widget layout margins
                rowStoriesWidget.binding.blazeWidgetsRowListRV.setPadding(
                    rowStoriesWidget.theme.widgetLayout.margins.start,
                    rowStoriesWidget.theme.widgetLayout.margins.top,
                    rowStoriesWidget.theme.widgetLayout.margins.end,
                    rowStoriesWidget.theme.widgetLayout.margins.bottom
                )

                // Disable item animations
                rowStoriesWidget.binding.blazeWidgetsRowListRV.itemAnimator = null

                // Add item decorations for layout adjustments
                rowStoriesWidget.binding.blazeWidgetsRowListRV.applyItemDecoration(
                    WidgetLayoutItemDecoration(rowStoriesWidget.theme.widgetLayout, 1)
                )
            }
        }
    }

    /**
     * A lazily initialized StoriesAdapter instance for managing
     * the display of stories within the horizontal-only story widget.
     *
     * This adapter is responsible for binding data to the story items
     * in the RecyclerView. It's initialized on first use.
     *
     * The ContainerSizeProvider ensures proper sizing and dimensions
     * for story items within the row-only orientation.
     */
    private val storiesAdapter: StoriesAdapter by lazy {
        // The theme values are captured on first access. Later changes to the theme do not reach
        // this adapter.
        StoriesAdapter(
            widgetType = WidgetType.ROW,
            layout = theme.widgetLayout,
            allowDoubleTapToLike = theme.allowDoubleTapToLike,
            cachedAssetsSectionConfig = theme.widgetStoryTheme.cachedAssetsSectionConfig,
            widgetStoryIndicatorsTheme = theme.widgetStoryTheme.storyIndicatorsTheme,
            widgetStoryActionTheme = theme.widgetStoryTheme.widgetStoryActionTheme,
            votingTheme = theme.widgetStoryTheme.votingTheme,
            quizTheme = theme.widgetStoryTheme.quizTheme,
            progressBarTheme = theme.widgetStoryTheme.progressBarTheme,
            containerSizeProvider = containerSizeProviderForAdapter,
        )
    }

    /**
     * Lazily initialized SkeletonsAdapter instance for the row-only story widget.
     *
     * This adapter manages the display of skeleton loading states
     * in the horizontal RecyclerView while the actual story content is being loaded.
     */
    private val skeletonsAdapter: SkeletonsAdapter by lazy {
        SkeletonsAdapter(layout = theme.widgetLayout,
            containerSizeProvider = containerSizeProviderForAdapter) { }
    }

    /**
     * Creates a list of skeleton items for the row-only story widget.
     *
     * The method takes the maximum display items count from the widget's
     * theme configuration. If this value is set to Int.MAX_VALUE (indicating
     * unlimited items), it defaults to 15 skeleton items. Otherwise, it uses
     * the specified maximum count.
     *
     * Each skeleton item is created as a copy of the main widget layout.
     *
     * @return List<BlazeWidgetLayout> A list of skeleton layouts to display
     *         while content is loading
     */
    private fun createSkeletonsList(): List<BlazeWidgetLayout> {
        val skeletons = mutableListOf<BlazeWidgetLayout>()

        // For example, a maxDisplayItemsCount of 6 gives 6 skeletons, and Int.MAX_VALUE gives 15.
        // A value of 0 or below makes repeat run zero times, so the list is empty.
        val rowSkeletonsCount =
            when (theme.widgetLayout.maxDisplayItemsCount == Int.MAX_VALUE) {
                // Unlimited loading scenario
                true -> 15

                // Max count scenario
                false -> theme.widgetLayout.maxDisplayItemsCount
            }

        repeat(rowSkeletonsCount) {
            // Each skeleton is a separate copy of the widget layout instead of the same shared
            // instance.
            skeletons.add(theme.widgetLayout.copy())
        }

        return skeletons
    }

    /**
     * Initializes and displays a horizontal-only story widget with the specified configuration.
     *
     * The method handles both immediate initialization (if the view is already attached) and deferred
     * initialization (if the view is not yet attached) through an attach state listener.
     *
     * @param blazeStoryTheme The visual theme configuration for the widget, controlling appearance and layout
     * @param dataSource Specifies the source or type of data to be displayed in the widget
     * @param cachingLevel Determines the level of caching for widget data.
     *                     If not specified, uses the default SDK caching level
     * @param widgetId Unique identifier of the widget
     * @param widgetDelegate Handles widget-specific events through the provided delegate
     * @param shouldOrderWidgetByReadStatus Whether to order the widget items by their read status
     * @param perItemStyleOverrides Optional map allowing per-item style customization beyond the base theme
     * @param onWidgetItemClickHandler Optional callback for handling item clicks with custom behavior
     */
    @JvmOverloads
    @Keep
    public fun initWidget(
        blazeStoryTheme: BlazeStoryTheme,
        dataSource: BlazeDataSourceType,
        cachingLevel: CachingLevel = BlazeSDK.cachingLevel,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate,
        shouldOrderWidgetByReadStatus: Boolean = true,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides> = emptyMap(),
        onWidgetItemClickHandler: (() -> BlazeWidgetItemClickHandlerState)? = null
    ) {
        if (isAttachedToWindow) {
            initWidgetInternal(
                blazeStoryTheme,
                dataSource,
                cachingLevel,
                widgetId,
                widgetDelegate,
                shouldOrderWidgetByReadStatus,
                perItemStyleOverrides,
                onWidgetItemClickHandler,
            )
        } else {
            // Before attachment, init is deferred to the first attach. Each call made before then
            // registers its own listener and so queues its own init.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so later detach and reattach cycles never
                    // re-run init.
                    removeOnAttachStateChangeListener(this)
                    initWidgetInternal(
                        blazeStoryTheme,
                        dataSource,
                        cachingLevel,
                        widgetId,
                        widgetDelegate,
                        shouldOrderWidgetByReadStatus,
                        perItemStyleOverrides,
                        onWidgetItemClickHandler,
                    )
                }

                // Detaching before the first attach does nothing, so init still waits for a later
                // attach.
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    override fun resubmitCurrentList() {
        val adapter = binding.blazeWidgetsRowListRV.adapter ?: return
        // Only the skeleton and stories adapters are resubmitted. With no adapter or any other
        // adapter type, nothing happens.
        val tempState = when (adapter) {
            is SkeletonsAdapter -> adapter
            is StoriesAdapter -> adapter
            else -> return
        }
        // A fresh copy is submitted because ListAdapter ignores a submitList call with the list
        // instance it already holds. Passing the same list would not re-run the diff.
        tempState.submitList(tempState.currentList.toList())
    }

    override fun showLoadingState() {
        try {
            // Update adapter state based on the current widget state
            if (binding.blazeWidgetsRowListRV.adapter != skeletonsAdapter) {
                // Force change to skeleton list if necessary
                binding.blazeWidgetsRowListRV.adapter = skeletonsAdapter
            }

            // Generate and load a list of skeletons
            skeletonsAdapter.submitList(createSkeletonsList())
            // This is reached only if the adapter swap and the skeleton submit succeed. Any
            // throwable is handed to the global catcher instead of propagating.
            onLoadingStarted()
        } catch (e: Throwable) {
            // Notify about the error through the global throwable catcher
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
        // Clear the stories adapter
        storiesAdapter.submitList(null)
    }

    override fun showErrorState(error: BlazeResult.Error) {
        // Loading is ended before the adapter swap, so the loading state is closed even on error.
        onLoadingFinished()

        // Force change to skeleton list if necessary
        if (binding.blazeWidgetsRowListRV.adapter != skeletonsAdapter) {
            binding.blazeWidgetsRowListRV.adapter = skeletonsAdapter
        }

        // The error state shows the skeleton adapter with no items. The row therefore shows
        // neither stories nor placeholders.
        skeletonsAdapter.submitList(emptyList())
    }

    override fun showStories(stories: ArrayList<*>)  {
        try {
            // Force change to stories list if necessary
            if (binding.blazeWidgetsRowListRV.adapter != storiesAdapter) {
                binding.blazeWidgetsRowListRV.adapter = storiesAdapter
            }

            // Loading is marked finished before the list is submitted. Both steps share the try
            // block, so a failure in either goes to the global catcher.
            onLoadingFinished()
            storiesAdapter.submitList(stories)
        } catch (e: Throwable) {
            // Notify about the error through the global throwable catcher
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a real height change to a non-zero value triggers a resubmit, because item sizes
        // come from this view through ContainerSizeProvider. Repeated layout passes at the same
        // height and collapses to zero are ignored.
        if (h > 0 && h != oldh) {
            resubmitCurrentList()
        }
    }
}
