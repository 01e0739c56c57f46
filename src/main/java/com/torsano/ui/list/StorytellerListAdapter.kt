/*
 * Shows a list of Story items as fixed-width tiles built in code: each tile is a frame whose
 * thumbnail fills it, with the title laid over it at the bottom. Replacing currentList, directly
 * or through submitList, rebinds every tile. Each bind styles the tile from the theme for uiStyle
 * and then passes the bound position to the optional callbacks. Recycling a tile reports the
 * position it was last bound to.
 */
package com.torsano.ui.list

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.TileSize
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.theme.builders.UiTheme

/** The name the list views give their adapter. */
typealias StoryListAdapter = StorytellerListAdapter

/** A tile: the item's thumbnail ([tileImage]) with its title over it. */
class SnapshotViewHolder(itemView: View, val tileImage: ImageView?, val title: TextView) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Set on each bind and read when the holder is recycled; it stays NO_POSITION for a holder
     * that was never bound.
     */
    internal var boundClipPosition = RecyclerView.NO_POSITION
}

/**
 * The tiles of a stories or clips list: each shows the item's thumbnail for the list's
 * [tileSize] and its title in the theme's colours; a read item is dimmed.
 */
open class StorytellerListAdapter(
    var cellType: StorytellerListViewCellType,
    var uiStyle: StorytellerListViewStyle,
    var theme: UiTheme,
) : RecyclerView.Adapter<SnapshotViewHolder>() {
    var currentList: List<Story> = emptyList()
        set(value) {
            field = value
            // Any new list, even an equal one, redraws all tiles, since no item-level diff is
            // made.
            notifyDataSetChanged()
        }
    val stories: List<Story> get() = currentList
    var isSearch = false
    var tileSize = TileSize.Medium
    var clickCallback: ((Story, View) -> Unit)? = null
    var longPressCallback: ((Story, View) -> Unit)? = null
    var loadingCallback: ((Int) -> Unit)? = null
    var onClipDisplayed: ((Int) -> Unit)? = null
    var onBindClip: ((Int) -> Unit)? = null
    var onUnBindClip: ((Int) -> Unit)? = null

    fun submitList(list: List<Story>) {
        currentList = list
    }

    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnapshotViewHolder {
        val context = parent.context
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val title = TextView(context).apply { gravity = Gravity.BOTTOM; setPadding(8, 8, 8, 8) }
        // The tile is 120 dp wide whatever the parent's width, for example 240 px at density 2.0,
        // and as tall as the list.
        val size = (120 * context.resources.displayMetrics.density).toInt()
        val tile = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return SnapshotViewHolder(tile, image, title)
    }

    override fun onBindViewHolder(holder: SnapshotViewHolder, position: Int) {
        val story = currentList[position]
        // Resolved on every bind, so a theme or uiStyle changed before the next bind shows on the
        // tiles rebound after it.
        val colors = theme.getActiveThemeFrom(holder.itemView.context, uiStyle)
        holder.title.text = story.title
        holder.title.setTextColor(colors.lists.title.textColor)
        holder.title.textSize = colors.title.style.textSize.toFloat()
        holder.title.maxLines = colors.title.style.maxLines
        holder.itemView.setBackgroundColor(if (story.isRead) Color.GRAY else colors.colors.primary)
        // An empty thumbnail for tileSize is passed to the loader as null rather than as an empty
        // address.
        holder.tileImage?.load(story.thumbnails.getThumbnail(tileSize).ifEmpty { null })
        holder.itemView.setOnClickListener { clickCallback?.invoke(story, it) }
        // Returning true consumes the long press, so no click follows it.
        holder.itemView.setOnLongClickListener { longPressCallback?.invoke(story, it); true }
        // The callbacks run in this order: loadingCallback, then onBindClip, then onClipDisplayed,
        // each with the adapter position.
        loadingCallback?.invoke(position)
        holder.boundClipPosition = position
        onBindClip?.invoke(position)
        onClipDisplayed?.invoke(position)
    }

    override fun onViewRecycled(holder: SnapshotViewHolder) {
        // Reports the position stored at bind, not the holder's current one.
        onUnBindClip?.invoke(holder.boundClipPosition)
    }

    /** The view a player's opening grows from: the tile's thumbnail. */
    fun getStoryAwareTransitionAnchor(itemView: View): View =
        (itemView as? ViewGroup)?.getChildAt(0) ?: itemView
}
