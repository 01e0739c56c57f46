/*
 * Builds Blaze SDK widget layouts and player styles from the library's presets and base styles,
 * changing only chosen fields through nested copy calls so all other preset values pass through.
 * The two layout builders set margins, spacing, title, image and status-indicator fields. They
 * hand each status-indicator state to one of the three extension functions below, which fill in
 * text size, colours and corner radius from a ColorPalette. The two player builders set fonts,
 * button visibility, AppIcons images and background colours, and nothing here keeps state between
 * calls.
 */
package unnamed

import com.ixsafen.blazesdk.style.players.BlazePlayerButtonCustomImageStates
import com.ixsafen.blazesdk.style.players.BlazePlayerDisplayMode
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStatusIndicatorStateStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

/**
 * Builds a row of vertical rectangles: edgeToEdge sets the left and right margins to 0 dp instead
 * of 12 dp, and closedCaptions shows or hides the item title and the image gradient overlay
 * together. The status indicator is pinned to the top-end corner with 12 dp margins and a corner
 * radius of 0.
 */
fun momentsWidgetLayout(
    contentOptions: ContentOptions,
    colors: ColorPalette,
    closedCaptions: Boolean,
    edgeToEdge: Boolean,
    shakyThumbnails: Boolean
): BlazeWidgetLayout {
    // shakyThumbnails only chooses between two presets; every override below applies the same way
    // to whichever one is picked.
    val preset = if (shakyThumbnails) {
        BlazeWidgetLayout.Presets.MomentsWidget.Row.verticalAnimatedThumbnailsRectangles
    } else {
        BlazeWidgetLayout.Presets.MomentsWidget.Row.verticalRectangles
    }
    // The item and its image both get an aspect ratio of 0.6666667f (about 2/3) and a 4 dp corner
    // radius, so the two stay matched; fields not named in a copy, such as the top and bottom
    // widget margins, keep the preset's values.
    return preset.copy(
        itemAspectRatio = 0.6666667f,
        margins = preset.margins.copy(
            left = if (edgeToEdge) BlazeDp(0) else BlazeDp(12),
            right = if (edgeToEdge) BlazeDp(0) else BlazeDp(12)
        ),
        widgetItemStyle = preset.widgetItemStyle.copy(
            title = preset.widgetItemStyle.title.copy(
                isVisible = closedCaptions,
                margins = preset.widgetItemStyle.title.margins.copy(
                    top = BlazeDp(12),
                    right = BlazeDp(12),
                    bottom = BlazeDp(12),
                    left = BlazeDp(4)
                )
            ),
            cornerRadius = BlazeDp(4),
            image = preset.widgetItemStyle.image.copy(
                aspectRatio = 0.6666667f,
                cornerRadius = BlazeDp(4),
                gradientOverlay = preset.widgetItemStyle.image.gradientOverlay.copy(isVisible = closedCaptions)
            ),
            statusIndicator = preset.widgetItemStyle.statusIndicator.copy(
                position = preset.widgetItemStyle.statusIndicator.position.copy(
                    horizontal = BlazeObjectXPosition.END_TO_END,
                    vertical = BlazeObjectYPosition.TOP_TO_TOP
                ),
                margins = preset.widgetItemStyle.statusIndicator.margins.copy(
                    left = BlazeDp(12),
                    top = BlazeDp(12),
                    right = BlazeDp(12),
                    bottom = BlazeDp(12)
                ),
                padding = preset.widgetItemStyle.statusIndicator.padding.copy(
                    top = BlazeDp(1),
                    left = BlazeDp(5),
                    bottom = BlazeDp(1),
                    right = BlazeDp(5)
                ),
                liveUnreadState = preset.widgetItemStyle.statusIndicator.liveUnreadState.unreadIndicatorState(colors, 0),
                liveReadState = preset.widgetItemStyle.statusIndicator.liveReadState.liveIndicatorState(colors, 0),
                unreadState = preset.widgetItemStyle.statusIndicator.unreadState.readIndicatorState(colors)
            )
        )
    )
}

