/*
 * Adapter that shows a list of BlazeWidgetItem entries as custom widget cards in a RecyclerView,
 * with list changes compared through WidgetItemDiffCallback. Each card is inflated and wrapped in
 * a WidgetItemBinding inside onCreateViewHolder, and the holder's init sizes the card by the
 * adapter's viewType. On each bind, the adapter copies the shared layout, applies at most one
 * matching style override, and passes everything to the widget view together with a position-based
 * id. The attached RecyclerView is tracked between attach and detach, and recycled holders stop
 * their animated thumbnail.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixsafen.blazesdk.analytics.enums.ThumbnailFormat
import com.ixsafen.blazesdk.extentions.blazeDeepCopy
import com.ixsafen.blazesdk.style.widgets.BlazeViewType
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.WidgetItemCustomView

class BlazeWidgetAdapter(
    val callbacks: WidgetCallbacks,
    var layout: BlazeWidgetLayout,
    var styleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
    val onThumbnailClick: (BlazeWidgetItem, ThumbnailFormat) -> Unit,
    val imageLoader: ThumbnailLoader,
    val idPrefix: String,
    val viewType: BlazeViewType,
    val sourceId: String,
) : ListAdapter2<BlazeWidgetItem, BlazeWidgetAdapter.WidgetViewHolder>(WidgetItemDiffCallback()) {
    var selectedIndex: Int = -1

    /**
     * Non-null only while the adapter is attached; onAttachedToRecyclerView sets it and
     * onDetachedFromRecyclerView clears it.
     */
    var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(
        holder: WidgetViewHolder,
        position: Int,
    ) {
        val widget = getItem(position)

        val b = holder.binding

        // A new listener is created on every bind, capturing the position, adapter, holder and
        // item as they are at this bind.
        b.root.setOnClickListener(
            ThumbnailClickListener(
                position,
                this,
                holder,
                widget,
            ),
        )

        // Apply style overrides if applicable; only the first matching mapping is used
        val layout =
            layout.blazeDeepCopy().apply {
                // Mappings are checked in iteration order, and the loop ends at the first one that
                // has an override. For example, an item with mapping "genre" set to "drama" is
                // matched only by an override whose key and value are those same strings.
                for ((mapping, value) in widget.mappings) {
                    // Mappings with no matching override entry skip to the next mapping instead of
                    // ending the loop.
                    val overrides =
                        styleOverrides.entries.firstOrNull { entry ->
                            entry.key.key == mapping && entry.key.value == value
                        }?.value ?: continue
                    // Override fields left null keep the value from the copied layout; the deep
                    // copy stops these writes from reaching the shared layout or other items.
                    overrides.imageBorder?.let { this.widgetItemStyle.image.border = it }
                    overrides.statusIndicator?.let { this.widgetItemStyle.statusIndicator = it }
                    overrides.badge?.let { this.widgetItemStyle.badge = it }
                    break
                }
            }

        val index = position
        // For example, prefix "row" at position 3 gives "row_3".
        val widgetId = "${idPrefix}_$index"

        b.widget.initVariables(
            holder.owner,
            widget,
            viewType,
            layout,
            holder.imageLoader,
            widgetId,
        )
    }

    /**
     * The Int viewType parameter hides the adapter's BlazeViewType property; the holder's init
     * reads the property, not this parameter.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WidgetViewHolder {
        // Inflate the custom card container layout
        val cardView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.widget_item,
                parent,
                false,
            )
        // The root must be a ConstraintLayout and is passed as both root and container. If the
        // widget view is missing, creation stops through Errors.fail with the resource name.
        val binding =
            (UiUtils3.findViewByIdRecursive(cardView, R.id.widget) as WidgetItemCustomView?)?.let { widget ->
                (cardView as ConstraintLayout).let { container ->
                    WidgetItemBinding(
                        container,
                        widget,
                        container,
                    )
                }
            } ?: Errors.fail("Missing required view with ID: " + cardView.resources.getResourceName(R.id.widget))
        return WidgetViewHolder(
            callbacks,
            binding,
            onThumbnailClick,
            imageLoader,
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Stops the animated thumbnail when the view is recycled.
     */
    override fun onViewRecycled(holder: WidgetViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.widget.stopAnimatedThumbnail()
    }

    /**
     * Inner class, so its init can read the adapter's viewType. The callbacks and loader passed in
     * are the adapter's own, and onBindViewHolder reads them back from here.
     */
    inner class WidgetViewHolder(
        val owner: WidgetCallbacks,
        val binding: WidgetItemBinding,
        val onThumbnailClick: (BlazeWidgetItem, ThumbnailFormat) -> Unit,
        val imageLoader: ThumbnailLoader,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            val b = binding
            val widget = b.widget
            val container = b.container

            // Only GRID_VIEW and ROW_VIEW change the layout params here.
            when (viewType) {
                BlazeViewType.GRID_VIEW -> {
                    // Grid cards fill the cell's width and wrap their height.
                    container.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                    container.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    widget.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                    widget.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                }

                BlazeViewType.ROW_VIEW -> {
                    // Row cards wrap their width and fill the row's height.
                    container.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    container.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                    widget.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    widget.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
