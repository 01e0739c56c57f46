/*
 * A LinearLayout that shows a like button and like count for a playable item. The binding is
 * inflated and added once at construction, and setupView must then be called to fill it. setupView
 * reads the like state through PlayerMatchMapper, attaches a LikeClickListener that receives this
 * view and the callback, and applies the button style and the ad-aware visibility.
 */
package com.ixsafen.blazesdk.features.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixsafen.blazesdk.style.players.IPlayerItemButtonStyle
import unnamed.BlazeLikesContainerBinding
import unnamed.BlazePlayableItem
import unnamed.LikeClickListener
import unnamed.LikeState
import unnamed.PlayableContent
import unnamed.PlayerMatchMapper
import unnamed.setPlayableItemViewVisibility
import unnamed.setPlayerButtonUi

internal class BlazeLikesContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE_ATTR) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Decides whether a hidden count stays INVISIBLE, keeping its space, or becomes GONE; each
     * setupView call overwrites it.
     */
    private var hideAsInvisible : Boolean = true

    /**
     * Inflated without attaching so that init adds the root exactly once.
     */
    private val binding = BlazeLikesContainerBinding.inflate(LayoutInflater.from(context), this, false)
    init {
        addView(binding.root)
    }

    fun setupView(playableItem: BlazePlayableItem, styles: IPlayerItemButtonStyle, hideAsInvisible: Boolean = true, onItemLiked: (likeState: LikeState) -> Unit) {
        this.hideAsInvisible = hideAsInvisible
        with(binding) {
            val likeState = PlayerMatchMapper.getLikeState(playableItem)
            // With no like state, the icon keeps its earlier selection and listener; only the
            // styling and visibility below are applied.
            likeState?.let { like ->
                likeIcon.isSelected = like.isLiked
                likesCount.text = like.likes.toString()
                likesCount.contentDescription = "${like.likes} likes"
                // The count shows only above the base: likes 5 with baseLikes 5 hides it, while
                // likes 6 shows it.
                likesCount.visibility = if (like.likes > like.baseLikes) View.VISIBLE else if (this@BlazeLikesContainerView.hideAsInvisible) View.INVISIBLE else View.GONE
                likeIcon.setOnClickListener(LikeClickListener(like, likeIcon, styles, this@BlazeLikesContainerView, onItemLiked))
            }
            likeIcon.setPlayerButtonUi(
                styles,
                content = playableItem.content
            )
            setPlayableItemViewVisibility(
                styles.isVisible,
                styles.isVisibleForAds,
                playableItem.content is PlayableContent.Ad
            )
        }
    }

    private companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
