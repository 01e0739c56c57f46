/*
 * Carries a UserPreferences list and metadata, and its eventType stays null unless given, unlike
 * PrefEvent's default.
 */
package com.selvario.pushsdk.datasource.network.entity

import com.selvario.pushsdk.UserPreferences

data class PreferenceEvent(
    val deviceId : String? = null,
    val eventType : String? = null,
    val preferences : List<UserPreferences>,
    val metadata: Metadata?,
    val deviceInfo : DeviceInfo? = null
)
