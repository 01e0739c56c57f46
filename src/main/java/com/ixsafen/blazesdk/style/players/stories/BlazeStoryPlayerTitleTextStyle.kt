package com.ixsafen.blazesdk.style.players.stories

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * A data class representing the style of text elements in a story player.
 * This class implements [IPlayerItemTextStyle] for player item text styling
 * and [BlazeParcelable] for serialization.
 *
 * The [BlazeStoryPlayerTitleTextStyle] contains properties for font size, font type,
 * and title image style.
 *
 * @property fontResId The resource ID for the font type used in the title text.
 * @property textSize The size of the title text.
 * @property textColor The color of the title text.
 * @property isVisible Indicates whether the title text is visible.
 * @property image The style for the title image, defined by [BlazeStoryPlayerTitleImageStyle].
 */
public data class BlazeStoryPlayerTitleTextStyle(
    override var fontResId: Int?,
    override var textSize: Float,
    override var textColor: Int,
    var isVisible: Boolean,
    var image: BlazeStoryPlayerTitleImageStyle,
) : IPlayerItemTextStyle, BlazeParcelable {

    /**
     * The optional font id is read only when its presence marker is non-zero. A null font gives
     * [0, textSize, ...] and font id 5 gives [1, 5, textSize, ...]. Field order must match
     * writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        fontResId = if (parcel.readInt() == 0) null else parcel.readInt(),
        textSize = parcel.readFloat(),
        textColor = parcel.readInt(),
        isVisible = parcel.readInt() != 0,
        image = BlazeStoryPlayerTitleImageStyle.CREATOR.createFromParcel(parcel),
    )

    /**
     * Describes the contents of a Parcelable. This method is typically used to
     * return flags describing the special objects contained in a Parcelable.
     * This method is required by the [Parcelable] interface and is usually set to 0.
     *
     * @return A bitmask describing the contents of the Parcelable (usually 0).
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the properties of this title text style to a Parcel.
     *
     * @param dest The Parcel to which the title text style data will be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
         // A local copy is taken because a mutable var property cannot be smart-cast to Int after
         // the null check.
         val fontResId = this.fontResId
         // A presence marker precedes the optional font resource id
         if (fontResId == null) {
             dest.writeInt(0)
         } else {
             dest.writeInt(1)
             dest.writeInt(fontResId)
         }
         dest.writeFloat(textSize)
         dest.writeInt(textColor)
         // A Boolean is stored as an int, and the reader treats any non-zero value as true.
         dest.writeInt(if (isVisible) 1 else 0)
         // The image style is written inline without a class name, so the reader calls its CREATOR
         // directly. It must stay the last field on both sides.
         image.writeToParcel(dest, flags)
    }

    public companion object {

        /**
         * A [Parcelable.Creator] to be used by instances of the [BlazeStoryPlayerTitleTextStyle] class,
         * allowing it to be used in Parcelable contexts (e.g., passing style between Android components).
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<BlazeStoryPlayerTitleTextStyle> = TitleTextStyleCreator()
    }

    /**
     * Creator for the [BlazeStoryPlayerTitleTextStyle] class.
     * Implements [Parcelable.Creator] to handle parcelable serialization and deserialization.
     */
    class TitleTextStyleCreator : Parcelable.Creator<BlazeStoryPlayerTitleTextStyle> {
        /**
         * Builds through the private parcel constructor, which consumes this style's fields plus
         * the nested image style.
         */
        override fun createFromParcel(parcel: Parcel): BlazeStoryPlayerTitleTextStyle {
            return BlazeStoryPlayerTitleTextStyle(parcel)
        }

        override fun newArray(size: Int): Array<BlazeStoryPlayerTitleTextStyle?> {
            return arrayOfNulls(size)
        }
    }

}
