/*
 * Rebuilds the SDK's style and theme models from Parcels. Each creator class is built with a kind
 * number, and createFromParcel picks that kind's model in a when and reads its fields one by one,
 * so the reads must match the order and encoding of the model's writeToParcel. Booleans come back
 * from ints, where nonzero means true, and enums from their name strings. Optional numbers come
 * through readOptionalInt and readOptionalFloat. Nested models are read in place through their own
 * CREATOR or the parcelize creator, or through readParcelable when they were written with their
 * class name. A kind that a creator does not list throws IllegalArgumentException.
 */
package com.ixsafen.blazesdk.utils.parcel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.ixsafen.blazesdk.core.base_classes.models.BlazeShapes
import com.ixsafen.blazesdk.core.base_classes.models.Margins
import com.ixsafen.blazesdk.core.base_classes.models.Padding
import com.ixsafen.blazesdk.core.first_time_slide.models.MomentPlayerFirstTimeSlide
import com.ixsafen.blazesdk.core.first_time_slide.models.MomentPlayerFirstTimeSlideInstructions
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideCta
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideInstruction
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideText
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerMomentFirstTimeSlideSubTitleStyle
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerStoryFirstTimeSlideMainTitleStyle
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerStoryFirstTimeSlideSubTitleStyle
import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlide
import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlideInstructions
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerCtaPositioning
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates
import com.ixsafen.blazesdk.features.moments.theme.player.*
import com.ixsafen.blazesdk.features.stories.models.blaze.BlazeWidgetGradient
import com.ixsafen.blazesdk.features.stories.models.blaze.BlazeWidgetGradientPosition
import com.ixsafen.blazesdk.features.stories.models.blaze.StoryPlayerItemIconThumbnail
import com.ixsafen.blazesdk.features.stories.theme.player.*
import com.ixsafen.blazesdk.features.widgets.models.blaze.*

/**
 * The SDK models' shared Parcel creators: a model's CREATOR is one of these with the number of
 * its kind, and the creator reads the fields back in the order that the model's writeToParcel
 * wrote them.
 */

/** Reads the optional int that writeToParcel writes as 0, or as 1 and the value. */
internal fun readOptionalInt(source: Parcel): Int? = if (source.readInt() != 0) source.readInt() else null

/** Reads the optional float that writeToParcel writes as 0, or as 1 and the value. */
internal fun readOptionalFloat(source: Parcel): Float? = if (source.readInt() != 0) source.readFloat() else null

/**
 * Padding is four ints, read in order by GradientThemeCreator kind 10; the chip themes below read
 * this before their string and two ints.
 */
private fun readPadding(source: Parcel): Padding = GradientThemeCreator<Padding>(10).createFromParcel(source)

/** Reads a player button theme as every button's writeToParcel writes it. */
private fun <B> readButtonTheme(
    source: Parcel,
    theme: (Int, Int, Int, Boolean, BlazeScaleType, PlayerItemButtonImageStates?, Boolean) -> B,
): B = theme(
    source.readInt(),
    source.readInt(),
    source.readInt(),
    source.readInt() != 0,
    BlazeScaleType.valueOf(source.readString()!!),
    if (source.readInt() != 0) PlayerItemButtonImageStates.createFromParcel(source) else null,
    source.readInt() != 0,
)

/** Reads a widget item's status indicator style as each indicator's writeToParcel writes it. */
private fun <S> readStatusIndicatorStyle(
    source: Parcel,
    style: (Boolean, Int, Int?, IBlazeTitleStyle, String, Float?, Float?, Int?, Int?) -> S,
): S = style(
    source.readInt() != 0,
    source.readInt(),
    readOptionalInt(source),
    source.readValue(IBlazeTitleStyle::class.java.classLoader) as IBlazeTitleStyle,
    source.readString()!!,
    readOptionalFloat(source),
    readOptionalFloat(source),
    readOptionalInt(source),
    readOptionalInt(source),
)

/**
 * Expects a value written with its class name, as writeParcelable writes it. The class loader of P
 * resolves that class, and a null in the parcel fails on the !!.
 */
@Suppress("DEPRECATION")
private inline fun <reified P : Parcelable> readParcelable(source: Parcel): P =
    source.readParcelable<P>(P::class.java.classLoader)!!

