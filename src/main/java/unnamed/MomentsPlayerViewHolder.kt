/*
 * Binds one moments player page inside a RecyclerView. It lays out the player container, CTA
 * button, side buttons, seek bar, gradients, captions and an interaction web view from a
 * BlazeMomentsPlayerStyle and the current BlazePlayableItem. Most layout changes follow one
 * pattern: clone the current constraints of root or container into a ConstraintSetBuilder, change
 * connections, guideline percents or sizes, then apply them back. Placements that depend on
 * measured positions run at once only when the view is laid out and no layout is pending;
 * otherwise a layout-change listener is registered. playerData and playerStyle are read by many
 * methods, so callers set them before binding, and methods that need playerData return without
 * change while it is null.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.BlazePlayerDisplayMode
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerBodyTextStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerButtonsStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerCtaIconStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerCtaStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerFollowEntityStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerFooterGradientStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerHeadingTextStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerSeekBarStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition

/**
 * Wraps the inflated views of one page. callbacks receives user actions such as CTA, seek,
 * captions and body-text clicks. The optional playerConfig supplies design margins, the configured
 * display mode and the activity reference used for tablet checks. lifecycleOwner scopes the
 * follow-entity observer registered in subscribeToFollowEntities.
 */
internal class MomentsPlayerViewHolder(
    val viewHolder: PlayerViews,
    val callbacks: PlayerCallbacks,
    val playerConfig: PlayerConfig?,
    val lifecycleOwner: ObservationOwner,
) : RecyclerView.ViewHolder(viewHolder.root) {

    /**
     * Static helpers take the holder as an explicit argument; the Jvm annotations expose them as
     * static members to Java callers.
     */
    companion object {
        /**
         * End margin of the heading and shading edge layout: 32dp on phones, and largeMargin
         * (100dp) on tablets, chosen once in init.
         */
        @JvmField
        val smallMargin = BlazeDp(32)

        @JvmField
        val largeMargin = BlazeDp(100)

        /**
         * Places the CTA, shading edge and buttons container from measured positions (seek bar
         * top, player container bottom, bottom guideline bottom), so it only gives correct results
         * after root has been laid out. It writes into the given set and leaves applying it to the
         * caller. It returns without change while playerData is null.
         */
        @JvmStatic
        fun applyCtaLayout(
            holder: MomentsPlayerViewHolder,
            constraintSet: ConstraintSetBuilder,
            style: BlazeMomentsPlayerStyle,
            hasCta: Boolean,
        ) {
            val views = holder.viewHolder
            val data = holder.playerData ?: return
            val isSeekBarVisible = isBottomSeekBarVisible(style, data)
            val root = views.root
            val shadingEdgeLayout = views.shadingEdgeLayout
            val bottomGuideline = views.bottomGuideline
            val buttonsContainer = views.buttonsContainer
            val ctaButton = views.ctaButton
            val playerContainer = views.playerContainer
            val marginLarge = root.resources.getDimensionPixelSize(R.dimen.margin_large)
            val marginXxLarge = views.root.resources.getDimensionPixelSize(R.dimen.margin_xxlarge)
            // When the bottom seek bar is visible and its top is at or above the player
            // container's bottom, the seek bar overlaps the video, and the guideline-based
            // vertical layout takes over. For example, seekBar.top 1800 and container bottom 1900
            // delegate; a top of 2000 falls through to the video-anchored layout below.
            if (isSeekBarVisible && holder.viewHolder.seekBar.top <= playerContainer.bottom) {
                holder.applyCtaVerticalLayout(constraintSet, style, hasCta)
                return
            }
            if (hasCta) {
                // Picks whichever of the bottom guideline and the player container ends higher, so
                // the CTA stays inside both. Example: guideline bottom 2100 and container bottom
                // 2000 anchor the CTA to the container.
                val anchorId = if (bottomGuideline.bottom < playerContainer.bottom) bottomGuideline.id else playerContainer.id
                constraintSet.connect(
                    ctaButton.id, ConstraintSet.BOTTOM,
                    anchorId, ConstraintSet.BOTTOM,
                    marginLarge,
                )
                constraintSet.connect(
                    shadingEdgeLayout.id, ConstraintSet.BOTTOM,
                    ctaButton.id, ConstraintSet.TOP,
                    marginXxLarge,
                )
                // ABOVE_SEEKBAR stacks the buttons container above the CTA and lets the CTA run to
                // the container's end. BELOW_SEEKBAR aligns the buttons' bottom with the CTA's
                // bottom and ends the CTA at the buttons' start, so the two sit side by side.
                when (style.cta.layoutPositioning) {
                    BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.ABOVE_SEEKBAR -> {
                        constraintSet.connect(
                            buttonsContainer.id, ConstraintSet.BOTTOM,
                            ctaButton.id, ConstraintSet.TOP,
                            marginXxLarge,
                        )
                        holder.applyCtaHorizontalAnchor(constraintSet, style, playerContainer.id, ConstraintSet.END)
                    }
                    BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.BELOW_SEEKBAR -> {
                        constraintSet.connect(
                            buttonsContainer.id, ConstraintSet.BOTTOM,
                            ctaButton.id, ConstraintSet.BOTTOM,
                            0,
                        )
                        holder.applyCtaHorizontalAnchor(constraintSet, style, buttonsContainer.id, ConstraintSet.START)
                    }
                }
                return
            }
            // With no CTA, the shading edge sits above the seek bar, and both positioning values
            // put the buttons container at the player container's bottom.
            constraintSet.connect(
                shadingEdgeLayout.id, ConstraintSet.BOTTOM,
                views.seekBar.id, ConstraintSet.TOP,
                marginLarge,
            )
            when (style.cta.layoutPositioning) {
                BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.ABOVE_SEEKBAR,
                BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.BELOW_SEEKBAR,
                -> {
                    constraintSet.connect(
                        buttonsContainer.id, ConstraintSet.BOTTOM,
                        playerContainer.id, ConstraintSet.BOTTOM,
                        marginLarge,
                    )
                    // The CTA's horizontal constraints are still set here even though no CTA is
                    // shown; whether it appears is decided separately by setCtaVisibility.
                    holder.applyCtaHorizontalAnchor(constraintSet, style, playerContainer.id, ConstraintSet.END)
                }
            }
        }

        /**
         * Sizes and places interactionView inside container by moving four percentage guidelines.
         * A dp size is turned into a fraction of the container's measured width or height, so the
         * container must already be laid out. If a dimension has neither a dp nor a relative size,
         * it returns before anything is applied.
         */
        @JvmStatic
        fun applyBoundsPosition(holder: MomentsPlayerViewHolder, bounds: InteractionBounds) {
            val views = holder.viewHolder
            val interactionView = holder.interactionView
            val constraintSet = ConstraintSetBuilder()
            val container = views.container
            val boundsBottomGuide = views.boundsBottomGuide
            val boundsTopGuide = views.boundsTopGuide
            val boundsEndGuide = views.boundsEndGuide
            val boundsStartGuide = views.boundsStartGuide
            constraintSet.clone(container)
            val size = bounds.size
            val position = bounds.position
            val widthDp = size.widthDp
            // Example: a widthDp that converts to 300px in a 1000px-wide container gives 0.3.
            // relativeWidth is used unchanged as the fraction.
            val widthPercent: Float = if (widthDp != null) {
                widthDp.toPx.toFloat() / container.width
            } else {
                size.relativeWidth ?: return
            }
            val heightDp = bounds.size.heightDp
            val heightPercent: Float = if (heightDp != null) {
                heightDp.toPx.toFloat() / container.height
            } else {
                bounds.size.relativeHeight ?: return
            }
            constraintSet.connect(interactionView.id, ConstraintSet.START, boundsStartGuide.id, ConstraintSet.END)
            constraintSet.connect(interactionView.id, ConstraintSet.END, boundsEndGuide.id, ConstraintSet.START)
            // LEFT sets the guides to 0 and w, and RIGHT sets them to 1−w and 1. CENTER splits the
            // rest evenly: w = 0.3 gives offset 0.35 and guides at 0.35 and 0.65. Any other value
            // leaves the horizontal guides where they were.
            when (position.xPosition) {
                BlazeObjectXPosition.LEFT -> {
                    constraintSet.setGuidelinePercent(boundsStartGuide.id, 0.0f)
                    constraintSet.setGuidelinePercent(boundsEndGuide.id, widthPercent)
                }
                BlazeObjectXPosition.RIGHT -> {
                    constraintSet.setGuidelinePercent(boundsStartGuide.id, 1.0f - widthPercent)
                    constraintSet.setGuidelinePercent(boundsEndGuide.id, 1.0f)
                }
                BlazeObjectXPosition.CENTER -> {
                    val offset = (1.0f - widthPercent) / 2.0f
                    constraintSet.setGuidelinePercent(boundsStartGuide.id, offset)
                    constraintSet.setGuidelinePercent(boundsEndGuide.id, widthPercent + offset)
                }
                else -> Unit
            }
            constraintSet.connect(interactionView.id, ConstraintSet.TOP, boundsTopGuide.id, ConstraintSet.TOP)
            constraintSet.connect(interactionView.id, ConstraintSet.BOTTOM, boundsBottomGuide.id, ConstraintSet.BOTTOM)
            // Same scheme vertically. For example, heightPercent 0.2 with BOTTOM puts the guides
            // at 0.8 and 1.0.
            when (position.yPosition) {
                BlazeObjectYPosition.TOP -> {
                    constraintSet.setGuidelinePercent(boundsTopGuide.id, 0.0f)
                    constraintSet.setGuidelinePercent(boundsBottomGuide.id, heightPercent)
                }
                BlazeObjectYPosition.BOTTOM -> {
                    constraintSet.setGuidelinePercent(boundsTopGuide.id, 1.0f - heightPercent)
                    constraintSet.setGuidelinePercent(boundsBottomGuide.id, 1.0f)
                }
                BlazeObjectYPosition.CENTER -> {
                    val offset = (1.0f - heightPercent) / 2.0f
                    constraintSet.setGuidelinePercent(boundsTopGuide.id, offset)
                    constraintSet.setGuidelinePercent(boundsBottomGuide.id, heightPercent + offset)
                }
                else -> Unit
            }
            // All connections and guideline moves reach the container in a single apply.
            constraintSet.applyTo(container)
        }

        /**
         * True only for video content whose style shows the seek bar with at least one of its
         * playing or paused states visible. A null style or seekBar yields false.
         */
        @JvmStatic
        fun isBottomSeekBarVisible(style: BlazeMomentsPlayerStyle?, data: BlazePlayableItem): Boolean {
            val isVideo = data.content is BlazePlayableItem.PlayableContent.Video
            val isSeekBarVisible = style?.seekBar?.isVisible == true
            val isPlayingStateVisible = style?.seekBar?.playingState?.isVisible == true
            val isPausedStateVisible = style?.seekBar?.pausedState?.isVisible == true
            return isVideo && isSeekBarVisible && (isPlayingStateVisible || isPausedStateVisible)
        }
    }

    /**
     * Created with the application context and given a generated id so that constraint sets can
     * address it.
     */
    val interactionView = InteractionWebView(viewHolder.root.context.applicationContext).apply { id = View.generateViewId() }

    init {
        // MATCH_CONSTRAINT in both dimensions leaves the size entirely to the guidelines or
        // percentages set later by applyBoundsPosition or applyRelativeLayout.
        viewHolder.container.addView(interactionView, SizedLayoutParams(ConstraintSet.MATCH_CONSTRAINT, ConstraintSet.MATCH_CONSTRAINT))

        // Design margins move the top guideline down from the top and the bottom guideline up from
        // the bottom; the player, seek bar and CTA layouts anchor to these guidelines.
        playerConfig?.designMargins?.also {
            viewHolder.topGuideline.setGuidelineBegin(it.top)
            viewHolder.bottomGuideline.setGuidelineEnd(it.bottom)
        }
        val margin = if (viewHolder.root.context.isTablet) largeMargin.toPx else smallMargin.toPx
        viewHolder.headingView.setMarginEnd(margin)
        viewHolder.shadingEdgeLayout.setMarginEnd(margin)
    }

    /**
     * Read by updateControlsVisibility, loadCaptionsView and updateCaptionsState for button
     * visibility and custom images.
     */
    var playerStyle: BlazeMomentsPlayerStyle? = null
    /**
     * Current item. Several methods return early or skip work while it is null, and
     * applyHeadingAndBodyText binds the description to this value rather than to its argument.
     */
    var playerData: BlazePlayableItem? = null
    /**
     * Set by updateControlsVisibility: false for non-video content, otherwise the state's
     * user-interaction flag.
     */
    var controlsVisible: Boolean = false
    /**
     * Holds the unsubscribe action of the current follow-entity observer, run and cleared at the
     * start of each subscribeToFollowEntities call.
     */
    var followEntitiesSubscription: OnceRunnable? = null
    /**
     * The listener this holder last added to the seek bar, kept so that applySeekBarStyle can
     * remove it before adding a new one.
     */
    var seekBarListener: SeekBarListener? = null
    /**
     * Set by applyStyle to true when the content is at least 20 seconds long; it gates the seek
     * buttons there and in updateControlsVisibility.
     */
    var showSeekButtons = false
    /**
     * Mirrors the playing flag from the last updateControlsVisibility call; true puts the seek bar
     * out of its paused state.
     */
    var isExpanded = false
    /**
     * Holds the captions web view made by loadCaptionsView, destroyed and replaced on each call of
     * that method.
     */
    var interactionWebView: CaptionsWebView? = null

    /**
     * An explicit style width always wins. Without one, LEFT, CENTER and RIGHT size the CTA to its
     * content, while FULL_WIDTH keeps the width already present in the cloned set.
     */
    fun applyCtaWidth(constraintSet: ConstraintSetBuilder, style: BlazeMomentsPlayerStyle) {
        val width = style.cta.width
        if (width != null) {
            constraintSet.get(viewHolder.ctaButton.id).layout.width = width.toPx
        } else {
            when (style.cta.horizontalAlignment) {
                BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.LEFT,
                BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.CENTER,
                BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.RIGHT,
                -> constraintSet.get(viewHolder.ctaButton.id).layout.width = ViewGroup.LayoutParams.WRAP_CONTENT
                BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.FULL_WIDTH -> Unit
            }
        }
    }

    /**
     * LEFT drops the end constraint, so the start constraint already in the cloned set places the
     * CTA alone. CENTER and FULL_WIDTH keep the start and tie the end to the anchor. RIGHT ties
     * the end and drops the start. Callers pass the player container's END, or the buttons
     * container's START when the CTA must stop where the buttons begin.
     */
    fun applyCtaHorizontalAnchor(constraintSet: ConstraintSetBuilder, style: BlazeMomentsPlayerStyle, anchorId: Int, anchorSide: Int) {
        when (style.cta.horizontalAlignment) {
            BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.LEFT -> constraintSet.clearSide(viewHolder.ctaButton.id, ConstraintSet.END)
            BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.CENTER -> constraintSet.connect(viewHolder.ctaButton.id, ConstraintSet.END, anchorId, anchorSide)
            BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.RIGHT -> {
                constraintSet.connect(viewHolder.ctaButton.id, ConstraintSet.END, anchorId, anchorSide)
                constraintSet.clearSide(viewHolder.ctaButton.id, ConstraintSet.START)
            }
            BlazeMomentsPlayerCtaStyle.BlazeCTAHorizontalAlignment.FULL_WIDTH -> constraintSet.connect(viewHolder.ctaButton.id, ConstraintSet.END, anchorId, anchorSide)
        }
    }

    /**
     * Lays out the bottom stack from guidelines and view ids only, without measured positions, so
     * it can run before layout. It picks one of four cases from seek bar visibility and hasCta. It
     * returns without change while playerData is null.
     */
    fun applyCtaVerticalLayout(
        constraintSet: ConstraintSetBuilder,
        style: BlazeMomentsPlayerStyle,
        hasCta: Boolean,
    ) {
        val data = playerData ?: return
        val isSeekBarVisible = isBottomSeekBarVisible(style, data)
        val views = viewHolder
        val root = viewHolder.root
        val bottomGuideline = views.bottomGuideline
        val playerContainer = views.playerContainer
        val shadingEdgeLayout = views.shadingEdgeLayout
        val seekBar = views.seekBar
        val ctaButton = views.ctaButton
        val buttonsContainer = views.buttonsContainer
        val marginLarge = root.resources.getDimensionPixelSize(R.dimen.margin_large)
        val marginXLarge = root.resources.getDimensionPixelSize(R.dimen.margin_xlarge)
        val marginXxLarge = root.resources.getDimensionPixelSize(R.dimen.margin_xxlarge)
        when {
            // Seek bar and CTA: the CTA sits marginXLarge above the seek bar, and the shading edge
            // sits above the CTA.
            isSeekBarVisible && hasCta -> {
                constraintSet.connect(
                    ctaButton.id, ConstraintSet.BOTTOM,
                    seekBar.id, ConstraintSet.TOP,
                    marginXLarge,
                )
                constraintSet.connect(
                    shadingEdgeLayout.id, ConstraintSet.BOTTOM,
                    ctaButton.id, ConstraintSet.TOP,
                    marginXxLarge,
                )
                when (style.cta.layoutPositioning) {
                    BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.ABOVE_SEEKBAR -> {
                        constraintSet.connect(
                            buttonsContainer.id, ConstraintSet.BOTTOM,
                            ctaButton.id, ConstraintSet.TOP,
                            marginXxLarge,
                        )
                        applyCtaHorizontalAnchor(constraintSet, style, playerContainer.id, ConstraintSet.END)
                    }
                    BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.BELOW_SEEKBAR -> {
                        constraintSet.connect(buttonsContainer.id, ConstraintSet.BOTTOM, ctaButton.id, ConstraintSet.BOTTOM, 0)
                        applyCtaHorizontalAnchor(constraintSet, style, buttonsContainer.id, ConstraintSet.START)
                    }
                }
            }
            // Seek bar without CTA: the shading edge and buttons container both sit marginXLarge
            // above the seek bar, whatever the positioning value.
            isSeekBarVisible && !hasCta -> {
                constraintSet.connect(
                    shadingEdgeLayout.id, ConstraintSet.BOTTOM,
                    seekBar.id, ConstraintSet.TOP,
                    marginXLarge,
                )
                when (style.cta.layoutPositioning) {
                    BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.ABOVE_SEEKBAR,
                    BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.BELOW_SEEKBAR,
                    -> {
                        constraintSet.connect(buttonsContainer.id, ConstraintSet.BOTTOM, seekBar.id, ConstraintSet.TOP, marginXLarge)
                        applyCtaHorizontalAnchor(constraintSet, style, playerContainer.id, ConstraintSet.END)
                    }
                }
            }
            // CTA without seek bar: the CTA rests on the bottom guideline, and the shading edge
            // and stacking follow the same pattern as with a seek bar.
            !isSeekBarVisible && hasCta -> {
                constraintSet.connect(
                    ctaButton.id, ConstraintSet.BOTTOM,
                    bottomGuideline.id, ConstraintSet.BOTTOM,
                    marginLarge,
                )
                constraintSet.connect(
                    shadingEdgeLayout.id, ConstraintSet.BOTTOM,
                    ctaButton.id, ConstraintSet.TOP,
                    marginXxLarge,
                )
                when (style.cta.layoutPositioning) {
                    BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.ABOVE_SEEKBAR -> {
                        constraintSet.connect(buttonsContainer.id, ConstraintSet.BOTTOM, ctaButton.id, ConstraintSet.TOP, marginXxLarge)
                        applyCtaHorizontalAnchor(constraintSet, style, playerContainer.id, ConstraintSet.END)
                    }
                    BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.BELOW_SEEKBAR -> {
                        constraintSet.connect(buttonsContainer.id, ConstraintSet.BOTTOM, ctaButton.id, ConstraintSet.BOTTOM, 0)
                        applyCtaHorizontalAnchor(constraintSet, style, buttonsContainer.id, ConstraintSet.START)
                    }
                }
            }
            else -> {
                // Neither is shown: the shading edge still anchors above the seek bar's position,
                // and the buttons container rests on the bottom guideline.
                constraintSet.connect(
                    shadingEdgeLayout.id, ConstraintSet.BOTTOM,
                    seekBar.id, ConstraintSet.TOP,
                    marginXLarge,
                )
                constraintSet.connect(
                    buttonsContainer.id, ConstraintSet.BOTTOM,
                    bottomGuideline.id, ConstraintSet.BOTTOM,
                    marginLarge,
                )
                when (style.cta.layoutPositioning) {
                    BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.ABOVE_SEEKBAR,
                    BlazeMomentsPlayerCtaStyle.BlazeCTAPositioning.BELOW_SEEKBAR,
                    -> {
                        constraintSet.connect(
                            buttonsContainer.id, ConstraintSet.BOTTOM,
                            bottomGuideline.id, ConstraintSet.BOTTOM,
                            marginLarge,
                        )
                        applyCtaHorizontalAnchor(constraintSet, style, playerContainer.id, ConstraintSet.END)
                    }
                }
            }
        }
    }

    /**
     * Only edits the set; the change shows once the caller applies it. GONE, not INVISIBLE, takes
     * the hidden CTA out of layout.
     */
    fun setCtaVisibility(constraintSet: ConstraintSetBuilder, hasCta: Boolean) {
        constraintSet.get(viewHolder.ctaButton.id).propertySet.visibility = if (hasCta) View.VISIBLE else View.GONE
    }

    /**
     * Places container inside root, with each axis anchored to either the player container or root
     * and inset by the same margin on both sides. It then positions interactionView inside the
     * container, which needs the container's final size.
     */
    fun layoutInteractionView(bounds: InteractionBounds) {
        val constraintSet = ConstraintSetBuilder()
        val views = viewHolder
        val root = views.root
        val playerContainer = views.playerContainer
        val container = views.container

        constraintSet.clone(root)

        val position = bounds.position
        // Ordinal 0 selects the player container and 1 selects root; any other ordinal throws,
        // which loadInteraction catches when the call comes through it.
        val horizontalAnchorId = when (position.horizontalAnchor.ordinal) {
            0 -> playerContainer.id
            1 -> root.id
            else -> throw NoWhenBranchMatchedException()
        }
        val horizontalMargin = position.horizontalMargin.toPx
        // The same margin applies to both edges. For example, 16dp makes the container 16dp
        // narrower than its anchor on each side.
        constraintSet.connect(container.id, ConstraintSet.START, horizontalAnchorId, ConstraintSet.START, horizontalMargin)
        constraintSet.connect(container.id, ConstraintSet.END, horizontalAnchorId, ConstraintSet.END, horizontalMargin)

        val verticalAnchorId = when (position.verticalAnchor.ordinal) {
            0 -> playerContainer.id
            1 -> root.id
            else -> throw NoWhenBranchMatchedException()
        }
        val verticalMargin = position.verticalMargin.toPx
        constraintSet.connect(container.id, ConstraintSet.TOP, verticalAnchorId, ConstraintSet.TOP, verticalMargin)
        constraintSet.connect(container.id, ConstraintSet.BOTTOM, verticalAnchorId, ConstraintSet.BOTTOM, verticalMargin)

        constraintSet.applyTo(root)
        // Measured sizes are reliable only when the container has been laid out and has no layout
        // pending.
        if (container.isLaidOut && !container.isLayoutRequested) {
            applyBoundsPosition(this, bounds)
        } else {
            // Position the interaction once the container has its final size
            container.addOnLayoutChangeListener(BoundsLayoutChangeListener(this, bounds))
        }
    }

    /**
     * Moves the shared player view into this page's container. The player must be a
     * MediaPlayerHandle, or the cast throws.
     */
    fun attachPlayerView(player: PlayerDetacher) {
        val views = viewHolder
        val playerContainer = views.playerContainer
        val playerView = (player as MediaPlayerHandle).playerView
        // Nothing happens if the view is already in this container. Otherwise a page found above
        // the view by this root's id gets its player marked detached and its thumbnail shown again
        // before the view is removed from it.
        if (playerContainer != playerView.parent) {
            playerView.findParentWithId(views.root.id)?.let { PlayerViews.of(it) }?.also {
                val previousContainer = it.playerContainer
                previousContainer.setPlayerAttached(false)
                it.thumbnailView.visibility = View.VISIBLE
                previousContainer.removeView(playerView)
            }
            // Only video content receives the player view; for other content it is taken from the
            // previous page but not added here.
            if (playerData?.content is BlazePlayableItem.PlayableContent.Video) {
                viewHolder.playerContainer.addView(playerView)
            }
        }
    }

    /**
     * Uses three passes because the constraints belong to different layouts. First, the
     * interaction's start and top are tied to guides in the container. Second, the container is
     * pinned to the player container inside root. Third, the guides move to the model's offsets
     * and the interaction takes percentage sizes. Example: startOffset 0.1 with relativeWidth 0.5
     * starts the interaction at 10% and makes it half as wide as the container.
     */
    fun applyRelativeLayout(model: InteractionModel) {
        val constraintSet = ConstraintSetBuilder()
        val views = viewHolder

        constraintSet.clone(views.container)

        val interaction = interactionView
        val startGuide = views.interactionStartGuide
        constraintSet.connect(interaction.id, ConstraintSet.START, startGuide.id, ConstraintSet.START)
        val topGuide = views.interactionTopGuide
        constraintSet.connect(interaction.id, ConstraintSet.TOP, topGuide.id, ConstraintSet.TOP)

        val container = views.container
        constraintSet.applyTo(container)

        val rootConstraintSet = ConstraintSetBuilder()
        val root = viewHolder.root
        rootConstraintSet.clone(root)

        // Clearing first drops any anchors or margins left by an earlier layoutInteractionView
        // call before the four-sided pin.
        rootConstraintSet.clear(container.id)

        val playerContainer = views.playerContainer
        rootConstraintSet.connect(container.id, ConstraintSet.START, playerContainer.id, ConstraintSet.START)
        rootConstraintSet.connect(container.id, ConstraintSet.TOP, playerContainer.id, ConstraintSet.TOP)
        rootConstraintSet.connect(container.id, ConstraintSet.END, playerContainer.id, ConstraintSet.END)
        rootConstraintSet.connect(container.id, ConstraintSet.BOTTOM, playerContainer.id, ConstraintSet.BOTTOM)

        rootConstraintSet.applyTo(root)

        val containerConstraintSet = ConstraintSetBuilder()
        containerConstraintSet.clone(container)
        containerConstraintSet.setGuidelinePercent(startGuide.id, model.startOffset)
        containerConstraintSet.setGuidelinePercent(topGuide.id, model.topOffset)
        // The percentage sizes take effect because init gave the interaction MATCH_CONSTRAINT in
        // both dimensions.
        containerConstraintSet.get(interaction.id).layout.widthPercent = model.relativeWidth
        containerConstraintSet.get(interaction.id).layout.heightPercent = model.relativeHeight
        containerConstraintSet.applyTo(container)
    }

    /**
     * A null or invisible style returns at once and leaves any earlier seek bar styling in place.
     * Otherwise each playing and paused attribute is set in pairs, the margins come from the
     * style, and thumb images are set only when given.
     */
    fun applySeekBarStyle(style: BlazeMomentsPlayerSeekBarStyle?) {
        style ?: return
        if (style.isVisible.not()) {
            return
        }
        val bar = viewHolder.seekBar
        bar.setScrubberPlayingColor(style.playingState.thumbColor)
        val listeners = bar.seekBarListeners
        bar.setScrubberPausedColor(style.pausedState.thumbColor)
        bar.setUnplayedPausedColor(style.pausedState.backgroundColor)
        bar.setUnplayedPlayingColor(style.playingState.backgroundColor)
        bar.setPlayedPaintPlayingColor(style.playingState.progressColor)
        bar.setPlayedPaintPausedColor(style.pausedState.progressColor)
        bar.setBarPlayingHeight(style.playingState.height.toPx)
        bar.setBarPausedHeight(style.pausedState.height.toPx)
        bar.setScrubberPausedSize(style.pausedState.thumbSize.toPx)
        bar.setScrubberPlayingSize(style.playingState.thumbSize.toPx)
        bar.setPlayingScrubberIsVisible(style.playingState.isThumbVisible)
        bar.setPausedScrubberIsVisible(style.pausedState.isThumbVisible)
        bar.setPlayingSeekbarIsVisible(style.playingState.isVisible)
        bar.setPausedSeekbarIsVisible(style.pausedState.isVisible)
        bar.setSeekbarPlayingCornerRadius(style.playingState.cornerRadius.toPx)
        bar.setSeekbarPausedCornerRadius(style.pausedState.cornerRadius.toPx)
        bar.setMarginBottom(style.bottomMargin.toPx)
        bar.setMarginStart(style.horizontalMargin.toPx)
        bar.setMarginEnd(style.horizontalMargin.toPx)
        style.playingState.thumbImageResId?.also {
            bar.setPlayingThumbImage(it)
        }
        style.pausedState.thumbImageResId?.also {
            bar.setPausedThumbImage(it)
        }
        // Removing the earlier listener first keeps only one listener from this holder on the seek
        // bar across repeated bindings.
        val previousListener = seekBarListener
        if (previousListener != null) {
            listeners.remove(previousListener)
        }
        val newListener = SeekBarListener(this)
        seekBarListener = newListener
        listeners.add(newListener)
    }

    /**
     * The gradient spans the player container's width from the start marker down. Its bottom goes
     * to footerGradientEnd by default, which also covers a null style, or to the player
     * container's bottom for BOTTOM_TO_PLAYER.
     */
    fun applyFooterGradient(style: BlazeMomentsPlayerStyle?) {
        val views = viewHolder
        val footerGradientView = views.footerGradientView
        footerGradientView.constrainTopTo(views.footerGradientStart.id)
        val playerContainer = views.playerContainer
        footerGradientView.constrainStartTo(playerContainer.id)
        footerGradientView.constrainEndTo(playerContainer.id)
        val anchorId = when (style?.footerGradient?.endPositioning ?: BlazeMomentsPlayerFooterGradientStyle.BlazeEndPositioning.BOTTOM_TO_CONTAINER) {
            BlazeMomentsPlayerFooterGradientStyle.BlazeEndPositioning.BOTTOM_TO_CONTAINER -> views.footerGradientEnd.id
            BlazeMomentsPlayerFooterGradientStyle.BlazeEndPositioning.BOTTOM_TO_PLAYER -> playerContainer.id
        }
        footerGradientView.constrainBottomTo(anchorId)
    }

    /**
     * The follow-entity view is shown only when a style is given, the SDK's follow-entity feature
     * is present and a matching entity exists among the item's entities; every other case sets it
     * to GONE.
     */
    fun setupFollowEntities(
        data: BlazePlayableItem,
        style: BlazeMomentsPlayerFollowEntityStyle?,
    ) {
        val views = viewHolder
        style?.also { entityStyle ->
            val followEntity = if (BlazeSDK.followEntitiesInternal != null) {
                FollowEntitiesManager.findFollowEntity(data.followEntities, entityStyle.entityType)
            } else {
                null
            }
            if (followEntity != null) {
                views.followEntitiesView.visibility = View.VISIBLE
                views.followEntitiesView.setupView(
                    FollowEntityViewData(
                        entityStyle,
                        followEntity,
                        AnimationCallback(this),
                    ),
                )
            } else {
                views.followEntitiesView.visibility = View.GONE
            }
        } ?: run {
            views.followEntitiesView.visibility = View.GONE
        }
    }

    /**
     * Returns without change for a null style. The mode comes from the config, but a placeholder
     * thumbnail or a tablet activity forces RESIZE_ASPECT_FIT. Without a config the mode stays
     * null, which takes the fit/fill path.
     */
    fun applyPlayerDisplayMode(
        views: PlayerViews,
        style: BlazeMomentsPlayerStyle?,
        data: BlazePlayableItem,
    ) {
        val thumbnail = data.thumbnail
        if (style == null) {
            return
        }
        val constraintSet = ConstraintSetBuilder()
        val root = views.root
        val thumbnailView = views.thumbnailView
        val topGuideline = views.topGuideline
        val bottomGuideline = views.bottomGuideline
        val playerContainer = views.playerContainer
        constraintSet.clone(root)
        val config = playerConfig
        var playerDisplayMode: BlazePlayerDisplayMode? = null
        if (config != null) {
            playerDisplayMode = config.style.playerDisplayMode
            if (thumbnail !is ItemThumbnail.Placeholder) {
                val activity = config.activityRef.get()
                if (activity != null && activity.isTablet) {
                    playerDisplayMode = BlazePlayerDisplayMode.RESIZE_ASPECT_FIT
                }
            } else {
                playerDisplayMode = BlazePlayerDisplayMode.RESIZE_ASPECT_FIT
            }
        }
        // Clearing removes the player container's old anchors before new ones are added. The seek
        // bar is tied to the bottom guideline with the style's bottom margin.
        constraintSet.clear(playerContainer.id)
        constraintSet.connect(views.seekBar.id, ConstraintSet.BOTTOM, bottomGuideline.id, ConstraintSet.BOTTOM, style.seekBar.bottomMargin.toPx)
        when (playerDisplayMode) {
            null,
            BlazePlayerDisplayMode.RESIZE_ASPECT_FIT,
            BlazePlayerDisplayMode.RESIZE_ASPECT_FILL,
            -> {
                // Without a config this is true, and on a tablet it is false. Otherwise, including
                // when the activity is gone, it is true only for a placeholder thumbnail.
                val isBottom = if (config != null) {
                    val activity = config.activityRef.get()
                    if (activity != null && activity.isTablet) false else thumbnail is ItemThumbnail.Placeholder
                } else {
                    true
                }
                // Stays true without a config, or when the aspect ratio or its key is unknown.
                // Placeholders and tablets set it false. On phones, only the key "9:16" keeps it
                // true; for example, a "4:3" video on a phone is stretched between the guidelines
                // instead.
                var isAspectFitEnabled = true
                if (config != null) {
                    if (thumbnail !is ItemThumbnail.Placeholder) {
                        val activity = config.activityRef.get()
                        if (activity == null || !activity.isTablet) {
                            val aspectRatio = data.videoAspectRatio
                            if (aspectRatio != null) {
                                val dimensionKey = aspectRatio.dimensionKey
                                if (dimensionKey != null) {
                                    isAspectFitEnabled = dimensionKey == "9:16"
                                }
                            }
                        } else {
                            isAspectFitEnabled = false
                        }
                    } else {
                        isAspectFitEnabled = false
                    }
                }
                when {
                    // isBottom is checked first. It applies the ratio with a match-constraint
                    // height bounded by both guidelines. Aspect fit applies the ratio with no
                    // bottom anchor, so height follows width. The last case stretches the
                    // container between the guidelines.
                    isBottom -> {
                        constraintSet.applyDimensionRatio(playerContainer.id)
                        constraintSet.applyMatchConstraintHeight(playerContainer.id)
                        constraintSet.connect(playerContainer.id, ConstraintSet.TOP, topGuideline.id, ConstraintSet.TOP)
                        constraintSet.connect(playerContainer.id, ConstraintSet.START, root.id, ConstraintSet.START)
                        constraintSet.connect(playerContainer.id, ConstraintSet.END, root.id, ConstraintSet.END)
                        constraintSet.connect(playerContainer.id, ConstraintSet.BOTTOM, bottomGuideline.id, ConstraintSet.BOTTOM)
                    }
                    isAspectFitEnabled -> {
                        constraintSet.applyDimensionRatio(playerContainer.id)
                        constraintSet.connect(playerContainer.id, ConstraintSet.TOP, topGuideline.id, ConstraintSet.TOP)
                        constraintSet.connect(playerContainer.id, ConstraintSet.START, root.id, ConstraintSet.START)
                        constraintSet.connect(playerContainer.id, ConstraintSet.END, root.id, ConstraintSet.END)
                    }
                    else -> {
                        constraintSet.connect(playerContainer.id, ConstraintSet.TOP, topGuideline.id, ConstraintSet.TOP)
                        constraintSet.connect(playerContainer.id, ConstraintSet.START, root.id, ConstraintSet.START)
                        constraintSet.connect(playerContainer.id, ConstraintSet.END, root.id, ConstraintSet.END)
                        constraintSet.connect(playerContainer.id, ConstraintSet.BOTTOM, bottomGuideline.id, ConstraintSet.BOTTOM)
                    }
                }
                thumbnailView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            // Zoom mode fills root edge to edge, ignoring both guidelines, and the thumbnail is
            // cropped to match.
            BlazePlayerDisplayMode.RESIZE_ZOOM -> {
                constraintSet.connect(playerContainer.id, ConstraintSet.TOP, root.id, ConstraintSet.TOP)
                constraintSet.connect(playerContainer.id, ConstraintSet.START, root.id, ConstraintSet.START)
                constraintSet.connect(playerContainer.id, ConstraintSet.END, root.id, ConstraintSet.END)
                constraintSet.connect(playerContainer.id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM)
                thumbnailView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        constraintSet.applyTo(root)
    }

    /**
     * For non-video content, play and seek buttons are hidden at once and controls count as not
     * visible. For video, controls appear while paused and hide while playing over 200ms,
     * accelerating in and decelerating out. Seek buttons animate only when the style enables them
     * and showSeekButtons was set by applyStyle.
     */
    fun updateControlsVisibility(state: PlayerPlayButtonState) {
        val isVideo = playerData?.content is BlazePlayableItem.PlayableContent.Video
        val views = viewHolder
        if (isVideo.not()) {
            views.playButton.visibility = View.GONE
            views.seekForwardButton.visibility = View.GONE
            views.seekBackwardButton.visibility = View.GONE
            controlsVisible = false
            return
        }
        val userInteractionEnabled = state.isUserInteractionEnabled
        val isPlaying = state.isPlaying
        controlsVisible = userInteractionEnabled
        isExpanded = isPlaying
        val visible = isPlaying.not()
        val interpolator = when (visible) {
            true -> AccelerateInterpolator()
            else -> DecelerateInterpolator()
        }
        val bar = views.seekBar
        val expanded = isExpanded
        bar.isPausedState = !expanded
        // When the bar enters the paused state, its current bounds are passed back so it can
        // update for that state.
        if (!expanded) {
            bar.updateLayoutBounds(bar.left, bar.top, bar.right, bar.bottom)
        }
        val playButton = views.playButton
        // The description names the action a tap performs: Pause while playing, Play otherwise.
        playButton.contentDescription = when (isPlaying) {
            true -> playButton.context.getString(R.string.blazePause)
            else -> playButton.context.getString(R.string.blazePlay)
        }
        playButton.animateVisibility(visible, 200L, interpolator, ViewVisibility.HIDE)
        val isSeekForwardVisible = playerStyle?.buttons?.seekForward?.isVisible == true
        val isSeekBackwardVisible = playerStyle?.buttons?.seekBackward?.isVisible == true
        if (isSeekForwardVisible && showSeekButtons) {
            views.seekForwardButton.animateVisibility(visible, 200L, interpolator, ViewVisibility.GONE)
        }
        if (isSeekBackwardVisible && showSeekButtons) {
            views.seekBackwardButton.animateVisibility(visible, 200L, interpolator, ViewVisibility.GONE)
        }
    }

    /**
     * The interaction view is stopped and hidden before any new load, so a null model leaves it
     * hidden. With bounds, the absolute layout is used; otherwise the model's relative offsets
     * are. Any throwable is handed to the SDK's global catcher instead of leaving this method.
     */
    fun loadInteraction(model: InteractionModel?) {
        try {
            val view = interactionView
            view.clearAnimation()
            view.visibility = View.INVISIBLE
            model?.also { interaction ->
                val data = playerData
                interaction.bounds?.also {
                    layoutInteractionView(it)
                } ?: run {
                    applyRelativeLayout(interaction)
                }
                interactionView.load(
                    interaction.id,
                    interaction.htmlUrl,
                    interaction.initData,
                    interaction.designOverrides,
                    interaction.userAnswer,
                    InteractionEventHandler(this, data, interaction),
                )
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    /**
     * showSeekButtons is updated before the null-style return, so even an unstyled bind records
     * the duration check. Example: 19.9 seconds gives false, and 20.0 gives true.
     */
    fun applyStyle(style: BlazeMomentsPlayerStyle?, data: BlazePlayableItem) {
        val durationSec = data.contentDurationSec
        val thumbnail = data.thumbnail
        showSeekButtons = durationSec >= 20.0

        style ?: return

        val views = viewHolder
        val headerGradientView = views.headerGradientView
        val adBadge = views.adBadge
        val captionsButton = views.captionsButton
        val shareButton = views.shareButton
        val buttonsContainer = views.buttonsContainer
        val root = views.root
        val seekBackwardButton = views.seekBackwardButton
        val seekForwardButton = views.seekForwardButton

        // Colors are applied only when the gradient is visible, but visibility is updated either
        // way.
        style.headerGradient.also { gradient ->
            if (gradient.isVisible) {
                headerGradientView.applyGradient(listOf(gradient.startColor, gradient.endColor, gradient.endColor))
            }
            headerGradientView.visibility = if (gradient.isVisible) View.VISIBLE else View.GONE
        }

        style.footerGradient.also { gradient ->
            if (gradient.isVisible) {
                views.footerGradientView.applyGradient(listOf(gradient.startColor, gradient.endColor, gradient.endColor))
            }
            views.footerGradientView.visibility = if (gradient.isVisible) View.VISIBLE else View.GONE
        }

        val buttons = style.buttons

        // The stack is rebuilt on every bind: the follow-entity view goes first, then buttons in
        // the style's order. A custom button is skipped when no view can be created for its id.
        buttonsContainer.removeAllViewsInLayout()
        buttonsContainer.addView(views.followEntitiesView)

        for (button in buttons.bottomStackOrderMergedWithMissingCustomActionButtons) {
            when (button) {
                BlazeMomentsPlayerButtonsStyle.BottomStackButtons.Like -> buttonsContainer.addView(views.likeButton)
                BlazeMomentsPlayerButtonsStyle.BottomStackButtons.Share -> buttonsContainer.addView(shareButton)
                BlazeMomentsPlayerButtonsStyle.BottomStackButtons.Captions -> buttonsContainer.addView(captionsButton)
                is BlazeMomentsPlayerButtonsStyle.BottomStackButtons.Custom -> {
                    val customActionButtons = buttons.bottomStackCustomActionButtons
                    val context = root.context
                    val customButtonView = createCustomActionButton(context, button.id, customActionButtons) { customButton ->
                        callbacks.onCustomActionButtonClick(customButton)
                    }
                    if (customButtonView != null) {
                        buttonsContainer.addView(customButtonView)
                    }
                }
            }
        }

        val playerButtons = style.buttons
        // Share is enabled only when the item has an interactive website URL and sharing is
        // enabled for the moments player type.
        val shareEnabledForPlayer = isShareEnabled(BlazePlayerType.MOMENTS)
        val shareEnabled = data.interactiveWebsiteUrl != null && shareEnabledForPlayer

        // Share
        shareButton.setPlayerButtonUi(playerButtons.share, shareEnabled, data.thumbnail)

        // Play
        views.playButton.setPlayerButtonUi(playerButtons.play, thumbnail = data.thumbnail)

        val customActionButtons = playerButtons.bottomStackCustomActionButtons
        val hiddenMode = HiddenButtonMode.GONE
        updateCustomActionViews(buttonsContainer, customActionButtons, data, hiddenMode)

        // Seek forward
        if (!showSeekButtons) {
            seekForwardButton.visibility = View.GONE
        } else {
            seekForwardButton.setPlayerButtonUi(playerButtons.seekForward, thumbnail = data.thumbnail, hiddenMode = hiddenMode)
            seekForwardButton.setOnClickListener {
                callbacks.onSeekForwardClick()
            }
        }

        // Seek backward
        if (!showSeekButtons) {
            seekBackwardButton.visibility = View.GONE
        } else {
            seekBackwardButton.setPlayerButtonUi(playerButtons.seekBackward, thumbnail = data.thumbnail, hiddenMode = hiddenMode)
            seekBackwardButton.setOnClickListener {
                callbacks.onSeekBackwardClick()
            }
        }

        val cta = style.cta
        val ctaData = data.cta
        val ctaText = ctaData?.text
        // The CTA shows only with non-blank text, and then either when the thumbnail forces it or
        // when the style shows it. Blank text hides it in every case.
        val hasCtaText = ctaText != null && !ctaText.isBlank()
        val forcesCta = thumbnail.forcesCtaVisible
        val showCta = hasCtaText && (forcesCta || cta.isVisible)
        val ctaButton = views.ctaButton
        // Text, size, font and radius are set even when the CTA will end up hidden.
        ctaButton.text = ctaData?.text
        ctaButton.textSize = cta.textSize
        ctaButton.setTypefaceFromResource(cta.fontResId)
        ctaButton.radius = style.cta.cornerRadius.toPx
        if (ctaData != null) {
            ctaButton.applyCtaStyle(ctaData, ctaButton.radius, cta.borderColor, cta.borderWidth)
        }
        // An icon is applied only for START positioning.
        style.cta.icon?.also { icon ->
            when (icon.iconPositioning) {
                BlazeMomentsPlayerCtaIconStyle.BlazeIconPositioning.START -> {
                    ctaButton.setDrawableStart(icon.iconResId)
                    ctaButton.applyIconTint(icon.iconTint, ctaData)
                }
            }
        }
        ctaButton.setOnClickListener {
            callbacks.onClickCtaUrl(data)
        }

        // The alignment decides when and how the bottom stack is laid out. TOP runs the
        // guideline-based layout at once. BOTTOM and CENTER first hide the CTA as INVISIBLE, which
        // keeps it in layout so its position can be measured, and set its final visibility only
        // after the measured pass.
        when (style.bottomComponentsAlignment) {

            BlazeMomentsPlayerStyle.BlazeBottomComponentsAlignment.TOP -> {
                val constraintSet = ConstraintSetBuilder()
                constraintSet.clone(root)
                val height = style.cta.height.toPx
                constraintSet.get(ctaButton.id).layout.height = height
                applyCtaWidth(constraintSet, style)
                applyCtaVerticalLayout(constraintSet, style, showCta)
                setCtaVisibility(constraintSet, showCta)
                constraintSet.applyTo(root)
            }

            BlazeMomentsPlayerStyle.BlazeBottomComponentsAlignment.BOTTOM -> {
                val constraintSet = ConstraintSetBuilder()
                constraintSet.clone(root)
                val height = style.cta.height.toPx
                constraintSet.get(ctaButton.id).layout.height = height
                applyCtaWidth(constraintSet, style)
                constraintSet.get(ctaButton.id).propertySet.visibility = View.INVISIBLE
                constraintSet.applyTo(root)
                // Once laid out, the measured-position layout runs at once; otherwise a listener
                // on root receives the same inputs to do it later.
                if (root.isLaidOut && !root.isLayoutRequested) {
                    val laidOutConstraintSet = ConstraintSetBuilder()
                    laidOutConstraintSet.clone(root)
                    applyCtaLayout(this, laidOutConstraintSet, style, showCta)
                    setCtaVisibility(laidOutConstraintSet, showCta)
                    laidOutConstraintSet.applyTo(root)
                } else {
                    root.addOnLayoutChangeListener(CtaLayoutChangeListener(views, this, style, showCta))
                }
            }

            BlazeMomentsPlayerStyle.BlazeBottomComponentsAlignment.CENTER -> {
                val playerContainer = views.playerContainer
                val marginLarge = root.resources.getDimensionPixelSize(R.dimen.margin_large)
                // ctaMinGap is the smallest space below the video at which the CTA counts as clear
                // of it.
                val ctaMinGap = root.resources.getDimensionPixelSize(2131165340)
                val constraintSet = ConstraintSetBuilder()
                constraintSet.clone(root)
                val height = style.cta.height.toPx
                constraintSet.get(ctaButton.id).layout.height = height
                applyCtaWidth(constraintSet, style)
                applyCtaVerticalLayout(constraintSet, style, showCta)
                constraintSet.get(ctaButton.id).propertySet.visibility = View.INVISIBLE
                constraintSet.applyTo(root)
                if (root.isLaidOut && !root.isLayoutRequested) {
                    val laidOutConstraintSet = ConstraintSetBuilder()
                    laidOutConstraintSet.clone(root)
                    // Example: container bottom 1500 and ctaMinGap 40 with CTA top 1600 (≥ 1540)
                    // put the buttons and shading edge at the video's bottom. A smaller gap falls
                    // back to applyCtaLayout.
                    if (ctaButton.top >= playerContainer.bottom + ctaMinGap) {
                        laidOutConstraintSet.connect(buttonsContainer.id, ConstraintSet.BOTTOM, playerContainer.id, ConstraintSet.BOTTOM, marginLarge)
                        laidOutConstraintSet.connect(views.shadingEdgeLayout.id, ConstraintSet.BOTTOM, playerContainer.id, ConstraintSet.BOTTOM, marginLarge)
                        applyCtaHorizontalAnchor(laidOutConstraintSet, style, playerContainer.id, ConstraintSet.END)
                    } else {
                        applyCtaLayout(this, laidOutConstraintSet, style, showCta)
                    }
                    setCtaVisibility(laidOutConstraintSet, showCta)
                    laidOutConstraintSet.applyTo(root)
                } else {
                    root.addOnLayoutChangeListener(
                        CenteredCtaLayoutChangeListener(views, ctaMinGap, marginLarge, this, style, showCta),
                    )
                }
            }

        }

        // The ad badge appears only for placeholder thumbnails with a visible ad chip. It uses a
        // rectangle with 32px radii on all four corners, given as x/y pairs.
        val isPlaceholder = thumbnail is ItemThumbnail.Placeholder
        val ad = if (isPlaceholder) style.chips.ad else null

        // AD Badge
        if (isPlaceholder && ad != null && ad.isVisible) {
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            background.cornerRadii = floatArrayOf(32.0f, 32.0f, 32.0f, 32.0f, 32.0f, 32.0f, 32.0f, 32.0f)
            background.setColor(ad.backgroundColor)
            background.setStroke(0, 0)
            adBadge.background = background
            adBadge.text = ad.text
            adBadge.setTextColor(ad.textColor)
            adBadge.setPadding(ad.padding.start.toPx, ad.padding.top.toPx, ad.padding.end.toPx, ad.padding.bottom.toPx)
            adBadge.visibility = View.VISIBLE
        } else {
            adBadge.visibility = View.GONE
        }

        val captions = style.buttons.captions
        captionsButton.setPlayerButtonUi(captions, thumbnail = data.thumbnail, hiddenMode = hiddenMode)

        val captionsData = data.captions
        if (captionsData != null) {
            // The captions button is fully opaque when captions are enabled and half transparent
            // otherwise. Its state and debounced click handler are set only when the item has
            // captions.
            captionsButton.alpha = if (captionsData.isEnabled) 1.0f else 0.5f
            updateCaptionsState()
            captionsButton.setDebouncedOnClickListener {
                callbacks.onClickCaptions(captionsData)
            }
        }

        val context = root.context
        // The top margin is 44dp by default. With active tabs and a positive header-buttons
        // margin, it becomes 16dp plus that margin; for example, 24dp gives 40dp in pixels.
        var topMargin = context.dpToPx(44)
        if (style.tabsConfigurations.isActive) {
            val headerButtonsTopMargin = style.tabsConfigurations.headerButtonsTopMargin.toPx
            if (headerButtonsTopMargin > 0) {
                topMargin = context.dpToPx(16) + headerButtonsTopMargin
            }
        }
        views.moreButton.setMarginTop(topMargin)
    }

    /**
     * Does nothing for a null style. body starts as the title, so the TITLE branches read the
     * title before body is reassigned. The description is hidden first and shown only when
     * playerData is set and the chosen body text is not blank.
     */
    fun applyHeadingAndBodyText(data: BlazePlayableItem, style: BlazeMomentsPlayerStyle?) {
        var body = data.title
        val subtitle = data.subtitle
        style?.also { s ->
            val heading = when (s.headingText.contentSource) {
                BlazeMomentsPlayerHeadingTextStyle.BlazeContentSource.TITLE -> body
                BlazeMomentsPlayerHeadingTextStyle.BlazeContentSource.SUBTITLE -> subtitle
            }
            val headingView = viewHolder.headingView
            val descriptionView = viewHolder.descriptionView
            val headingText = s.headingText
            val isHeadingVisible = s.headingText.isVisible
            headingView.textSize = headingText.textSize
            headingView.setTextColor(headingText.textColor)
            headingView.setTypefaceFromResource(headingText.fontResId)
            headingView.visibility = if (isHeadingVisible) View.VISIBLE else View.GONE
            viewHolder.headingView.text = heading
            body = when (s.bodyText.contentSource) {
                BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.TITLE -> body
                BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.SUBTITLE -> subtitle
                BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.DESCRIPTION -> data.description
            }
            descriptionView.visibility = View.GONE
            val item = playerData
            val bodyValue = body
            if (item != null && bodyValue != null && !bodyValue.isBlank()) {
                val bodyText = s.bodyText
                val isDescriptionVisible = s.bodyText.isVisible
                descriptionView.textSize = bodyText.textSize
                descriptionView.setTextColor(bodyText.textColor)
                descriptionView.setTypefaceFromResource(bodyText.fontResId)
                descriptionView.visibility = if (isDescriptionVisible) View.VISIBLE else View.GONE
                descriptionView.playableItem = item
                descriptionView.displayText = descriptionView.buildDisplayText(bodyValue)
                descriptionView.onTextClick = { callbacks.onBodyTextClick(item) }
                descriptionView.onExpand = { callbacks.onBodyTextExpanded() }
                descriptionView.onCollapse = { callbacks.onBodyTextCollapsed() }
                descriptionView.render()
            }
        }
    }

    /**
     * Any earlier observer is removed first, so each call leaves at most one observer from this
     * holder. Nothing is subscribed when the follow-entity manager or its update stream is absent.
     */
    fun subscribeToFollowEntities() {
        // force unsubscribe
        followEntitiesSubscription?.run()
        followEntitiesSubscription = null
        val followEntitiesManager = BlazeSDK.followEntitiesInternal
        if (followEntitiesManager != null) {
            val updates = followEntitiesManager.followEntityUpdates
            if (updates != null) {
                val observer = FollowEntityObserver(this)
                val owner = lifecycleOwner
                // The stored action removes this observer and runs at the next call.
                val subscription = OnceRunnable { updates.removeObserver(observer) }
                updates.observe(owner, observer)
                followEntitiesSubscription = subscription
            }
        }
    }

    /**
     * Each call destroys the previous captions view and empties the container. A new view is
     * created only when the captions button style is visible and the item has captions. It loads
     * content only if captions are enabled, but is kept as interactionWebView either way. Errors
     * go to the SDK's global catcher.
     */
    fun loadCaptionsView() {
        val views = viewHolder
        try {
            interactionWebView?.destroy()
            interactionWebView = null
            views.captionsContainer.removeAllViews()
            val captions = playerStyle?.buttons?.captions
            if (captions != null && captions.isVisible) {
                val data = playerData
                if (data != null) {
                    val captionsData = data.captions
                    if (captionsData != null) {
                        val item = playerData
                        val captionsView = CaptionsWebView(views.root.context.applicationContext)
                        captionsView.id = View.generateViewId()
                        // The captions view is excluded from accessibility.
                        captionsView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        val captionsViewId = captionsView.id
                        views.captionsContainer.addView(captionsView, SizedLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        captionsView.prepare()
                        if (captionsData.isEnabled) {
                            captionsView.loadAndInitialize(greenLight = CaptionsReadyCallback(captionsViewId, captionsView, this, item))
                        }
                        interactionWebView = captionsView
                    }
                }
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    /**
     * Returns without change when there is no item or the item has no captions. Otherwise the
     * selected state follows the captions' availability, and the style's custom image, possibly
     * null, is reapplied.
     */
    fun updateCaptionsState() {
        val captionsButton = viewHolder.captionsButton
        val data = playerData ?: return
        val captionsData = data.captions ?: return
        captionsButton.isSelected = captionsData.isAvailableOn
        val customImage = playerStyle?.buttons?.captions?.customImage
        captionsButton.applyCustomImage(customImage)
    }

}
