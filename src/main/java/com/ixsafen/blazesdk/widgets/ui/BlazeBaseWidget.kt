package com.ixsafen.blazesdk.widgets.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickParams
import com.ixsafen.blazesdk.extentions.blazeDeepCopy
import com.ixsafen.blazesdk.features.stories.widgets.WidgetStoriesContract
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.OriginTrigger
import unnamed.WidgetState.ListState
import com.ixsafen.blazesdk.shared.results.ErrorDomain
import unnamed.BlazePlayerDelegate
import unnamed.BlazeSdkBroadcastReceiver

/**
 * The view model a widget is configured through: its id, layout, delegate, click handler and the
 * state of its list, with what the widget shows of each item.
 */
abstract class BlazeWidgetController<T> : ViewModel() {
    abstract val widgetIdentifier: String
    abstract val widgetLayout: BlazeWidgetLayout
    abstract val widgetDelegate: BlazeWidgetDelegate?
    abstract val itemClickHandler: ((BlazeWidgetItemClickParams) -> BlazeWidgetItemClickHandlerState)?
    abstract val state: StateFlow<ListState<T>>

    abstract fun itemId(item: T): String
    abstract fun itemTitle(item: T): String
    abstract fun itemImageUrl(item: T): String?
    abstract fun isItemRead(item: T): Boolean
}

/**
 * Base of the SDK's widgets: a list of items in the layout manager and decoration that each widget
 * gives, fed by the list state of its view model. Tapping an item opens its player.
 */
