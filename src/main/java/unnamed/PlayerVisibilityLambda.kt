/*
 * One function object does five unrelated jobs, chosen by the kind byte, and it reads target,
 * source and the flag differently for each. Kind 0 brings a player's overlay views in line with an
 * OverlayState using 200 ms animations. Kind 1 registers an observer and returns its binding. Kind
 * 2 adds a composable content block to a list scope. Kinds 3 and 4 register actions on a
 * FlowSource. Any other kind calls a two-argument function with a team's ldeId and the negated
 * flag.
 */
package unnamed

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator
import com.ixsafen.blazesdk.shared.BlazeSDK

class PlayerVisibilityLambda(
    val target: Any?,
    val source: Any?,
    val clearTitle: Boolean,
    val kind: Byte
) : (Any?) -> Any? {

    /**
     * Each branch casts target, source and t to the types its kind expects, so a caller that pairs
     * a kind with the wrong objects gets a ClassCastException.
     */
    override fun invoke(t: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val args = this
            val holder = args.source as PlayerViewHolder
            val overlayState = args.target as OverlayState
            val clearTitle = args.clearTitle
            val p1 = t as PlayerViewBinding

            val titleView = p1.subtitleText

            val application = BlazeSDK.application
            // Talkback counts as off when the SDK has no application yet.
            val isTalkbackEnabled = application?.let {
                SharedHelpers.isTouchExplorationEnabled(it)
            } ?: false

            // With touch exploration on, controls and seek bar are forced visible so accessibility
            // users can always reach them, whatever the overlay state asks for.
            val controlsVisible = overlayState.controlsVisible || isTalkbackEnabled
            val seekbarVisible = overlayState.seekBarVisible || isTalkbackEnabled
            val isLoading = overlayState.isLoading

            // The holder keeps the latest state even when no view below ends up changing.
            holder.overlayState = overlayState

            // Showing accelerates and hiding decelerates, and all the animations in this call
            // share this interpolator and duration.
            val interpolator: BaseInterpolator =
                if (controlsVisible) AccelerateInterpolator() else DecelerateInterpolator()
            val duration = 200L

            val divider = p1.divider
            val spinner = p1.loadingSpinner

            ViewUtils.fadeInOrOut(divider, controlsVisible, duration, interpolator)
            ViewUtils.fadeInOrOut(p1.footerLayout, controlsVisible, duration, interpolator)

            ViewUtils.setVisibilityAnimated(p1.bottomBar, controlsVisible, duration, interpolator, ViewVisibility.HIDE)

            // The subtitle fades only for seekable, non-live playback; otherwise it keeps its
            // current visibility.
            if (holder.isSeekable() && !holder.isLiveStream()) {
                ViewUtils.fadeInOrOut(titleView, controlsVisible, duration, interpolator)
            }

            // Each styled element is animated only when its style exists and is marked visible, so
            // a missing style leaves that view untouched.
            holder.style?.buttons?.previous?.let { prev ->
                if (prev.isVisible) {
                    ViewUtils.setVisibilityAnimated(p1.previousIcon, controlsVisible, duration, interpolator, ViewVisibility.HIDE)
                }
            }

            holder.style?.buttons?.next?.let { next ->
                if (next.isVisible) {
                    ViewUtils.setVisibilityAnimated(p1.nextIcon, controlsVisible, duration, interpolator, ViewVisibility.HIDE)
                }
            }

            holder.style?.headingText?.let { hs ->
                if (hs.isVisible) {
                    ViewUtils.fadeInOrOut(p1.headingText, controlsVisible, duration, interpolator)
                }
            }

            if (holder.isLive) {
                ViewUtils.fadeInOrOut(p1.statusIndicator, controlsVisible, duration, interpolator)
            }

            if (holder.showTitle) {
                ViewUtils.fadeInOrOut(p1.errorText, controlsVisible, duration, interpolator)
            }

            if (holder.isLiveStream()) {
                ViewUtils.fadeInOrOut(p1.backToLiveButton, controlsVisible, duration, interpolator)
            }

            holder.style?.seekBar?.let { sb ->
                if (sb.isVisible && holder.isSeekable()) {
                    ViewUtils.fadeInOrOut(p1.seekBar, seekbarVisible, duration, interpolator)
                }
            }

            // The play/pause view changes only while the loading spinner is not visible, which
            // keeps the two from both showing. For example, if controls are visible and loading is
            // true, it hides.
            holder.style?.buttons?.playPause?.let { pp ->
                if (pp.isVisible) {
                    if (spinner.visibility != View.VISIBLE) {
                        val show = controlsVisible && !isLoading
                        ViewUtils.setVisibilityAnimated(p1.dislikeIcon, show, duration, interpolator, ViewVisibility.HIDE)
                    }
                }
            }

            // Example: with a non-ad playable that has ad info, or a compact holder, the result is
            // true; with a null playable or an ad it is false, and the seek buttons below are left
            // alone.
            val playable = holder.playbackState
            val isCompactPlayer = playable != null && !PlayerMatchMapper.isAd(playable) &&
                (PlayerMatchMapper.adInfo(playable) != null || holder.isCompact)

            holder.style?.buttons?.seekForward?.let { sf ->
                if (sf.isVisible && isCompactPlayer) {
                    // The seek views use GONE rather than HIDE, so they may release their layout
                    // space when hidden.
                    ViewUtils.setVisibilityAnimated(p1.replayIcon, controlsVisible, duration, interpolator, ViewVisibility.GONE)
                }
            }

            holder.style?.buttons?.seekBackward?.let { sb ->
                if (sb.isVisible && isCompactPlayer) {
                    ViewUtils.setVisibilityAnimated(p1.logoImage, controlsVisible, duration, interpolator, ViewVisibility.GONE)
                }
            }

            holder.style?.buttons?.replay?.let { rp ->
                if (rp.isVisible) {
                    // This view is shown only while controls are visible and loading is true, the
                    // opposite of the play/pause rule above.
                    if (spinner.visibility != View.VISIBLE) {
                        val show = controlsVisible && isLoading
                        ViewUtils.setVisibilityAnimated(p1.pauseButton, show, duration, interpolator, ViewVisibility.HIDE)
                    }
                }
            }

            holder.style?.cta?.let { ctaStyle ->
                if (ctaStyle.isVisible) {
                    // hasText is false when there is no playback state, no CTA, or a CTA without
                    // text.
                    val hasText = holder.playbackState?.cta?.let { it.let { WireUtils.hasText(it) } } ?: false
                    if (hasText) {
                        val connectionState = holder.connectionState
                        // The action button animates only when a connection state exists and
                        // reports it is maximizable.
                        if (connectionState != null && PlayerStateUtils.isMaximizable(connectionState)) {
                            ViewUtils.fadeInOrOut(p1.actionButton, controlsVisible, duration, interpolator)
                            // The constraint is rebuilt from the current root layout and applied
                            // only on show, tying the action button to the subtitle view; hiding
                            // leaves the last constraints in place.
                            if (controlsVisible) {
                                val b = holder.binding
                                val constraintSet = ConstraintSetBuilder()
                                constraintSet.clone(b.rootLayout)
                                constraintSet.connect(b.actionButton.id, 4, b.subtitleText.id, 3)
                                constraintSet.applyTo(b.rootLayout)
                            }
                        }
                    }
                }
            }

            // Elapsed text shows only in seek-bar-only mode. For example, seekBarVisible true and
            // controlsVisible false shows it, while talkback on makes both true and hides it.
            ViewUtils.fadeInOrOut(p1.elapsedText, seekbarVisible && !controlsVisible, duration, interpolator)

            // The title is cleared after its fade starts, so the text empties immediately and does
            // not wait for the animation.
            if (clearTitle) {
                titleView.text = ""
            }

            Unit
        }
        1 -> {
            val owner = target as ObserverHost
            val result = source as List<*>
            val ignore = clearTitle

            // The callback is appended to the owner's list and also returned inside a
            // CallbackBinding, so the caller can keep a handle to this registration.
            val callback = ObserverCallback(ignore, result, owner)
            owner.observers.add(callback)
            CallbackBinding(owner, callback, 2)
        }
        2 -> {
            val content = target as ContentSource
            val options = source as ContentOptions
            val scope = t as ContentListScope
            // The flag is passed to the content block, and the block is added under a fixed
            // numeric key with true as its last argument.
            val block = MatchContentBlock(content, clearTitle, options, 3)
            ContentListScope.addContent(scope, ComposableBlock(-750827941, block, true))
            Unit
        }
        3 -> {
            val owner = target as ActionTarget
            val collector = source as TaskScope
            val depth = clearTitle
            val taskName = t as FlowSource

            // The flag chooses between the enabled and the disabled pair of action keys. Each pair
            // gets FlowActionLambda variants, 0–1 or 2–3, that share the same owner and collector.
            if (depth) {
                taskName.addAction(DrawScopeDefaults.enabledFirst, ActionEntry(
                    null,
                    FlowActionLambda(owner, collector, 0)
                ))
                taskName.addAction(DrawScopeDefaults.enabledSecond, ActionEntry(
                    null,
                    FlowActionLambda(owner, collector, 1)
                ))
            } else {
                taskName.addAction(DrawScopeDefaults.disabledFirst, ActionEntry(
                    null,
                    FlowActionLambda(owner, collector, 2)
                ))
                taskName.addAction(DrawScopeDefaults.disabledSecond, ActionEntry(
                    null,
                    FlowActionLambda(owner, collector, 3)
                ))
            }
            Unit
        }
        4 -> {
            val label = target as String
            val collector = source as DismissHandler
            val depth = clearTitle
            val taskName = t as FlowSource

            // When the flag is set, type 0 is applied before the dismiss action and the label are
            // added.
            if (depth) {
                DrawScopeKt.applyType(taskName, 0)
            }
            taskName.addAction(DrawScopeDefaults.dismissKey, ActionEntry(null, DismissResultCallback(collector, 0)))
            DrawScopeKt.applyLabel(taskName, label)
            Unit
        }
        else -> {
            // The function receives the team's ldeId and the inverse of the flag.
            val block = source as Team
            val isFuture = target as (Any?, Any?) -> Any?
            val ignore = clearTitle

            isFuture.invoke(block.ldeId, !ignore)
            Unit
        }
    }

    /**
     * Both secondary constructors only reorder their arguments into the primary one, so call sites
     * can pass the flag in any of three positions.
     */
    constructor(
        clearTitle: Boolean,
        target: Any?,
        source: Any?,
        kind: Byte
    ) : this(target, source, clearTitle, kind)

    constructor(
        target: Any?,
        clearTitle: Boolean,
        source: Any?,
        kind: Byte
    ) : this(target, source, clearTitle, kind)

}