/**
 * Builds a row of circles with no top or bottom margin and 4 dp spacing both ways; the left and
 * right margins are 0 dp when edgeToEdge is true and 12 dp otherwise. textOverlays only toggles
 * title visibility, and the title is primaryText while unread and muted once read.
 */
fun storiesWidgetLayout(
    contentOptions: ContentOptions,
    colors: ColorPalette,
    textOverlays: Boolean,
    edgeToEdge: Boolean
): BlazeWidgetLayout {
    // The circles preset is fixed; unlike the moments layout, no argument selects another.
    val preset = BlazeWidgetLayout.Presets.StoriesWidget.Row.circles
    // Border colour and width follow read state: both unread states get a 2 dp accent border and
    // both read states a 1 dp muted one. Status-indicator states get corner radius 3 here instead
    // of the moments layout's 0.
    return preset.copy(
        margins = preset.margins.copy(
            left = if (edgeToEdge) BlazeDp(0) else BlazeDp(12),
            top = BlazeDp(0),
            right = if (edgeToEdge) BlazeDp(0) else BlazeDp(12),
            bottom = BlazeDp(0)
        ),
        horizontalItemsSpacing = BlazeDp(4),
        verticalItemsSpacing = BlazeDp(4),
        widgetItemStyle = preset.widgetItemStyle.copy(
            title = preset.widgetItemStyle.title.copy(
                isVisible = textOverlays,
                margins = preset.widgetItemStyle.title.margins.copy(
                    top = BlazeDp(8)
                ),
                unreadState = preset.widgetItemStyle.title.unreadState.copy(textColor = colors.primaryText.hashCode()),
                readState = preset.widgetItemStyle.title.readState.copy(textColor = colors.muted.hashCode())
            ),
            image = preset.widgetItemStyle.image.copy(
                border = preset.widgetItemStyle.image.border.copy(
                    liveUnreadState = preset.widgetItemStyle.image.border.liveUnreadState.copy(
                        color = colors.accent.hashCode(),
                        width = BlazeDp(2)
                    ),
                    liveReadState = preset.widgetItemStyle.image.border.liveReadState.copy(
                        color = colors.muted.hashCode(),
                        width = BlazeDp(1)
                    ),
                    unreadState = preset.widgetItemStyle.image.border.unreadState.copy(
                        color = colors.accent.hashCode(),
                        width = BlazeDp(2)
                    ),
                    readState = preset.widgetItemStyle.image.border.readState.copy(
                        color = colors.muted.hashCode(),
                        width = BlazeDp(1)
                    )
                ),
            ),
            statusIndicator = preset.widgetItemStyle.statusIndicator.copy(
                liveUnreadState = preset.widgetItemStyle.statusIndicator.liveUnreadState.unreadIndicatorState(colors, 3),
                liveReadState = preset.widgetItemStyle.statusIndicator.liveReadState.liveIndicatorState(colors, 3),
                padding = preset.widgetItemStyle.statusIndicator.margins.copy(
                    top = BlazeDp(1),
                    left = BlazeDp(5),
                    bottom = BlazeDp(1),
                    right = BlazeDp(5)
                ),
            )
        )
    )
}

/**
 * Returns a copy of the receiver with 10f text in onAccent, an onAccent border, a muted background
 * and a corner radius of radius dp; all other fields keep the receiver's values.
 */
fun BlazeWidgetItemStatusIndicatorStateStyle.liveIndicatorState(
    colors: ColorPalette,
    radius: Int
) = this.copy(
    textStyle = textStyle.copy(textSize = 10f, textColor = colors.onAccent.hashCode()),
    background = colors.muted.hashCode(),
    cornerRadius = BlazeDp(radius),
    borderColor = colors.onAccent.hashCode(),
)

/**
 * Matches liveIndicatorState except that the background is accent instead of muted.
 */