abstract class BlazeBaseWidget<T : Any, VM : BlazeWidgetController<T>>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    internal companion object {
        /** Each override is a copy, so the app's later changes to its map don't reach the widget. */
        fun copyStyleOverrides(
            overrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
        ): Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides> =
            overrides.mapValues { it.value.blazeDeepCopy() }
    }

    abstract val widgetType: WidgetType
    internal abstract val itemDecoration: RecyclerView.ItemDecoration
    internal abstract val widgetLayoutManager: RecyclerView.LayoutManager

    internal lateinit var viewModel: VM
        private set

    private val pendingActions = ArrayList<() -> Unit>()
    private var initialized = false
    private var stateJob: Job? = null

    internal val widgetRecyclerView: RecyclerView = RecyclerView(context).also {
        it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        it.itemAnimator = null
        addView(it)
    }

    private val itemsAdapter = ItemsAdapter()

    /**
     * The view model of this widget id, kept by the screen that holds the widget, so that it
     * outlives a configuration change; a host that keeps no view models gets a new one.
     */
    internal fun initViewModel(viewModelClass: Class<VM>, widgetId: String) {
        val owner = findViewTreeViewModelStoreOwner() ?: context as? ViewModelStoreOwner
        viewModel = owner?.let { ViewModelProvider(it)[widgetId, viewModelClass] }
            ?: viewModelClass.getDeclaredConstructor().newInstance()
    }

    fun isInitialized(): Boolean = initialized

    /** Runs the action now when the widget is configured, else once it is. */
    internal fun runWhenReady(action: () -> Unit) {
        if (initialized) action() else pendingActions.add(action)
    }

    /** Configures the widget now when it is attached to a window, else once it is. */
    internal fun configureWhenAttached(configure: () -> Unit) {
        if (isAttachedToWindow) {
            configure()
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    removeOnAttachStateChangeListener(this)
                    configure()
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
    }

    /** The widget is configured: it follows its list state and runs the actions that waited. */
    internal open fun onInitialized() {
        initialized = true
        if (widgetRecyclerView.layoutManager == null) {
            widgetRecyclerView.layoutManager = widgetLayoutManager
            widgetRecyclerView.addItemDecoration(itemDecoration)
            val margins = viewModel.widgetLayout.margins
            widgetRecyclerView.setPadding(margins.start.toPx, margins.top.toPx, margins.end.toPx, margins.bottom.toPx)
            widgetRecyclerView.clipToPadding = false
            widgetRecyclerView.adapter = itemsAdapter
        }
        followState()
        listenToPlayers()
        pendingActions.toList().also { pendingActions.clear() }.forEach { it() }
    }

    private var playersReceiver: BlazeSdkBroadcastReceiver? = null

    /**
     * While the widget is attached, its delegate hears the players it opened (their broadcasts
     * carry its id); what they sent while it was detached is handed on first.
     */
    private fun listenToPlayers() {
        val delegate = viewModel.widgetDelegate ?: return
        if (playersReceiver != null) return
        BlazePlayerDelegate.handleUnhandledEvents(viewModel.widgetIdentifier, delegate, ErrorDomain.WIDGET, context)
        playersReceiver = BlazePlayerDelegate.register(context, viewModel.widgetIdentifier, delegate, ErrorDomain.WIDGET, null)
    }

    private fun followState() {
        stateJob?.cancel()
        stateJob = CoroutineScope(Dispatchers.Main).launch {
            viewModel.state.collect { state ->
                when (state) {
                    is ListState.Loaded -> itemsAdapter.submitList(state.items.toList())
                    is ListState.Error -> itemsAdapter.submitList(emptyList())
                    else -> Unit
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (initialized && stateJob?.isActive != true) followState()
        if (initialized) listenToPlayers()
    }

    override fun onDetachedFromWindow() {
        stateJob?.cancel()
        playersReceiver?.let { BlazePlayerDelegate.unregister(context, it) }
        playersReceiver = null
        super.onDetachedFromWindow()
    }

    /**
     * The delegate hears of the tap; the app's click handler may take it over, else the item's
     * player opens at it.
     */
    private fun onItemClicked(item: T) {
        val id = viewModel.itemId(item)
        val title = viewModel.itemTitle(item)
        viewModel.widgetDelegate?.onItemClicked(viewModel.widgetIdentifier, id, title)
        val handled = viewModel.itemClickHandler
            ?.invoke(BlazeWidgetItemClickParams(viewModel.widgetIdentifier, id, title))
        if (handled == BlazeWidgetItemClickHandlerState.HANDLED_BY_APP) return
        try {
            openPlayer(id)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /** Opens the player of this widget's kind at the item. */
    internal open fun openPlayer(itemId: String) {
        (this as? WidgetStoriesContract)?.launchStoriesPlayer(itemId, OriginTrigger.WIDGET)
    }

    private class ItemHolder(view: LinearLayout, val image: ImageView, val title: TextView) :
        RecyclerView.ViewHolder(view)

    /**
     * One item: its image over its title, sized by the layout's ratio to the row's height or the
     * grid column's width.
     */
    private inner class ItemsAdapter : ListAdapter<T, ItemHolder>(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = viewModel.itemId(oldItem) == viewModel.itemId(newItem)

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val image = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
            }
            val title = TextView(parent.context).apply {
                maxLines = 2
                gravity = Gravity.CENTER_HORIZONTAL
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            val item = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(image)
                addView(title)
            }
            return ItemHolder(item, image, title)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = getItem(position)
            val ratio = viewModel.widgetLayout.itemAspectRatio
            val grid = widgetRecyclerView.layoutManager as? GridLayoutManager
            holder.itemView.layoutParams = if (grid != null) {
                val width = (widgetRecyclerView.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels) / grid.spanCount
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (width / ratio).toInt())
            } else {
                val height = widgetRecyclerView.height.takeIf { it > 0 } ?: (160 * resources.displayMetrics.density).toInt()
                RecyclerView.LayoutParams((height * ratio).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            }
            holder.title.text = viewModel.itemTitle(item)
            val read = viewModel.isItemRead(item)
            holder.title.setTextColor(if (read) Color.GRAY else Color.BLACK)
            holder.image.setBackgroundColor(if (read) Color.LTGRAY else Color.rgb(0x1E, 0x5A, 0xC8))
            holder.image.load(viewModel.itemImageUrl(item))
            holder.itemView.setOnClickListener { onItemClicked(item) }
        }
    }

}
