package com.ixsafen.blazesdk.style.players.moments

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the moments player looks: its background behind the moments and the colour of their texts.
 */
@Parcelize
data class BlazeMomentsPlayerStyle(
    var backgroundColor: Int,
    var titleTextColor: Int,
) : Parcelable {
    companion object {
        /** White texts on black. */
        @JvmStatic
        fun base(): BlazeMomentsPlayerStyle = BlazeMomentsPlayerStyle(Color.BLACK, Color.WHITE)
    }
}
