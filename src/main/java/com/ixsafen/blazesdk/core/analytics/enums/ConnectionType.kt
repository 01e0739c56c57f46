/*
 * Network connection kind with a lowercase value; unlike most sibling enums here, it does not
 * implement EnumWithValue.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public enum class ConnectionType(public val value: String) : Parcelable {
    WIRED("wired"),
    WIRELESS("wireless"),
    CELLULAR("cellular");
}