/** What every creator below shares: an array of the type it makes. */
abstract class KindCreator<T> : Parcelable.Creator<T> {
    /**
     * One array maker serves every kind because T is not known at runtime; all slots start null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayOfNulls<Any>(size) as Array<T?>
}

/**
 * Kind numbers are local to each creator class: 14 here is the moments like button, while in
 * BlazeParcelableCreator it is the stories CTA theme.
 */
class IndexedParcelCreator<T>(private val kind: Int) : KindCreator<T>() {
    /**
     * The cast to T is unchecked, so a creator made with the wrong T for its kind fails only where
     * the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // The four instructions are written inline, with no class name or null marker, and the
        // parcelize creator reads each one in turn.
        0 -> StoryPlayerFirstTimeSlideInstructions(
            parcelableCreator<PlayerFirstTimeSlideInstruction>().createFromParcel(source),
            parcelableCreator<PlayerFirstTimeSlideInstruction>().createFromParcel(source),
            parcelableCreator<PlayerFirstTimeSlideInstruction>().createFromParcel(source),
            parcelableCreator<PlayerFirstTimeSlideInstruction>().createFromParcel(source),
        )
        // One int as the visibility flag, where any nonzero value is true, then two ints.
        5 -> StoryPlayerGradientTheme(source.readInt() != 0, source.readInt(), source.readInt())
        // Every button kind shares one field layout in readButtonTheme: three ints, a flag, a
        // scale type name, an image-states marker with optional states, and a last flag.
        10 -> readButtonTheme(source, ::StoryPlayerItemButtonExitTheme)
        14 -> readButtonTheme(source, ::MomentPlayerItemButtonLikeTheme)
        15 -> readButtonTheme(source, ::StoryPlayerItemButtonMuteTheme)
        19 -> readButtonTheme(source, ::MomentPlayerItemButtonMuteTheme)
        20 -> readButtonTheme(source, ::StoryPlayerItemButtonShareTheme)
        22 -> readButtonTheme(source, ::MomentPlayerItemButtonPlayPauseTheme)
        // The three button themes follow one another in mute, exit, share order; swapping them in
        // the writer would feed one button's fields to another.
        23 -> StoryPlayerItemButtonsTheme(
            StoryPlayerItemButtonMuteTheme.CREATOR.createFromParcel(source),
            StoryPlayerItemButtonExitTheme.CREATOR.createFromParcel(source),
            StoryPlayerItemButtonShareTheme.CREATOR.createFromParcel(source),
        )
        26 -> readButtonTheme(source, ::MomentPlayerItemButtonShareTheme)
        // A string, then an optional int (a lone 0 means null, and a nonzero marker is followed by
        // the value), then an int and a float.
        28 -> PlayerStoryFirstTimeSlideMainTitleStyle(
            source.readString()!!,
            readOptionalInt(source),
            source.readInt(),
            source.readFloat(),
        )
        // Four padding ints come first, then a string and two ints.
        29 -> StoryPlayerItemChipAdTheme(
            readPadding(source),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
        )
        // A flag, then three ints; GradientThemeCreator kind 26 reads the read-border style in the
        // same layout.
        1 -> BlazeWidgetItemImageUnreadBorderStyle(source.readInt() != 0, source.readInt(), source.readInt(), source.readInt())
        // The status indicator kinds differ only in the model built. readStatusIndicatorStyle
        // reads the title style through readValue, which needs the writer to have used writeValue.
        12 -> readStatusIndicatorStyle(source, ::BlazeWidgetItemStatusIndicatorStyleLiveRead)
        17 -> readStatusIndicatorStyle(source, ::BlazeWidgetItemStatusIndicatorStyleLiveUnread)
        21 -> readStatusIndicatorStyle(source, ::BlazeWidgetItemStatusIndicatorStyleRead)
        else -> throw IllegalArgumentException("No IndexedParcelCreator kind $kind")
    } as T
}

/**
 * Builds the moments button group, the first-time-slide subtitle, chip, CTA, widget title and
 * thumbnail models by kind.
 */
class BlazeParcelableCreator<T>(private val kind: Int) : KindCreator<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Five nested button themes, each read through its own CREATOR, in mute, exit, share,
        // like, play-pause order.
        1 -> MomentPlayerItemButtonsTheme(
            MomentPlayerItemButtonMuteTheme.CREATOR.createFromParcel(source),
            MomentPlayerItemButtonExitTheme.CREATOR.createFromParcel(source),
            MomentPlayerItemButtonShareTheme.CREATOR.createFromParcel(source),
            MomentPlayerItemButtonLikeTheme.CREATOR.createFromParcel(source),
            MomentPlayerItemButtonPlayPauseTheme.CREATOR.createFromParcel(source),
        )
        // Same layout as IndexedParcelCreator kind 28 and GradientThemeCreator kind 14.
        3 -> PlayerStoryFirstTimeSlideSubTitleStyle(
            source.readString()!!,
            readOptionalInt(source),
            source.readInt(),
            source.readFloat(),
        )
        // Chip kinds 4 and 9 here and IndexedParcelCreator kind 29 share this padding, string and
        // two-int layout.
        4 -> StoryPlayerItemChipLiveTheme(
            readPadding(source),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
        )
        9 -> MomentPlayerItemChipAdTheme(
            readPadding(source),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
        )
        // The live chip comes first, then the ad chip, each read through its CREATOR.
        11 -> StoryPlayerItemChipsTheme(
            StoryPlayerItemChipLiveTheme.CREATOR.createFromParcel(source),
            StoryPlayerItemChipAdTheme.CREATOR.createFromParcel(source),
        )
        // Two floats, an optional int and a positioning name. For example, the ints 1 then 5 give
        // 5, while a lone 0 gives null and leaves the enum name as the next value.
        14 -> StoryPlayerItemCtaTheme(
            source.readFloat(),
            source.readFloat(),
            readOptionalInt(source),
            PlayerCtaPositioning.valueOf(source.readString()!!),
        )
        // Seven values in order. The three optional ones each begin with their own 0 or nonzero
        // marker, so a null takes one slot and a present value takes two.
        16 -> BlazeWidgetItemTitleStyleRead(
            readOptionalInt(source),
            source.readFloat(),
            readOptionalFloat(source),
            source.readInt(),
            readOptionalInt(source),
            source.readInt(),
            source.readInt(),
        )
        // Two ints and a shape name; valueOf throws on a name that no BlazeShapes constant has.
        18 -> StoryPlayerItemIconThumbnail(
            source.readInt(),
            source.readInt(),
            BlazeShapes.valueOf(source.readString()!!),
        )
        else -> throw IllegalArgumentException("No BlazeParcelableCreator kind $kind")
    } as T
}

