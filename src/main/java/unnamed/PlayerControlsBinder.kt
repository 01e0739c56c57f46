/*
 * Binds a single control of a video player item, with the variant byte choosing which one. The
 * controls are share, status indicator, replay, logo, pause, title, rewind, next, captions,
 * settings and mute. Most branches style an ImageView through setPlayerButtonUi, using a button
 * style from BlazeVideosPlayerStyle, and then attach a PlayerButtonClickListener that carries the
 * controller and a numeric code. Variant 1 writes controller.isLive, which is state shared with
 * the controller. Variant 5 reads whether the status indicator is visible, so its result depends
 * on whether that indicator was already shown. Every branch returns Unit unless it reaches
 * Unreachable.fail.
 */
package unnamed

import android.widget.ImageView
import com.ixsafen.blazesdk.custom_views.BlazeTextView
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus
import com.ixsafen.blazesdk.players.ui.StatusIndicatorView
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerButtonStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerHeadingTextStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStatusIndicatorStateStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStatusIndicatorStyle
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets

/**
 * The variant defaults to 0, which selects the share button.
 */
class PlayerControlsBinder(
    private val controller: PlayerViewHolder,
    private val playerState: PlayableItem,
    private val style: BlazeVideosPlayerStyle,
    private val variant: Byte = 0
) : (PlayerViewBinding) -> Any? {

    /**
     * Variants 0 and 8 read their views from controller.binding instead of the binding argument,
     * and variant 5 uses both.
     */
    override fun invoke(binding: PlayerViewBinding): Any? {
        when (variant.toInt()) {
            0 -> {
                val viewBinding = controller.binding
                val debugFlag = PlayerViewHolder.debugFlag
                val shareSupported = PlayerTypeSupport.isSupported(BlazePlayerType.VIDEOS)
                // Sharing is enabled only when a share link exists and the VIDEOS player type is
                // supported. A missing link is enough to disable it.
                val shareEnabled = PlayerMatchMapper.getShareLink(playerState) != null && shareSupported
                val view: ImageView = viewBinding.shareIcon
                setPlayerButtonUi(
                    view = view,
                    buttonStyle = style.buttons.share,
                    enable = shareEnabled,
                    type = playerState.type
                )
                // The click listener with code 9 is attached only when sharing is enabled.
                if (shareEnabled) {
                    viewBinding.shareIcon.setOnClickListener(PlayerButtonClickListener(controller, 9))
                }
                return Unit
            }

            1 -> {
                val debugFlag = PlayerViewHolder.debugFlag
                val view: StatusIndicatorView = binding.statusIndicator
                val indicatorStyle: BlazeVideosPlayerStatusIndicatorStyle = style.statusIndicator
                val status: BlazeLiveStreamStatus? = PlayerMatchMapper.getLiveStatus(playerState)

                // Holds the style for whichever status matched, not only ENDED.
                val endedStreamState: BlazeVideosPlayerStatusIndicatorStateStyle? = when (status) {
                    BlazeLiveStreamStatus.LIVE -> indicatorStyle.streamStates.liveStreamState
                    BlazeLiveStreamStatus.UPCOMING -> indicatorStyle.streamStates.upcomingStreamState
                    BlazeLiveStreamStatus.ENDED -> indicatorStyle.streamStates.endedStreamState
                    // A null status gives no state style, so isLive becomes false and the
                    // indicator is hidden. Any other enum value reaches Unreachable.fail.
                    null -> null
                    else -> {
                        Unreachable.fail()
                    }
                }
                // Example: with status UPCOMING and upcomingStreamState.isVisible false, isLive is
                // false and the view is hidden, even when the indicator style itself is visible.
                controller.isLive =
                    indicatorStyle.isVisible && endedStreamState != null && endedStreamState.isVisible

                if (controller.isLive) {
                    ViewUtils.show(view)
                } else {
                    ViewUtils.hide(view)
                }

                // isLive is a controller property, so it does not smart-cast the state; this
                // explicit null check is what allows the non-null field reads below.
                if (controller.isLive && endedStreamState != null) {
                    val padding: BlazeInsets = indicatorStyle.padding
                    val visible = endedStreamState.isVisible
                    val text = endedStreamState.text
                    val textColor = endedStreamState.textStyle.textColor
                    val textSize = endedStreamState.textStyle.textSize
                    val fontResId = endedStreamState.textStyle.fontResId
                    val backgroundColor = endedStreamState.backgroundColor
                    val backgroundImageResId = endedStreamState.backgroundImageResId
                    val cornerRadius: BlazeDp = endedStreamState.cornerRadius
                    val cornerRadiusRatio = endedStreamState.cornerRadiusRatio
                    val borderColor = endedStreamState.borderColor
                    // The border width is converted to pixels here, while the corner radius is
                    // passed on as a BlazeDp.
                    val borderWidthPx = endedStreamState.borderWidth.toPx

                    val icon = endedStreamState.icon
                    var iconState: StatusIndicatorView.b.a? = null

                    // Without an icon, null is passed in the icon position.
                    if (icon != null) {
                        iconState = StatusIndicatorView.b.a(icon.image, icon.size)
                    }

                    // The arguments are positional, so their order must stay in step with the
                    // constructor's parameters. Padding comes from the indicator style and the
                    // other values from the matched state.
                    val indicatorState = StatusIndicatorView.b(
                        visible,
                        text,
                        textColor,
                        textSize,
                        fontResId, backgroundColor, backgroundImageResId, cornerRadius,
                        cornerRadiusRatio, borderColor,
                        borderWidthPx, iconState, padding, null
                    )
                    view.setupView(indicatorState)
                } else {
                    return Unit
                }

                return Unit
            }

            2 -> {
                val debugFlag = PlayerViewHolder.debugFlag
                val view: ImageView = binding.replayIcon
                // && binds tighter than ||. The view is gone when the content is live, or when
                // there is no live status and the controller is not compact. Example: non-live
                // content, a null status and isCompact true leaves it shown.
                if (PlayerMatchMapper.isLiveContent(playerState) || PlayerMatchMapper.getLiveStatus(playerState) == null && !controller.isCompact) {
                    view.visibility = 8
                } else {
                    setPlayerButtonUi(
                        view = view,
                        buttonStyle = style.buttons.seekForward,
                        type = playerState.type,
                        enableActionWhenDisabled = DisabledButtonBehavior.GONE
                    )
                    // Code 4 goes with the seekForward style on replayIcon.
                    view.setOnClickListener(PlayerButtonClickListener(controller, 4))
                }
                return Unit
            }

            3 -> {
                val debugFlag = PlayerViewHolder.debugFlag
                val view: ImageView = binding.logoImage
                // The condition matches variant 2, but here it applies to logoImage with the
                // seekBackward style and click code 2.
                if (PlayerMatchMapper.isLiveContent(playerState) || PlayerMatchMapper.getLiveStatus(playerState) == null && !controller.isCompact) {
                    view.visibility = 8
                } else {
                    setPlayerButtonUi(
                        view = view,
                        buttonStyle = style.buttons.seekBackward,
                        type = playerState.type,
                        enableActionWhenDisabled = DisabledButtonBehavior.GONE
                    )
                    view.setOnClickListener(PlayerButtonClickListener(controller, 2))
                }
                return Unit
            }

            4 -> {
                val debugFlag = PlayerViewHolder.debugFlag
                val view: ImageView = binding.pauseButton
                // enable is always false here, together with HIDE behavior, yet the listener with
                // code 6 is still attached.
                setPlayerButtonUi(
                    view = view,
                    buttonStyle = style.buttons.replay,
                    enable = false,
                    type = playerState.type,
                    enableActionWhenDisabled = DisabledButtonBehavior.HIDE
                )
                view.setOnClickListener(PlayerButtonClickListener(controller, 6))
                return Unit
            }

            5 -> {
                val debugFlag = PlayerViewHolder.debugFlag
                val contentSource = style.headingText.contentSource
                // Only the TITLE content source is handled; any other source fails.
                when (contentSource) {
                    BlazeVideosPlayerHeadingTextStyle.BlazeContentSource.TITLE -> {
                        var title: String? = playerState.title
                        val titleView: BlazeTextView = binding.titleText
                        val headingText: IPlayerItemTextStyle = style.headingText

                        val visible = style.headingText.isVisible
                        val controllerBinding = controller.binding

                        // Styling and visibility apply to the title view of the binding argument,
                        // while the text below goes to the title view in controller.binding.
                        titleView.setTextSize(headingText.textSize)
                        titleView.setTextColor(headingText.textColor)
                        setTypefaceFromResource(titleView, headingText.fontResId)
                        // 0 and 8 are View.VISIBLE and View.GONE. The same isVisible setting is
                        // applied again below after the text is set.
                        titleView.visibility = if (visible) 0 else 8
                        titleView.setMaxLines(style.headingText.maxLines)

                        // A null title becomes an empty string, so setText and the pre-draw
                        // listener both get a non-null value.
                        if (title == null) {
                            title = ""
                        }

                        val boundTitleView: BlazeTextView = controllerBinding.titleText
                        boundTitleView.textDirection = 3
                        boundTitleView.setText(title)
                        val view: StatusIndicatorView = controllerBinding.statusIndicator
                        // The 8 dp pre-draw listener is registered only while the status indicator
                        // is VISIBLE. It receives the item id, the indicator, the bound title view
                        // and the title.
                        if (view.visibility == 0) {
                            val spacingPx = BlazeDp(8).toPx
                            val itemId = playerState.id
                            val preDrawListener =
                                TextIndentPreDrawListener(controller, itemId, view, boundTitleView, title, spacingPx)
                            view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
                        }

                        titleView.visibility = if (visible) 0 else 8
                        return Unit
                    }

                    else -> {
                        Unreachable.fail()
                    }
                }
            }

            6 -> {
                val debugFlag = PlayerViewHolder.debugFlag
                val view: ImageView = binding.rewindIcon
                // The previous-button style goes on rewindIcon, with click code 1 and HIDE
                // behavior.
                setPlayerButtonUi(
                    view = view,
                    buttonStyle = style.buttons.previous,
                    type = playerState.type,
                    enableActionWhenDisabled = DisabledButtonBehavior.HIDE
                )
                view.setOnClickListener(PlayerButtonClickListener(controller, 1))
                return Unit
            }

            7 -> {
                val debugFlag = PlayerViewHolder.debugFlag
                val view: ImageView = binding.nextIcon
                // The next-button style goes on nextIcon, with click code 14.
                setPlayerButtonUi(
                    view = view,
                    buttonStyle = style.buttons.next,
                    type = playerState.type,
                    enableActionWhenDisabled = DisabledButtonBehavior.HIDE
                )
                view.setOnClickListener(PlayerButtonClickListener(controller, 14))
                return Unit
            }

            8 -> {
                val debugFlag = PlayerViewHolder.debugFlag
                val captions: BlazeVideosPlayerButtonStyle = style.buttons.captions
                val captionView: ImageView = controller.binding.captionIcon
                // The captions button uses GONE behavior, unlike the HIDE behavior of the pause,
                // rewind and next buttons.
                setPlayerButtonUi(
                    view = captionView,
                    buttonStyle = captions,
                    type = playerState.type,
                    enableActionWhenDisabled = DisabledButtonBehavior.GONE
                )

                val availability = PlayerMatchMapper.resolveAvailability(playerState)

                // With null availability, no alpha, captions update or click handler is set.
                // Otherwise the icon is fully opaque when available and at 0.5 alpha when not, and
                // it still gets a debounced click handler in both cases.
                availability?.let {
                    captionView.alpha = if (availability.isAvailable()) 1f else 0.5f
                    controller.updateCaptionsButton()
                    ViewUtils.setDebouncedOnClickListener(
                        view = captionView,
                        onClick = DispatchLambda2(availability, controller)
                    )
                }
                return Unit
            }

            9 -> {
                val debugFlag = PlayerViewHolder.debugFlag
                // The settings button uses the default enable and disabled-behavior arguments,
                // with click code 13.
                val view: ImageView = binding.settingsIcon
                setPlayerButtonUi(
                    view = view,
                    buttonStyle = style.buttons.settings,
                    type = playerState.type
                )
                view.setOnClickListener(PlayerButtonClickListener(controller, 13))
                return Unit
            }

            10 -> {
                val debugFlag = PlayerViewHolder.debugFlag
                val view: ImageView = binding.menuIcon
                setPlayerButtonUi(view = view, buttonStyle = style.buttons.mute, type = playerState.type)
                // updateMuteButton runs after the generic styling, so whatever it sets is applied
                // last.
                controller.updateMuteButton()
                view.setOnClickListener(PlayerButtonClickListener(controller, 11))
                return Unit
            }

            else -> {
                // Any variant above 10 lands here. This branch matches variant 10 except that it
                // uses click code 8 instead of 11.
                val debugFlag = PlayerViewHolder.debugFlag
                val view: ImageView = binding.menuIcon
                setPlayerButtonUi(view = view, buttonStyle = style.buttons.mute, type = playerState.type)
                controller.updateMuteButton()
                view.setOnClickListener(PlayerButtonClickListener(controller, 8))
                return Unit
            }
        }
    }
}
