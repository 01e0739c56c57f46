/*
 * Bundles app, device, locale, location, permission and identity details into one immutable record
 * in which every field is optional and defaults to null.
 */
package com.selvario.pushsdk.datasource.network.entity

import com.selvario.pushsdk.ConnectionType

data class Metadata(
    val appVersion: String? = null,
    val connectionType: ConnectionType? = null,
    val deviceLanguage: String? = null,
    val keyboardLanguage: String? = null,
    val location: Location? = null,
    val permissions: Permissions? = null,
    val sdkVersion: String? = null,
    val timezone: String? = null,
    val deviceOS: String? = null,
    val customerId: String? = null,
    val fcmToken: String? = null,
    val deviceInfo: DeviceInfo? = null
) {
    companion object {
        /**
         * EMPTY is one shared instance with every field null; copy() derives filled variants
         * without changing it.
         */
        val EMPTY = Metadata()
    }

    data class Location(
        val countryCode: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null
    )

    /**
     * Nullable Booleans give each permission three states: true, false, or null when unset.
     */
    data class Permissions(
        val location: Boolean? = null,
        val notification: Boolean? = null
    )
}