class GradientThemeCreator<T>(private val kind: Int) : KindCreator<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // After the flag, the parcelize creator reads the CTA inline, readParcelable reads the two
        // texts with their class names, and the instructions come through their CREATOR. The
        // writer must use the same three ways.
        9 -> MomentPlayerFirstTimeSlide(
            source.readInt() != 0,
            parcelableCreator<PlayerFirstTimeSlideCta>().createFromParcel(source),
            source.readInt(),
            readParcelable<PlayerFirstTimeSlideText>(source),
            readParcelable<PlayerFirstTimeSlideText>(source),
            MomentPlayerFirstTimeSlideInstructions.CREATOR.createFromParcel(source),
        )
        // The four ints go to Padding's constructor in the order written; readPadding relies on
        // this kind.
        10 -> Padding(source.readInt(), source.readInt(), source.readInt(), source.readInt())
        14 -> PlayerMomentFirstTimeSlideSubTitleStyle(
            source.readString()!!,
            readOptionalInt(source),
            source.readInt(),
            source.readFloat(),
        )
        // Same layout as kind 9, but it ends with the stories instructions instead of the moments
        // ones.
        17 -> StoryPlayerFirstTimeSlide(
            source.readInt() != 0,
            parcelableCreator<PlayerFirstTimeSlideCta>().createFromParcel(source),
            source.readInt(),
            readParcelable<PlayerFirstTimeSlideText>(source),
            readParcelable<PlayerFirstTimeSlideText>(source),
            StoryPlayerFirstTimeSlideInstructions.CREATOR.createFromParcel(source),
        )
        // Four instructions read inline, as in IndexedParcelCreator kind 0.
        20 -> MomentPlayerFirstTimeSlideInstructions(
            parcelableCreator<PlayerFirstTimeSlideInstruction>().createFromParcel(source),
            parcelableCreator<PlayerFirstTimeSlideInstruction>().createFromParcel(source),
            parcelableCreator<PlayerFirstTimeSlideInstruction>().createFromParcel(source),
            parcelableCreator<PlayerFirstTimeSlideInstruction>().createFromParcel(source),
        )
        26 -> BlazeWidgetItemImageReadBorderStyle(source.readInt() != 0, source.readInt(), source.readInt(), source.readInt())
        else -> throw IllegalArgumentException("No GradientThemeCreator kind $kind")
    } as T
}

