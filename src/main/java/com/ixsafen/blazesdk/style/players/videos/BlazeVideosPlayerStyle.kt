/*
 * Defines the styling model for the videos player, a factory for a complete default style, and its
 * Parcel round trip. `base()` assembles the default from nested default factories and fixed
 * values. `resolvedOverlayVisibilityThresholdMs` swaps a non-positive threshold for the default.
 * `writeToParcel` writes every field in a fixed order, and `BlazeVideosPlayerStyleCreator` must
 * read them back in that same order, so the two have to change together.
 */
package com.ixsafen.blazesdk.style.players.videos

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamEdgeState
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus
import com.ixsafen.blazesdk.style.players.BlazeCaptionsStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.utils.BlazeParcelable
import unnamed.SeekBarStyleFactory

/**
 * Root styling object for the Blaze videos player.
 *
 * It controls the player background and groups the visual rules for:
 * - header/title behavior
 * - player buttons
 * - call-to-action presentation
 * - seek bar and status indicator
 * - the cast button
 * - the back-to-live button
 * - captions styling
 *
 * Use [base] to start from a complete default style and then override only the fields you need.
 */
data class BlazeVideosPlayerStyle(
    /** Header/title styling applied to the player's header content. */
    var headingText: BlazeVideosPlayerHeadingTextStyle,
    /** Status indicator styling for the live stream states. */
    internal var statusIndicator: BlazeVideosPlayerStatusIndicatorStyle,
    /** Styling for the player buttons described by [BlazeVideosPlayerButtonsStyle]. */
    var buttons: BlazeVideosPlayerButtonsStyle,
    /** Background color drawn behind the player content. */
    var backgroundColor: Int,
    /** Call-to-action styling. */
    var cta: BlazeVideosPlayerCtaStyle,
    /** Seek bar styling. */
    var seekBar: BlazeVideosPlayerSeekBarStyle,
    /** Cast button styling. */
    var cast: BlazeVideosPlayerCastButtonStyle,
    /** Back-to-live button styling for live playback. */
    internal var backToLiveButton: BlazeVideosPlayerBackToLiveButtonStyle,
    /** Captions styling. */
    var captions: BlazeCaptionsStyle,
    /**
     * Overlay visibility threshold in milliseconds. Non-positive values fall back to
     * [DEFAULT_OVERLAY_VISIBILITY_THRESHOLD_MS].
     */
    var overlayVisibilityThreshold: Long,
) : BlazeParcelable {
    /**
     * Holds the default threshold, the `CREATOR` that Android looks up for Parcelable types, and
     * the `base()` factory.
     */
    companion object {
        /**
         * 3_000 ms is three seconds; `base()` uses it directly and the resolved getter falls back
         * to it.
         */
        const val DEFAULT_OVERLAY_VISIBILITY_THRESHOLD_MS: Long = 3_000L

        @JvmField
        val CREATOR: Parcelable.Creator<BlazeVideosPlayerStyle> =
            BlazeVideosPlayerStyleCreator()

        /**
         * Builds a new top-level style object on each call, so a caller can change its fields
         * without affecting styles returned by earlier calls.
         */
        fun base(): BlazeVideosPlayerStyle {
            // The arguments are positional, so their order must match the heading style
            // constructor's parameter order.
            val headingText =
                BlazeVideosPlayerHeadingTextStyle(
                    true,
                    null,
                    Color.WHITE,
                    16.0f,
                    BlazeVideosPlayerHeadingTextStyle.BlazeContentSource.TITLE,
                    2,
                )
            // Fifteen button styles, each from its own `base()` call so that each `apply` edits
            // only that one object; the 2nd, 4th and 15th hide for ads and the 8th, 10th and 11th
            // start hidden.
            val buttons =
                BlazeVideosPlayerButtonsStyle(
                    BlazeVideosPlayerButtonStyle.base(),
                    BlazeVideosPlayerButtonStyle.base().apply { isVisibleForAds = false },
                    BlazeVideosPlayerButtonStyle.base(),
                    BlazeVideosPlayerButtonStyle.base().apply { isVisibleForAds = false },
                    BlazeVideosPlayerButtonStyle.base(),
                    BlazeVideosPlayerButtonStyle.base(),
                    BlazeVideosPlayerButtonStyle.base(),
                    BlazeVideosPlayerButtonStyle.base().apply { isVisible = false },
                    BlazeVideosPlayerButtonStyle.base(),
                    BlazeVideosPlayerButtonStyle.base().apply { isVisible = false },
                    BlazeVideosPlayerButtonStyle.base().apply { isVisible = false },
                    BlazeVideosPlayerButtonStyle.base(),
                    BlazeVideosPlayerButtonStyle.base(),
                    BlazeVideosPlayerButtonStyle.base(),
                    BlazeVideosPlayerButtonStyle.base().apply { isVisibleForAds = false },
                )
            // Positional arguments again, three of them null, so reordering the constructor's
            // parameters would silently change these defaults.
            val cta =
                BlazeVideosPlayerCtaStyle(
                    true,
                    BlazeDp(24),
                    14.0f,
                    null,
                    null,
                    BlazeDp(32),
                    null,
                    0,
                    BlazeDp(0),
                )
            // Insets of 8/2/8/2 dp, plus one state style per live-stream status (UPCOMING, LIVE,
            // ENDED), each built by `base()` for its own status.
            val statusIndicator =
                BlazeVideosPlayerStatusIndicatorStyle(
                    true,
                    BlazeInsets(BlazeDp(8), BlazeDp(2), BlazeDp(8), BlazeDp(2)),
                    BlazeVideosPlayerStatusIndicatorStreamStatesStyle(
                        BlazeVideosPlayerStatusIndicatorStateStyle.base(BlazeLiveStreamStatus.UPCOMING),
                        BlazeVideosPlayerStatusIndicatorStateStyle.base(BlazeLiveStreamStatus.LIVE),
                        BlazeVideosPlayerStatusIndicatorStateStyle.base(BlazeLiveStreamStatus.ENDED),
                    ),
                )
            // Two inset sets, plus one state style for each live-edge state: at the live edge and
            // behind live.
            val backToLiveButton =
                BlazeVideosPlayerBackToLiveButtonStyle(
                    BlazeInsets(BlazeDp(16), BlazeDp(8), BlazeDp(0), BlazeDp(0)),
                    BlazeInsets(BlazeDp(12), BlazeDp(3), BlazeDp(12), BlazeDp(3)),
                    BlazeVideosPlayerBackToLiveButtonPlaybackStatesStyle(
                        BlazeVideosPlayerBackToLiveButtonStateStyle.base(BlazeLiveStreamEdgeState.AT_LIVE_EDGE),
                        BlazeVideosPlayerBackToLiveButtonStateStyle.base(BlazeLiveStreamEdgeState.BEHIND_LIVE),
                    ),
                )
            // Positional arguments: `true` and two 48 dp values.
            val cast = BlazeVideosPlayerCastButtonStyle(true, BlazeDp(48), BlazeDp(48))
            // Background is black, the seek bar comes from `SeekBarStyleFactory`, captions come
            // from their own `base()`, and the threshold uses the default constant.
            return BlazeVideosPlayerStyle(
                headingText = headingText,
                statusIndicator = statusIndicator,
                buttons = buttons,
                backgroundColor = Color.BLACK,
                cta = cta,
                seekBar = SeekBarStyleFactory.createSeekBarStyle(),
                cast = cast,
                backToLiveButton = backToLiveButton,
                captions = BlazeCaptionsStyle.base(),
                overlayVisibilityThreshold = DEFAULT_OVERLAY_VISIBILITY_THRESHOLD_MS,
            )
        }
    }

    /**
     * Consumers should read this getter rather than the raw field; for example 5000 stays 5000,
     * while 0 or -1 resolves to 3000.
     */
    internal val resolvedOverlayVisibilityThresholdMs: Long
        get() = if (overlayVisibilityThreshold > 0L) {
            overlayVisibilityThreshold
        } else {
            DEFAULT_OVERLAY_VISIBILITY_THRESHOLD_MS
        }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the wire format; moving, adding or removing a write without the
     * same change in `createFromParcel` shifts every later read.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        headingText.writeToParcel(dest, flags)
        statusIndicator.writeToParcel(dest, flags)
        buttons.writeToParcel(dest, flags)
        // `backgroundColor` is written as a raw int between `buttons` and `cta`, matching the
        // `readInt` at the same position in the creator.
        dest.writeInt(backgroundColor)
        cta.writeToParcel(dest, flags)
        seekBar.writeToParcel(dest, flags)
        cast.writeToParcel(dest, flags)
        backToLiveButton.writeToParcel(dest, flags)
        captions.writeToParcel(dest, flags)
        // Writes the raw value, not the resolved one, so a non-positive threshold survives the
        // round trip and is resolved again after reading.
        dest.writeLong(overlayVisibilityThreshold)
    }
}

