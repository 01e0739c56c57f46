/*
 * Holds the widget layout and optional player theme for moments, converts their theme values in
 * place, and flattens both into a Parcel. The layout is always written first, followed by an int
 * presence flag and, only when that flag is 1, the player theme, so a reader must consume them in
 * this same order.
 */
package com.ixsafen.blazesdk.core.base_classes.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.GradientThemeCreator

@Keep
data class BlazeMomentTheme(
    override var widgetLayout: BlazeWidgetLayout,
    override var playerTheme: MomentPlayerTheme? = null,
) : BlazeWidgetTheme, BaseThemeModel() {

    /**
     * Converts the theme values of the widget layout and of the player theme, if one is set.
     *
     * @param context The context used to perform the conversion.
     */
    override fun applyThemeValuesConversion(context: Context) {
        widgetLayout.applyThemeValuesConversionIfNeeded(context)
        playerTheme?.applyThemeValuesConversionIfNeeded(context)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        widgetLayout.writeToParcel(out, flags)
        // A null player theme is written as the single flag 0, so nothing follows the layout's own
        // data in that case.
        if (playerTheme == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            playerTheme?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentTheme> = GradientThemeCreator(21)
    }

}