class ThemeCreator<T>(private val kind: Int) : KindCreator<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Nine values: a flag, two ints, a float, an int, an optional int, a flag and two ints.
        // Kind 22 reads the playing seek bar in the same layout.
        17 -> MomentPlayerPausedSeekBarTheme(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readFloat(),
            source.readInt(),
            readOptionalInt(source),
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
        )
        22 -> MomentPlayerPlayingSeekBarTheme(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readFloat(),
            source.readInt(),
            readOptionalInt(source),
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
        )
        // Each of the three optional ints carries its own marker. The icon theme follows inline,
        // then the positioning and alignment names, each checked by valueOf.
        6 -> MomentPlayerItemCtaTheme(
            source.readFloat(),
            source.readFloat(),
            readOptionalInt(source),
            readOptionalInt(source),
            readOptionalInt(source),
            parcelableCreator<MomentPlayerItemCtaButtonIconTheme>().createFromParcel(source),
            MomentPlayerCtaPositioning.valueOf(source.readString()!!),
            MomentPlayerCtaHorizontalAlignment.valueOf(source.readString()!!),
        )
        // The content source type is read by name, between the optional int and the closing flag.
        8 -> MomentPlayerItemHeadingTextTheme(
            source.readFloat(),
            source.readInt(),
            readOptionalInt(source),
            HeadingContentSourceType.valueOf(source.readString()!!),
            source.readInt() != 0,
        )
        // Same two-int and shape-name layout as the stories thumbnails.
        11 -> MomentPlayerItemIconThumbnailTheme(
            source.readInt(),
            source.readInt(),
            BlazeShapes.valueOf(source.readString()!!),
        )
        else -> throw IllegalArgumentException("No ThemeCreator kind $kind")
    } as T
}

class ThemeParcelableCreator<T>(private val kind: Int) : KindCreator<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Same layout as ThemeCreator kind 11 and BlazeParcelableCreator kind 18.
        2 -> StoryPlayerItemIconThumbnailTheme(
            source.readInt(),
            source.readInt(),
            BlazeShapes.valueOf(source.readString()!!),
        )
        else -> throw IllegalArgumentException("No ThemeParcelableCreator kind $kind")
    } as T
}

class ThemeModelCreator<T>(private val kind: Int) : KindCreator<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        else -> throw IllegalArgumentException("No ThemeModelCreator kind $kind")
    } as T
}

class ModelCreator<T>(private val kind: Int) : KindCreator<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // readParcelable reads both seek bar themes, so the parcel's class names decide which
        // model each becomes, and neither may be null.
        26 -> MomentPlayerSeekBar(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            readParcelable<MomentPlayerSeekBarTheme>(source),
            readParcelable<MomentPlayerSeekBarTheme>(source),
        )
        else -> throw IllegalArgumentException("No ModelCreator kind $kind")
    } as T
}

class ParcelableCreator<T>(private val kind: Int) : KindCreator<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // A flag, two ints and a gradient position name.
        24 -> BlazeWidgetGradient(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            BlazeWidgetGradientPosition.valueOf(source.readString()!!),
        )
        else -> throw IllegalArgumentException("No ParcelableCreator kind $kind")
    } as T
}

class MarginsCreator<T>(private val kind: Int) : KindCreator<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Four ints in constructor order, like Padding in GradientThemeCreator kind 10.
        0 -> Margins(source.readInt(), source.readInt(), source.readInt(), source.readInt())
        else -> throw IllegalArgumentException("No MarginsCreator kind $kind")
    } as T
}
