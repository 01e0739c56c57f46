package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Represents configurations for UI elements in the Moments Tabs.
 */
data class BlazeMomentsTabsConfigurations(

    /**
     * The top margin of the header buttons. Defines the
     * vertical spacing between the top of the tab and the header buttons.
     */
    var headerButtonsTopMargin: BlazeDp,

    /**
     * Indicates whether the moments tabs are currently active.
     */
    internal var isActive: Boolean

) : BlazeParcelable {
    override fun describeContents(): Int {
        return 0
    }
    
    /**
     * The margin comes first because createFromParcel reads it through BlazeDp.CREATOR before the
     * flag. Changing the order on only one side misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        headerButtonsTopMargin.writeToParcel(parcel, flags)
        // isActive is internal but still travels through the parcel, stored as 1 or 0.
        parcel.writeInt(if (isActive) 1 else 0)
    }
    
    private class TabsConfigurationsParcelCreator : Parcelable.Creator<BlazeMomentsTabsConfigurations> {
        /**
         * Any nonzero flag reads back as active.
         */
        override fun createFromParcel(parcel: Parcel): BlazeMomentsTabsConfigurations {
            return BlazeMomentsTabsConfigurations(
                BlazeDp.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }
        
        override fun newArray(size: Int): Array<BlazeMomentsTabsConfigurations?> {
            return arrayOfNulls(size)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentsTabsConfigurations> = TabsConfigurationsParcelCreator()
    }
}
