package com.ixsafen.blazesdk.style.players.videos

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * A data class to customize the style of a video CTA button.
 *
 * This class allows customization of the visibility, corner radius, text size, font, width, height, icon,
 * border color and border width of the video CTA button.
 *
 * @property isVisible The visibility of the video CTA button. Set to true to show the button, false to hide it.
 * @property cornerRadius The corner radius of the video CTA button.
 * @property textSize The text size of the video CTA button.
 * @property fontResId The font file resource id of the video CTA button text displayed. Optional parameter.
 * @property width The width of the video CTA button. Optional parameter.
 * @property height The height of the video CTA button.
 * @property icon The type of icon for video CTA button. Optional parameter.
 * @property borderColor The color of the border around the video CTA button.
 * @property borderWidth The width of the border around the video CTA button.
 *
 * @constructor Creates a new instance of [BlazeVideosPlayerCtaStyle] with the specified properties.
 */
data class BlazeVideosPlayerCtaStyle(
    var isVisible: Boolean,
    var cornerRadius: BlazeDp,
    var textSize: Float,
    var fontResId: Int?,
    var width: BlazeDp?,
    var height: BlazeDp,
    var icon: BlazeVideosPlayerCtaIconStyle?,
    var borderColor: Int,
    var borderWidth : BlazeDp,
) : BlazeParcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here is the parcel layout and must stay in step with createFromParcel. Data
     * written in one order cannot be read back in another.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // On read, any nonzero value means true.
            writeInt(if (isVisible) 1 else 0)
            cornerRadius.writeToParcel(out, flags)
            writeFloat(textSize)
            // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
            val fontResId = fontResId
            if (fontResId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fontResId)
            }
            // Copying the mutable property into a local lets it smart-cast to non-null. The same
            // applies to fontResId and icon.
            val width = width
            if (width == null) {
                writeInt(0)
            } else {
                writeInt(1)
                width.writeToParcel(out, flags)
            }
            height.writeToParcel(out, flags)
            val icon = icon
            if (icon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                icon.writeToParcel(out, flags)
            }
            writeInt(borderColor)
            borderWidth.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeVideosPlayerCtaStyle> = object : Parcelable.Creator<BlazeVideosPlayerCtaStyle> {
            // Arguments are evaluated in the order written, so this list must follow writeToParcel
            // field by field. Moving one read shifts every later field.
            override fun createFromParcel(source: Parcel): BlazeVideosPlayerCtaStyle = BlazeVideosPlayerCtaStyle(
                isVisible = source.readInt() != 0,
                cornerRadius = BlazeDp.CREATOR.createFromParcel(source),
                textSize = source.readFloat(),
                fontResId = if (source.readInt() == 0) null else source.readInt(),
                width = if (source.readInt() == 0) null else BlazeDp.CREATOR.createFromParcel(source),
                height = BlazeDp.CREATOR.createFromParcel(source),
                icon = if (source.readInt() != 0) BlazeVideosPlayerCtaIconStyle.CREATOR.createFromParcel(source) else null,
                borderColor = source.readInt(),
                borderWidth = BlazeDp.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<BlazeVideosPlayerCtaStyle?> = arrayOfNulls(size)
        }
    }
}
