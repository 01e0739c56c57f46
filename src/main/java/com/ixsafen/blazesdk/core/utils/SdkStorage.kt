package com.ixsafen.blazesdk.core.utils

import android.app.Application
import android.content.SharedPreferences
import android.os.Parcel

/**
 * The SDK's process-wide storage: the application and the SDK's preferences file, both set by
 * [BlazeApplicationContentProviderInitializer], and the Parcel form of an optional int that the
 * theme models share.
 */
object SdkStorage {
    /** The application, stored before the preferences are opened through it. */
    @JvmField
    var application: Application? = null

    /** The SDK's preferences (production or UAT file). */
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Writes a present optional int: the marker 1, then the value. An absent one is the single
     * int 0, written by the caller.
     */
    @JvmStatic
    fun writeOptionalInt(dest: Parcel, value: Int) {
        dest.writeInt(1)
        dest.writeInt(value)
    }
}

/** Package and device facts about the host app, stored once at startup. */
object HostAppInfo {
    /** Package name. */
    @JvmField
    var packageName: String? = null

    /** Version name. */
    @JvmField
    var versionName: String? = null

    /** Device type, as its analytics value. */
    @JvmField
    var deviceType: String? = null

    /** Initializes the stored values: what package info left unset becomes empty. */
    @JvmStatic
    fun fillUnset() {
        packageName = packageName ?: ""
        versionName = versionName ?: ""
        deviceType = deviceType ?: ""
    }
}
