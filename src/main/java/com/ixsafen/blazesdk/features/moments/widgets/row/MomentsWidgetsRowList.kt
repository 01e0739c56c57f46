package com.ixsafen.blazesdk.features.moments.widgets.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ar.SkeletonState
import ar.copyList
import ar.emptyMap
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
import ia.ContainerSizeProvider
import ia.MomentsAdapter
import ia.SkeletonsAdapter
import ia.WidgetLayoutItemDecoration
import ia.WidgetRowBinding
import ia.applyInsets
import j7.ListAdapterBase
import zq.lazyValue

/**
 * MomentsWidgetsRowList is a custom view that displays a list of Blaze moments in a horizontal layout.
 * It extends the functionality of BlazeBaseMomentsWidget.
 *
 * @param context The Context that the view will be created in.
 * @param attrs Optional AttributeSet for parsing XML attributes.
 * @param defStyleAttr The default style attribute to apply to this view.
 * @param defStyleRes The default style resource to apply to this view.
 * @see BlazeBaseMomentsWidget
 */
class MomentsWidgetsRowList @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BlazeBaseMomentsWidget(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Returns the widget type which is ROW.
     */
    override val widgetType: WidgetType = WidgetType.ROW

    private val binding by lazyValue {
        WidgetRowBinding.inflate(LayoutInflater.from(context), this, true)
    }
    override val widgetRecyclerView: BlazeRecyclerView = binding.blazeWidgetsRowListRV

    /**
     * First access also configures the RecyclerView, using the theme as it is at that moment.
     */
    private val momentsAdapter by lazyValue {
        setupRecyclerViewIfNeeded()
        MomentsAdapter(context, containerSizeProviderForAdapter)
    }
    private val skeletonsAdapter by lazyValue {
        setupRecyclerViewIfNeeded()
        SkeletonsAdapter(containerSizeProviderForAdapter)
    }

    /**
     * Provides the container size used by the adapters to size their items.
     */
    private val containerSizeProviderForAdapter: ContainerSizeProvider
        get() = ContainerSizeProvider(this)

    /**
     * Errors are shown in the skeletons adapter in its ERROR state, not as an empty moments list.
     */
    override fun onError(error: BlazeResult.Error) {
        resetState()
        if (binding.blazeWidgetsRowListRV.adapter != skeletonsAdapter) {
            binding.blazeWidgetsRowListRV.adapter = skeletonsAdapter
        }
        skeletonsAdapter.submitList(SkeletonState.ERROR)
    }

    /**
     * The adapter is swapped before resetState, and a failure at any step is reported to the
     * global catcher rather than thrown.
     */
    override fun onMomentsLoaded(moments: ArrayList<MomentModel>) {
        try {
            if (binding.blazeWidgetsRowListRV.adapter != momentsAdapter) {
                binding.blazeWidgetsRowListRV.adapter = momentsAdapter
            }
            resetState()
            momentsAdapter.submitList(moments)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Skeletons replace the moments before loading starts. Errors inside the try go to the global
     * catcher instead of propagating.
     */
    override fun onLoading() {
        try {
            if (binding.blazeWidgetsRowListRV.adapter != skeletonsAdapter) {
                binding.blazeWidgetsRowListRV.adapter = skeletonsAdapter
            }
            skeletonsAdapter.submitList(createSkeletonsList())
            onLoadingStarted()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
        // This runs outside the try, so the moments adapter is cleared even if showing skeletons
        // failed. It also creates that adapter on first use.
        momentsAdapter.submitList(null)
    }

    /**
     * Refreshes the content of the widget adapter by forcing a re-bind of the current list to the adapter.
     * This method can be called to refresh the widget when out of the normal cycle with the views, like when refreshing UI states of its items.
     * Refreshing the content will trigger a re-render of the widget items, the rendering will be based on the existing items in the items list.
     * Therefore all the widget preferences will be updated.
     */
    override fun refreshAdapterList() {
        // Get the adapter of the recycler view, or return if it is null
        val recyclerViewAdapter: RecyclerView.Adapter<*> =
            widgetRecyclerView.adapter ?: return
        // Cast the adapter to the appropriate type based on its instance class
        val adapter: ListAdapterBase<*> = when (recyclerViewAdapter) {
            is SkeletonsAdapter -> recyclerViewAdapter
            is MomentsAdapter -> recyclerViewAdapter
            // If the adapter is not one of the supported types, return
            else -> return
        }

        // Submit a copy of the current list to the adapter to trigger a re-bind
        adapter.submitList(adapter.currentList.copyList())
    }

    /**
     * The list holds one copy of the theme layout per item. For example, maxDisplayItemsCount 4
     * gives 4 skeletons and Int.MAX_VALUE gives 15. Zero or a negative count gives an empty list.
     */
    private fun createSkeletonsList(): MutableList<BlazeWidgetLayout> {
        // An unlimited item count falls back to 15 skeletons
        val max =
            if (theme.widgetLayout.maxDisplayItemsCount == Int.MAX_VALUE) 15 else theme.widgetLayout.maxDisplayItemsCount
        val skeletons = ArrayList<BlazeWidgetLayout>()
        (0 until max).forEach { _ ->
            val currentSkeletonLayout = theme.widgetLayout.copy()
            skeletons.add(currentSkeletonLayout)
        }

        return skeletons
    }

    /**
     * Initializes the MomentsWidgetsRowList with the specified parameters.
     *
     * @param blazeMomentTheme                The preferred theme in [BlazeMomentTheme].
     * @param dataSource                      The data source type used to fetch the widget moments.
     * @param shouldOrderWidgetByReadStatus   A flag to determine if the widget should order the moments by read status.
     * @param cachingLevel                    The preferred caching level in [CachingLevel].
     * @param widgetId                        The preferred widget identifier string.
     * @param widgetDelegate                  The preferred widget delegate in [BlazeWidgetDelegate].
     * @param perItemStyleOverrides           Optional per-item style overrides keyed by [BlazeWidgetItemCustomMapping].
     * @param onWidgetItemClickHandler        Optional provider of the [BlazeWidgetItemClickHandlerState] for item clicks.
     */
    @JvmOverloads
    @Keep
    fun initWidget(
        blazeMomentTheme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        shouldOrderWidgetByReadStatus: Boolean = true,
        cachingLevel: CachingLevel = BlazeSDK.cachingLevel,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides> = emptyMap(),
        onWidgetItemClickHandler: (() -> BlazeWidgetItemClickHandlerState)? = null
    ) {
        // When not yet attached, setup waits for the next attach. Each call made while detached
        // registers its own listener, so each runs setupWidget once on that attach.
        if (isAttachedToWindow) {
            setupWidget(
                blazeMomentTheme,
                dataSource,
                cachingLevel,
                widgetId,
                shouldOrderWidgetByReadStatus,
                widgetDelegate,
                perItemStyleOverrides,
                onWidgetItemClickHandler
            )
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself first, so a later detach and re-attach does not
                    // run setup again.
                    view.removeOnAttachStateChangeListener(this)
                    setupWidget(
                        blazeMomentTheme,
                        dataSource,
                        cachingLevel,
                        widgetId,
                        shouldOrderWidgetByReadStatus,
                        widgetDelegate,
                        perItemStyleOverrides,
                        onWidgetItemClickHandler
                    )
                }

                // Detaching before the first attach leaves the listener in place, so setup still
                // runs on a later attach.
                override fun onViewDetachedFromWindow(view: View) {
                    // no - op
                }
            })
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The list is re-submitted only for a new positive height, so items can resize to the
        // container. Width-only changes and a collapse to 0 are ignored.
        if (height > 0 && height != oldHeight) {
            refreshAdapterList()
        }
    }

    /**
     * The layoutManager null check makes this run once. Later theme changes to margins and item
     * spacing are not reapplied here.
     */
    private fun setupRecyclerViewIfNeeded() {
        if (binding.blazeWidgetsRowListRV.layoutManager == null) {
            val recyclerView: RecyclerView = binding.blazeWidgetsRowListRV
            recyclerView.layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                // Unlike the margins, this is read from the current theme every time scrolling is
                // checked.
                override fun canScrollHorizontally(): Boolean {
                    return theme.widgetLayout.isScrollEnabled
                }
            }
            binding.blazeWidgetsRowListRV.setPadding(
                theme.widgetLayout.margins.start,
                theme.widgetLayout.margins.top,
                theme.widgetLayout.margins.end,
                theme.widgetLayout.margins.bottom
            )
            // With no animator, re-submitting a copied list rebinds items without change
            // animations.
            binding.blazeWidgetsRowListRV.itemAnimator = null
            binding.blazeWidgetsRowListRV.applyInsets(
                WidgetLayoutItemDecoration(
                    theme.widgetLayout,
                    1
                )
            )
        }
    }
}