/**
 * Rebuilds a style by delegating each nested field to that type's own `CREATOR`, all reading from
 * the same parcel cursor.
 */
class BlazeVideosPlayerStyleCreator :
    Parcelable.Creator<BlazeVideosPlayerStyle> {
    /**
     * Kotlin evaluates named arguments in the order written at the call site, so this listing
     * order is the read order and must match `writeToParcel`.
     */
    override fun createFromParcel(parcel: Parcel): BlazeVideosPlayerStyle =
        BlazeVideosPlayerStyle(
            headingText = BlazeVideosPlayerHeadingTextStyle.CREATOR.createFromParcel(parcel),
            statusIndicator = BlazeVideosPlayerStatusIndicatorStyle.CREATOR.createFromParcel(parcel),
            buttons = BlazeVideosPlayerButtonsStyle.CREATOR.createFromParcel(parcel),
            backgroundColor = parcel.readInt(),
            cta = BlazeVideosPlayerCtaStyle.CREATOR.createFromParcel(parcel),
            seekBar = BlazeVideosPlayerSeekBarStyle.CREATOR.createFromParcel(parcel),
            cast = BlazeVideosPlayerCastButtonStyle.CREATOR.createFromParcel(parcel),
            backToLiveButton = BlazeVideosPlayerBackToLiveButtonStyle.CREATOR.createFromParcel(parcel),
            captions = BlazeCaptionsStyle.CREATOR.createFromParcel(parcel),
            overlayVisibilityThreshold = parcel.readLong(),
        )

    /**
     * Required by `Parcelable.Creator`; it returns an array of the given size with every slot
     * null.
     */
    override fun newArray(size: Int): Array<BlazeVideosPlayerStyle?> = arrayOfNulls(size)
}