fun BlazeWidgetItemStatusIndicatorStateStyle.unreadIndicatorState(
    colors: ColorPalette,
    radius: Int
) = this.copy(
    textStyle = textStyle.copy(textSize = 10f, textColor = colors.onAccent.hashCode()),
    background = colors.accent.hashCode(),
    cornerRadius = BlazeDp(radius),
    borderColor = colors.onAccent.hashCode(),
)

/**
 * Sets only the text size, the contrastText text colour and the r71.e background, so the corner
 * radius and border colour keep the receiver's values.
 */
fun BlazeWidgetItemStatusIndicatorStateStyle.readIndicatorState(
    colors: ColorPalette
) = this.copy(
    textStyle = textStyle.copy(textSize = 10f, textColor = colors.contrastText.hashCode()),
    background = r71.e.hashCode()
)

/**
 * Starts from the base moments style: the exit button shows only when hideExitButton is false,
 * share, mute and like are forced visible with AppIcons images, search and the seek bar are
 * hidden, and video fills the frame with a centre crop.
 */
fun momentsPlayerStyle(
    colors: ColorPalette,
    hideExitButton: Boolean
) = with(BlazeMomentsPlayerStyle.base()) {
    // Inside with, unqualified names such as headingText and buttons read the base style; heading
    // text is ellipsized automatically while body text is not.
    copy(
        headingText = headingText.copy(fontResId = 2131296265, autoEllipsis = true),
        bodyText = bodyText.copy(fontResId = 2131296267, autoEllipsis = false),
        cta = cta.copy(cornerRadius = BlazeDp(0), height = 48f, fontResId = 2131296265),
        buttons = buttons.copy(
            share = buttons.share.copy(
                isVisible = true,
                iconCustomImageStates = BlazePlayerButtonCustomImageStates(
                    AppIcons.shareIcon,
                    AppIcons.shareIcon
                )
            ),
            exit = buttons.exit.copy(
                isVisible = !hideExitButton
            ),
            mute = buttons.mute.copy(isVisible = true, iconCustomImageStates = BlazePlayerButtonCustomImageStates(AppIcons.volumeOnIcon, AppIcons.volumeOffIcon)),
            like = buttons.like.copy(isVisible = true, iconCustomImageStates = BlazePlayerButtonCustomImageStates(AppIcons.likeIcon, AppIcons.likedIcon)),
            search = buttons.search.copy(isVisible = false),
        ),
        seekBar = seekBar.copy(
            isVisible = false
        ),
        displayMode = BlazePlayerDisplayMode.RESIZE_ASPECT_FILL_CENTER_CROP,
        backgroundColor = AppColors.momentsBackground.hashCode()
    )
}


/**
 * Starts from the base story style and always shows the mute, share and exit buttons; share uses
 * one icon for both image states, and the live chip gets an accent background with onAccent text.
 */
fun storyPlayerStyle(
    colors: ColorPalette
) = with(BlazeStoryPlayerStyle.base()) {
    // The title colour and the background come from r71 values rather than the palette, and the
    // call-to-action gets square corners.
    copy(
        title = title.copy(fontResId = 2131296265, textColor = r71.e.hashCode()),
        backgroundColor = r71.b.hashCode(),
        cta = cta.copy(cornerRadius = BlazeDp(0), fontResId = 2131296265),
        chips = chips.copy(
            live = chips.live.copy(textColor = colors.onAccent.hashCode(), backgroundColor = colors.accent.hashCode()),
        ),
        buttons = buttons.copy(
            mute = buttons.mute.copy(iconCustomImageStates = BlazePlayerButtonCustomImageStates(AppIcons.volumeOnIcon, AppIcons.volumeOffIcon), isVisible = true),
            share = buttons.share.copy(iconCustomImageStates = BlazePlayerButtonCustomImageStates(AppIcons.storyShareIcon, AppIcons.storyShareIcon), isVisible = true),
            exit = buttons.exit.copy(isVisible = true)
        )
    )
}
